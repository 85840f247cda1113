#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied, puts their
# classes on the class paths and makes R for the app and each library with Debian's aapt.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"
res=() packages=()
unpack() { # $1 folder of AARs, $2 class output
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$T/aar/$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
        done
        if [ -d "$dir/res" ] && [ "$2" = "$T/classes" ]; then
            # aapt 1 doesn't know aapt2's <id name="x"/>.
            { grep -rlZ '<id name=' "$dir/res" || true; } | xargs -0 -r sed -i -E 's/<id name="([^"]*)"[^/]*\/>/<item type="id" name="\1"\/>/g'
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
}
unpack "$T/aars" "$T/classes"
unpack "$T/aars-test" "$T/test-classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$T/generated-sources/aapt" --extra-packages "$extra" -F "$T/resources.ap_"
