#!/usr/bin/env bash
# Compiles the app's and the AARs' Android resources with Debian's aapt, writes R classes and
# Robolectric's test_config.properties, and unpacks the AARs' classes into the class folders.
# Called by Maven (generate-sources): android-resources.sh <app package> <extra R packages> <framework-res.apk> [build dir]
set -euo pipefail
APP_PKG=$1 EXTRA_PKGS=$2 FRAMEWORK=$3
T=${4:-target}
A=$T/android
mkdir -p $A

# the route processor looks for the support library's Fragment: point it at AndroidX's
if grep -rlq 'android.support.v4.app.Fragment' $T/processor/classes --include='*.class'; then java tools/Jetify.java $T/processor/classes; fi


main_list=$(tr ':' '\n' < $T/aar/main.list | grep -v '^$' | sort || true)
all_list=$(tr ':' '\n' < $T/aar/all.list | grep -v '^$' | sort || true)
test_list=$(comm -13 <(echo "$main_list") <(echo "$all_list"))

if [ -f $A/stamp ] && [ "$(cat $A/stamp)" = "$(echo "$main_list$test_list" | md5sum)" ] \
   && [ -z "$(find src/main/res src/main/assets src/main/sql src/main/AndroidManifest.xml tools -type f -newer $A/stamp 2>/dev/null)" ] \
   && [ -f $A/resources.ap_ ]; then
    echo "android resources: up to date"
    exit 0
fi

name_of() { local f=${1##*/repository/}; f=${f%/*}; local v=${f##*/}; f=${f%/*}; local a=${f##*/}; f=${f%/*}; echo "${f//\//.}.$a-$v"; }

# 1. unpack the AARs
aars_changed=1
[ -f $A/aars ] && [ "$(cat $A/aars)" = "$main_list$test_list" ] && [ $A/aars -nt tools/Jetify.java ] && aars_changed=0
if [ $aars_changed = 1 ]; then
    rm -rf $T/aar/main $T/aar/test
    for kind in main test; do
        list=$main_list; [ $kind = test ] && list=$test_list
        for f in $list; do
            d=$T/aar/$kind/$(name_of "$f")
            mkdir -p "$d" && unzip -qo "$f" -d "$d"
        done
    done
fi

# 2. stage and rewrite the resources (aapt v1 knows no navigation type and some aapt2-only forms)
rm -rf $A/res-app $A/res-lib && mkdir -p $A/res-app $A/res-lib
if [ -d src/main/res ]; then
    cp -r src/main/res/. $A/res-app/
    for d in $A/res-app/navigation*; do
        [ -d "$d" ] || continue
        x=$A/res-app/xml${d##*/navigation}; mkdir -p "$x"; mv "$d"/* "$x"/; rmdir "$d"
    done
    grep -rl '@navigation/' $A/res-app | xargs -r sed -i 's|@navigation/|@xml/|g'
fi
lib_dirs=()
for d in $T/aar/main/*; do
    [ -d "$d/res" ] || continue
    cp -r "$d/res" $A/res-lib/${d##*/}
    lib_dirs+=($A/res-lib/${d##*/})
done
java tools/ResCompat.java $A/res-app "${lib_dirs[@]}"

# 3. the manifest
sed "s/<manifest /<manifest package=\"$APP_PKG\" /; s/package=\"$APP_PKG\" \(.*\)package=\"[^\"]*\"/\1package=\"$APP_PKG\"/" \
    src/main/AndroidManifest.xml > $A/AndroidManifest.xml
grep -q "package=\"$APP_PKG\"" $A/AndroidManifest.xml

# 4. aapt
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $A/assets
rm -rf $A/assets/* && { [ -d src/main/assets ] && cp -r src/main/assets/. $A/assets/ || true; }
# the bundled dictionary database is made from its SQL script
if [ -f src/main/sql/coredict.sql ]; then
    sqlite3 $A/assets/coredict.db < src/main/sql/coredict.sql
fi
args=()
for d in "${lib_dirs[@]}"; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    --min-sdk-version 21 --target-sdk-version 29 \
    -M $A/AndroidManifest.xml -S $A/res-app "${args[@]}" -A $A/assets \
    -I "$FRAMEWORK" -J $T/generated-sources/r -F $A/resources.ap_

# 5. R: navigation graphs are compiled as xml; inner classes open so library R classes can extend them
R=$T/generated-sources/r/${APP_PKG//.//}/R.java
nav=$(ls src/main/res/navigation 2>/dev/null | sed 's/\.xml$//' || true)
if [ -n "$nav" ]; then
    body=""
    for n in $nav; do body+="        public static final int $n = xml.$n;\n"; done
    sed -i "0,/^public final class R {/s//public final class R {\n    public static final class navigation {\n$body    }/" "$R"
fi
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$R"
classes=$(grep -o 'public static class [a-z]* ' "$R" | awk '{print $4}')
pkgs=$(for d in $T/aar/main/*; do [ -d "$d/res" ] && [ -f "$d/AndroidManifest.xml" ] && \
    grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2; done; echo "${EXTRA_PKGS//,/ }")
for p in $(echo $pkgs | tr ' ' '\n' | sort -u); do
    [ "$p" = "$APP_PKG" ] && continue
    f=$T/generated-sources/r/${p//.//}/R.java; mkdir -p "${f%/*}"
    { echo "package $p;"; echo "public final class R {"
      for c in $classes; do echo "    public static final class $c extends $APP_PKG.R.$c {}"; done
      echo "}"; } > "$f"
done

# 6. Robolectric's view of the compiled app
mkdir -p $T/generated-test-resources/robolectric/com/android/tools
cat > $T/generated-test-resources/robolectric/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(realpath $A/AndroidManifest.xml)
android_resource_apk=$(realpath $A/resources.ap_)
android_merged_assets=$(realpath $A/assets)
android_custom_package=$APP_PKG
EOF

# 7. AAR classes onto the class paths (the output folders are always on them)
if [ $aars_changed = 1 ]; then
    rm -rf $T/classes $T/test-classes && mkdir -p $T/classes $T/test-classes
    for kind in main test; do
        out=$T/classes; [ $kind = test ] && out=$T/test-classes
        for d in $T/aar/$kind/*; do
            [ -d "$d" ] || continue
            rm -rf $T/aar/jetify && mkdir -p $T/aar/jetify
            for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar/jetify || true; done
            # a library still built on the old support library is pointed at AndroidX
            if grep -rlq 'android/support/' $T/aar/jetify --include='*.class'; then java tools/Jetify.java $T/aar/jetify; fi
            cp -r $T/aar/jetify/. $out/
        done
    done
    echo "$main_list$test_list" > $A/aars
fi
echo "$main_list$test_list" | md5sum > $A/stamp
echo "android resources: compiled"
