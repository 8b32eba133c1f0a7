#!/usr/bin/env bash
# Build step (initialize): rewrites the support-library AARs and jars that Maven copied to target/aar/jetify
# to AndroidX with Jetifier (build-tools/Jetify.java; $1 = its class path). AARs are written with the same
# layout to target/aar/main/jetified, where aapt.sh unpacks them like the other AARs; jars are exploded
# into target/classes. Only inputs newer than their output (or than Jetify.java) are rewritten.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; IN=$T/aar/jetify; OUT=$T/aar/main/jetified; DRIVER=build-tools/Jetify.java
cp=${1:?usage: jetify.sh JETIFIER_CLASS_PATH}

pairs=(); outs=(); jars=()
while IFS= read -r f; do
  o=$OUT/${f#"$IN"/}
  [[ -f $o && $o -nt $f && $o -nt $DRIVER ]] && continue
  pairs+=("$f" "$o"); outs+=("$o")
  [[ $f == *.jar ]] && jars+=("$o")
done < <(find $IN -type f \( -name '*.aar' -o -name '*.jar' \) 2>/dev/null | sort)
(( ${#pairs[@]} )) || { echo "jetify: up to date"; exit 0; }

java -cp "$cp" $DRIVER "${pairs[@]}" || { rm -f "${outs[@]}"; exit 1; }
# aapt.sh unpacks rewritten AARs again and reruns aapt (unzip keeps the entries' old times)
for o in "${outs[@]}"; do rm -rf "$o.d"; done
rm -f $T/aapt/.stamp
mkdir -p $T/classes
for j in "${jars[@]}"; do unzip -q -o "$j" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null; done
