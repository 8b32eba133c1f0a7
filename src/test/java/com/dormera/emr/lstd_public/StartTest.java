/*
 * Robolectric tests of the launcher's privacy-consent step. The helper starts WelcomeActivity and
 * lets one second of main-looper time pass, which makes it start PrivacyPolicyTipActivity for a
 * result. The helper then builds that consent screen from the same intent, taps the chosen button
 * and hands the screen's result code and data back to the launcher. Each test then checks what the
 * launcher does next: open the login screen, or finish.
 */
package com.dormera.emr.lstd_public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.activity.PrivacyPolicyTipActivity;
import com.dormera.emr.lstd_public.activity.WelcomeActivity;
import com.dormera.emr.lstd_public.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The launcher fades in, asks for privacy consent, then opens the login screen or closes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before every test so each launch talks to the same test server setup.
        AppTestSupport.pointAppAtServer();
    }

    /** Starts the launcher and answers the consent screen with the given button; returns the launcher. */
    private WelcomeActivity answerConsent(int button) {
        // setup() drives the launcher through create, start and resume before any time passes.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent screen is only launched after main-looper time has passed, so one second is
        // advanced before it is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity shadow = shadowOf(welcome);
        // Takes the first for-result launch the launcher made; the next line fails the test if it
        // is anything other than the consent screen.
        ShadowActivity.IntentForResult tip = shadow.getNextStartedActivityForResult();
        assertEquals(PrivacyPolicyTipActivity.class.getName(), tip.intent.getComponent().getClassName());

        ActivityController<PrivacyPolicyTipActivity> tipScreen =
                Robolectric.buildActivity(PrivacyPolicyTipActivity.class, tip.intent).setup();
        // The button id is the only thing that differs between agreeing and declining.
        AppTestSupport.tap(tipScreen.get().findViewById(button));
        // Either button must close the consent screen; otherwise no result would ever reach the
        // launcher.
        assertTrue(tipScreen.get().isFinishing());
        ShadowActivity tipShadow = shadowOf(tipScreen.get());
        // Robolectric does not pass results between activities by itself, so the consent screen's
        // result is passed back to the launcher by hand.
        shadow.receiveResult(tip.intent, tipShadow.getResultCode(), tipShadow.getResultIntent());
        return welcome;
    }

    @Test
    public void consentOpensTheLoginScreen() {
        // tv_ok is the agree button.
        WelcomeActivity welcome = answerConsent(R.id.tv_ok);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Agreeing stores "1" as the privacy-policy flag in shared preferences.
        assertEquals("1", SpUtil.getPrivacyPolicy());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Building the started intent shows the login screen really opens with its password field
        // visible.
        assertTrue(login.findViewById(R.id.et_pwd).isShown());
    }

    @Test
    public void decliningClosesTheApp() {
        // tv_cancel is the decline button, which must finish the launcher itself.
        WelcomeActivity welcome = answerConsent(R.id.tv_cancel);
        assertTrue(welcome.isFinishing());
        // Drains every activity the launcher started and checks that none of them is the login
        // screen.
        for (Intent next; (next = shadowOf(welcome).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
