#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes on the classpaths and makes R and target/aapt/resources.ap_ with Debian's aapt2.
set -e
T=target
rm -rf $T/aar $T/aapt
mkdir -p $T/aar $T/aapt/zips $T/generated-sources/aapt $T/classes $T/test-classes
pkgs=""
zips=""
for kind in main test; do
  dest=$T/classes
  [ $kind = test ] && dest=$T/test-classes
  for aar in $T/aars/$kind/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $dest -x 'META-INF/*'
    done
    if [ $kind = main ] && [ -n "$(ls "$dir"/res 2>/dev/null)" ]; then
      aapt2 compile --dir "$dir"/res -o $T/aapt/zips/$name.zip
      zips="$zips $T/aapt/zips/$name.zip"
      pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$dir"/AndroidManifest.xml | cut -d'"' -f2)"
    fi
  done
done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
aapt2 link -o $T/aapt/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java $T/generated-sources/aapt --auto-add-overlay \
  --extra-packages "${pkgs#:}" $zips -R $T/aapt/app.zip
