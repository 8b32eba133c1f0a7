package com.dormera.emr.lstd_public;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.utils.SpUtil;

import org.robolectric.Robolectric;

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

    /**
     * Logs a seed user in through the login screen (it opens in phone-number mode; password 123456, consent
     * already given) and returns the screen the app opens next.
     */
    public static Intent loginAs(String phone) {
        SpUtil.savePrivacyPolicy("1");
        CzjjMap_Application.getInstance().sdkInit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens started earlier in this test are not the answer
        }
        ((EditText) login.findViewById(R.id.et_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkbox_user)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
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
