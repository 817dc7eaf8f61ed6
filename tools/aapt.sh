#!/usr/bin/env bash
# Run by the pom (generate-sources). usage: aapt.sh BASEDIR BUILDDIR APP_PACKAGE EXTRA_PKGS(a:b) [aapt opts]
# 1) unzips target/aar-files/{main,test}/**/*.aar: classes.jar (+ libs/*.jar) into target/classes or
#    target/test-classes; res/, assets/ + AndroidManifest.xml stay in target/aar/main/<group>/<artifact>/<version>/
# 2) aapt: R.java for the app package, the extra packages and each AAR's manifest package (one id
#    space, final ids), and the binary resource apk Robolectric loads (target/android/resources.ap_,
#    with the app's and the AARs' assets)
set -euo pipefail
base=$1 out=$2 pkg=$3 extra=${4:-}; shift 4 || shift $#
framework=/usr/share/android-framework-res/framework-res.apk
for t in aapt unzip; do command -v $t >/dev/null || { echo "aapt.sh: needs $t" >&2; exit 1; }; done
[ -f "$framework" ] || { echo "aapt.sh: needs $framework (package android-framework-res)" >&2; exit 1; }

unpack() {  # $1 = main|test, $2 = class output dir
  local src=$out/aar-files/$1 dst=$out/aar/$1 a d j
  [ -d "$src" ] || return 0
  mkdir -p "$2"
  while IFS= read -r a; do
    d=$dst/$(dirname "${a#"$src"/}")
    [ -f "$d/.stamp" ] && [ ! "$a" -nt "$d/.stamp" ] && continue
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"   # META-INF too (Kotlin needs *.kotlin_module)
    done
    touch "$d/.stamp"
  done < <(find "$src" -name '*.aar' | sort)
}
unpack main "$out/classes"
unpack test "$out/test-classes"

gen=$out/generated-sources/r and=$out/android
rm -rf "$gen" && mkdir -p "$gen" "$and"
cp "$base/src/main/AndroidManifest.xml" "$and/AndroidManifest.xml"   # no merge: the app's own
res=(-S "$base/src/main/res")   # first -S wins; the AARs' res follow (overlays)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
pkgs=(); [ -n "$extra" ] && IFS=: read -r -a pkgs <<<"$extra"
while IFS= read -r m; do
  # androidx (from Firebase) renames support 28: its res clash with support's; R from the support res
  [ -d "$(dirname "$m")/res" ] && [[ $m != "$out/aar/main/androidx/"* ]] && res+=(-S "$(dirname "$m")/res")
  [ -d "$(dirname "$m")/assets" ] && assets+=(-A "$(dirname "$m")/assets")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$m" | head -n1)
  [ -n "$p" ] && pkgs+=("$p")
done < <(find "$out/aar/main" -name AndroidManifest.xml | sort)
extra_pkgs=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay "$@" -M "$and/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" "${assets[@]}" --custom-package "$pkg" --extra-packages "$extra_pkgs" \
  -J "$gen" -F "$and/resources.ap_" --output-text-symbols "$and"
echo "aapt.sh: R for $pkg + $(tr : '\n' <<<"$extra_pkgs" | wc -l) packages, $((${#res[@]} / 2)) res dirs"
