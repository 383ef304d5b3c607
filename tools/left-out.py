#!/usr/bin/env python3
"""Authoring aid: rewrites README's "Left out" section from pom.xml's <excluded.sources>, so the
two agree. Run it by hand after changing the list: python3 tools/left-out.py"""
import re
pom = open('pom.xml').read()
files = re.search(r'<excluded.sources>\n(.*?)\s*</excluded.sources>', pom, re.S).group(1).split()
copies = ('typecast/', 'transition/view/', 'fragment/error/', 'app/pooling/', 'app/registry/', 'app/concurrent',
          'qd/', 'androidx/lifecycle/', 'com/umeng/message/proguard/', 'com/alibaba/')
groups = {
    'r': ('Decompiled copies of R: aapt makes `cn.com.jw.R` from src/main/res, and '
          'src/main/res/values/public.xml pins every name here to its number.', []),
    'dup': ('Duplicates of `X.java` beside them (`X.2.java` ...): what they add moves into `X`.', []),
    'kt': ('Replaced by a Kotlin form beside it: `app/network2/ApiService.kt` (Java cannot declare the '
           'suspend functions Retrofit calls).', []),
    'lib': ('Copies of library code: they join once they compile against the served library.', []),
    'rest': ('Name classes or members not yet in the build (shrunk library names, missing project '
             'classes, bindings, stand-ins).', []),
}
for f in files:
    k = ('r' if re.search(r'/R\$\w+\.java$', f) else 'dup' if re.search(r'\.\d\.(java|kt)$', f)
         else 'kt' if f == 'app/network2/ApiService.java'
         else 'lib' if f.startswith(copies) else 'rest')
    groups[k][1].append(f)
out = ['## Left out', '', 'Files of the first commit that the build does not compile yet: pom.xml\'s '
       '`<excluded.sources>` names them, one a line; this list repeats it with the reason for each group.', '']
for why, lst in groups.values():
    if lst:
        out += [f'### {why} ({len(lst)})', ''] + [f'- `{f}`' for f in lst] + ['']
readme = open('README.md').read()
readme = re.sub(r'## Left out\n.*?(?=\n## |\Z)', '\n'.join(out), readme, flags=re.S)
open('README.md', 'w').write(readme)
