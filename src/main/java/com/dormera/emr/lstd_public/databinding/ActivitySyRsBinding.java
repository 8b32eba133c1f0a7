/*
 * Holds direct references to the views of the activity_sy_rs layout, so callers can reach them
 * without repeated lookups. A caller gets an instance either from inflate, which builds the view
 * tree from that layout and then delegates to bind, or from bind, which takes a tree that is
 * already inflated. bind looks up every required view by ID under the given root and only then
 * calls the private constructor, so every public field of a returned instance is set. If any ID is
 * absent, bind throws before an instance exists. The root must be a LinearLayout, getRoot hands
 * back that same object, and the class keeps no other state and attaches no listeners.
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
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

/**
 * Each field is final and is assigned exactly once, in the constructor, from a lookup that bind
 * has already checked for null; an instance cannot exist with any field missing.
 */
public final class ActivitySyRsBinding implements ViewBinding {
    /**
     * The tree root passed to bind, kept private and exposed only through getRoot; it is typed
     * LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a TextView, so code reaching the save control through this field sees only TextView
     * methods; any click handling has to be set by whoever holds the binding.
     */
    @NonNull
    public final TextView btnSave;

    /**
     * Found under R.id.danwei, an ID separate from the one behind tvDanwei; changing the text of
     * one does not touch the other.
     */
    @NonNull
    public final TextView danwei;

    @NonNull
    public final EditText etBlqt;

    @NonNull
    public final EditText etChuxue;

    @NonNull
    public final EditText etJiliang;

    @NonNull
    public final EditText etNiaojimei;

    @NonNull
    public final EditText etNoRongshuan;

    @NonNull
    public final EditText etQitayaowu;

    /**
     * bind fetches this ID as a TextView, not an EditText, so the layout element may be any
     * TextView subclass, but only TextView methods are reachable through this field.
     */
    @NonNull
    public final TextView etRsblsjsj;

    @NonNull
    public final EditText etTizhong;

    @NonNull
    public final TextView geiyaoShijian;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivimage;

    @NonNull
    public final TextView jianyiJiliang;

    @NonNull
    public final LinearLayout layoutBlqt;

    @NonNull
    public final LinearLayout layoutBuliangshijian;

    @NonNull
    public final LinearLayout layoutHouNihss;

    @NonNull
    public final RelativeLayout layoutIsrongshuan;

    @NonNull
    public final LinearLayout layoutNiaojimei;

    @NonNull
    public final LinearLayout layoutQianNihss;

    @NonNull
    public final LinearLayout layoutQitajiliang;

    @NonNull
    public final LinearLayout layoutRongshuan;

    @NonNull
    public final LinearLayout layoutRongshuanBuliang;

    /**
     * Looked up by R.id.layout_root inside the tree; findViewById also checks the root view
     * itself, so this field and rootView are the same object if the root carries that ID, and
     * different objects otherwise.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutRsAgree;

    @NonNull
    public final RelativeLayout layoutRsBl;

    @NonNull
    public final LinearLayout layoutRtpa;

    @NonNull
    public final RelativeLayout layoutTujing;

    @NonNull
    public final RelativeLayout layoutZqJujue;

    /**
     * Unlike the sibling layoutZqJujue, which is a RelativeLayout, this one is held as a
     * SegmentedGroup, so its group methods can be called without a cast.
     */
    @NonNull
    public final SegmentedGroup layoutZqtyJujue;

    @NonNull
    public final LinearLayout llRsjjz;

    @NonNull
    public final LinearLayout llRssyz;

    @NonNull
    public final LinearLayout lyoutShijijiliang;

    /**
     * The group and the buttons midu1 and midu2 are looked up on their own; the binding does not
     * link them, so any parent and child relation between them comes only from the layout.
     */
    @NonNull
    public final SegmentedGroup midu;

    @NonNull
    public final RadioButton midu1;

    @NonNull
    public final RadioButton midu2;

    @NonNull
    public final TextView qianziShijian;

    /**
     * Radio buttons from here through rbZqtyYes are stored one by one and also reachable through
     * their groups' children; the binding itself sets no checked state or listener on any of them.
     */
    @NonNull
    public final RadioButton rbBlsjlx1;

    @NonNull
    public final RadioButton rbBlsjlx2;

    @NonNull
    public final RadioButton rbChuxue1;

    @NonNull
    public final RadioButton rbChuxue2;

    @NonNull
    public final RadioButton rbChuxue3;

    @NonNull
    public final RadioButton rbGm;

    @NonNull
    public final RadioButton rbHb1;

    @NonNull
    public final RadioButton rbHb2;

