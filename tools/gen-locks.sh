#!/bin/bash
# Regenerates libs/deps.xml and test-libs/deps.xml (flat, fully pinned dependency lists)
# from libs/seeds.txt, test-libs/seeds.txt and pins.txt.
set -e
cd "$(dirname "$0")/.."
tmp=$(mktemp -d)
cat libs/seeds.txt test-libs/seeds.txt > $tmp/all-seeds.txt
python3 tools/lockgen.py $tmp/all-seeds.txt pins.txt > $tmp/all.xml
# versions chosen for the union become pins for the main closure, so main and test agree
sed -nE 's#.*<groupId>([^<]*)</groupId><artifactId>([^<]*)</artifactId><version>([^<]*)</version>.*#\1:\2:\3#p' $tmp/all.xml > $tmp/union-pins.txt
cat pins.txt >> $tmp/union-pins.txt
python3 tools/lockgen.py libs/seeds.txt $tmp/union-pins.txt > libs/deps.xml
# test = union minus main
grep -vFf <(grep -o '<dependency><groupId>[^<]*</groupId><artifactId>[^<]*</artifactId>' libs/deps.xml) $tmp/all.xml | grep '<dependency>' > test-libs/deps.xml || true
echo "main: $(grep -c '<dependency>' libs/deps.xml)  test-only: $(grep -c '<dependency>' test-libs/deps.xml)"
# splice into the module poms between the markers
for m in libs test-libs; do
  python3 - "$m" <<'PY'
import sys,re
m=sys.argv[1]; pom=open(f'{m}/pom.xml').read(); deps=open(f'{m}/deps.xml').read()
pom=re.sub(r'(<!-- BEGIN GENERATED -->).*(<!-- END GENERATED -->)', lambda x: x.group(1)+'\n'+deps+'    '+x.group(2), pom, flags=re.S)
open(f'{m}/pom.xml','w').write(pom)
PY
done
rm -rf $tmp
