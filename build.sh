set -e
mvn -q test-compile
cp -rT src/main/res target/res
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class [a-z]/{t=$6} / int /{if(t=="style")gsub("_",".",$5); print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"} END{print "</resources>"}' src/main/java/com/aldato/app/R.java >target/res/values/public.xml
M=~/.m2/repository
A=14-robolectric-10818077
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/$A/android-all-$A.jar -F target/app.ap_
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes; jar x)
mvn test
