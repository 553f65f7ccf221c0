/*
 * Opens one operation's screen with the global employee, vehicle and operation ids set, then
 * checks the shown detail text and which step buttons are enabled. It then sends one step and
 * checks that the server recorded both the step and the vehicle's location. Last, it checks that a
 * step the server refuses leaves its button enabled.
 */
package com.gallato.emscarregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OperationOneAcitivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheOperationAndRecordsAStepNotDoneYet() throws Exception {
        StandIn.deviceAt("16.4322,102.8236");
        Globalv.EMPLOYEE_ID = "1001";
        Globalv.VEHICLE_ID = "101";
        Globalv.OPERATION_ID = "5001";
        OperationOneAcitivity activity = Robolectric.setupActivity(OperationOneAcitivity.class);
        TextView operationId = activity.findViewById(R.id.txtOperationID);
        Button received = activity.findViewById(R.id.btnReceiveOperation);
        Button outOfBase = activity.findViewById(R.id.btnOutofBase);
        // Waits for both the id text and an enabled out-of-base button, so the button checks below
        // don't run on the screen's state from before its data arrived.
        StandIn.await(() -> operationId.getText().length() > 0 && outOfBase.isEnabled());

        assertEquals("5001", operationId.getText().toString());
        assertEquals("เหตุ  : ผู้ป่วยหมดสติ\nจุดเกิดเหตุ  : หน้าตลาดสด ในเมือง เมืองขอนแก่น ขอนแก่น\nอื่นๆ  : ผู้ป่วยสูงอายุ\n",
                ((TextView) activity.findViewById(R.id.txtPosition)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.txtOther)).getText().toString()
                .startsWith("ผู้แจ้ง  : สมศรี ใจดี\nเบอร์โทร  : 0812345678"));
        assertFalse("step 2 is done in the data", received.isEnabled());
        assertTrue(activity.findViewById(R.id.btnArriveBase).isEnabled());
        StandIn.assertSettingsMenu(activity);

        // Clicking out-of-base is expected to send step 3, disable that button and enable
        // arrive-destination as the next step.
        outOfBase.performClick();
        StandIn.await(() -> !outOfBase.isEnabled());
        assertTrue(standIn.recorded("step", "5001", "3"));
        assertTrue(standIn.recorded("location", "101", "16.4322,102.8236", "1001"));
        assertTrue(activity.findViewById(R.id.btnArriveDestination).isEnabled());

        // With every operation record removed, the server answers any status call as for an
        // unknown operation, so sending the next step fails.
        standIn.server.records.removeIf(r -> r[0].equals("operation"));
        activity.findViewById(R.id.btnArriveDestination).performClick();
        StandIn.await(() -> !activity.progress.isShowing());
        assertTrue("a step the service refused can be sent again", activity.findViewById(R.id.btnArriveDestination).isEnabled());
    }
}
