# Run by Maven at process-sources: unpacks the AARs, links the resources with aapt into R.java and
# target/app.apk, and writes the view bindings.
set -e
A=target/aar G=target/gen PK=com.zaltabex.module_home:com.ll.module_build:com.ll.module_mine RES=
rm -rf $A $G target/bind; mkdir -p $A $G
for f in target/dependency/*.aar; do
  n=$A/$(basename $f .aar); unzip -qo $f -d $n
  [ -f $n/classes.jar ] && unzip -qo $n/classes.jar -d target/classes
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
  case $p in android.*) continue;; esac
  [ -d $n/res ] && RES="$RES -S $n/res" && PK=$PK:$p
done
# What aapt v1 can't read: <id name=, a format on an android: attr, a forward @id/
find $A -path '*/res/values*' -name '*.xml' | xargs sed -i -e 's/<id name=/<item type="id" name=/g' \
  -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
find $A -path '*/res/layout*' -name '*.xml' | xargs sed -i 's/"@id\//"@+id\//g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $G -F target/app.apk --extra-packages $PK
javac -nowarn -d target/classes $(find $G -name R.java)
python3 bindings.py
