#!/bin/bash
# Starts Debian's Eclipse 4.26 IDE with the plug-in that `mvn package` built.
# Needs the packages .ci/run installs. Usage: eclipse/run.sh [WORKSPACE]
# Uses $DISPLAY; without a display: xvfb-run -a eclipse/run.sh
# Bundles, configuration and default workspace go to $CONECTOR_ECLIPSE (default ~/.conectorFenix-eclipse).
set -euo pipefail
JAR=$(cd "$(dirname "$0")/.." && pwd)/target/es.zalmetia.arq.pde.conectorFenix-1.0.0.jar
DIR=${CONECTOR_ECLIPSE:-$HOME/.conectorFenix-eclipse}
P=/usr/lib/eclipse/plugins J=/usr/share/java
[ -f "$JAR" ] || { echo "No $JAR: run mvn package first" >&2; exit 1; }
mkdir -p "$DIR/bundles" "$DIR/configuration"
# OSGi bundles Debian does not package; SWT 3.122.0 (4.26) since Debian's swt4.jar says 3.114.100
if [ ! -f "$DIR/bundles/.hecho" ]; then
	for a in org.osgi:org.osgi.service.event:1.4.1 org.osgi:org.osgi.service.prefs:1.1.2 \
		org.osgi:org.osgi.util.promise:1.2.0 org.osgi:org.osgi.util.function:1.2.0 \
		org.bouncycastle:bcprov-jdk18on:1.72 org.bouncycastle:bcpg-jdk18on:1.72 \
		org.eclipse.platform:org.eclipse.swt:3.122.0 org.eclipse.platform:org.eclipse.swt.gtk.linux.$(uname -m):3.122.0; do
		mvn -q -B dependency:copy -Dartifact=$a -DoutputDirectory="$DIR/bundles"
	done
	touch "$DIR/bundles/.hecho"
fi
L=
for f in $P/*.jar $J/{org.apache.felix.scr,atinject-jsr330-api,icu4j,batik-css,batik-util,batik-i18n,batik-gui-util,sac,commons-jxpath,servlet-api,geronimo-annotation-1.3-spec,jna,jna-platform,xz,xercesImpl,xml-resolver}.jar "$DIR"/bundles/*.jar "$JAR"; do
	case ${f##*/} in
		org.eclipse.osgi_*|org.eclipse.osgi.services_*|org.eclipse.equinox.launcher_*) continue;;
		org.apache.felix.scr.jar|org.eclipse.equinox.common_*|org.eclipse.equinox.event_*) s=@2:start;;
		org.eclipse.core.runtime_*) s=@start;;
		*) s=;;
	esac
	L+=${L:+,}reference:file:$f$s
done
cat > "$DIR/configuration/config.ini" <<EOF
osgi.framework=file:$P/org.eclipse.osgi_3.18.200.jar
osgi.bundles=$L
osgi.bundles.defaultStartLevel=4
eclipse.application=org.eclipse.ui.ide.workbench
EOF
export GDK_BACKEND=x11 NO_AT_BRIDGE=1
exec java -Dfile.encoding=ISO-8859-1 -jar $P/org.eclipse.equinox.launcher_1.6.400.jar \
	-configuration "$DIR/configuration" -data "${1:-$DIR/workspace}" -consoleLog -nosplash -clean
