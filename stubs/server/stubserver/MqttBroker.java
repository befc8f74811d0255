/*
 * Part of the server stand-in (StubServer): the live rooms' message broker, a small MQTT 3.1.1 server on 127.0.0.1
 * (a free port; the live config names it). It accepts any client, keeps each client's subscriptions (topic filters
 * with + and #) and hands each published message to the subscribers of its topic (QoS 0 onwards, PUBACK for QoS 1).
 * The server side can publish (a teacher's events) and listen to a topic (the call server's signalling). Not a full
 * broker: no retained messages, wills or sessions.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class MqttBroker {
    private final ServerSocket socket;
    /** Subscriber (a client's output, or a listener of the server side) to its topic filters. */
    private final Map<Object, List<String>> subscriptions = new ConcurrentHashMap<>();
    /** Every message published by a client, as "topic payload", oldest first. */
    public final List<String> published = new CopyOnWriteArrayList<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    MqttBroker() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    clients.add(client);
                    daemon(() -> serve(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
            for (Socket c : clients) c.close();
        } catch (IOException ignored) {
            // closing
        }
    }

    /** Publishes to the clients subscribed to the topic (as a teacher or the call server would). */
    public void publish(String topic, String payload) {
        byte[] body = payload.getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<Object, List<String>> e : subscriptions.entrySet()) {
            if (e.getValue().stream().noneMatch(f -> matches(f, topic))) continue;
            if (e.getKey() instanceof OutputStream) {
                send((OutputStream) e.getKey(), topic, body);
            } else {
                @SuppressWarnings("unchecked") BiConsumer<String, String> l = (BiConsumer<String, String>) e.getKey();
                l.accept(topic, payload);
            }
        }
    }

    /** Whether a client has subscribed to the topic (a message published before that reaches no one). */
    public boolean subscribed(String topic) {
        return subscriptions.entrySet().stream().anyMatch(e -> e.getKey() instanceof OutputStream && e.getValue().stream().anyMatch(f -> matches(f, topic)));
    }

    /** Hands the server side each message published to topics matching the filter. */
    public void listen(String filter, BiConsumer<String, String> listener) {
        subscriptions.put(listener, new CopyOnWriteArrayList<>(List.of(filter)));
    }

    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1), t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) return true;
            if (i >= t.length || !(f[i].equals("+") || f[i].equals(t[i]))) return false;
        }
        return f.length == t.length;
    }

    private void serve(Socket client) {
        List<String> filters = new CopyOnWriteArrayList<>();
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            while (true) {
                int header = in.read();
                if (header < 0) break;
                int length = 0;
                for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
                    b = in.readUnsignedByte();
                    length |= (b & 0x7f) << shift;
                }
                byte[] p = new byte[length];
                in.readFully(p);
                switch (header >> 4) {
                    case 1: // CONNECT
                        write(out, 0x20, new byte[]{0, 0});
                        subscriptions.put(out, filters);
                        break;
                    case 3: { // PUBLISH
                        int n = ((p[0] & 0xff) << 8) | (p[1] & 0xff), qos = (header >> 1) & 3, at = 2 + n;
                        String topic = new String(p, 2, n, StandardCharsets.UTF_8);
                        if (qos > 0) {
                            write(out, 0x40, new byte[]{p[at], p[at + 1]});
                            at += 2;
                        }
                        String payload = new String(p, at, p.length - at, StandardCharsets.UTF_8);
                        published.add(topic + " " + payload);
                        publish(topic, payload);
                        break;
                    }
                    case 8: // SUBSCRIBE: packet id, then (topic, qos) pairs; granted QoS 0
                    case 10: { // UNSUBSCRIBE: packet id, then topics
                        ByteArrayOutputStream ack = new ByteArrayOutputStream();
                        ack.write(p, 0, 2);
                        for (int at = 2; at < p.length; ) {
                            int n = ((p[at] & 0xff) << 8) | (p[at + 1] & 0xff);
                            String filter = new String(p, at + 2, n, StandardCharsets.UTF_8);
                            at += 2 + n;
                            if (header >> 4 == 8) {
                                filters.add(filter);
                                ack.write(0);
                                at++;
                            } else {
                                filters.remove(filter);
                            }
                        }
                        write(out, header >> 4 == 8 ? 0x90 : 0xb0, ack.toByteArray());
                        break;
                    }
                    case 12: // PINGREQ
                        write(out, 0xd0, new byte[0]);
                        break;
                    case 14: // DISCONNECT
                        return;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            clients.remove(client);
            subscriptions.values().removeIf(v -> v == filters);
        }
    }

    private static void send(OutputStream out, String topic, byte[] payload) {
        byte[] t = topic.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        p.write(t.length >> 8);
        p.write(t.length & 0xff);
        p.write(t, 0, t.length);
        p.write(payload, 0, payload.length);
        try {
            write(out, 0x30, p.toByteArray());
        } catch (IOException e) {
            // the subscriber went away; its reader ends its subscriptions
        }
    }

    private static void write(OutputStream out, int header, byte[] body) throws IOException {
        synchronized (out) {
            out.write(header);
            int n = body.length;
            do {
                int b = n & 0x7f;
                n >>= 7;
                out.write(n > 0 ? b | 0x80 : b);
            } while (n > 0);
            out.write(body);
            out.flush();
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-mqtt");
        t.setDaemon(true);
        t.start();
    }
}
