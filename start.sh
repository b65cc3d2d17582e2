#!/usr/bin/env bash
# Starts the program from its folder (this one), under a virtual display when none is set:
#   ./start.sh          light edition (registry only)
#   ./start.sh true     as a Sirena user (the validation window); arguments go to main
#   FULL=1 ./start.sh   full edition (diagnosis sheets, planning, PDF options)
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
db/create-db.sh sirena_db.fdb
mkdir -p DataUser
cp "stubs/bin/Foxit Reader.exe" .
export PATH="$PWD/stubs/bin:$PATH"
edition=true
[ -n "$FULL" ] && edition=false
run=(java -DisLightVersion=$edition -cp "target/classes:$(cat target/classpath.txt)" MainClass.LibrettoSirena "$@")
if [ -z "$DISPLAY" ]; then
  exec xvfb-run -a "${run[@]}"
fi
exec "${run[@]}"
