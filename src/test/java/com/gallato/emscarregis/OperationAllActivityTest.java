/*
 * Checks the operation list screen for one vehicle. open sets the global vehicle and employee ids,
 * then builds the activity through a controller that is kept so one test can destroy it. Tests
 * wait on the list's count or on the progress dialog. They read what the screen reported from the
 * records kept by the StandIn rule's server.
 */
package com.gallato.emscarregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import java.util.TimerTask;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OperationAllActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private ActivityController<OperationAllActivity> controller;
    private OperationAllActivity activity;

    private ListView open(String vehicleId) {
        Globalv.VEHICLE_ID = vehicleId;
        Globalv.EMPLOYEE_ID = "1001";
        controller = Robolectric.buildActivity(OperationAllActivity.class).setup();
        activity = controller.get();
        return activity.findViewById(R.id.listOperation);
    }

    @After
    public void stopTimer() {
        // Cancels the screen's timer after each test so its task stops firing. A second cancel
        // after destroy has no effect, because Timer.cancel may be called more than once.
        activity.timer.cancel();
    }

    @Test
    public void listsOperationsReportsLocationAndOpensTheTappedOne() throws Exception {
        StandIn.deviceAt("16.4419,102.8360");
        ListView list = open("101");
        // deviceAt set 102.8360, but the record is expected to read 102.836, the text Java prints
        // for that double.
        StandIn.await(() -> list.getCount() == 2 && standIn.recorded("location", "101", "16.4419,102.836", "1001"));
        assertEquals("5001", list.getItemAtPosition(0));
        StandIn.assertSettingsMenu(activity);

        // Adds an operation directly to the server's records and runs the timer's task by hand, so
        // the refresh happens without waiting on the timer. The new operation is expected last, at
        // position 2.
        standIn.server.records.add(new String[] {"operation", "101", "5009", "2026-12-03"});
        activity.task.run();
        StandIn.await(() -> list.getCount() == 3);
        assertEquals("5009", list.getItemAtPosition(2));

        shadowOf(list).performItemClick(1);
        assertEquals("5002", Globalv.OPERATION_ID);
        assertEquals(OperationOneAcitivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheScreenStopsItsTimer() throws Exception {
        StandIn.deviceAt("16.4419,102.8360");
        ListView list = open("101");
        StandIn.await(() -> list.getCount() == 2);
        controller.destroy();
        // Timer.schedule throws IllegalStateException once the timer is cancelled, so this shows
        // that destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> activity.timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    @Test
    public void vehicleWithNoOperationsListsNone() throws Exception {
        StandIn.deviceAt("16.4419,102.8360");
        ListView list = open("102");
        StandIn.await(() -> !activity.progress.isShowing());
        // For a vehicle with no operations, the list is expected to have no adapter at all, not an
        // empty one.
        assertNull(list.getAdapter());
    }

    @Test
    public void noLocationProviderShowsTheSettingsAlert() throws Exception {
        // deviceAt(null) turns both providers off, so GPSTracker finds none and the screen is
        // expected to show its settings alert.
        StandIn.deviceAt(null);
        open("101");
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("ตั้งค่า GPS", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
