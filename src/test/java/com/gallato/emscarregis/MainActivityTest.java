package com.gallato.emscarregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void open() {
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
    public void opensWithTheWelcomeAlert() {
        assertEquals("ITEMS Operation", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void emptyUserNameOrPasswordShowsTheErrorAlert() {
        login("", "1234");
        assertEquals("กรุณาระบุชื่อผู้ใช้และรหัสผ่าน", lastAlert());
        login("somchai", " ");
        assertEquals("กรุณาระบุชื่อผู้ใช้และรหัสผ่าน", lastAlert());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
