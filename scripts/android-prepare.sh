#!/usr/bin/env bash
# The Android steps that Maven has no plugin for, run by the pom in generate-sources:
# unpack the AARs, link the resources with aapt (R classes and the resource package that
# Robolectric loads), generate the AIDL interfaces and compile native-lib.
# Usage: android-prepare.sh <target dir> <java.home>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
java_home=$2
main=$root/src/main
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/aar-unpacked" "$target/test-aar-classes" "$target/generated-sources/r" "$target/generated-sources/aidl"
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r" "$target/generated-sources/aidl" "$target/native"

# Compile-scope AARs: classes onto the class path, res/ into the link, package into --extra-packages.
res_args=()
packages=()
for aar in "$target"/aar/compile/*.aar; do
    dir=$target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# Test-scope AARs (androidx.test from Robolectric): classes only, for surefire's class path.
for aar in "$target"/aar/test/*.aar; do
    [ -f "$aar" ] || continue
    dir=$target/aar-unpacked/test/$(basename "$aar" .aar)
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/test-aar-classes"
done

# The app's res comes first: the leftmost match wins.
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$main/AndroidManifest.xml" \
    -S "$main/res" "${res_args[@]}" \
    -A "$main/assets" \
    -I "$framework" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

# Debian's aidl needs a declaration for Bundle.
mkdir -p "$target/aidl-framework/android/os"
echo 'package android.os; parcelable Bundle;' > "$target/aidl-framework/android/os/Bundle.aidl"
find "$main/aidl" -name '*.aidl' | while read -r file; do
    aidl -I"$main/aidl" -I"$target/aidl-framework" -o"$target/generated-sources/aidl" "$file"
done

gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$target/native/libnative-lib.so" "$main/cpp/native-lib.c"
