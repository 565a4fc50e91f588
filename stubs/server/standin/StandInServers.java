/*
 * Stands in for every server the app talks to. The hosts the code names resolve through stubs/hosts
 * (JVM setting -Djdk.net.hosts.file) to two loopback addresses:
 *   127.0.90.1  plain http: the data hosts and H5 pages on 9018, the privacy/share pages on 80;
 *   127.0.90.2  https: login-api/api on 9018, update-api/app-service on 17001, api.weixin.qq.com on 443,
 *               with the certificate made at build time (stubs/make-cert.sh; system property
 *               standin.keystore, password standin.keystorePassword, default "changeit").
 * start() is idempotent and returns once the sockets listen; main() starts them and keeps running.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServers {

    static final String HTTP_ADDRESS = "127.0.90.1";
    static final String HTTPS_ADDRESS = "127.0.90.2";

    private static final List<HttpServer> SERVERS = new ArrayList<>();
    private static boolean started;

    private StandInServers() {
    }

    /** Starts the stand-ins once per JVM; a port another process already serves is left to it. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        HttpHandler data = exchange -> serve(exchange, false);
        HttpHandler account = exchange -> serve(exchange, true);
        listen(null, HTTP_ADDRESS, 9018, data, true);
        listen(null, HTTP_ADDRESS, 80, data, false);
        SSLContext tls = tls();
        if (tls != null) {
            listen(tls, HTTPS_ADDRESS, 9018, account, true);
            listen(tls, HTTPS_ADDRESS, 17001, account, true);
            listen(tls, HTTPS_ADDRESS, 443, account, false);
        }
    }

    /** Stops what this JVM started. */
    public static synchronized void stop() {
        for (HttpServer s : SERVERS) {
            s.stop(0);
        }
        SERVERS.clear();
        started = false;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in servers running on " + HTTP_ADDRESS + " (http) and " + HTTPS_ADDRESS + " (https)");
        Thread.currentThread().join();
    }

    private static void listen(SSLContext tls, String address, int port, HttpHandler handler, boolean required) {
        try {
            InetSocketAddress at = new InetSocketAddress(InetAddress.getByName(address), port);
            HttpServer server;
            if (tls != null) {
                HttpsServer https = HttpsServer.create(at, 50);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                server = https;
            } else {
                server = HttpServer.create(at, 50);
            }
            server.createContext("/", handler);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in " + address + ":" + port);
                t.setDaemon(true);
                return t;
            }));
            server.start();
            SERVERS.add(server);
        } catch (BindException e) {
            if (listening(address, port)) {
                return;   // another process runs the stand-ins already
            }
            if (required) {
                throw new IllegalStateException("cannot listen on " + address + ":" + port, e);
            }
            System.err.println("stand-in: " + address + ":" + port + " not served (" + e.getMessage() + ")");
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + address + ":" + port, e);
        }
    }

    private static boolean listening(String address, int port) {
        try (Socket s = new Socket(address, port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static SSLContext tls() {
        String path = System.getProperty("standin.keystore", "target/standin/standin.p12");
        char[] password = System.getProperty("standin.keystorePassword", "changeit").toCharArray();
        File file = new File(path);
        if (!file.isFile()) {
            System.err.println("stand-in: no keystore at " + file.getAbsolutePath() + " (stubs/make-cert.sh makes it); https hosts not served");
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException("cannot load keystore " + path, e);
        }
    }

    private static void serve(HttpExchange http, boolean account) throws IOException {
        try {
            Exchange ex = new Exchange(http);
            if (account) {
                SignInApi.handle(ex);
            } else if (ex.path.startsWith("js-app-h5-third/") || ex.path.endsWith(".html") || ex.path.equals("app")) {
                Pages.handle(ex);
            } else {
                AirApi.handle(ex);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] b = ("{\"code\":500,\"status\":\"500\",\"msg\":\"" + e + "\"}").getBytes();
            http.sendResponseHeaders(500, b.length);
            http.getResponseBody().write(b);
        } finally {
            http.close();
        }
    }
}
