/*
 * Declares a BaseActivity subclass that supplies 0 as its layout resource id.
 */
package com.dormera.emr.lstd_public.activity;

import com.dormera.emr.lstd_public.base.BaseActivity;

/**
 * 结果查看Activity
 */
public class RongShuanJieGuoActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return 0;
    }
}
