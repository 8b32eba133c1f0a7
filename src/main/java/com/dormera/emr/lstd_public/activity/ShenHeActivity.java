/*
 * Shows a registration review status passed in the "zhuangtai" extra: "0" submitted, "1" under
 * review, "2" rejected with an optional reason, "3" approved with login details. The approved text
 * is built from values in the "name" SPUtils store. Both buttons close the screen; the re-register
 * button first opens ZhuCectivity with the usdId taken from the intent in the rejected case.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.utils.NewTextView;
import com.dormera.emr.lstd_public.utils.SPUtils;

public class ShenHeActivity extends BaseActivity {

    @BindView(R.id.img_shenhe)
    ImageView img_shenhe;
    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_neirong)
    NewTextView tv_neirong;
    @BindView(R.id.btn_login_go)
    Button btn_login;
    @BindView(R.id.btn_zhuce_go)
    Button btn_zhuce;

    /**
     * Overwritten in onCreate by the "zhuangtai" extra, which may be null.
     */
    private String shenhe = "";
    /**
     * Filled only for status "2"; in any other case the re-register button passes this empty
     * string to ZhuCectivity.
     */
    private String usdId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "注册状态");
        // Makes the detail text selectable so account details can be copied.
        tv_neirong.setTextIsSelectable(true);
        Intent intent = getIntent();
        shenhe = intent.getStringExtra("zhuangtai");
        String boHuiYuanYin = intent.getStringExtra("boHuiYuanYin");
        String PHONE = SPUtils.getInstance("name").getString("PHONE");
        // A missing, empty or unrecognized status skips the switch, so none of the status views
        // are changed.
        if (shenhe != null && !TextUtils.isEmpty(shenhe)) {
            switch (shenhe) {
                case "0":
                    img_shenhe.setBackgroundResource(R.mipmap.tijiaochenggong);
                    tv_shenhe.setText("提交成功");
                    break;
                case "1":
                    img_shenhe.setBackgroundResource(R.mipmap.shenhezhong);
                    tv_shenhe.setText("审核中");
                    break;
                case "2":
                    usdId = intent.getStringExtra("usdId");
                    img_shenhe.setBackgroundResource(R.mipmap.shenhebohui);
                    tv_shenhe.setText("审核驳回");
                    String yuanYin = "";
                    // A null or empty reason extra drops the feedback line from the message.
                    if (TextUtils.isEmpty(boHuiYuanYin)) {
                        yuanYin = "非常遗憾，审核被驳回。\n审核电话：010-55501234。";
                    } else {
                        yuanYin = "非常遗憾，审核被驳回。\n审核电话：010-55501234。\n反馈意见：" + boHuiYuanYin;
                    }
                    tv_neirong.setText(yuanYin);
                    btn_zhuce.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    // The approved text depends on the stored GUANLI and GUANLI2. For example,
                    // GUANLI "0" gives the app-login text; GUANLI "1" with GUANLI2 "1" gives admin
                    // web plus clinical app login; GUANLI "1" with any other GUANLI2 gives the
                    // admin web-only text.
                    String gl1 = SPUtils.getInstance("name").getString("GUANLI");
                    String BIANMA_ys = SPUtils.getInstance("name").getString("BIANMA");
                    String gl2 = SPUtils.getInstance("name").getString("LEIXING");
                    String GONGHAO_ys = SPUtils.getInstance("name").getString("GONGHAO");
                    String GUANLI2_ys = SPUtils.getInstance("name").getString("GUANLI2");
                    // Any GUANLI other than "1", including null or empty, takes the clinical
                    // app-login message.
                    if (TextUtils.isEmpty(gl1) || gl1 == null || !gl1.equals("1")) {
                        img_shenhe.setBackgroundResource(R.mipmap.shenhetongguo);
                        tv_shenhe.setText("审核通过");
                        tv_neirong.setText("恭喜您成功注册中国卒中急救地图。\n" +
                                "请在app端登录\n登录账号：" + PHONE + "\n医院编码：" + BIANMA_ys + "\n工号：" + GONGHAO_ys + "\n" +
                                "登录密码为您注册时设置的密码。\n" +
                                "如有疑问，请联系数据中心张老师，联系电话：010-55505678。");
                        btn_login.setVisibility(View.VISIBLE);
                        btn_zhuce.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(GUANLI2_ys) && GUANLI2_ys != null && GUANLI2_ys.equals("1")) {
                        img_shenhe.setBackgroundResource(R.mipmap.shenhetongguo);
                        tv_shenhe.setText("审核通过");
                        tv_neirong.setText("恭喜您成功注册中国卒中急救地图“管理员”。\n" +
                                "电脑端打开https://map.example登录。\n" +
                                "登录账号：" + PHONE + "\n登录密码为您注册时设置的密码。\n\n" +
                                "在app端登录临床角色账号。\n登录账号：" + PHONE + "\n" +
                                "医院编码：" + BIANMA_ys + "\n工号：" + GONGHAO_ys + "\n登录密码为您注册时设置的密码。\n" +
                                "如有疑问，请联系数据中心张老师，联系电话：010-55505678。");
                        btn_login.setVisibility(View.VISIBLE);
                        btn_zhuce.setVisibility(View.VISIBLE);
                    } else {
                        img_shenhe.setBackgroundResource(R.mipmap.shenhetongguo);
                        tv_shenhe.setText("审核通过");
                        tv_neirong.setText("恭喜您成功注册中国卒中急救地图“管理员”。\n" +
                                "电脑端打开https://map.example登录。\n" +
                                "登录账号：" + PHONE + "\n登录密码为您注册时设置的密码。\n" +
                                "如有疑问，请联系数据中心张老师，联系电话：010-55505678。");
                        btn_login.setVisibility(View.VISIBLE);
                        btn_zhuce.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
        // Login just finishes this screen, returning to whatever started it.
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens registration with usdId (empty unless the status was "2"), then closes this
        // screen.
        btn_zhuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZhuCectivity.start(ShenHeActivity.this, usdId);
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shen_he;
    }
}
