#!/usr/bin/env bash
# Run by pom.xml with the lists of compile and test AARs: unpacks their classes, packages src/main/res with
# their res into target/app.ap_ (Robolectric reads it) and compiles the R classes.
set -e
rm -rf target/aar target/r
mkdir -p target/aar target/r target/classes target/test-classes
res=() pkgs=()
for a in $1; do
  d=target/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
for a in $2; do
  unzip -p "$a" classes.jar > target/aar.jar
  unzip -qo target/aar.jar -d target/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/r -F target/app.ap_
javac -nowarn -d target/classes $(find target/r -name R.java)
