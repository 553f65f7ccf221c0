package com.gallato.emscarregis;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import opeservice.OpeServiceStub;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLocationManager;

/** Runs the OpeService stand-in with its data for each test, and waits for the app's answers. */
public class StandIn extends ExternalResource {

    OpeServiceStub server;

    @Override
    protected void before() throws Exception {
        // Each test gets a fresh server, so records added by one test do not carry into the next.
        // The port is fixed, so after() must stop the server before the next before() can bind it.
        server = OpeServiceStub.start(Path.of("stubs/opeservice.txt"));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the app's requests are answered. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds at most.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks posted to the main looper, such as onPostExecute. Requests run on
            // real threads, so the loop sleeps between checks to give them time.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that holds at the last
            // moment still passes.
            if (System.currentTimeMillis() > deadline) {
                fail("no answer in time");
            }
            Thread.sleep(20);
        }
    }

    /** The options menu that the screen inflates holds its settings item. */
    static void assertSettingsMenu(Activity activity) {
        RoboMenu menu = new RoboMenu(activity);
        // The menu is only shown when onCreateOptionsMenu returns true.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_settings));
    }

    /** Turns the GPS provider on at this location (permission granted), or all providers off for null. */
    static void deviceAt(String latLong) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // With the permission granted, getLastKnownLocation does not throw SecurityException,
        // which GPSTracker would swallow, leaving 0,0.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, latLong != null);
        // The network provider is always off, so null leaves no provider at all.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        if (latLong != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(latLong.split(",")[0]));
            location.setLongitude(Double.parseDouble(latLong.split(",")[1]));
            locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
    }

    /** Whether the stand-in has recorded a record with these first fields. */
    boolean recorded(String... fields) {
        for (String[] r : server.records) {
            // Matches on a prefix: ("step", "5001", "3") matches a step record that also holds a
            // time, a location and a person.
            if (r.length >= fields.length && Arrays.equals(r, 0, fields.length, fields, 0, fields.length)) {
                return true;
            }
        }
        return false;
    }
}
