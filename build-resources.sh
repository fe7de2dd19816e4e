#!/bin/sh
# Run by Maven in generate-sources. Unpacks the AARs that copy-dependencies left in target/aar:
# their classes go to target/classes (test scope: target/test-classes), their res/ into one aapt
# run with the app's own, which writes R.java for the app and each AAR package, and the resource
# apk (with src/main/assets) that Robolectric reads.
set -e
cd target
rm -rf aar-unpacked && mkdir -p aar-unpacked classes test-classes generated-sources/r
res="-S ../src/main/res"
packages=""
for aar in aar/*/*.aar; do
    dir=aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    case $aar in aar/test/*) out=test-classes ;; *) out=classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ $out = classes ] || continue
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml $res -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -m -J generated-sources/r -F resources.ap_
