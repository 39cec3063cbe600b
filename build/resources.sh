#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the library AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes,
# runs Debian's aapt over src/main/res and the AARs' res/ to write R.java and the resource
# apk Robolectric loads, and pins the ids that the code writes as numbers to the values of
# the id table in src/main/rtable (R$layout, R$id, R$drawable, R$mipmap, R$style).
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN="$T/generated-sources/r"

rm -rf "$T/aar" "$GEN" "$T/res-public" "$T/r-pass1"
mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/res-public/values" "$T/r-pass1"

RES_ARGS=(-S src/main/res)
PKGS=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# SmartRefreshLayout's classes name the old support library: rewrite them to androidx.
find "$T/classes/com/scwang" -name '*.class' -exec python3 build/jetify.py {} +

run_aapt() { # $1: R.java output dir, then extra -S arguments
  local out=$1; shift
  aapt package -f -m --auto-add-overlay -J "$out" -M src/main/AndroidManifest.xml \
    "$@" "${RES_ARGS[@]}" -A src/main/assets -I "$FRAMEWORK" \
    --extra-packages "$EXTRA" -F "$T/qtmaster.ap_"
}

# Pass 1 finds which names res/ defines; pass 2 pins those that the id table holds.
run_aapt "$T/r-pass1"
python3 - "$T/r-pass1/com/quabetro/qtmaster/R.java" "$T/res-public/values/public.xml" <<'EOF'
import re, sys, pathlib
defined = {}
typ = None
for line in open(sys.argv[1]):
    m = re.search(r"public static final class (\w+)", line)
    if m:
        typ = m.group(1)
    m = re.search(r"public static final int (\w+)=", line)
    if m and typ:
        defined.setdefault(typ, set()).add(m.group(1))
out = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for typ in ("layout", "id", "drawable", "mipmap", "style"):
    src = pathlib.Path("src/main/rtable/com/quabetro/qtmaster/R$%s.java" % typ).read_text()
    for name, value in re.findall(r"public static final int (\w+) = (\d+);", src):
        if name in defined.get(typ, ()):
            res = name.replace("_", ".") if typ == "style" else name
            out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, res, int(value)))
            if typ == "id":
                out.append('  <item type="id" name="%s"/>' % name)
out.append("</resources>")
open(sys.argv[2], "w").write("\n".join(out) + "\n")
EOF
run_aapt "$GEN" -S "$T/res-public"

# Robolectric's binary resource mode reads this from the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/qtmaster.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.quabetro.qtmaster
EOF
