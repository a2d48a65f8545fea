#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy left in target/aars, with their classes in target/classes, compiles
# src/main/res with the AARs' res/ folders through Debian's aapt into target/resources.ap_, writes
# the libraries' R classes to target/generated-sources/r (the app keeps its given R.java), and tells
# Robolectric where the manifest and the resources are (com/android/tools/test_config.properties).
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
t=target
aars=$t/aars
fixed=$t/aar-res
gen=$t/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  [ "$d/AndroidManifest.xml" -nt "$aar" ] && [ -f "$t/classes/.aars" ] && continue
  rm -rf "$d"; unzip -q -o "$aar" -d "$d"; touch "$d/AndroidManifest.xml"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$t/classes"
  done
done
touch "$t/classes/.aars"

# aapt v1 reads the AGP-built res/ folders after a light fix.
rm -rf "$fixed"; mkdir -p "$fixed"
res_args=() packages=()
for d in "$aars"/*/; do
  d=${d%/}; name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$fixed/$name"
  python3 scripts/fix_aar_res.py "$fixed/$name"
  res_args+=(-S "$fixed/$name")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$t/resources.ap_" --extra-packages "$extra"
rm -f "$gen/com/example/insect_detector_2/R.java"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.example.insect_detector_2
PROPS
