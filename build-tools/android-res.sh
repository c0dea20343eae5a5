#!/usr/bin/env bash
# Unpacks the AAR dependencies listed by maven-dependency-plugin, puts their classes on the
# class path (target/classes for main AARs, target/test-classes for test-only AARs), runs aapt v1
# over app + library res/ to make R.java (app and every library package) and a resource apk,
# and writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
BASEDIR=$1
TARGET=$2
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AAR_DIR=$TARGET/aar
EXPLODED=$AAR_DIR/exploded
GEN=$TARGET/generated-sources/r
OUT_APK=$TARGET/robolectric/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes" "$GEN" "$(dirname "$OUT_APK")"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$BASEDIR/src/main/res")
lib_r=()

# explode <aar> <classes-dir>
explode() {
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # exit code 11 = an -x pattern matched nothing (harmless)
      unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
        'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1 || [ $? -eq 11 ]
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  local p
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ -s "$dir/R.txt" ]; then lib_r+=("$p=$dir/R.txt"); fi
}

split() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }

while read -r aar; do explode "$aar" "$TARGET/classes"; done < <(split "$AAR_DIR/main-aars.txt")
# test-aars.txt lists every AAR on the test class path; keep only those not already in main
while read -r aar; do explode "$aar" "$TARGET/test-classes"; done < <(grep -vxF -f <(split "$AAR_DIR/main-aars.txt") <(split "$AAR_DIR/test-aars.txt") || true)

# make library res/ acceptable to aapt v1 (first = highest priority; app res stays as is)
lib_res=()
for ((i=3; i<${#res_args[@]}; i+=2)); do lib_res+=("${res_args[$i]}"); done
rm -rf "$AAR_DIR/res"; mkdir -p "$AAR_DIR/res"
res_args=(-S "$BASEDIR/src/main/res")
while read -r d; do res_args+=(-S "$d"); done < <(python3 "$BASEDIR/build-tools/aar-res-fix.py" "$AAR_DIR/res" "${lib_res[@]}")

# newer android: names (API 30+) that framework-res.apk (API 29) lacks, with their real IDs
ANDROID_ALL_JAR=$(split "$AAR_DIR/android-all.txt" | grep android-all | head -1)
all_res=(); for ((i=1; i<${#res_args[@]}; i+=2)); do all_res+=("${res_args[$i]}"); done
extras_apk=$(python3 "$BASEDIR/build-tools/framework-extras.py" "$ANDROID_ALL_JAR" "$FRAMEWORK_RES" "$AAR_DIR/framework-extras" "${all_res[@]}" | tail -1)

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -I "$extras_apk" \
  --output-text-symbols "$AAR_DIR" \
  -J "$GEN" -F "$OUT_APK" 2> >(grep -v -e '^ResourceType W' -e '^warning: Package not found' >&2)
# library R classes: only each AAR's own symbols (its R.txt), with the app's IDs
python3 "$BASEDIR/build-tools/lib-r.py" "$AAR_DIR/R.txt" "$GEN" "${lib_r[@]}"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT_APK
android_custom_package=$app_pkg
PROPS
echo "android-res: ${#lib_r[@]} library R classes, $(( ${#res_args[@]} / 2 )) res dirs -> $OUT_APK"
