#!/bin/bash
# Unpacks each AAR in $1/aar-files into $1/aars/<name>, puts its classes (and libs/*.jar) into
# $1/classes, and mends copies of its resources for aapt 1: layouts get "@+id/ for "@id/, and
# declare-styleables drop the format of framework attributes they reuse, and <id> tags are
# written as <item type="id">, and unitless dimens as float items. Android 12's android:lStar,
# which Android 10's framework lacks, leaves core's ColorStateListItem (which also declares lStar).
set -e
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g; s/<id name=/<item type="id" name=/g; /<attr name="android:lStar"\/>/d; s/<dimen name="([^"]*)">([0-9.]+)<\/dimen>/<item type="dimen" format="float" name="\1">\2<\/item>/g' {} +
  fi
  touch "$dir/.done"
done
