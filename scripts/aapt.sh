#!/usr/bin/env bash
# Unpacks the support-library AARs (classes into the class path, res for aapt) and runs aapt once:
# it makes R and the resource package that Robolectric reads. Usage: scripts/aapt.sh <build dir>
set -e
cd "$(dirname "$0")/.."
out="$1"
rel=$(realpath --relative-to=. "$out")
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools" src/main/assets
res=()
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -F "$out/resources.ap_" --extra-packages android.support.v7.recyclerview:android.support.compat
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$rel/resources.ap_
android_merged_assets=src/main/assets
android_custom_package=stickochat.chat.stickers
PROPS
