// Stands in for the self-registration web service that SelfRegistration calls through SRSoapClient, and for the update site (<download_url>/ver, the APK, CheckForUpdate).
package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every operation is a POST to <service URL>/<Operation> with form fields and IPRS_* headers; the
 * answer is XML whose RetCode, Desc and ContinueWS elements (and per operation TimeOutS, SMSSource,
 * LoginInformation, SubscriptionInformation, Tariff) the client reads by tag name. The caller's
 * MSISDN comes from the X_NOKIA_MSISDN header (header enrichment), the MSISDN field, or the
 * SRSESSION cookie once AuthenticationCode succeeded. A code issued by BeginAuthentication must come
 * back in AuthenticationCode; AttachTariff creates the login that GetLoginInfo returns and that
 * SendSMSInfo(WOHE) texts to the number (an empty answer for a number without subscription).
 */
public final class SelfRegServer {
    private static final String[][] TARIFFS = {
            // reference, id, description, days, price, currency, auto-renewable, auto-renewable mandatory
            {"T30", "1", "Monthly PTT", "30", "0.00", "USD", "true", "false"},
            {"T7", "2", "Weekly PTT", "7", "0.00", "USD", "false", "false"},
    };
    private static final String SMS_SOURCE = "PTTREG";

    private static final class Session {
        String msisdn;
        boolean authenticated;
        boolean cancelling;
    }

    private static final class Account {
        String username;
        String password;
        boolean recurrent;
        Instant commence;
        Instant end;
        Instant cancelled;
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final List<String> sentSms = new ArrayList<>();
    private String latestVersion = "1.0.1";
    /** How long (TimeOutS) an SMS code that BeginAuthentication sends stays valid. */
    public volatile int codeTimeoutSeconds = 300;
    private int versionChecks;
    private byte[] apk = Base64.getDecoder().decode("UEsFBgAAAAAAAAAAAAAAAAAAAAAAAA==");

    private SelfRegServer(int port) throws IOException {
        // Bound to the loopback address only, unlike the real service, so clients must run on this
        // host.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static SelfRegServer start(int port) {
        try {
            return new SelfRegServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("self-registration stand-in could not start", e);
        }
    }

