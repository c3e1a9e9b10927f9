#!/usr/bin/env bash
# Resources with Debian's aapt (v1): unpacks the AARs (their classes go to target/classes),
# rewrites the AAPT2-era syntax that aapt v1 rejects, then makes R and target/resources.ap_ from
# src/main/res and every AAR's res/. Each library gets a small R whose inner classes extend the
# app's, so its own R reads resolve to the merged ids.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.evnero.reelsdownloader
R_DIR=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$R_DIR"
mkdir -p "$T/aar" "$T/aar-res/ids/values" "$T/classes" "$R_DIR"
res_dirs=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
    done
  fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    cp -r "$dir/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
    res_dirs+=(-S "$T/aar-res/$name")
  fi
done
# aapt v1 wants an id declared before an @id/ reference to it: declare every id up front.
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "$T"/aar-res/*/ 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/aar-res/ids/values/ids.xml"
res_dirs+=(-S "$T/aar-res/ids")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_dirs[@]}" "${assets[@]}" -J "$R_DIR" -F "$T/resources.ap_"
R_JAVA=$R_DIR/${APP//.//}/R.java
sed -i -E 's/public static final class/public static class/; s/public final class R/public class R/' "$R_JAVA"
kinds=$(grep -oE 'public static class [a-z]+' "$R_JAVA" | awk '{print $4}')
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = "$APP" ] && continue
  mkdir -p "$R_DIR/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $APP.R.$k {}"; done
    echo "}"
  } > "$R_DIR/${pkg//.//}/R.java"
done
