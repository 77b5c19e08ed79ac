package com.JalsaNo.Main.lw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.JalsaNo.Main.lw.type.EnumType;
import com.JalsaNo.Main.lw.type.LocationInputPair;
import com.JalsaNo.Main.lw.type.Priority;
import com.JalsaNo.Main.lw.type.QRDetailInputPair;
import com.JalsaNo.Main.lw.type.QR_Type;
import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.FileUpload;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;

import stubs.servers.GraphQlServer;

/**
 * The lone-worker operations (J54-J59) as the app's sync worker sends them, against the GraphQL
 * server replacement.
 */
public class LoneWorkerGraphQlTest {

    private static final Optional.Absent ABSENT = Optional.Absent.INSTANCE;

    private final GraphQlServer server = GraphQlServer.start(0);
    private final ApolloClient client = new ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:" + server.port() + "/graphql").build();

    @After
    public void tearDown() {
        client.close();
        server.stop();
    }

    private static <D extends Operation.Data> ApolloResponse<D> run(ApolloCall<D> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.execute(cont));
    }

    private static <V> Optional<V> present(V value) {
        return Optional.Companion.presentIfNotNull(value);
    }

    private LWUserLoginMutation.LwUserLogin login() throws InterruptedException {
        ApolloResponse<LWUserLoginMutation.Data> response = run(client.mutation(new LWUserLoginMutation(
                "alice", "alice123", ABSENT, present("v1.0.14"), present(false), ABSENT))
                .addHttpHeader("Request.LW", "true"));
        assertFalse(response.hasErrors());
        return response.dataAssertNoErrors().getLwUserLogin();
    }

    private <D extends Operation.Data> ApolloResponse<D> asUser(ApolloCall<D> call, LWUserLoginMutation.LwUserLogin login) throws InterruptedException {
        return run(call.addHttpHeader("authorization", login.getToken()));
    }

    private GetLoneWorkerUserProfileQuery.Profile profile(LWUserLoginMutation.LwUserLogin login) throws InterruptedException {
        return asUser(client.query(new GetLoneWorkerUserProfileQuery(login.getUser_id())), login)
                .dataAssertNoErrors().getProfileAssignments().get(0).getProfile();
    }

    private JsonArray rows(String table) {
        return server.state().getAsJsonArray(table);
    }

    @Test
    public void j54LoginThenConfigurationReadsTheAssignedProfile() throws Exception {
        LWUserLoginMutation.LwUserLogin login = login();
        assertEquals("101", login.getUser_id());

        GetLoneWorkerUserProfileQuery.Profile profile = profile(login);

        assertEquals(Integer.valueOf(30), profile.getPre_alarm_time());
        assertEquals(Integer.valueOf(15), profile.getLow_battery().getLow_percentage());
        assertEquals(Boolean.TRUE, profile.getI_am_ok_button().isSelected());
        assertEquals("SAFE-POINT-1", profile.getQr_scan().getValues().get(0).getQR_Code());
    }

    @Test
    public void j55MonitoringOnIsStoredAndReadBackAsTracking() throws Exception {
        LWUserLoginMutation.LwUserLogin login = login();

        ApolloResponse<UpdateLWTrackingMutation.Data> update = asUser(client.mutation(
                new UpdateLWTrackingMutation(login.getUser_id(), present(true))), login);

        assertNotNull(update.dataAssertNoErrors().getUpdateTracking().get_id());
        assertEquals(Boolean.TRUE, profile(login).is_tracking());
    }

    @Test
    public void j56SafeApprovalAndWrongPinAlertAreRecorded() throws Exception {
        LWUserLoginMutation.LwUserLogin login = login();

        asUser(client.mutation(new AddLoneWorkerSafeApprovalMutation(login.getUser_id(),
                ABSENT, present("2024-01-01T10:00:00.000Z"), ABSENT, ABSENT, ABSENT, ABSENT,
                present("2024-01-01T10:00:00.000Z"), present(EnumType.I_AM_OK_BUTTON), ABSENT, ABSENT, ABSENT, ABSENT)), login);
        asUser(client.mutation(new AddLoneWorkerTrackingDataMutation(login.getUser_id(),
                ABSENT, ABSENT, ABSENT, ABSENT, ABSENT, ABSENT, ABSENT,
                present("2024-01-01T10:01:00.000Z"), present(EnumType.WRONG_PIN_CODE))), login);

        JsonArray events = rows("lwEvents");
        assertEquals("I_AM_OK_BUTTON", events.get(0).getAsJsonObject().get("eventType").getAsString());
        assertEquals("2024-01-01T10:00:00.000Z", events.get(0).getAsJsonObject().get("iAmOkButtonTime").getAsString());
        assertEquals("WRONG_PIN_CODE", events.get(1).getAsJsonObject().get("eventType").getAsString());
    }

    @Test
    public void j57LowBatteryStatusAlertCarriesItsValue() throws Exception {
        LWUserLoginMutation.LwUserLogin login = login();

        ApolloResponse<AddLoneWorkerSafeApprovalMutation.Data> response = asUser(client.mutation(
                new AddLoneWorkerSafeApprovalMutation(login.getUser_id(), ABSENT, ABSENT, ABSENT, ABSENT, ABSENT, ABSENT,
                        ABSENT, present(EnumType.LOW_BATTERY), ABSENT, present("15 %"), ABSENT, ABSENT)), login);

        assertNotNull(response.dataAssertNoErrors().getAddEvent());
        JsonObject event = rows("lwEvents").get(0).getAsJsonObject();
        assertEquals("LOW_BATTERY", event.get("eventType").getAsString());
        assertEquals("15 %", event.get("lowBatteryPer").getAsString());
    }

    @Test
    public void j58YellowReportUploadsItsFileAndGetsMediaIds() throws Exception {
        LWUserLoginMutation.LwUserLogin login = login();
        File picture = File.createTempFile("lwreport", ".jpg");
        picture.deleteOnExit();
        Files.writeString(picture.toPath(), "picture");

        ApolloResponse<AddLoneWorkerReportMutation.Data> response = asUser(client.mutation(new AddLoneWorkerReportMutation(
                "Yellow report", "Yellow report", "2024-01-01T10:00:00.000Z",
                new Optional.Present<>(List.of(FileUpload.toUpload(picture, "image/jpeg"))),
                new Optional.Present<>(List.of(new QRDetailInputPair(new Optional.Present<>(QR_Type.QR_CODE), ABSENT,
                        new Optional.Present<>("SAFE-POINT-1"), ABSENT))),
                new Optional.Present<>(List.of()),
                new Optional.Present<>("all quiet"),
                new Optional.Present<>(Priority.LOW),
                new Optional.Present<>(List.of(new LocationInputPair(52.52, 13.4))))), login);

        assertNotNull(response.dataAssertNoErrors().getAddLWReport().getMedia().get(0).getMedia_id());
        JsonObject stored = rows("lwReports").get(0).getAsJsonObject();
        assertEquals("all quiet", stored.get("textData").getAsString());
        assertEquals("SAFE-POINT-1", stored.getAsJsonArray("qrCodes").get(0).getAsJsonObject().get("QR_Code").getAsString());
        assertEquals(1, stored.getAsJsonArray("media").size());
    }

    @Test
    public void j59LogoutEndsTheTokenAndMonitoring() throws Exception {
        LWUserLoginMutation.LwUserLogin login = login();

        ApolloResponse<LoneWorkerLogoutMutation.Data> response = asUser(client.mutation(
                new LoneWorkerLogoutMutation(login.getUser_id(), present("2024-01-01T18:00:00.000Z"))), login);
        assertEquals("101", response.dataAssertNoErrors().getLwUserLogout().getUser_id());

        ApolloResponse<GetLoneWorkerUserProfileQuery.Data> after =
                asUser(client.query(new GetLoneWorkerUserProfileQuery(login.getUser_id())), login);
        assertTrue(after.hasErrors());
        assertEquals(401, ((Number) after.errors.get(0).getNonStandardFields().get("ERROR_CODE")).intValue());
        assertNull(after.data);
    }
}
