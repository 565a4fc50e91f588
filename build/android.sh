#!/usr/bin/env bash
# Android build step: unpacks each AAR, puts the classes of each unpacked AAR on the class path (target/classes)
# and runs aapt over the app's resources and the AARs' ones, giving R and the packaged resources.
set -euo pipefail
framework=$1
t=$2
mkdir -p $t/classes $t/generated-sources/r $t/res-ids
sources=() packages=()
for f in $t/aar-files/*.aar; do
  d=$t/aars/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for d in $t/aars/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $t/classes
  done
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    res="$d"res
    if grep -rqs '<id name' "$res"/values; then
      # aapt does not read <id> tags: the same ids as <item type="id">.
      res=$t/res-ids/$(basename "$d")
      rm -rf "$res"; cp -r "$d"res "$res"
      sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$res"/values/*.xml
    fi
    sources+=(-S "$res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${sources[@]}" "${assets[@]}" \
  -I "$framework" -J $t/generated-sources/r -F $t/resources.ap_ --custom-package com.garbeza.aqi --extra-packages "$extra"
