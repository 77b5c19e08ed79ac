package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Telephony.PhoneCallReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Contacts, groups, channels, quick dial, ad-hoc calls and phone calls on the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PttContactsJobsTest {

    @Rule
    public final PttSession session = new PttSession();

    @Test
    public void contactAddedByIdJoinsTheContactList() throws Exception {
        session.signIn("carol", "carol123");
        RecyclerView contacts = session.main.findViewById(R.id.contactList);
        assertEquals(1, contacts.getAdapter().getItemCount());

        session.main.showDialog(MTConstants.DIALOG_ADD_CONTACT_BY_ID_INPUT_BOX_ID);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.contactIdEditText)).setText("1002");
        dialog.findViewById(R.id.okButton).performClick();
        PttSession.idle();

        assertEquals(2, contacts.getAdapter().getItemCount());
    }

    @Test
    public void personalGroupAddedByNameIsRenamedAndGetsAMember() throws Exception {
        session.signIn("alice", "alice123");
        JalsaNoMain main = session.main;
        SignedInCore.choose(main, R.string.add_group);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.groupIdEditText)).setText("Crew");
        ((RadioButton) add.findViewById(R.id.rbPersonalType)).setChecked(true);
        add.findViewById(R.id.okButton).performClick();
        PttSession.idle();
        assertEquals(main.getString(R.string.group_added) + " Crew", ShadowToast.getTextOfLatestToast());

        long crew = 503;   // the server's next group id
        main.showPrivateGroupActionMenu(crew);
        session.pick(R.string.edit_name);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("Crew B");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PttSession.idle();
        assertEquals("Crew B", main.getNameFromId(crew));

        main.showPrivateGroupActionMenu(crew);
        session.pick(R.string.add_members);
        AlertDialog members = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(members).clickOnItem(0);   // Bob
        members.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        main.showPrivateGroupActionMenu(crew);
        session.pick(R.string.view_members);
        assertEquals(2, ((ListView) main.findViewById(R.id.groupMembersList)).getAdapter().getCount());
    }

    @Test
    public void contactsNewNameComesBackFromTheServer() throws Exception {
        session.signIn("alice", "alice123");
        session.main.showContactActionMenu(1002);
        session.pick(R.string.edit_name);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("Bobby");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PttSession.idle();
        assertEquals("Bobby", session.main.getNameFromId(1002));
    }

    @Test
    public void knobStepsForwardOntoTheLastChannel() throws Exception {
        // Alice may change channels with the knob (role 83), a right the server pushes at sign-in.
        session.signIn("alice", "alice123", "rights|1001|83=1");
        ShadowBuild.setModel("TE390_MT");   // a radio with a knob and an LCD
        JalsaNoMain.setStoredKnobGroupId(501, session.prefs);
        session.app.sendBroadcast(new Intent("com.android.action.KEYCODE_FORWARD_NEW").setPackage(session.app.getPackageName())
                .putExtra("pkgname", session.app.getPackageName()));
        PttSession.idle();
        assertEquals(502, JalsaNoMain.getStoredKnobGroupId(session.prefs));
    }

    @Test
    public void knobStepsBackwardOntoTheFirstChannel() throws Exception {
        session.signIn("alice", "alice123", "rights|1001|83=1");
        ShadowBuild.setModel("TE390_MT");
        JalsaNoMain.setStoredKnobGroupId(502, session.prefs);   // the second of Ops, Night
        session.app.sendBroadcast(new Intent("com.android.action.KEYCODE_BACKWARD").setPackage(session.app.getPackageName())
                .putExtra("pkgname", session.app.getPackageName()));
        PttSession.idle();
        assertEquals(501, JalsaNoMain.getStoredKnobGroupId(session.prefs));
    }

    @Test
    public void knobChannelThenHardPttKeyTalksInThatChannel() throws Exception {
        session.signIn("alice", "alice123");
        int slot = -1;
        for (int i = 0; i < JalsaNoMain.radioGroupsVector.size(); i++) {
            if (JalsaNoMain.radioGroupsVector.get(i).groupId == 502) {
                slot = i;
            }
        }
        MTPTTSOSReceiver.changeChannel(slot, session.prefs);
        PttSession.idle();

        new MTPTTSOSReceiver().onReceive(session.app, new Intent(MTPTTSOSReceiver.ACTION_PTT_KEY_DOWN));
        PttSession.await(() -> MTService.isMeTalking);
        assertTrue(session.talkerText(), session.talkerText().endsWith("[Night]"));
        new MTPTTSOSReceiver().onReceive(session.app, new Intent(MTPTTSOSReceiver.ACTION_PTT_KEY_UP));
        PttSession.await(() -> !MTService.isMeTalking);
    }

    @Test
    public void hardPttKeyTalksWhenTheSignInProgressComesAfterTheServersAnswer() throws Exception {
        session.signIn("alice", "alice123");
        // The sign-in thread shows its progress once the engine's call returns, here after the answer.
        MTService.theInst.showSignInProgress(true, false, false);
        PttSession.idle();

        new MTPTTSOSReceiver().onReceive(session.app, new Intent(MTPTTSOSReceiver.ACTION_PTT_KEY_DOWN));
        PttSession.await(() -> MTService.isMeTalking);
        new MTPTTSOSReceiver().onReceive(session.app, new Intent(MTPTTSOSReceiver.ACTION_PTT_KEY_UP));
        PttSession.await(() -> !MTService.isMeTalking);
    }

    @Test
    public void quickDialCallsTheContact() throws Exception {
        session.signIn("alice", "alice123");
        ListView quickDial = session.main.findViewById(R.id.lv_contacts_for_quickdial);
        int bob = -1;
        for (int i = 0; i < quickDial.getAdapter().getCount(); i++) {
            if (((RowData) quickDial.getAdapter().getItem(i)).groupId == 1002) {
                bob = i;
            }
        }
        quickDial.performItemClick(null, bob, bob);
        PttSession.idle();

        assertFalse(JalsaNoMain.isNoSessionActive);
        assertEquals("Bob", ((TextView) session.main.findViewById(R.id.pttStatusBarSession)).getText().toString());
    }

    @Test
    public void adhocCallDialledFromTheMenuCarriesThePriorityChosen() throws Exception {
        session.signIn("alice", "alice123");
        JalsaNoMain main = session.main;
        main.showPriorityButton(true);
        PttSession.idle();
        androidx.appcompat.app.AlertDialog priority = (androidx.appcompat.app.AlertDialog)
                ((PriorityDialog) main.getSupportFragmentManager().findFragmentByTag("priority")).getDialog();
        priority.getListView().performItemClick(null, 2, 2);   // High
        priority.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SignedInCore.choose(main, R.string.ad_hoc);
        Dialog adhoc = ShadowDialog.getLatestDialog();
        for (int key : new int[] {R.id.one, R.id.zero, R.id.zero, R.id.two, R.id.star, R.id.one, R.id.zero, R.id.zero, R.id.four}) {
            adhoc.findViewById(key).performClick();
        }
        adhoc.findViewById(R.id.adHocCallButton).performClick();
        PttSession.idle();

        assertFalse(JalsaNoMain.isNoSessionActive);
        assertEquals("Bob, Dave", ((TextView) main.findViewById(R.id.pttStatusBarSession)).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("MTCore").stream().anyMatch(l -> l.msg.endsWith("priority 2")));
    }

    @Test
    public void quickDialToAnOfflineContactFailsWithItsReason() throws Exception {
        session.signIn("bob", "bob123");
        ListView quickDial = session.main.findViewById(R.id.lv_contacts_for_quickdial);
        int carol = -1;
        for (int i = 0; i < quickDial.getAdapter().getCount(); i++) {
            if (((RowData) quickDial.getAdapter().getItem(i)).groupId == 1003) {
                carol = i;
            }
        }
        quickDial.performItemClick(null, carol, carol);
        PttSession.idle();

        assertTrue(JalsaNoMain.isNoSessionActive);
        assertEquals(session.main.getString(R.string.ECallFailReason_CALL_FAILED_USER_UNAVAILABLE), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneCallSuspendsPttUntilItEnds() throws Exception {
        session.signIn("alice", "alice123");
        TelephonyManager tm = (TelephonyManager) session.app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        new PhoneCallReceiver().onReceive(session.app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        PttSession.await(() -> !JalsaNoMain.isPTTEnabled);

        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        new PhoneCallReceiver().onReceive(session.app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        PttSession.await(() -> JalsaNoMain.isPTTEnabled);
    }
}
