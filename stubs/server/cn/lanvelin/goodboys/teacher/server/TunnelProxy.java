// Stand-in for the route to the school's server (not reachable here): a small relay on 127.0.0.1 in
// front of the stand-in's TLS port. As an HTTP CONNECT proxy (ephemeral port) it takes what the JVM's
// ProxySelector sends it for the app's fixed host names (OkHttp, HttpsURLConnection); on port 443 it
// forwards plain TCP, for clients that resolve the names themselves through jdk.net.hosts.file.
package cn.lanvelin.goodboys.teacher.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class TunnelProxy implements Runnable {
    private final ServerSocket serverSocket;
    private final int targetPort;
    private final boolean connectProxy;
    private volatile boolean running = true;

    TunnelProxy(int port, int targetPort, boolean connectProxy) throws IOException {
        this.targetPort = targetPort;
        this.connectProxy = connectProxy;
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this, "school-server-tunnel");
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void run() {
        while (running) {
            try {
                Socket client = serverSocket.accept();
                Thread thread = new Thread(() -> tunnel(client), "school-server-tunnel-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            OutputStream out = c.getOutputStream();
            if (connectProxy) {
                String head = readHead(c.getInputStream());
                if (!head.startsWith("CONNECT ")) {
                    out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
            }
            try (Socket target = new Socket(InetAddress.getByName("127.0.0.1"), targetPort)) {
                if (connectProxy) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
                Thread back = new Thread(() -> pipe(target, c), "school-server-tunnel-back");
                back.setDaemon(true);
                back.start();
                pipe(c, target);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
            // the client or the stand-in closed the tunnel
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        int b;
        while (matched < 4 && (b = in.read()) != -1) {
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString("US-ASCII");
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // one side closed
        }
    }

    void close() throws IOException {
        running = false;
        serverSocket.close();
    }
}
