// Stands in for the PTT server's keep-alive end (TCP), that TCPKeekAliveService connects to at the address and port the engine gives at sign-in.
package stubs.servers;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A client first sends its user id (8 bytes, big-endian), then 2-byte keep-alives ("ab"), each answered
 * with "ka". wake(id) sends the wake-up "cw" to that user's connection; the client echoes it back (and
 * re-registers with the PTT server), which wakes(id) counts.
 */
public final class KeepAliveServer {
    private final ServerSocket server;
    private final Map<Long, Socket> clients = new ConcurrentHashMap<>();
    private final Map<Long, AtomicInteger> pings = new ConcurrentHashMap<>();
    private final Map<Long, AtomicInteger> wakes = new ConcurrentHashMap<>();

    private KeepAliveServer(int port) throws IOException {
        server = new ServerSocket();
        // Bound to the loopback address only, so unlike the PTT server it takes connections from
        // this host alone.
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(this::accept, "keepalive-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    public static KeepAliveServer start(int port) {
        try {
            return new KeepAliveServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("keep-alive stand-in could not bind port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        KeepAliveServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("KeepAliveServer listening on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
            for (Socket s : clients.values()) {
                s.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** True while the user's connection is open. */
    public boolean connected(long id) {
        Socket s = clients.get(id);
        return s != null && !s.isClosed();
    }

    public int pings(long id) {
        return count(pings, id).get();
    }

    /** Wake-ups the user's client answered. */
    public int wakes(long id) {
        return count(wakes, id).get();
    }

    /** Sends the wake-up to the user's connection (connected(id) must hold); false when it fails. */
    public boolean wake(long id) {
        Socket s = clients.get(id);
        try {
            s.getOutputStream().write("cw".getBytes(StandardCharsets.US_ASCII));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static AtomicInteger count(Map<Long, AtomicInteger> map, long id) {
        return map.computeIfAbsent(id, k -> new AtomicInteger());
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "keepalive-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        long id = 0;
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            id = in.readLong();
            clients.put(id, socket);
            byte[] two = new byte[2];
            while (true) {
                in.readFully(two);
                if (two[0] == 'c') {
                    count(wakes, id).incrementAndGet();
                } else {
                    count(pings, id).incrementAndGet();
                    out.write("ka".getBytes(StandardCharsets.US_ASCII));
                }
            }
        } catch (IOException e) {
            clients.remove(id, s);
        }
    }
}
