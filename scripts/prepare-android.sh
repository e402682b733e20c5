#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class path, makes R with Debian's aapt
# from src/main/res and the AARs' res, and writes Robolectric's test_config.properties.
# Usage: prepare-android.sh <target dir>   (maven-dependency-plugin wrote aars-main.txt / aars-test.txt there)
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
frameworkRes=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$frameworkRes" ] || {
  echo "prepare-android: installing aapt and android-framework-res"
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
}

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
mkdir -p "$target/classes" "$target/test-classes" "$target/aar" "$target/generated-sources/r"

resArgs=(); packages=()
for aar in $(split "$target/aars-main.txt"); do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; fi
    done
    if [ -d "$dir/res" ]; then
      # aapt1 fixes: <id name> in values, no format= on android: attrs, @id/ -> @+id/ outside values
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  # the old support library (for ARouter's ActivityCompat) reads no R of its own; its res clash with androidx
  case "$name" in support-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resArgs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# AARs that only the tests use (androidx.test:monitor ...)
main=$(split "$target/aars-main.txt")
for aar in $(split "$target/aars-test.txt"); do
  grep -qxF "$aar" <<<"$main" && continue
  tmp=$(mktemp -d); unzip -qo "$aar" classes.jar -d "$tmp" 2>/dev/null || true
  if [ -f "$tmp/classes.jar" ]; then unzip -qo "$tmp/classes.jar" -d "$target/test-classes" -x 'META-INF/*'; fi
  rm -rf "$tmp"
done

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resArgs[@]}" "${assets[@]}" \
  -I "$frameworkRes" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bradaro.msop.medic
EOF
