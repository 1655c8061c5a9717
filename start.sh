#!/bin/bash
# Starts the app: the backend stand-in on 127.0.0.1:${PORT:-8080} with stubs/backend-seed.json
# (or the seed given as $1), then the app under Robolectric from its launcher against it: the
# launcher, the landing page, sign-in through the login screens (a wrong password refused), the main
# screen with the home showing the seeded program, the Chat tab.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
SEED=${1:-stubs/backend-seed.json}
mvn -B -q --no-transfer-progress -DskipTests install
mvn -B -q --no-transfer-progress -pl app dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "app/target/classes:$(cat app/target/classpath.txt)" standin.backend.BackendServer "$PORT" "$SEED" &
server=$!
trap 'kill $server' EXIT
sleep 2
mvn -B --no-transfer-progress -pl app surefire:test -Damp.server.url="http://127.0.0.1:$PORT" \
    -Dtest='SplashScreenActivityTest,LandingPageActivityTest,LoginEmailActivityTest,MainActivityTest,HomeFragmentTest,BeldeTroConversationFragmentTest'
