/*
 * Shows the rejection reason stored on the cached patient under a titled toolbar whose back arrow
 * closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;

public class RejectReasonActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_reject_reason)
    TextView tv_reject_reason;
    @Override
    protected int getLayout() {
        return R.layout.activity_reject_reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "驳回原因");

        // An empty reason leaves the text view showing its layout text.
        String reason=SpUtil.getPatient().getHZStateReason();
        if (!StringUtil.isEmpty(reason)){
            tv_reject_reason.setText(reason);
        }
    }

    /**
     * Overrides the base toolbar setup so that the navigation icon simply finishes this activity.
     */
    @Override
    public void initToolBar(Toolbar mToolbar, boolean homeAsUpEnabled, String title) {
        mToolbar.setTitle(title);
        // Must come before getSupportActionBar, which returns null until a toolbar is installed as
        // the action bar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
