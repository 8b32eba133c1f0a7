#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their classes
# on the class path (target/classes, target/test-classes), runs Debian's aapt over src/main/res and
# the AARs' res, and writes R.java for the app and for each AAR package (only that AAR's symbols).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
PKG=${APP_PACKAGE:-com.dormera.emr.lstd_public}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

unpack() { # $1 = aar folder, $2 = class output folder
  local aar d
  while IFS= read -r aar; do
    d=$aar.d
    if [[ ! -f $d/.done ]]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      # aapt v1 rejects some aapt2 forms: rewrite them in place
      if [[ -d $d/res ]]; then
        find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
          -e '/<attr name="android:lStar"\s*\/>/d'
        find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
      fi
      mkdir -p "$2"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [[ -f $j ]] && unzip -q -o "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null; done
      touch "$d/.done"
    fi
  done < <(find "$1" -name '*.aar' 2>/dev/null | sort)
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes
# a version change leaves two copies of one artifact: ask for a clean build
dups=$(find $T/aar -name '*.aar' | sed -E 's#/[^/]+/[^/]+\.aar$##' | sort | uniq -d)
[[ -z $dups ]] || { echo "two versions unpacked of: $dups; run mvn clean" >&2; exit 1; }

mapfile -t resdirs < <(find $T/aar/main -type d -name res -path '*.aar.d/res' | sort)
stamp=$T/aapt/.stamp
if [[ -f $stamp && $(cat "$stamp") == "${resdirs[*]}" && -z $(find src/main/res src/main/assets src/main/AndroidManifest.xml "${resdirs[@]}" -newer "$stamp" -print -quit 2>/dev/null) ]]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/aapt
args=(); for r in "${resdirs[@]}"; do args+=(-S "$r"); done
assets=(); [[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${args[@]}" \
  "${assets[@]}" -J $T/generated-sources/r --output-text-symbols $T/aapt -F $T/resources.ap_

# one R class for each AAR package, holding that AAR's symbols with the final values; a styleable
# index of an android: attribute that API 29 lacks (android:lStar) takes the index of the library's own twin
for r in "${resdirs[@]}"; do
  d=${r%/res}; [[ -s $d/R.txt && -f $d/AndroidManifest.xml ]] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ -n $p && $p != "$PKG" ]] || continue
  out=$T/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -v lib="$d" '
    FNR==NR { v[$2" "$3]=$0; next }
    { key=$2" "$3; if (!(key in v) && $2=="styleable" && sub(/_android_/, "_", $3) && ($2" "$3 in v)) { split(v[$2" "$3], tw, " "); v[key]=tw[1]" "tw[2]" "substr(key, 11)" "tw[4] }
      if (!(key in v)) { missing++; next } if (seen[key]++) next; split(v[key], f, " ")
      typ=f[2]; val=""; for (i=4;i<=length(f);i++) val=val (i>4?" ":"") f[i]
      cls[typ]=cls[typ] "    public static final " f[1] " " f[3] " = " val ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (t in cls) printf "  public static final class %s {\n%s  }\n", t, cls[t]
          print "}"; if (missing) print "aapt: " missing " symbols of " lib " not in the final table" > "/dev/stderr" }
  ' $T/aapt/R.txt "$d/R.txt" | sed -E 's/public static final int\[\] ([^ ]*) = (.*);/public static final int[] \1 = \2;/' > "$out"
done
echo "${resdirs[*]}" > "$stamp"
echo "aapt: R classes written"
