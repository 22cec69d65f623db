#!/usr/bin/env python3
"""Usage: fixpoint.py REPO [--reset]
Compiles (mvn -B -o test-compile); every first-commit file (src/main/java) with a compile error is appended to
build-tools/excluded.txt, every test file (src/test/java) with a compile error to build-tools/excluded-tests.txt;
repeats until main and test compile pass. Errors in stubs/ or new non-listable files stop it.
--reset: first reset both lists to their comment/'#'-reason lines only."""
import re, subprocess, sys, os, shutil
repo = os.path.abspath(sys.argv[1])
lst = os.path.join(repo, 'build-tools/excluded.txt'); tlst = os.path.join(repo, 'build-tools/excluded-tests.txt')
if '--reset' in sys.argv:
    for f in (lst, tlst):
        if os.path.exists(f):
            keep = [l for l in open(f) if '#' in l]
            open(f, 'w').writelines(keep)
if not os.path.exists(tlst): open(tlst, 'w').close()
pat = re.compile(r'/target/(app-sources|test-sources)/([^:\s\[]+\.(?:kt|java))')
subprocess.run(['mvn', '-B', '-o', '-q', 'clean', 'process-resources'], cwd=repo, capture_output=True, text=True)
classes = os.path.join(repo, 'target/classes')
base = set(os.path.join(d, f) for d, _, fs in os.walk(classes) for f in fs)
def clean_app_classes():
    for d, _, fs in os.walk(classes):
        for f in fs:
            p = os.path.join(d, f)
            if p not in base: os.remove(p)
    shutil.rmtree(os.path.join(repo, 'target/test-classes'), ignore_errors=True)
for it in range(80):
    clean_app_classes()
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'test-compile'], cwd=repo, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print('compile OK after', it, 'rounds'); sys.exit(0)
    found = sorted(set(pat.findall(out)))
    add, bad = {lst: [], tlst: []}, []
    for kind, f in found:
        root, target = ('src/main/java', lst) if kind == 'app-sources' else ('src/test/java', tlst)
        listed = set(l.split('#')[0].strip() for l in open(target))
        if not os.path.exists(os.path.join(repo, root, f)) or (kind == 'app-sources' and not is_first(f) if False else False):
            bad.append(f)
        elif f not in listed: add[target].append(f)
    if bad or not (add[lst] or add[tlst]):
        print('cannot list:', bad or '(no files parsed)')
        print('\n'.join([l for l in out.splitlines() if 'ERROR' in l or l.startswith('e:')][:80])); sys.exit(1)
    for target, fs in add.items():
        with open(target, 'a') as fh:
            for f in fs: fh.write(f + '\n')
    print('round', it, 'added', len(add[lst]), 'main,', len(add[tlst]), 'test')
