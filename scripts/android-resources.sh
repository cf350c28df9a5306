#!/usr/bin/env bash
# Unpacks the AAR dependencies copied to target/aar, puts their classes into target/classes,
# links the app's and the libraries' resources with Debian's aapt (R.java and a resource apk)
# and writes the config that tells Robolectric where the manifest and resources are.
set -euo pipefail
FRAMEWORK_RES="$1"
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-x $T/generated-sources/r $T/aapt $T/test-classes/com/android/tools
RES_ARGS=() PACKAGES=()
for aar in $T/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  rm -rf "$T/aar-x/$name"
  unzip -q -o "$aar" -d "$T/aar-x/$name"
  rm -f "$aar"
done
for dir in $T/aar-x/*/; do
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
EXTRA=()
for pkg in $(printf '%s\n' "${PACKAGES[@]}" | sort -u); do
  if grep -rlqF "${pkg//.//}/R\$" $T/classes --include='*.class'; then EXTRA+=("$pkg"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -I "$FRAMEWORK_RES" -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" -F $T/aapt/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=com.lorvono.battery.booster.khaledver.six
PROPS
