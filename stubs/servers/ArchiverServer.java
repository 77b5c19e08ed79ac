// Stands in for the archiver REST server (API.ArchiverAPI, AddressBookArchiverApi, UserNameArchiverApi, ArchiverVM's /downloadAPK).
package stubs.servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Archiver REST stand-in. State lives in memory: tokens issued by /auth (checked as api_key on every
 * other call), uploaded media by generated key, archived messages with increasing ids, address-book
 * contacts with change times, recording schedules and attendances. Users, groups, contacts, client
 * info, keys and the application list come from archiver_seed.json.
 */
public final class ArchiverServer {
    private static final DateTimeFormatter SENT_AT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter SCHEDULE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Gson GSON = new Gson();

    private record Reply(int status, String type, byte[] body, Map<String, String> headers) { }
    private record Message(long at, JsonObject json) { }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject seed;
    private final AtomicLong ids = new AtomicLong();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, Integer> presence = new HashMap<>();
    private final Map<Long, Map<Long, JsonObject>> contacts = new HashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, JsonObject> schedules = new LinkedHashMap<>();
    private final Map<String, JsonObject> attendances = new LinkedHashMap<>();
    private long lastMessageId;

    private ArchiverServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("user_id").getAsLong(), u);
            presence.put(u.get("user_id").getAsLong(), u.has("presence") ? u.get("presence").getAsInt() : 0);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("contacts").entrySet()) {
            for (JsonElement id : e.getValue().getAsJsonArray()) {
                putContact(Long.parseLong(e.getKey()), id.getAsLong(), nameOf(id.getAsLong()), false);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ArchiverServer start(int port) {
        return start(port, Path.of("stubs/servers/archiver_seed.json"));
    }

    public static ArchiverServer start(int port, Path seedFile) {
        try {
            return new ArchiverServer(port, JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("archiver stand-in could not start", e);
        }
    }

    public static void main(String[] args) {
        ArchiverServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("ArchiverServer listening on 127.0.0.1:" + s.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Issues a token for a user as /auth does after a sign-in. */
    public String issueToken(long userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** True for a token that /auth issued (SocketIoServer checks auth_key with it). */
    public boolean isToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** Archives a message as the PTT server would; returns its id. */
    public synchronized long addMessage(long senderId, long recipientId, String text, int msgType, String filePath) {
        long now = System.currentTimeMillis();
        JsonObject m = new JsonObject();
        m.addProperty("sender_id", senderId);
        m.addProperty("sender_name", nameOf(senderId));
        m.addProperty("recipient_id", recipientId);
        m.addProperty("recipient_name", nameOf(recipientId));
        m.addProperty("status", 0);
        m.addProperty("sentAt", SENT_AT.format(Instant.ofEpochMilli(now)));
        m.addProperty("text", text);
        m.addProperty("priority", 0);
        m.addProperty("message_id", ++lastMessageId);
        m.addProperty("message_type", msgType);
        if (filePath != null) m.addProperty("file_path", filePath);
        messages.add(new Message(now, m));
        return lastMessageId;
    }

    /** Keeps a file as an upload to /uploadMedia does; returns its media key. */
    public synchronized String putMedia(byte[] data) {
        String key = "m" + ids.incrementAndGet();
        media.put(key, data);
        return key;
    }

    /** How many archived messages the server still holds. */
    public synchronized int messageCount() {
        return messages.size();
    }

    /** How many uploaded files the server keeps. */
    public synchronized int mediaCount() {
        return media.size();
    }

    /** Adds or renames a contact in an owner's address book; the next update after now reports it. */
    public synchronized void putContact(long ownerId, long contactId, String name, boolean personal) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("personal", personal);
        c.addProperty("changed", System.currentTimeMillis());
        contacts.computeIfAbsent(ownerId, k -> new LinkedHashMap<>()).put(contactId, c);
    }

    public synchronized void setPresence(long userId, int state) {
        presence.put(userId, state);
    }

    /** Adds a recording schedule (times in epoch millis); participants get a primary icon of iconType. */
    public synchronized String addSchedule(String name, long startMillis, long endMillis, List<String> groupIds,
                                           List<String> participantIds, int iconType) {
        String id = "rs" + ids.incrementAndGet();
        JsonObject s = new JsonObject();
        s.addProperty("_id", id);
        s.addProperty("Name", name);
        s.addProperty("StartTime", SCHEDULE_TIME.format(Instant.ofEpochMilli(startMillis)));
        s.addProperty("EndTime", SCHEDULE_TIME.format(Instant.ofEpochMilli(endMillis)));
        s.addProperty("Org_id", 1);
        s.addProperty("CreatedAt", SCHEDULE_TIME.format(Instant.now()));
        s.addProperty("is_deleted", false);
        s.addProperty("__v", 0);
        JsonArray groups = new JsonArray();
        for (String g : groupIds) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", "g" + g);
            o.addProperty("Name", groupName(g));
            o.addProperty("Group_id", g);
            groups.add(o);
        }
        s.add("Groups", groups);
        JsonArray participants = new JsonArray();
        for (String p : participantIds) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", "p" + p);
            o.addProperty("Name", nameOf(Long.parseLong(p)));
            o.addProperty("User_id", p);
            JsonObject icon = new JsonObject();
            icon.addProperty("Author", "admin");
            icon.addProperty("Type", iconType);
            o.add("PrimaryIcon", icon);
            participants.add(o);
        }
        s.add("Participants", participants);
        schedules.put(id, s);
        return id;
    }

    /** The attendance record kept for an id returned by /StartRecordingAttendance, or null. */
    public synchronized JsonObject attendance(String attendanceId) {
        return attendances.get(attendanceId);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            r = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders(), body);
        } catch (RuntimeException e) {
            r = error(400, String.valueOf(e.getMessage()));
        }
        r.headers.forEach(ex.getResponseHeaders()::add);
        if (r.type != null) ex.getResponseHeaders().add("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    private synchronized Reply route(String method, String path, Map<String, List<String>> q, Headers h, byte[] body) {
        String[] seg = path.substring(1).split("/");
        if (method.equals("GET") && seg[0].equals("auth") && (seg.length == 2 || seg.length == 3)) {
            return auth(seg);
        }
        if (method.equals("POST") && path.equals("/api/auth/v1/login")) {
            JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            Long id = login(req.get("username").getAsString(), req.get("password").getAsString());
            return id == null ? error(401, "invalid credentials") : authTokens(id);
        }
        if (method.equals("POST") && path.equals("/api/auth/v1/refresh")) {
            Long id = refreshTokens.remove(String.valueOf(h.getFirst("Authorization")).replaceFirst("^Bearer ", ""));
            return id == null ? error(401, "invalid refresh token") : authTokens(id);
        }
        Long me = tokens.get(first(q, "api_key", ""));
        if (me == null) return error(401, "invalid api_key");
        if (method.equals("GET") && seg[0].equals("addressbook") && seg.length == 3 && seg[1].equals("update")) {
            return json(200, addressBook(me, Instant.parse(URLDecoder.decode(seg[2], StandardCharsets.UTF_8))));
        }
        switch (method + " " + path) {
            case "GET /getClientInfo":
                return json(200, seed.getAsJsonObject("client_info"));
            case "GET /getBrandingImage":
                return new Reply(200, "image/png", brandingImage(), Map.of());
            case "GET /getKeys":
                return keys();
            case "GET /getApplicationList": {
                JsonObject list = seed.getAsJsonObject("application_list");
                boolean empty = list.getAsJsonArray("kiosk_white_list").isEmpty()
                        && list.getAsJsonArray("io_white_list").isEmpty();
                return empty ? new Reply(204, null, new byte[0], Map.of()) : json(200, list);
            }
            case "POST /uploadMedia":
                return upload(h, body, "m", "media_key", null);
            case "POST /uploadImImage":
                return upload(h, body, "i", "img_key", null);
            case "POST /uploadAttachments":
                return upload(h, body, "a", "media_id", q);
            case "GET /downloadMedia":
                return download(media.get(first(q, "media_key", "")), h.getFirst("Range"), "application/octet-stream");
            case "GET /downloadAPK":
                return download(Base64.getDecoder().decode(seed.has("apk_base64") ? seed.get("apk_base64").getAsString()
                        : "UEsFBgAAAAAAAAAAAAAAAAAAAAAAAA=="), h.getFirst("Range"), "application/vnd.android.package-archive");
            case "GET /getLastMessageID": {
                long user = Long.parseLong(first(q, "user_id", "0"));
                long last = 0;
                for (Message m : messages) {
                    if (m.json.get("sender_id").getAsLong() == user) last = m.json.get("message_id").getAsLong();
                }
                JsonObject o = new JsonObject();
                o.addProperty("message_id", last);
                return json(200, o);
            }
            case "GET /getMessagesByUserID": {
                long user = Long.parseLong(first(q, "user_id", "0"));
                long from = Long.parseLong(first(q, "start_time", "0"));
                long to = Long.parseLong(first(q, "end_time", String.valueOf(Long.MAX_VALUE)));
                JsonArray list = new JsonArray();
                for (Message m : messages) {
                    if (m.at >= from && m.at <= to && involves(m, user, null)) list.add(m.json);
                }
                return list.isEmpty() ? new Reply(204, null, new byte[0], Map.of()) : json(200, list);
            }
            case "DELETE /deleteChat": {
                long sender = Long.parseLong(first(q, "sender_id", "0"));
                Long receiver = q.containsKey("receiver_id") ? Long.valueOf(first(q, "receiver_id", "0")) : null;
                int before = messages.size();
                messages.removeIf(m -> involves(m, sender, receiver));
                JsonObject o = new JsonObject();
                o.addProperty("deleted", before - messages.size());
                return json(200, o);
            }
            case "POST /addressbook/getusers": {
                JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject out = new JsonObject();
                for (JsonElement id : req.getAsJsonArray("user_ids")) {
                    String name = knownName(Long.parseLong(id.getAsString()), me);
                    if (name != null) {
                        JsonObject n = new JsonObject();
                        n.addProperty("name", name);
                        out.add(id.getAsString(), n);
                    }
                }
                return json(200, out);
            }
            case "GET /GetMyRecordingSchedule":
                return json(200, mySchedules(me, q));
            case "GET /GetRecordingScheduleByID": {
                JsonObject s = schedules.get(first(q, "RecordingScheduleId", ""));
                JsonArray list = new JsonArray();
                if (s != null) list.add(s);
                return json(s == null ? 404 : 200, list);
            }
            case "PUT /StartRecordingAttendance": {
                String scheduleId = first(q, "RecordingScheduleId", "");
                if (!schedules.containsKey(scheduleId)) return error(404, "unknown RecordingScheduleId");
                String id = "att" + ids.incrementAndGet();
                JsonObject a = new JsonObject();
                a.addProperty("RecordingScheduleId", scheduleId);
                a.addProperty("ParticipantUserId", first(q, "ParticipantUserId", ""));
                a.add("Icons", new JsonArray());
                a.getAsJsonArray("Icons").add(first(q, "Icons", ""));
                a.addProperty("Reason", Integer.parseInt(first(q, "Reason", "0")));
                a.addProperty("StartedAt", System.currentTimeMillis());
                attendances.put(id, a);
                JsonObject o = new JsonObject();
                o.addProperty("Attendance_id", id);
                return json(200, o);
            }
            case "PUT /UpdateRecordingAttendance":
            case "PUT /EndRecordingAttendance": {
                JsonObject a = attendances.get(first(q, "Attendance_id", ""));
                if (a == null) return error(404, "unknown Attendance_id");
                a.addProperty("Reason", Integer.parseInt(first(q, "Reason", "0")));
                boolean end = path.equals("/EndRecordingAttendance");
                if (end) a.addProperty("EndedAt", System.currentTimeMillis());
                else a.getAsJsonArray("Icons").add(first(q, "Icons", ""));
                JsonObject o = new JsonObject();
                o.addProperty("message", end ? "Attendance ended" : "Attendance updated");
                return json(200, o);
            }
            default:
                return error(404, "no route " + method + " " + path);
        }
    }

    private Reply auth(String[] seg) {
        Long id = null;
        if (seg.length == 2) {
            for (JsonObject u : users.values()) {
                if (u.has("imsi") && u.get("imsi").getAsString().equals(seg[1])) id = u.get("user_id").getAsLong();
            }
        } else {
            id = login(URLDecoder.decode(seg[1], StandardCharsets.UTF_8), URLDecoder.decode(seg[2], StandardCharsets.UTF_8));
        }
        if (id == null) return error(401, "unknown user");
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("Jitsi_token", "jitsi-moderator-" + token);
        o.addProperty("Jitsi_token_regular_user", "jitsi-user-" + token);
        return json(200, o);
    }

    private Long login(String user, String password) {
        for (JsonObject u : users.values()) {
            boolean named = u.get("login").getAsString().equalsIgnoreCase(user) || u.get("user_id").getAsString().equals(user);
            if (named && u.get("password").getAsString().equals(password)) return u.get("user_id").getAsLong();
        }
        return null;
    }

    private Reply authTokens(long id) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, id);
        refreshTokens.put(refresh, id);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        return json(200, o);
    }

    private Reply keys() {
        try {
            JsonObject k = seed.getAsJsonObject("keys");
            byte[] plain = Base64.getDecoder().decode(k.get("base64").getAsString());
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k.get("file_key").getAsString().getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(new byte[16]));
            String checksum = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("SHA-256").digest(plain));
            return new Reply(200, "application/octet-stream", c.doFinal(plain),
                    Map.of("version", k.get("version").getAsString(), "checksum", checksum));
        } catch (Exception e) {
            return error(500, e.toString());
        }
    }

    private byte[] brandingImage() {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(seed.getAsJsonObject("client_info").get("color").getAsString()));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the multipart "file" part under a new key and answers with that key under keyName. */
    private Reply upload(Headers h, byte[] body, String prefix, String keyName, Map<String, List<String>> q) {
        String type = String.valueOf(h.getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return error(400, "multipart body expected");
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        byte[] delimiter = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int partStart = indexOf(body, delimiter, 0);
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
        if (partStart < 0 || headersEnd < 0) return error(400, "no file part");
        int dataEnd = indexOf(body, ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        if (dataEnd < 0) return error(400, "unterminated file part");
        String key = prefix + ids.incrementAndGet();
        media.put(key, java.util.Arrays.copyOfRange(body, headersEnd + 4, dataEnd));
        JsonObject o = new JsonObject();
        if (q == null) {
            o.addProperty(keyName, key);
        } else {
            JsonObject data = new JsonObject();
            data.addProperty(keyName, key);
            data.addProperty("filename", first(q, "filename", ""));
            data.addProperty("type", first(q, "type", ""));
            data.addProperty("user_id", first(q, "user_id", ""));
            o.add("data", data);
        }
        return json(200, o);
    }

    /** Serves bytes whole, or from the offset of a "bytes=N-" range with a Content-Range header. */
    private Reply download(byte[] data, String range, String type) {
        if (data == null) return error(404, "unknown media");
        long from = 0;
        if (range != null && range.startsWith("bytes=")) {
            from = Long.parseLong(range.substring(6, range.indexOf('-')));
        }
        if (from > 0 && from >= data.length) return error(416, "range not satisfiable");
        byte[] part = java.util.Arrays.copyOfRange(data, (int) from, data.length);
        String contentRange = "bytes " + from + "-" + (data.length - 1) + "/" + data.length;
        return new Reply(from > 0 ? 206 : 200, type, part, Map.of("Content-Range", contentRange, "Accept-Ranges", "bytes"));
    }

    private JsonObject addressBook(long me, Instant since) {
        long sinceMillis = since.toEpochMilli();
        JsonObject changed = new JsonObject();
        JsonObject states = new JsonObject();
        for (Map.Entry<Long, JsonObject> e : contacts.getOrDefault(me, Map.of()).entrySet()) {
            JsonObject c = e.getValue();
            if (c.get("changed").getAsLong() >= sinceMillis) {
                JsonObject o = new JsonObject();
                o.add("name", c.get("name"));
                o.add("personal", c.get("personal"));
                changed.add(String.valueOf(e.getKey()), o);
            }
            states.addProperty(String.valueOf(e.getKey()), presence.getOrDefault(e.getKey(), 0));
        }
        // Every group of the user, every time: the app deletes the groups a reply leaves out.
        JsonObject groups = new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray members = new JsonArray();
            boolean member = false;
            for (JsonElement m : g.getAsJsonArray("members")) {
                members.add(m.getAsString());
                member |= m.getAsLong() == me;
            }
            if (!member) continue;
            JsonObject o = new JsonObject();
            o.add("gname", g.get("name"));
            o.add("gtype", g.get("type"));
            o.addProperty("is_affiliated", true);
            o.addProperty("user_is_muted", false);
            o.addProperty("is_large", false);
            o.add("member_cids", members);
            groups.add(g.get("id").getAsString(), o);
        }
        JsonObject book = new JsonObject();
        book.addProperty("timestamp", Instant.ofEpochMilli(System.currentTimeMillis()).toString());
        book.add("changed_contacts", changed);
        book.add("contacts_state", states);
        book.add("groups", groups);
        book.add("pgroups", new JsonObject());
        return book;
    }

    /** Schedules overlapping [StartTime, EndTime] that name one of Group_Ids or the caller as participant. */
    private JsonObject mySchedules(long me, Map<String, List<String>> q) {
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        if (q.containsKey("StartTime")) from = LocalDateTime.parse(first(q, "StartTime", "")).toInstant(ZoneOffset.UTC).toEpochMilli();
        if (q.containsKey("EndTime")) to = LocalDateTime.parse(first(q, "EndTime", "")).toInstant(ZoneOffset.UTC).toEpochMilli();
        List<String> groupIds = q.getOrDefault("Group_Ids", List.of());
        JsonArray list = new JsonArray();
        for (JsonObject s : schedules.values()) {
            long start = Instant.parse(s.get("StartTime").getAsString()).toEpochMilli();
            long end = Instant.parse(s.get("EndTime").getAsString()).toEpochMilli();
            boolean mine = false;
            for (JsonElement g : s.getAsJsonArray("Groups")) {
                mine |= groupIds.contains(g.getAsJsonObject().get("Group_id").getAsString());
            }
            for (JsonElement p : s.getAsJsonArray("Participants")) {
                mine |= p.getAsJsonObject().get("User_id").getAsString().equals(String.valueOf(me));
            }
            if (!mine || end < from || start > to) continue;
            JsonObject o = new JsonObject();
            o.add("EndTime", s.get("EndTime"));
            o.add("Name", s.get("Name"));
            o.add("Org_id", s.get("Org_id"));
            o.add("RecordingScheduleId", s.get("_id"));
            o.add("StartTime", s.get("StartTime"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("GetMyRecordingSchedule", list);
        return out;
    }

    private static boolean involves(Message m, long a, Long b) {
        long s = m.json.get("sender_id").getAsLong();
        long r = m.json.get("recipient_id").getAsLong();
        if (b == null) return s == a || r == a;
        return (s == a && r == b) || (s == b && r == a);
    }

    private String nameOf(long id) {
        JsonObject u = users.get(id);
        return u == null ? String.valueOf(id) : u.get("name").getAsString();
    }

    private String knownName(long id, long me) {
        JsonObject c = contacts.getOrDefault(me, Map.of()).get(id);
        if (c != null) return c.get("name").getAsString();
        JsonObject u = users.get(id);
        return u == null ? null : u.get("name").getAsString();
    }

    private String groupName(String id) {
        for (JsonElement e : seed.getAsJsonArray("groups")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("name").getAsString();
        }
        return id;
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return json(status, o);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static String first(Map<String, List<String>> q, String key, String fallback) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? fallback : v.get(0);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
