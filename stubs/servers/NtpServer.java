// Stands in for the NTP server that TimerTTClient asks through TrueTime (withNtpHost("time.google.com"), UDP 123).
package stubs.servers;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;

/** SNTP server: answers each 48-byte client request (mode 3, v3 or v4) with the local clock, stratum 1. */
public final class NtpServer {
    /** Seconds from 1900-01-01 (NTP era 0) to 1970-01-01. */
    private static final long OFFSET_1900 = 2_208_988_800L;

    private final DatagramSocket socket;
    private final Thread thread;

    private NtpServer(int port) throws SocketException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        thread = new Thread(this::serve, "ntp-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public static NtpServer start(int port) {
        try {
            return new NtpServer(port);
        } catch (SocketException e) {
            throw new IllegalStateException("NTP stand-in could not bind port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        NtpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 123);
        System.out.println("NtpServer listening on 127.0.0.1:" + s.port() + "/udp");
        s.thread.join();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] in = new byte[512];
        while (!socket.isClosed()) {
            DatagramPacket request = new DatagramPacket(in, in.length);
            try {
                socket.receive(request);
            } catch (IOException e) {
                return;
            }
            long received = System.currentTimeMillis();
            int version = (in[0] >> 3) & 7;
            if (request.getLength() < 48 || (in[0] & 7) != 3 || version < 3) continue;
            ByteBuffer out = ByteBuffer.allocate(48);
            out.put((byte) (version << 3 | 4));   // leap 0, client's version, mode 4 (server)
            out.put((byte) 1);                    // stratum 1: own reference clock
            out.put(in[2]);                       // poll, as asked
            out.put((byte) -20);                  // precision about 1 microsecond
            out.putInt(0);                        // root delay
            out.putInt(0x0000_0100);              // root dispersion, 1/256 s
            out.put("LOCL".getBytes());           // reference id
            // The reference time here is the request's receive time, whereas a real server gives
            // the time its clock was last set.
            putTimestamp(out, received);          // reference time
            out.put(in, 40, 8);                   // originate = client's transmit time
            putTimestamp(out, received);          // receive time
            putTimestamp(out, System.currentTimeMillis()); // transmit time
            try {
                socket.send(new DatagramPacket(out.array(), 48, request.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void putTimestamp(ByteBuffer out, long millis) {
        long seconds = millis / 1000 + OFFSET_1900;
        long fraction = (millis % 1000) * 0x1_0000_0000L / 1000;
        out.putInt((int) seconds);
        out.putInt((int) fraction);
    }
}
