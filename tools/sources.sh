#!/usr/bin/env bash
# Run by the pom (generate-sources). usage: sources.sh BASEDIR BUILDDIR
# Links src/main/java into BUILDDIR/java-src, the pom's source directory, less each path that
# excluded.txt names (one path or glob under src/main/java a line, '#' starts the reason), so that
# javac neither compiles nor finds a file that is not in the build yet. BUILDDIR/kotlin-src links the .kt files
# that are in; kotlinc reads the whole Java tree for their references (see the pom), as Java and Kotlin
# files of the build refer to each other in cycles.
set -euo pipefail
base=$1 out=$2 dst=$2/java-src
rm -rf "$dst" && mkdir -p "$out"
cp -as "$base/src/main/java" "$dst"
shopt -s globstar nullglob
n=0
while IFS= read -r line; do
  line=${line%%#*}; line=${line//[[:space:]]/}
  [ -z "$line" ] && continue
  for p in "$dst"/$line; do rm -rf "$p"; n=$((n + 1)); done
done < "$base/excluded.txt"
rm -rf "$out/kotlin-src" && mkdir -p "$out/kotlin-src"
(cd "$dst" && find . -name '*.kt' -exec cp -P --parents {} "$out/kotlin-src" \;)
echo "sources.sh: $(find "$dst" -name '*.java' -o -name '*.kt' | wc -l) source files, $n paths excluded"
