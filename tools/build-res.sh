#!/usr/bin/env bash
# Called by Maven (antrun, phase generate-sources) from the project root.
#  1. unpacks target/aar-files/*.aar into target/aars/<name>/ and explodes each
#     classes.jar (+ libs/*.jar) into target/classes (javac/kotlinc/surefire classpath)
#     and makes library/app res digestible for aapt v1 (tools/aapt1-compat.py, navigation alias)
#  2. runs aapt v1 over src/main/res (+ res-kolonbase) + every aar's res/ -> full R.java for
#     com.zalmera.sign2 and com.zalmera.kolonbase, target/aapt/resources.ap_ and R.txt;
#     tools/lib-r.py then writes each library's R (only the symbols of its own R.txt)
#  3. drops the generated com/zalmera/sign2/R.java (the first commit's R.java is compiled
#     instead) after checking the ids pinned by tools/pin-r.py against the generated ones
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.zalmera.sign2
OWN_EXTRA_PKGS=com.zalmera.kolonbase
GEN=$T/generated-sources/aapt
OUT=$T/aapt

# --- tools (apt packages only; installed here so a fresh machine needs nothing by hand)
need=()
command -v aapt  >/dev/null || need+=(aapt)
[ -f "$FW" ]               || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  echo "build-res: installing ${need[*]} with apt-get"
  SUDO=; [ "$(id -u)" -ne 0 ] && SUDO=sudo
  $SUDO apt-get update -qq && DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq "${need[@]}" >/dev/null
fi

# --- 1. unpack aars
rm -rf "$T/aars" "$GEN" "$OUT"; mkdir -p "$T/aars" "$T/classes" "$GEN" "$OUT"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)                       # groupId.artifactId-version
  d=$T/aars/$n
  unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
done
# aapt v1 rejects a few aapt2-only constructs in library values files
APP_RES=("$BASE/src/main/res")
python3 "$BASE/tools/aapt1-compat.py" "$OUT/extra-ids" "$T"/aars/*/res -- "${APP_RES[@]}"

# aapt v1 knows no 'navigation' resource directory ("invalid resource directory name"):
# stage each app res dir as symlinks to its sub-folders, minus navigation*/, and serve
# res/navigation<q>/X.xml as res/xml<q>/navigation__X.xml plus a values alias
# <item type="navigation" name="X">@xml/navigation__X</item>, so R.navigation.X,
# @navigation/X and Resources.getXml(R.navigation.X) all keep working.
STAGED=()
i=0
for r in "${APP_RES[@]}"; do
  st=$OUT/app-res-$i; nav=$OUT/nav-res-$i; i=$((i+1))
  mkdir -p "$st"; STAGED+=("$st")
  for sub in "$r"/*/; do
    sub=${sub%/}; name=$(basename "$sub")
    case $name in
      navigation*)
        q=${name#navigation}
        mkdir -p "$nav/xml$q" "$nav/values$q"
        { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
          for f in "$sub"/*.xml; do
            n=$(basename "$f" .xml)
            ln -s "$f" "$nav/xml$q/navigation__$n.xml"
            echo "    <item type=\"navigation\" name=\"$n\">@xml/navigation__$n</item>"
          done
          echo '</resources>'; } > "$nav/values$q/navigation_aliases.xml"
        ;;
      *) ln -s "$sub" "$st/$name" ;;
    esac
  done
  [ -d "$nav" ] && STAGED+=("$nav")
done

# --- 2. aapt
# -S order = precedence (first wins): app, then libraries that others depend on last.
# Simple heuristic: material, appcompat, then the rest; fine unless two libraries
# define the same resource in the same configuration.
ordered=()
for p in com.google.android.material.material androidx.appcompat.appcompat- ; do
  for d in "$T"/aars/${p}*; do [ -d "$d/res" ] && ordered+=("$d"); done
done
for d in "$T"/aars/*; do
  [ -d "$d/res" ] || continue
  case " ${ordered[*]} " in *" $d "*) ;; *) ordered+=("$d");; esac
done
# public.xml: each resource of src/main/res that R.java names keeps R.java's id
python3 "$BASE/tools/pin-r.py" pin "$BASE/src/main/java/com/zalmera/sign2/R.java" "$OUT/pins" "${APP_RES[@]}"
sargs=(-S "$OUT/pins")
for d in "${STAGED[@]}"; do sargs+=(-S "$d"); done
for d in "${ordered[@]}"; do sargs+=(-S "$d/res"); done
sargs+=(-S "$OUT/extra-ids")

# aapt writes the full R for the app package and for our other own package(s);
# library R classes are written by tools/lib-r.py below (only their R.txt symbols);
# --custom-package keeps the app's R in $APP_PKG while the manifest's package is the dev application id
pkgs=$OWN_EXTRA_PKGS

aargs=()
[ -d "$BASE/src/main/assets" ] && aargs+=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package "$APP_PKG" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${sargs[@]}" "${aargs[@]}" \
  --extra-packages "$pkgs" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --output-text-symbols "$OUT"

# library R classes (library bytecode reads e.g. androidx.appcompat.R$attr.actionBarSize)
python3 "$BASE/tools/lib-r.py" "$OUT/R.txt" "$GEN" "$T"/aars/*

# --- 3. keep the hand-written R of the app package
APP_DIR=$(echo $APP_PKG | tr . /)
mv "$GEN/$APP_DIR/R.java" "$OUT/R-$APP_PKG-generated.java"
python3 "$BASE/tools/pin-r.py" check "$BASE/src/main/java/$APP_DIR/R.java" "$OUT/pins" "$OUT/R-$APP_PKG-generated.java"

# --- 4. Robolectric "build system API" config (read from the test classpath)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "build-res: ${#ordered[@]} library res dirs -> $OUT/resources.ap_"
