#!/bin/bash
# Starts the app: the backend stand-in on 127.0.0.1:${PORT:-8080} with stubs/backend-seed.json
# (or the seed given as $1), then the app under Robolectric from its launcher against it
# (src/test/java/com/drarirel/amp/StartDriver), taking commands from standard input: tap ID,
# type ID TEXT, back, wait, screen.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
SEED=${1:-stubs/backend-seed.json}
mvn -B -q --no-transfer-progress -DskipTests install >&2
mvn -B -q --no-transfer-progress -pl app dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >&2
java -cp "app/target/classes:$(cat app/target/classpath.txt)" standin.backend.BackendServer "$PORT" "$SEED" >&2 &
server=$!
trap 'kill $server' EXIT
sleep 2
cd app
java -Drobolectric.usePreinstrumentedJars=false -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED \
    -Damp.server.url="http://127.0.0.1:$PORT" \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
    org.junit.runner.JUnitCore com.drarirel.amp.StartDriver
