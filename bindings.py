# Writes into target/bind the view binding of each layout that the sources import a binding of.
import glob, os, re
src = ''.join(open(f, encoding='utf-8').read() for f in glob.glob('src/main/java/**/*.kt', recursive=True))
for pkg, name in set(re.findall(r'import ([\w.]+)\.databinding\.(\w+)Binding', src)):
    layout = re.sub(r'(?<!^)([A-Z])', r'_\1', name).lower()
    xml = open(f'src/main/res/layout/{layout}.xml', encoding='utf-8').read()
    views = ''.join(f'''    @JvmField val {re.sub(r'_(.)', lambda m: m.group(1).upper(), id)}: {
        tag if '.' in tag else 'android.webkit.WebView' if tag == 'WebView' else 'android.widget.' + tag
    } = root.findViewById({pkg}.R.id.{id})!!\n''' for tag, id in re.findall(r'<([\w.]+)[^<>]*?android:id="@\+id/(\w+)"', xml))
    os.makedirs(f'target/bind/{name}')
    open(f'target/bind/{name}/{name}Binding.kt', 'w').write(f'''package {pkg}.databinding
import android.view.*
class {name}Binding private constructor(private val root: View) : androidx.viewbinding.ViewBinding {{
{views}    override fun getRoot() = root
    companion object {{
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            {name}Binding(inflater.inflate({pkg}.R.layout.{layout}, parent, attach))
    }}
}}
''')
