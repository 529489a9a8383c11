#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aars and target/test-aars, puts their classes on the
# class path, compiles their res/ and the app's src/main/res with Debian's aapt2, links them against
# the framework into target/resources.ap_ (what Robolectric reads) and writes R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/unpacked $T/flat $T/classes $T/test-aar-classes $T/generated-sources/r

# Ids fixed by the library R classes kept in the source tree (androidx/cardview, androidx/drawerlayout).
awk '/static final class/ { type = $5 }
     /public static final int [A-Za-z_]+ = [0-9]+;/ && type != "styleable" {
         name = $5; if (type == "style") gsub("_", ".", name)
         printf "com.Mellador.bot:%s/%s = 0x%08x\n", type, name, $7 }' \
    src/main/java/androidx/cardview/R.java src/main/java/androidx/drawerlayout/R.java > $T/stable-ids.txt

links=()
packages=()
for dir in aars test-aars; do
    [ -d $T/$dir ] || continue
    for aar in $T/$dir/*.aar; do
        name=$(basename "$aar" .aar)
        out=$T/unpacked/$name
        if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
            rm -rf "$out"; mkdir -p "$out"; unzip -q -o "$aar" -d "$out"
        fi
        classes=$T/classes; [ $dir = test-aars ] && classes=$T/test-aar-classes
        [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
        [ $dir = test-aars ] && continue
        if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
            [ -f $T/flat/$name.zip ] || $AAPT2 compile --dir "$out/res" -o $T/flat/$name.zip
            links+=(-R $T/flat/$name.zip)
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
            case "$pkg" in androidx.cardview|androidx.drawerlayout|'') ;; *) packages+=("$pkg") ;; esac
        fi
    done
done

rm -f $T/flat/app.zip
$AAPT2 compile --dir src/main/res -o $T/flat/app.zip
extra=$(IFS=:; echo "${packages[*]}")
$AAPT2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --java $T/generated-sources/r --auto-add-overlay "${links[@]}" $T/flat/app.zip \
    --stable-ids $T/stable-ids.txt ${extra:+--extra-packages $extra} \
    $([ -d src/main/assets ] && echo -A src/main/assets)

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.Mellador.bot
EOF
