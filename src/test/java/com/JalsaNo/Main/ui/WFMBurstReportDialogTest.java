package com.JalsaNo.Main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.JalsaNo.Main.GenerateTokenMutation;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.graphql_client.UrlInterceptor;
import com.JalsaNo.truetime.TimerTTClient;
import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.DefaultUpload;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Upload;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.servers.GraphQlServer;
import stubs.servers.NtpServer;

/**
 * J46 report load test: one burst request of WFMBurstReportDialog files an ad hoc report with its
 * media on the WFM server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WFMBurstReportDialogTest {

    private final GraphQlServer server = GraphQlServer.start(0);
    private final NtpServer ntp = NtpServer.start(0);

    @After
    public void tearDown() {
        server.stop();
        ntp.stop();
    }

    private static <D extends Operation.Data> ApolloResponse<D> run(ApolloCall<D> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.execute(cont));
    }

    @Test
    public void burstRequestFilesAnAdHocReportWithItsMedia() throws Exception {
        System.setProperty("ntp.host", "127.0.0.1");
        System.setProperty("ntp.port", String.valueOf(ntp.port()));
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("wfm", Context.MODE_PRIVATE);
        prefs.edit().putString("wfm_server_url", "http://127.0.0.1:" + server.port() + "/graphql").commit();
        UrlInterceptor interceptor = new UrlInterceptor(prefs);
        GraphQLClient graphQLClient = new GraphQLClient(new OkHttpClient.Builder().addInterceptor(interceptor).build(), interceptor);

        ApolloResponse<GenerateTokenMutation.Data> login = run(graphQLClient.getClient()
                .mutation(new GenerateTokenMutation("alice", "alice123", Optional.Absent.INSTANCE,
                        Optional.Absent.INSTANCE, Optional.Absent.INSTANCE))
                .addHttpHeader(UrlInterceptor.HEADER_REQUEST_WFM, "true")
                .addHttpHeader(UrlInterceptor.HEADER_NO_AUTHENTICATION, "true"));
        prefs.edit().putString("wfm_token", login.dataAssertNoErrors().getWfmUserLogin().getToken()).commit();

        File image = File.createTempFile("burst", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        Upload upload = new DefaultUpload.Builder().content(Files.readAllBytes(image.toPath())).fileName(image.getName()).contentType("image/png").build();

        WFMBurstReportDialog.NetworkRequest request = new WFMBurstReportDialog.NetworkRequest(app, new TimerTTClient(app),
                graphQLClient, List.of(upload), "alice_test", null, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.getJob().join(cont));

        assertEquals(1, server.state().getAsJsonArray("reports").size());
        JsonObject report = server.state().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("101", report.get("user_id").getAsString());
        assertEquals("alice_test", report.get("textData").getAsString());
        assertEquals(1, report.getAsJsonArray("media").size());
        assertFalse(report.get("report_time").getAsString().isEmpty());
    }
}
