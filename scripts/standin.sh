#!/usr/bin/env bash
# Starts or stops the stand-in HTTPS server for the app's hosts (stubs/server/StandInServer.java)
# on port 443 of this machine. `start` does nothing when the port already answers; otherwise it
# makes under target/standin a self-signed certificate for the hosts (keytool), the trust store and
# hosts file that surefire's argLine names, starts the server and waits for its "listening" line.
set -euo pipefail
cd "$(dirname "$0")/.."
D=$PWD/target/standin
HOSTS="api.vehicle-info.example ads-api.example fuel-data.example vehicle-data.example parivahan.gov.in"
up() { (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; }
case "${1:-}" in
start)
	up && exit 0
	mkdir -p "$D"
	if [ ! -f "$D/truststore.jks" ] || [ ! -f "$D/server.p12" ]; then
		rm -f "$D/server.p12" "$D/truststore.jks"
		san=$(printf 'dns:%s,' $HOSTS)
		keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin -ext "san=${san%,}" \
			-keystore "$D/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
		keytool -exportcert -rfc -alias standin -keystore "$D/server.p12" -storepass changeit -file "$D/server.crt" 2>/dev/null
		keytool -importcert -noprompt -alias standin -file "$D/server.crt" -keystore "$D/truststore.jks" -storetype JKS -storepass changeit 2>/dev/null
	fi
	for h in $HOSTS; do echo "127.0.0.1 $h"; done > "$D/hosts"
	nohup java stubs/server/StandInServer.java stubs/server/data 443 "$D" > "$D/server.log" 2>&1 &
	echo $! > "$D/server.pid"
	for _ in $(seq 150); do
		grep -q listening "$D/server.log" && exit 0
		kill -0 "$(cat "$D/server.pid")" 2>/dev/null || break
		sleep 0.2
	done
	cat "$D/server.log" >&2
	exit 1 ;;
stop)
	[ -f "$D/server.pid" ] || exit 0
	pid=$(cat "$D/server.pid")
	kill "$pid" 2>/dev/null || true
	for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
	rm -f "$D/server.pid" ;;
*) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
