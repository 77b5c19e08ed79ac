#!/bin/sh
# Builds the stand-in for the native PTT engine (stubs/mt_core/mt_core.c) into <build dir, default target>/native/libmt_core.so.
set -e
cd "$(dirname "$0")/../.."
if [ -z "$JAVA_HOME" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
fi
OUT="${1:-target}/native"
mkdir -p "$OUT"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/libmt_core.so" stubs/mt_core/mt_core.c -lpthread
