#!/usr/bin/env python3
"""Builds the Android resources with Debian's aapt and puts the R classes into the build set.

usage: resources.py BASEDIR TARGETDIR SRCSETDIR TESTCLASSESDIR

- unpacks res/ and AndroidManifest.xml of each library AAR in TARGETDIR/aar/main (once), and
  rewrites the few forms that aapt 1 does not read (<id name>, <font name>, format on android: attrs,
  ids named in a layout before the view that declares them);
- writes the manifest with ${applicationId} filled in (TARGETDIR/res/AndroidManifest.xml);
- copies src/main/res to TARGETDIR/res/app-res: public.xml keeps only the resources that are defined
  (aapt 1 refuses a public symbol without a definition); ids that only layouts, menus or graphs declare
  are defined in values/public_ids.xml, so that they keep their public values; and each graph of res/navigation goes to
  xml/navigation_<name>.xml with an R.navigation.<name> alias (aapt 1 knows no navigation directory);
- runs aapt on that and the libraries' res: resource apk TARGETDIR/res/resources.ap_ and R.txt;
- R classes, from aapt's R.txt: the app's (com.zaldedor.mobile) in full; one for each library package, with the
  symbols of its R.txt; one for each other package the built code takes an R from, with the
  symbols the built code names. All hold aapt's values. They are copied into SRCSETDIR, where they
  replace the hand-written R.java files;
- writes com/android/tools/test_config.properties into TESTCLASSESDIR for Robolectric.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

APP = 'com.zaldedor.mobile'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

base, target, srcset, testclasses = sys.argv[1:5]
work = os.path.join(target, 'res')
libdir = os.path.join(work, 'libs')
os.makedirs(libdir, exist_ok=True)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)

    def styleable(m):  # an android: attr named in a declare-styleable is not redefined
        return re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


libs = []  # (package, res dir or None, R.txt symbols)
aars = os.path.join(target, 'aar', 'main')
for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not aar.endswith('.aar'):
        continue
    dest = os.path.join(libdir, aar[:-4])
    stamp = os.path.join(dest, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            for n in z.namelist():
                if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                    z.extract(n, dest)
        for d, _, fs in os.walk(os.path.join(dest, 'res')):
            for f in fs:
                kind = os.path.basename(d).split('-')[0]
                if kind in ('values', 'layout') and f.endswith('.xml'):
                    p = os.path.join(d, f)
                    with open(p, encoding='utf-8') as fh:
                        t = fh.read()
                    # a layout may name an id that a later view declares
                    t = fix_values(t) if kind == 'values' else t.replace('"@id/', '"@+id/')
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(t)
        open(stamp, 'w').close()
    with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as fh:
        pkg = re.search(r'package="([^"]+)"', fh.read()).group(1)
    res = os.path.join(dest, 'res')
    has_res = os.path.isdir(res) and any(fs for _, _, fs in os.walk(res))
    rtxt = os.path.join(dest, 'R.txt')
    syms = set()
    if os.path.exists(rtxt):
        for line in open(rtxt, encoding='utf-8'):
            p = line.split()
            if len(p) >= 3:
                syms.add((p[1], p[2]))
    libs.append((pkg, res if has_res else None, syms))
lib_pkgs = {p for p, _, s in libs if s}

# the packages the built code takes R from, and the R names it uses
RTYPES = r'(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml)'
code_pkgs, used = set(), set()
for d, _, fs in os.walk(srcset):
    for f in fs:
        if not f.endswith(('.java', '.kt')) or f == 'R.java':
            continue
        with open(os.path.join(d, f), encoding='utf-8', errors='replace') as fh:
            t = fh.read()
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        own = m.group(1) if m else ''
        imported = set(re.findall(r'^\s*import\s+([\w.]+?)\.R\b', t, re.M))
        code_pkgs |= imported
        code_pkgs |= set(re.findall(r'\b([a-z_]\w*(?:\.[a-z_]\w*)+)\.R\.' + RTYPES + r'\b', t))
        if not imported and re.search(r'(?<![\w.])R\.' + RTYPES + r'\.', t):
            code_pkgs.add(own)
        for alias in {'R'} | set(re.findall(r'^\s*import\s+[\w.]+\.R\s+as\s+(\w+)', t, re.M)):
            used |= set(re.findall(r'\b' + alias + r'\.(' + RTYPES + r')\.(\w+)', t))
        for ty, names in re.findall(r'^\s*import\s+[\w.]+\.R\.(' + RTYPES + r')\.(\w+)', t, re.M):
            used.add((ty, names))
code_pkgs.discard('')
code_pkgs.discard(APP)
code_pkgs -= lib_pkgs

# the manifest, with its placeholders filled in
with open(os.path.join(base, 'src/main/AndroidManifest.xml'), encoding='utf-8') as fh:
    manifest = fh.read().replace('${applicationId}', APP)
manifest_out = os.path.join(work, 'AndroidManifest.xml')
with open(manifest_out, 'w', encoding='utf-8') as fh:
    fh.write(manifest)



def defined(res_dirs):  # (type, name as R spells it) -> name, for every resource the res dirs define
    out = {}
    for res in res_dirs:
        for d in os.listdir(res) if os.path.isdir(res) else []:
            ty = d.split('-')[0]
            for f in os.listdir(os.path.join(res, d)):
                if ty != 'values':
                    out[(ty, f.split('.')[0])] = f.split('.')[0]
                    continue
                if f == 'public.xml' or not f.endswith('.xml'):
                    continue
                with open(os.path.join(res, d, f), encoding='utf-8') as fh:
                    t = re.sub(r'<!--.*?-->', '', fh.read(), flags=re.S)
                for tag, attrs in re.findall(r'<(\w[\w-]*)((?:\s+[\w:]+="[^"]*")*)\s*/?>', t):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name:
                        continue
                    kind = re.search(r'\btype="([^"]+)"', attrs)
                    ty2 = kind.group(1) if tag == 'item' and kind else {
                        'string-array': 'array', 'integer-array': 'array', 'array': 'array',
                        'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag in ('enum', 'flag'):
                        out[('id', name.group(1))] = name.group(1)
                    elif tag != 'item' or kind:
                        out[(ty2, name.group(1).replace('.', '_'))] = name.group(1)
    return out


# the app's res, with public.xml holding only the resources that are defined
app_res = os.path.join(work, 'app-res')
shutil.rmtree(app_res, ignore_errors=True)
src_res = os.path.join(base, 'src/main/res')
if os.path.isdir(src_res):
    shutil.copytree(src_res, app_res)
else:
    os.makedirs(app_res)
# aapt 1 knows no navigation directory: each graph goes to xml/ and R.navigation.<name> points at it
nav = os.path.join(app_res, 'navigation')
if os.path.isdir(nav):
    os.makedirs(os.path.join(app_res, 'xml'), exist_ok=True)
    items = []
    for f in sorted(os.listdir(nav)):
        name = f.split('.')[0]
        with open(os.path.join(nav, f), encoding='utf-8') as fh:
            t = fh.read().replace('"@id/', '"@+id/')  # a graph may name a destination before declaring it
        with open(os.path.join(app_res, 'xml', 'navigation_' + f), 'w', encoding='utf-8') as fh:
            fh.write(t)
        items.append('    <item type="navigation" name="%s">@xml/navigation_%s</item>\n' % (name, name))
    shutil.rmtree(nav)
    with open(os.path.join(app_res, 'values', 'navigation_graphs.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(items))
public = os.path.join(app_res, 'values', 'public.xml')
if os.path.exists(public):
    have = defined([app_res] + [r for _, r, _ in libs if r])
    layout_ids, kept_ids = set(), []  # the ids that layouts, menus and graphs declare (@+id/...)
    for res in [app_res] + [r for _, r, _ in libs if r]:
        for d, _, fs in os.walk(res):
            for f in fs:
                if f.endswith('.xml') and not os.path.basename(d).startswith('values'):
                    with open(os.path.join(d, f), encoding='utf-8') as fh:
                        layout_ids.update(re.findall(r'"@\+id/(\w+)"', fh.read()))
    with open(public, encoding='utf-8') as fh:
        lines = fh.readlines()
    with open(public, 'w', encoding='utf-8') as fh:
        for l in lines:
            m = re.search(r'<public type="(\w+)" name="([^"]+)"', l)
            if not m:
                fh.write(l)
            elif (m.group(1), m.group(2)) in have:
                fh.write(l.replace('name="%s"' % m.group(2), 'name="%s"' % have[(m.group(1), m.group(2))]))
            elif m.group(1) == 'id' and m.group(2) in layout_ids:  # aapt 1 counts only a values file's id as defined
                fh.write(l)
                kept_ids.append(m.group(2))
    with open(os.path.join(app_res, 'values', 'public_ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n'
                 % ''.join('    <item type="id" name="%s"/>\n' % i for i in kept_ids))

gen = os.path.join(work, 'gen')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(work, 'resources.ap_')
# Assets: src/main/assets as they are, plus the SDK config files. The app has Backbase read its
# config with decryption forced (Backbase.initialize(ctx, path, true)), so the readable JSON kept in
# src/main/config/ is written here in the form CipherUtils decrypts: 32 key-source bytes (SHA-256 of
# the file's path), then the JSON in AES-256-CBC with key = SHA-512(key source)[0:32] and
# iv = [32:48]. The app holds no encoder; the build encodes so the tree keeps the configs readable.
assets = os.path.join(work, 'assets')
shutil.rmtree(assets, ignore_errors=True)
if os.path.isdir(os.path.join(base, 'src/main/assets')):
    shutil.copytree(os.path.join(base, 'src/main/assets'), assets)
os.makedirs(assets, exist_ok=True)
confdir = os.path.join(base, 'src/main/config')
for d, _, fs in os.walk(confdir):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), confdir)
        source = hashlib.sha256(rel.encode('utf-8')).digest()
        h = hashlib.sha512(source).digest()
        enc = subprocess.run(['openssl', 'enc', '-aes-256-cbc', '-K', h[:32].hex(), '-iv', h[32:48].hex()],
                             input=open(os.path.join(d, f), 'rb').read(), stdout=subprocess.PIPE, check=True).stdout
        os.makedirs(os.path.dirname(os.path.join(assets, rel)), exist_ok=True)
        with open(os.path.join(assets, rel), 'wb') as fh:
            fh.write(source + enc)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', FRAMEWORK, '-M', manifest_out,
       '-S', app_res]
for _, res, _ in libs:
    if res:
        cmd += ['-S', res]
cmd += ['-A', assets]
cmd += ['-J', gen, '-F', apk, '--output-text-symbols', work]
r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
errors = [l for l in r.stdout.splitlines() if 'nothing matches overlay file' not in l and l.strip()]
if r.returncode != 0:
    print('\n'.join(errors), file=sys.stderr)
    sys.exit('aapt failed')

# symbols and values, from aapt's R.txt
values = {}
for line in open(os.path.join(work, 'R.txt'), encoding='utf-8'):
    p = line.rstrip('\n').split(' ', 3)
    if len(p) == 4:
        values[(p[1], p[2])] = (p[0], p[3])


def write_r(pkg, names):
    by_type = {}
    for ty, name in sorted(names):
        if (ty, name) in values:
            by_type.setdefault(ty, []).append(name)
    out = ['package %s;\n\npublic final class R {\n  private R() {}\n' % pkg]
    for ty in sorted(by_type):
        out.append('  public static final class %s {\n    private %s() {}\n' % (ty, ty))
        for name in by_type[ty]:
            jt, v = values[(ty, name)]
            out.append('    public static final %s %s = %s;\n' % (jt, name, v))
        out.append('  }\n')
    out.append('}\n')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as fh:
        fh.write(''.join(out))


def with_indexes(names):  # a styleable brings its index constants
    names = set(names)
    for ty, name in list(names):
        if ty == 'styleable':
            names |= {k for k in values if k[0] == 'styleable' and k[1].startswith(name + '_')}
    return names


write_r(APP, values)  # the app's R in full (aapt's own copy carries long comments)
for pkg, _, syms in libs:
    if syms:
        write_r(pkg, syms)
for pkg in code_pkgs:
    write_r(pkg, with_indexes(used))

for d, _, fs in os.walk(srcset):  # hand-written R classes give way to the generated ones
    for f in fs:
        if f == 'R.java':
            os.remove(os.path.join(d, f))
for d, _, fs in os.walk(gen):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), gen)
        os.makedirs(os.path.dirname(os.path.join(srcset, rel)), exist_ok=True)
        shutil.copyfile(os.path.join(d, f), os.path.join(srcset, rel))

# Robolectric's binary resources: manifest, resource apk, assets, R package
cfg = os.path.join(testclasses, 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w', encoding='utf-8') as fh:
    fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
             % (manifest_out, apk, assets, APP))
