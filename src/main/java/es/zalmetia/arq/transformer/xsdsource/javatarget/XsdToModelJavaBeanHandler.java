/*
 * Generates Java bean source from an XSD complex type, keeping one set of text buffers per
 * generated class, keyed by the last entry of its codeKey path. initCode opens the buffers for a
 * class, writeCode appends a getter, a setter and an init() default for each field it is given,
 * and finishCode closes the constructor and init() and rebuilds the class header.
 * writeGeneratedCode then joins header, constructor, init(), accessors and closing brace for each
 * class and writes the result to a .java file under the target path. Buffer lookups fall back
 * along codeKey to the nearest enclosing class that already has a buffer.
 */
package es.zalmetia.arq.transformer.xsdsource.javatarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.exception.TransformerMappingException;
import es.zalmetia.arq.transformer.util.TypeMapper;
import es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Handler que trata el xsd y genera código java para una estructura de datos
 * acorde con la arquitectura
 * 
 */
public class XsdToModelJavaBeanHandler extends XsdToGenericCodeHandler {
	/**
	 * Name of the root complex type, set by processComplexType; the class with this name extends
	 * HashGenericCicsModelBean and is the only one written when generateSubClasses is false.
	 */
	private String elementName;
	private String packageName;
	/**
	 * When true, writeGeneratedCode writes one file for every class registered in
	 * constructorContent; otherwise it writes only the root class.
	 */
	private boolean generateSubClasses;
	/**
	 * When true, getMappingFor maps every XSD primitive to String instead of asking TypeMapper for
	 * a Java type; it starts false.
	 */
	private boolean flagCompatibleWebServices;
	private boolean flagXsdPresentacion = false;
	private boolean flagActionFormBean = false;

	/**
	 * Each map below holds one StringBuffer per generated class, keyed by the last element of
	 * codeKey: methodContent the accessors, initContent the package, import and class header,
	 * constructorContent the constructor, finalContent the closing brace and methodInitContent the
	 * init() method.
	 */
	private HashMap methodContent;
	private HashMap initContent;
	private HashMap constructorContent;
	private HashMap finalContent;
	private HashMap methodInitContent;

	/**
	 * Constructor
	 * 
	 * @param xsdFile
	 * @param newTargetPath
	 * @param newPackageName
	 * @param newGenerateSubClasses
	 */
	public XsdToModelJavaBeanHandler(String xsdFile, String newTargetPath,
			String newPackageName, boolean newGenerateSubClasses) {
		super(xsdFile, newTargetPath);
		packageName = newPackageName;
		generateSubClasses = newGenerateSubClasses;
		methodContent = new HashMap();
		initContent = new HashMap();
		finalContent = new HashMap();
		constructorContent = new HashMap();
		methodInitContent = new HashMap();
	}

	
	/**
	 * 
	 * @see es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler#writeCode(java.lang.String[],
	 *      java.lang.String, java.lang.String)
	 */
	protected void writeCode(String[] codeKey, String name, String type) throws GeneraliPdeException {
		//Utilizamos  mapper de tipos
		String javaType = getMappingFor(type);

		// The three writers receive the mapped Java type rather than the XSD name, so getters,
		// setters and init() defaults all use the same type.
		writeMethodContent(codeKey, name, javaType);
		writeConstructorContent(codeKey, name, javaType);
		writeMethodInitContent(codeKey, name, javaType);
	}

	/**
	 * Retorna el tipo de java que se utilizará para un tipo de datos de xsd.
	 * @param type
	 * @return
	 * @throws GeneraliPdeException
	 */
	private String getMappingFor(String type) throws GeneraliPdeException
	{
		// The type is normalised in three steps: a namespace prefix is dropped, a non-primitive
		// name is capitalised into a class name ("direccion" becomes "Direccion"), and a primitive
		// either becomes String or is translated by TypeMapper from XSD to Java.
		try {
			//Quitamos lo que haya a la izquierda del :
			int separatorIndex = type.indexOf(":");
			// Only a colon at index 1 or later counts, so "xs:string" becomes "string" while a
			// leading colon is kept.
			if (separatorIndex > 0) {
				type = type.substring(separatorIndex + 1);
			}
			
			//Tipos primitivos
			if (!TypeMapper.isPrimitive(type, TypeMapper.XSD_TYPE)) {
				//Sino son primitivos hay que cambiar la primera letra a mayusculas 
				type = new StringBuilder(String.valueOf(type.substring(0, 1)	
						.toUpperCase())).append(type.substring(1)).toString();		
			} else {
				//Pasamos todo a String
				if (flagCompatibleWebServices) {
					return "String";
				} else {
					//Mapeamos los primitivos
					type = TypeMapper.getMappingFor(type,TypeMapper.XSD_TYPE, TypeMapper.JAVA_TYPE);
				}
			}
		} catch (TransformerMappingException tme) {
			// The message carries the type as it stood when mapping failed, after its prefix was
			// removed.
			throw GeneraliPdeException.newGeneraliPdeException("Problem Mapping " + type, tme);
		}
		return type;
	}

