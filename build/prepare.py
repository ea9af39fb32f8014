#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): takes the source files that are in the build,
puts the unpacked AARs' classes on the class path, merges the manifests and links the resources
with Debian's aapt into the R classes and the resource APK that Robolectric loads."""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base, out = sys.argv[1], sys.argv[2]
extra = [p for p in (sys.argv[3] if len(sys.argv) > 3 else '').split(',') if p]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'


def pattern(p):
    """Ant pattern -> regex ('**' any folders, '*' within one name)."""
    rx = re.escape(p.strip()).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    return re.compile(rx + '$')


def sources():
    lst = os.path.join(base, 'excluded-sources.txt')
    pats = [pattern(l) for l in open(lst) if l.strip() and not l.startswith('#')]
    keep = [pattern(p) for p in extra]
    root, dst = os.path.join(base, 'src/main/java'), os.path.join(out, 'src')
    shutil.rmtree(dst, ignore_errors=True)
    n = 0
    for d, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root)
            if any(p.match(rel) for p in pats) and not any(k.match(rel) for k in keep):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, rel), os.path.join(dst, rel))
            n += 1
    print(f'prepare: {n} source files in the build')


def aars():
    """Each unpacked AAR: its jars into the classes folder, its res fixed for aapt 1."""
    adir, classes, libres = os.path.join(out, 'aars'), os.path.join(out, 'classes'), os.path.join(out, 'libres')
    os.makedirs(classes, exist_ok=True)
    files = os.path.join(out, 'aar-files')
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        a = os.path.join(adir, f[:-4])
        if not os.path.isdir(a):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(a, [m for m in z.namelist() if not m.endswith('.so')])
    found = []
    for name in sorted(os.listdir(adir)) if os.path.isdir(adir) else []:
        a = os.path.join(adir, name)
        mark = os.path.join(a, '.unpacked')
        jars = [os.path.join(a, 'classes.jar')] + [os.path.join(a, 'libs', j) for j in
                                                  (os.listdir(os.path.join(a, 'libs')) if os.path.isdir(os.path.join(a, 'libs')) else [])]
        if not os.path.exists(mark):
            for j in jars:
                if os.path.exists(j) and j.endswith('.jar'):
                    with zipfile.ZipFile(j) as z:
                        for m in z.namelist():
                            if not m.startswith('META-INF/') or m.startswith('META-INF/services/') or m.endswith('.kotlin_module'):
                                z.extract(m, classes)
            res = os.path.join(a, 'res')
            if os.path.isdir(res):
                fixed = os.path.join(libres, name)
                shutil.rmtree(fixed, ignore_errors=True)
                shutil.copytree(res, fixed)
                for d, _, files in os.walk(fixed):
                    for f in files:
                        if f.endswith('.xml'):
                            p = os.path.join(d, f)
                            t = open(p, encoding='utf-8').read()
                            u = t
                            if '/layout' in d or '/menu' in d or '/navigation' in d:
                                u = u.replace('"@id/', '"@+id/')
                            if '/values' in d:
                                u = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', u)
                                u = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', u)
                                u = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', u)
                            if u != t:
                                open(p, 'w', encoding='utf-8').write(u)
            open(mark, 'w').close()
        man = os.path.join(a, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1) if os.path.exists(man) else None
        found.append((name, pkg, os.path.join(libres, name) if os.path.isdir(os.path.join(libres, name)) else None, man))
    return found


def manifest(libs):
    """The app's manifest with the libraries' application entries and permissions merged in."""
    for k, v in (('android', ANDROID), ('tools', TOOLS)):
        ET.register_namespace(k, v)
    name = '{%s}name' % ANDROID
    root = ET.parse(os.path.join(base, 'src/main/AndroidManifest.xml')).getroot()
    pkg, app = root.get('package'), root.find('application')
    seen = {e.get(name) for e in root.iter()}
    for _, _, _, man in libs:
        if not os.path.exists(man):
            continue
        lib = ET.fromstring(open(man, encoding='utf-8').read().replace('${applicationId}', pkg))
        adds = [(root, e) for e in lib.findall('uses-permission')]
        if lib.find('application') is not None:
            adds += [(app, e) for e in lib.find('application')]
        for parent, e in adds:
            if e.get('{%s}node' % TOOLS) == 'remove':
                continue
            if e.get(name) in seen:
                # The same component in several libraries (Firebase's discovery service): its children join.
                same = next((x for x in parent if x.get(name) == e.get(name)), None)
                if same is not None:
                    have = {c.get(name) for c in same}
                    same.extend(c for c in e if c.get(name) not in have)
                continue
            seen.add(e.get(name))
            for x in e.iter():
                for k in [k for k in x.attrib if k.startswith('{%s}' % TOOLS)]:
                    del x.attrib[k]
            if parent is root:
                root.insert(list(root).index(app), e)
            else:
                app.append(e)
    path = os.path.join(out, 'AndroidManifest.xml')
    ET.ElementTree(root).write(path, encoding='utf-8', xml_declaration=True)
    return path, pkg


def link(libs, man, pkg):
    if os.path.isdir(os.path.join(base, 'src/main/res/navigation')):
        sys.exit('prepare: Debian\'s aapt 1 knows no "navigation" resource type: nav graphs go in res/xml (@xml/...)')
    gen = os.path.join(out, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra_pkgs = [l.strip() for l in open(os.path.join(base, 'build/r-packages.txt')) if l.strip() and not l.startswith('#')]
    extra_pkgs += [p for _, p, r, _ in libs if p and r]
    extra_pkgs = sorted(set(p for p in extra_pkgs if p != pkg))
    apk = os.path.join(out, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', man, '-I', FRAMEWORK, '-J', gen, '-F', apk, '-S', os.path.join(base, 'src/main/res')]
    for _, _, r, _ in libs:
        if r:
            cmd += ['-S', r]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(extra_pkgs)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit('prepare: aapt failed')
    tc = os.path.join(out, 'test-classes/com/android/tools')
    os.makedirs(tc, exist_ok=True)
    with open(os.path.join(tc, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={man}\nandroid_resource_apk={apk}\nandroid_custom_package={pkg}\n')
        if os.path.isdir(assets):
            f.write(f'android_merged_assets={assets}\n')


sources()
libs = aars()
man, pkg = manifest(libs)
link(libs, man, pkg)
