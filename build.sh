#!/bin/sh -e
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp
cp=$(cat target/cp)
for j in $(echo "$cp" | tr : ' '); do
    case $j in */android-all-*) all=$j;; */monitor-*.aar) unzip -p "$j" classes.jar > target/monitor.jar;; esac
done
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -I "$all" -F target/app.ap_
javac -d target/classes -cp "$cp" $(find src/main/java stubs src/test/java -name '*.java')
java -cp "target/classes:src/test/resources:target/monitor.jar:$cp" org.junit.runner.JUnitCore com.dalbevik.companion.MainActivityTest
