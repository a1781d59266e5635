/*
 * Fills SWT combo boxes on wizard pages with choices read from the Eclipse workspace: the source
 * folder paths of open Java projects, the package names under a chosen source folder, and the
 * paths of projects that have both the java and jst.web facets. Each protected loader first adds
 * all of its entries to the given combo. It then preselects the entry that belongs to the project
 * of the file that started the action. Loaders only append, so calling one twice on the same combo
 * lists its entries twice.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

/**
 * Abstract base for wizard pages, which build their own controls and call these loaders to fill
 * them.
 */
public abstract class BaseWizardPage extends WizardPage {

	/**
	 * Facet ids are compared with the ids that obtenerFacetasProyecto collects, and a project
	 * counts as a Java web project only if it has both.
	 */
	private static final String FACETA_PROYECTO_WEB = "jst.web";
	private static final String FACETA_PROYECTO_JAVA = "java";

	protected static final String MAVEN_DIRECTORIO_FUENTES_POR_DEFECTO = "src/main/java";
	protected static final String MAVEN_DIRECTORIO_WEB_POR_DEFECTO = "src/main/webapp";

	protected BaseWizardPage(String pageName) {
		super(pageName);
	}

	/**
	 * Builds workspace-relative portable paths such as "/app/src/main/java" for every source-kind
	 * root of each open Java project, so archive and library roots are skipped. The paths are
	 * added in project order, and then the path in the triggering file's project is selected.
	 */
	protected void cargarRutasDirectoriosFuentesDeProyectosJavaEnWorkspace(Combo comboDirectoriosFuentes,
			IFile ficheroOrigenAccion) throws CoreException, JavaModelException {

		List<IJavaProject> proyectosJavaAbiertos = cargarProyectosJavaAbiertosEnWorkspace();

		List<String> rutasDirectoriosFuentes = new ArrayList<>();
		for (IJavaProject proyectoJavaAbierto : proyectosJavaAbiertos) {

			List<IPackageFragmentRoot> directoriosFuentes = Arrays
					.asList(proyectoJavaAbierto.getAllPackageFragmentRoots());

			for (IPackageFragmentRoot directorioFuentes : directoriosFuentes) {
				if (directorioFuentes.getKind() == IPackageFragmentRoot.K_SOURCE) {
					String rutaDirectorioFuentes = directorioFuentes.getPath().toPortableString();
					rutasDirectoriosFuentes.add(rutaDirectorioFuentes);
				}
			}
		}

		for (String rutaDirectorioFuentes : rutasDirectoriosFuentes) {
			comboDirectoriosFuentes.add(rutaDirectorioFuentes);
		}

		seleccionarComboDirectorioFuentesProyectoCausanteAccion(comboDirectoriosFuentes, rutasDirectoriosFuentes,
				ficheroOrigenAccion);
	}

	/**
	 * ficheroOrigenAccion must not be null whenever the list has entries, because its project is
	 * read inside the loop.
	 */
	private void seleccionarComboDirectorioFuentesProyectoCausanteAccion(Combo combo,
			List<String> rutasDirectoriosFuentes, IFile ficheroOrigenAccion) {

		if (!rutasDirectoriosFuentes.isEmpty()) {

			String rutaProyectoFichero, rutasDirectorioFuente;

			for (Iterator<String> iterator = rutasDirectoriosFuentes.iterator(); iterator.hasNext();) {
				rutasDirectorioFuente = iterator.next();
				rutaProyectoFichero = ficheroOrigenAccion.getProject().getFullPath().toPortableString();

				// Match needs both conditions: the path must start with the file's project path
				// followed by "/" (so "/app" does not match "/app2/src/main/java") and end with
				// "src/main/java" (a literal, not the constant). If nothing matches, the combo
				// text is left unchanged.
				if (rutasDirectorioFuente.startsWith(rutaProyectoFichero + "/")
						&& rutasDirectorioFuente.endsWith("src/main/java")) {

					combo.setText(rutasDirectorioFuente);
					break;
				}
			}
		}
	}

	/**
	 * The isOpen test comes first so that the short-circuit && never asks a closed project for its
	 * nature, which would throw.
	 */
	private List<IJavaProject> cargarProyectosJavaAbiertosEnWorkspace() throws CoreException {

		List<IJavaProject> proyectosJavaAbiertos = new ArrayList<>();

		List<IProject> proyectosEclipse = Arrays.asList(ResourcesPlugin.getWorkspace().getRoot().getProjects());

		for (IProject proyectoEclipse : proyectosEclipse) {

			if (proyectoEclipse.isOpen() && proyectoEclipse.hasNature(JavaCore.NATURE_ID)) {
				IJavaProject proyectoJavaAbierto = JavaCore.create(proyectoEclipse);
				proyectosJavaAbiertos.add(proyectoJavaAbierto);
			}
		}

		return proyectosJavaAbiertos;
	}

