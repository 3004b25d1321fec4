set -e
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"}/class/{t=$5}$3=="int"&&t!~/color|xml/{if(t=="id")print "<item type=\"id\" name=\""$4"\"/>";print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"}END{print "</resources>"}' src/main/java/com/ralnerex/science31931/R.java >target/res/values/public.xml
M=~/.m2/repository
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/r.ap_
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
