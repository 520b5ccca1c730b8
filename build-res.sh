#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes in target/classes, and compiles the app's and the libraries'
# resources with Debian's aapt v1 into target/generated-sources/r (R.java) and
# target/resources.ap_ (the resource apk that Robolectric reads). The classes of test-scope AARs
# go to target/test-classes.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  dir="$t/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not know the aapt2 shorthand <id name="x"/> in values files.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)")
  fi
done
rm -rf "$t/classes/META-INF"
mkdir -p "$t/test-classes"
for aar in "$t"/test-aars/*.aar; do
  if [ ! -f "$t/aars/$(basename "$aar")" ]; then
    unzip -q -o -j "$aar" classes.jar -d "$t/test-aar"
    unzip -q -o "$t/test-aar/classes.jar" -d "$t/test-classes" -x 'META-INF/*'
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