    @NonNull
    public final RadioButton rbJm;

    @NonNull
    public final RadioButton rbNiao;

    @NonNull
    public final RadioButton rbQitaNo;

    @NonNull
    public final RadioButton rbQitaYes;

    @NonNull
    public final RadioButton rbRsBlNo;

    @NonNull
    public final RadioButton rbRsBlYes;

    @NonNull
    public final RadioButton rbRsNo;

    @NonNull
    public final RadioButton rbRsYes;

    @NonNull
    public final RadioButton rbRsjgFailed;

    @NonNull
    public final RadioButton rbRsjgSuccess;

    @NonNull
    public final RadioButton rbRtpa;

    @NonNull
    public final RadioButton rbZqtyJujueNo;

    @NonNull
    public final RadioButton rbZqtyJujueYes;

    @NonNull
    public final RadioButton rbZqtyNo;

    @NonNull
    public final RadioButton rbZqtyYes;

    /**
     * The binding sets neither an adapter nor a layout manager on this or any other RecyclerView
     * field; until the caller sets both, the list lays out no items.
     */
    @NonNull
    public final RecyclerView rcJsqzTime;

    @NonNull
    public final RecyclerView rcKsthTime;

    @NonNull
    public final RecyclerView rcRsblsjTime;

    @NonNull
    public final RecyclerView rcSjgyTime;

    @NonNull
    public final SegmentedGroup rgBlsjlx;

    @NonNull
    public final SegmentedGroup rgChuxueyz;

    @NonNull
    public final SegmentedGroup rgHebing;

    @NonNull
    public final SegmentedGroup rgRongshuan;

    @NonNull
    public final SegmentedGroup rgRsBuliang;

    @NonNull
    public final SegmentedGroup rgRsjg;

    @NonNull
    public final SegmentedGroup rgTujing;

    @NonNull
    public final SegmentedGroup rgYongyao;

    @NonNull
    public final SegmentedGroup rgYongyaoqita;

    @NonNull
    public final SegmentedGroup rgZqty;

    /**
     * Like the other EditText fields, this one is stored without filters or parsing; whatever the
     * user types reaches callers only through getText.
     */
    @NonNull
    public final EditText rsHaoshi;

    @NonNull
    public final TextView rshState;

    @NonNull
    public final TextView rsqState;

    /**
     * Held as the custom TagFlowLayout type found under R.id.rsyaowu_tag; nothing in this class
     * fills it or listens to it.
     */
    @NonNull
    public final TagFlowLayout rsyaowuTag;

    @NonNull
    public final RecyclerView rvNoRongshuan;

    @NonNull
    public final TextView tanhuaShijian;

    /**
     * Separate from the danwei field above; the two IDs are independent, so both views have to be
     * updated if both should show the same text.
     */
    @NonNull
    public final TextView tvDanwei;

    @NonNull
    public final TextView tvImportRongshuan;

    @NonNull
    public final TextView tvImportSign;

    @NonNull
    public final TextView tvImportSignDanwei;

    @NonNull
    public final TextView tvImportSjgy;

    @NonNull
    public final TextView tvRsjjz;

    @NonNull
    public final TextView tvRssyz;

    @NonNull
    public final TextView tvZhiqinggongju;

    /**
     * Last of the looked-up views, and the last argument of both the constructor and the call in
     * bind.
     */
    @NonNull
    public final EditText zongjiliang;

