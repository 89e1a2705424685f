#!/bin/sh
# Builds the app, then starts it under Robolectric.
set -e
npm install
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/classes target/src target/aar
res= pkgs=
for a in target/dependency/*.aar; do
  x=target/aar/$(basename $a)
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  [ -d $x/res ] && res="$res -S $x/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar \
  -S src/main/res -S $cap/res $res -A src/main/assets -A $cap/assets -F target/res.apk -J target/src \
  --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
cp -r src/main/java/. $cap/java/. target/src
mvn test