	/**
	 * Escribe el contenido de la funcion init 
	 * @param codeKey
	 * @param name
	 * @param type
	 * @throws GeneraliPdeException
	 */
	private void writeMethodInitContent(String[] codeKey, String name, String type) throws GeneraliPdeException {
		// Appends to the init() buffer of the innermost class in codeKey that has one; this throws
		// if none exists, so initCode must already have run for that class or an enclosing one.
		StringBuffer methodInitTmp = getFirstNotNullMethodInitContent(codeKey);
		String message=null;

		// Lists get an empty array, Java simple types get null, and any other type gets a new
		// instance; the simple-type template skips argument 0, so name "importe" yields
		// setProperty("importe", null).
		if (isJavaSimple(type) || isLista(type)) {

			// The last two characters are cut to get the element type: type "Direccion[]" with
			// name "direcciones" gives setProperty("direcciones", new Direccion[0]).
			if (isLista(type)) {
				message = formatMessage("\tsetProperty(\"{0}\", new {1}[0]);",	new String[] { name, type.substring(0, type.length() - 2) });
			} else {
				//Los tipos simples se inicializan a null
				message = formatMessage("\tsetProperty(\"{1}\", {2});",	new String[] { type,name, "null"});
			}
		} else {
				
			// Complex fields are instantiated when init() runs: type "Direccion" with name
			// "direccion" gives setProperty("direccion", new Direccion()).
			message = formatMessage("\tsetProperty(\"{0}\", new {1}());",	new String[] { name, type });
		}

		methodInitTmp.append(message);
		methodInitTmp.append("\r\n");
	}

	/**
	 * 
	 * @param codeKey
	 */
	protected void initHeaderCode(String[] codeKey) {
		// The class name is the last codeKey entry; when it equals elementName the class is the
		// root and extends HashGenericCicsModelBean, otherwise it extends HashModelBean.
		String className = codeKey[codeKey.length - 1];

		StringBuffer tmpString = new StringBuffer();
		tmpString.append(formatMessage("package {0};\r\n",new String[] { packageName }));
		tmpString.append("\r\n");

		if (className.equals(elementName)) {
			tmpString.append("import es.zalmetia.arq.framework.model.HashGenericCicsModelBean;\r\n");
			tmpString.append("\r\n");
			
			tmpString.append(formatMessage("public class {0} extends HashGenericCicsModelBean '{'\r\n",new String[] { className }));

		} else {
			tmpString.append("import es.zalmetia.arq.framework.model.HashModelBean;\r\n");
			tmpString.append("\r\n");
			tmpString.append(formatMessage("public class {0} extends HashModelBean '{'\r\n",new String[] { className }));
		}

		tmpString.append("\r\n");

		// Any header already stored for this class is replaced, which is how the second call made
		// from finishCode takes effect.
		initContent.put(className, tmpString);
	}

	/**
	 * 
	 * @see es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler#initCode(java.lang.String[])
	 */
	protected void initCode(String[] codeKey) {
		// Opens the header, constructor, init() and accessor buffers for the class; the field
		// writers depend on these existing, while finalContent is filled only in finishCode.
		initMethodInit(codeKey);
		initHeaderCode(codeKey);
		initConstructor(codeKey);
		initContent(codeKey);
	}

	/**
	 * 
	 * @param codeKey
	 */
	protected void initContent(String[] codeKey) {
		// Starts an empty accessor buffer for the class, replacing any earlier buffer with the
		// same name.
		methodContent.put(codeKey[codeKey.length - 1], new StringBuffer());
	}

	/**
	 * 
	 * @param codeKey
	 */
	protected void initConstructor(String[] codeKey) {
		String className = codeKey[codeKey.length - 1];
		StringBuffer tmp = new StringBuffer();
		tmp.append("\r\n");		
		// For class "Poliza" this opens "public Poliza() {"; finishCode later adds the init() call
		// and the closing brace.
		tmp.append(formatMessage("public {0}() '{'\r\n",new String[] { className }));
		tmp.append("\r\n");
		constructorContent.put(codeKey[codeKey.length - 1], tmp);
	}

