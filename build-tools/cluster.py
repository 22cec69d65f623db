#!/usr/bin/env python3
"""cluster.py REPO FILE... : force the given files (paths under src/main/java) into the build, and with them every
excluded file that defines a class named in an 'Unresolved reference'/'cannot find symbol' error, repeatedly;
prints the remaining errors. Leaves excluded.txt as it was."""
import re, subprocess, sys, os, shutil
repo = os.path.abspath(sys.argv[1]); lst = os.path.join(repo, 'build-tools/excluded.txt')
orig = open(lst).read()
inc = set(sys.argv[2:])
pat = re.compile(r'/target/app-sources/([^:\s\[]+\.(?:kt|java))[:\[]?\S*\s+(.*)')
try:
    for it in range(12):
        lines = [l for l in orig.splitlines() if l.split('#')[0].strip() not in inc]
        open(lst, 'w').write('\n'.join(lines) + '\n')
        excl = set(l.split('#')[0].strip() for l in lines if l.strip())
        byname = {}
        for f in excl:
            byname.setdefault(os.path.splitext(os.path.basename(f))[0], []).append(f)
        r = subprocess.run(['mvn', '-B', '-o', '-q', 'clean', 'compile'], cwd=repo, capture_output=True, text=True)
        out = r.stdout + r.stderr
        open('/tmp/cluster-last.log', 'w').write(out)
        if r.returncode == 0: print('COMPILES with', len(inc), 'forced files'); break
        errs = sorted(set(m.group(1) + ' ' + m.group(2) for m in pat.finditer(out)))
        names = set(re.findall(r"Unresolved reference '(\w+)'", out)) | set(re.findall(r'symbol:\s+(?:class|variable) (\w+)', out)) | set(re.findall(r"Cannot access class '(\w+)'", out)) | set(re.findall(r"Cannot access '(\w+)' which is a supertype", out)) | set(re.findall(r'package (?:[\w.]+\.)?(\w+) does not exist', out))
        new = set()
        for n in names:
            for f in byname.get(n, []):
                if f not in inc: new.add(f)
        if not new:
            print(len(errs), 'errors remain; forced:', len(inc))
            print('\n'.join(errs)); break
        inc |= new
        print('round', it, '+', len(new), file=sys.stderr)
finally:
    if not os.environ.get('KEEP'): open(lst, 'w').write(orig)
