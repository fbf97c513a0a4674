#!/usr/bin/env bash
# Prepares the Android side of the Maven build: unpacks the AAR dependencies, mends three known
# AAR resource quirks for Debian's aapt, compiles res/ into the R classes and the resource package
# that Robolectric reads, and copies src/main/java (less build-excludes.txt) into target/src-build.
# Called by Maven (pom.xml, generate-sources) with: <basedir> <target dir>.
set -euo pipefail
base=$1
target=$2
fwres=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes" "$target/r-classes"

unpack() { # $1: list file of AAR paths, $2: classes dir
  tr ':' '\n' < "$1" | grep -v '^$' | while read -r aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 quirks: <id name=...> in values, format= on android: attrs, @id/ refs in layouts.
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g'
        find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
      fi
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
    done
    echo "$dir"
  done
}

unpack "$target/aar-main.txt" "$target/classes" > "$target/aar-main-dirs.txt"
# Test-only AARs (androidx.test): their classes go to test-classes. Their Kotlin module files are
# of a newer Kotlin than the 1.7 compiler reads, and no top-level function of theirs is used.
tr ':' '\n' < "$target/aar-test.txt" | grep -vxFf <(tr ':' '\n' < "$target/aar-main.txt") > "$target/aar-test-only.txt" || true
unpack "$target/aar-test-only.txt" "$target/test-classes" > "$target/aar-test-dirs.txt"
rm -f "$target"/test-classes/META-INF/*androidx_test*.kotlin_module

# R classes: the app's package, the packages its sources import R from, and every AAR's package.
packages="fennonex:app.editor:app.resources:app.piano.core:app.piano.shortvideo:com.mobile.auth:com.qq.e"
resargs=(-S "$base/src/main/res")
while read -r dir; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  [ -d "$dir/res" ] && resargs+=(-S "$dir/res")
done < "$target/aar-main-dirs.txt"

# Assets: the app's own and those the stand-ins ship.
assetdirs=(); assetargs=()
for d in "$base/src/main/assets" "$base/stubs/assets"; do
  [ -d "$d" ] && assetdirs+=("$d") && assetargs+=(-A "$d")
done

if [ ! -f "$target/resources.ap_" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "${assetdirs[@]}" -newer "$target/resources.ap_" | head -1)" ]; then
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$fwres" -J "$gen" -F "$target/resources.ap_" "${assetargs[@]}" \
    --extra-packages "$packages" "${resargs[@]}"
  rm -rf "$target/r-classes"; mkdir -p "$target/r-classes"
  find "$gen" -name R.java > "$target/r-sources.txt"
  javac -J-Xmx2g -nowarn -encoding UTF-8 -source 8 -target 8 -d "$target/r-classes" @"$target/r-sources.txt" 2>&1 | grep -v '^warning' || true
fi
cp -r "$target/r-classes/." "$target/classes/"

# Sources in the build: src/main/java less the patterns in build-excludes.txt.
rm -rf "$target/src-build"; mkdir -p "$target/src-build"
excl=()
while read -r line; do
  pat=${line%%#*}; pat=$(echo "$pat" | xargs)
  [ -n "$pat" ] && excl+=(--exclude="$pat")
done < "$base/build-excludes.txt"
tar -C "$base/src/main/java" -cf - "${excl[@]}" . | tar -C "$target/src-build" -xf -

# Robolectric reads the resources that aapt produced.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.fennonex.gqjianpu
PROPS
