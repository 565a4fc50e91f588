#!/bin/sh
# Makes the certificate of the stand-in https hosts (self-signed, one key for all of them) and a trust
# store holding it. Usage: stubs/make-cert.sh <output dir>
# Writes <dir>/standin.p12 (the servers' key, -Dstandin.keystore) and <dir>/truststore.p12
# (-Djavax.net.ssl.trustStore), both with password "changeit". Kept when already there.
set -e
out="${1:-target/standin}"
mkdir -p "$out"
[ -f "$out/standin.p12" ] && [ -f "$out/truststore.p12" ] && exit 0
rm -f "$out/standin.p12" "$out/truststore.p12" "$out/standin.crt"
keytool -genkeypair -keystore "$out/standin.p12" -storetype PKCS12 -storepass changeit -keypass changeit \
  -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in servers" \
  -ext "SAN=dns:login-api.example,dns:api.example,dns:update-api.example,dns:app-service.example,dns:api.weixin.qq.com" \
  -noprompt
keytool -exportcert -rfc -keystore "$out/standin.p12" -storetype PKCS12 -storepass changeit -alias standin \
  -file "$out/standin.crt"
keytool -importcert -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit -alias standin \
  -file "$out/standin.crt" -noprompt
