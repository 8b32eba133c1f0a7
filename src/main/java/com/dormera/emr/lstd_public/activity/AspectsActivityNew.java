/*
 * Summary page for a patient's ASPECTS scores, with one CT row and one MRI row, each showing its
 * front and back circulation values. The "key" extra selects the rs set or the jr set of scores,
 * and it steers both the display in MyHandler and which scoring type a tapped row opens in
 * AspectsActivity. Each onResume schedules a fetch one second later; AspectsFrontGradeContraller
 * replies to myHandler with code 200 and an AspectStateBean. That reply refreshes the four text
 * views, so values edited in AspectsActivity show up after returning. Leaving by toolbar or back
 * key always returns RESULT_OK with the launching intent.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.AspectStateBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.controller.AspectsFrontGradeContraller;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ASPECTS评分页面
 */
public class AspectsActivityNew extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_ct)
    LinearLayout rl_ct;
    @BindView(R.id.tv_ct_front)
    TextView tvCtFront;
    @BindView(R.id.tv_ct_queen)
    TextView tvCtQueen;
    @BindView(R.id.rl_mri)
    LinearLayout rl_mri;
    @BindView(R.id.tv_mri_front)
    TextView tvMriFront;
    @BindView(R.id.tv_mri_queen)
    TextView tvMriQueen;

    @Override
    protected int getLayout() {
        return R.layout.activity_aspects_new;
    }

    /**
     * The "key" extra. Null, empty or "rs" selects the rs scores; any other value selects the jr
     * scores, both for display and for which type is launched.
     */
    private String rsFront;
    private String hzid;

    private static class MyHandler extends Handler {
        private final WeakReference<AspectsActivityNew> wkActivity;
        private AspectsActivityNew activity;

        public MyHandler(AspectsActivityNew mActivity) {
            wkActivity = new WeakReference<AspectsActivityNew>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A null bean changes nothing. Other message codes are ignored.
                case 200:
                    AspectStateBean aspectBean = (AspectStateBean) msg.obj;
                    if (aspectBean != null) {
                        String rsCtFrontStr = aspectBean.getRsCtFront();
                        String rsCtQueenStr = aspectBean.getRsCtQueen();
                        String rsMriFrontStr = aspectBean.getRsMriFront();
                        String rsMriQueenStr = aspectBean.getRsMriQueen();
                        String jrCtFrontStr = aspectBean.getJrCtFront();
                        String jrCtQueenStr = aspectBean.getJrCtQueen();
                        String jrMriFrontStr = aspectBean.getJrMriFront();
                        String jrMriQueenStr = aspectBean.getJrMriQueen();
                        // Key "rs" or no key shows the rs fields. Any other key shows the jr fields
                        // in the same four views.
                        if (activity.rsFront == null || activity.rsFront.equals("rs")) {
                            //如果前或者后不为空。显示相关的
                            if (rsCtFrontStr != null && rsCtQueenStr == null) {
                                // Each circulation pair follows the same rules. If only one value
                                // is present it is shown and its partner is hidden; if both are
                                // present both are shown; if both are null the views keep their
                                // previous state.
                                activity.tvCtQueen.setVisibility(View.GONE);
                                activity.tvCtFront.setVisibility(View.VISIBLE);
                                activity.tvCtFront.setText("前循环:" + rsCtFrontStr);
                            }
                            if (rsCtQueenStr != null && rsCtFrontStr == null) {
                                activity.tvCtFront.setVisibility(View.GONE);
                                activity.tvCtQueen.setVisibility(View.VISIBLE);
                                activity.tvCtQueen.setText("后循环:" + rsCtQueenStr);
                            }
                            if (rsCtFrontStr != null && rsCtQueenStr != null) {
                                activity.tvCtFront.setText("前循环:" + rsCtFrontStr);
                                activity.tvCtQueen.setText("后循环:" + rsCtQueenStr);
                                activity.tvCtFront.setVisibility(View.VISIBLE);
                                activity.tvCtQueen.setVisibility(View.VISIBLE);
                            }
                            // The MRI pair follows the same visibility rules as the CT pair above,
                            // using the rs MRI values.
                            if (rsMriFrontStr != null && rsMriQueenStr == null) {
                                activity.tvMriQueen.setVisibility(View.GONE);
                                activity.tvMriFront.setVisibility(View.VISIBLE);
                                activity.tvMriFront.setText("前循环:" + rsMriFrontStr);
                            }
                            if (rsMriQueenStr != null && rsMriFrontStr == null) {
                                activity.tvMriFront.setVisibility(View.GONE);
                                activity.tvMriQueen.setVisibility(View.VISIBLE);
                                activity.tvMriQueen.setText("后循环:" + rsMriQueenStr);
                            }
                            if (rsMriFrontStr != null && rsMriQueenStr != null) {
                                activity.tvMriFront.setVisibility(View.VISIBLE);
                                activity.tvMriQueen.setVisibility(View.VISIBLE);
                                activity.tvMriFront.setText("前循环:" + rsMriFrontStr);
                                activity.tvMriQueen.setText("后循环:" + rsMriQueenStr);
                            }
                        } else {
                            //如果前或者后不为空。显示相关的
                            if (jrCtFrontStr != null && jrCtQueenStr == null) {
                                // Same rules as the rs branch, but the CT and MRI rows are filled
                                // from the jr fields.
                                activity.tvCtQueen.setVisibility(View.GONE);
                                activity.tvCtFront.setVisibility(View.VISIBLE);
                                activity.tvCtFront.setText("前循环:" + jrCtFrontStr);
                            }
                            if (jrCtQueenStr != null && jrCtFrontStr == null) {
                                activity.tvCtFront.setVisibility(View.GONE);
                                activity.tvCtQueen.setVisibility(View.VISIBLE);
                                activity.tvCtQueen.setText("后循环:" + jrCtQueenStr);
                            }
                            if (jrCtFrontStr != null && jrCtQueenStr != null) {
                                activity.tvCtFront.setText("前循环:" + jrCtFrontStr);
                                activity.tvCtQueen.setText("后循环:" + jrCtQueenStr);
                                activity.tvCtFront.setVisibility(View.VISIBLE);
                                activity.tvCtQueen.setVisibility(View.VISIBLE);
                            }
                            if (jrMriFrontStr != null && jrMriQueenStr == null) {
                                activity.tvMriQueen.setVisibility(View.GONE);
                                activity.tvMriFront.setVisibility(View.VISIBLE);
                                activity.tvMriFront.setText("前循环:" + jrMriFrontStr);
                            }
                            if (jrMriQueenStr != null && jrMriFrontStr == null) {
                                activity.tvMriFront.setVisibility(View.GONE);
                                activity.tvMriQueen.setVisibility(View.VISIBLE);
                                activity.tvMriQueen.setText("后循环:" + jrMriQueenStr);
                            }
                            if (jrMriFrontStr != null && jrMriQueenStr != null) {
                                activity.tvMriFront.setVisibility(View.VISIBLE);
                                activity.tvMriQueen.setVisibility(View.VISIBLE);
                                activity.tvMriFront.setText("前循环:" + jrMriFrontStr);
                                activity.tvMriQueen.setText("后循环:" + jrMriQueenStr);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Created with this activity at field initialisation; it only handles code 200 from the
     * controller.
     */
    private AspectsActivityNew.MyHandler myHandler = new AspectsActivityNew.MyHandler(this);
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        rsFront = intent.getStringExtra("key");
        hzid = intent.getStringExtra("hzid");
        // An empty or absent key falls back to the rs title, matching the rs display rule.
        if (rsFront != null && !"".equals(rsFront)) {
            if (rsFront.equals("rs")) {
                initToolBar(toolbar, true, "ASPECTS评分");
            } else {
                initToolBar(toolbar, true, "介入前ASPECTS评分");
            }
        } else {
            initToolBar(toolbar, true, "ASPECTS评分");
        }
        initView();
    }

    private AspectsFrontGradeContraller aspectsGradeContraller;

    @Override
    protected void onResume() {
        super.onResume();
        //每次页面恢复后延迟1000毫秒请求一下数据
        timerTask = new TimerTask() {
            @Override
            public void run() {
                initData();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 1000);
    }

    public void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultBack();
            }
        });
    }

    /**
     * 请求服务器数据
     */
    public void initData() {
        // A new controller is built for every fetch, always replying to the same myHandler.
        aspectsGradeContraller = new AspectsFrontGradeContraller(myHandler, this);
        aspectsGradeContraller.pingfenInfoResult(hzid);
    }

    @OnClick({R.id.rl_ct, R.id.rl_mri})
    public void onClick(View view) {
        // Taps do anything only when HZState is empty, "0", "2" or "5", or when Config.isCanEdit
        // is set; otherwise they are silently ignored.
        if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2")
                || patient.getHZState().equals("5") || Config.isCanEdit) {
            // Uses the same rs/jr rule as the display, so the row a user taps opens the score set
            // they are viewing.
            if (rsFront == null || rsFront.equals("rs")) {
                rsSwitch(view);
            } else {
                jrSwitch(view);
            }
        }
    }

    public void jrSwitch(View view) {
        switch (view.getId()) {
            case R.id.rl_ct:
                // The user code is compared only when the department equals "急诊科"; a user matching
                // both gets a toast and no screen opens.
                if (!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals("00684")) {
                    ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
                } else {
                    // Opens the pre-intervention CT score (type "jrct") with request code 0; the
                    // result code is not read, and the next onResume refetch shows any changes.
                    Intent intent = new Intent(this, AspectsActivity.class);
                    intent.putExtra("hzid", hzid);
                    intent.putExtra("type", "jrct");
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.rl_mri:
                if (!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals("00684")) {
                    ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(this, AspectsActivity.class);
                    intent.putExtra("hzid", hzid);
                    // "jrmri" gives the same title in AspectsActivity as "jrct"; the type argument
                    // tells the fragments which score to handle.
                    intent.putExtra("type", "jrmri");
                    startActivityForResult(intent, 0);
                }
                break;
        }
    }

    public void rsSwitch(View view) {
        switch (view.getId()) {
            case R.id.rl_ct:
                // The same department and user-code block applies to the rs rows.
                if (!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals("00684")) {
                    ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(this, AspectsActivity.class);
                    intent.putExtra("hzid", hzid);
                    // The rs rows use separate CT and MRI types ("rsct", "rsmri"), and
                    // AspectsActivity gives each its own title.
                    intent.putExtra("type", "rsct");
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.rl_mri:
                if (!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals("00684")) {
                    ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(this, AspectsActivity.class);
                    intent.putExtra("hzid", hzid);
                    intent.putExtra("type", "rsmri");
                    startActivityForResult(intent, 0);
                }
                break;
        }
    }

    public void resultBack() {
        // Returns the launching intent unchanged with RESULT_OK, so the caller is told to continue
        // whether or not anything was edited.
        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through resultBack like the toolbar arrow, so the result code does not
        // depend on how the user leaves.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resultBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer and task held in the fields so a pending delayed fetch does not run
        // after the page is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }
}
