#!/usr/bin/env bash
# Builds the bundles and starts the Eclipse IDE with them (host assembled as in ../shared/HOST.md).
# Usage: bash ide.sh [workspace dir]   (default: target/ide/workspace)
set -e
cd "$(dirname "$0")"
top=$(pwd)
ws=$(realpath -m "${1:-target/ide/workspace}")
mvn -B -q -DskipTests install
mvn -B -q -N -Pide dependency:copy@ide-bundles
conf="$top/target/ide/configuration"
rm -rf "$conf"; mkdir -p "$conf" "$ws"
plugins=/usr/lib/eclipse/plugins
osgi=$(ls $plugins/org.eclipse.osgi_*.jar | head -1)
bundles=()
for j in $plugins/*.jar; do [ "$j" = "$osgi" ] || bundles+=("$j"); done
for j in batik-css batik-util batik-i18n batik-gui-util batik-xml xml-apis-ext icu4j jna jna-platform \
         commons-jxpath servlet-api commons-io commons-logging atinject-jsr330-api-1.0 geronimo-annotation-1.3-spec; do
  bundles+=("$(readlink -f /usr/share/java/$j.jar)")
done
bundles+=("$top"/target/ide/bundles/*.jar "$top/jface-assert/target/jface-assert-1.0.0.jar" "$top/zenronor/target/zenronor-1.0.0.jar" "$top/calnolia/target/CalnoLia-1.0.0.jar")
list=""
for j in "${bundles[@]}"; do
  case "${j##*/}" in
    org.eclipse.equinox.common_*|org.apache.felix.scr-*|org.eclipse.equinox.event_*) s="@2:start";;
    org.eclipse.core.runtime_*) s="@start";;
    *) s="";;
  esac
  list="$list${list:+,}reference\\:file\\:$j$s"
done
cat > "$conf/config.ini" <<INI
osgi.bundles=$list
osgi.bundles.defaultStartLevel=4
eclipse.application=org.eclipse.ui.ide.workbench
INI
# The launcher runs the framework's application and, once it returns, shuts the framework down and
# exits; `java -jar "$osgi"` would keep the framework running after File > Exit.
exec java -Dosgi.configuration.area="$conf" -jar "$top"/target/ide/bundles/org.eclipse.equinox.launcher-*.jar \
     -install "${plugins%/plugins}" -consoleLog -data "$ws"
