#!/usr/bin/env python3
"""pin-r.py pin HAND_R.java OUT_DIR RES_DIR...   writes OUT_DIR/values/public.xml + public_ids.xml
   pin-r.py check HAND_R.java OUT_DIR GENERATED_R.java
The hand-kept R (decimal ids) is what is compiled; each resource the project defines in RES_DIR
and that R names is pinned to R's id. anim and attr (0x7f01/0x7f04 in R, which aapt v1 can't
keep) and styleable are left out. `check` fails when aapt gave a pinned resource another id."""
import re, sys
from pathlib import Path

SKIP = {'anim', 'attr', 'styleable'}


def hand_fields(path):
    out, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class\s+(\w+)\s*\{', line)
        if m and m.group(1) != 'R':
            cls = m.group(1)
        for m in re.finditer(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line):
            if cls not in SKIP:
                out[(cls, m.group(1))] = int(m.group(2), 0)
    return out


def defined(res_dirs):
    found = {}
    for root in map(Path, res_dirs):
        for d in root.iterdir() if root.is_dir() else []:
            kind = d.name.split('-')[0]
            for f in d.glob('*.xml') if kind == 'values' else d.iterdir():
                text = f.read_text(encoding='utf-8', errors='replace') if f.suffix == '.xml' else ''
                if kind == 'values':
                    for m in re.finditer(r'<([\w-]+)\b([^>]*?)\bname="([^"]+)"', text):
                        tag, attrs, name = m.groups()
                        t = re.search(r'type="(\w+)"', attrs)
                        t = t.group(1) if tag == 'item' and t else tag
                        t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(t, t)
                        found[(t, name.replace('.', '_'))] = name
                else:
                    found[(kind, f.name.split('.')[0])] = f.name.split('.')[0]
                for m in re.finditer(r'@\+id/([\w.]+)', text):
                    found[('id', m.group(1))] = m.group(1)
    return found


def main():
    mode, hand_r, out = sys.argv[1:4]
    hand = hand_fields(hand_r)
    pins = Path(out, 'values')
    if mode == 'pin':
        names = defined(sys.argv[4:])
        pinned = [(t, names[(t, n)], v) for (t, n), v in sorted(hand.items(), key=lambda e: e[1]) if (t, n) in names]
        pins.mkdir(parents=True, exist_ok=True)
        (pins / 'public.xml').write_text('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(
            f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>\n' for t, n, v in pinned) + '</resources>\n')
        (pins / 'public_ids.xml').write_text('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(
            f'    <item type="id" name="{n}"/>\n' for t, n, v in pinned if t == 'id') + '</resources>\n')
        print(f'pin-r: {len(pinned)} of R.java\'s {len(hand)} ids pinned')
        return
    gen = {k: v for k, v in hand_fields(sys.argv[4]).items()}
    pinned = re.findall(r'type="(\w+)" name="([^"]+)" id="(0x[0-9a-f]+)"', (pins / 'public.xml').read_text())
    bad = [(t, n, v) for t, n, v in pinned if gen.get((t, n.replace('.', '_'))) != int(v, 16)]
    for t, n, v in bad:
        print(f'R id mismatch: {t}.{n} R.java={v} aapt={gen.get((t, n.replace(".", "_")))}', file=sys.stderr)
    if bad:
        sys.exit(1)
    print(f'pin-r: {len(pinned)} pinned ids match aapt')


main()
