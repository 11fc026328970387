#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (their classes into target/classes, so the
# compiler and Robolectric see them), then compiles src/main/res together with the AARs' resources
# through Debian's aapt: R for the app, for the library and for each AAR package, and the resource
# table that Robolectric reads (target/resources.ap_). The R classes are compiled here into target/classes:
# the pom's excludes keep the first commit's own R files out, and those patterns would match aapt's R too.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aars"
mkdir -p "$aars" "$target/classes" "$target/test-classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$aars/$name"
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    out="$target/classes"
    case "$name" in androidx.test.*) out="$target/test-classes" ;; esac
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # stubs/bindingcollectionadapter stands in for this 4.0.0 class with its 3.x form
      [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' 'me/tatarka/bindingcollectionadapter2/BindingRecyclerViewAdapters.class' 2>/dev/null || true
    done
    # aapt 1 reads no <id name="x"/> shorthand: write it as an item.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    touch "$dir"
  fi
done

# Libraries whose classes read their own R: each AAR with resources, named by its manifest's package.
res_args=() packages=com.norbelix.app.library
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  case "$(basename "$dir")" in androidx.test.*) continue ;; esac
  res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

# Stand-ins whose classes (or the app's code through them) read a library's R: each stubs/<lib>/R-packages.txt
# names those packages, one a line.
for f in "$base"/stubs/*/R-packages.txt; do
  [ -f "$f" ] || continue
  while read -r pkg; do [ -n "$pkg" ] && packages="$packages:$pkg"; done < "$f"
done

gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$gen" -F "$target/resources.ap_"

# Compile R (newer than the first commit's R.java, so javac takes these classes).
find "$gen" -name '*.java' > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$target/classes" @"$target/r-sources.txt"
