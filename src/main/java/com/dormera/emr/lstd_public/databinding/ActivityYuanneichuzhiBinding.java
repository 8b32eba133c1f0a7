/*
 * Holds typed references to the views of the activity_yuanneichuzhi layout, so callers can reach
 * each view without their own findViewById calls. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every listed id under that root. It stops at the first absent one by
 * throwing NullPointerException; otherwise it hands all found views to the private constructor,
 * which stores them in final fields. Nothing changes after construction, so one instance stays
 * tied to the one view tree it was built from.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

/**
 * Every field is final and set only by the private constructor, so the only way to get an instance
 * is through inflate or bind. Each instance always refers to views inside the tree returned by
 * getRoot.
 */
public final class ActivityYuanneichuzhiBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
     * root it is given, so a layout whose top element is another view type fails there with
     * ClassCastException rather than with the missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public field below is non-null once an instance exists, because bind throws before
     * construction when any of their ids cannot be found; callers need no null checks on them.
     */
    @NonNull
    public final EditText etCxTime;
    @NonNull
    public final ImageView ivAddTiwen;
    @NonNull
    public final ImageView ivAddTizhong;
    @NonNull
    public final ImageView ivHuxi;
    @NonNull
    public final ImageView ivXinlv;
    @NonNull
    public final ImageView ivXuetang;
    @NonNull
    public final ImageView ivXueya;
    @NonNull
    public final ImageView ivXueyang;
    @NonNull
    public final ImageView ivYishi;
    /**
     * ImageViews are held by reference only; no image, click handler or visibility is set on them
     * here.
     */
    @NonNull
    public final ImageView juecePhoto;
    /**
     * The only RecyclerView in the binding; nothing here sets a layout manager or adapter on it,
     * so it shows nothing until the caller supplies them.
     */
    @NonNull
    public final RecyclerView jueceZhiqingtongyi;
    /**
     * The numbered TextView fields run 1 to 5 and then 7 and 8, with no layoutData6, so code that
     * builds these names or indexes them by number has to skip 6.
     */
    @NonNull
    public final TextView layoutData1;
    @NonNull
    public final TextView layoutData2;
    @NonNull
    public final TextView layoutData3;
    @NonNull
    public final TextView layoutData4;
    @NonNull
    public final TextView layoutData5;
    @NonNull
    public final TextView layoutData7;
    @NonNull
    public final TextView layoutData8;
    @NonNull
    public final TextView layoutJingmaiTime;
    @NonNull
    public final TextView layoutYishi;
    /**
     * ReportListView, SegmentedGroup and TagFlowLayout are the app's own view classes; this class
     * only holds references to them and calls nothing on them.
     */
    @NonNull
    public final ReportListView listViewHuxi;
    @NonNull
    public final ReportListView listViewXueyang;
    @NonNull
    public final LinearLayout llExceptionType;
    @NonNull
    public final LinearLayout llJingmai;
    @NonNull
    public final LinearLayout llJingmaiTime;
    @NonNull
    public final LinearLayout llKuaisuxuetang;
    @NonNull
    public final LinearLayout llLvContent;
    @NonNull
    public final LinearLayout llLvMap;
    @NonNull
    public final LinearLayout llMaibo;
    @NonNull
    public final LinearLayout llOpenTiwen;
    @NonNull
    public final LinearLayout llTige;
    @NonNull
    public final LinearLayout llTiwen;
    @NonNull
    public final LinearLayout llTizhong;
    @NonNull
    public final LinearLayout llXiyang;
    @NonNull
    public final LinearLayout llXuetangTime;
    /**
     * Declared as TextView, so only TextView methods are reachable through this field without a
     * cast, whatever TextView subclass the layout places at this id.
     */
    @NonNull
    public final TextView pingfenSave;
    /**
     * The six RadioButton fields are bound by their own ids, independently of which SegmentedGroup
     * contains them in the layout; nothing here pairs a button with a group.
     */
    @NonNull
    public final RadioButton rbException;
    @NonNull
    public final RadioButton rbNormal;
    @NonNull
    public final RadioButton rbtnNo;
    @NonNull
    public final RadioButton rbtnXiyangNo;
    @NonNull
    public final RadioButton rbtnXiyangYes;
    @NonNull
    public final RadioButton rbtnYes;
    @NonNull
    public final SegmentedGroup rgCheckResult;
    @NonNull
    public final SegmentedGroup rgJingmai;
    @NonNull
    public final SegmentedGroup rgXiyang;
    /**
     * shengao, tiwen and tizhong are plain EditText references; reading their text and parsing any
     * number from it is left to callers.
     */
    @NonNull
    public final EditText shengao;
    @NonNull
    public final TagFlowLayout tfYishi;
    /**
     * The list fields end in 1, 2, 3, 5, 6 and 7, with no 4. The tigeTianjia and tigeZhankai
     * fields below end in 1 to 5, 7, 8 and Yishi, with no 6, so the numbers do not line up one to
     * one across the three families.
     */
    @NonNull
    public final ReportListView tigeList1;
    @NonNull
    public final ReportListView tigeList2;
    @NonNull
    public final ReportListView tigeList3;
    @NonNull
    public final ReportListView tigeList5;
    @NonNull
    public final ReportListView tigeList6;
    @NonNull
    public final ReportListView tigeList7;
    @NonNull
    public final ImageView tigeTianjia1;
    @NonNull
    public final ImageView tigeTianjia2;
    @NonNull
    public final ImageView tigeTianjia3;
    @NonNull
    public final ImageView tigeTianjia4;
    @NonNull
    public final ImageView tigeTianjia5;
    @NonNull
    public final ImageView tigeTianjia7;
    @NonNull
    public final ImageView tigeTianjia8;
    @NonNull
    public final ImageView tigeTianjiaYishi;
    @NonNull
    public final LinearLayout tigeYingxiang;
    /**
     * These LinearLayout containers are held by reference only; nothing in this class sets their
     * visibility or children.
     */
    @NonNull
    public final LinearLayout tigeZhankai1;
    @NonNull
    public final LinearLayout tigeZhankai2;
    @NonNull
    public final LinearLayout tigeZhankai3;
    @NonNull
    public final LinearLayout tigeZhankai4;
    @NonNull
    public final LinearLayout tigeZhankai5;
    @NonNull
    public final LinearLayout tigeZhankai7;
    @NonNull
    public final LinearLayout tigeZhankai8;
    @NonNull
    public final LinearLayout tigeZhankaiYishi;
    @NonNull
    public final EditText tiwen;
    @NonNull
    public final EditText tizhong;
    @NonNull
    public final TextView tvExceptionType;
    @NonNull
    public final TextView tvMaibo;
    @NonNull
    public final TextView tvTiwen;
    @NonNull
    public final TextView tvTizhong;
    @NonNull
    public final TextView tvXdtTime;
    @NonNull
    public final TextView tvXtTime;
    /**
     * The only RelativeLayout reference. A change of this element's type in the layout requires
     * changing the field, the constructor parameter and the local in bind together, or the lookup
     * cast fails.
     */
    @NonNull
    public final RelativeLayout xiangce;
    /**
     * Last field, matching the last constructor parameter and the last lookup in bind; all three
     * lists share one order.
     */
    @NonNull
    public final EditText xindiantuTv;

    /**
     * Only bind calls this, and only after checking that each argument is non-null. Many
     * parameters share a type, such as the many LinearLayout and TextView ones, so swapping two
     * arguments would still compile and silently wire a field to the wrong view. The argument list
     * in bind must keep this exact order.
     */
    private ActivityYuanneichuzhiBinding(@NonNull LinearLayout rootView, @NonNull EditText etCxTime,
            @NonNull ImageView ivAddTiwen, @NonNull ImageView ivAddTizhong, @NonNull ImageView ivHuxi,
            @NonNull ImageView ivXinlv, @NonNull ImageView ivXuetang, @NonNull ImageView ivXueya,
            @NonNull ImageView ivXueyang, @NonNull ImageView ivYishi, @NonNull ImageView juecePhoto,
            @NonNull RecyclerView jueceZhiqingtongyi, @NonNull TextView layoutData1,
            @NonNull TextView layoutData2, @NonNull TextView layoutData3, @NonNull TextView layoutData4,
            @NonNull TextView layoutData5, @NonNull TextView layoutData7, @NonNull TextView layoutData8,
            @NonNull TextView layoutJingmaiTime, @NonNull TextView layoutYishi,
            @NonNull ReportListView listViewHuxi, @NonNull ReportListView listViewXueyang,
            @NonNull LinearLayout llExceptionType, @NonNull LinearLayout llJingmai,
            @NonNull LinearLayout llJingmaiTime, @NonNull LinearLayout llKuaisuxuetang,
            @NonNull LinearLayout llLvContent, @NonNull LinearLayout llLvMap, @NonNull LinearLayout llMaibo,
            @NonNull LinearLayout llOpenTiwen, @NonNull LinearLayout llTige, @NonNull LinearLayout llTiwen,
            @NonNull LinearLayout llTizhong, @NonNull LinearLayout llXiyang,
            @NonNull LinearLayout llXuetangTime, @NonNull TextView pingfenSave,
            @NonNull RadioButton rbException, @NonNull RadioButton rbNormal, @NonNull RadioButton rbtnNo,
            @NonNull RadioButton rbtnXiyangNo, @NonNull RadioButton rbtnXiyangYes,
            @NonNull RadioButton rbtnYes, @NonNull SegmentedGroup rgCheckResult,
            @NonNull SegmentedGroup rgJingmai, @NonNull SegmentedGroup rgXiyang, @NonNull EditText shengao,
            @NonNull TagFlowLayout tfYishi, @NonNull ReportListView tigeList1,
            @NonNull ReportListView tigeList2, @NonNull ReportListView tigeList3,
            @NonNull ReportListView tigeList5, @NonNull ReportListView tigeList6,
            @NonNull ReportListView tigeList7, @NonNull ImageView tigeTianjia1,
            @NonNull ImageView tigeTianjia2, @NonNull ImageView tigeTianjia3, @NonNull ImageView tigeTianjia4,
            @NonNull ImageView tigeTianjia5, @NonNull ImageView tigeTianjia7, @NonNull ImageView tigeTianjia8,
            @NonNull ImageView tigeTianjiaYishi, @NonNull LinearLayout tigeYingxiang,
            @NonNull LinearLayout tigeZhankai1, @NonNull LinearLayout tigeZhankai2,
            @NonNull LinearLayout tigeZhankai3, @NonNull LinearLayout tigeZhankai4,
            @NonNull LinearLayout tigeZhankai5, @NonNull LinearLayout tigeZhankai7,
            @NonNull LinearLayout tigeZhankai8, @NonNull LinearLayout tigeZhankaiYishi,
            @NonNull EditText tiwen, @NonNull EditText tizhong, @NonNull TextView tvExceptionType,
            @NonNull TextView tvMaibo, @NonNull TextView tvTiwen, @NonNull TextView tvTizhong,
            @NonNull TextView tvXdtTime, @NonNull TextView tvXtTime, @NonNull RelativeLayout xiangce,
            @NonNull EditText xindiantuTv) {
        // Plain assignment only; no listeners, text or state are set on any view here.
        this.rootView = rootView;
        this.etCxTime = etCxTime;
        this.ivAddTiwen = ivAddTiwen;
        this.ivAddTizhong = ivAddTizhong;
        this.ivHuxi = ivHuxi;
        this.ivXinlv = ivXinlv;
        this.ivXuetang = ivXuetang;
        this.ivXueya = ivXueya;
        this.ivXueyang = ivXueyang;
        this.ivYishi = ivYishi;
        this.juecePhoto = juecePhoto;
        this.jueceZhiqingtongyi = jueceZhiqingtongyi;
        this.layoutData1 = layoutData1;
        this.layoutData2 = layoutData2;
        this.layoutData3 = layoutData3;
        this.layoutData4 = layoutData4;
        this.layoutData5 = layoutData5;
        this.layoutData7 = layoutData7;
        this.layoutData8 = layoutData8;
        this.layoutJingmaiTime = layoutJingmaiTime;
        this.layoutYishi = layoutYishi;
        this.listViewHuxi = listViewHuxi;
        this.listViewXueyang = listViewXueyang;
        this.llExceptionType = llExceptionType;
        this.llJingmai = llJingmai;
        this.llJingmaiTime = llJingmaiTime;
        this.llKuaisuxuetang = llKuaisuxuetang;
        this.llLvContent = llLvContent;
        this.llLvMap = llLvMap;
        this.llMaibo = llMaibo;
        this.llOpenTiwen = llOpenTiwen;
        this.llTige = llTige;
        this.llTiwen = llTiwen;
        this.llTizhong = llTizhong;
        this.llXiyang = llXiyang;
        this.llXuetangTime = llXuetangTime;
        this.pingfenSave = pingfenSave;
        this.rbException = rbException;
        this.rbNormal = rbNormal;
        this.rbtnNo = rbtnNo;
        this.rbtnXiyangNo = rbtnXiyangNo;
        this.rbtnXiyangYes = rbtnXiyangYes;
        this.rbtnYes = rbtnYes;
        this.rgCheckResult = rgCheckResult;
        this.rgJingmai = rgJingmai;
        this.rgXiyang = rgXiyang;
        this.shengao = shengao;
        this.tfYishi = tfYishi;
        this.tigeList1 = tigeList1;
        this.tigeList2 = tigeList2;
        this.tigeList3 = tigeList3;
        this.tigeList5 = tigeList5;
        this.tigeList6 = tigeList6;
        this.tigeList7 = tigeList7;
        this.tigeTianjia1 = tigeTianjia1;
        this.tigeTianjia2 = tigeTianjia2;
        this.tigeTianjia3 = tigeTianjia3;
        this.tigeTianjia4 = tigeTianjia4;
        this.tigeTianjia5 = tigeTianjia5;
        this.tigeTianjia7 = tigeTianjia7;
        this.tigeTianjia8 = tigeTianjia8;
        this.tigeTianjiaYishi = tigeTianjiaYishi;
        this.tigeYingxiang = tigeYingxiang;
        this.tigeZhankai1 = tigeZhankai1;
        this.tigeZhankai2 = tigeZhankai2;
        this.tigeZhankai3 = tigeZhankai3;
        this.tigeZhankai4 = tigeZhankai4;
        this.tigeZhankai5 = tigeZhankai5;
        this.tigeZhankai7 = tigeZhankai7;
        this.tigeZhankai8 = tigeZhankai8;
        this.tigeZhankaiYishi = tigeZhankaiYishi;
        this.tiwen = tiwen;
        this.tizhong = tizhong;
        this.tvExceptionType = tvExceptionType;
        this.tvMaibo = tvMaibo;
        this.tvTiwen = tvTiwen;
        this.tvTizhong = tvTizhong;
        this.tvXdtTime = tvXdtTime;
        this.tvXtTime = tvXtTime;
        this.xiangce = xiangce;
        this.xindiantuTv = xindiantuTv;
    }

    /**
     * Returns the same LinearLayout that bind received, which is the view a caller passes to
     * setContentView or adds to a container; it is not looked up again.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root has no parent
     * yet. With no parent, LayoutInflater ignores the layout_ attributes on the root element, and
     * they take no effect until the caller adds the root somewhere that supplies layout params.
     */
    @NonNull
    public static ActivityYuanneichuzhiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ActivityYuanneichuzhiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach, even when attachToParent is true, because
        // with attach set it returns the parent instead of the layout root, and bind would then
        // search and cast the parent. Passing parent still lets the root's layout_ attributes
        // become params suited to that parent type.
        View root = inflater.inflate(R.layout.activity_yuanneichuzhi, parent, false);
        // Attaching is done by hand here so that the inflated root, not the parent, is what
        // reaches bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so if an id is missing the exception is thrown while the root is
        // already in the parent, and it stays attached.
        return bind(root);
    }

    /**
     * Accepts a root from any source, such as a view inflated elsewhere. It must be a LinearLayout
     * holding every id listed below. findViewById searches the view itself and all its
     * descendants, so the ids can sit at any depth. Each call builds a new instance; nothing is
     * cached.
     */
    @NonNull
    public static ActivityYuanneichuzhiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The label lets every failed lookup jump past the return to the throw with a plain break.
        // Because id is reassigned just before each lookup, after a break it still holds the id
        // that failed. For example, if et_cx_time, iv_add_tiwen and iv_add_tizhong are found but
        // iv_huxi is not, id equals R.id.iv_huxi when the block exits.
        missingId: {
            id = R.id.et_cx_time;
            // findViewById is generic, so its result is cast to the declared type on assignment.
            // If the id exists but names a view of another type, this throws ClassCastException
            // instead of reaching the null check.
            EditText etCxTime = rootView.findViewById(id);
            if (etCxTime == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several ids are absent only the first one in
            // this order is reported; restoring it and running again may reveal the next.
            id = R.id.iv_add_tiwen;
            ImageView ivAddTiwen = rootView.findViewById(id);
            if (ivAddTiwen == null) {
                break missingId;
            }

            id = R.id.iv_add_tizhong;
            ImageView ivAddTizhong = rootView.findViewById(id);
            if (ivAddTizhong == null) {
                break missingId;
            }

            id = R.id.iv_huxi;
            ImageView ivHuxi = rootView.findViewById(id);
            if (ivHuxi == null) {
                break missingId;
            }

            id = R.id.iv_xinlv;
            ImageView ivXinlv = rootView.findViewById(id);
            if (ivXinlv == null) {
                break missingId;
            }

            id = R.id.iv_xuetang;
            ImageView ivXuetang = rootView.findViewById(id);
            if (ivXuetang == null) {
                break missingId;
            }

            id = R.id.iv_xueya;
            ImageView ivXueya = rootView.findViewById(id);
            if (ivXueya == null) {
                break missingId;
            }

            id = R.id.iv_xueyang;
            ImageView ivXueyang = rootView.findViewById(id);
            if (ivXueyang == null) {
                break missingId;
            }

            id = R.id.iv_yishi;
            ImageView ivYishi = rootView.findViewById(id);
            if (ivYishi == null) {
                break missingId;
            }

            id = R.id.juece_photo;
            ImageView juecePhoto = rootView.findViewById(id);
            if (juecePhoto == null) {
                break missingId;
            }

            id = R.id.juece_zhiqingtongyi;
            RecyclerView jueceZhiqingtongyi = rootView.findViewById(id);
            if (jueceZhiqingtongyi == null) {
                break missingId;
            }

            // No lookup for a layout_data6 id appears here, so whether the layout has one makes no
            // difference to bind.
            id = R.id.layout_data1;
            TextView layoutData1 = rootView.findViewById(id);
            if (layoutData1 == null) {
                break missingId;
            }

            id = R.id.layout_data2;
            TextView layoutData2 = rootView.findViewById(id);
            if (layoutData2 == null) {
                break missingId;
            }

            id = R.id.layout_data3;
            TextView layoutData3 = rootView.findViewById(id);
            if (layoutData3 == null) {
                break missingId;
            }

            id = R.id.layout_data4;
            TextView layoutData4 = rootView.findViewById(id);
            if (layoutData4 == null) {
                break missingId;
            }

            id = R.id.layout_data5;
            TextView layoutData5 = rootView.findViewById(id);
            if (layoutData5 == null) {
                break missingId;
            }

            id = R.id.layout_data7;
            TextView layoutData7 = rootView.findViewById(id);
            if (layoutData7 == null) {
                break missingId;
            }

            id = R.id.layout_data8;
            TextView layoutData8 = rootView.findViewById(id);
            if (layoutData8 == null) {
                break missingId;
            }

            id = R.id.layout_jingmai_time;
            TextView layoutJingmaiTime = rootView.findViewById(id);
            if (layoutJingmaiTime == null) {
                break missingId;
            }

            id = R.id.layout_yishi;
            TextView layoutYishi = rootView.findViewById(id);
            if (layoutYishi == null) {
                break missingId;
            }

            // Resource ids keep the layout's spelling, mixed case included, while the field uses
            // the camel-case form. Renaming the id in the layout breaks this R.id reference at
            // compile time.
            id = R.id.listView_huxi;
            ReportListView listViewHuxi = rootView.findViewById(id);
            if (listViewHuxi == null) {
                break missingId;
            }

            id = R.id.listView_xueyang;
            ReportListView listViewXueyang = rootView.findViewById(id);
            if (listViewXueyang == null) {
                break missingId;
            }

            id = R.id.ll_exceptionType;
            LinearLayout llExceptionType = rootView.findViewById(id);
            if (llExceptionType == null) {
                break missingId;
            }

            id = R.id.ll_jingmai;
            LinearLayout llJingmai = rootView.findViewById(id);
            if (llJingmai == null) {
                break missingId;
            }

            id = R.id.ll_jingmai_time;
            LinearLayout llJingmaiTime = rootView.findViewById(id);
            if (llJingmaiTime == null) {
                break missingId;
            }

            id = R.id.ll_kuaisuxuetang;
            LinearLayout llKuaisuxuetang = rootView.findViewById(id);
            if (llKuaisuxuetang == null) {
                break missingId;
            }

            id = R.id.ll_lv_content;
            LinearLayout llLvContent = rootView.findViewById(id);
            if (llLvContent == null) {
                break missingId;
            }

            id = R.id.ll_lv_map;
            LinearLayout llLvMap = rootView.findViewById(id);
            if (llLvMap == null) {
                break missingId;
            }

            id = R.id.ll_maibo;
            LinearLayout llMaibo = rootView.findViewById(id);
            if (llMaibo == null) {
                break missingId;
            }

            id = R.id.ll_open_tiwen;
            LinearLayout llOpenTiwen = rootView.findViewById(id);
            if (llOpenTiwen == null) {
                break missingId;
            }

            id = R.id.ll_tige;
            LinearLayout llTige = rootView.findViewById(id);
            if (llTige == null) {
                break missingId;
            }

            id = R.id.ll_tiwen;
            LinearLayout llTiwen = rootView.findViewById(id);
            if (llTiwen == null) {
                break missingId;
            }

            id = R.id.ll_tizhong;
            LinearLayout llTizhong = rootView.findViewById(id);
            if (llTizhong == null) {
                break missingId;
            }

            id = R.id.ll_xiyang;
            LinearLayout llXiyang = rootView.findViewById(id);
            if (llXiyang == null) {
                break missingId;
            }

            id = R.id.ll_xuetang_time;
            LinearLayout llXuetangTime = rootView.findViewById(id);
            if (llXuetangTime == null) {
                break missingId;
            }

            // Looked up as TextView, so any TextView subclass in the layout, such as a Button,
            // also passes the assignment cast.
            id = R.id.pingfen_save;
            TextView pingfenSave = rootView.findViewById(id);
            if (pingfenSave == null) {
                break missingId;
            }

            // The RadioButtons are fetched directly by id; their checked state is whatever the
            // layout declares until the caller changes it.
            id = R.id.rb_exception;
            RadioButton rbException = rootView.findViewById(id);
            if (rbException == null) {
                break missingId;
            }

            id = R.id.rb_normal;
            RadioButton rbNormal = rootView.findViewById(id);
            if (rbNormal == null) {
                break missingId;
            }

            id = R.id.rbtn_no;
            RadioButton rbtnNo = rootView.findViewById(id);
            if (rbtnNo == null) {
                break missingId;
            }

            id = R.id.rbtn_xiyang_no;
            RadioButton rbtnXiyangNo = rootView.findViewById(id);
            if (rbtnXiyangNo == null) {
                break missingId;
            }

            id = R.id.rbtn_xiyang_yes;
            RadioButton rbtnXiyangYes = rootView.findViewById(id);
            if (rbtnXiyangYes == null) {
                break missingId;
            }

            id = R.id.rbtn_yes;
            RadioButton rbtnYes = rootView.findViewById(id);
            if (rbtnYes == null) {
                break missingId;
            }

            // SegmentedGroup goes through the same generic lookup, so the layout element at this
            // id must be that class or a subclass of it.
            id = R.id.rg_checkResult;
            SegmentedGroup rgCheckResult = rootView.findViewById(id);
            if (rgCheckResult == null) {
                break missingId;
            }

            id = R.id.rg_jingmai;
            SegmentedGroup rgJingmai = rootView.findViewById(id);
            if (rgJingmai == null) {
                break missingId;
            }

            id = R.id.rg_xiyang;
            SegmentedGroup rgXiyang = rootView.findViewById(id);
            if (rgXiyang == null) {
                break missingId;
            }

            id = R.id.shengao;
            EditText shengao = rootView.findViewById(id);
            if (shengao == null) {
                break missingId;
            }

            // Nothing in this method configures the TagFlowLayout; it is returned exactly as the
            // layout produced it.
            id = R.id.tf_yishi;
            TagFlowLayout tfYishi = rootView.findViewById(id);
            if (tfYishi == null) {
                break missingId;
            }

            // The six list lookups follow the field numbering, 1 to 3 and 5 to 7; no tige_list4 is
            // requested.
            id = R.id.tige_list1;
            ReportListView tigeList1 = rootView.findViewById(id);
            if (tigeList1 == null) {
                break missingId;
            }

            id = R.id.tige_list2;
            ReportListView tigeList2 = rootView.findViewById(id);
            if (tigeList2 == null) {
                break missingId;
            }

            id = R.id.tige_list3;
            ReportListView tigeList3 = rootView.findViewById(id);
            if (tigeList3 == null) {
                break missingId;
            }

            id = R.id.tige_list5;
            ReportListView tigeList5 = rootView.findViewById(id);
            if (tigeList5 == null) {
                break missingId;
            }

            id = R.id.tige_list6;
            ReportListView tigeList6 = rootView.findViewById(id);
            if (tigeList6 == null) {
                break missingId;
            }

            id = R.id.tige_list7;
            ReportListView tigeList7 = rootView.findViewById(id);
            if (tigeList7 == null) {
                break missingId;
            }

            // Neither tige_tianjia6 nor tige_zhankai6 is requested, so each of these two families
            // has seven numbered ids plus the yishi one, eight lookups apiece.
            id = R.id.tige_tianjia1;
            ImageView tigeTianjia1 = rootView.findViewById(id);
            if (tigeTianjia1 == null) {
                break missingId;
            }

            id = R.id.tige_tianjia2;
            ImageView tigeTianjia2 = rootView.findViewById(id);
            if (tigeTianjia2 == null) {
                break missingId;
            }

            id = R.id.tige_tianjia3;
            ImageView tigeTianjia3 = rootView.findViewById(id);
            if (tigeTianjia3 == null) {
                break missingId;
            }

            id = R.id.tige_tianjia4;
            ImageView tigeTianjia4 = rootView.findViewById(id);
            if (tigeTianjia4 == null) {
                break missingId;
            }

            id = R.id.tige_tianjia5;
            ImageView tigeTianjia5 = rootView.findViewById(id);
            if (tigeTianjia5 == null) {
                break missingId;
            }

            id = R.id.tige_tianjia7;
            ImageView tigeTianjia7 = rootView.findViewById(id);
            if (tigeTianjia7 == null) {
                break missingId;
            }

            id = R.id.tige_tianjia8;
            ImageView tigeTianjia8 = rootView.findViewById(id);
            if (tigeTianjia8 == null) {
                break missingId;
            }

            id = R.id.tige_tianjia_yishi;
            ImageView tigeTianjiaYishi = rootView.findViewById(id);
            if (tigeTianjiaYishi == null) {
                break missingId;
            }

            id = R.id.tige_yingxiang;
            LinearLayout tigeYingxiang = rootView.findViewById(id);
            if (tigeYingxiang == null) {
                break missingId;
            }

            id = R.id.tige_zhankai1;
            LinearLayout tigeZhankai1 = rootView.findViewById(id);
            if (tigeZhankai1 == null) {
                break missingId;
            }

            id = R.id.tige_zhankai2;
            LinearLayout tigeZhankai2 = rootView.findViewById(id);
            if (tigeZhankai2 == null) {
                break missingId;
            }

            id = R.id.tige_zhankai3;
            LinearLayout tigeZhankai3 = rootView.findViewById(id);
            if (tigeZhankai3 == null) {
                break missingId;
            }

            id = R.id.tige_zhankai4;
            LinearLayout tigeZhankai4 = rootView.findViewById(id);
            if (tigeZhankai4 == null) {
                break missingId;
            }

            id = R.id.tige_zhankai5;
            LinearLayout tigeZhankai5 = rootView.findViewById(id);
            if (tigeZhankai5 == null) {
                break missingId;
            }

            id = R.id.tige_zhankai7;
            LinearLayout tigeZhankai7 = rootView.findViewById(id);
            if (tigeZhankai7 == null) {
                break missingId;
            }

            id = R.id.tige_zhankai8;
            LinearLayout tigeZhankai8 = rootView.findViewById(id);
            if (tigeZhankai8 == null) {
                break missingId;
            }

            id = R.id.tige_zhankai_yishi;
            LinearLayout tigeZhankaiYishi = rootView.findViewById(id);
            if (tigeZhankaiYishi == null) {
                break missingId;
            }

            // Some ids, such as tiwen, tizhong and shengao, equal their field names exactly
            // because they contain no underscore or capital.
            id = R.id.tiwen;
            EditText tiwen = rootView.findViewById(id);
            if (tiwen == null) {
                break missingId;
            }

            id = R.id.tizhong;
            EditText tizhong = rootView.findViewById(id);
            if (tizhong == null) {
                break missingId;
            }

            id = R.id.tv_exceptionType;
            TextView tvExceptionType = rootView.findViewById(id);
            if (tvExceptionType == null) {
                break missingId;
            }

            id = R.id.tv_maibo;
            TextView tvMaibo = rootView.findViewById(id);
            if (tvMaibo == null) {
                break missingId;
            }

            id = R.id.tv_tiwen;
            TextView tvTiwen = rootView.findViewById(id);
            if (tvTiwen == null) {
                break missingId;
            }

            id = R.id.tv_tizhong;
            TextView tvTizhong = rootView.findViewById(id);
            if (tvTizhong == null) {
                break missingId;
            }

            id = R.id.tv_xdtTime;
            TextView tvXdtTime = rootView.findViewById(id);
            if (tvXdtTime == null) {
                break missingId;
            }

            id = R.id.tv_xtTime;
            TextView tvXtTime = rootView.findViewById(id);
            if (tvXtTime == null) {
                break missingId;
            }

            id = R.id.xiangce;
            RelativeLayout xiangce = rootView.findViewById(id);
            if (xiangce == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every id was found with a compatible
            // type.
            id = R.id.xindiantu_tv;
            EditText xindiantuTv = rootView.findViewById(id);
            if (xindiantuTv == null) {
                break missingId;
            }

            // This cast is unchecked until run time. A root that is not a LinearLayout fails here
            // with ClassCastException, after all the child lookups have already succeeded.
            return new ActivityYuanneichuzhiBinding((LinearLayout) rootView, etCxTime, ivAddTiwen,
                    ivAddTizhong, ivHuxi, ivXinlv, ivXuetang, ivXueya, ivXueyang, ivYishi,
                    juecePhoto, jueceZhiqingtongyi, layoutData1, layoutData2, layoutData3, layoutData4,
                    layoutData5, layoutData7, layoutData8, layoutJingmaiTime, layoutYishi,
                    listViewHuxi, listViewXueyang, llExceptionType, llJingmai, llJingmaiTime,
                    llKuaisuxuetang, llLvContent, llLvMap, llMaibo, llOpenTiwen, llTige, llTiwen,
                    llTizhong, llXiyang, llXuetangTime, pingfenSave, rbException, rbNormal, rbtnNo,
                    rbtnXiyangNo, rbtnXiyangYes, rbtnYes, rgCheckResult, rgJingmai, rgXiyang, shengao,
                    tfYishi, tigeList1, tigeList2, tigeList3, tigeList5, tigeList6, tigeList7,
                    tigeTianjia1, tigeTianjia2, tigeTianjia3, tigeTianjia4, tigeTianjia5, tigeTianjia7,
                    tigeTianjia8, tigeTianjiaYishi, tigeYingxiang, tigeZhankai1, tigeZhankai2,
                    tigeZhankai3, tigeZhankai4, tigeZhankai5, tigeZhankai7, tigeZhankai8,
                    tigeZhankaiYishi, tiwen, tizhong, tvExceptionType, tvMaibo, tvTiwen, tvTizhong,
                    tvXdtTime, tvXtTime, xiangce, xindiantuTv);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name, ending in id/iv_huxi for the case traced above, so the message
        // shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is what callers see for a layout that lacks a required view. It is
        // thrown before any instance exists, so no partly bound object escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
