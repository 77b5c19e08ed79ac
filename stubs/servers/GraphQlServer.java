// Stands in for the workforce-management (WFM) and lone-worker (LW) GraphQL servers (prefs wfm_server_url, lw_server_url).
package stubs.servers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One in-memory server for both endpoints (the app may point both prefs at it). Apollo Kotlin 3 POSTs
 * {"operationName","variables","query"}, or multipart/form-data (operations, map, files) when a variable is an
 * Upload. The answer is {"data":...} shaped as the app's *_ResponseAdapter classes read it, or {"errors":[...]}
 * whose first error carries ERROR_CODE and a "Ecode | text" MESSAGE, the fields the app inspects (401 renews the
 * token, 403 logs out). Dispatch is on operationName, case-insensitive, a trailing Query/Mutation ignored.
 * Tokens come from the login mutations and are checked in the "authorization" header that UrlInterceptor sets
 * (wfm_token for WFM requests, lw_token for LW requests). Static data comes from graphql_seed.json beside this file.
 */
public final class GraphQlServer {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH).withZone(ZoneOffset.UTC);
    private static final long DAY = 86_400_000L;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] SEED_TABLES = {"users", "checklists", "media", "missions", "missionLists",
            "missionAssignments", "incidences", "requestTypes", "lwProfiles"};

    private interface Op { JsonObject run(Call c); }

    private record Part(String filename, String type, byte[] body) {}

    private record Call(JsonObject v, String auth, Map<String, Part> parts) {}

    /** A refusal the real server answers with a GraphQL error. */
    private static final class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String text) { super(text); this.code = code; }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> db = new LinkedHashMap<>();
    private final Map<String, byte[]> mediaBytes = new HashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>(); // token -> {"wfm"|"lw", user_id}
    private final JsonObject config;
    private final int orgId;

    private GraphQlServer(int port, JsonObject seed) throws IOException {
        resolveToday(seed);
        config = seed.getAsJsonObject("config");
        orgId = seed.getAsJsonObject("org").get("org_id").getAsInt();
        for (String name : SEED_TABLES) {
            String key = name.equals("users") || name.equals("lwProfiles") ? "user_id" : name.equals("media") ? "media_id" : "_id";
            for (JsonElement e : seed.getAsJsonArray(name)) t(name).put(s(e.getAsJsonObject(), key), e.getAsJsonObject());
        }
        for (JsonObject m : t("media").values()) {
            String text = s(m, "text");
            mediaBytes.put(s(m, "media_id"), text != null ? text.getBytes(StandardCharsets.UTF_8) : Base64.getDecoder().decode(s(m, "base64")));
        }
        // WFM login and token
        ops.put("generatetoken", this::generateToken);
        ops.put("generatetokenimsi", this::generateTokenImsi);
        ops.put("refreshtoken", this::refreshToken);
        ops.put("getwfmconfiguration", this::getWfmConfiguration);
        // shifts, clock in/out, breaks, missions, checklists
        ops.put("getassignedshiftslist", this::getAssignedShiftsList);
        ops.put("getassignedmissions", this::getAssignedMissions);
        ops.put("performclockin", this::performClockIn);
        ops.put("performclockout", this::performClockOut);
        ops.put("startshift", this::startShift);
        ops.put("endshift", this::endShift);
        ops.put("performbreakstart", this::performBreakStart);
        ops.put("performbreakend", this::performBreakEnd);
        ops.put("startmission", this::startMission);
        ops.put("endmission", this::endMission);
        ops.put("usermissionlist", this::userMissionList);
        ops.put("addtask", this::addTask);
        ops.put("submitchecklistitemsdata", c -> submitChecklist(c, "addDailyUserChecklist"));
        ops.put("submitreportchecklistitemsdata", c -> submitChecklist(c, "addDailyReportChecklist"));
        ops.put("downloadmediafile", this::downloadMediaFile);
        ops.put("mediaopenack", this::mediaOpenAck);
        // incidents and reports
        ops.put("fetchincidents", this::fetchIncidents);
        ops.put("addreport", this::addReport);
        ops.put("updatereport", this::updateReport);
        // requests / leaves
        ops.put("getrequesttypes", this::getRequestTypes);
        ops.put("requestslist", this::requestsList);
        ops.put("addleave", this::addLeave);
        ops.put("updateleave", this::updateLeave);
        ops.put("cancelleave", this::cancelLeave);
        // timesheet and calendar
        ops.put("fetchusertimesheet", this::fetchUserTimeSheet);
        ops.put("getallmissionassignments", this::getAllMissionAssignments);
        ops.put("getusermissionbydate", this::getUserMissionByDate);
        // lone worker
        ops.put("lwuserlogin", this::lwUserLogin);
        ops.put("getloneworkeruserprofile", this::getLoneWorkerUserProfile);
        ops.put("updatelwtracking", this::updateLwTracking);
        ops.put("addloneworkersafeapproval", this::addLwEvent);
        ops.put("addloneworkertrackingdata", this::addLwEvent);
        ops.put("addloneworkerreport", this::addLwReport);
        ops.put("loneworkerlogout", this::loneWorkerLogout);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static GraphQlServer start(int port) {
        try {
            return start(port, loadSeed());
        } catch (IOException e) {
            throw new IllegalStateException("GraphQlServer: cannot read graphql_seed.json", e);
        }
    }

    /** On a seed of graphql_seed.json's form, e.g. loadSeed() as a test edits it. */
    public static GraphQlServer start(int port, JsonObject seed) {
        try {
            return new GraphQlServer(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("GraphQlServer: cannot start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Everything recorded so far (seed and runtime tables, tokens left out), for tests to check what the app sent. */
    public synchronized JsonObject state() {
        JsonObject o = new JsonObject();
        db.forEach((name, rows) -> {
            JsonArray a = new JsonArray();
            rows.values().forEach(a::add);
            o.add(name, a);
        });
        return o.deepCopy();
    }

    /** A supervisor's decision on a leave (APPROVED, REJECTED, ...), which the server then announces by push. */
    public synchronized void decideLeave(String id, String status) {
        JsonObject l = t("leaves").get(id);
        set(l, "status", status, "approvalDate", ISO.format(Instant.now()));
    }

    public static void main(String[] a) {
        GraphQlServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println("GraphQlServer listening on http://127.0.0.1:" + s.port() + "/graphql");
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Part> parts = new HashMap<>();
            JsonObject req;
            if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                Map<String, byte[]> fields = new HashMap<>();
                multipart(body, type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"), fields, parts);
                req = JsonParser.parseString(new String(fields.get("operations"), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject map = JsonParser.parseString(new String(fields.get("map"), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> m : map.entrySet())
                    for (JsonElement p : m.getValue().getAsJsonArray()) placeUpload(req, p.getAsString(), m.getKey());
            } else {
                req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            String name = s(req, "operationName");
            // Unlike a GraphQL server, which runs the query document against its schema, this stub
            // ignores the "query" text and picks a handler by operationName alone. The name is
            // matched case-insensitively and a trailing Query or Mutation is dropped, so
            // "GetWfmConfigurationQuery" and "getwfmconfiguration" both reach the same handler.
            // The answer also carries every field the handler builds, not only the fields the
            // query selects.
            Op op = name == null ? null : ops.get(name.toLowerCase(Locale.ROOT).replaceAll("(query|mutation)$", ""));
            if (op == null) throw new Refusal(400, "Unknown operation " + name);
            // Variables are not checked against the operation's declared types here, unlike a
            // GraphQL server, which rejects a missing non-null variable or a value of the wrong
            // type. Each handler reads only the keys it needs, and a key that is absent gives
            // null.
            JsonObject vars = req.has("variables") && req.get("variables").isJsonObject() ? req.getAsJsonObject("variables") : new JsonObject();
            Call call = new Call(vars, ex.getRequestHeaders().getFirst("authorization"), parts);
            synchronized (this) {
                answer = obj("data", op.run(call));
            }
        } catch (Refusal r) {
            answer = obj("errors", List.of(obj("message", r.getMessage(), "ERROR_CODE", r.code,
                    "MESSAGE", "E" + r.code + " | " + r.getMessage())), "data", null);
        } catch (RuntimeException e) {
            answer = obj("errors", List.of(obj("message", String.valueOf(e), "ERROR_CODE", 500,
                    "MESSAGE", "E500 | " + e)), "data", null);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Splits a multipart body: plain fields by name, file parts (those with a filename) by name. */
    private static void multipart(byte[] body, String boundary, Map<String, byte[]> fields, Map<String, Part> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            int next = indexOf(body, delim, start);
            if (next < 0 || body[start] == '-') break;
            int headEnd = indexOf(body, blank, start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = group(head, "(?i)[; ]name=\"([^\"]*)\"");
            String filename = group(head, "(?i)filename=\"([^\"]*)\"");
            if (filename == null) fields.put(name, content);
            else files.put(name, new Part(filename, group(head, "(?im)^content-type:\\s*([^\\s;]+)"), content));
            pos = next;
        }
    }

    /** Puts {"upload": part} at a map path such as "variables.files.0". */
    private static void placeUpload(JsonObject req, String path, String part) {
        String[] keys = path.split("\\.");
        JsonElement cur = req;
        for (int i = 0; i < keys.length - 1; i++)
            cur = cur.isJsonArray() ? cur.getAsJsonArray().get(Integer.parseInt(keys[i])) : cur.getAsJsonObject().get(keys[i]);
        String last = keys[keys.length - 1];
        // Under the GraphQL multipart request spec, a server puts the uploaded file at each path
        // listed in "map". This stub puts an {"upload": partName} marker there instead, and
        // uploads() turns that marker into a stored media row.
        if (cur.isJsonArray()) cur.getAsJsonArray().set(Integer.parseInt(last), obj("upload", part));
        else cur.getAsJsonObject().add(last, obj("upload", part));
    }

    // ---------------------------------------------------------------- WFM: login and token

    private JsonObject generateToken(Call c) {
        JsonObject u = t("users").values().stream()
                .filter(x -> x.get("username").getAsString().equals(s(c.v(), "userName"))
                        && x.get("password").getAsString().equals(s(c.v(), "password")))
                .findFirst().orElseThrow(() -> new Refusal(401, "Invalid username or password"));
        return obj("wfmUserLogin", login(u));
    }

    private JsonObject generateTokenImsi(Call c) {
        return obj("loginWithIMSI", login(byImsi(s(c.v(), "imsi"))));
    }

    private JsonObject login(JsonObject u) {
        return obj("status", "success", "token", issue("wfm", s(u, "user_id")), "user_id", u.get("user_id"),
                "isAdmin", u.get("isAdmin"), "org_id", orgId, "isUpdateRequired", false);
    }

    private JsonObject refreshToken(Call c) {
        String old = s(c.v(), "token");
        String[] t = old == null ? null : tokens.get(old);
        if (t == null || !t[0].equals("wfm")) throw new Refusal(401, "Invalid or expired token");
        tokens.remove(old);
        return obj("refreshToken", obj("newToken", issue("wfm", t[1])));
    }

    private JsonObject getWfmConfiguration(Call c) {
        user(c, "wfm");
        return obj("wfmConfigrations", obj("host_ip", config.get("host_ip"), "host_port", config.get("host_port"),
                "mongo_primary_ip", config.get("mongo_primary_ip")));
    }

    // ---------------------------------------------------------------- WFM: assignments

    private JsonObject getAssignedShiftsList(Call c) {
        String uid = subject(c, "wfm", "userId");
        JsonArray out = new JsonArray();
        for (JsonObject ml : t("missionLists").values())
            if (contains(ml, "users", uid))
                out.add(obj("_id", uuid("assignment", ml.get("_id") + uid), "createdAt", ml.get("createdAt"), "missionList", missionList(ml)));
        return obj("missionListAssignments", out);
    }

    private JsonObject getAssignedMissions(Call c) {
        String uid = subject(c, "wfm", "userId");
        long[] day = window(s(c.v(), "startTime"), s(c.v(), "startTime"));
        JsonArray out = new JsonArray();
        for (JsonObject a : assignmentsOf(uid, day)) out.add(obj("_id", a.get("_id")));
        return obj("missionAssignments", out);
    }

    // ---------------------------------------------------------------- WFM: clock in/out, shift, breaks

    private JsonObject performClockIn(Call c) {
        String uid = subject(c, "wfm", "userId");
        String listId = s(c.v(), "shiftId");
        JsonObject ml = listId == null ? null : t("missionLists").get(listId);
        if (listId != null && ml == null) throw new Refusal(404, "Shift not found");
        String time = at(c.v(), "startTime");
        JsonObject sh = null;
        for (JsonObject x : t("shifts").values()) {
            if (!uid.equals(s(x, "user_id")) || x.has("clockOut")) continue;
            if (String.valueOf(listId).equals(String.valueOf(s(x, "missionList_id")))) sh = x; // a resent clock-in
            else x.addProperty("clockOut", time); // an older open shift is closed by the new clock-in
        }
        if (sh == null) {
            sh = row("shifts", obj("user_id", uid, "missionList_id", listId, "clockIn", time, "createdAt", time,
                    "location", c.v().get("location"), "location_result", c.v().get("locationResult"),
                    "progress", c.v().get("progress"), "server_version", c.v().get("server_version"), "user_missions", new JsonArray()));
            if (ml != null)
                for (JsonElement om : ml.getAsJsonArray("ordered_missions"))
                    sh.getAsJsonArray("user_missions").add(newUserMission(uid, s(om.getAsJsonObject(), "mission_id"), null, sh).get("_id"));
            completeActivity(sh, s(c.v(), "missionId"), "CLOCK_IN", time);
        }
        JsonArray today = new JsonArray();
        for (JsonObject a : assignmentsOf(uid, window(time, time))) {
            JsonObject um = userMissionFor(a, uid);
            today.add(userMission(um != null ? um : newUserMission(uid, s(a, "mission_id"), s(a, "_id"), sh)));
        }
        return obj("userClockIn", obj("_id", sh.get("_id"), "userMissionList", ml == null ? null : shift(sh), "userMissionForToday", today));
    }

    private JsonObject performClockOut(Call c) {
        JsonObject sh = shiftOf(c, wfm(c), "shiftId");
        if (!sh.has("clockOut")) {
            String time = at(c.v(), "endTime");
            completeActivity(sh, s(c.v(), "missionId"), "CLOCK_OUT", time);
            sh.addProperty("clockOut", time);
            if (!sh.has("endTime")) sh.addProperty("endTime", time);
            sh.add("clockOutLocation", c.v().get("locationList"));
            sh.add("clockOutLocationResult", c.v().get("locationResult"));
            if (c.v().has("progress")) sh.add("progress", c.v().get("progress"));
        }
        JsonObject r = shift(sh);
        return obj("userClockOut", obj("_id", sh.get("_id"), "userMissionList", obj("endTime", r.get("endTime"),
                "startTime", r.get("startTime"), "progress_value", r.get("progress_value"), "performance_value", r.get("performance_value"))));
    }

    private JsonObject startShift(Call c) {
        JsonObject sh = shiftOf(c, wfm(c), "shiftId");
        String time = at(c.v(), "startTime");
        if (!sh.has("startTime")) sh.addProperty("startTime", time);
        sh.add("startLocationResult", c.v().get("locationResult"));
        completeActivity(sh, s(c.v(), "missionId"), "START_MISSIONLIST", time);
        return obj("startMissionList", shift(sh));
    }

    private JsonObject endShift(Call c) {
        JsonObject sh = shiftOf(c, wfm(c), "shiftId");
        String time = at(c.v(), "endTime");
        sh.addProperty("endTime", time);
        sh.add("reEndTaskList", c.v().get("reEndTaskList"));
        if (c.v().has("progress")) sh.add("progress", c.v().get("progress"));
        completeActivity(sh, s(c.v(), "missionId"), "END_MISSIONLIST", time);
        return obj("endMissionList", obj("_id", sh.get("_id"), "endTime", sh.get("endTime"), "startTime", sh.get("startTime"), "user_id", sh.get("user_id")));
    }

    private JsonObject performBreakStart(Call c) {
        String uid = wfm(c);
        JsonObject sh = shiftOf(c, uid, "shiftId");
        String time = at(c.v(), "startTime");
        JsonObject um = userMissionIn(sh, s(c.v(), "missionId"));
        JsonObject m = um == null ? null : t("missions").get(s(um, "mission_id"));
        if (um != null) set(um, "mission_status", "IN_PROGRESS", "startTime", time, "updatedAt", time);
        JsonObject b = row("breaks", obj("shift_id", sh.get("_id"), "user_id", uid, "user_mission_id", um == null ? null : um.get("_id"),
                "name", m == null ? "Break" : s(m, "name"), "category", m == null ? "NONE" : val(m, "breakCategory", "NONE"),
                "duration", m == null ? null : m.get("duration"), "location", m == null ? new JsonArray() : arr(m, "location"),
                "startTime", time, "location_result", c.v().get("locationResult")));
        return obj("userBreakStart", obj("_id", b.get("_id"), "reportTime", time, "name", b.get("name"), "location", b.get("location")));
    }

    private JsonObject performBreakEnd(Call c) {
        String uid = wfm(c);
        JsonObject sh = shiftOf(c, uid, "shiftId");
        JsonObject um = userMissionIn(sh, s(c.v(), "missionId"));
        JsonObject b = null;
        for (JsonObject x : t("breaks").values())
            if (s(x, "shift_id").equals(s(sh, "_id")) && !x.has("endTime")
                    && (um == null || s(um, "_id").equals(s(x, "user_mission_id")))) b = x;
        if (b == null) throw new Refusal(404, "No break in progress");
        String time = at(c.v(), "endTime");
        b.addProperty("endTime", time);
        if (um != null) finish(um, time);
        return obj("userBreakEnd", obj("_id", b.get("_id"), "reportTime", time, "name", b.get("name"), "location", b.get("location")));
    }

    // ---------------------------------------------------------------- WFM: missions, checklists, media

    private JsonObject startMission(Call c) {
        wfm(c);
        JsonObject um = known("userMissions", s(c.v(), "_id"), "Mission not found");
        String time = at(c.v(), "startTime");
        set(um, "mission_status", "IN_PROGRESS", "startTime", time, "updatedAt", time);
        um.add("location_result", c.v().get("locationResult"));
        return obj("startUserMission", obj("_id", um.get("_id")));
    }

    private JsonObject endMission(Call c) {
        wfm(c);
        JsonObject um = known("userMissions", s(c.v(), "_id"), "Mission not found");
        finish(um, at(c.v(), "endTime"));
        for (String k : List.of("progress", "performance", "duration")) if (c.v().has(k)) um.add(k, c.v().get(k));
        if (c.v().has("locationResult")) um.add("location_result", c.v().get("locationResult"));
        return obj("endUserMission", obj("_id", um.get("_id")));
    }

    private JsonObject userMissionList(Call c) {
        String uid = wfm(c), id = s(c.v(), "missionListId");
        JsonArray out = new JsonArray();
        for (JsonObject sh : t("shifts").values())
            if (id.equals(s(sh, "_id")) || uid.equals(s(sh, "user_id")) && !sh.has("clockOut") && id.equals(s(sh, "missionList_id")))
                out.add(shift(sh));
        return obj("userMissionList", out);
    }

    private JsonObject addTask(Call c) {
        wfm(c);
        JsonObject um = t("userMissions").get(s(c.v(), "taskID"));
        return obj("userMission", um == null ? List.of() : List.of(userMission(um)));
    }

    private JsonObject submitChecklist(Call c, String field) {
        String uid = subject(c, "wfm", "userId");
        String checklistId = s(c.v(), "checklistId");
        if (checklistId != null) known("checklists", checklistId, "Checklist not found");
        JsonArray answers = new JsonArray();
        if (c.v().has("answers") && c.v().get("answers").isJsonArray())
            for (JsonElement e : c.v().getAsJsonArray("answers")) {
                if (!e.isJsonObject()) continue;
                JsonElement a = e.getAsJsonObject().get("actual_answer");
                answers.add(obj("question_id", e.getAsJsonObject().get("question_id"),
                        "actual_answer", a == null || a.isJsonNull() || a.isJsonArray() ? a : List.of(a)));
            }
        JsonObject r = row("checklistAnswers", obj("kind", field, "user_id", uid, "mission_id", c.v().get("missionId"),
                "checklist_id", checklistId, "progress", c.v().get("progress"), "attemptDate", c.v().get("attemptDate"),
                "checklist_answer", answers));
        return obj(field, obj("_id", r.get("_id"), "user_id", uid, "checklist_answer", answers));
    }

    private JsonObject downloadMediaFile(Call c) {
        wfm(c);
        byte[] bytes = mediaBytes.get(s(c.v(), "mediaId"));
        if (bytes == null) throw new Refusal(404, "Media not found");
        return obj("get_media", Base64.getEncoder().encodeToString(bytes));
    }

    private JsonObject mediaOpenAck(Call c) {
        String uid = wfm(c);
        JsonObject r = row("mediaAcks", obj("user_id", uid, "status", c.v().get("status"), "time", c.v().get("time"),
                "media_id", c.v().get("media_id"), "user_mission_id", c.v().get("user_mission_id")));
        return obj("MediaOpenAck", r.get("_id"));
    }

    // ---------------------------------------------------------------- WFM: incidents and reports

    private JsonObject fetchIncidents(Call c) {
        wfm(c);
        JsonArray out = new JsonArray();
        for (JsonObject i : t("incidences").values()) {
            JsonArray types = new JsonArray();
            for (JsonElement e : arr(i, "types")) {
                JsonObject ty = e.getAsJsonObject();
                types.add(obj("name", ty.get("name"), "isDefault", ty.get("isDefault"),
                        "checklist", checklist(s(ty, "checklist_id")), "checklist_id", ty.get("checklist_id")));
            }
            out.add(obj("_id", i.get("_id"), "types", types, "org_id", orgId));
        }
        return obj("incidences", out);
    }

    private JsonObject addReport(Call c) {
        JsonObject r = row("reports", obj("user_id", wfm(c), "reportUpdateCount", 0, "isDeleted", false, "media", new JsonArray()));
        writeReport(r, c);
        return obj("addReport", obj("name", r.get("name"), "_id", r.get("_id"), "media", mediaRefs(r)));
    }

    private JsonObject updateReport(Call c) {
        wfm(c);
        JsonObject r = known("reports", s(c.v(), "id"), "Report not found");
        writeReport(r, c);
        if (c.v().has("isDeleted")) r.add("isDeleted", c.v().get("isDeleted"));
        r.addProperty("reportUpdateCount", r.get("reportUpdateCount").getAsInt() + 1);
        return obj("updateReport", obj("name", r.get("name"), "_id", r.get("_id"), "media", mediaRefs(r),
                "reportUpdateCount", r.get("reportUpdateCount")));
    }

    private void writeReport(JsonObject r, Call c) {
        for (String k : List.of("shift_id", "mission_id", "name", "incidentname", "report_time", "qrCodes", "nfcCodes",
                "textData", "priority", "location", "dailyReportCheckListId"))
            if (c.v().has(k)) r.add(k, c.v().get(k));
        uploads(c, "files").forEach(r.getAsJsonArray("media")::add);
    }

    // ---------------------------------------------------------------- WFM: requests / leaves

    private JsonObject getRequestTypes(Call c) {
        wfm(c);
        JsonArray out = new JsonArray();
        for (JsonObject rt : t("requestTypes").values()) out.add(requestType(rt));
        return obj("requestTypes", out);
    }

    private JsonObject requestsList(Call c) {
        String uid = subject(c, "wfm", "user_id"), id = s(c.v(), "id");
        long[] range = window(s(c.v(), "from"), s(c.v(), "to"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : t("leaves").values()) {
            if (id != null) {
                if (id.equals(s(l, "_id"))) found.add(l);
                continue;
            }
            Long from = parseMs(s(l, "from")), to = parseMs(s(l, "to"));
            if (uid.equals(s(l, "user_id")) && (from == null || from < range[1]) && (to == null || to >= range[0])) found.add(l);
        }
        found.sort((a, b) -> s(b, "createdAt").compareTo(s(a, "createdAt")));
        JsonArray out = new JsonArray();
        found.forEach(l -> out.add(leave(l)));
        return obj("leaveApplications", out);
    }

    private JsonObject addLeave(Call c) {
        String uid = subject(c, "wfm", "user_id");
        String now = ISO.format(Instant.now());
        JsonObject l = row("leaves", obj("user_id", uid, "status", "PENDING", "createdAt", now, "createdBy", uid,
                "reportedBy", s(t("users").get(uid), "name"), "isDeleted", false, "media", new JsonArray()));
        writeLeave(l, c, uid, now);
        return obj("addLeave", leave(l));
    }

    private JsonObject updateLeave(Call c) {
        String uid = wfm(c);
        JsonObject l = known("leaves", s(c.v(), "requestId"), "Request not found");
        if ("CANCELLED".equals(s(l, "status"))) throw new Refusal(400, "Request already cancelled");
        JsonArray keep = new JsonArray();
        if (c.v().has("oldUploadedMedia") && c.v().get("oldUploadedMedia").isJsonArray())
            for (JsonElement m : c.v().getAsJsonArray("oldUploadedMedia"))
                if (contains(l, "media", m.getAsString())) keep.add(m);
        l.add("media", keep);
        writeLeave(l, c, uid, ISO.format(Instant.now()));
        return obj("updateLeave", leave(l));
    }

    private void writeLeave(JsonObject l, Call c, String uid, String now) {
        known("requestTypes", s(c.v(), "requestType"), "Request type not found");
        for (String k : List.of("requestType", "isAllDay", "from", "to", "description"))
            if (c.v().has(k)) l.add(k, c.v().get(k));
        uploads(c, "uploadMedia").forEach(l.getAsJsonArray("media")::add);
        Long from = parseMs(s(l, "from")), to = parseMs(s(l, "to"));
        l.addProperty("totalDays", from == null || to == null ? null : String.valueOf((to - from) / DAY + 1));
        set(l, "updatedAt", now, "updatedBy", uid);
    }

    private JsonObject cancelLeave(Call c) {
        String uid = wfm(c);
        JsonObject l = known("leaves", s(c.v(), "_id"), "Request not found");
        set(l, "status", "CANCELLED", "updatedAt", ISO.format(Instant.now()), "updatedBy", uid);
        return obj("cancelLeave", obj("_id", l.get("_id"), "user_id", l.get("user_id")));
    }

    // ---------------------------------------------------------------- WFM: timesheet and calendar

    private JsonObject fetchUserTimeSheet(Call c) {
        String uid = subject(c, "wfm", "user_id");
        long[] range = window(s(c.v(), "fromDate"), s(c.v(), "toDate"));
        JsonArray out = new JsonArray();
        for (JsonObject sh : t("shifts").values()) {
            long in = parseMs(s(sh, "clockIn"));
            if (!uid.equals(s(sh, "user_id")) || in < range[0] || in >= range[1]) continue;
            long end = sh.has("clockOut") ? parseMs(s(sh, "clockOut")) : System.currentTimeMillis();
            JsonArray details = new JsonArray();
            details.add(detail("CLOCK_IN", s(sh, "clockIn"), null, ""));
            if (sh.has("startTime")) details.add(detail("START_MISSIONLIST", s(sh, "startTime"), null, ""));
            long rest = 0;
            for (JsonObject b : t("breaks").values()) {
                if (!s(b, "shift_id").equals(s(sh, "_id"))) continue;
                long length = (b.has("endTime") ? parseMs(s(b, "endTime")) : end) - parseMs(s(b, "startTime"));
                rest += length;
                details.add(detail("BREAK", hours(length), b.get("duration").isJsonNull() ? null : hours(b.get("duration").getAsLong() * 60_000), s(b, "category")));
            }
            if (sh.has("endTime")) details.add(detail("END_MISSIONLIST", s(sh, "endTime"), null, ""));
            if (sh.has("clockOut")) details.add(detail("CLOCK_OUT", s(sh, "clockOut"), null, ""));
            JsonObject ml = t("missionLists").get(s(sh, "missionList_id"));
            out.add(obj("_id", sh.get("_id"), "date", sh.get("clockIn"), "shift_name", ml == null ? "Shift" : s(ml, "name"),
                    "shift_time", HM.format(Instant.ofEpochMilli(in)) + " - " + (sh.has("clockOut") ? HM.format(Instant.ofEpochMilli(end)) : "--:--"),
                    "details", details, "summary", obj("rest_hours", hours(rest), "total_hours", hours(end - in), "work_hours", hours(end - in - rest))));
        }
        return obj("userTimeSheet", out);
    }

    private JsonObject getAllMissionAssignments(Call c) {
        String uid = subject(c, "wfm", "userId");
        JsonArray out = new JsonArray();
        for (JsonObject a : assignmentsOf(uid, window(s(c.v(), "fromDate"), s(c.v(), "toDate")))) {
            JsonObject um = userMissionFor(a, uid);
            out.add(obj("startTime", a.get("startTime"), "mission_id", a.get("mission_id"), "priority", val(a, "priority", "TEN"),
                    "userMission", um == null ? null : userMission(um), "mission", mission(s(a, "mission_id"))));
        }
        return obj("allMissionAssignments", out);
    }

    private JsonObject getUserMissionByDate(Call c) {
        String uid = subject(c, "wfm", "user_id");
        JsonArray out = new JsonArray();
        for (JsonObject a : assignmentsOf(uid, window(s(c.v(), "date"), s(c.v(), "date")))) {
            JsonObject um = userMissionFor(a, uid);
            if (um != null) out.add(userMission(um));
        }
        return obj("UserMissionsByDate", out);
    }

    // ---------------------------------------------------------------- lone worker

    private JsonObject lwUserLogin(Call c) {
        JsonObject u = Boolean.TRUE.equals(bool(c.v(), "isIMSI")) ? byImsi(s(c.v(), "imsi")) : t("users").values().stream()
                .filter(x -> x.get("username").getAsString().equals(s(c.v(), "userName"))
                        && x.get("password").getAsString().equals(s(c.v(), "password")))
                .findFirst().orElseThrow(() -> new Refusal(401, "Invalid username or password"));
        return obj("lwUserLogin", obj("user_id", u.get("user_id"), "token", issue("lw", s(u, "user_id")),
                "org_id", String.valueOf(orgId), "server_version", config.get("server_version")));
    }

    private JsonObject getLoneWorkerUserProfile(Call c) {
        String uid = subject(c, "lw", "userId");
        JsonObject p = t("lwProfiles").get(uid);
        if (p == null) return obj("profileAssignments", List.of());
        JsonObject profile = p.getAsJsonObject("profile").deepCopy();
        JsonObject tracking = t("lwTracking").get(uid);
        profile.add("is_tracking", tracking == null ? JsonNull.INSTANCE : tracking.get("isMonitoringOn"));
        return obj("profileAssignments", List.of(obj("org_id", orgId, "profile_id", p.get("profile_id"), "profile", profile)));
    }

    private JsonObject updateLwTracking(Call c) {
        String uid = subject(c, "lw", "userID");
        JsonObject tr = t("lwTracking").computeIfAbsent(uid, k -> obj("_id", UUID.randomUUID().toString(), "user_id", k));
        set(tr, "isMonitoringOn", bool(c.v(), "isMonitoringOn"), "updatedAt", ISO.format(Instant.now()));
        return obj("updateTracking", obj("_id", tr.get("_id")));
    }

    private JsonObject addLwEvent(Call c) {
        subject(c, "lw", "userID");
        JsonObject e = row("lwEvents", c.v().deepCopy());
        return obj("addEvent", obj("_id", e.get("_id")));
    }

    private JsonObject addLwReport(Call c) {
        JsonObject r = row("lwReports", obj("user_id", lw(c), "media", new JsonArray()));
        for (String k : List.of("name", "incidentname", "report_time", "qrCodes", "nfcCodes", "textData", "priority", "location"))
            if (c.v().has(k)) r.add(k, c.v().get(k));
        uploads(c, "files").forEach(r.getAsJsonArray("media")::add);
        return obj("addLWReport", obj("name", r.get("name"), "_id", r.get("_id"), "media", mediaRefs(r)));
    }

    private JsonObject loneWorkerLogout(Call c) {
        String uid = subject(c, "lw", "userId");
        tokens.values().removeIf(t -> t[0].equals("lw") && t[1].equals(uid));
        JsonObject tr = t("lwTracking").get(uid);
        if (tr != null) tr.addProperty("isMonitoringOn", false);
        row("lwLogouts", obj("user_id", uid, "logoutDate", c.v().get("logoutDate")));
        return obj("lwUserLogout", obj("user_id", uid));
    }

    // ---------------------------------------------------------------- state helpers

    private Map<String, JsonObject> t(String name) {
        return db.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Stores a new row under a fresh _id. */
    private JsonObject row(String table, JsonObject r) {
        r.addProperty("_id", UUID.randomUUID().toString());
        t(table).put(s(r, "_id"), r);
        return r;
    }

    private JsonObject known(String table, String id, String text) {
        JsonObject r = id == null ? null : t(table).get(id);
        if (r == null) throw new Refusal(404, text);
        return r;
    }

    private String issue(String kind, String uid) {
        String token = kind + "-" + UUID.randomUUID();
        tokens.put(token, new String[] {kind, uid});
        return token;
    }

    private String user(Call c, String kind) {
        String[] t = c.auth() == null ? null : tokens.get(c.auth().trim());
        if (t == null || !t[0].equals(kind)) throw new Refusal(401, "Unauthorized, invalid or expired token");
        return t[1];
    }

    private String wfm(Call c) { return user(c, "wfm"); }

    private String lw(Call c) { return user(c, "lw"); }

    /** The user a call acts on: the variable when sent (it must exist), else the token's user. */
    private String subject(Call c, String kind, String var) {
        String uid = user(c, kind), asked = s(c.v(), var);
        if (asked == null || asked.isEmpty()) return uid;
        if (!t("users").containsKey(asked)) throw new Refusal(404, "User not found");
        return asked;
    }

    private JsonObject byImsi(String imsi) {
        return t("users").values().stream().filter(u -> u.get("imsi").getAsString().equals(imsi)).findFirst()
                .orElseThrow(() -> new Refusal(401, "Unknown IMSI"));
    }

    /** The shift (clock-in record) named by a variable, by its own id or, among the user's open ones, by its mission list id. */
    private JsonObject shiftOf(Call c, String uid, String var) {
        String id = s(c.v(), var);
        JsonObject open = null;
        for (JsonObject sh : t("shifts").values()) {
            if (id != null && id.equals(s(sh, "_id"))) return sh;
            if (uid.equals(s(sh, "user_id")) && !sh.has("clockOut") && (id == null || id.equals(s(sh, "missionList_id")))) open = sh;
        }
        if (open == null) throw new Refusal(404, "Shift not found");
        return open;
    }

    private JsonObject newUserMission(String uid, String missionId, String assignmentId, JsonObject sh) {
        String now = ISO.format(Instant.now());
        return row("userMissions", obj("user_id", uid, "mission_id", missionId, "mission_assignment_id", assignmentId,
                "shift_id", sh.get("_id"), "mission_status", "PENDING", "createdAt", now, "updatedAt", now));
    }

    /** The shift's user mission named by id (user mission or mission id), or null. */
    private JsonObject userMissionIn(JsonObject sh, String id) {
        if (id == null) return null;
        for (JsonObject um : t("userMissions").values())
            if (s(sh, "_id").equals(s(um, "shift_id")) && (id.equals(s(um, "_id")) || id.equals(s(um, "mission_id")))) return um;
        return null;
    }

    private JsonObject userMissionFor(JsonObject assignment, String uid) {
        for (JsonObject um : t("userMissions").values())
            if (s(assignment, "_id").equals(s(um, "mission_assignment_id")) && uid.equals(s(um, "user_id"))) return um;
        return null;
    }

    /** Completes the named user mission, else the shift's first open one with the given activity. */
    private void completeActivity(JsonObject sh, String missionId, String activity, String time) {
        JsonObject um = userMissionIn(sh, missionId);
        if (um == null)
            for (JsonElement id : sh.getAsJsonArray("user_missions")) {
                JsonObject x = t("userMissions").get(id.getAsString());
                if (!"COMPLETED".equals(s(x, "mission_status")) && activity.equals(s(t("missions").get(s(x, "mission_id")), "activity"))) {
                    um = x;
                    break;
                }
            }
        if (um != null) finish(um, time);
    }

    private static void finish(JsonObject um, String time) {
        if (!um.has("startTime")) um.addProperty("startTime", time);
        set(um, "mission_status", "COMPLETED", "endTime", time, "updatedAt", time);
    }

    private List<JsonObject> assignmentsOf(String uid, long[] range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : t("missionAssignments").values()) {
            long start = parseMs(s(a, "startTime"));
            if (contains(a, "user_id", uid) && start >= range[0] && start < range[1]) out.add(a);
        }
        return out;
    }

    private List<String> uploads(Call c, String var) {
        List<String> ids = new ArrayList<>();
        JsonElement e = c.v().get(var);
        if (e != null && e.isJsonArray())
            for (JsonElement x : e.getAsJsonArray()) {
                Part p = x.isJsonObject() && x.getAsJsonObject().has("upload") ? c.parts().get(s(x.getAsJsonObject(), "upload")) : null;
                if (p == null) continue;
                JsonObject m = obj("media_id", UUID.randomUUID().toString(), "name", p.filename(), "media_type", p.type(), "size", p.body().length);
                t("media").put(s(m, "media_id"), m);
                mediaBytes.put(s(m, "media_id"), p.body());
                ids.add(s(m, "media_id"));
            }
        return ids;
    }

    // ---------------------------------------------------------------- rendering (field names as the response adapters read them)

    private JsonArray mediaRefs(JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.getAsJsonArray("media")) {
            JsonObject m = t("media").get(id.getAsString());
            out.add(obj("media_id", m.get("media_id"), "media_type", m.get("media_type"), "name", m.get("name")));
        }
        return out;
    }

    private JsonObject question(JsonObject q) {
        return obj("_id", q.get("_id"), "question", q.get("question"), "is_required", q.get("is_required"),
                "questionsType", q.get("questionsType"), "options", arr(q, "options"), "expectedAns", arr(q, "expectedAns"));
    }

    private JsonObject checklist(String id) {
        JsonObject cl = id == null ? null : t("checklists").get(id);
        if (cl == null) return null;
        JsonArray ordered = new JsonArray(), questions = new JsonArray();
        int n = 0;
        for (JsonElement e : arr(cl, "questions")) {
            JsonObject q = question(e.getAsJsonObject());
            questions.add(q);
            ordered.add(obj("_id", uuid("ordered", s(q, "_id")), "serial_number", ++n, "question", q));
        }
        return obj("_id", id, "name", cl.get("name"), "order", val(cl, "order", "Free"), "orderQuestions", ordered, "questions", questions);
    }

    private JsonObject mission(String id) {
        JsonObject m = id == null ? null : t("missions").get(id);
        if (m == null) return null;
        JsonArray attachments = new JsonArray();
        for (JsonElement a : arr(m, "attachments")) {
            JsonObject md = t("media").get(a.getAsString());
            attachments.add(obj("media_id", md.get("media_id"), "media_type", md.get("media_type"), "name", md.get("name")));
        }
        return obj("_id", id, "name", m.get("name"), "activity", val(m, "activity", "NONE"), "description", m.get("description"),
                "startTime", m.get("startTime"), "duration", m.get("duration"), "location", arr(m, "location"),
                "checklist", checklist(s(m, "checklist_id")), "prQrCode", m.get("prQrCode"), "nfc", m.get("nfc"),
                "prQrCodeCollection", arr(m, "prQrCodeCollection"), "nfcCollection", arr(m, "nfcCollection"),
                "PR_QRCodeCollection", arr(m, "prQrCodeCollection"), "NFCCollection", arr(m, "nfcCollection"),
                "isDeleted", false, "attachments", attachments, "supervisorID", m.get("supervisorID"),
                "locationCollection", arr(m, "locationCollection"), "breakCategory", val(m, "breakCategory", "NONE"),
                "createdAt", m.get("createdAt"));
    }

    private JsonObject missionList(JsonObject ml) {
        JsonArray ordered = new JsonArray(), missions = new JsonArray();
        for (JsonElement e : arr(ml, "ordered_missions")) {
            JsonObject om = e.getAsJsonObject();
            ordered.add(obj("max_times", om.get("max_times"), "min_times", om.get("min_times"),
                    "serial_number", om.get("serial_number"), "mission", obj("_id", om.get("mission_id"))));
            missions.add(mission(s(om, "mission_id")));
        }
        return obj("_id", ml.get("_id"), "name", ml.get("name"), "description", ml.get("description"),
                "order", val(ml, "order", "Free"), "ordered_missions", ordered, "missions", missions);
    }

    private JsonObject assignment(JsonObject a) {
        return obj("_id", a.get("_id"), "user_id", arr(a, "user_id"), "isDeleted", false, "mission", mission(s(a, "mission_id")),
                "startTime", a.get("startTime"), "endTime", a.get("endTime"), "startReminderTime", a.get("startReminderTime"),
                "endReminderTime", a.get("endReminderTime"), "priority", val(a, "priority", "TEN"));
    }

    private JsonObject userMission(JsonObject um) {
        JsonObject r = um.deepCopy();
        JsonObject a = t("missionAssignments").get(s(um, "mission_assignment_id"));
        r.add("mission", json(mission(s(um, "mission_id"))));
        r.add("mission_assignment", json(a == null ? null : assignment(a)));
        r.addProperty("org_id", orgId);
        r.add("submittedBy", um.get("user_id"));
        r.addProperty("isDeleted", false);
        return r;
    }

    private JsonObject shift(JsonObject sh) {
        JsonObject r = sh.deepCopy();
        JsonObject ml = t("missionLists").get(s(sh, "missionList_id"));
        r.add("missionList", json(ml == null ? null : missionList(ml)));
        JsonArray ums = new JsonArray();
        int done = 0;
        for (JsonElement id : sh.getAsJsonArray("user_missions")) {
            JsonObject um = t("userMissions").get(id.getAsString());
            ums.add(userMission(um));
            if ("COMPLETED".equals(s(um, "mission_status"))) done++;
        }
        r.add("user_missions", ums);
        int performance = ums.isEmpty() ? 100 : done * 100 / ums.size();
        r.add("progress_value", sh.has("progress") && !sh.get("progress").isJsonNull() ? sh.get("progress") : new JsonPrimitive(performance));
        r.addProperty("performance_value", performance);
        return r;
    }

    private JsonObject requestType(JsonObject rt) {
        return obj("_id", rt.get("_id"), "name", rt.get("name"), "createdAt", null, "updatedAt", null, "deletedAt", null,
                "org_id", orgId, "createdBy", null, "isDeleted", false);
    }

    private JsonObject leave(JsonObject l) {
        JsonObject r = l.deepCopy();
        r.add("requestTypeDetails", requestType(t("requestTypes").get(s(l, "requestType"))));
        r.add("media", mediaRefs(l));
        r.addProperty("org_id", orgId);
        for (String k : List.of("approver", "approverUser", "approvalDate", "reason")) if (!r.has(k)) r.add(k, JsonNull.INSTANCE);
        return r;
    }

    private static JsonObject detail(String type, String actual, String scheduled, String category) {
        return obj("type", type, "actual", actual, "scheduled", scheduled, "category", category);
    }

    // ---------------------------------------------------------------- JSON and time helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonElement json(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement e) return e;
        if (x instanceof String s) return new JsonPrimitive(s);
        if (x instanceof Number n) return new JsonPrimitive(n);
        if (x instanceof Boolean b) return new JsonPrimitive(b);
        JsonArray a = new JsonArray();
        ((Collection<?>) x).forEach(y -> a.add(json(y)));
        return a;
    }

    private static void set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonElement val(JsonObject o, String k, String fallback) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? new JsonPrimitive(fallback) : e;
    }

    private static boolean contains(JsonObject o, String k, String value) {
        return arr(o, k).contains(new JsonPrimitive(value));
    }

    private static String uuid(String kind, String seed) {
        return UUID.nameUUIDFromBytes((kind + ":" + seed).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** A time variable as the ISO-8601 UTC text the app parses; now when absent. */
    private static String at(JsonObject v, String k) {
        Long ms = parseMs(s(v, k));
        return ISO.format(Instant.ofEpochMilli(ms == null ? System.currentTimeMillis() : ms));
    }

    /** ISO instant, local date-time (UTC), yyyy-MM-dd (UTC midnight) or epoch milliseconds. */
    private static Long parseMs(String t) {
        if (t == null || t.isBlank()) return null;
        try {
            return Long.parseLong(t.trim());
        } catch (NumberFormatException ignored) { }
        try {
            return Instant.parse(t.trim()).toEpochMilli();
        } catch (RuntimeException ignored) { }
        try {
            return LocalDateTime.parse(t.trim()).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException ignored) { }
        try {
            return LocalDate.parse(t.trim().substring(0, Math.min(10, t.trim().length()))).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) { }
        return null;
    }

    /** [start of the first day, end of the last day) in UTC; an unreadable or absent bound is open. */
    private static long[] window(String from, String to) {
        Long f = day(from), t = day(to);
        return new long[] {f == null ? Long.MIN_VALUE : f, t == null ? Long.MAX_VALUE : t + DAY};
    }

    private static Long day(String t) {
        try {
            return t == null || t.length() < 10 ? null : LocalDate.parse(t.substring(0, 10)).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String hours(long ms) {
        long minutes = Math.max(0, ms) / 60_000;
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Seed strings "today HH:mm" become today's UTC date at that time. */
    private static JsonElement resolveToday(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(resolveToday(en.getValue())));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, resolveToday(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("today "))
            return new JsonPrimitive(ISO.format(LocalDate.now(ZoneOffset.UTC).atTime(LocalTime.parse(e.getAsString().substring(6)))
                    .toInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES)));
        return e;
    }

    public static JsonObject loadSeed() throws IOException {
        try (InputStream in = GraphQlServer.class.getResourceAsStream("graphql_seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return JsonParser.parseString(Files.readString(Path.of("stubs/servers/graphql_seed.json"))).getAsJsonObject();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String group(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }
}
