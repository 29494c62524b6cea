#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).
#  1. explodes every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#  2. unpacks their classes.jar (+ libs/*.jar) into target/classes (main) / target/test-classes (test)
#  3. runs aapt over app res + every AAR res -> R.java for the app and every AAR package, resources.ap_
#  4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1            # ${project.basedir}
OUT=$2             # ${project.build.directory}
APP_PKG=$3         # application package (R class package)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -x "${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}" ] && [ -f "$FRAMEWORK" ] || {
  echo "need Debian's aapt + framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }

explode() {  # $1 = folder of .aar files, $2 = classes destination
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$OUT/aar/$(basename "$f" .aar)"
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
      (cd "$2" && jar xf "$d/classes.jar" && for j in "$d"/libs/*.jar; do [ -e "$j" ] && jar xf "$j"; done; true)
      touch "$d/.done"
    fi
  done
}
explode "$OUT/aar-files/main" "$OUT/classes"
explode "$OUT/aar-files/test" "$OUT/test-classes"

# aapt2 (shipped in Debian's "aapt" package): compile each res dir, link libs as overlays, app last = wins.
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
mkdir -p "$OUT/aapt2"
OVERLAYS=()
PKGS=()
for f in "$OUT"/aar-files/main/*.aar; do
  n=$(basename "$f" .aar); d="$OUT/aar/$n"
  if [ -d "$d/res" ]; then
    [ "$OUT/aapt2/$n.zip" -nt "$d/.done" ] || "$AAPT2" compile --dir "$d/res" -o "$OUT/aapt2/$n.zip"
    OVERLAYS+=(-R "$OUT/aapt2/$n.zip")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
done
rm -f "$OUT/aapt2/app.zip" "$OUT/aapt2/stubs.zip"
if [ -n "$(ls -A "$BASE/stubs/res" 2>/dev/null)" ]; then
  "$AAPT2" compile --dir "$BASE/stubs/res" -o "$OUT/aapt2/stubs.zip"
  OVERLAYS+=(-R "$OUT/aapt2/stubs.zip")
fi
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$OUT/aapt2/app.zip"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
"$AAPT2" link --auto-add-overlay -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" \
  "${OVERLAYS[@]}" -R "$OUT/aapt2/app.zip" \
  --java "$OUT/generated-sources/r" ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
