#!/usr/bin/env python3
"""Authoring aid: finds which first-commit files compile, by compiling and leaving out each file
that has an error until the build passes (a file that needs a left-out one then fails in turn).
  tools/build-list.py PATH...      start from pom.xml's list less the files under PATH (files or
                                   folders under src/main/java); print the errors in them
  tools/build-list.py --all        start from every file (the whole list anew)
  tools/build-list.py --all PATH...  start from every file, print the errors in PATH from the first
                                   rounds only (Kotlin's, then javac's first), and stop: errors that
                                   stand whatever else joins
  --write                          write the resulting list into pom.xml (and README via left-out.py)
  --build-dir DIR                  build there (default: a private folder under /tmp), so that
                                   several people can try at once; at most two builds run at a time
"""
import fcntl, os, re, subprocess, sys, time
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = sys.argv[1:]
write = '--write' in args
allf = '--all' in args
bdir = None
if '--build-dir' in args:
    bdir = args[args.index('--build-dir') + 1]; args.remove(bdir)
args = [a for a in args if not a.startswith('--')]
bdir = bdir or f'/tmp/build-list-{os.getpid()}'
src = f'{root}/src/main/java'
pom_path = f'{root}/pom.xml'

def pom_list():
    m = re.search(r'<excluded.sources>\n(.*?)\s*</excluded.sources>', open(pom_path).read(), re.S)
    return [l.strip() for l in m.group(1).splitlines() if l.strip()]

def every():
    out = []
    for d, _, fs in os.walk(src):
        out += [os.path.relpath(os.path.join(d, f), src) for f in fs if f.endswith(('.java', '.kt'))]
    return out

# stay out whatever happens: aapt's R replaces R$*.java; X.2.java copies X.java; ApiService.kt
# replaces ApiService.java (Java cannot declare the suspend functions Retrofit calls)
keep_out = {'app/network2/ApiService.java'}
always = lambda f: re.search(r'(^|/)R\$\w+\.java$', f) or re.search(r'\.\d\.(java|kt)$', f) or f in keep_out
if allf:
    excluded = {f for f in every() if always(f)}
else:
    mine = lambda f: any(f == a or f.startswith(a.rstrip('/') + '/') for a in args)
    excluded = {f for f in pom_list() if not mine(f) or always(f)}
focus = args or None
quick = allf and bool(args)

def lock():
    while True:
        for i in range(2):
            fd = open(f'/tmp/build-list.lock{i}', 'w')
            try:
                fcntl.flock(fd, fcntl.LOCK_EX | fcntl.LOCK_NB); return fd
            except OSError:
                fd.close()
        time.sleep(3)

for it in range(60):
    ex_file = f'{bdir}.excluded'
    os.makedirs(bdir, exist_ok=True)
    open(ex_file, 'w').write('\n'.join(sorted(excluded)) + '\n')
    fd = lock()
    out = subprocess.run(['mvn', '-B', '-q', 'compile', f'-Dbuild.dir={bdir}', f'-Dexcluded.sources.file={ex_file}'],
                         cwd=root, capture_output=True, text=True).stdout
    fd.close()
    open(f'{bdir}.log', 'w').write(out)
    bad = set(re.findall(r'app-src/([^\s:\[]+\.(?:java|kt))', out)) - excluded
    if focus:
        lines, seen = out.splitlines(), set()
        for i, l in enumerate(lines):
            m = re.search(r'app-src/([^\s:\[]+\.(?:java|kt))', l)
            if m and any(m.group(1) == a or m.group(1).startswith(a.rstrip('/') + '/') for a in focus) and ('ERROR' in l or l.startswith('e: ')):
                msg = re.sub(r'.*app-src/', '', l)
                for k in lines[i + 1:i + 3]:   # javac's "symbol:" and "location:" lines
                    if re.match(r'(\[ERROR\])?\s+(symbol|location|required|found|reason)\b', k): msg += ' |' + re.sub(r'^\[ERROR\]', '', k)
                if msg not in seen: seen.add(msg); print(msg)
    if quick and not re.search(r'^e: |\[ERROR\] file:.*\.kt:\d+:\d+ ', out, re.M):
        break   # javac ran on everything: later rounds would only add errors from left-out files
    if not bad:
        if 'ERROR' in out or re.search(r'^e: ', out, re.M):
            print(out[-3000:]); sys.exit('build-list: the build fails outside any source file')
        break
    print(f'-- round {it}: {len(bad)} more files left out', flush=True)
    excluded |= bad
if focus and not quick:
    kept = sorted(f for f in every() if any(f == a or f.startswith(a.rstrip('/') + '/') for a in focus) and f not in excluded)
    print('build-list: these compile now:', *kept, sep='\n  ')
print(f'build-list: {len(excluded)} files left out')
if write:
    p = open(pom_path).read()
    body = ''.join(f'      {x}\n' for x in sorted(excluded))
    p = re.sub(r'<excluded.sources>\n.*?    </excluded.sources>', lambda m: '<excluded.sources>\n' + body + '    </excluded.sources>', p, flags=re.S)
    open(pom_path, 'w').write(p)
    subprocess.run([sys.executable, f'{root}/tools/left-out.py'], cwd=root)
