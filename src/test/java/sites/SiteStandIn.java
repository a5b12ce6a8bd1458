/*
 * A JUnit rule that runs one HTTP server on a loopback port and makes it the JVM-wide proxy. A
 * cached thread pool runs an accept loop and serves each connection on its own task. Plain
 * requests are answered at once, while a CONNECT becomes a TLS server session using a generated
 * key, and the single request inside it is answered the same way. respond builds every page or
 * media body from the host, path and query. waitUntil is the tests' polling loop; it also starts
 * the services the app asks for, whose controllers are kept in a static map that before empties.
 */
package sites;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.galrifen.universal.gallery.AppUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in, on 127.0.0.1, for the sites the link download reads (Instagram, Facebook, Likee,
 * Pinterest, Tumblr, TikTok), their media files and the Pinterest look-up server. It is the JVM's
 * proxy while it runs, so the app's own https://www.instagram.com/... links reach it unchanged
 * (HTTPS through CONNECT, with a self-signed certificate that the JVM is made to trust).
 *
 * Pages are built from the request: a path naming a video (video, reel, tv, watch) gives a video
 * post (og:type video, og:video, a videoPlayer element with a source), any other post path a
 * photo post (og:type instapp:photo, n og:image tags, n from the query, 1 by default); a one-part
 * Instagram path is a profile page whose shared-data script names the profile picture, when the
 * name is a well-formed user name (else 404). Media under /media/ is a JPEG picture or size bytes
 * of video (query size, 64 KB by default), sent slowly when the query says slow. The look-up
 * server answers POST /pinterest with the media of the pin the posted title names.
 *
 * A test rule: it starts before each test, with the app's download folder emptied, and stops after.
 */
public class SiteStandIn extends ExternalResource {
    /**
     * Built once per JVM by trustCertificate and then shared by every instance, so keytool runs
     * only once.
     */
    private static SSLContext serverTls;
    /**
     * Service controllers keyed by component, so a second start of the same service reuses the
     * created instance instead of creating another; emptied at the start of each test.
     */
    private static final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * Bound in before to a free port; closing it in after ends the accept loop.
     */
    private ServerSocket server;
    /**
     * One task runs the accept loop and each connection gets another; shutdownNow in after
     * interrupts them.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * The selector in place when the rule is constructed; after restores it, so later code
     * connects directly again.
     */
    private final ProxySelector previousProxy = ProxySelector.getDefault();

