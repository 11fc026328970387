// Stand-in for the school's server, its portal and the live class socket (none reachable here).
// MockWebServer with TLS (a certificate for the app's fixed host names) answers every request from
// an in-memory Store seeded from stubs/server/seed.json; no canned answers. Started in-process by
// the tests and the start driver: it installs the setting that sends the app's fixed host names
// (stubs/server/hosts) to it - a ProxySelector pointing at a CONNECT relay on 127.0.0.1 - and the
// trust for its certificate, so the app's own OkHttp reaches it with its unchanged URLs.
package cn.lanvelin.goodboys.teacher.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class SchoolServer {
    private static SchoolServer running;

    private final Store store;
    private final Routes routes = new Routes();
    private final Set<String> hosts;
    private final MockWebServer web = new MockWebServer();
    private final HeldCertificate root;
    private final LiveClass liveClass;
    private TunnelProxy tunnel;
    private TunnelProxy port443;
    private ProxySelector previousSelector;
    private ProxySelector selector;

    private SchoolServer(Path dir) throws IOException {
        store = new Store(dir.resolve("seed.json"));
        hosts = readHosts(dir.resolve("hosts"));
        root = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("School server stand-in CA")
                .duration(3650, TimeUnit.DAYS)
                .build();
        HeldCertificate.Builder leaf = new HeldCertificate.Builder()
                .commonName("school server stand-in")
                .signedBy(root)
                .duration(3650, TimeUnit.DAYS)
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1");
        for (String host : hosts) {
            leaf.addSubjectAlternativeName(host);
        }
        HandshakeCertificates serverCerts = new HandshakeCertificates.Builder()
                .heldCertificate(leaf.build(), root.certificate())
                .build();
        web.useHttps(serverContext(serverCerts).getSocketFactory(), false);
        // HTTP/1.1 only: the live class socket is an HTTP/1.1 upgrade.
        web.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        liveClass = new LiveClass(store);
        AccountRoutes.register(routes, store);
        MessageRoutes.register(routes, store);
        MyRoutes.register(routes, store);
        ClassRoutes.register(routes, store);
        HomeRoutes.seed(store, dir);
        HomeRoutes.register(routes, store);
        InClassRoutes.register(routes, store, dir, () -> liveClass.practices);
        liveClass.practices = PracticeRoutes.register(routes, store, dir);
        ManageRoutes.register(routes, store, dir);
        ContactRoutes.register(routes, store, dir);
        Manage1Routes.register(routes, store);
        Manage2Routes.register(routes, store, dir);
        DiplomaRoutes.register(routes, store, dir);
        WrongTopicRoutes.register(routes, store, dir);
        OneKeyRoutes.register(routes, store, dir);
        RechargeRoutes.register(routes, store, dir);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /**
     * The TLS context of the listener: Conscrypt's (Robolectric's dependency). Under Robolectric,
     * Conscrypt becomes the first security provider once a test runs, and the JDK's own TLS then fails
     * to start (its EC parameters come from Conscrypt), so the listener never uses the JDK's TLS.
     */
    private static SSLContext serverContext(HandshakeCertificates certs) throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
            context.init(new KeyManager[]{certs.keyManager()}, new TrustManager[]{certs.trustManager()}, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts the stand-in once per JVM (later calls return the running one) and points the app at it. */
    public static synchronized SchoolServer startInProcess() throws IOException {
        if (running == null) {
            SchoolServer server = new SchoolServer();
            server.start();
            running = server;
        }
        return running;
    }

    /** A stand-in on stubs/server (found from the working directory or -Dschool.server.dir), not started. */
    public SchoolServer() throws IOException {
        this(findDir());
    }

    /**
     * Listens on 127.0.0.1 and installs the setting that sends the app's host names here; returns the
     * app's own base URL, which now reaches this stand-in.
     */
    public synchronized String start() throws IOException {
        // MockWebServer logs every request at INFO; the stand-in keeps the console for the app.
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        tunnel = new TunnelProxy(0, web.getPort(), true);
        listenOn443();
        installSetting();
        return "https://classroom.example/meetingBigTeacherApi/";
    }

    /** Stops listening and gives the JVM its previous ProxySelector back. */
    public synchronized void stop() throws IOException {
        if (ProxySelector.getDefault() == selector) {
            ProxySelector.setDefault(previousSelector);
        }
        if (port443 != null) {
            port443.close();
        }
        if (tunnel != null) {
            tunnel.close();
        }
        web.shutdown();
        synchronized (SchoolServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    public Store store() {
        return store;
    }

    public Routes routes() {
        return routes;
    }

    public LiveClass liveClass() {
        return liveClass;
    }

    /** Port of the TLS listener on 127.0.0.1 (reached through the relay by the app's host names). */
    public int port() {
        return web.getPort();
    }

    // --- answering ---

    private MockResponse answer(RecordedRequest request) {
        String hostHeader = request.getHeader("Host");
        String host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
        String path = request.getRequestUrl() == null ? "/" : request.getRequestUrl().encodedPath();
        if (host.equals("portal.example") || host.endsWith(".portal.example")) {
            if ("/common/recharge".equals(path)) {
                return RechargeRoutes.rechargePage(store, request.getRequestUrl());
            }
            if (path.startsWith("/common/download/") && path.endsWith(".apk")) {
                return release(path, request.getHeader("Range"));
            }
            if (path.startsWith("/uploads/")) {
                return uploaded(path, request.getHeader("Range"));
            }
            return Portal.page(path, request.getRequestUrl());
        }
        if (path.startsWith("/files/") && path.endsWith(".png")) {
            return picture(path, request.getHeader("Range"));
        }
        // Drop the base segment (meetingBigTeacherApi/, onlineClassBig/ ...): routes are keyed below it.
        String[] parts = path.substring(1).split("/", 2);
        String key = parts.length > 1 ? parts[1] : parts[0];
        if ("websocket".equals(key) && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return liveClass.accept(request);
        }
        Call call = new Call(request, host, key);
        Routes.Route route = routes.get(key);
        Reply reply;
        if (route == null) {
            return json(404, Reply.fail(404, "No such interface: " + key));
        }
        if (route.needsLogin) {
            call.token = request.getHeader("token");
            Long teacherId = store.sessionTeacher(call.token);
            if (call.token == null || call.token.isEmpty()) {
                return json(200, Reply.fail(Reply.NOT_LOGIN, "请先登录"));
            }
            if (teacherId == null) {
                return json(200, Reply.fail(Reply.LOGIN_INVALID, "登录已失效，请重新登录"));
            }
            call.teacher = store.byId("teachers", teacherId);
        }
        try {
            reply = route.handler.handle(call);
        } catch (RuntimeException e) {
            reply = Reply.fail(Reply.REFUSED, "Server error: " + e);
        }
        return json(200, reply);
    }

    /** A file the server keeps (an upload, a note's picture, a banner's cover): a plain picture, one colour by its name. */
    private static MockResponse picture(String path, String range) {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        Buffer body = new Buffer();
        try {
            ImageIO.write(image, "png", body.outputStream());
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return ranged(new MockResponse().setHeader("Content-Type", "image/png"), body, range);
    }

    /** A file a teacher uploaded (HomeRoutes' common/upload): its own bytes, at the address its upload answered. */
    private MockResponse uploaded(String path, String range) {
        com.google.gson.JsonObject row = store.find("uploads",
                u -> u.has("url") && u.get("url").getAsString().endsWith(path));
        if (row == null) {
            return new MockResponse().setResponseCode(404);
        }
        String type = java.net.URLConnection.guessContentTypeFromName(path);
        return ranged(new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type),
                new Buffer().write(java.util.Base64.getDecoder().decode(row.get("bytes").getAsString())), range);
    }

    /**
     * A release's file (a version's url): an archive naming its version, or the part a "bytes=from-to" range asks
     * for (206, as a file server answers); 404 where no version has that url.
     */
    private MockResponse release(String path, String range) {
        com.google.gson.JsonObject version = store.find("versions",
                v -> v.has("url") && v.get("url").getAsString().endsWith(path));
        if (version == null) {
            return new MockResponse().setResponseCode(404);
        }
        Buffer file = new Buffer();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(file.outputStream())) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(version.get("versionCode").getAsString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return ranged(new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive"), file, range);
    }

    /** The file, or the part a "bytes=from-to" range asks for (206, as a file server answers). */
    private static MockResponse ranged(MockResponse response, Buffer file, String range) {
        response.setHeader("Accept-Ranges", "bytes");
        long size = file.size();
        java.util.regex.Matcher part = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        if (!part.matches()) {
            return response.setBody(file);
        }
        long from = Long.parseLong(part.group(1));
        long to = part.group(2).isEmpty() ? size - 1 : Math.min(Long.parseLong(part.group(2)), size - 1);
        if (from > to) {
            return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + size);
        }
        Buffer slice = new Buffer();
        file.copyTo(slice, from, to - from + 1);
        return response.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + size).setBody(slice);
    }

    private static MockResponse json(int status, Reply reply) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(reply.toJson());
    }

    // --- the setting: host names to the stand-in, trust for its certificate ---

    /**
     * With -Djdk.net.hosts.file=stubs/server/hosts the JVM resolves the app's host names to
     * 127.0.0.1 itself; for clients that do not ask the ProxySelector (a socket library connecting
     * directly), the stand-in then also listens on 127.0.0.1:443. If that port is taken (another
     * stand-in on this machine) or not allowed, only the ProxySelector route works.
     */
    private void listenOn443() {
        if (System.getProperty("jdk.net.hosts.file") == null) {
            return;
        }
        try {
            port443 = new TunnelProxy(443, web.getPort(), false);
        } catch (IOException e) {
            System.err.println("[school server] 127.0.0.1:443 not available (" + e.getMessage()
                    + "); clients that bypass the ProxySelector will not reach the stand-in");
        }
    }

    private void installSetting() throws IOException {
        final ProxySelector previous = ProxySelector.getDefault();
        final Proxy relay = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", tunnel.port()));
        previousSelector = previous;
        selector = new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri != null && uri.getHost() != null && hosts.contains(uri.getHost().toLowerCase())) {
                    return Collections.singletonList(relay);
                }
                return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                if (previous != null) {
                    previous.connectFailed(uri, sa, ioe);
                }
            }
        };
        ProxySelector.setDefault(selector);
        // Trust: the platform's roots plus the stand-in's, for SSLContext/HttpsURLConnection defaults
        // and for TrustManagerFactory's default key store (what OkHttp builds its trust from).
        HandshakeCertificates clientCerts = new HandshakeCertificates.Builder()
                .addPlatformTrustedCertificates()
                .addTrustedCertificate(root.certificate())
                .build();
        SSLContext.setDefault(clientCerts.sslContext());
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            int i = 0;
            for (java.security.cert.X509Certificate cert : clientCerts.trustManager().getAcceptedIssuers()) {
                keyStore.setCertificateEntry("ca" + (i++), cert);
            }
            File file = File.createTempFile("school-server-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                keyStore.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            // HttpsURLConnection (Glide's fetcher) on Conscrypt's TLS, as the listener (see serverContext).
            java.security.Provider conscrypt = org.conscrypt.Conscrypt.newProvider();
            javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance("PKIX", conscrypt);
            trust.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS", conscrypt);
            context.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static Set<String> readHosts(Path file) throws IOException {
        Set<String> names = new HashSet<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String text = line.replaceFirst("#.*", "").trim();
            if (text.isEmpty()) {
                continue;
            }
            String[] fields = text.split("\\s+");
            if (text.contains("localhost")) {
                continue;
            }
            for (int i = 1; i < fields.length; i++) {
                names.add(fields[i].toLowerCase());
            }
        }
        return names;
    }

    /** stubs/server, from the working directory (the project root under Maven) or school.server.dir. */
    private static Path findDir() throws IOException {
        List<Path> candidates = new ArrayList<>();
        String configured = System.getProperty("school.server.dir");
        if (configured != null) {
            candidates.add(Paths.get(configured));
        }
        candidates.add(Paths.get("stubs", "server"));
        for (Path dir : candidates) {
            if (Files.exists(dir.resolve("seed.json"))) {
                return dir;
            }
        }
        throw new IOException("stubs/server/seed.json not found (set -Dschool.server.dir)");
    }
}