    /**
     * Private, so bind is the only way to build an instance, and bind calls this only after every
     * lookup has returned a view. Many parameters share a type, so if the order here and the order
     * of the arguments in bind drift apart the compiler will not notice, and fields will silently
     * point at the wrong views.
     */
    private ActivitySyRsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
            @NonNull TextView danwei, @NonNull EditText etBlqt, @NonNull EditText etChuxue,
            @NonNull EditText etJiliang, @NonNull EditText etNiaojimei,
            @NonNull EditText etNoRongshuan, @NonNull EditText etQitayaowu,
            @NonNull TextView etRsblsjsj, @NonNull EditText etTizhong,
            @NonNull TextView geiyaoShijian, @NonNull ImageView iv, @NonNull ImageView ivimage,
            @NonNull TextView jianyiJiliang, @NonNull LinearLayout layoutBlqt,
            @NonNull LinearLayout layoutBuliangshijian, @NonNull LinearLayout layoutHouNihss,
            @NonNull RelativeLayout layoutIsrongshuan, @NonNull LinearLayout layoutNiaojimei,
            @NonNull LinearLayout layoutQianNihss, @NonNull LinearLayout layoutQitajiliang,
            @NonNull LinearLayout layoutRongshuan, @NonNull LinearLayout layoutRongshuanBuliang,
            @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutRsAgree,
            @NonNull RelativeLayout layoutRsBl, @NonNull LinearLayout layoutRtpa,
            @NonNull RelativeLayout layoutTujing, @NonNull RelativeLayout layoutZqJujue,
            @NonNull SegmentedGroup layoutZqtyJujue, @NonNull LinearLayout llRsjjz,
            @NonNull LinearLayout llRssyz, @NonNull LinearLayout lyoutShijijiliang,
            @NonNull SegmentedGroup midu, @NonNull RadioButton midu1, @NonNull RadioButton midu2,
            @NonNull TextView qianziShijian, @NonNull RadioButton rbBlsjlx1,
            @NonNull RadioButton rbBlsjlx2, @NonNull RadioButton rbChuxue1,
            @NonNull RadioButton rbChuxue2, @NonNull RadioButton rbChuxue3, @NonNull RadioButton rbGm,
            @NonNull RadioButton rbHb1, @NonNull RadioButton rbHb2, @NonNull RadioButton rbJm,
            @NonNull RadioButton rbNiao, @NonNull RadioButton rbQitaNo,
            @NonNull RadioButton rbQitaYes, @NonNull RadioButton rbRsBlNo,
            @NonNull RadioButton rbRsBlYes, @NonNull RadioButton rbRsNo,
            @NonNull RadioButton rbRsYes, @NonNull RadioButton rbRsjgFailed,
            @NonNull RadioButton rbRsjgSuccess, @NonNull RadioButton rbRtpa,
            @NonNull RadioButton rbZqtyJujueNo, @NonNull RadioButton rbZqtyJujueYes,
            @NonNull RadioButton rbZqtyNo, @NonNull RadioButton rbZqtyYes,
            @NonNull RecyclerView rcJsqzTime, @NonNull RecyclerView rcKsthTime,
            @NonNull RecyclerView rcRsblsjTime, @NonNull RecyclerView rcSjgyTime,
            @NonNull SegmentedGroup rgBlsjlx, @NonNull SegmentedGroup rgChuxueyz,
            @NonNull SegmentedGroup rgHebing, @NonNull SegmentedGroup rgRongshuan,
            @NonNull SegmentedGroup rgRsBuliang, @NonNull SegmentedGroup rgRsjg,
            @NonNull SegmentedGroup rgTujing, @NonNull SegmentedGroup rgYongyao,
            @NonNull SegmentedGroup rgYongyaoqita, @NonNull SegmentedGroup rgZqty,
            @NonNull EditText rsHaoshi, @NonNull TextView rshState, @NonNull TextView rsqState,
            @NonNull TagFlowLayout rsyaowuTag, @NonNull RecyclerView rvNoRongshuan,
            @NonNull TextView tanhuaShijian, @NonNull TextView tvDanwei,
            @NonNull TextView tvImportRongshuan, @NonNull TextView tvImportSign,
            @NonNull TextView tvImportSignDanwei, @NonNull TextView tvImportSjgy,
            @NonNull TextView tvRsjjz, @NonNull TextView tvRssyz,
            @NonNull TextView tvZhiqinggongju, @NonNull EditText zongjiliang) {
        // Plain reference assignments with no checks; the NonNull annotations are for tools only
        // and do not test anything at run time, so the null guarantee rests on bind.
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.danwei = danwei;
        this.etBlqt = etBlqt;
        this.etChuxue = etChuxue;
        this.etJiliang = etJiliang;
        this.etNiaojimei = etNiaojimei;
        this.etNoRongshuan = etNoRongshuan;
        this.etQitayaowu = etQitayaowu;
        this.etRsblsjsj = etRsblsjsj;
        this.etTizhong = etTizhong;
        this.geiyaoShijian = geiyaoShijian;
        this.iv = iv;
        this.ivimage = ivimage;
        this.jianyiJiliang = jianyiJiliang;
        this.layoutBlqt = layoutBlqt;
        this.layoutBuliangshijian = layoutBuliangshijian;
        this.layoutHouNihss = layoutHouNihss;
        this.layoutIsrongshuan = layoutIsrongshuan;
        this.layoutNiaojimei = layoutNiaojimei;
        this.layoutQianNihss = layoutQianNihss;
        this.layoutQitajiliang = layoutQitajiliang;
        this.layoutRongshuan = layoutRongshuan;
        this.layoutRongshuanBuliang = layoutRongshuanBuliang;
        this.layoutRoot = layoutRoot;
        this.layoutRsAgree = layoutRsAgree;
        this.layoutRsBl = layoutRsBl;
        this.layoutRtpa = layoutRtpa;
        this.layoutTujing = layoutTujing;
        this.layoutZqJujue = layoutZqJujue;
        this.layoutZqtyJujue = layoutZqtyJujue;
        this.llRsjjz = llRsjjz;
        this.llRssyz = llRssyz;
        this.lyoutShijijiliang = lyoutShijijiliang;
        this.midu = midu;
        this.midu1 = midu1;
        this.midu2 = midu2;
        this.qianziShijian = qianziShijian;
        this.rbBlsjlx1 = rbBlsjlx1;
        this.rbBlsjlx2 = rbBlsjlx2;
        this.rbChuxue1 = rbChuxue1;
        this.rbChuxue2 = rbChuxue2;
        this.rbChuxue3 = rbChuxue3;
        this.rbGm = rbGm;
        this.rbHb1 = rbHb1;
        this.rbHb2 = rbHb2;
        this.rbJm = rbJm;
        this.rbNiao = rbNiao;
        this.rbQitaNo = rbQitaNo;
        this.rbQitaYes = rbQitaYes;
        this.rbRsBlNo = rbRsBlNo;
        this.rbRsBlYes = rbRsBlYes;
        this.rbRsNo = rbRsNo;
        this.rbRsYes = rbRsYes;
        this.rbRsjgFailed = rbRsjgFailed;
        this.rbRsjgSuccess = rbRsjgSuccess;
        this.rbRtpa = rbRtpa;
        this.rbZqtyJujueNo = rbZqtyJujueNo;
        this.rbZqtyJujueYes = rbZqtyJujueYes;
        this.rbZqtyNo = rbZqtyNo;
        this.rbZqtyYes = rbZqtyYes;
        this.rcJsqzTime = rcJsqzTime;
        this.rcKsthTime = rcKsthTime;
        this.rcRsblsjTime = rcRsblsjTime;
        this.rcSjgyTime = rcSjgyTime;
        this.rgBlsjlx = rgBlsjlx;
        this.rgChuxueyz = rgChuxueyz;
        this.rgHebing = rgHebing;
        this.rgRongshuan = rgRongshuan;
        this.rgRsBuliang = rgRsBuliang;
        this.rgRsjg = rgRsjg;
        this.rgTujing = rgTujing;
        this.rgYongyao = rgYongyao;
        this.rgYongyaoqita = rgYongyaoqita;
        this.rgZqty = rgZqty;
        this.rsHaoshi = rsHaoshi;
        this.rshState = rshState;
        this.rsqState = rsqState;
        this.rsyaowuTag = rsyaowuTag;
        this.rvNoRongshuan = rvNoRongshuan;
        this.tanhuaShijian = tanhuaShijian;
        this.tvDanwei = tvDanwei;
        this.tvImportRongshuan = tvImportRongshuan;
        this.tvImportSign = tvImportSign;
        this.tvImportSignDanwei = tvImportSignDanwei;
        this.tvImportSjgy = tvImportSjgy;
        this.tvRsjjz = tvRsjjz;
        this.tvRssyz = tvRssyz;
        this.tvZhiqinggongju = tvZhiqinggongju;
        this.zongjiliang = zongjiliang;
    }

    /**
     * Satisfies the ViewBinding interface with a narrower return type than View, so callers get a
     * LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that was given to bind, not a copy, so changes made to it show
        // in the live tree.
        return rootView;
    }

    /**
     * Convenience form for a view that will be attached later, for example as an activity's
     * content view.
     */
    @NonNull
    public static ActivitySyRsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the inflated root, so the
        // root's layout attributes in the XML are not applied at this stage; the container it is
        // later added to decides its size.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the method calls
     * parent.addView directly.
     */
    @NonNull
    public static ActivitySyRsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that LayoutInflater can build LayoutParams for the root,
        // and false is passed so that inflate returns the inflated root itself. Passing true here
        // would make inflate return the parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_sy_rs, parent, false);
        // Attaching is done by hand after inflation, which yields the same result as letting the
        // inflater attach while keeping hold of the new root; a null parent with true throws
        // NullPointerException at this line.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the new root even when it has just been added to the parent, so views
        // elsewhere in the parent are never picked up.
        return bind(root);
    }

    /**
     * Works on any tree inflated from a layout that has these IDs, not only one made by inflate.
     * The root must be a LinearLayout, but that cast happens only after all lookups succeed, so a
     * missing view is reported even when the root is also of the wrong class.
     */
    @NonNull
    public static ActivitySyRsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Labeled block: any break jumps past the return at its end to the error code below it, so
        // the only normal exit from bind is that return.
        missingId: {
            // The ID is stored before each lookup so that, after a break, id still names the view
            // that failed. Example: if R.id.btn_save and R.id.danwei are found but R.id.et_blqt is
            // not, id holds R.id.et_blqt when the break runs, and the message names that ID.
            id = R.id.btn_save;
            // findViewById searches rootView and all its descendants and returns the first match,
            // or null if there is none; its generic result is cast to TextView on assignment, so a
            // view of another class under this ID throws ClassCastException here instead of being
            // reported as missing.
            TextView btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.danwei;
            TextView danwei = rootView.findViewById(id);
            if (danwei == null) {
                break missingId;
            }

            id = R.id.et_blqt;
            EditText etBlqt = rootView.findViewById(id);
            if (etBlqt == null) {
                break missingId;
            }

            id = R.id.et_chuxue;
            EditText etChuxue = rootView.findViewById(id);
            if (etChuxue == null) {
                break missingId;
            }

            id = R.id.et_jiliang;
            EditText etJiliang = rootView.findViewById(id);
            if (etJiliang == null) {
                break missingId;
            }

            id = R.id.et_niaojimei;
            EditText etNiaojimei = rootView.findViewById(id);
            if (etNiaojimei == null) {
                break missingId;
            }

            id = R.id.et_no_rongshuan;
            EditText etNoRongshuan = rootView.findViewById(id);
            if (etNoRongshuan == null) {
                break missingId;
            }

            id = R.id.et_qitayaowu;
            EditText etQitayaowu = rootView.findViewById(id);
            if (etQitayaowu == null) {
                break missingId;
            }

            // Looked up as a TextView to match the field type; an EditText under this ID also
            // passes, since EditText extends TextView.
            id = R.id.et_rsblsjsj;
            TextView etRsblsjsj = rootView.findViewById(id);
            if (etRsblsjsj == null) {
                break missingId;
            }

            id = R.id.et_tizhong;
            EditText etTizhong = rootView.findViewById(id);
            if (etTizhong == null) {
                break missingId;
            }

            id = R.id.geiyao_shijian;
            TextView geiyaoShijian = rootView.findViewById(id);
            if (geiyaoShijian == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivimage;
            ImageView ivimage = rootView.findViewById(id);
            if (ivimage == null) {
                break missingId;
            }

            id = R.id.jianyi_jiliang;
            TextView jianyiJiliang = rootView.findViewById(id);
            if (jianyiJiliang == null) {
                break missingId;
            }

            id = R.id.layout_blqt;
            LinearLayout layoutBlqt = rootView.findViewById(id);
            if (layoutBlqt == null) {
                break missingId;
            }

            id = R.id.layout_buliangshijian;
            LinearLayout layoutBuliangshijian = rootView.findViewById(id);
            if (layoutBuliangshijian == null) {
                break missingId;
            }

            id = R.id.layout_hou_nihss;
            LinearLayout layoutHouNihss = rootView.findViewById(id);
            if (layoutHouNihss == null) {
                break missingId;
            }

            // Looked up as a RelativeLayout; if the layout puts a LinearLayout under this ID, the
            // assignment throws ClassCastException rather than breaking out.
            id = R.id.layout_isrongshuan;
            RelativeLayout layoutIsrongshuan = rootView.findViewById(id);
            if (layoutIsrongshuan == null) {
                break missingId;
            }

            id = R.id.layout_niaojimei;
            LinearLayout layoutNiaojimei = rootView.findViewById(id);
            if (layoutNiaojimei == null) {
                break missingId;
            }

            id = R.id.layout_qian_nihss;
            LinearLayout layoutQianNihss = rootView.findViewById(id);
            if (layoutQianNihss == null) {
                break missingId;
            }

            id = R.id.layout_qitajiliang;
            LinearLayout layoutQitajiliang = rootView.findViewById(id);
            if (layoutQitajiliang == null) {
                break missingId;
            }

            id = R.id.layout_rongshuan;
            LinearLayout layoutRongshuan = rootView.findViewById(id);
            if (layoutRongshuan == null) {
                break missingId;
            }

            id = R.id.layout_rongshuan_buliang;
            LinearLayout layoutRongshuanBuliang = rootView.findViewById(id);
            if (layoutRongshuanBuliang == null) {
                break missingId;
            }

            // If the root itself carries R.id.layout_root, this lookup returns the root, and the
            // later cast and this field refer to one object.
            id = R.id.layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.layout_rs_agree;
            LinearLayout layoutRsAgree = rootView.findViewById(id);
            if (layoutRsAgree == null) {
                break missingId;
            }

            id = R.id.layout_rs_bl;
            RelativeLayout layoutRsBl = rootView.findViewById(id);
            if (layoutRsBl == null) {
                break missingId;
            }

            id = R.id.layout_rtpa;
            LinearLayout layoutRtpa = rootView.findViewById(id);
            if (layoutRtpa == null) {
                break missingId;
            }

            id = R.id.layout_tujing;
            RelativeLayout layoutTujing = rootView.findViewById(id);
            if (layoutTujing == null) {
                break missingId;
            }

            id = R.id.layout_zq_jujue;
            RelativeLayout layoutZqJujue = rootView.findViewById(id);
            if (layoutZqJujue == null) {
                break missingId;
            }

            // The type checked here must agree with the SegmentedGroup field type; a plain
            // RelativeLayout under this ID would throw ClassCastException, not a missing-view
            // error.
            id = R.id.layout_zqty_jujue;
            SegmentedGroup layoutZqtyJujue = rootView.findViewById(id);
            if (layoutZqtyJujue == null) {
                break missingId;
            }

            id = R.id.ll_rsjjz;
            LinearLayout llRsjjz = rootView.findViewById(id);
            if (llRsjjz == null) {
                break missingId;
            }

            id = R.id.ll_rssyz;
            LinearLayout llRssyz = rootView.findViewById(id);
            if (llRssyz == null) {
                break missingId;
            }

            id = R.id.lyout_shijijiliang;
            LinearLayout lyoutShijijiliang = rootView.findViewById(id);
            if (lyoutShijijiliang == null) {
                break missingId;
            }

            // Found before its buttons midu1 and midu2, but each lookup is independent; the order
            // here only decides which ID gets reported when more than one is missing.
            id = R.id.midu;
            SegmentedGroup midu = rootView.findViewById(id);
            if (midu == null) {
                break missingId;
            }

            id = R.id.midu1;
            RadioButton midu1 = rootView.findViewById(id);
            if (midu1 == null) {
                break missingId;
            }

            id = R.id.midu2;
            RadioButton midu2 = rootView.findViewById(id);
            if (midu2 == null) {
                break missingId;
            }

            id = R.id.qianzi_shijian;
            TextView qianziShijian = rootView.findViewById(id);
            if (qianziShijian == null) {
                break missingId;
            }

            id = R.id.rb_blsjlx1;
            RadioButton rbBlsjlx1 = rootView.findViewById(id);
            if (rbBlsjlx1 == null) {
                break missingId;
            }

            id = R.id.rb_blsjlx2;
            RadioButton rbBlsjlx2 = rootView.findViewById(id);
            if (rbBlsjlx2 == null) {
                break missingId;
            }

            id = R.id.rb_chuxue1;
            RadioButton rbChuxue1 = rootView.findViewById(id);
            if (rbChuxue1 == null) {
                break missingId;
            }

            id = R.id.rb_chuxue2;
            RadioButton rbChuxue2 = rootView.findViewById(id);
            if (rbChuxue2 == null) {
                break missingId;
            }

            id = R.id.rb_chuxue3;
            RadioButton rbChuxue3 = rootView.findViewById(id);
            if (rbChuxue3 == null) {
                break missingId;
            }

            id = R.id.rb_gm;
            RadioButton rbGm = rootView.findViewById(id);
            if (rbGm == null) {
                break missingId;
            }

            id = R.id.rb_hb1;
            RadioButton rbHb1 = rootView.findViewById(id);
            if (rbHb1 == null) {
                break missingId;
            }

            id = R.id.rb_hb2;
            RadioButton rbHb2 = rootView.findViewById(id);
            if (rbHb2 == null) {
                break missingId;
            }

            id = R.id.rb_jm;
            RadioButton rbJm = rootView.findViewById(id);
            if (rbJm == null) {
                break missingId;
            }

            id = R.id.rb_niao;
            RadioButton rbNiao = rootView.findViewById(id);
            if (rbNiao == null) {
                break missingId;
            }

            id = R.id.rb_qita_no;
            RadioButton rbQitaNo = rootView.findViewById(id);
            if (rbQitaNo == null) {
                break missingId;
            }

            id = R.id.rb_qita_yes;
            RadioButton rbQitaYes = rootView.findViewById(id);
            if (rbQitaYes == null) {
                break missingId;
            }

            id = R.id.rb_rs_bl_no;
            RadioButton rbRsBlNo = rootView.findViewById(id);
            if (rbRsBlNo == null) {
                break missingId;
            }

            id = R.id.rb_rs_bl_yes;
            RadioButton rbRsBlYes = rootView.findViewById(id);
            if (rbRsBlYes == null) {
                break missingId;
            }

            id = R.id.rb_rs_no;
            RadioButton rbRsNo = rootView.findViewById(id);
            if (rbRsNo == null) {
                break missingId;
            }

            id = R.id.rb_rs_yes;
            RadioButton rbRsYes = rootView.findViewById(id);
            if (rbRsYes == null) {
                break missingId;
            }

            id = R.id.rb_rsjg_failed;
            RadioButton rbRsjgFailed = rootView.findViewById(id);
            if (rbRsjgFailed == null) {
                break missingId;
            }

            id = R.id.rb_rsjg_success;
            RadioButton rbRsjgSuccess = rootView.findViewById(id);
            if (rbRsjgSuccess == null) {
                break missingId;
            }

            id = R.id.rb_rtpa;
            RadioButton rbRtpa = rootView.findViewById(id);
            if (rbRtpa == null) {
                break missingId;
            }

            id = R.id.rb_zqty_jujue_no;
            RadioButton rbZqtyJujueNo = rootView.findViewById(id);
            if (rbZqtyJujueNo == null) {
                break missingId;
            }

            id = R.id.rb_zqty_jujue_yes;
            RadioButton rbZqtyJujueYes = rootView.findViewById(id);
            if (rbZqtyJujueYes == null) {
                break missingId;
            }

            id = R.id.rb_zqty_no;
            RadioButton rbZqtyNo = rootView.findViewById(id);
            if (rbZqtyNo == null) {
                break missingId;
            }

            id = R.id.rb_zqty_yes;
            RadioButton rbZqtyYes = rootView.findViewById(id);
            if (rbZqtyYes == null) {
                break missingId;
            }

            // If two views in the tree share an ID, findViewById returns whichever it meets first
            // in its depth-first search, so the binding holds only that one.
            id = R.id.rc_jsqzTime;
            RecyclerView rcJsqzTime = rootView.findViewById(id);
            if (rcJsqzTime == null) {
                break missingId;
            }

            id = R.id.rc_ksthTime;
            RecyclerView rcKsthTime = rootView.findViewById(id);
            if (rcKsthTime == null) {
                break missingId;
            }

            id = R.id.rc_rsblsjTime;
            RecyclerView rcRsblsjTime = rootView.findViewById(id);
            if (rcRsblsjTime == null) {
                break missingId;
            }

            id = R.id.rc_sjgyTime;
            RecyclerView rcSjgyTime = rootView.findViewById(id);
            if (rcSjgyTime == null) {
                break missingId;
            }

            id = R.id.rg_blsjlx;
            SegmentedGroup rgBlsjlx = rootView.findViewById(id);
            if (rgBlsjlx == null) {
                break missingId;
            }

            id = R.id.rg_chuxueyz;
            SegmentedGroup rgChuxueyz = rootView.findViewById(id);
            if (rgChuxueyz == null) {
                break missingId;
            }

            id = R.id.rg_hebing;
            SegmentedGroup rgHebing = rootView.findViewById(id);
            if (rgHebing == null) {
                break missingId;
            }

            id = R.id.rg_rongshuan;
            SegmentedGroup rgRongshuan = rootView.findViewById(id);
            if (rgRongshuan == null) {
                break missingId;
            }

            id = R.id.rg_rs_buliang;
            SegmentedGroup rgRsBuliang = rootView.findViewById(id);
            if (rgRsBuliang == null) {
                break missingId;
            }

            id = R.id.rg_rsjg;
            SegmentedGroup rgRsjg = rootView.findViewById(id);
            if (rgRsjg == null) {
                break missingId;
            }

            id = R.id.rg_tujing;
            SegmentedGroup rgTujing = rootView.findViewById(id);
            if (rgTujing == null) {
                break missingId;
            }

            id = R.id.rg_yongyao;
            SegmentedGroup rgYongyao = rootView.findViewById(id);
            if (rgYongyao == null) {
                break missingId;
            }

            id = R.id.rg_yongyaoqita;
            SegmentedGroup rgYongyaoqita = rootView.findViewById(id);
            if (rgYongyaoqita == null) {
                break missingId;
            }

            id = R.id.rg_zqty;
            SegmentedGroup rgZqty = rootView.findViewById(id);
            if (rgZqty == null) {
                break missingId;
            }

            id = R.id.rs_haoshi;
            EditText rsHaoshi = rootView.findViewById(id);
            if (rsHaoshi == null) {
                break missingId;
            }

            id = R.id.rsh_state;
            TextView rshState = rootView.findViewById(id);
            if (rshState == null) {
                break missingId;
            }

            id = R.id.rsq_state;
            TextView rsqState = rootView.findViewById(id);
            if (rsqState == null) {
                break missingId;
            }

            // The custom view type must match exactly or be a subclass of TagFlowLayout for the
            // assignment to succeed.
            id = R.id.rsyaowu_tag;
            TagFlowLayout rsyaowuTag = rootView.findViewById(id);
            if (rsyaowuTag == null) {
                break missingId;
            }

            id = R.id.rv_no_rongshuan;
            RecyclerView rvNoRongshuan = rootView.findViewById(id);
            if (rvNoRongshuan == null) {
                break missingId;
            }

            id = R.id.tanhua_shijian;
            TextView tanhuaShijian = rootView.findViewById(id);
            if (tanhuaShijian == null) {
                break missingId;
            }

            id = R.id.tv_danwei;
            TextView tvDanwei = rootView.findViewById(id);
            if (tvDanwei == null) {
                break missingId;
            }

            id = R.id.tv_import_rongshuan;
            TextView tvImportRongshuan = rootView.findViewById(id);
            if (tvImportRongshuan == null) {
                break missingId;
            }

            id = R.id.tv_import_sign;
            TextView tvImportSign = rootView.findViewById(id);
            if (tvImportSign == null) {
                break missingId;
            }

            id = R.id.tv_import_sign_danwei;
            TextView tvImportSignDanwei = rootView.findViewById(id);
            if (tvImportSignDanwei == null) {
                break missingId;
            }

            id = R.id.tv_import_sjgy;
            TextView tvImportSjgy = rootView.findViewById(id);
            if (tvImportSjgy == null) {
                break missingId;
            }

            id = R.id.tv_rsjjz;
            TextView tvRsjjz = rootView.findViewById(id);
            if (tvRsjjz == null) {
                break missingId;
            }

            id = R.id.tv_rssyz;
            TextView tvRssyz = rootView.findViewById(id);
            if (tvRssyz == null) {
                break missingId;
            }

            id = R.id.tv_zhiqinggongju;
            TextView tvZhiqinggongju = rootView.findViewById(id);
            if (tvZhiqinggongju == null) {
                break missingId;
            }

            // Passing this check means every lookup in the block found a view, so the constructor
            // call below gets no null argument.
            id = R.id.zongjiliang;
            EditText zongjiliang = rootView.findViewById(id);
            if (zongjiliang == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only here, after all lookups; a root of
            // another class throws ClassCastException at this point. The argument order has to
            // follow the constructor's parameter order exactly.
            return new ActivitySyRsBinding((LinearLayout) rootView, btnSave, danwei, etBlqt,
                    etChuxue, etJiliang, etNiaojimei, etNoRongshuan, etQitayaowu, etRsblsjsj,
                    etTizhong, geiyaoShijian, iv, ivimage, jianyiJiliang, layoutBlqt,
                    layoutBuliangshijian, layoutHouNihss, layoutIsrongshuan, layoutNiaojimei,
                    layoutQianNihss, layoutQitajiliang, layoutRongshuan, layoutRongshuanBuliang,
                    layoutRoot, layoutRsAgree, layoutRsBl, layoutRtpa, layoutTujing,
                    layoutZqJujue, layoutZqtyJujue, llRsjjz, llRssyz, lyoutShijijiliang, midu,
                    midu1, midu2, qianziShijian, rbBlsjlx1, rbBlsjlx2, rbChuxue1, rbChuxue2,
                    rbChuxue3, rbGm, rbHb1, rbHb2, rbJm, rbNiao, rbQitaNo, rbQitaYes, rbRsBlNo,
                    rbRsBlYes, rbRsNo, rbRsYes, rbRsjgFailed, rbRsjgSuccess, rbRtpa, rbZqtyJujueNo,
                    rbZqtyJujueYes, rbZqtyNo, rbZqtyYes, rcJsqzTime, rcKsthTime, rcRsblsjTime,
                    rcSjgyTime, rgBlsjlx, rgChuxueyz, rgHebing, rgRongshuan, rgRsBuliang, rgRsjg,
                    rgTujing, rgYongyao, rgYongyaoqita, rgZqty, rsHaoshi, rshState, rsqState,
                    rsyaowuTag, rvNoRongshuan, tanhuaShijian, tvDanwei, tvImportRongshuan,
                    tvImportSign, tvImportSignDanwei, tvImportSjgy, tvRsjjz, tvRssyz,
                    tvZhiqinggongju, zongjiliang);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a string of the
        // form package:id/entry, for example ending in id/et_blqt, which makes the missing view
        // readable in the message; for an ID unknown to the resources it would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so it propagates out of bind and, when inflate was
        // the caller, out of inflate as well, with no binding created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
