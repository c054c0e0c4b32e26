#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs copied to target/aar (their classes into
# target/classes), has Debian's aapt write R for the app and each AAR with resources, and the
# resource APK with the config that Robolectric reads.
set -e
t=target
mkdir -p $t/classes/com/android/tools $t/generated-sources/r
res=()
pkgs=com.ironsource.sdk.mediation
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
    -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" \
    "$PWD/src/main/AndroidManifest.xml" > $t/classes/com/android/tools/test_config.properties
