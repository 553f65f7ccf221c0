/*
 * Drives the login screen under Robolectric against the service that the StandIn rule starts for
 * each test. A test types credentials into the two fields and clicks login. It then runs the main
 * looper until the progress dialog closes, and checks the global employee id, the next started
 * activity and the latest alert.
 */
package com.gallato.emscarregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity activity;

    @Before
    public void open() {
        // Globalv.EMPLOYEE_ID is static, so it is cleared before each launch; the 1001 checked
        // after a good login can then only come from that login.
        Globalv.EMPLOYEE_ID = "";
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private void login(String username, String password) {
        ((TextView) activity.findViewById(R.id.txtUsername)).setText(username);
        ((TextView) activity.findViewById(R.id.txtPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    private static String lastAlert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(alert).getMessage().toString();
    }

    @Test
    public void opensWithTheWelcomeAlertAndItsMenu() {
        assertEquals("ITEMS Operation", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        StandIn.assertSettingsMenu(activity);
    }

    @Test
    public void goodAccountOpensRegistOperate() throws Exception {
        login("somchai", "1234");
        // The answer comes after the looper has run, so the test waits for the progress dialog to
        // close instead of asserting at once.
        StandIn.await(() -> !activity.progress.isShowing());
        assertEquals("1001", Globalv.EMPLOYEE_ID);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegistOperate.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordOpensNothing() throws Exception {
        login("somchai", "4321");
        StandIn.await(() -> !activity.progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyUserNameOrPasswordShowsTheErrorAlert() {
        // A name that is empty and a password of one space are both expected to count as missing,
        // and neither should start the next activity.
        login("", "1234");
        assertEquals("กรุณาระบุชื่อผู้ใช้และรหัสผ่าน", lastAlert());
        login("somchai", " ");
        assertEquals("กรุณาระบุชื่อผู้ใช้และรหัสผ่าน", lastAlert());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noAnswerAsksToTryAgain() throws Exception {
        // Stopping the rule's server before login leaves the request unanswered, and the test
        // expects the try-again alert with no next activity.
        standIn.server.stop();
        login("somchai", "1234");
        StandIn.await(() -> !activity.progress.isShowing());
        assertEquals("กรุณาดำเนินการใหม่อีกครั้ง", lastAlert());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
