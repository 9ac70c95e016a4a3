#!/bin/sh
# Builds the stand-ins into the build folder: the battery library, OptionFrame.jar and the web
# stand-in. The Maven build calls it with the home of the JDK that runs it and the build folder.
set -e
jdk=$1
target=$2
stubs=$(dirname "$0")
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$target/libWindowsSystemParameters.so" "$stubs/WindowsSystemParameters.c"
mkdir -p "$target/stubs"
"$jdk/bin/javac" -d "$target/stubs" "$stubs"/*.java
"$jdk/bin/jar" cfe "$target/OptionFrame.jar" OptionFrame -C "$target/stubs" OptionFrame.class
