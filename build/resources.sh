#!/usr/bin/env bash
# The part of an Android build that Maven lacks: puts the unpacked AARs' classes on the class path
# (target/classes, or target/test-classes for androidx.test), links src/main/res with the AARs' res
# through Debian's aapt into target/resources.ap_, writes the libraries' R classes and the
# Robolectric config that points at the linked resources.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
res=$target/aar-res
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$gen"
rm -rf "$res"

resdirs=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name/
  [ "$aar" -nt "$dir" ] && rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  out=$target/classes
  case "$name" in monitor*|espresso*) out=$target/test-classes ;; esac
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$out"
  done
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    mkdir -p "$res/$name"
    cp -r "$dir/res" "$res/$name/"
    # aapt1 rejects some forms that newer tools write: a bare <id name=..>, format= on android:
    # attrs inside styleables, and forward @id/ references in layouts.
    find "$res/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$res/$name/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
    resdirs+=(-S "$res/$name/res")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${resdirs[@]}" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
# The app's own R classes are the given ones in src/main/java.
rm -rf "$gen/com/dalvavel"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.dalvavel.gif2video
EOF
