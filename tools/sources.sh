#!/bin/bash
# usage: sources.sh <repo root> <out dir>
# Lays out what the build compiles: src/main/java less the paths in build-exclude.txt (a line !<file> keeps that
# file in), as hard links in
#   <out>/main  everything but the Dagger run's roots (kotlinc, then javac with no processor)
#   <out>/root  com/zenlalin/android/app (kotlinc sees it; javac compiles it with dagger-compiler)
set -euo pipefail
root=$1; out=$2
rm -rf "$out"; mkdir -p "$out/main" "$out/root"
cd "$root/src/main/java"
grep -vE '^\s*(#|$)' "$root/build-exclude.txt" | sed 's#/$##' > "$out/exclude.txt"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | python3 -c '
import sys, fnmatch
lines = [l.strip() for l in open(sys.argv[1]) if l.strip()]
pats = [l for l in lines if not l.startswith("!")]
keeps = set(l[1:] for l in lines if l.startswith("!"))
for f in sys.stdin:
    f = f.strip()
    if f in keeps or not any(f == p or f.startswith(p + "/") or fnmatch.fnmatch(f, p) for p in pats): print(f)
' "$out/exclude.txt" > "$out/files.txt"
# the roots are copied, not linked: new files each build, so that javac's up-to-date check always runs Dagger
while read -r f; do
  case $f in com/zenlalin/android/app/*) d=root; cp=cp ;; *) d=main; cp=ln ;; esac
  mkdir -p "$out/$d/$(dirname "$f")"; $cp "$f" "$out/$d/$f"
done < "$out/files.txt"
echo "sources: $(wc -l < "$out/files.txt") files ($(grep -c . "$out/exclude.txt") exclusion lines)"
