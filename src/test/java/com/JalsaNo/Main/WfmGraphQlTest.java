package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.JalsaNo.Main.type.LocationInputPair;
import com.JalsaNo.Main.type.LocationResultEnum;
import com.JalsaNo.Main.type.Priority;
import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.servers.GraphQlServer;

/**
 * The WFM operations written for this tree (shift assignments, clock-out, end of shift, reports,
 * incidents, leave requests: J37, J39, J40, J45-J48) sent as the app's sync code sends them, against
 * the GraphQL server replacement, with the result checked in the server's state.
 */
public class WfmGraphQlTest {

    private static final Optional.Absent ABSENT = Optional.Absent.INSTANCE;
    private static final String DAY_SHIFT = "d0000000-0000-4000-8000-000000000001";

    private final GraphQlServer server = GraphQlServer.start(0);
    private final ApolloClient client = new ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:" + server.port() + "/graphql").build();
    private String token;

    @Before
    public void signIn() throws InterruptedException {
        ApolloResponse<GenerateTokenMutation.Data> response = run(client.mutation(
                new GenerateTokenMutation("alice", "alice123", ABSENT, ABSENT, ABSENT)));
        token = response.dataAssertNoErrors().getWfmUserLogin().getToken();
        assertNotNull(token);
    }

    @After
    public void tearDown() {
        client.close();
        server.stop();
    }

    private static <D extends Operation.Data> ApolloResponse<D> run(ApolloCall<D> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.execute(cont));
    }

    private <D extends Operation.Data> D send(ApolloCall<D> call) throws InterruptedException {
        ApolloResponse<D> response = run(call.addHttpHeader("authorization", token));
        assertFalse(String.valueOf(response.errors), response.hasErrors());
        return response.dataAssertNoErrors();
    }

    private static <V> Optional<V> present(V value) {
        return Optional.Companion.presentIfNotNull(value);
    }

    private static String now() {
        return Instant.now().toString();
    }

    private JsonObject onlyRow(String table) {
        JsonArray rows = server.state().getAsJsonArray(table);
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject();
    }

    private String clockIn() throws InterruptedException {
        PerformClockInMutation.Data data = send(client.mutation(new PerformClockInMutation(present(DAY_SHIFT), "101",
                ABSENT, present(now()), ABSENT, ABSENT, present(LocationResultEnum.MATCH), ABSENT)));
        return data.getUserClockIn().get_id().toString();
    }

    @Test
    public void assignedShiftsThenClockOut() throws InterruptedException {
        List<GetAssignedShiftsListQuery.MissionListAssignment> assignments =
                send(client.query(new GetAssignedShiftsListQuery(present("101")))).getMissionListAssignments();
        assertEquals(DAY_SHIFT, assignments.get(0).getMissionList().get_id());

        String shiftId = clockIn();
        PerformClockOutMutation.Data out = send(client.mutation(new PerformClockOutMutation(present(shiftId),
                present(now()), present(0), ABSENT, present(LocationResultEnum.NOT_MATCH),
                present(List.of(new LocationInputPair(52.5, 13.4))), ABSENT)));
        assertEquals(shiftId, out.getUserClockOut().get_id());

        JsonObject shift = onlyRow("shifts");
        assertTrue(shift.has("clockOut"));
        assertEquals("NOT_MATCH", shift.get("clockOutLocationResult").getAsString());
    }

    @Test
    public void endShiftRecordsTheReEndFlag() throws InterruptedException {
        String shiftId = clockIn();
        EndShiftMutation.Data data = send(client.mutation(new EndShiftMutation(shiftId, present(now()),
                present(100), ABSENT, true)));
        assertEquals("101", data.getEndMissionList().getUser_id());

        JsonObject shift = onlyRow("shifts");
        assertTrue(shift.has("endTime"));
        assertTrue(shift.get("reEndTaskList").getAsBoolean());
    }

    @Test
    public void incidentsAndReportAddedThenUpdated() throws InterruptedException {
        FetchIncidentsQuery.Data incidents = send(client.query(new FetchIncidentsQuery()));
        String incident = incidents.getIncidences().get(0).getTypes().get(0).getName();

        AddReportMutation.Data added = send(client.mutation(new AddReportMutation(ABSENT, "Adhoc report", ABSENT,
                incident, now(), ABSENT, ABSENT, ABSENT, present("door open"), present(Priority.LOW), ABSENT, ABSENT)));
        Object reportId = added.getAddReport().get_id();

        UpdateReportMutation.Data updated = send(client.mutation(new UpdateReportMutation(reportId, ABSENT,
                "Adhoc report", now(), ABSENT, ABSENT, incident, present(Priority.HIGH), ABSENT, ABSENT, ABSENT,
                ABSENT, present("door closed"))));
        assertEquals(Integer.valueOf(1), updated.getUpdateReport().getReportUpdateCount());

        JsonObject report = onlyRow("reports");
        assertEquals("door closed", report.get("textData").getAsString());
        assertEquals("HIGH", report.get("priority").getAsString());
    }

    @Test
    public void leaveAddedUpdatedAndListed() throws InterruptedException {
        String type = "70000000-0000-4000-8000-000000000001";
        String from = LocalDate.now() + "T00:00:00.000Z";
        String to = LocalDate.now().plusDays(1) + "T00:00:00.000Z";
        AddLeaveMutation.Data added = send(client.mutation(new AddLeaveMutation(present("101"), type, present(true),
                from, to, ABSENT, present("family"))));
        Object leaveId = added.getAddLeave().get_id();
        assertEquals("2", added.getAddLeave().getTotalDays());

        send(client.mutation(new UpdateLeaveMutation(leaveId, type, present(true), from, from, ABSENT, ABSENT,
                present("family, one day"))));

        RequestsListQuery.Data list = send(client.query(new RequestsListQuery(ABSENT, ABSENT, ABSENT, present(leaveId))));
        RequestsListQuery.LeaveApplication leave = list.getLeaveApplications().get(0);
        assertEquals("family, one day", leave.getDescription());
        assertEquals("1", leave.getTotalDays());
        assertEquals("family, one day", onlyRow("leaves").get("description").getAsString());
    }
}
