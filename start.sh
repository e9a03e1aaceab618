#!/usr/bin/env bash
# Starts the app in Robolectric, its host here, and takes commands on stdin (see start/.../AppMain.kt).
#   bash start.sh          the app
#   bash start.sh unity    the Unity di part's example
#   bash start.sh vungle   the Vungle parts' example
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.video.downloader.AppMain "$@"