    @Override
    protected void before() throws Exception {
        // Empties the app's download folder, so file counts in the test see only this test's
        // downloads.
        clear(new File(AppUtils.getAppMainDir()));
        services.clear();
        // Port 0 lets the system pick a free port; the backlog is 50 and the socket listens on
        // loopback only.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Runs before any connection is made, so the default HTTPS socket factory already accepts
        // the generated certificate.
        trustCertificate();
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, server.getLocalSocketAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Loopback hosts and non-http schemes connect directly, so calls to lookUpUrl
                // reach the server without looping through it as a proxy. Every other http or
                // https host, such as an instagram.com page, is sent through the proxy, and for
                // https that arrives as a CONNECT.
                boolean local = "127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())
                        || !uri.getScheme().startsWith("http");
                return Collections.singletonList(local ? Proxy.NO_PROXY : proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        pool.execute(() -> {
            // The loop stops only once after closes the server socket: accept then throws and
            // isClosed is true. An IOException on a socket that is still open is ignored, and the
            // loop waits for the next connection.
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    pool.execute(() -> serve(socket));
                } catch (IOException ignored) {
                }
            }
        });
    }

    /**
     * Runs the main looper (and, as Android would, the services the app starts) until the
     * condition holds, for up to 20 s.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The 20 s deadline is checked at the start of each round. Because this is a do-while, the
        // condition is tested only after a full round.
        long end = System.currentTimeMillis() + 20_000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // At most one service start is handled per round; any others wait for the following
            // rounds.
            Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (start != null) {
                ServiceController<? extends Service> service = services.get(start.getComponent());
                if (service == null) {
                    // The first start of a component builds and creates its service; later starts
                    // skip creation.
                    service = Robolectric.buildService(serviceClass(start), start).create();
                    services.put(start.getComponent(), service);
                }
                // Flags are 0 and the start id is the number of distinct services so far, not a
                // count of starts per service.
                service.withIntent(start).startCommand(0, services.size());
            }
            // Runs work that the app or a service posted to the main looper; the 20 ms sleep gives
            // background threads, such as the server's, time to progress.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (!condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent start) {
        try {
            // Loads the started component's class by name; a missing class fails the test as an
            // AssertionError.
            return (Class<? extends Service>) Class.forName(start.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Empties dir (a download folder left by an earlier test). */
    public static void clear(File dir) {
        // listFiles gives null for a missing folder or a plain file, which ends the recursion.
        // Subfolders are emptied before they are deleted, and dir itself is kept.
        File[] inside = dir.listFiles();
        for (File file : inside == null ? new File[0] : inside) {
            clear(file);
            file.delete();
        }
    }

    /** The files in dir whose names end with ending. */
    public static File[] files(File dir, String ending) {
        // A missing folder gives an empty array rather than null, so callers can check the length
        // directly.
        File[] found = dir.listFiles((d, name) -> name.endsWith(ending));
        return found == null ? new File[0] : found;
    }

    /** Base address of the look-up server (the app's look-up setting). */
    public String lookUpUrl() {
        // The look-up server is this same server over plain http, which the proxy selector lets
        // through directly. The trailing slash lets callers append a path such as "pinterest".
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    @Override
    protected void after() {
        // The previous selector is restored before the socket closes, so no new connection is
        // routed into a closed server.
        ProxySelector.setDefault(previousProxy);
        try {
            server.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    private static synchronized void trustCertificate() throws Exception {
        // Together with synchronized, this check makes only the first call generate a key, even
        // when rules start on several threads.
        if (serverTls != null) {
            return;
        }
        File store = Files.createTempDirectory("standin").resolve("standin.p12").toFile();
        // Uses keytool from the running JDK's home to write a 2048-bit RSA key with a self-signed
        // certificate, valid for 2 days, into a temporary PKCS12 store.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=site stand-in",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).start();
        // Draining the merged output keeps keytool from blocking on a full pipe before waitFor
        // returns.
        keytool.getInputStream().readAllBytes();
        keytool.waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "standin".toCharArray());
        serverTls = SSLContext.getInstance("TLS", "SunJSSE");
        // The server side uses the generated key, with default trust managers and randomness.
        serverTls.init(kmf.getKeyManagers(), null, null);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        // The client store holds only the generated certificate, so the factory installed below
        // accepts just that certificate for HttpsURLConnection.
        trusted.setCertificateEntry("standin", keys.getCertificate("standin"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext clientTls = SSLContext.getInstance("TLS", "SunJSSE");
        clientTls.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientTls.getSocketFactory());
        // the one certificate stands for every site host
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> true);
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String[] request = readHead(in);
            // The first field of the request line is the method and the second the target.
            String[] line = request[0].split(" ");
            if (line[0].equals("CONNECT")) {
                // A CONNECT target is host:port; the host before the colon names the TLS peer and
                // becomes the origin of the inner request.
                String host = line[1].substring(0, line[1].indexOf(':'));
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // Wraps the same socket in server-mode TLS after the 200 reply; autoClose true
                // means closing tls also closes s.
                SSLSocket tls = (SSLSocket) serverTls.getSocketFactory().createSocket(s, host, s.getPort(), true);
                tls.setUseClientMode(false);
                String[] inner = readHead(tls.getInputStream());
                // Only one request is read in each tunnel, which matches the Connection: close
                // that every response sends.
                respond(tls.getOutputStream(), "https://" + host, inner, tls.getInputStream());
                tls.close();
            } else {
                // Plain requests have no origin, so respond takes the absolute target a proxy
                // receives or else the Host header.
                respond(s.getOutputStream(), null, request, in);
            }
        } catch (Exception ignored) {
        }
    }

    /** Request line and headers; [1] is the Host header, [2] the body length. */
    private static String[] readHead(InputStream in) throws IOException {
        // The defaults are an empty request line and host and a body length of "0", so a request
        // without Content-Length reads no body.
        String[] head = {"", "", "0"};
        StringBuilder sb = new StringBuilder();
        int c;
        boolean first = true;
        // Bytes are read one at a time and cast to char, so only ASCII headers survive intact.
        // trim drops the \r of each CRLF, and reading stops at the blank line, leaving the body
        // unread for respond.
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                String text = sb.toString().trim();
                sb.setLength(0);
                if (text.isEmpty()) {
                    break;
                }
                String lower = text.toLowerCase();
                if (first) {
                    head[0] = text;
                } else if (lower.startsWith("host:")) {
                    // "host:" is 5 characters and "content-length:" 15; the rest is trimmed, and a
                    // repeated header overrides an earlier one.
                    head[1] = text.substring(5).trim();
                } else if (lower.startsWith("content-length:")) {
                    head[2] = text.substring(15).trim();
                }
                first = false;
            } else {
                sb.append((char) c);
            }
        }
        return head;
    }

    private void respond(OutputStream out, String origin, String[] head, InputStream in) throws Exception {
        String target = head[0].split(" ")[1];
        URI uri = URI.create(target.startsWith("/") ? (origin != null ? origin : "http://" + head[1]) + target : target);
        String host = uri.getHost();
        String path = uri.getPath();
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        String base = uri.getScheme() + "://" + host;
        // A path containing video, reel, /tv/ or watch anywhere, or a query containing "v=", gives
        // video, so /reel/x is a video and /p/x a photo.
        boolean video = path.matches(".*(video|reel|/tv/|watch).*") || query.contains("v=");

        // /pinterest is matched first on any host, so on an instagram.com host it never falls into
        // the one-part profile rule below.
        if (path.equals("/pinterest")) {
            // Reads exactly Content-Length bytes and treats everything after the first '=' as the
            // URL-decoded title.
            String body = new String(in.readNBytes(Integer.parseInt(head[2])), StandardCharsets.UTF_8);
            String title = URLDecoder.decode(body.substring(body.indexOf('=') + 1), "UTF-8");
            // Each run of characters other than letters and digits becomes one underscore: the
            // title "my video!" gives "my_video_", and since it contains "video" the result is an
            // .mp4 of type video. The returned address uses a pinimg.com host, so fetching it goes
            // back through the proxy to the /media/ branch.
            String pin = title.replaceAll("[^A-Za-z0-9]+", "_");
            boolean isVideo = title.matches(".*(video|watch).*");
            send(out, 200, "application/json", ("{\"url\":\"https://i.pinimg.com/media/" + pin
                    + (isVideo ? ".mp4" : ".jpg") + "\",\"media\":\"" + (isVideo ? "video" : "image") + "\"}").getBytes());
        } else if (path.startsWith("/media/")) {
            // An .mp4 is size zero bytes (query size, 65536 by default); any other name under
            // /media/ gets a picture. A size that is not a number throws, and serve drops the
            // connection.
            byte[] body = path.endsWith(".mp4") ? new byte[param(query, "size", 65536)] : picture(path);
            sendSlowly(out, body, query.contains("slow"));
        } else if (host.endsWith("instagram.com") && path.matches("/[^/]+/?")) {
            String name = path.replace("/", "");
            // A valid name is 1 to 30 letters, digits, dots or underscores; anything else gets a
            // 404 page.
            if (!name.matches("[A-Za-z0-9._]{1,30}")) {
                send(out, 404, "text/html", "<html><title>Page not found</title></html>".getBytes());
                return;
            }
            // Has the same nesting that ParseProfile reads (entry_data, ProfilePage[0], graphql,
            // user); the picture lies under /media/ on the page's own scheme and host, named after
            // the user.
            String data = "{\"entry_data\":{\"ProfilePage\":[{\"graphql\":{\"user\":{\"username\":\"" + name
                    + "\",\"profile_pic_url_hd\":\"" + base + "/media/" + name + "_dp.jpg\"}}}]}}";
            send(out, 200, "text/html", ("<html><head><title>@" + name + "</title></head><body><script>window._sharedData = "
                    + data + ";</script></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            // For example the path "/reel/abc/" gives the slug "_reel_abc_".
            String slug = path.replaceAll("[^A-Za-z0-9]+", "_");
            // slow and size are passed to the clip address only when slow is present; otherwise
            // the clip gets the default size.
            String extra = query.contains("slow") ? "?slow&size=" + param(query, "size", 65536) : "";
            String clip = base + "/media/" + slug + ".mp4" + extra;
            StringBuilder page = new StringBuilder("<html><head><title>" + base + path + "</title>");
            page.append("<meta property=\"og:type\" content=\"").append(video ? "video" : "instapp:photo").append("\">");
            if (video) {
                page.append("<meta property=\"og:video\" content=\"").append(clip).append("\">");
            } else {
                // Adds n numbered og:image tags; for n=3 these are slug1.jpg, slug2.jpg and
                // slug3.jpg.
                for (int i = 1; i <= param(query, "n", 1); i++) {
                    page.append("<meta property=\"og:image\" content=\"").append(base).append("/media/").append(slug).append(i).append(".jpg\">");
                }
            }
            page.append("</head><body>");
            if (video) {
                // The clip is given both as the video element's src and as a source child, so a
                // reader of either one finds it.
                page.append("<video id=\"videoPlayer\" src=\"").append(clip).append("\"><source src=\"").append(clip).append("\"></video>");
            }
            send(out, 200, "text/html", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static int param(String query, String name, int byDefault) {
        // The first pair starting with name= wins. A bare flag such as "slow" contains no '=' and
        // never matches, and an empty query returns the default.
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return Integer.parseInt(pair.substring(name.length() + 1));
            }
        }
        return byDefault;
    }

    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        // The colour is the low 24 bits of the path's hash, so the same path always gives the same
        // bytes and different paths usually differ.
        int colour = path.hashCode() & 0xffffff;
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", bytes);
        return bytes.toByteArray();
    }

    private static void send(OutputStream out, int code, String type, byte[] body) throws IOException {
        // The status line's reason phrase is a fixed "X". Content-Length and Connection: close let
        // the client read exactly the body, after which serve closes the socket.
        out.write(("HTTP/1.1 " + code + " X\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static void sendSlowly(OutputStream out, byte[] body, boolean slow) throws Exception {
        // No Content-Type is sent for media, only its length.
        out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        // The body goes out in 4096-byte chunks, flushed after each one. When slow, each chunk is
        // followed by a 100 ms pause, so the default 65536 bytes take 16 chunks, about 1.6 s.
        for (int at = 0; at < body.length; at += 4096) {
            out.write(body, at, Math.min(4096, body.length - at));
            out.flush();
            if (slow) {
                Thread.sleep(100);
            }
        }
    }
}
