/*
 * Shows the installed version name and lets the user start an XUpdate check against
 * UrlConfig.UPDATE_VERSION, with a progress dialog around the check. Two underlined links each
 * open UserWebviewActivity with their label as a tag. MyHandler receives messages posted through
 * OperationController; on GET_VERSIONINFO_SUCCESS it passes the VersionBean to checkVersion.
 * checkVersion compares it with the local version and either shows a toast or offers a dialog that
 * opens the download URL. onDestroy drops pending handler messages and cancels requests tagged
 * "getVersionInfo".
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.ScreenOrientationActivity;
import com.dormera.emr.lstd_public.bean.VersionBean;
import com.dormera.emr.lstd_public.callback.CustomUpdatePrompter;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.CProgressDialogUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.lang.ref.WeakReference;

public class CheckVersionActivity extends ScreenOrientationActivity {
    private PackageInfo packageInfo;
    private OperationController operationController;
    /**
     * Created during field initialisation, so it already exists when onCreate hands it to
     * OperationController.
     */
    private MyHandler myHandler = new MyHandler(this);
    private int isHaveNewVersion;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_version)
    Button btn_version;

    @BindView(R.id.tv_version)
    TextView tv_version;

    @BindView(R.id.tv_current_version)
    TextView tv_current_version;

    @BindView(R.id.tv_judgement_version)
    TextView tv_judgement_version;

    @BindView(R.id.user_click)
    TextView user_click;

    @BindView(R.id.user_click1)
    TextView user_click1;

    @Override
    protected int getLayout() {
        return R.layout.activity_checkversion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "版本信息");
        isHaveNewVersion = getIntent().getIntExtra("isHaveNew", 0);
        operationController = new OperationController(myHandler, this);

        try {
            // Flags 0 request no extra package data; only versionName is read from the result.
            packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The version name is prefixed with "V", so a versionName of 2.3.1 is shown as V2.3.1.
        tv_version.setText("V" + packageInfo.versionName);
        tv_current_version.setText("当前版本 V" + packageInfo.versionName);

        btn_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isWifiOnly(false) lets the check run on any connection. The anonymous
                // DefaultUpdateChecker keeps the library's own behaviour through its super calls
                // and only adds showing the progress dialog before the check and cancelling it
                // after. CustomUpdatePrompter handles how a found update is presented.
                XUpdate.newBuild(CheckVersionActivity.this)
                        .isWifiOnly(false)
                        .updateUrl(UrlConfig.UPDATE_VERSION)
                        .updateChecker(new DefaultUpdateChecker() {
                            @Override
                            public void onBeforeCheck() {
                                super.onBeforeCheck();
                                CProgressDialogUtils.showProgressDialog(CheckVersionActivity.this, "查询中...");
                            }

                            @Override
                            public void onAfterCheck() {
                                super.onAfterCheck();
                                CProgressDialogUtils.cancelProgressDialog(CheckVersionActivity.this);

                            }

                        })
                        .updatePrompter(new CustomUpdatePrompter())
                        .update();

            }
        });

        SpannableString content = new SpannableString("用户协议");
        // The span from 0 to 4 covers all four characters of the label. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps the underline from spreading to text inserted at either edge.
        content.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        user_click.setText(content);

        SpannableString content1 = new SpannableString("隐私政策");
        content1.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        user_click1.setText(content1);

        user_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same text as the link label in the "tag" extra; the second link does
                // the same with its own label.
                Intent intent = new Intent(CheckVersionActivity.this, UserWebviewActivity.class);
                intent.putExtra("tag", "用户协议");
                startActivity(intent);
            }
        });
        user_click1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckVersionActivity.this, UserWebviewActivity.class);
                intent.putExtra("tag", "隐私政策");
                startActivity(intent);
            }
        });

    }

    /**
     * Static, so it holds no implicit reference to the activity. The activity is read from the
     * weak reference once, in the constructor, and then kept in the activity field for every
     * message.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CheckVersionActivity> wkActivity;
        private CheckVersionActivity activity;

        public MyHandler(CheckVersionActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {

            // Only GET_VERSIONINFO_SUCCESS is handled, and any other what value is ignored. For
            // that code, msg.obj must be a VersionBean or the cast throws.
            switch (msg.what) {
                case HandlerCode.GET_VERSIONINFO_SUCCESS:
                    VersionBean version = (VersionBean) msg.obj;
                    activity.checkVersion(version);
                    LogUtil.d("hwz", "获取成功");
                    break;
            }
        }
    }

    private void checkVersion(final VersionBean version) {
        try {
            // The local value is the package versionName, while the server value is
            // VersionBean.getVersionCode. Both are compared as plain strings.
            String versionCode = getVersionCode();//本地版本号
            String versionName = version.getVersionCode();//服务器版本号
            LogUtil.d("hwz", "本地" + versionCode);
            LogUtil.d("hwz", "服务" + versionName);

            // Only exact string equality counts as up to date. With local "2.1.0", a server value
            // of "2.1.0" gives the toast, but "2.2.0", "2.1" or even an older "2.0.0" all open the
            // update dialog.
            if (versionCode.equals(versionName)) {
                ToastUtil.show(this, "当前已是最新版本", Toast.LENGTH_SHORT);
            } else {
                // 更新到最新版本提示窗口
                AlertDialog deleteDlg = new AlertDialog.Builder(this).setTitle("版本更新").setMessage("是否更新到最新版本?").setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = null;
                        // A URL containing "http" anywhere is used as is; any other URL is
                        // appended to UrlConfig.IMG_URL, so "apk/app.apk" becomes IMG_URL +
                        // "apk/app.apk". A null or empty URL leaves content_url null, and the
                        // intent is started with no data.
                        if (version.getUrl() != null && !TextUtils.isEmpty(version.getUrl())) {
                            if (version.getUrl().contains("http")) {
                                content_url = Uri.parse(version.getUrl());
                            } else {
                                content_url = Uri.parse(UrlConfig.IMG_URL + version.getUrl());
                            }
                        }

                        intent.setData(content_url);
                        startActivity(intent);

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                deleteDlg.show();

                // The buttons are fetched after show(), because AlertDialog creates them only once
                // it is shown. The text is then restyled to 18 sp, red for the positive button and
                // gray for the negative one.
                Button positiveButton = deleteDlg.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextSize(18);
                positiveButton.setTextColor(Color.RED);
                Button negativeButton = deleteDlg.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setTextSize(18);
                negativeButton.setTextColor(Color.GRAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, this returns the installed package's versionName string. A
     * NameNotFoundException propagates to the catch in checkVersion.
     */
    private String getVersionCode() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing every pending message keeps handleMessage from acting on the destroyed
        // activity. Requests tagged "getVersionInfo" are also cancelled.
        myHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag("getVersionInfo");
    }

}
