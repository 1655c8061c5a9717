#!/bin/bash
# Starts the app: installs aapt when missing (.ci/install-tools), builds, runs the backend stand-in
# on 127.0.0.1:${PORT:-8080} with stubs/backend-seed.json (or the seed given as $1), then the app
# under Robolectric from its launcher against it (src/test/java/com/drarirel/amp/StartDriver),
# taking commands from standard input (see README).
# -Dname=value options after the seed go to the app's JVM (the stand-ins' data and switches); a
# relative file path in one is taken from the caller's directory. Without -Dcometchat.chat.file the
# chat stand-in gets stubs/cometchat-chat.json when that file is there.
set -euo pipefail
here=$PWD
cd "$(dirname "$0")"
PORT=${PORT:-8080}
SEED=stubs/backend-seed.json
if [[ $# -gt 0 && $1 != -D* ]]; then SEED=$1; shift; fi
OPTIONS=()
for option in "$@"; do
    [[ $option == -D*=* ]] || { echo "usage: bash start.sh [SEED] [-Dname=value ...]" >&2; exit 2; }
    value=${option#*=}
    [[ $value != /* && -e $here/$value ]] && option=${option%%=*}=$here/$value
    OPTIONS+=("$option")
done
if [[ " ${OPTIONS[*]-} " != *" -Dcometchat.chat.file="* && -f stubs/cometchat-chat.json ]]; then
    OPTIONS+=("-Dcometchat.chat.file=$PWD/stubs/cometchat-chat.json")
fi
bash .ci/install-tools >&2
mvn -B -q --no-transfer-progress -DskipTests install >&2
mvn -B -q --no-transfer-progress -pl app dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >&2
java -cp "app/target/classes:$(cat app/target/classpath.txt)" standin.backend.BackendServer "$PORT" "$SEED" >&2 &
server=$!
trap 'kill $server' EXIT
sleep 2
cd app
java -Drobolectric.usePreinstrumentedJars=false -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED \
    -Damp.server.url="http://127.0.0.1:$PORT" ${OPTIONS[@]+"${OPTIONS[@]}"} \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
    org.junit.runner.JUnitCore com.drarirel.amp.StartDriver
