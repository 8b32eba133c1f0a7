/*
 * Consent screen for interventional treatment, built on ZqtyBaseActivity and configured through
 * its overrides. The view accessors give the base class the bound widgets. The getter and setter
 * pairs say which ZaiGuanZhuBean fields hold the agreement, refusal reason, talk and signature
 * times, duration and consent tool. This class adds the large-vessel occlusion choice, a
 * chest-pain variant that changes the title and hides that question, and a broadcast after saving
 * when is_rs is set.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * 介入知情同意（胸痛患者为 PCI 知情同意）：开始谈话、谈话结束、家属签字时间及照片，是否同意介入（拒绝时记录拒绝介入/放弃治疗），
 * 耗时，是否大血管闭塞，介入知情工具
 */
public class JRZQTYActivity extends ZqtyBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.juece_zhiqingtongyi)
    RecyclerView listView;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tanhua_shijian)
    TextView tanhua_shijian;
    @BindView(R.id.qianzi_shijian)
    TextView qianzi_shijian;
    @BindView(R.id.ll_zhiqing)
    LinearLayout ll_zhiqing;
    @BindView(R.id.tv_zhiqinggongju)
    TextView tv_zhiqinggongju;
    @BindView(R.id.tanhua_rclView)
    RecyclerView tanhua_rclView;
    @BindView(R.id.qianzi_rclView)
    RecyclerView qianzi_rclView;
    @BindView(R.id.rg_zqty)
    SegmentedGroup rg_zqty;
    @BindView(R.id.layout_rs_agree)
    LinearLayout layout_rs_agree;
    @BindView(R.id.layout_zq_jujue)
    RelativeLayout layout_zq_jujue;
    @BindView(R.id.layout_zqty_jujue)
    SegmentedGroup layout_zqty_jujue;
    @BindView(R.id.jr_haoshi)
    EditText jr_haoshi;
    @BindView(R.id.rg_daxueguan)
    SegmentedGroup rg_daxueguan;
    @BindView(R.id.rb_daxueguan_yes)
    RadioButton rb_daxueguan_yes;
    @BindView(R.id.tanhuajieshu_shijian)
    TextView tanhuajieshu_shijian;
    @BindView(R.id.jr_haoshi_layout)
    LinearLayout jr_haoshi_layout;

    /**
     * 由溶栓页面（未溶栓且拒绝溶栓）转来
     */
    private boolean is_rs;

    public JRZQTYActivity() {
        // Two fixed codes go to the base constructor; everything else is configured here through
        // overrides.
        super("JRTH", "JRQZ");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_jrzqty;
    }

    @Override
    void initHeader() {
        // 胸痛患者为 PCI 知情同意，不问是否大血管闭塞
        if (patient != null && "胸痛".equals(patient.getHZStr13())) {
            initToolBar(toolbar, true, "PCI知情同意");
            View layout_dxg = findViewById(R.id.layout_dxg);
            // findViewById returns null when the inflated layout has no such view, so hiding is
            // skipped instead of throwing.
            if (layout_dxg != null) {
                layout_dxg.setVisibility(View.GONE);
            }
        } else {
            initToolBar(toolbar, true, "介入知情同意");
        }
        // A missing extra reads as false, so onSaved broadcasts nothing unless the caller set
        // is_rs.
        is_rs = getIntent().getBooleanExtra("is_rs", false);
    }

    @Override
    void initMoreListener() {
        rg_daxueguan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 是否大血管闭塞："1" 是，"0" 否
                if (checkedId == rb_daxueguan_yes.getId()) {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("1");
                } else if (checkedId != -1) {
                    zaiGuanZhuBean.setShiFouDaXueGuanBiSai("0");
                }
            }
        });
    }

    @Override
    String savedHaoshi(ZaiGuanZhuBean bean) {
        // Null becomes an empty string, so callers always get text back.
        return bean.getZGZZLStr24() == null ? "" : bean.getZGZZLStr24();
    }

    @Override
    void setMoreData(ZaiGuanZhuBean bean) {
        // Any value other than "1" or "0", including null, leaves both buttons unchecked. The
        // second button is used only when the group actually has one.
        if ("1".equals(bean.getShiFouDaXueGuanBiSai())) {
            ((RadioButton) rg_daxueguan.getChildAt(0)).setChecked(true);
        } else if ("0".equals(bean.getShiFouDaXueGuanBiSai()) && rg_daxueguan.getChildCount() > 1) {
            ((RadioButton) rg_daxueguan.getChildAt(1)).setChecked(true);
        }
    }

    @Override
    void onSaved() {
        if (is_rs) {
            // 溶栓页面已关闭，结果没有接收方：通知首页刷新状态
            Intent refresh = new Intent();
            refresh.setAction("REFRESH_PAITENT_ZG");
            sendBroadcast(refresh);
        }
    }

    @Override
    Toolbar toolbar() {
        return toolbar;
    }

    @Override
    RecyclerView listView() {
        return listView;
    }

    @Override
    Button btnSave() {
        return btn_save;
    }

    @Override
    TextView tanhuaShijian() {
        return tanhua_shijian;
    }

    @Override
    TextView qianziShijian() {
        return qianzi_shijian;
    }

    @Override
    TextView tanhuajieshuShijian() {
        return tanhuajieshu_shijian;
    }

    @Override
    LinearLayout llZhiqing() {
        return ll_zhiqing;
    }

    @Override
    TextView tvZhiqinggongju() {
        return tv_zhiqinggongju;
    }

    @Override
    RecyclerView tanhuaRclView() {
        return tanhua_rclView;
    }

    @Override
    RecyclerView qianziRclView() {
        return qianzi_rclView;
    }

    @Override
    SegmentedGroup rgZqty() {
        return rg_zqty;
    }

    @Override
    LinearLayout layoutRsAgree() {
        return layout_rs_agree;
    }

    @Override
    RelativeLayout layoutZqJujue() {
        return layout_zq_jujue;
    }

    @Override
    SegmentedGroup layoutZqtyJujue() {
        return layout_zqty_jujue;
    }

    @Override
    EditText haoshi() {
        return jr_haoshi;
    }

    @Override
    LinearLayout haoshiLayout() {
        return jr_haoshi_layout;
    }

    /**
     * 是否同意介入存 ZGZZLStr7
     */
    @Override
    String getAgree(ZaiGuanZhuBean bean) {
        return bean.getZGZZLStr7();
    }

    @Override
    void setAgree(ZaiGuanZhuBean bean, String value) {
        bean.setZGZZLStr7(value);
    }

    /**
     * ZGZZLStr14 存拒绝的原因文字
     */
    @Override
    String getJujue(ZaiGuanZhuBean bean) {
        return bean.getZGZZLStr14();
    }

    @Override
    void setJujue(ZaiGuanZhuBean bean, String value) {
        bean.setZGZZLStr14(value);
    }

    @Override
    String jujueText() {
        return "拒绝介入";
    }

    @Override
    String getTanhuaShijian(ZaiGuanZhuBean bean) {
        return bean.getJRTanHuaShiJian();
    }

    @Override
    String getQianziShijian(ZaiGuanZhuBean bean) {
        return bean.getJRQianZiShiJian();
    }

    @Override
    String getTanhuajieshuShijian(ZaiGuanZhuBean bean) {
        // The end-of-talk time is stored in ZGZZLStr35, the same field putShijian writes.
        return bean.getZGZZLStr35();
    }

    @Override
    void putShijian(ZaiGuanZhuBean bean, String tanhua, String qianzi, String tanhuajieshu) {
        bean.setJRTanHuaShiJian(tanhua);
        // The JR and JZ talk and signature times get the same values, so both pairs of fields stay
        // identical after every save.
        bean.setJZTanHuaShiJian(tanhua);
        bean.setJRQianZiShiJian(qianzi);
        bean.setJZQianZiShiJian(qianzi);
        bean.setZGZZLStr35(tanhuajieshu);
        // The duration is saved, trimmed, only when parseMinutes returns 0 or more for the raw
        // text; otherwise ZGZZLStr24 is set to an empty string.
        bean.setZGZZLStr24(parseMinutes(jr_haoshi.getText().toString()) >= 0 ? jr_haoshi.getText().toString().trim() : "");
    }

    @Override
    String getZhiQin(ZaiGuanZhuBean bean) {
        // The consent-tool value is kept in ZGZZLStr10, read and written only through this pair.
        return bean.getZGZZLStr10();
    }

    @Override
    void putZhiQin(ZaiGuanZhuBean bean, String value) {
        bean.setZGZZLStr10(value);
    }

    @Override
    Class<?> gongJuActivity() {
        return JrzqGongJuActivity.class;
    }

    @Override
    String agreeHint() {
        return "请选择是否同意介入治疗";
    }
}
