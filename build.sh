set -e
mvn -q test-compile
m=~/.m2/repository
cd target
awk '/class/{t=$5}/int /{printf "com.sellerex.books23199:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/sellerex/books23199/R.java > ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets --stable-ids ids -o app.ap_ res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd test-classes && jar x)
cd ..
mvn -q test
