#!/bin/sh -e
# Builds the app with Capacitor's sources and starts MainActivity under Robolectric.
command -v aapt >/dev/null || { apt-get update -q; apt-get install -yq aapt; }
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res" P=
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/*.xml
mkdir -p target/gen target/classes
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I target/lib/android-all-*.jar -F target/app.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
export CLASSPATH="target/classes:src/test/resources:target/lib/*"
javac -nowarn -d target/classes $(find $C/java target/gen src/*/java -name '*.java')
java org.junit.runner.JUnitCore es.elvano.solicitud.MainActivityTest
