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
    'lib': ('Copies of library code that cannot compile against the served library.', []),
    'rest': ('Merged library code that nothing in the app uses or reaches: each is an R8 copy of a '
             'library\'s internals (named below) that the served library keeps private, or of a library '
             'that is not served (CameraX, Lottie\'s parser); making it compile would rewrite it.', []),
}
why = {  # the library each left-out copy stands for
    'com/umeng/message/proguard/': 'Umeng push in-app internals (not served; the stand-in has only the public API)',
    'qd/p_2.kt': 'kotlinx.coroutines internals (Symbol, ThreadState); nothing calls it',
    'androidx/lifecycle/LiveDataScopeImpl.kt': 'the same class as lifecycle-livedata\'s own',
    'transition/view/': 'androidx.transition / Glide helpers that need classes no library defines',
    'app/cache/': 'Glide engine internals (encoders, LRU cache, bitmap pool)',
    'app/http/LottieCacheHelper.java': 'Lottie network cache internals',
    'app/util2/CollectionUtils.kt': 'Glide/Lottie collection helpers',
    'app/util3/SimplePool.java': 'ExoPlayer and androidx.core Pools internals',
    'app/view/': 'androidx.core view internals (insets, view properties)',
    'app/viewmodel/': 'androidx.lifecycle view-model internals (the served lifecycle 2.8 has its own)',
    'app/callback/ImageCodecUtils.java': 'Lottie, okio and Glide internals; its liveData helpers\' callers use app.callback.LiveDataBuilder',
    'app/callback/ActionDispatcher2.java': 'ExoPlayer bundle creators, extractors and track selector; its app kinds are built nowhere',
    'app/ui/handlers/ConfigDispatcher.java': 'ExoPlayer bundle creators and extractors; nothing constructs it',
    'app/ui/handlers/ExtractorFactory.java': 'ExoPlayer extractors (a private class of DefaultExtractorsFactory)',
    'app/favorites/HiltAppCompatActivity.java': 'a Hilt base no screen extends (shrunk dagger manager a_2)',
    'app/callback/': 'CameraX (not served) and ExoPlayer internals; no app code builds it',
}
def reason(f):
    for k, v in why.items():
        if f == k or (k.endswith('/') and f.startswith(k)):
            return v
    return ''
for f in files:
    k = ('r' if re.search(r'/R\$\w+\.java$', f) else 'dup' if re.search(r'\.\d\.(java|kt)$', f)
         else 'kt' if f == 'app/network2/ApiService.java'
         else 'lib' if f.startswith(copies) else 'rest')
    groups[k][1].append(f)
out = ['## Left out', '', 'Files of the first commit that the build does not compile yet: pom.xml\'s '
       '`<excluded.sources>` names them, one a line; this list repeats it with the reason for each group.', '']
for why_, lst in groups.values():
    if lst:
        out += [f'### {why_} ({len(lst)})', ''] + [f'- `{f}`' + (f': {reason(f)}' if reason(f) else '') for f in lst] + ['']
readme = open('README.md').read()
readme = re.sub(r'## Left out\n.*?(?=\n## |\Z)', '\n'.join(out), readme, flags=re.S)
open('README.md', 'w').write(readme)
