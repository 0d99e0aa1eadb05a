#!/usr/bin/env bash
# Android part of the build, run by Maven in generate-sources (pom.xml):
#  1. the AARs that Maven copied to target/aars: their classes into target/classes (Maven puts
#     no AAR on a class path), their res folders, package names and R.txt symbols;
#  2. aapt (Debian's, against framework-res.apk) compiles src/main/res with the libraries' res
#     into target/resources.ap_ (with src/main/assets) and writes R for the app and every library.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/r-txt
libs=() res=()
# libraries that override others come first (leftmost -S wins), core ones last
order() { for f in $T/aars/*.aar; do n=$(basename "$f")
  case "$n" in material-*) p=0;; constraintlayout*|navigation-*|confetti*|shimmer*|glide*) p=1;; appcompat-[0-9]*) p=2;;
    core-[0-9]*) p=9;; *) p=5;; esac; echo "$p $f"; done | sort | cut -d' ' -f2; }
# aapt1 trips on forward @id/ references (declared here first), <id> tags, a repeated <attr> in one declare-styleable and format= on android: attrs
fix_values() { python3 - "$1" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p, encoding='utf-8').read()
s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
def styleable(m):
    seen = set(); out = []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr [^>]*?name="([^"]+)"', line)
        if a and a.group(1) in seen and line.rstrip().endswith('/>'): continue
        if a: seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)
s = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, s, flags=re.S)
s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
s = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', s)
open(p, 'w', encoding='utf-8').write(s)
PY
}
for f in $(order); do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    [ -f "$d/res/values/values.xml" ] && fix_values "$d/res/values/values.xml"
    ids=$(cat "$d"/res/layout*/*.xml 2>/dev/null | grep -o '"@id/[A-Za-z0-9_]*"' | sort -u | sed 's|"@id/\(.*\)"|<item type="id" name="\1"/>|' || true)
    [ -n "$ids" ] && printf '<resources>\n%s\n</resources>\n' "$ids" > "$d/res/values/forward-ids.xml"
  fi
  stamp=$T/classes/META-INF/aar-$(basename "$f")
  if [ ! -f "$stamp" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class'; done
    mkdir -p $T/classes/META-INF && touch "$stamp"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -f "$d/R.txt" ] && libs+=("$p=$d/R.txt")
  if [ -d "$d/res" ]; then
    # aapt1 knows neither -v31+ folders nor forward @id references in some library files
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
    res+=(-S "$d/res")
  fi
done
# anim is built as type 0x02 (attr must be 0x01 for aapt1) and swapped to 0x01 afterwards
rm -rf $T/res && cp -a src/main/res $T/res
sed -i 's/\(type="anim"[^>]*id="0x7f\)01/\102/' $T/res/values/public.xml
mkdir -p $T/r-tmp
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S $T/res "${res[@]}" -A src/main/assets \
  -J $T/r-tmp --output-text-symbols $T/r-txt -F $T/resources.ap_
python3 build/anim_type.py $T/resources.ap_ $T/r-txt/R.txt $T/r-tmp
# R for each library: the symbols of its own R.txt with the ids aapt gave them (files rewritten
# only when they change, so javac does not rebuild them every time)
python3 - $T "${libs[@]}" <<'PY'
import os, re, shutil, sys
T, libs = sys.argv[1], sys.argv[2:]
final = {}
for line in open(f'{T}/r-txt/R.txt'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    final[(typ, name)] = (kind, value)
def put(path, text):
    if not os.path.exists(path) or open(path).read() != text:
        os.makedirs(os.path.dirname(path), exist_ok=True); open(path, 'w').write(text)
for root, _, files in os.walk(f'{T}/r-tmp'):
    for f in files:
        src = os.path.join(root, f); put(src.replace('r-tmp', 'generated-sources/r', 1), open(src).read())
for lib in libs:
    pkg, rtxt = lib.split('=')
    types = {}
    for line in open(rtxt):
        typ, name = line.split(' ', 3)[1:3]
        if (typ, name) in final: types.setdefault(typ, []).append((name, *final[(typ, name)]))
    body = ''.join('  public static final class %s {\n%s  }\n' % (typ, ''.join(
        '    public static final %s %s = %s;\n' % (k, n, v.replace('{', 'new int[] {') if k == 'int[]' else v)
        for n, k, v in entries)) for typ, entries in types.items())
    put(f'{T}/generated-sources/r/{pkg.replace(".", "/")}/R.java', 'package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))
PY
