/*
 * Walks the app's start-up screens as a user would under Robolectric and saves a numbered PNG of
 * each screen it reaches. The welcome screen is built first, and the privacy tip it starts for a
 * result is built from that same intent, accepted, and answered with RESULT_OK. The launched
 * screens are then skipped until the login screen appears. After AppTestSupport logs in, each
 * following screen is opened and its tv_first button is tapped, up to three times, until no screen
 * follows. Every capture goes through shot, which shares the count field so file names keep their
 * order.
 */
package com.dormera.emr.lstd_public;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dormera.emr.lstd_public.activity.PrivacyPolicyTipActivity;
import com.dormera.emr.lstd_public.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the program: boots the application and the launcher under Robolectric with the server stand-in
 * on loopback, walks the start chain as a user (consent, log in as a triage nurse by phone, sign in) and saves a PNG
 * of each screen under target/screenshots. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStart {
    /**
     * Shared by every shot call and incremented before use, so the first capture is named
     * 01-WelcomeActivity.png and the second 02-PrivacyPolicyTipActivity.png.
     */
    private int count;

    @Test
    public void start() throws IOException {
        AppTestSupport.pointAppAtServer();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper clock by a second so work the welcome screen posted with a
        // delay runs before it is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shot(welcome);
        // The welcome screen started the tip screen for a result, and the same intent is needed
        // later so receiveResult can match the request.
        Intent tip = shadowOf(welcome).getNextStartedActivityForResult().intent;
        PrivacyPolicyTipActivity tipScreen = Robolectric.buildActivity(PrivacyPolicyTipActivity.class, tip).setup().get();
        shot(tipScreen);
        tipScreen.findViewById(R.id.tv_ok).performClick();
        // Hands RESULT_OK back to the welcome screen as if the tip screen had returned, which
        // makes it start its next screens.
        shadowOf(welcome).receiveResult(tip, Activity.RESULT_OK, null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Other started intents may come before the login screen, so they are taken from the queue
        // and dropped.
        while (!next.getComponent().getClassName().endsWith("LoginActivity")) {
            next = shadowOf(welcome).getNextStartedActivity();
        }
        Activity screen = open(next);
        next = AppTestSupport.loginAs("13800000005");
        // Stops after three screens, when login gives no next intent, or when a screen has no
        // visible tv_first to tap.
        for (int i = 0; i < 3 && next != null; i++) {
            screen = open(next);
            View first = screen.findViewById(R.id.tv_first);
            if (first == null || !first.isShown()) {
                break;
            }
            first.performClick();
            // Copied to a final local, with a one-slot array for the result, because the lambda
            // cannot assign to locals.
            Activity signing = screen;
            Intent[] after = new Intent[1];
            AppTestSupport.waitFor(() -> (after[0] = shadowOf(signing).getNextStartedActivity()) != null);
            next = after[0];
        }
    }

    private Activity open(Intent intent) throws IOException {
        Class<? extends Activity> type;
        try {
            // Resolves the started screen from the class name in its component, so any activity in
            // the app can be opened.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Two seconds of looper time let the screen's load work finish before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shot(activity);
        return activity;
    }

    private void shot(Activity activity) throws IOException {
        // Runs pending main-looper tasks so layout is current before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view's size comes from the qualifiers in @Config, which fix the window at 360
        // by 640 dp at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        String name = String.format("%02d-%s.png", ++count, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screenshots/" + name);
    }
}
