#!/usr/bin/env python3
"""Links the sources that the build compiles into one tree (target/main-src): every file of
src/main/java and stubs/android/java except the first-commit files the pom still leaves out
(property excluded.sources: one path a line, relative to src/main/java; a path ending in / leaves
out a whole folder). kotlinc and javac both read that tree.
usage: select-sources.py BASEDIR OUTDIR EXCLUDED"""
import os, shutil, sys
base, out, excluded = sys.argv[1], sys.argv[2], sys.argv[3]
skip = [l.strip() for l in excluded.splitlines() if l.strip() and not l.strip().startswith('#')]
shutil.rmtree(out, ignore_errors=True)
n = 0
for root in ('src/main/java', 'stubs/android/java'):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), top)
            if root == 'src/main/java' and any(rel == s or (s.endswith('/') and rel.startswith(s)) for s in skip):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(d, f), dst)
            n += 1
print(f'select-sources: {n} files linked, {len(skip)} exclusion lines')
