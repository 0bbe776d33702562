#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource that src/main/res defines and that the first commit's
R$*.java names keeps the number given there (code uses them as literals). Run after adding resources."""
import glob, os, re
RES = 'src/main/res'
numbers = {}
for f in glob.glob('src/main/java/com/zaldebex/health/R$*.java'):
    t = f.split('$')[1][:-5]
    for name, val in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', open(f, encoding='utf-8').read()):
        numbers[(t, name)] = int(val, 0)
defined = set()
for d in os.listdir(RES):
    base = d.split('-')[0]
    for f in glob.glob(os.path.join(RES, d, '*')):
        name = os.path.splitext(os.path.basename(f))[0].split('.')[0]
        s = open(f, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
        if base != 'values':
            defined.add((base, name))
        else:
            for tag, n in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|bool|integer|attr|plurals|fraction)\s+name="([^"]+)"', s):
                t = {'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals'}.get(tag, tag)
                if n.startswith('android:'): continue
                defined.add((t, n.replace('.', '_')))
            for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', s) + [(b, a) for a, b in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', s)]:
                defined.add((t, n))
        for n in re.findall(r'@\+id/(\w+)', s):
            defined.add(('id', n))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for (t, n) in sorted(defined, key=lambda k: numbers.get(k, 0)):
    # aapt1 needs attr as type 0x01, where the first commit has anim: neither is pinned (no code uses them as literals).
    if (t, n) in numbers and t not in ('styleable', 'attr') and (numbers[(t, n)] >> 16) & 0xff != 1:
        if t == 'id':  # aapt1 wants a pinned id defined in values, not only by @+id in a layout
            out.append(f'    <item type="id" name="{n}" />')
        out.append(f'    <public type="{t}" name="{n}" id="0x{numbers[(t, n)]:08x}" />')
out.append('</resources>')
open(os.path.join(RES, 'values', 'public.xml'), 'w').write('\n'.join(out) + '\n')
print(sum('<public' in l for l in out), 'pinned')
