#!/usr/bin/env bash
# Diagnosis: compiles the whole tree (src/main/java and stubs/, no excludes) against the build's
# class path and prints the errors by kind, then the full log's path. Run `mvn -q generate-sources` first.
# Usage: [OUT=private/dir] tools/compile-all.sh [path filter regex for the error listing]
set -uo pipefail
cd "$(dirname "$0")/.."
out=${OUT:-target/compile-all}
rm -rf $out && mkdir -p $out/classes
cp=target/classes:$(cat target/aar/jars.list):$(ls ~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar | head -1)
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null > $out/files
javac -nowarn -encoding UTF-8 --release 17 -proc:none -Xmaxerrs 100000 -d $out/classes -cp "$cp" @$out/files > $out/log 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error:' $out/log | grep -E "${1:-.}" > $out/errors
echo "errors: $(wc -l < $out/errors) (log: $out/log)"
sed -E 's/^[^:]*:[0-9]+: error: //' $out/errors | sed -E 's/(symbol|location):.*//' | sort | uniq -c | sort -rn | head -40
