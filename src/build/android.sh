#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; maven-antrun-plugin calls this.
#   android.sh main <basedir> <builddir>
#       unpack each AAR listed (in Maven's resolution order) in target/aars-main.txt into
#       target/aar/NNN-name/, put its classes.jar (+ libs/*.jar) into target/classes, then run
#       aapt: target/generated-sources/r (R for the app + every library package) and
#       target/resources.ap_ (binary resources + manifest, for Robolectric)
#   android.sh test <basedir> <builddir>
#       put the classes of test-only AARs (target/aars-test.txt minus main) into target/test-classes
set -euo pipefail
mode=$1; base=$2; build=$3

unpack_classes() {  # $1 = unpacked aar dir, $2 = destination classes dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi  # META-INF too: services files are needed
  done
}
list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }  # one path a line, last one too

if [ "$mode" = test ]; then
  list "$build/aars-main.txt" > "$build/aars-main.lst"
  list "$build/aars-test.txt" | grep -vxF -f "$build/aars-main.lst" | while read -r a; do
    d=$build/aar-test/$(basename "$a" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    unpack_classes "$d" "$build/test-classes"
  done
  exit 0
fi

aars=$build/aar
rm -rf "$aars"; mkdir -p "$aars" "$build/classes"
i=0
list "$build/aars-main.txt" | while read -r a; do
  i=$((i + 1))
  d=$aars/$(printf '%03d' "$i")-$(basename "$a" .aar)
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  unpack_classes "$d" "$build/classes"
done

# AAR values files are written for aapt2; rewrite the aapt2-only forms that aapt v1 rejects:
#   <id name="x"/>                      -> <item type="id" name="x"/>
#   <attr format="..." name="android:x" -> <attr name="android:x"  (aapt v1: a framework attr may not be redefined)
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
# aapt v1 assigns ids in one pass: a forward "@id/x" (declared later, or in another file) fails;
# "@+id/x" declares it, which is harmless when it exists.
find "$aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

gen=$build/generated-sources/r
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$gen"; mkdir -p "$gen"
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_pkg=$(pkg_of "$base/src/main/AndroidManifest.xml")
# first -S wins on duplicates: the app, then the AARs in Maven's order (dependents before dependencies)
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # a library needs its own R class only when it has symbols (R.txt non-empty)
  if [ -s "$d/R.txt" ]; then
    p=$(pkg_of "$d/AndroidManifest.xml")
    # androidx.cardview's R is checked in with its own fixed ids: aapt must not write another
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ "$p" != androidx.cardview ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$framework" \
  -J "$gen" \
  --extra-packages "$extra" \
  --output-text-symbols "$build" \
  -F "$build/resources.ap_"
echo "aapt: R for $app_pkg + $(echo "$extra" | tr ':' '\n' | wc -l) library packages from $(( ${#res_args[@]} / 2 )) res dirs"
