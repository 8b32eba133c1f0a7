/*
 * Hosts the privacy policy prompt as a result-returning screen. start() launches it for a request
 * code. The embedded tip view reports the user's choice, which becomes RESULT_CANCELED or
 * RESULT_OK before the screen closes without a transition animation. Back presses are ignored, so
 * the user has to pick one of the two choices.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.PrivacyPolicyTipView;

public class PrivacyPolicyTipActivity extends Activity {

    private PrivacyPolicyTipView privacy_policy_tip_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy_tip);
        initView();
    }

    private void initView() {
        privacy_policy_tip_view = (PrivacyPolicyTipView) findViewById(R.id.privacy_policy_tip_view);
        privacy_policy_tip_view.setOnPrivacyPolicyViewListener(new PrivacyPolicyTipView.OnPrivacyPolicyViewListener() {
            @Override
            public void onCancel() {
                setResult(RESULT_CANCELED);
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onContinue() {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * The empty override swallows the back key, so back does not close the prompt or return a
     * result.
     */
    @Override
    public void onBackPressed() {
    }

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PrivacyPolicyTipActivity.class);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(0, 0);
    }
}
