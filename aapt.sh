#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes,
# makes the R classes and the resource package with aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
out=target/aar-unpacked
gen=target/generated-sources/r
rm -rf "$out"
mkdir -p "$out" "$gen" target/classes/com/android/tools
res=""
pkgs=""
for aar in target/aar/*.aar; do
  d="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/classes; fi
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "${pkgs#:}" \
  -F target/classes/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/target/classes/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield > target/classes/com/android/tools/test_config.properties
