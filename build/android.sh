#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files (its classes into target/aar-classes), makes
# prio.app.R and the R class of each AAR's package with Debian's aapt, packs the resources into
# target/resources.ap_ and tells Robolectric where they are (binary mode). target/classes starts each
# build from the AARs' classes alone, so no class of a file that left the compile set stays behind.
set -euo pipefail
target=${1:-target}
sources=${2:-$target/compile-src}
mkdir -p "$target/aar" "$target/aar-classes"
for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  [ "$dir/.unpacked" -nt "$file" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$file" -d "$dir"
  # aapt 1 reads <item type="id"> only, not the bare <id> tag of newer AARs
  find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/aar-classes" > /dev/null
    # Kotlin finds an AAR's top-level functions (core-ktx's toUri, ...) only through its module file
    [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$target/aar-classes" > /dev/null 2>&1 || true
  done
  touch "$dir/.unpacked"
done
rm -rf "$target/classes" "$target/kotlin-classes"
cp -a "$target/aar-classes" "$target/classes"
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(-S src/main/res)
# The app's assets (the animations the screens name) go into the package, where the asset manager reads them.
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
packages=()
for aar in "$target"/aar/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/classes/com/android/tools"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$sources" --extra-packages "$extra" \
  -F "$target/resources.ap_"
root=$(pwd)
target_dir=$(cd "$target" && pwd)
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target_dir/resources.ap_
android_custom_package=prio.app
PROPS
