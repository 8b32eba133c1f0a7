/*
 * Supplies the thrombolysis consent screen to ZqtyBaseActivity. Its overrides hand the base the
 * bound views, the title, the refusal label, the tool screen class and the prompt. They also map
 * each consent value onto a ZaiGuanZhuBean field: times are read from the RS fields and
 * ZGZZLStr23, and putShijian writes them. No state is kept beyond the bound views.
 */
package com.dormera.emr.lstd_public.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * 溶栓知情同意：开始谈话、谈话结束、家属签字时间及照片，是否同意溶栓（拒绝时记录拒绝溶栓/放弃治疗），知情工具
 */
public class RSZQTYActivity extends ZqtyBaseActivity {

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
    @BindView(R.id.rs_haoshi)
    EditText rs_haoshi;
    @BindView(R.id.tanhuajieshu_shijian)
    TextView tanhuajieshu_shijian;
    @BindView(R.id.rshs_layout)
    LinearLayout rshs_layout;

    public RSZQTYActivity() {
        // The two codes are passed unchanged to the base constructor; this class does not read
        // them again.
        super("RSTH", "RSQZ");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rszqty;
    }

    @Override
    void initHeader() {
        // The title reads 溶栓知情同意, thrombolysis informed consent.
        initToolBar(toolbar, true, "溶栓知情同意");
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
        return rs_haoshi;
    }

    @Override
    LinearLayout haoshiLayout() {
        return rshs_layout;
    }

    /**
     * 是否同意溶栓存 ZGZZLStr8
     */
    @Override
    String getAgree(ZaiGuanZhuBean bean) {
        return bean.getZGZZLStr8();
    }

    @Override
    void setAgree(ZaiGuanZhuBean bean, String value) {
        // Writes the same field getAgree reads, so a stored value reads back unchanged.
        bean.setZGZZLStr8(value);
    }

    /**
     * ZGZZLStr13 存拒绝的原因文字
     */
    @Override
    String getJujue(ZaiGuanZhuBean bean) {
        return bean.getZGZZLStr13();
    }

    @Override
    void setJujue(ZaiGuanZhuBean bean, String value) {
        bean.setZGZZLStr13(value);
    }

    @Override
    String jujueText() {
        // Label used for the refusal case: 拒绝溶栓, refuse thrombolysis.
        return "拒绝溶栓";
    }

    @Override
    String getTanhuaShijian(ZaiGuanZhuBean bean) {
        // Times are read only from the RS fields; the JZ copies written in putShijian are never
        // read here.
        return bean.getRSTanHuaShiJian();
    }

    @Override
    String getQianziShijian(ZaiGuanZhuBean bean) {
        return bean.getRSQianZiShiJian();
    }

    @Override
    String getTanhuajieshuShijian(ZaiGuanZhuBean bean) {
        // The end of the talk has no RS field of its own and is kept in ZGZZLStr23.
        return bean.getZGZZLStr23();
    }

    @Override
    void putShijian(ZaiGuanZhuBean bean, String tanhua, String qianzi, String tanhuajieshu) {
        // Talk and signature times go into both the RS and the JZ fields, so each pair holds the
        // same value after this call; the end time goes to ZGZZLStr23 only.
        bean.setRSTanHuaShiJian(tanhua);
        bean.setJZTanHuaShiJian(tanhua);
        bean.setRSQianZiShiJian(qianzi);
        bean.setJZQianZiShiJian(qianzi);
        bean.setZGZZLStr23(tanhuajieshu);
    }

    @Override
    String getZhiQin(ZaiGuanZhuBean bean) {
        return bean.getZGZZLStr4();
    }

    @Override
    void putZhiQin(ZaiGuanZhuBean bean, String value) {
        // Same field in both directions, so what putZhiQin writes is what getZhiQin returns.
        bean.setZGZZLStr4(value);
    }

    @Override
    Class<?> gongJuActivity() {
        // Only the class is returned; opening it is left to the base.
        return RszqGongJuActivity.class;
    }

    @Override
    String agreeHint() {
        // Prompt text meaning "please choose whether thrombolysis is agreed".
        return "请选择是否同意溶栓";
    }
}
