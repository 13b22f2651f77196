#!/bin/sh
# Makes R (for the app, the packages named below, and each AAR) and the resource apk Robolectric loads.
# Called by pom.xml in generate-sources, after the AARs are copied to target/aar.
# Debian's aapt is older than the AARs: it reads <id name=".."/> only as <item type="id" ..>, and its
# framework has no android:lStar, so the AARs' resources are copied with those two mended.
set -e
cd "$(dirname "$0")/.."
APP_PACKAGES=com.didi.sdk.business.core.home:com.didi.sdk.tools.widgets:com.didi.sdk.business.view:com.didi.sdk.business.core.modesettings:com.kf.universal.pay.onecar:com.sdk.address
out=target/generated-sources/r
rm -rf target/aar-res "$out" && mkdir -p target/aar-res "$out"
res_dirs="" packages="$APP_PACKAGES"
for aar in target/aar/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  packages="$packages:$(unzip -p "$aar" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -n 1)"
  if unzip -l "$aar" | grep -q ' res/'; then
    unzip -qo "$aar" 'res/*' -d "target/aar-res/$name"
    res_dirs="$res_dirs -S target/aar-res/$name/res"
  fi
done
find target/aar-res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"\/>/d' {} +
aapt package -f -m --auto-add-overlay -J "$out" -M src/main/AndroidManifest.xml -S src/main/res $res_dirs \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" -F target/resources.ap_
