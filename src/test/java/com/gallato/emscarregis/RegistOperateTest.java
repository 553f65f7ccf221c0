/*
 * Checks the screen where an employee picks a department and a vehicle; open sets the global
 * employee id before launching. Picking another department should refill the vehicle spinner.
 * Start should keep both chosen ids in Globalv, open the operation list and start MyService, which
 * reports the vehicle's location. For an employee with no departments, or a department with no
 * vehicles, start is expected to open nothing.
 */
package com.gallato.emscarregis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistOperateTest {

    @Rule
    public StandIn standIn = new StandIn();

    private RegistOperate open(String employeeId) {
        Globalv.EMPLOYEE_ID = employeeId;
        return Robolectric.setupActivity(RegistOperate.class);
    }

    @Test
    public void pickedDepartmentListsOnlyItsVehiclesAndStartKeepsTheChoice() throws Exception {
        RegistOperate activity = open("1001");
        Spinner departments = activity.findViewById(R.id.spDepart);
        Spinner vehicles = activity.findViewById(R.id.spVehicle);
        // Employee 1001 is expected to have two departments, and the first department's two
        // vehicles are listed first.
        StandIn.await(() -> vehicles.getCount() == 2);
        assertEquals(2, departments.getCount());
        assertEquals("หน่วยกู้ชีพเทศบาลนคร", departments.getItemAtPosition(0));
        StandIn.assertSettingsMenu(activity);

        // Selecting index 1 should replace the two vehicles with the second department's single
        // vehicle.
        departments.setSelection(1);
        StandIn.await(() -> vehicles.getCount() == 1);
        assertEquals("รถกู้ภัย 1", vehicles.getItemAtPosition(0));

        activity.findViewById(R.id.btnStart).performClick();
        // Start keeps ids, not the shown names: department 12 and vehicle 201 for the picked
        // items.
        assertEquals("12", Globalv.DEPARTMENT_ID);
        assertEquals("201", Globalv.VEHICLE_ID);
        assertEquals(OperationAllActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startReportsTheChosenVehicleInTheBackground() throws Exception {
        StandIn.deviceAt("16.4419,102.8360");
        RegistOperate activity = open("1001");
        Spinner vehicles = activity.findViewById(R.id.spVehicle);
        StandIn.await(() -> vehicles.getCount() == 2);
        vehicles.setSelection(1);

        activity.findViewById(R.id.btnStart).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the service start, so the test builds MyService from that
        // intent and calls startCommand itself. The recorded location then names vehicle 102, the
        // second item.
        Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
        StandIn.await(() -> standIn.recorded("location", "102", "16.4419,102.836", "1001"));
    }

    @Test
    public void departmentWithNoVehiclesListsNoneAndStartStays() throws Exception {
        RegistOperate activity = open("1002");
        Spinner departments = activity.findViewById(R.id.spDepart);
        Spinner vehicles = activity.findViewById(R.id.spVehicle);
        StandIn.await(() -> vehicles.getCount() == 2);

        departments.setSelection(1);
        // With no vehicle to pick, start must not open the next screen.
        StandIn.await(() -> vehicles.getCount() == 0);
        activity.findViewById(R.id.btnStart).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void employeeWithNoDepartmentsGetsTheScreenAndStartStays() throws Exception {
        RegistOperate activity = open("1003");
        // With no departments the vehicle spinner has nothing to count, so the test waits for the
        // progress dialog to close instead.
        StandIn.await(() -> !activity.progress.isShowing());
        activity.findViewById(R.id.btnStart).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