	/**
	 * 
	 * @param codeKey
	 */
	protected void initMethodInit(String[] codeKey) {
		String s = codeKey[codeKey.length - 1];
		StringBuffer tmp = new StringBuffer();
		tmp.append("\r\n");
		// The method name is passed as a template argument, so every class gets the same protected
		// init() method that its constructor calls.
		tmp.append(formatMessage("protected void {0}() '{'\r\n", new String[] { "init" }));
		tmp.append("\r\n");
		methodInitContent.put(codeKey[codeKey.length - 1], tmp);
	}

	/**
	 * 
	 * @throws GeneraliPdeException
	 * @see es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler#finishCode(java.lang.String[])
	 */
	protected void finishCode(String[] codeKey) throws GeneraliPdeException {
		// The header is built again here, so the superclass choice follows the value elementName
		// has when the class is finished.
		initHeaderCode(codeKey);
		StringBuffer tmpString = new StringBuffer("}");
		finalContent.put(codeKey[codeKey.length - 1], tmpString);

		// Closes the constructor with a call to init() and then closes init(); both lookups fall
		// back along codeKey, so they close the buffers of the innermost class that has them.
		StringBuffer tmpConstr = getFirstNotNullConstructorContent(codeKey);
		tmpConstr.append("\tinit();\r\n");
		tmpConstr.append("}\r\n");
		tmpConstr.append("\r\n");

		StringBuffer tmpMI = getFirstNotNullMethodInitContent(codeKey);
		tmpMI.append("}\r\n");
		tmpMI.append("\r\n");
	}

	/**
	 * 
	 * @param codeKey
	 * @param name
	 * @param type
	 * @throws GeneraliPdeException
	 */
	private void writeMethodContent(String[] codeKey, String name, String type)
			throws GeneraliPdeException {
		// The first character is capitalised for the accessor names: field "importe" of type
		// "String" yields getImporte() returning (String)getProperty("importe") and
		// setImporte(String newImporte) calling setProperty("importe", newImporte).
		String upperName = new StringBuilder(String.valueOf(name
				.substring(0, 1).toUpperCase())).append(name.substring(1))
				.toString();
		StringBuffer methodTmp = getFirstNotNullMethodContent(codeKey);
		// The getter casts the stored property to the declared type, so the value kept under that
		// name must be of that type.
		String message = formatMessage("public {0} get{1}() '{'\r\n\treturn ({0})getProperty(\"{2}\");\r\n'}'\r\n", new String[] { type, upperName,
				name });
		methodTmp.append(message);
		methodTmp.append("\r\n");

		message = formatMessage("public void set{1}({0} {3}) '{'\r\n\tsetProperty(\"{2}\", {3});\r\n'}'\r\n", new String[] { type,
				upperName, name, new StringBuilder("new").append(upperName).toString() });
		methodTmp.append(message);
		methodTmp.append("\r\n");
	}

	/**
	 * 
	 * @param codeKey
	 * @param name
	 * @param type
	 * @throws GeneraliPdeException
	 */
	private void writeConstructorContent(String[] codeKey, String name,String type) throws GeneraliPdeException {
	}

	/**
	 * 
	 * @param type
	 * @return
	 */
	protected static boolean isJavaSimple(String type) {
		// Checks against Java primitive names, whereas isJava checks XSD names after removing a
		// "[]" suffix.
		return TypeMapper.isPrimitive(type, TypeMapper.JAVA_TYPE);
	}

	/**
	 * 
	 * @param type
	 * @return
	 */
	protected static boolean isJava(String type) {
		// The array suffix is removed so that "string[]" is checked as "string".
		if (type.endsWith("[]")) {
			type = type.substring(0, type.length() - 2);
		}
		return TypeMapper.isPrimitive(type, TypeMapper.XSD_TYPE);
	}

	/**
	 * 
	 * @param codeKey
	 * @param map
	 * @return
	 * @throws GeneraliPdeException
	 */
	private Object getFirstNotNull(String[] codeKey, HashMap map) throws GeneraliPdeException {
		// Walks codeKey from last to first: for {"Poliza","Tomador"} it tries "Tomador" and then
		// "Poliza", returning the first buffer found.
		for (int i = 0; i < codeKey.length; i++) {
			Object tmp = map.get(codeKey[codeKey.length - 1 - i]);
			if (tmp != null) {
				return tmp;
			}
		}

		// Reached when no codeKey entry has a buffer in the map, which includes an empty codeKey.
		throw GeneraliPdeException.newGeneraliPdeException("All Content Null",null);
	}

