#!/usr/bin/env bash
# Puts the classes of each AAR (classes.jar and libs/*.jar) on the class path:
# those of main scope into $2 (target/classes), test-only ones into $3 (target/test-classes).
# An AAR is unpacked once; a stamp file marks it done.
set -euo pipefail
aars=$1; main=$2; test=$3
mkdir -p "$main" "$test" "$aars/jars"
unpack() { # aar, destination
  local aar=$1 dest=$2 name stamp tmp
  name=$(basename "$aar" .aar); stamp="$dest/.aar-$name"
  [ -f "$stamp" ] && return 0
  tmp="$aars/jars/$name"; rm -rf "$tmp"; mkdir -p "$tmp"
  (cd "$tmp" && jar xf "$aar" classes.jar libs 2>/dev/null || true)
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && (cd "$dest" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  touch "$stamp"
}
for a in "$aars"/main/*.aar; do [ -f "$a" ] && unpack "$a" "$main"; done
for a in "$aars"/all/*.aar; do
  [ -f "$a" ] || continue
  [ -f "$aars/main/$(basename "$a")" ] || unpack "$a" "$test"
done
exit 0
