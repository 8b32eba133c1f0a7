/*
 * Shows a screen titled 开启绿道 whose one action is the iv_open image. Tapping it opens
 * PatientTypeActivity with the boolean extra isLvDao set to true and finishes this activity, so
 * going back from the next screen does not return here.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;

public class OpenLvDaoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_open)
    ImageView iv_open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "开启绿道");
        iv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpenLvDaoActivity.this, PatientTypeActivity.class);
                intent.putExtra("isLvDao", true);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_openlvdao;
    }
}
