# Run by Maven: unpacks the AARs, links the resources with aapt and writes the view bindings.
set -e
A=target/aar G=target/gen PK=com.zaltabex.module_home:com.ll.module_build:com.ll.module_mine RES=
rm -rf $A $G target/bind; mkdir -p $A $G target/bind
for f in target/dependency/*.aar; do
  n=$A/$(basename $f .aar); unzip -qo $f -d $n
  [ -f $n/classes.jar ] && unzip -qo $n/classes.jar -d target/classes
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
  case $p in android.*) continue;; esac
  [ -d $n/res ] && RES="$RES -S $n/res" && PK=$PK:$p
done
# aapt v1 reads no <id name=
find $A -path '*/values/*.xml' | xargs sed -i 's/<id name=/<item type="id" name=/g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $G -F target/app.apk --extra-packages $PK
javac -nowarn -d target/classes $(find $G -name R.java)
# A view binding for each imported <Name>Binding, from layout <name>
for c in $(grep -rhoE '[a-z_.]+\.databinding\.\w+' src/main/java | sort -u); do
  p=${c%.databinding.*} n=${c##*.} l=$(echo $n | sed 's/Binding$//; s/\B[A-Z]/_&/g' | tr A-Z a-z)
  { echo "package $p.databinding
import android.view.*
import android.webkit.*
import android.widget.*
import $p.R
class $n(private val root: View) : androidx.viewbinding.ViewBinding {"
    sed -nE 's/^ *<([[:alnum:].]+) .*android:id="@\+id\/(\w+)".*/    @JvmField val \2: \1 = root.findViewById(R.id.\2)!!/p' src/main/res/layout/$l.xml |
      sed -E ':a; s/(val \w*)_(\w)/\1\u\2/; ta'
    echo "    override fun getRoot() = root
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = $n(inflater.inflate(R.layout.$l, parent, attach))
    }
}"; } > target/bind/$n.kt
done
