# Run by Maven: unpacks the AARs, links the resources with aapt (R.java, target/app.apk), writes the view bindings.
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
# aapt v1 reads no <id name=
find $A -path '*/res/values*' -name '*.xml' | xargs sed -i 's/<id name=/<item type="id" name=/g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $G -F target/app.apk --extra-packages $PK
javac -nowarn -d target/classes $(find $G -name R.java)
python3 bindings.py
