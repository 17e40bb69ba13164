#!/usr/bin/env bash
# The README's test command: runs `mvn -B test` (arguments passed on) with the stand-in server up,
# stopping the server afterwards only if this script started it.
cd "$(dirname "$0")/.."
started=
(exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null || { scripts/standin.sh start || exit 1; started=1; }
mvn -B test "$@"
rc=$?
[ -n "$started" ] && scripts/standin.sh stop
exit $rc
