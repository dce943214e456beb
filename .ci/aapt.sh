# Unpacks the aar libraries, merges their classes, and makes R (app + each aar package) with Debian's aapt.
set -e
T=target; mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools stubs/res
S=""; P=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && jar xf ../../../$a)
  [ -d "$d/res" ] && find $d/res -name "*.xml" -exec sed -i "s|<id name=\(\"[^\"]*\"\)/>|<item type=\"id\" name=\1/>|g" {} + && S="$S -S $d/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  [ "$d" = "$T/aar/vlayout" ] && java .ci/Jetify.java $d/classes.jar $d/classes.jar.x && mv $d/classes.jar.x $d/classes.jar
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf ../../$d/classes.jar)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res -S stubs/res $S --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.pelvonia.smart
P