	/**
	 * 
	 * @param codeKey
	 * @return
	 * @throws GeneraliPdeException
	 */
	private StringBuffer getFirstNotNullMethodContent(String[] codeKey) throws GeneraliPdeException {
		return (StringBuffer) getFirstNotNull(codeKey, methodContent);
	}

	/**
	 * 
	 * @param codeKey
	 * @return
	 * @throws GeneraliPdeException
	 */
	private StringBuffer getFirstNotNullConstructorContent(String[] codeKey) throws GeneraliPdeException {
		return (StringBuffer) getFirstNotNull(codeKey, constructorContent);
	}

	/**
	 * 
	 * @param codeKey
	 * @return
	 * @throws GeneraliPdeException
	 */
	private StringBuffer getFirstNotNullMethodInitContent(String[] codeKey) throws GeneraliPdeException {
		return (StringBuffer) getFirstNotNull(codeKey, methodInitContent);
	}

	/**
	 * Escribe en disco las clases generadas
	 */
	public void writeGeneratedCode() throws OverwriteFileException, GeneraliPdeException {
		// Each key is a class opened by initConstructor; HashMap iteration order is unspecified,
		// so files are written in no fixed order.
		if (generateSubClasses) {
			Set keySet = constructorContent.keySet();
			for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
				String key = (String) iterator.next();
				String contentTmp = getCodeForThisElement(key);
				writeToFile(key, contentTmp);
			}
		} else {
			// Only the root class is written, so nested classes built in the buffers produce no
			// file of their own.
			String contentTmp = getCodeForThisElement(elementName);
			writeToFile(elementName, contentTmp);
		}
	}
	
	
	/**
	 * 
	 * @param keyElement
	 * @return
	 */
	private String getCodeForThisElement(String keyElement) {
		// The sections are joined in the order a Java class needs: header, constructor, init(),
		// accessors, closing brace.
		StringBuffer content = new StringBuffer();
		//Primero init
		content.append(initContent.get(keyElement));
		//Luego Constructor
		content.append(constructorContent.get(keyElement));
		//Luego methodInit
		content.append(methodInitContent.get(keyElement));
		//Luego MethodContent
		content.append(methodContent.get(keyElement));
		//Luego Final
		content.append(finalContent.get(keyElement));

		return content.toString();
	}

	/**
	 * 
	 * @param key
	 * @param content
	 * @throws OverwriteFileException
	 * @throws GeneraliPdeException
	 */
	private void writeToFile(String key, String content) throws OverwriteFileException, GeneraliPdeException {
		// Builds targetPath/<package as directories>/<key>.java; package "es.a.model" with key
		// "Poliza" gives targetPath/es/a/model/Poliza.java.
		String fileName = new StringBuilder(String.valueOf(targetPath)).append("/").append(packageName.replace('.', '/')).append("/").append(key).append(".java").toString();
		File file = new File(fileName);

		// Only a file that exists but is read-only is refused; an existing writable file is
		// overwritten.
		if (file.exists() && !file.canWrite()) {
			throw OverwriteFileException.newException(new StringBuilder("File ").append(fileName).append(" already exists ").toString());
		}

		try {
			// createNewFile does not create parent directories, so missing package folders surface
			// as an IOException, which is wrapped below.
			file.createNewFile();
			FileOutputStream fo = new FileOutputStream(file);
			// getBytes() encodes the source in the platform default charset.
			fo.write(content.getBytes());
			fo.close();
		} catch (IOException ioe) {
			throw GeneraliPdeException.newGeneraliPdeException("Problem Creating File " + fileName,ioe);
		}
	}

	/**
	 * 
	 * @param codeKey
	 * @param name
	 * @param complexDefinition
	 * @throws GeneraliPdeException
	 */
	public void processAnnotation(String[] codeKey, String name,
			Element complexDefinition) throws GeneraliPdeException {
		// DO NOTHING
	}

	/**
	 * 
	 * @param name
	 * @throws GeneraliPdeException
	 * @see es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler#processComplexType(java.lang.String)
	 */
	public void processComplexType(String name) throws GeneraliPdeException {
		// The root name is recorded before the walk so that initHeaderCode and writeGeneratedCode
		// can single out the root class; the walk starts with a one-element codeKey holding only
		// that name.
		elementName = name;
		super.processComplexType(name, new String[] { name });
	}
}
