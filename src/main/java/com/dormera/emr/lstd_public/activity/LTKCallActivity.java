/*
 * Shows a one-key call screen: a list of call targets shown through LTKCallAdapter, plus a bottom
 * bar whose items open other screens. initView hides the age, completion and call sections, titles
 * the card "一键呼叫", fills the list and registers this activity as the click listener. onClick then
 * routes each bottom-bar tap. The list entries are built in code rather than loaded.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.LTKCallAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LTKCallBean;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.util.ArrayList;

public class LTKCallActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_zhuye)
    LinearLayout ll_zhuye;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_bingan)
    LinearLayout ll_bingan;
    @BindView(R.id.ltk_mine)
    LinearLayout ltk_mine;
    @BindView(R.id.ll_hujiao)
    LinearLayout ll_hujiao;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.iv_call)
    ImageView iv_call;
    @BindView(R.id.tv_greencall)
    TextView tv_greencall;  //绿色呼叫
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.tv_greentime)
    TextView tv_greentime;//绿色时间
    @BindView(R.id.iv_bingan)
    ImageView iv_bingan;
    @BindView(R.id.tv_bingan)
    TextView tv_bingan;//病案
    @BindView(R.id.iv_mine)
    ImageView iv_mine;
    @BindView(R.id.tv_mine)
    TextView tv_mine;

    @BindView(R.id.lv_mail)
    ListView lv_mail;
    @BindView(R.id.tv_nianling)
    TextView tv_nianling;
    @BindView(R.id.tv_greencard_name)
    TextView tv_greencard_name; //名字
    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;


    /**
     * Reused for every navigation in onClick; each tap replaces it with a new Intent.
     */
    private Intent intent;
    /**
     * Holds the adapter's rows; it is built once in initView.
     */
    private ArrayList<LTKCallBean> ltkCallBeen;

    @Override
    protected int getLayout() {
        return R.layout.activity_ltkcall;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        ll_zhuye.setVisibility(View.VISIBLE);
        ll_zhuye.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        ll_bingan.setOnClickListener(this);
        ltk_mine.setOnClickListener(this);

        tv_nianling.setVisibility(View.GONE);
        tv_wancheng.setVisibility(View.GONE);
        // ll_hujiao never gets a click listener, so four bottom-bar items stay tappable.
        ll_hujiao.setVisibility(View.GONE);

        ll_zhuye.setVisibility(View.VISIBLE);
        tv_greencard_name.setText("一键呼叫");

        ltkCallBeen = new ArrayList<>();
        ltkCallBeen.clear();
        ltkCallBeen.add(new LTKCallBean(true,"急诊科","沦落了"));
        // Adds five identical rows after the first, so the adapter gets six rows in all (1 + 5).
        for(int i = 0 ; i < 5 ;i++) {
            ltkCallBeen.add(new LTKCallBean(true,"急诊科1","沦落了"));
            }
        LTKCallAdapter ltkCallAdapter = new LTKCallAdapter(ltkCallBeen,this);
        lv_mail.setAdapter(ltkCallAdapter);
    }

    @Override
    public void onClick(View v) {
        // ll_time only shows a toast and stays on this screen. The other three cases start a new
        // activity without finishing this one, so pressing back returns here.
        switch (v.getId()){
            case R.id.ll_bingan:
                intent = new Intent(this,Green_binganActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_time:
                ToastUtil.show(this,"时间轴",Toast.LENGTH_SHORT);
                break;
            case R.id.ltk_mine:
                intent = new Intent(this,LTKMineActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_zhuye:
                intent = new Intent(this,TaskListActivity.class);
                startActivity(intent);
                break;

        }
    }
}
