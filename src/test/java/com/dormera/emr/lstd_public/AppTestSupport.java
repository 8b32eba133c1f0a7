package com.dormera.emr.lstd_public;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dormera.emr.lstd_public.utils.IPDialog;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** Runs the stand-in server on loopback once per test JVM and points the app's server setting at it. */
public final class AppTestSupport {
    private static StubServer server;

    private AppTestSupport() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0, "stubs/server/seed.json");
        }
        return server;
    }

    /** Call in @Before: the setting is read by the app before UrlConfig is first used. */
    public static void pointAppAtServer() {
        IPDialog.save(server().baseUrl(), "127.0.0.1:1883");
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
