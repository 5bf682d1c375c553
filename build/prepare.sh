#!/usr/bin/env bash
# Runs at generate-sources (pom.xml). From the AARs that maven-dependency-plugin copied to
# target/aar-files it:
#  1. copies src/main/java to target/src-main, less the files named in build/excluded-sources.txt;
#  2. unpacks each AAR, mends its res for Debian's aapt v1, and puts its jars' classes in target/classes;
#  3. runs aapt: R.java for the app and every R package that code imports, and the resource APK;
#  4. writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.norvetra.worker.clan
# R packages that the app's code imports (one resource table, the same ids in each).
CODE_PKGS="com.norvetra.worker.lib.common:com.norvetra.worker.lib.share:com.norvetra.worker.module.business:com.norvetra.worker.module.hire:com.norvetra.worker.module.job:com.norvetra.worker.module.message:com.norvetra.worker.module.mine:com.norvetra.worker.module.task"

# 1. Sources
rm -rf $T/src-main
mkdir -p $T/src-main
cp -r src/main/java/. $T/src-main/
while IFS= read -r line; do
  line="${line%%#*}"; line="$(echo "$line" | xargs)"
  [ -z "$line" ] && continue
  # shellcheck disable=SC2086
  ( cd $T/src-main && rm -rf -- $line )
done < <(grep -v -x -F -f <(printf '%s\n' ${SRC_ALSO:-__none__}) build/excluded-sources.txt)
# SRC_ONLY="a/b c/d": compile only these paths (a quick check of one area).
if [ -n "${SRC_ONLY:-}" ]; then
  mkdir -p $T/src-only
  for p in $SRC_ONLY; do mkdir -p "$T/src-only/$(dirname "$p")"; cp -r "src/main/java/$p" "$T/src-only/$p"; done
  rm -rf $T/src-main && mv $T/src-only $T/src-main
fi

# Stand-ins for outside code that no registry serves (stubs/java) compile with the app.
if [ -d stubs/java ]; then cp -r stubs/java/. $T/src-main/; fi

# 2. AARs
rm -rf $T/aars
mkdir -p $T/aars $T/classes
res_args=()
pkgs="$CODE_PKGS"
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
    # Kotlin finds top-level functions (viewModelScope, by viewModels ...) through META-INF/*.kotlin_module.
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
  done
  case "$name" in com.android.support.*|androidx.test.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    p=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
done

# 3. aapt. The committed tables (R$id, R$mipmap, ... in src/main/java) give the resource ids:
# every id they name is declared and pinned; other types are pinned where the resource exists.
rm -rf $T/generated-sources/r $T/res-apk $T/res-pinned
mkdir -p $T/generated-sources/r $T/res-apk $T/res-pinned/values
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  for f in $(find src/main/java/com/norvetra -name 'R$*.java'); do
    type=$(basename "$f" .java); type=${type#R\$}
    grep -oE 'int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)' "$f" | sed -E 's/int ([A-Za-z0-9_]+) *= *(.*)/\1 \2/' |
    while read -r name value; do
      if [ "$type" = id ] || ls src/main/res/$type*/$name.* >/dev/null 2>&1 ||
         grep -qs "<$type name=\"$name\"" src/main/res/values/*.xml; then
        printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$value"
      fi
    done
  done | sort -u
  echo '</resources>'
} > $T/res-pinned/values/public.xml
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -o 'type="id" name="[^"]*"' $T/res-pinned/values/public.xml | sed 's#.*#<item &/>#'
  echo '</resources>'
} > $T/res-pinned/values/ids.xml
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S $T/res-pinned "${res_args[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/res-apk/resources.ap_ \
  --extra-packages "$pkgs"

# 4. Robolectric's config
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/res-apk/resources.ap_
android_custom_package=$APP_PKG
EOF
