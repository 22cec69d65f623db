// Stand-in for the wallpaper API host (the Retrofit base URL in AppComponent, not reachable here): a small local HTTP server serving the wallpaper list and images from data files.
package wallpaperserver;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves GET /wallpapers (the data folder's wallpapers.json, with "{base}" replaced by this server's
 * address, so image URLs point here) and GET /&lt;file&gt; (a file of the data folder, e.g. images/1.png).
 * The app is pointed at it by the system property {@link #PROPERTY} ("wallpaper.api.url"), which
 * AppComponent reads for the Retrofit base URL; {@link #start(File)} sets it.
 */
public final class WallpaperServer implements Closeable {
    public static final String PROPERTY = "wallpaper.api.url";
    private final ServerSocket socket;
    private final File dataDir;
    private final String base;

    private WallpaperServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        this.base = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        Thread thread = new Thread(this::serve, "wallpaper-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts a server on a free local port and points the app's wallpaper API at it. */
    public static WallpaperServer start(File dataDir) throws IOException {
        WallpaperServer server = new WallpaperServer(dataDir);
        System.setProperty(PROPERTY, server.base);
        return server;
    }

    public String baseUrl() {
        return base;
    }

    private void serve() {
        while (!socket.isClosed()) {
            // Clients are handled one at a time on this single thread, and each connection is
            // closed after one reply.
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                // closed, or a client went away
            }
        }
    }

    private void handle(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        int matched = 0;
        byte[] end = {'\r', '\n', '\r', '\n'};
        while (matched < 4 && (b = in.read()) != -1) {
            head.write(b);
            // A mismatched byte restarts the match at 1 if it is '\r', else at 0; for example,
            // "\r\n\rx" drops matched from 3 to 0.
            matched = b == end[matched] ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        String requestLine = head.toString("ISO-8859-1").split("\r\n", 2)[0];
        // Only the request target is used: the method and all headers are ignored, so any method
        // gets the same reply.
        String[] parts = requestLine.split(" ");
        String path = parts.length > 1 ? parts[1] : "/";
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        if (path.startsWith("http://")) path = path.substring(path.indexOf('/', 7));
        byte[] body;
        String type;
        int status = 200;
        File file = new File(dataDir, path.equals("/wallpapers") ? "wallpapers.json" : path.substring(1));
        boolean inside = file.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator);
        if (!inside || !file.isFile()) {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        } else if (file.getName().endsWith(".json")) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{base}", base);
            body = text.getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else {
            body = Files.readAllBytes(file.toPath());
            type = file.getName().endsWith(".png") ? "image/png" : "application/octet-stream";
        }
        OutputStream out = client.getOutputStream();
        String header = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(header.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        socket.close();
        System.clearProperty(PROPERTY);
    }
}
