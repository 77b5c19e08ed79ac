// Stands in for the socket.io server that SocketIOHandler connects to (ws://<first FQDN host>:3000, header auth_key).
package stubs.servers;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.function.Predicate;

/**
 * Socket.IO v4 (engine.io v4) server on netty-socketio. A connection is accepted only when its
 * handshake carries an auth_key header that the check accepts (SocketIOHandler sends the archiver
 * token there). The app only listens ("recording_schedule" in MTService), so the server's part is
 * to push events to every connected client.
 */
public final class SocketIoServer {
    private final SocketIOServer server;

    static {
        // netty reads java.vm.name once, when it first loads; the tests and the start set it to "Dalvik" for the
        // app, and under that name netty runs this server as on Android, where it never answers the socket.io
        // client. The server (not on the device) runs as the JVM it is on.
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", System.getProperty("java.vm.specification.name"));
        try {
            io.netty.util.internal.PlatformDependent.isAndroid();
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    private SocketIoServer(int port, Predicate<String> authKeyCheck) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // The fixed port is bound again right after an earlier run's connections closed (TIME_WAIT).
        config.getSocketConfig().setReuseAddress(true);
        config.setAuthorizationListener(handshake -> {
            String key = handshake.getHttpHeaders().get("auth_key");
            return key != null && !key.isEmpty() && authKeyCheck.test(key)
                    ? AuthorizationResult.SUCCESSFUL_AUTHORIZATION : AuthorizationResult.FAILED_AUTHORIZATION;
        });
        server = new SocketIOServer(config);
        server.start();
    }

    /** port must be fixed (SocketIOHandler.socketPort is 3000); netty-socketio does not report an ephemeral one. */
    public static SocketIoServer start(int port) {
        return new SocketIoServer(port, key -> true);
    }

    /** Accepts only tokens that the archiver stand-in issued. */
    public static SocketIoServer start(int port, ArchiverServer archiver) {
        return new SocketIoServer(port, archiver::isToken);
    }

    public static void main(String[] args) {
        SocketIoServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
        System.out.println("SocketIoServer listening on 127.0.0.1:" + s.port());
    }

    public int port() {
        return server.getConfiguration().getPort();
    }

    public void stop() {
        server.stop();
    }

    /** Sends the event to every connected client; SocketEventListener hands the args to MTService. */
    public void emit(String event, Object... args) {
        server.getBroadcastOperations().sendEvent(event, args);
    }

    public int clientCount() {
        return server.getAllClients().size();
    }
}
