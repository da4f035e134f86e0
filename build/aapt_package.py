#!/usr/bin/env python3
"""Package the app's resources with Debian's aapt (v1), run by the pom in generate-sources.

The AARs are already unpacked in target/aars/<name>. Their res/ folders get the small text
fixes aapt v1 needs (in place, idempotent), then one aapt call packages src/main/res with every
AAR's res/ into target/resources.ap_ and writes the R classes to target/generated-sources/r.
Usage: aapt_package.py <basedir> <app package> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys

base, app_pkg, framework = sys.argv[1:4]
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aars')
gen = os.path.join(target, 'generated-sources', 'r')
SKIP_PKGS = {'androidx.fragment'}  # the project holds its own androidx/fragment/R$id.java

def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()

def write(p, s):
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)

def version_qualifier(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0

libs = sorted(d for d in os.listdir(aars) if os.path.isdir(os.path.join(aars, d)))
res_dirs, packages = [], []
macros = {}
for lib in libs:
    root = os.path.join(aars, lib)
    res = os.path.join(root, 'res')
    rtxt = os.path.join(root, 'R.txt')
    if os.path.isdir(res):
        for folder in os.listdir(res):
            if version_qualifier(folder) > 29:  # API 30+ resources: unknown to framework-res 29
                shutil.rmtree(os.path.join(res, folder))
        for folder in os.listdir(res):
            for name in os.listdir(os.path.join(res, folder)):
                p = os.path.join(res, folder, name)
                if not name.endswith('.xml'):
                    continue
                s = t = read(p)
                if folder.startswith('values'):
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
                        macros[m.group(1)] = m.group(2).strip()
                    s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
                    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                    s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                    s = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                               lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
                    s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                               r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                elif folder.startswith('layout'):
                    s = s.replace('"@id/', '"@+id/')
                if s != t:
                    write(p, s)
        if os.listdir(res):
            res_dirs.append(res)
    pkg = re.search(r'package="([^"]+)"', read(os.path.join(root, 'AndroidManifest.xml'))).group(1)
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in SKIP_PKGS and pkg not in packages:
        packages.append(pkg)

# expand material's macros into their @macro/ uses (a macro may name another one)
if macros:
    def expand(v, depth=0):
        return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)
    for res in res_dirs:
        for folder in os.listdir(res):
            for name in os.listdir(os.path.join(res, folder)):
                p = os.path.join(res, folder, name)
                if name.endswith('.xml'):
                    s = read(p)
                    if '@macro/' in s:
                        write(p, expand(s))
    write(os.path.join(target, 'aapt-macros.txt'), ''.join('%s=%s\n' % kv for kv in sorted(macros.items())))

# android:lStar (API 31) is unknown to framework-res 29: an extra framework package declares it
lstar = os.path.join(target, 'lstar')
os.makedirs(os.path.join(lstar, 'res', 'values'), exist_ok=True)
write(os.path.join(lstar, 'AndroidManifest.xml'),
      '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
write(os.path.join(lstar, 'res', 'values', 'attrs.xml'),
      '<resources>\n  <attr name="lStar" format="float"/>\n'
      '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
lstar_apk = os.path.join(target, 'lstar-framework.apk')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(lstar, 'AndroidManifest.xml'),
                '-S', os.path.join(lstar, 'res'), '-I', framework, '-F', lstar_apk], check=True)

# material first among the libraries (its themes win over appcompat's)
res_dirs.sort(key=lambda r: 0 if os.path.basename(os.path.dirname(r)).startswith('material') else 1)
if os.path.isdir(gen):
    shutil.rmtree(gen)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-I', framework, '-I', lstar_apk]
app_res = os.path.join(base, 'src', 'main', 'res')
if os.path.isdir(app_res):
    cmd += ['-S', app_res]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['--custom-package', app_pkg, '--extra-packages', ':'.join(p for p in packages if p != app_pkg),
        '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
write(os.path.join(target, 'aapt-command.txt'), ' '.join(cmd) + '\n')
subprocess.run(cmd, check=True)
# never generate androidx.fragment's R (the project's sources hold androidx/fragment/R$id.java)
shutil.rmtree(os.path.join(gen, 'androidx', 'fragment'), ignore_errors=True)
