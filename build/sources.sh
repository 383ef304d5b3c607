#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Copies src/main/java to
# target/app-src, less the files that pom.xml's <excluded.sources> names (first-commit files not
# yet in the build; README's "Left out" says why). kotlinc and javac compile target/app-src.
# Usage: sources.sh BASEDIR BUILDDIR "EXCLUDED (one path under src/main/java a line)" [FILE]
# (a FILE given holds the list instead)
set -euo pipefail
base=$1; target=$2; excluded=$3
if [ -n "${4:-}" ]; then excluded=$(cat "$4"); fi
out=$target/app-src
rm -rf "$out"; mkdir -p "$out"
cp -a "$base/src/main/java/." "$out/"
n=0
while IFS= read -r f; do
  f=$(echo "$f" | sed 's/^[[:space:]]*//; s/[[:space:]]*$//')
  [ -n "$f" ] || continue
  if [ -e "$out/$f" ]; then rm -f "$out/$f"; n=$((n + 1)); else echo "sources: no such file: $f" >&2; exit 1; fi
done <<< "$excluded"
echo "sources: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) files in the build, $n left out"