	/**
	 * The project name is the first path segment, so "/app/src/main/java" gives "app".
	 * getPackageFragments can return fragments from other classpath entries, so each fragment is
	 * kept only if its Java project has that name and its path starts with the selected location.
	 * For example, "/app/src/main/java/com/x" adds "com.x". The default package is never added.
	 */
	protected void cargarPaquetesDirectorioFuentes(Combo comboPaquetes, String ubicacionFuentesSeleccionada) throws JavaModelException {

		String proyectoSeleccionado = new Path(ubicacionFuentesSeleccionada).segment(0);

		IProject ip = ResourcesPlugin.getWorkspace().getRoot().getProject(proyectoSeleccionado);
		IJavaProject ijp = JavaCore.create(ip);

		List<IPackageFragment> packageFragments = Arrays.asList(ijp.getPackageFragments());

		for (IPackageFragment packageFragment : packageFragments) {

			IJavaProject proyectoJavaPackageFragment = packageFragment.getJavaProject();
			String nombreProyectoJavaPackageFragment = proyectoJavaPackageFragment.getElementName();
			String rutaPackageFragment = packageFragment.getPath().toPortableString();

			if (proyectoSeleccionado.equals(nombreProyectoJavaPackageFragment)) {

				boolean paqueteNoPorDefectoDeDirectorioFuentesSeleccionado = !packageFragment.isDefaultPackage()
						&& rutaPackageFragment.startsWith(ubicacionFuentesSeleccionada);

				if (paqueteNoPorDefectoDeDirectorioFuentesSeleccionado ) {
					comboPaquetes.add(packageFragment.getElementName());
				}
			}
		}
	}

	/**
	 * Adds the full path of each Java web project, such as "/app", and then selects the entry
	 * equal to the triggering file's project path.
	 */
	protected void cargarProyectosWebAbiertosEnWorkspace(Combo proyectoDestino, IFile ficheroOrigenAccion) throws CoreException {
		List<String> rutasProyectosWebJava = obtenerPathsProyectosWebJava();
		for (String proyectoWebJava : rutasProyectosWebJava) {
			proyectoDestino.add(proyectoWebJava);
		}
		seleccionarComboProyectoCausanteAccion(proyectoDestino, rutasProyectosWebJava, ficheroOrigenAccion);
	}

	/**
	 * Uses exact equality here, whereas the source folder match uses a prefix. A file in project
	 * "app" selects "/app". If nothing matches, the combo text stays as it was.
	 */
	private void seleccionarComboProyectoCausanteAccion(Combo combo, List<String> rutasProyectos,
			IFile ficheroOrigenAccion) {

		if (!rutasProyectos.isEmpty()) {

			String rutaProyectoFichero, rutaProyecto;
			
			for (Iterator<String> iterator = rutasProyectos.iterator(); iterator.hasNext();) {
				rutaProyecto = iterator.next();
				rutaProyectoFichero = ficheroOrigenAccion.getProject().getFullPath().toPortableString();
				if (rutaProyectoFichero.equals(rutaProyecto)) {

					combo.setText(rutaProyecto);
					break;
				}

			}
		}
	}

	/**
	 * Gathers the facet ids of all installed facet versions. A project that ProjectFacetsManager
	 * does not treat as faceted returns an empty set, so it never counts as a web project.
	 */
	private Set<String> obtenerFacetasProyecto(IProject project) throws CoreException {

		Set<String> projectFacets = new HashSet<String>();

		IFacetedProject facetedProject = ProjectFacetsManager.create(project);

		boolean isFacetedProject = facetedProject != null;

		if (isFacetedProject) {

			// A null facet set is treated as empty so the loop below can run without checks.
			Set<IProjectFacetVersion> projectFacetsVersions = facetedProject.getProjectFacets() != null
					? facetedProject.getProjectFacets()
					: new HashSet<IProjectFacetVersion>();

			for (IProjectFacetVersion projectFacetVersion : projectFacetsVersions) {
				IProjectFacet projectFacet = projectFacetVersion.getProjectFacet();
				String projectFacetId = projectFacet.getId();
				projectFacets.add(projectFacetId);
			}
		}

		return projectFacets;
	}

	/**
	 * Checks every project in the workspace root, with no open or Java-nature test, and relies
	 * only on the two facet ids.
	 */
	private List<String> obtenerPathsProyectosWebJava() throws CoreException {

		List<String> pathsProyectosWebJava = new ArrayList<>();

		List<IProject> proyectosEclipse = Arrays.asList(ResourcesPlugin.getWorkspace().getRoot().getProjects());

		for (IProject proyectoEclipse : proyectosEclipse) {

			Set<String> facetasProyectoEclipse = obtenerFacetasProyecto(proyectoEclipse);

			boolean esProyectoWebJava = facetasProyectoEclipse.contains(FACETA_PROYECTO_JAVA)
					&& facetasProyectoEclipse.contains(FACETA_PROYECTO_WEB);

			if (esProyectoWebJava) {
				IJavaProject proyectoWebJava = JavaCore.create(proyectoEclipse);
				// The Java project's path is the project's full path, such as "/app", which is the
				// form seleccionarComboProyectoCausanteAccion compares against.
				String pathProyectoJava = proyectoWebJava.getPath().toPortableString();
				pathsProyectosWebJava.add(pathProyectoJava);
			}
		}

		return pathsProyectosWebJava;
	}

}
