#!/usr/bin/env bash
# Starts the app as Android would, under Robolectric, with the stand-in's country list
# (stubs/api/countries) served at the default API URL, http://localhost:8080.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 -m http.server 8080 --bind 127.0.0.1 --directory stubs/api > /dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
