#!/bin/bash
# usage: aapt2-app.sh <repo root> <target dir> <app package> <android-all jar> <aapt2 jar> <aars dir>...
# Links the app's resources (src/main/res, src/main/AndroidManifest.xml) with the res/ of every unpacked AAR,
# using aapt2 from Maven Central (under qemu on a non-x86-64 machine), keeping the ids of the committed R.java:
#   -> <target>/generated-sources/r/**/R.java  (com.zenlalin.android.feature, .core and every library package)
#   -> <target>/resources.ap_                  (what Robolectric loads)
#   -> <target>/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
root=$1; target=$2; pkg=$3; framework=$4; jar=$5; shift 5
w=$target/aapt2; rm -rf "$w" "$target/generated-sources/r"; mkdir -p "$w/c" "$target/generated-sources/r"
unzip -qq -o "$jar" aapt2 -d "$w"; chmod +x "$w/aapt2"
aapt2=("$w/aapt2")
[ "$(uname -m)" = x86_64 ] || aapt2=(qemu-x86_64-static -L /usr/x86_64-linux-gnu "$w/aapt2")
R=(); pkgs=(com.zenlalin.android.feature com.zenlalin.android.core com.zenlalin.android.common.ui)
for aars in "$@"; do
  for d in "$aars"/*/; do
    name=$(basename "$d")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      "${aapt2[@]}" compile --dir "$d/res" -o "$w/c/$name.zip"; R+=(-R "$w/c/$name.zip")
    fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
done
"${aapt2[@]}" compile --dir "$root/src/main/res" -o "$w/c/app.zip"
# the numbers of the committed R classes, as aapt2 stable ids (a style's field name stands for a dotted name)
find "$root/src/main/java/com" -name 'R.java' | xargs python3 -c '
import re, sys, glob
styles = {}
for f in glob.glob(sys.argv[2] + "/values*/*.xml"):
    for n in re.findall(r"<style name=\"([^\"]+)\"", open(f).read()): styles[n.replace(".", "_")] = n
seen = {}
for f in sys.argv[3:]:
    t = None
    for l in open(f):
        m = re.search(r"(?:static final|final static|static) class (\w+)", l)
        if m: t = m.group(1); continue
        m = re.search(r"public static (?:final )?int (\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|\d{10});", l)
        if m and t != "styleable":
            n = styles.get(m.group(1), m.group(1)) if t == "style" else m.group(1)
            seen["%s:%s/%s" % (sys.argv[1], t, n)] = "0x%08x" % int(m.group(2), 0)
for k, v in sorted(seen.items()): print("%s = %s" % (k, v))
' "$pkg" "$root/src/main/res" > "$w/ids.txt"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
"${aapt2[@]}" link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --java "$target/generated-sources/r" --non-final-ids --auto-add-overlay --extra-packages "$extra" \
  --stable-ids "$w/ids.txt" "${R[@]}" -o "$target/resources.ap_" "$w/c/app.zip"
cfg=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=$pkg
PROPS
echo "aapt2: $(find "$target/generated-sources/r" -name R.java | wc -l) R.java files, $(du -h "$target/resources.ap_" | cut -f1) resources.ap_"