    public static void main(String[] args) {
        SelfRegServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("SelfRegServer listening on 127.0.0.1:" + s.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code BeginAuthentication sent to this MSISDN by SMS (from SMSSource), until it is used. */
    public synchronized String codeFor(String msisdn) {
        return codes.get(msisdn);
    }

    /** Texts of the SMS the service sent, oldest first ("<msisdn>: <text>"). */
    public synchronized List<String> sentSms() {
        return new ArrayList<>(sentSms);
    }

    /** How often <download_url>/ver was asked. */
    public synchronized int versionChecks() {
        return versionChecks;
    }

    /** What <download_url>/ver answers and the APK served as <download_url>/<version>.apk. */
    public synchronized void publish(String version, byte[] apkBytes) {
        latestVersion = version;
        apk = apkBytes;
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "text/xml; charset=utf-8";
        int status = 200;
        synchronized (this) {
            if (ex.getRequestMethod().equals("GET")) {
                if (path.endsWith("/ver")) {
                    versionChecks++;
                    out = latestVersion.getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                } else if (path.endsWith("/" + latestVersion + ".apk")) {
                    out = apk;
                    type = "application/vnd.android.package-archive";
                } else {
                    out = new byte[0];
                    status = 404;
                }
            } else if (body.contains("<CheckForUpdate")) {
                out = checkForUpdate(body, "http://" + ex.getRequestHeaders().getFirst("Host") + path).getBytes(StandardCharsets.UTF_8);
                type = "application/soap+xml; charset=utf-8";
            } else {
                String cookie = cookie(ex.getRequestHeaders().getFirst("Cookie"));
                Session session = cookie == null ? null : sessions.get(cookie);
                if (session == null) {
                    cookie = UUID.randomUUID().toString();
                    session = new Session();
                    sessions.put(cookie, session);
                }
                ex.getResponseHeaders().add("Set-Cookie", "SRSESSION=" + cookie + "; Path=/");
                Map<String, String> form = form(body);
                String base = "http://" + ex.getRequestHeaders().getFirst("Host") + path.substring(0, path.lastIndexOf('/'));
                String op = path.substring(path.lastIndexOf('/') + 1);
                String xml = operation(op, form, ex.getRequestHeaders().getFirst("X_NOKIA_MSISDN"), session, base);
                if (xml == null) {
                    status = 404;
                    xml = reply("504", "Unknown operation " + op, "None", "");
                }
                out = xml.getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private String operation(String op, Map<String, String> form, String headerMsisdn, Session s, String base) {
        if (headerMsisdn != null && !headerMsisdn.isEmpty()) {
            s.msisdn = headerMsisdn;
            s.authenticated = true;
        }
        String known = s.authenticated ? s.msisdn : null;
        String msisdn = form.getOrDefault("MSISDN", known);
        Account account = msisdn == null ? null : accounts.get(msisdn);
        switch (op) {
            case "Hola":
                return known != null ? reply("300", "Welcome", base, "") : reply("301", "Welcome", base, "");
            case "BeginAuthentication": {
                if (msisdn == null || msisdn.isBlank()) return reply("201", "MSISDN missing", "None", "");
                String code = String.format("%06d", random.nextInt(1_000_000));
                // Codes never expire in this stub: TimeOutS is announced but not enforced, while
                // the real service stops accepting a code after that time.
                codes.put(msisdn, code);
                // The SMS is only recorded in sentSms and never delivered, whereas the real
                // service texts the code to the number.
                sentSms.add(msisdn + ": Your PTT activation code is " + code);
                s.msisdn = msisdn;
                s.authenticated = false;
                return reply("200", "Authentication code sent", "AuthenticationCode",
                        "<TimeOutS>" + codeTimeoutSeconds + "</TimeOutS><SMSSource>" + SMS_SOURCE + "</SMSSource>");
            }
            case "AuthenticationCode": {
                String code = form.getOrDefault("Code", "");
                String owner = s.msisdn != null && code.equals(codes.get(s.msisdn)) ? s.msisdn : null;
                for (Map.Entry<String, String> e : codes.entrySet()) {
                    if (owner == null && e.getValue().equals(code)) owner = e.getKey();
                }
                if (owner == null) return reply("500", "Wrong authentication code", "None", "");
                codes.remove(owner);
                s.msisdn = owner;
                s.authenticated = true;
                return reply("200", "Authenticated", s.cancelling ? "CancelSubscription" : "Hello", "");
            }
            case "Hello":
                if (known == null) return reply("201", "Phone number not identified", "None", "");
                return active(accounts.get(known)) ? reply("202", "Already subscribed", "getlogininfo", "")
                        : reply("200", "Choose a tariff", "getTariffs", "");
            case "GetTariffs": {
                StringBuilder t = new StringBuilder("<Tariffs>");
                for (String[] x : TARIFFS) {
                    t.append("<Tariff><TariffReference>").append(x[0]).append("</TariffReference><TariffID>").append(x[1])
                            .append("</TariffID><Description>").append(x[2]).append("</Description><NumberOfDays>").append(x[3])
                            .append("</NumberOfDays><Tariff_price>").append(x[4]).append("</Tariff_price><Currency>").append(x[5])
                            .append("</Currency><AutoRenewable>").append(x[6]).append("</AutoRenewable><AutoRenewableMandatory>")
                            .append(x[7]).append("</AutoRenewableMandatory></Tariff>");
                }
                return reply("200", "Tariffs", "AttachTariff", t.append("</Tariffs>").toString());
            }
            case "AttachTariff": {
                if (known == null) return reply("201", "Phone number not identified", "None", "");
                String[] tariff = null;
                for (String[] x : TARIFFS) {
                    if (x[0].equals(form.get("TariffReferenceID"))) tariff = x;
                }
                if (tariff == null) return reply("504", "Unknown tariff", "getTariffs", "");
                Account a = accounts.computeIfAbsent(known, k -> new Account());
                if (a.username == null) {
                    a.username = known;
                    StringBuilder pw = new StringBuilder();
                    for (int i = 0; i < 8; i++) pw.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
                    a.password = pw.toString();
                }
                a.recurrent = "true".equals(form.get("isRecurrent"));
                a.commence = Instant.now().truncatedTo(ChronoUnit.SECONDS);
                a.end = a.commence.plus(Long.parseLong(tariff[3]), ChronoUnit.DAYS);
                a.cancelled = null;
                return reply("200", "Subscription active", "getlogininfo", "");
            }
            case "GetLoginInfo":
                if (!active(account)) return reply("204", "No subscription for this number", "None", "");
                return reply("200", "Login information", "None", "<LoginInformation><Username>" + account.username
                        + "</Username><Password>" + account.password + "</Password><ServerIP>127.0.0.1</ServerIP>"
                        + "<SecondaryServerIP>127.0.0.1</SecondaryServerIP><NAT>30</NAT></LoginInformation>" + subscription(account));
            case "GetSubscriptionInfo":
                if (account == null) return reply("204", "No subscription for this number", "None", "");
                return reply("200", "Subscription information", "None", subscription(account));
            case "CancelSubscription":
                if (!active(account)) return reply("204", "No subscription for this number", "None", "");
                account.cancelled = Instant.now().truncatedTo(ChronoUnit.SECONDS);
                return reply("200", account.cancelled.toString(), "None", "");
            case "CancelSubscriptionWOHE":
                if (msisdn == null) return reply("201", "MSISDN missing", "None", "");
                s.cancelling = true;
                s.msisdn = msisdn;
                return s.authenticated ? reply("200", "Confirm cancellation", "CancelSubscription", "")
                        : reply("200", "Authenticate first", "BeginAuthentication", "");
            case "SendSMSInfo":
            case "SendSMSInfoWOHE":
                // The app takes any answer as sent: a number without subscription gets none, its refusal.
                if (!active(account)) return "";
                // This SMS is only recorded too, and the login is never actually texted to the
                // number.
                sentSms.add(msisdn + ": User " + account.username + " Password " + account.password);
                return reply("200", "Account information sent by SMS", "None", "");
            default:
                return null;
        }
    }

    /** deliveryUrl is the update site itself: <url>/ver and the APK below it. */
    private String checkForUpdate(String soap, String deliveryUrl) {
        Matcher m = Pattern.compile("<AppVersion>([^<]*)</AppVersion>").matcher(soap);
        String app = m.find() ? m.group(1) : "0";
        boolean newer = lastNumber(latestVersion) > lastNumber(app);
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<soap12:Body><CheckForUpdateResponse xmlns=\"http://vendor.example/\"><CheckForUpdateResult>"
                + "<RetCode>200</RetCode><Desc>OK</Desc><UpdateAvailable>" + newer + "</UpdateAvailable>"
                + "<MandatoryUpdate>false</MandatoryUpdate><Priority>normal</Priority><LatestVersion>" + latestVersion
                + "</LatestVersion><VersionDetails>Version " + latestVersion + "</VersionDetails><DeliveryURL>" + deliveryUrl
                + "</DeliveryURL></CheckForUpdateResult></CheckForUpdateResponse></soap12:Body></soap12:Envelope>";
    }

    private static boolean active(Account a) {
        return a != null && a.cancelled == null && a.end.isAfter(Instant.now());
    }

    private static String subscription(Account a) {
        return "<SubscriptionInformation><CommenceTime>" + a.commence + "</CommenceTime><EndTime>" + a.end
                + "</EndTime><AutoRenewal>" + a.recurrent + "</AutoRenewal><Msg>Subscribed until " + a.end + "</Msg>"
                + (a.cancelled == null ? "" : "<CancellationTime>" + a.cancelled + "</CancellationTime>")
                + "</SubscriptionInformation>";
    }

    private static String reply(String retCode, String desc, String continueWs, String extra) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><Response><RetCode>" + retCode + "</RetCode><Desc>"
                + desc.replace("&", "&amp;").replace("<", "&lt;") + "</Desc><ContinueWS>" + continueWs + "</ContinueWS>"
                + extra + "</Response>";
    }

    private static int lastNumber(String version) {
        String[] parts = version.trim().split("\\.");
        try {
            return Integer.parseInt(parts[parts.length - 1]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String cookie(String header) {
        if (header == null) return null;
        for (String c : header.split(";")) {
            String t = c.trim();
            if (t.startsWith("SRSESSION=")) return t.substring(10);
        }
        return null;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        if (body.isEmpty() || body.startsWith("<")) return f;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return f;
    }
}
