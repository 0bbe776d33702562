#!/usr/bin/env bash
# Android steps Maven has no plugin for: AAR classes onto the class path, library res patched for aapt1,
# aapt makes R and the resource apk that Robolectric loads, R for the other packages the code imports.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aars $T/generated-sources/r
if [ ! -f $T/aars/.done ]; then
  for a in $T/aar-test/*.aar; do
    n=$(basename "$a" .aar); d=$T/aars/$n
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    dest=$T/classes; [ -f "$T/aar/$n.aar" ] || dest=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' module-info.class 'META-INF/versions/*' || [ $? -eq 11 ]
    done
  done
  python3 tools/patch_res.py $T/aars $T/compat-res "$FW"
  touch $T/aars/.done
fi
res=(-S src/main/res)
pkgs=()
for d in $T/aars/*/; do
  [ -f "$T/aar/$(basename "$d").aar" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
res+=(-S $T/compat-res)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I "$FW" -J $T/generated-sources/r -F $T/resources.ap_
APP=com.zaldebex.health
R=$T/generated-sources/r/${APP//.//}/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$R"
kinds=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$R")
# The packages of the app's own libraries and of the first commit's imports of other packages' R.
pkgs+=(com.zaldebex.lib_base com.netease.yunxin.kit.contactkit.ui com.netease.yunxin.kit.conversationkit.ui
       com.netease.yunxin.kit.chatkit.ui com.netease.yunxin.kit.common.ui com.lljjcoder.style.citypickerview)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue
  f=$T/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p; public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP.R.$k {}"; done
    echo "}"; } > "$f"
done
javac -nowarn -encoding UTF-8 -d $T/classes -cp "$(cat $T/compile.classpath)" $(find $T/generated-sources/r -name R.java)
