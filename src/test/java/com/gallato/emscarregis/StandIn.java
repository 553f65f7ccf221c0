package com.gallato.emscarregis;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import opeservice.OpeServiceStub;

import org.junit.rules.ExternalResource;

/** Runs the OpeService stand-in with its data for each test, and waits for the app's answers. */
public class StandIn extends ExternalResource {

    OpeServiceStub server;

    @Override
    protected void before() throws Exception {
        server = OpeServiceStub.start(Path.of("stubs/opeservice.txt"));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the app's requests are answered. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("no answer in time");
            }
            Thread.sleep(20);
        }
    }

    /** Whether the stand-in has recorded a record with these first fields. */
    boolean recorded(String... fields) {
        for (String[] r : server.records) {
            if (r.length >= fields.length && java.util.Arrays.equals(r, 0, fields.length, fields, 0, fields.length)) {
                return true;
            }
        }
        return false;
    }
}
