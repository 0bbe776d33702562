#!/usr/bin/env python3
"""Patches the AARs' res so that Debian's aapt (API 29) takes it: see android-build-notes."""
import os, re, shutil, subprocess, sys
aars, compat, fw = sys.argv[1], sys.argv[2], sys.argv[3]
dump = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))
unknown = set()
for aar in os.listdir(aars):
    res = os.path.join(aars, aar, 'res')
    if not os.path.isdir(res): continue
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d)); continue
    macros = {}
    files = []
    for root, _, fs in os.walk(res):
        for f in fs:
            if f.endswith('.xml'): files.append(os.path.join(root, f))
    for p in files:
        s = open(p, encoding='utf-8').read()
        for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[name] = val
    for p in files:
        s = open(p, encoding='utf-8').read(); o = s
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', s)
        s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
        s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        if os.sep + 'layout' in p:
            s = re.sub(r'"@id/', '"@+id/', s)
        def fix_attr(m):
            n = m.group(1)
            if n in known: return m.group(0)
            unknown.add(n); return f'<attr name="android_{n}"/>'
        s = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>', fix_attr, s)
        s = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known or m.group(1) in ('id',) else '', s)
        s = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else '', s)
        if s != o: open(p, 'w', encoding='utf-8').write(s)
os.makedirs(os.path.join(compat, 'values'), exist_ok=True)
with open(os.path.join(compat, 'values', 'attrs.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join(f'  <attr name="android_{n}" format="float|integer|dimension|color|boolean|string|fraction|reference"/>\n' for n in sorted(unknown)) + '</resources>\n')
