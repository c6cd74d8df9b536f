#!/usr/bin/env bash
# The Android part of the build, run by Maven (exec plugin) in generate-sources, after the AARs
# are copied into target/aar:
#  1. links src/main/java, less the files named in tools/excluded-sources.txt, and stubs/java
#     into target/included-sources, the one source root that kotlinc and javac compile;
#  2. unpacks each AAR into target/aar/<name>/ and puts its classes.jar (and libs/*.jar) on the
#     class path by unpacking it into target/classes;
#  3. packages src/main/AndroidManifest.xml and src/main/res over the AARs' res with Debian's aapt:
#     R.java for the app and every library package into target/generated-sources/r, and the
#     resource apk that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
cd "$base"

# 1. sources
src="$target/included-sources"
rm -rf "$src"
mkdir -p "$src"
excluded=$(mktemp)
grep -v '^#' tools/excluded-sources.txt | sed '/^[[:space:]]*$/d' > "$excluded" || true
link_tree() {
  local root=$1
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') |
    grep -vxFf "$excluded" | while read -r f; do
      mkdir -p "$src/$(dirname "$f")"
      ln -s "$base/$root/$f" "$src/$f"
    done
}
link_tree src/main/java
[ -d stubs/java ] && link_tree stubs/java
rm -f "$excluded"

# 2. AAR classes
mkdir -p "$target/classes"
for file in "$target"/aar/*.aar; do
  aar="${file%.aar}/"
  [ -e "$aar.unpacked" ] && [ "$aar.unpacked" -nt "$file" ] && continue
  rm -rf "$aar"
  unzip -qqo "$file" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$aar" 2>/dev/null || true
  # aapt (1) reads <item type="id" name="x"/> where newer AARs write <id name="x"/>
  find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -x 'META-INF/*' -d "$target/classes" 2>/dev/null || true; fi
  done
  touch "$aar.unpacked"
done

# 3. resources
packages=com.razorpay:com.amazonaws.mobile.client:com.amplifyframework.core:com.amplifyframework.storage.s3
res_args=(-S src/main/res)
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages="$packages:$p"
  fi
done
r="$target/generated-sources/r"
rm -rf "$r"
mkdir -p "$r"
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$r" -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.appx.core
PROPS
