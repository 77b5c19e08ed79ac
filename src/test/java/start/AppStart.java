// The start: the app under Robolectric from its launcher activity, with the PTT engine stand-in (stubs/mt_core), signed in.
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.JalsaNo.KeepAlive.Socket.SocketIOHandler;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTPermissionActivity;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Util.DateUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.junit.runners.model.InitializationError;

import stubs.servers.ArchiverServer;
import stubs.servers.SocketIoServer;

/**
 * Starts the app as a user does: the launcher activity the manifest declares, its route into the main
 * screen, the service it starts and the sign-in of the first user of the stand-in's data file. Then it
 * leaves what the screen shows and the log in &lt;build.dir&gt;/start/.
 * Run: mvn -B -o test -Dtest=AppStart [-Dstart.seconds=N] [-Dmt_core.data=FILE]
 */
@RunWith(AppStart.Runner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class AppStart {

    /**
     * Hosts the app asked for over HTTP(S) that are not this machine (they are sent to a closed local
     * port). Kept in the system properties, which the runner and the test's sandbox share.
     */
    @SuppressWarnings("unchecked")
    public static Set<String> outsideHosts() {
        return (Set<String>) System.getProperties().computeIfAbsent("start.outsideHosts", k -> Collections.synchronizedSet(new TreeSet<String>()));
    }

    /** &lt;build.dir&gt;, the parent of the folder the native stand-in is loaded from. */
    public static File buildDir() {
        return new File(System.getProperty("java.library.path").split(File.pathSeparator)[0]).getAbsoluteFile().getParentFile();
    }

    /**
     * The runner of the start and of the tests that start the app: before the application is
     * created it names the engine's data file and keeps HTTP(S) to outside hosts on this machine
     * (pom.xml's robolectric.bindRealServices has bindService bind the app's own services in every test).
     */
    public static class Runner extends RobolectricTestRunner {
        static {
            // As on a device: Retrofit then calls back on the main looper.
            System.setProperty("java.vm.name", "Dalvik");
            System.setProperty("mt_core.data", new File(System.getProperty("mt_core.data", "stubs/mt_core/users.txt")).getAbsolutePath());
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    String host = uri.getHost();
                    if (host == null || host.equals("127.0.0.1") || host.equals("localhost")) {
                        return List.of(Proxy.NO_PROXY);
                    }
                    outsideHosts().add(host);
                    return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
                }

                @Override
                public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                }
            });
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    /** The framework's own TabHost (Robolectric's default shadow keeps the tabs apart from the views), so the screen shows one tab as a device does. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** The grants MTPermissionActivity asks for and the user's sign-in settings, pointing at this machine. */
    public static void prepare(String user, String password) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(MTPermissionActivity.getAllRequiredPermissions());
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit()
                .putString("userName", user)
                .putString("password", password)
                .putString("ip", "127.0.0.1")
                .putString("archiver_url", "http://127.0.0.1:9")
                .putBoolean("sign_in_with_imsi", false)
                .apply();
    }

    /** Runs the main looper for the given time, giving the app's own threads (sign-in, engine) real time too. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Runs the main looper until the condition holds or realMillis of real time have passed: the
     * app's own threads (sign-in, engine) run in real time.
     */
    public static void runUntil(BooleanSupplier condition, long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            run(100);
        }
    }

    /** The launcher activity as the manifest declares it, its route, and the main screen it opens. */
    public static JalsaNoMain launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(android.app.Activity.class), launcher).setup();
        run(4000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(JalsaNoMain.class.getName(), next.getComponent().getClassName());
        // once the main screen was opened, the splash never routes to the permission screen again
        assertFalse(app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).getBoolean("isPermissionActivityFirstTimeOpened", true));
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class, next).setup().get();
        // The system delivers the start JalsaNoMain asked for to the service the binding created.
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (MTService.class.getName().equals(started.getComponent().getClassName()) && MTService.theInst != null) {
                MTService.theInst.onStartCommand(started, 0, 1);
                break;
            }
        }
        return main;
    }

    /** The texts of the visible views of the main screen and of the dialog in front, one a line. */
    public static List<String> screenTexts(JalsaNoMain main) {
        List<String> texts = new ArrayList<>();
        collect(main.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Opens a tab of the main screen as the user does, by its indicator. */
    public static List<String> openTab(JalsaNoMain main, int index) {
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.getTabWidget().getChildTabViewAt(index).performClick();
        run(500);
        return screenTexts(main);
    }

    @Test
    public void theLauncherOpensTheSignedInMainScreen() throws Exception {
        // The first user of the data file signs in (its login, password and id); the archiver knows the file's
        // users, groups and contacts, and its socket.io channel runs here; the engine grants that user the right
        // to the recording schedules (override icon assignment, role 25), so the app opens the socket.
        List<String[]> records = new ArrayList<>();
        for (String line : Files.readAllLines(new File(System.getProperty("mt_core.data")).toPath())) {
            if (!line.isBlank() && !line.startsWith("#")) records.add(line.strip().split("\\|"));
        }
        String[] user = records.stream().filter(r -> r[0].equals("user")).findFirst().orElseThrow();
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/servers/archiver_seed.json"))).getAsJsonObject();
        JsonArray users = new JsonArray();
        JsonArray groups = new JsonArray();
        JsonObject contacts = new JsonObject();
        List<String> groupIds = new ArrayList<>();
        List<String> groupNames = new ArrayList<>();
        List<String> contactIds = new ArrayList<>();
        for (String[] r : records) {
            JsonObject o = new JsonObject();
            if (r[0].equals("user")) {
                o.addProperty("user_id", Long.parseLong(r[1]));
                o.addProperty("login", r[2]);
                o.addProperty("password", r[3]);
                o.addProperty("name", r[4]);
                o.addProperty("presence", Integer.parseInt(r[5]));
                if (r.length > 6) o.addProperty("imsi", r[6]);
                users.add(o);
            } else if (r[0].equals("group")) {
                o.addProperty("id", Long.parseLong(r[1]));
                o.addProperty("name", r[2]);
                o.addProperty("type", Integer.parseInt(r[3]));
                o.add("members", ids(r[4]));
                groups.add(o);
                if (List.of(r[4].split("[, \t]+")).contains(user[1])) {
                    groupIds.add(r[1]);
                    groupNames.add(r[2]);
                }
            } else if (r[0].equals("contact")) {
                if (!contacts.has(r[1])) contacts.add(r[1], new JsonArray());
                contacts.getAsJsonArray(r[1]).addAll(ids(r[2]));
                if (r[1].equals(user[1])) contactIds.addAll(List.of(r[2].split("[, \t]+")));
            }
        }
        seed.add("users", users);
        seed.add("groups", groups);
        seed.add("contacts", contacts);
        File out = new File(buildDir(), "start");
        out.mkdirs();
        Files.writeString(new File(out, "archiver_seed.json").toPath(), seed.toString());
        ArchiverServer archiver = ArchiverServer.start(0, new File(out, "archiver_seed.json").toPath());
        SocketIoServer sockets = SocketIoServer.start(Integer.parseInt(SocketIOHandler.getSocketPort()), archiver);
        File data = new File(out, "users.txt");
        Files.writeString(data.toPath(), Files.readString(new File(System.getProperty("mt_core.data")).toPath()) + "\nrights|" + user[1] + "|25=1\n");
        System.setProperty("mt_core.data", data.getAbsolutePath());
        prepare(user[2], user[3]);
        RuntimeEnvironment.getApplication().getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit()
                .putString("archiver_url", "http://127.0.0.1:" + archiver.port()).apply();
        JalsaNoMain main = launch();
        runUntil(() -> MTService.isCoreSignInSuccess && !JalsaNoMain.groupRows.isEmpty(), 30000);
        runUntil(SocketIOHandler::isSocketIOConnected, 20000);
        // A schedule made after the start reaches the app through the socket's push.
        // The app asks for the schedules from now to midnight: this one starts before midnight.
        long start = (System.currentTimeMillis() + DateUtil.INSTANCE.getEndTimeInMillis()) / 2;
        sockets.emit("recording_schedule", archiver.addSchedule("Evening round", start, start + 3_600_000, groupIds, List.of(user[1]), 2));
        runUntil(() -> MTService.myRecordingScheduleData.stream().anyMatch(d -> d.getGetMyRecordingSchedule().stream()
                .anyMatch(s -> s.getName().equals("Evening round"))), 10000);
        run(Long.getLong("start.seconds", 8) * 1000);

        List<String> groupsTab = screenTexts(main);
        List<String> contactsTab = openTab(main, 1);
        List<String> screen = new ArrayList<>(groupsTab);
        screen.add("[after a tap on the Contacts tab]");
        screen.addAll(contactsTab);
        Files.write(new File(out, "screen.txt").toPath(), screen, StandardCharsets.UTF_8);
        try (PrintWriter log = new PrintWriter(new File(out, "app.log"), StandardCharsets.UTF_8)) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                log.println(item.timeString + " " + item.type + " " + item.tag + ": " + item.msg + (item.throwable != null ? " " + item.throwable : ""));
            }
            log.println("outside hosts asked for (sent to a closed local port): " + outsideHosts());
        }

        assertTrue(MTService.isCoreSignInSuccess);
        assertTrue(SocketIOHandler.isSocketIOConnected());
        assertTrue(MTService.myRecordingScheduleData.get(0).getGetMyRecordingSchedule().get(0).getName().equals("Evening round"));
        SocketIOHandler.closeConnection();
        sockets.stop();
        archiver.stop();
        // the user's display name and groups, and the display names of the user's contacts, as the data file gives them
        groupNames.add(user[4]);
        assertTrue(String.valueOf(groupsTab), groupsTab.containsAll(groupNames));
        List<String> contactNames = records.stream().filter(r -> r[0].equals("user") && contactIds.contains(r[1])).map(r -> r[4]).toList();
        assertTrue(String.valueOf(contactsTab), contactsTab.containsAll(contactNames));
    }

    private static JsonArray ids(String list) {
        JsonArray ids = new JsonArray();
        for (String id : list.split("[, \t]+")) ids.add(Long.parseLong(id));
        return ids;
    }
}
