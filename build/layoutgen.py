#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for a data-binding layout from its binding class: the root
tagged layout/<name>_0, each view the binding maps by id (sViewsWithIds) with that id, each other slot
as a view tagged binding_N, includes as <include>. Types come from the casts of bindings[N].
Usage: layoutgen.py [--force] [--class BindingClass] layout_name ...   (run from the repository root)"""
import re, sys, os, glob

SRC = 'src/main/java'
APP = SRC + '/cn/lanvelin/goodboys/teacher'
ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')


def id_names():
    names = {}
    for f in [APP + '/R$id.java', SRC + '/com/norbelix/app/library/R$id.java']:
        if not os.path.exists(f):
            continue
        for m in re.finditer(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f).read()):
            names.setdefault(int(m.group(2), 0), m.group(1))
    return names


def layout_names():
    names = {}
    f = APP + '/R.java'
    for m in re.finditer(r'int\s+(\w+)\s*=\s*(\d+)\s*;', open(f).read()):
        names[int(m.group(2))] = m.group(1)
    return names


def binding_class_for(layout):
    for f in glob.glob(APP + '/DataBinderMapperImpl*.java'):
        s = open(f).read()
        m = re.search(r'"layout/%s_0"\.equals\(tag\)\)\s*\{?\s*(?://[^\n]*\n\s*)*return new (\w+)\(' % re.escape(layout), s)
        if m:
            return m.group(1)
    return None


def fqn(t, imports, pkg_of_file):
    if '.' in t:
        return t
    if t in imports:
        return imports[t]
    if t in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + t
    if t == 'WebView':
        return 'android.webkit.WebView'
    return 'android.widget.' + t


def read_class(cls):
    path = APP + '/binding/%s.java' % cls
    s = open(path).read()
    imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'import\s+([\w.]+);', s)}
    parent = re.search(r'class\s+%s\s+extends\s+([\w.]+)' % cls, s)
    return s, imports, (parent.group(1).split('.')[-1] if parent else None)


def gen(layout, force=False, cls=None):
    out = 'src/main/res/layout/%s.xml' % layout
    if os.path.exists(out) and not force:
        print('exists', out)
        return
    cls = cls or binding_class_for(layout)
    if not cls:
        print('no binding class for', layout)
        return
    s, imports, parent = read_class(cls)
    ids = id_names()
    lnames = layout_names()
    count = re.search(r'mapBindings\([^,]+,\s*\w+,\s*(\d+)', s)
    count = int(count.group(1)) if count else 1
    slot_id = {}
    for m in re.finditer(r'\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', s):
        key, slot = m.group(1), int(m.group(2))
        if key.isdigit():
            slot_id[slot] = ids.get(int(key)) or ('id_%s' % key)
        else:
            slot_id[slot] = key.split('.')[-1]
    types = {}
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', s):
        types.setdefault(int(m.group(2)), m.group(1))
    includes = {}  # slot -> (parent slot, layout name)
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', s):
        par = int(m.group(1))
        lays = [x.strip().strip('"') for x in m.group(2).split(',') if x.strip()]
        idx = [int(x) for x in m.group(3).split(',') if x.strip()]
        for l, i in zip(lays, idx):
            includes[i] = (par, l)
    # the parent class's imports resolve the types the casts name
    if parent and os.path.exists(APP + '/binding/%s.java' % parent):
        _, pimp, _ = read_class(parent)
        for k, v in pimp.items():
            imports.setdefault(k, v)

    def tag(t):
        f = fqn(t, imports, None)
        for p in ANDROID_PKGS:
            if f.startswith(p) and f.count('.') == 2:
                return f[len(p):]
        return f

    root_t = tag(types.get(0, 'LinearLayout'))
    children = {}
    for k in range(1, count):
        if k in includes:
            par = includes[k][0]
        else:
            par = 0
        children.setdefault(par, []).append(k)

    big = ('RecyclerView', 'ViewPager', 'WebView', 'SmartRefreshLayout', 'CustomViewPager', 'ViewPager2')

    def view_xml(k, ind):
        if k in includes:
            lid = slot_id.get(k)
            a = ' android:id="@+id/%s"' % lid if lid else ''
            return '%s<include layout="@layout/%s"%s />\n' % (ind, includes[k][1], a)
        t = tag(types.get(k, 'View'))
        attrs = []
        if k in slot_id:
            attrs.append('android:id="@+id/%s"' % slot_id[k])
        else:
            attrs.append('android:tag="binding_%d"' % k)
        short = t.split('.')[-1]
        attrs.append('android:layout_width="match_parent"')
        attrs.append('android:layout_height="%s"' % ('200dp' if short in big else 'wrap_content'))
        kids = children.get(k)
        head = '%s<%s %s' % (ind, t, ('\n' + ind + '    ').join(attrs))
        if kids:
            body = ''.join(view_xml(c, ind + '    ') for c in kids)
            return head + '>\n' + body + '%s</%s>\n' % (ind, t)
        return head + ' />\n'

    root_attrs = ['xmlns:android="http://schemas.android.com/apk/res/android"',
                  'android:layout_width="match_parent"',
                  'android:layout_height="%s"' % ('wrap_content' if re.match(r'(item|head|.*_item|.*rv_item)', layout) else 'match_parent'),
                  'android:tag="layout/%s_0"' % layout]
    if 0 in slot_id:
        root_attrs.append('android:id="@+id/%s"' % slot_id[0])
    if root_t.split('.')[-1] == 'LinearLayout' or root_t.endswith('LinearLayout'):
        root_attrs.append('android:orientation="vertical"')
    body = ''.join(view_xml(c, '        ' if root_t.split('.')[-1] in ('ScrollView', 'NestedScrollView') else '    ')
                   for c in children.get(0, []))
    if root_t.split('.')[-1] in ('ScrollView', 'NestedScrollView'):
        body = ('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content"\n'
                '        android:orientation="vertical">\n' + body + '    </LinearLayout>\n')
    xml = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Data-binding layout for %s: the views it binds. -->\n<%s %s>\n%s</%s>\n' % (
        cls, root_t, '\n    '.join(root_attrs), body, root_t)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w').write(xml)
    print('wrote', out, 'from', cls, 'slots', count, 'includes', sorted(set(v[1] for v in includes.values())))


if __name__ == '__main__':
    args = sys.argv[1:]
    force = '--force' in args
    args = [a for a in args if a != '--force']
    cls = None
    if '--class' in args:
        i = args.index('--class')
        cls = args[i + 1]
        del args[i:i + 2]
    for a in args:
        gen(a, force, cls)
