#!/usr/bin/env bash
# Build step, run by the pom in generate-sources: jetifies the three support-library AARs, unzips
# every AAR, makes their res readable to Debian's aapt1, runs aapt (R for the app and for each
# library package, and the resource apk Robolectric reads) and puts the AAR classes on the class
# path (main AARs into target/classes, test AARs into target/test-classes).
# Usage: resources.sh <aar dir> <R dir> <resource apk> <classes> <test classes> <jetifier class path>
set -euo pipefail
aar=$1 rdir=$2 apk=$3 classes=$4 testclasses=$5 jetcp=$6
cd "$(dirname "$0")/.."

stamp=$aar/.unzipped
if [ ! -f "$stamp" ] || [ pom.xml -nt "$stamp" ]; then
  java -cp "$jetcp" tools/Jetify.java \
    "$aar/support/core-0.9.6.0.aar" "$aar/main/material-dialogs-core-0.9.6.0.aar" \
    "$aar/support/library-1.4.2.aar" "$aar/main/materialprogressbar-1.4.2.aar" \
    "$aar/support/multislider-1.2.aar" "$aar/main/multislider-1.2.aar"
  rm -rf "$aar/x"
  for kind in main test; do
    for f in "$aar/$kind"/*.aar; do
      d=$aar/x/$kind/$(basename "$f" .aar)
      mkdir -p "$d" && unzip -qo "$f" -d "$d"
    done
  done
  # aapt1 rejects a few constructs these AARs use.
  find "$aar/x" -path '*/res/*' -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -prune -exec rm -rf {} +
  find "$aar/x" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
  find "$aar/x" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  touch "$stamp"
fi

for d in "$aar"/x/main/* "$aar"/x/test/*; do
  case $d in */test/*) out=$testclasses ;; *) out=$classes ;; esac
  mkdir -p "$out"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
  done
done

res=() pkgs=()
for d in "$aar"/x/main/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$rdir"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S stubs/widgets/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$rdir" -F "$apk"
