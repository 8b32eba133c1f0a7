/*
 * Edits the four MR imaging records (MRI, MRA, DWI, PWI) of the patient held by SpUtil. Each
 * record has several times, findings text, conclusion text, a multi-choice result and up to nine
 * attached pictures. lazyLoad asks OperationController for the saved records, and MyHandler
 * receives the reply. MyHandler then requests the attachment list, copies each record into its
 * bean and widgets through setData, and sorts the attachments into the four picture lists by
 * FJStr5. Adding a picture goes through the bottom dialog, a picker or the camera,
 * onActivityResult, Luban compression and UploadFileController, and the shared type field tells
 * each step which of the four lists it serves. Saving reads every widget back into the four beans
 * and sends them as one JSON array.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.adapter.NewPingFenAdapter;
import com.dormera.emr.lstd_public.bean.CTJianChaBean;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.XunFeiUtils;
import com.dormera.emr.lstd_public.view.BottomDialog;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Both controllers are given mHandler, and every server result this fragment reacts to arrives as
 * one of its messages. The inherited isVisible flag from LazyFragment, together with isPrepared,
 * gates lazyLoad.
 */
public class HCJianChaFragment extends LazyFragment {
    private View view;
    /**
     * Every *_shijian, *_wancheng and *_baogao view, plus hc_daoda, opens a date-time picker
     * through setTime. hc_save triggers saveData. The *_wancheng fields are also filled in
     * automatically when a section's first picture is uploaded.
     */
    private TextView hc_daoda, mri_shijian, mra_shijian, dwi_shijian, pwi_shijian, mri_wancheng, mra_wancheng, dwi_wancheng, pwi_wancheng,
            mri_baogao, mra_baogao, dwi_baogao, pwi_baogao, hc_save;
    private EditText mri_biaoxian, mra_biaoxian, dwi_biaoxian, pwi_biaoxian;
    private ImageView mri_biaoxianyuyin, mra_biaoxianyuyin, dwi_biaoxianyuyin, pwi_biaoxianyuyin;
    private EditText mri_jielun, mra_jielun, dwi_jielun, pwi_jielun;
    private ImageView mri_jielunyuyin, mra_jielunyuyin, dwi_jielunyuyin, pwi_jielunyuyin;
    private RecyclerView mri_recyclerview, mra_recyclerview, dwi_recyclerview, pwi_recyclerview;
    private OperationController operationController;
    private UploadFileController uploadFileController;
    /**
     * Read from SpUtil in initData. Its HZID keys every query, save, upload and delete, and its
     * HZState decides in onCreateView whether the page is read-only.
     */
    private LoginBean.HzListBean patient;
    /**
     * Each list is handed by reference to its AddGalleryAdapter. The handler changes the list in
     * place and then calls notifyDataSetChanged, so the grid shows the list's current contents.
     * The add paths stop offering new pictures at 9 items.
     */
    private List<FuJian> mri_list, mra_list, dwi_list, pwi_list;
    /**
     * Holds the four beans serialised for one save, in the order MRI, MRA, DWI, PWI. saveData
     * joins them into the request body.
     */
    private List<String> ctJianChaList = new ArrayList<>();
    /**
     * Each bean stays null until a query returns a record with that YXCode or saveData creates
     * one. A queried bean is reused on save, so any fields the server sent that this page does not
     * edit are sent back unchanged.
     */
    private CTJianChaBean mriBean, mraBean, dwiBean, pwiBean;
    private RadioGroup rg_mri, rg_mri_check, rg_mra_check, rg_pwi_check, rg_dwi_check;
    private LinearLayout ll_mri, ll_mra, ll_dwi, ll_pwi;
    /**
     * "0" means the yes radio is checked and "1" the no radio; the value is written to
     * ShiFouYingXiang on save. It stays null until a radio is checked, either by the user or by
     * setData.
     */
    private String mriValue, mraValue, dwiValue, pwiValue;
    private RadioButton rb_mri, rb_mra, rb_dwi, rb_pwi, rb_mri_yes, rb_mra_yes, rb_dwi_yes, rb_pwi_yes, rb_mri_no, rb_mra_no, rb_dwi_no, rb_pwi_no;
    private boolean isPrepared;
    private TextView mri_xiangmu, mri_jieguo, mra_jieguo, dwi_jieguo, pwi_jieguo;
    private RelativeLayout rl_mri, rl_mra, rl_pwi, rl_dwi;
    /**
     * One flag per entry of the matching string array, indexed like the dialog rows. The same
     * array is passed into each dialog as its checked state, so a reopened dialog shows earlier
     * choices, and setData presets the flags from the saved text.
     */
    private boolean[] select_xiangmu, select_mri, select_mra, select_dwi, select_pwi;
    /**
     * Kept so that the multi-choice listener can reach the dialog's ListView and uncheck rows in
     * it while the dialog is open.
     */
    private AlertDialog mri_dialog, mra_dialog, dwi_dialog, pwi_dialog;
    /**
     * Passed to the upload as its table name and to selectFile when the attachments are queried.
     */
    private String Table_name = "HCJianCha";
    /**
     * Passed to the upload as the field name of the attachments.
     */
    private String Field = "HCFuJian";
    /**
     * Files of the current pick or capture batch. It is cleared at the start of each result before
     * new files are added, so older batches are never uploaded again.
     */
    private List<File> fuJiansList = new ArrayList<>();
    private UUID uuid;
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private AddGalleryAdapter mri_listViewAdapter, mra_listViewAdapter, dwi_listViewAdapter, pwi_listViewAdapter;
    /**
     * Holds one of MRI, MRA, DWI or PWI. It is set when a grid cell is tapped or long-pressed and
     * read later by selectImage2, by the upload in compressImg, and by the ADDFUJIAN_SUCCESS and
     * DELETEFJ_SUCCESS branches of the handler. Those branches use whatever value the field holds
     * when the reply arrives.
     */
    private String type;
    private boolean isShowMri, isShowMra, isShowPwi, isShowDwi;
    /**
     * Rebuilt on each save from the file names of the section's pictures, then deduplicated into
     * the bean's YXFuJian.
     */
    private List<String> mri_fujianUUids = new ArrayList<>();
    private List<String> mra_fujianUUids = new ArrayList<>();
    private List<String> dwi_fujianUUids = new ArrayList<>();
    private List<String> pwi_fujianUUids = new ArrayList<>();
    private XunFeiUtils mri_biaoxian_xunFeiUtils, mri_jielun_xunFeiUtils, mra_biaoxian_xunFeiUtils, mra_jielun_xunFeiUtils,
            dwi_biaoxian_xunFeiUtils, dwi_jielun_xunFeiUtils, pwi_biaoxian_xunFeiUtils, pwi_jielun_xunFeiUtils;
    private ScrollView hc_scrollview;
    private boolean isvisibles = false;
    /**
     * Per section, the description typed for the "其他" result and whether "其他" is ticked. The
     * result dialog, its positive button and setData all write these fields. The flag decides
     * whether the free-text box opens visible, and the description refills it.
     */
    private String qita_miaoshu_mri = "";
    private boolean haveqita_mri = false;
    private String qita_miaoshu_mra = "";
    private boolean haveqita_mra = false;
    private String qita_miaoshu_pwi = "";
    private boolean haveqita_pwi = false;
    private String qita_miaoshu_dwi = "";
    private boolean haveqita_dwi = false;
    /**
     * Static handler that holds this fragment only weakly. Replies arriving after the fragment is
     * gone are ignored instead of touching its views.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * 核磁检查
     */


    /**
     * 拍照的图片存放的路径
     */
    private Uri imageUri;

    /**
     * Runs the query only when isvisibles is true, or when the view has been built (isPrepared)
     * and the inherited isVisible flag is set. This stops the request from firing before initData
     * has loaded patient and created the controllers.
     */
    @Override
    protected void lazyLoad() {
        if (!isvisibles && !(isPrepared && isVisible)) {
            return;
        }

        // The reply comes back as HandlerCode.GETYXJC_SUCCESS carrying a JSON string, which
        // MyHandler turns into the four beans.
        operationController.GET_YXJC_NEW(patient.getHZID());

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout_* attributes are not
        // applied by this call; the container later attaches the returned view.
        view = inflater.inflate(R.layout.fragment_hcjiancha, null);
        hc_daoda = view.findViewById(R.id.hc_daoda);
        mri_shijian = view.findViewById(R.id.mri_shijian);
        mra_shijian = view.findViewById(R.id.mra_shijian);
        dwi_shijian = view.findViewById(R.id.dwi_shijian);
        pwi_shijian = view.findViewById(R.id.pwi_shijian);
        mri_wancheng = view.findViewById(R.id.mri_wancheng);
        mra_wancheng = view.findViewById(R.id.mra_wancheng);
        dwi_wancheng = view.findViewById(R.id.dwi_wancheng);
        pwi_wancheng = view.findViewById(R.id.pwi_wancheng);
        mri_baogao = view.findViewById(R.id.mri_baogao);
        mra_baogao = view.findViewById(R.id.mra_baogao);
        dwi_baogao = view.findViewById(R.id.dwi_baogao);
        pwi_baogao = view.findViewById(R.id.pwi_baogao);
        mri_biaoxian = view.findViewById(R.id.mri_biaoxian);
        mra_biaoxian = view.findViewById(R.id.mra_biaoxian);
        dwi_biaoxian = view.findViewById(R.id.dwi_biaoxian);
        pwi_biaoxian = view.findViewById(R.id.pwi_biaoxian);
        mri_biaoxianyuyin = view.findViewById(R.id.mri_biaoxianyuyin);
        mra_biaoxianyuyin = view.findViewById(R.id.mra_biaoxianyuyin);
        dwi_biaoxianyuyin = view.findViewById(R.id.dwi_biaoxianyuyin);
        pwi_biaoxianyuyin = view.findViewById(R.id.pwi_biaoxianyuyin);
        mri_jielun = view.findViewById(R.id.mri_jielun);
        mra_jielun = view.findViewById(R.id.mra_jielun);
        dwi_jielun = view.findViewById(R.id.dwi_jielun);
        pwi_jielun = view.findViewById(R.id.pwi_jielun);
        mri_jielunyuyin = view.findViewById(R.id.mri_jielunyuyin);
        mra_jielunyuyin = view.findViewById(R.id.mra_jielunyuyin);
        dwi_jielunyuyin = view.findViewById(R.id.dwi_jielunyuyin);
        pwi_jielunyuyin = view.findViewById(R.id.pwi_jielunyuyin);
        mri_recyclerview = view.findViewById(R.id.mri_recyclerview);
        mra_recyclerview = view.findViewById(R.id.mra_recyclerview);
        dwi_recyclerview = view.findViewById(R.id.dwi_recyclerview);
        pwi_recyclerview = view.findViewById(R.id.pwi_recyclerview);
        hc_scrollview = view.findViewById(R.id.hc_scrollview);
        hc_save = view.findViewById(R.id.hc_save);
        rg_mri = view.findViewById(R.id.rg_mri);
        rg_mri_check = view.findViewById(R.id.rg_mri_check);
        rg_mra_check = view.findViewById(R.id.rg_mra_check);
        rg_pwi_check = view.findViewById(R.id.rg_pwi_check);
        rg_dwi_check = view.findViewById(R.id.rg_dwi_check);
        ll_mri = view.findViewById(R.id.ll_mri);
        ll_mra = view.findViewById(R.id.ll_mra);
        ll_dwi = view.findViewById(R.id.ll_dwi);
        ll_pwi = view.findViewById(R.id.ll_pwi);
        rb_mri = view.findViewById(R.id.rb_mri);
        rb_mra = view.findViewById(R.id.rb_mra);
        rb_dwi = view.findViewById(R.id.rb_dwi);
        rb_pwi = view.findViewById(R.id.rb_pwi);
        mri_xiangmu = view.findViewById(R.id.mri_xiangmu);
        mri_jieguo = view.findViewById(R.id.mri_jieguo);
        mra_jieguo = view.findViewById(R.id.mra_jieguo);
        dwi_jieguo = view.findViewById(R.id.dwi_jieguo);
        pwi_jieguo = view.findViewById(R.id.pwi_jieguo);
        rl_mri = view.findViewById(R.id.rl_mri);
        rl_mra = view.findViewById(R.id.rl_mra);
        rl_pwi = view.findViewById(R.id.rl_pwi);
        rl_dwi = view.findViewById(R.id.rl_dwi);
        rb_mri_yes = view.findViewById(R.id.rb_mri_yes);
        rb_mra_yes = view.findViewById(R.id.rb_mra_yes);
        rb_mri_no = view.findViewById(R.id.rb_mri_no);
        rb_mra_no = view.findViewById(R.id.rb_mra_no);
        rb_pwi_yes = view.findViewById(R.id.rb_pwi_yes);
        rb_pwi_no = view.findViewById(R.id.rb_pwi_no);
        rb_dwi_yes = view.findViewById(R.id.rb_dwi_yes);
        rb_dwi_no = view.findViewById(R.id.rb_dwi_no);
        // Marked prepared before the init calls so that a lazyLoad triggered afterwards may
        // proceed; it is not reset anywhere in this code.
        isPrepared = true;
        // initView must run after all findViewById calls, because it binds the helpers to the text
        // boxes and buttons found above.
        initView();
        // initData loads patient and creates the four adapters. Both are used in the read-only
        // check below, so it must come before that check.
        initData();
        // Locks the page when HZState is non-empty, is not "0", "2" or "5", and Config.isCanEdit
        // is false. For example, state "1" with isCanEdit false locks the page, while state "2" or
        // an empty state leaves it editable.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            // Disabling the views alone does not stop the grid callbacks, so the four adapters
            // also lose their click listeners. After this, tapping or long-pressing a picture does
            // nothing.
            setAllViewNotEndable(null);
            mri_listViewAdapter.setmOnItemClickListener(null);
            mra_listViewAdapter.setmOnItemClickListener(null);
            dwi_listViewAdapter.setmOnItemClickListener(null);
            pwi_listViewAdapter.setmOnItemClickListener(null);
        }
        return view;
    }

    /**
     * 设置该页面所有控件均不可点击
     */
    public void setAllViewNotEndable(NewPingFenAdapter newPingFenAdapter) {
        List<View> viewList = getAllChildViews(view);
        for (int i = 0; i < viewList.size(); i++) {
            if (viewList.get(i).getId() != R.id.toolbar) {
                viewList.get(i).setEnabled(false);
                viewList.get(i).setFocusable(false);
                viewList.get(i).setClickable(false);
            }
        }
    }

    /**
     * 递归遍历出所有顶层View下的子View
     */
    private List<View> getAllChildViews(View view) {
        List<View> allChildren = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewChild = vp.getChildAt(i);
                allChildren.add(viewChild);
                allChildren.addAll(getAllChildViews(viewChild));
            }
        }
        return allChildren;
    }

    /**
     * 初始化 view
     */
    public void initView() {
        mri_biaoxian_xunFeiUtils = new XunFeiUtils(getActivity(), hc_scrollview);
        mri_biaoxian_xunFeiUtils.setEditText(mri_biaoxian);
        mri_biaoxian_xunFeiUtils.setButton(mri_biaoxianyuyin);
        mri_jielun_xunFeiUtils = new XunFeiUtils(getActivity(), hc_scrollview);
        mri_jielun_xunFeiUtils.setEditText(mri_jielun);
        mri_jielun_xunFeiUtils.setButton(mri_jielunyuyin);
        mra_biaoxian_xunFeiUtils = new XunFeiUtils(getActivity(), hc_scrollview);
        mra_biaoxian_xunFeiUtils.setEditText(mra_biaoxian);
        mra_biaoxian_xunFeiUtils.setButton(mra_biaoxianyuyin);
        mra_jielun_xunFeiUtils = new XunFeiUtils(getActivity(), hc_scrollview);
        mra_jielun_xunFeiUtils.setEditText(mra_jielun);
        mra_jielun_xunFeiUtils.setButton(mra_jielunyuyin);
        dwi_biaoxian_xunFeiUtils = new XunFeiUtils(getActivity(), hc_scrollview);
        dwi_biaoxian_xunFeiUtils.setEditText(dwi_biaoxian);
        dwi_biaoxian_xunFeiUtils.setButton(dwi_biaoxianyuyin);
        dwi_jielun_xunFeiUtils = new XunFeiUtils(getActivity(), hc_scrollview);
        dwi_jielun_xunFeiUtils.setEditText(dwi_jielun);
        dwi_jielun_xunFeiUtils.setButton(dwi_jielunyuyin);
        pwi_biaoxian_xunFeiUtils = new XunFeiUtils(getActivity(), hc_scrollview);
        pwi_biaoxian_xunFeiUtils.setEditText(pwi_biaoxian);
        pwi_biaoxian_xunFeiUtils.setButton(pwi_biaoxianyuyin);
        pwi_jielun_xunFeiUtils = new XunFeiUtils(getActivity(), hc_scrollview);
        pwi_jielun_xunFeiUtils.setEditText(pwi_jielun);
        pwi_jielun_xunFeiUtils.setButton(pwi_jielunyuyin);
        //影像学检查布局是否显示
        rg_mri.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg_pg, int i) {
            }
        });
        // Only records the choice for MRI; this group changes no section's visibility. mriValue is
        // what saveData stores as ShiFouYingXiang.
        rg_mri_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // setData checks rb_mri_yes or rb_mri_no from the saved code. setChecked fires
                // this listener, so loading a record also sets mriValue to match.
                switch (i) {
                    case R.id.rb_mri_yes:
                        isShowMri = true;
                        mriValue = "0";
                        break;
                    case R.id.rb_mri_no:
                        mriValue = "1";
                        isShowMri = false;
                        break;
                }
            }
        });
        // Uses the same "0"/"1" codes as MRI. When setData checks rb_mra_no for a saved "1", this
        // listener runs and the MRA section is hidden on load as well.
        rg_mra_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_mra_yes:
                        ll_mra.setVisibility(View.VISIBLE);
                        isShowMra = true;
                        mraValue = "0";
                        break;
                    case R.id.rb_mra_no:
                        mraValue = "1";
                        // Choosing no hides the MRA section, and choosing yes shows it again.
                        ll_mra.setVisibility(View.GONE);
                        isShowMra = false;
                        break;
                }
            }
        });
        // Uses the same codes and visibility rule as MRA, for the PWI section ll_pwi.
        rg_pwi_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_pwi_yes:
                        ll_pwi.setVisibility(View.VISIBLE);
                        isShowPwi = true;
                        pwiValue = "0";
                        break;
                    case R.id.rb_pwi_no:
                        pwiValue = "1";
                        ll_pwi.setVisibility(View.GONE);
                        isShowPwi = false;
                        break;
                }
            }
        });
        // Uses the same codes and visibility rule as MRA, for the DWI section ll_dwi.
        rg_dwi_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_dwi_yes:
                        ll_dwi.setVisibility(View.VISIBLE);
                        isShowDwi = true;
                        dwiValue = "0";
                        break;
                    case R.id.rb_dwi_no:
                        dwiValue = "1";
                        ll_dwi.setVisibility(View.GONE);
                        isShowDwi = false;
                        break;
                }
            }
        });
    }

    /**
     * 初始化 data
     */
    public void initData() {
        // Both controllers post their results to mHandler, which is why the handler switch covers
        // query, save, upload and delete replies.
        operationController = new OperationController(mHandler, getActivity());
        uploadFileController = new UploadFileController(mHandler, getActivity());
        patient = SpUtil.getPatient();
        mri_list = new ArrayList<>();
        mra_list = new ArrayList<>();
        dwi_list = new ArrayList<>();
        pwi_list = new ArrayList<>();
        // Each flag array is sized from the same string array that the dialog later shows, so
        // index i in the array always refers to row i of that dialog.
        select_mri = new boolean[getResources().getStringArray(R.array.yingxiangjieguo).length];
        select_mra = new boolean[getResources().getStringArray(R.array.yingxiangjieguo).length];
        select_dwi = new boolean[getResources().getStringArray(R.array.yingxiangjieguo).length];
        select_pwi = new boolean[getResources().getStringArray(R.array.yingxiangjieguo).length];
        select_xiangmu = new boolean[getResources().getStringArray(R.array.hcxiangmu).length];

        // One bottom sheet is shared by all four sections. Its listener sends chooseImg to
        // selectImage2 and openCamera to openCameras, and both read the type set just before show.
        bottomDialog = new BottomDialog(getActivity());
        bottomDialog.setDialogListener(dialogListener);

        mri_listViewAdapter = new AddGalleryAdapter(getActivity(), mri_list);
        mri_recyclerview.setAdapter(mri_listViewAdapter);
        // Each picture grid shows three cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mri_recyclerview.setLayoutManager(gridLayoutManager);
        mri_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The code treats position getMaxPosition() - 1 as the add cell while fewer than 9
                // pictures are held. Tapping it sets type and opens the picker sheet; any other
                // position opens the preview. Once 9 pictures are held, every tap previews.
                if (position == mri_listViewAdapter.getMaxPosition() - 1 && mri_list.size() < 9) {
                    type = "MRI";
                    bottomDialog.show();
                } else {
                    previewImages(mri_list, position, "MRI");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add cell is ignored. On a picture, type is set first so that
                // the DELETEFJ_SUCCESS reply is applied to the MRI list, then the FuJian at that
                // position goes to the confirmation dialog.
                if (position == mri_listViewAdapter.getMaxPosition() - 1 && mri_list.size() < 9) {

                } else {
                    type = "MRI";
                    FuJian fuJian = mri_list.get(position);
                    deleteFujian(fuJian);
                }
            }
        });
        // Same tap and long-press rules as the MRI grid, applied to mra_list with type "MRA".
        mra_listViewAdapter = new AddGalleryAdapter(getActivity(), mra_list);
        mra_recyclerview.setAdapter(mra_listViewAdapter);
        GridLayoutManager mra_gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mra_recyclerview.setLayoutManager(mra_gridLayoutManager);
        mra_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == mra_listViewAdapter.getMaxPosition() - 1 && mra_list.size() < 9) {
                    type = "MRA";
                    bottomDialog.show();
                } else {
                    previewImages(mra_list, position, "MRA");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == mra_listViewAdapter.getMaxPosition() - 1 && mra_list.size() < 9) {

                } else {
                    type = "MRA";
                    FuJian fuJian = mra_list.get(position);
                    deleteFujian(fuJian);
                }
            }
        });
        // Same tap and long-press rules as the MRI grid, applied to dwi_list with type "DWI".
        dwi_listViewAdapter = new AddGalleryAdapter(getActivity(), dwi_list);
        dwi_recyclerview.setAdapter(dwi_listViewAdapter);
        GridLayoutManager dwi_gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        dwi_recyclerview.setLayoutManager(dwi_gridLayoutManager);
        dwi_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == dwi_listViewAdapter.getMaxPosition() - 1 && dwi_list.size() < 9) {
                    type = "DWI";
                    bottomDialog.show();
                } else {
                    previewImages(dwi_list, position, "DWI");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == dwi_listViewAdapter.getMaxPosition() - 1 && dwi_list.size() < 9) {

                } else {
                    type = "DWI";
                    FuJian fuJian = dwi_list.get(position);
                    deleteFujian(fuJian);
                }
            }
        });
        // Same tap and long-press rules as the MRI grid, applied to pwi_list with type "PWI".
        pwi_listViewAdapter = new AddGalleryAdapter(getActivity(), pwi_list);
        pwi_recyclerview.setAdapter(pwi_listViewAdapter);
        GridLayoutManager pwi_gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        pwi_recyclerview.setLayoutManager(pwi_gridLayoutManager);
        pwi_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == pwi_listViewAdapter.getMaxPosition() - 1 && pwi_list.size() < 9) {
                    type = "PWI";
                    bottomDialog.show();
                } else {
                    previewImages(pwi_list, position, "PWI");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == pwi_listViewAdapter.getMaxPosition() - 1 && pwi_list.size() < 9) {

                } else {
                    type = "PWI";
                    FuJian fuJian = pwi_list.get(position);
                    deleteFujian(fuJian);
                }
            }
        });

        // 核磁项目
        mri_xiangmu.setOnClickListener(new View.OnClickListener() {
            // A new dialog is built on every click, but it reads select_xiangmu, so it reopens
            // with the rows left ticked last time.
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("核磁检查项目");
                builder.setMultiChoiceItems(R.array.hcxiangmu, select_xiangmu,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                if (isChecked) {// 选中
                                    select_xiangmu[which] = true;
                                } else {// 取消选中
                                    select_xiangmu[which] = false;
                                }
                            }
                        });
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Joins the ticked labels in array order, each followed by ";". If
                                // rows 0 and 2 are ticked with labels A, B, C, the text becomes
                                // "A;C;"; with nothing ticked it becomes empty. This text is shown
                                // only and is not read by saveData.
                                String hecixiangmu = "";
                                for(int index = 0; index < select_xiangmu.length; index++){
                                    if(select_xiangmu[index]){
                                        hecixiangmu += getResources().getStringArray(R.array.hcxiangmu)[index] + ";";
                                    }
                                }
                                mri_xiangmu.setText(hecixiangmu);
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder.create().show();
            }
        });
        // MRI结果
        mri_jieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh MRI result dialog on each click. It keeps its state in
                // select_mri, haveqita_mri and qita_miaoshu_mri, so the choices survive between
                // openings.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("MRI检查结果");
                final EditText editText = new EditText(getActivity());
                builder.setView(editText);
                editText.setHint("请选择检查结果");
                // The free-text box starts hidden and is shown only when "其他" was already ticked,
                // refilled with the last saved description.
                editText.setVisibility(View.GONE);
                if (haveqita_mri) {
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(qita_miaoshu_mri);
                }
                builder.setMultiChoiceItems(R.array.yingxiangjieguo, select_mri,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // allNames is the label of the row just toggled. Comparing it with
                                // "其他" decides whether the free-text box should appear or be
                                // cleared.
                                String allNames = getResources().getStringArray(R.array.yingxiangjieguo)[which];
                                if (isChecked) {// 选中
                                    select_mri[which] = true;
                                    if (allNames.equals("其他")) {
                                        editText.setVisibility(View.VISIBLE);
                                        haveqita_mri = true;
                                    }
                                    //如果选定的不是正常，自动把正常取消
                                    ListView listView = mri_dialog.getListView();
                                    // Row 0 is exclusive. Ticking it unticks every other row in
                                    // both the flag array and the visible list, and it also clears
                                    // the "其他" box and its state, since "其他" is one of those rows.
                                    if (which == 0) {//如果选择的正常，那么其他的选项都取消
                                        for (int i = 1; i < (select_mri.length); i++) {
                                            select_mri[i] = false;
                                            listView.setItemChecked(i, false);
                                        }
                                        editText.setVisibility(View.GONE);
                                        editText.setText("");
                                        haveqita_mri = false;
                                        qita_miaoshu_mri = "";
                                    } else {
                                        select_mri[0] = false;
                                        listView.setItemChecked(0, false);
                                    }

                                } else {// 取消选中
                                    // Unticking "其他" hides and empties the box and forgets the
                                    // description. Unticking any other row only clears its flag.
                                    select_mri[which] = false;
                                    if (allNames.equals("其他")) {
                                        editText.setVisibility(View.GONE);
                                        editText.setText("");
                                        haveqita_mri = false;
                                        qita_miaoshu_mri = "";
                                    }
                                }
                            }
                        });
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Rebuilds the result text from the flags in array order. A ticked
                                // "其他" with non-empty text rewrites its "其他;" into "其他:" and
                                // appends the description. For labels A and 其他 with text "abc",
                                // the text goes from "A;" to "A;其他;" and then to "A;其他:abc;". With
                                // empty text it stays "其他;" and the description is cleared.
                                String hecixiangmu = "";
                                for(int index = 0; index < select_mri.length; index++){
                                    if(select_mri[index]){
                                        hecixiangmu += getResources().getStringArray(R.array.yingxiangjieguo)[index] + ";";
                                        if (getResources().getStringArray(R.array.yingxiangjieguo)[index].equals("其他")) {
                                            if (editText.getText().toString().trim().length() > 0) {
                                                qita_miaoshu_mri = editText.getText().toString().trim();
                                                // replace works on the whole string built so far.
                                                // Because "其他;" occurs once at this point, only its
                                                // own entry changes, and labels later in the array
                                                // are appended after "abc;".
                                                hecixiangmu = hecixiangmu.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                                            } else {
                                                qita_miaoshu_mri = "";
                                            }
                                        }
                                    }
                                }
                                mri_jieguo.setText(hecixiangmu);
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                // The dialog is stored before show. The row listener above reads
                // mri_dialog.getListView(), which must refer to this open dialog when the user
                // taps.
                mri_dialog = builder.create();
                mri_dialog.show();
            }
        });
        // MRA结果
        mra_jieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same behaviour as the MRI result dialog, using select_mra, haveqita_mra,
                // qita_miaoshu_mra and mra_dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("MRA检查结果");
                final EditText editText = new EditText(getActivity());
                builder.setView(editText);
                editText.setHint("请选择检查结果");
                editText.setVisibility(View.GONE);
                if (haveqita_mra) {
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(qita_miaoshu_mra);
                }
                builder.setMultiChoiceItems(R.array.yingxiangjieguo, select_mra,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                String allNames = getResources().getStringArray(R.array.yingxiangjieguo)[which];
                                if (isChecked) {// 选中
                                    select_mra[which] = true;
                                    if (allNames.equals("其他")) {
                                        editText.setVisibility(View.VISIBLE);
                                        haveqita_mra = true;
                                    }
                                    //如果选定的不是正常，自动把正常取消
                                    ListView listView = mra_dialog.getListView();
                                    if (which == 0) {//如果选择的正常，那么其他的选项都取消
                                        for (int i = 1; i < (select_mra.length); i++) {
                                            select_mra[i] = false;
                                            listView.setItemChecked(i, false);
                                        }
                                        editText.setVisibility(View.GONE);
                                        editText.setText("");
                                        haveqita_mra = false;
                                        qita_miaoshu_mra = "";
                                    } else {
                                        select_mra[0] = false;
                                        listView.setItemChecked(0, false);
                                    }

                                } else {// 取消选中
                                    select_mra[which] = false;
                                    if (allNames.equals("其他")) {
                                        editText.setVisibility(View.GONE);
                                        editText.setText("");
                                        haveqita_mra = false;
                                        qita_miaoshu_mra = "";
                                    }
                                }
                            }
                        });
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String hecixiangmu = "";
                                for(int index = 0; index < select_mra.length; index++){
                                    if(select_mra[index]){
                                        hecixiangmu += getResources().getStringArray(R.array.yingxiangjieguo)[index] + ";";
                                        if (getResources().getStringArray(R.array.yingxiangjieguo)[index].equals("其他")) {
                                            if (editText.getText().toString().trim().length() > 0) {
                                                qita_miaoshu_mra = editText.getText().toString().trim();
                                                hecixiangmu = hecixiangmu.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                                            } else {
                                                qita_miaoshu_mra = "";
                                            }
                                        }
                                    }
                                }
                                mra_jieguo.setText(hecixiangmu);
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                mra_dialog = builder.create();
                mra_dialog.show();
            }
        });
        // DWI结果
        dwi_jieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same behaviour as the MRI result dialog, using select_dwi, haveqita_dwi,
                // qita_miaoshu_dwi and dwi_dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("DWI检查结果");
                final EditText editText = new EditText(getActivity());
                builder.setView(editText);
                editText.setHint("请选择检查结果");
                editText.setVisibility(View.GONE);
                if (haveqita_dwi) {
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(qita_miaoshu_dwi);
                }
                builder.setMultiChoiceItems(R.array.yingxiangjieguo, select_dwi,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                String allNames = getResources().getStringArray(R.array.yingxiangjieguo)[which];
                                if (isChecked) {// 选中
                                    select_dwi[which] = true;
                                    if (allNames.equals("其他")) {
                                        editText.setVisibility(View.VISIBLE);
                                        haveqita_dwi = true;
                                    }
                                    //如果选定的不是正常，自动把正常取消
                                    ListView listView = dwi_dialog.getListView();
                                    if (which == 0) {//如果选择的正常，那么其他的选项都取消
                                        for (int i = 1; i < (select_dwi.length); i++) {
                                            select_dwi[i] = false;
                                            listView.setItemChecked(i, false);
                                        }
                                        editText.setVisibility(View.GONE);
                                        editText.setText("");
                                        haveqita_dwi = false;
                                        qita_miaoshu_dwi = "";
                                    } else {
                                        select_dwi[0] = false;
                                        listView.setItemChecked(0, false);
                                    }

                                } else {// 取消选中
                                    select_dwi[which] = false;
                                    if (allNames.equals("其他")) {
                                        editText.setVisibility(View.GONE);
                                        editText.setText("");
                                        haveqita_dwi = false;
                                        qita_miaoshu_dwi = "";
                                    }
                                }
                            }
                        });
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String hecixiangmu = "";
                                for(int index = 0; index < select_dwi.length; index++){
                                    if(select_dwi[index]){
                                        hecixiangmu += getResources().getStringArray(R.array.yingxiangjieguo)[index] + ";";
                                        if (getResources().getStringArray(R.array.yingxiangjieguo)[index].equals("其他")) {
                                            if (editText.getText().toString().trim().length() > 0) {
                                                qita_miaoshu_dwi = editText.getText().toString().trim();
                                                hecixiangmu = hecixiangmu.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                                            } else {
                                                qita_miaoshu_dwi = "";
                                            }
                                        }
                                    }
                                }
                                dwi_jieguo.setText(hecixiangmu);
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                dwi_dialog = builder.create();
                dwi_dialog.show();
            }
        });
        // PWI结果
        pwi_jieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same behaviour as the MRI result dialog, using select_pwi, haveqita_pwi,
                // qita_miaoshu_pwi and pwi_dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("PWI检查结果");
                final EditText editText = new EditText(getActivity());
                builder.setView(editText);
                editText.setHint("请选择检查结果");
                editText.setVisibility(View.GONE);
                if (haveqita_pwi) {
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(qita_miaoshu_pwi);
                }
                builder.setMultiChoiceItems(R.array.yingxiangjieguo, select_pwi,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                String allNames = getResources().getStringArray(R.array.yingxiangjieguo)[which];
                                if (isChecked) {// 选中
                                    select_pwi[which] = true;
                                    if (allNames.equals("其他")) {
                                        editText.setVisibility(View.VISIBLE);
                                        haveqita_pwi = true;
                                    }
                                    //如果选定的不是正常，自动把正常取消
                                    ListView listView = pwi_dialog.getListView();
                                    if (which == 0) {//如果选择的正常，那么其他的选项都取消
                                        for (int i = 1; i < (select_pwi.length); i++) {
                                            select_pwi[i] = false;
                                            listView.setItemChecked(i, false);
                                        }
                                        editText.setVisibility(View.GONE);
                                        editText.setText("");
                                        haveqita_pwi = false;
                                        qita_miaoshu_pwi = "";
                                    } else {
                                        select_pwi[0] = false;
                                        listView.setItemChecked(0, false);
                                    }

                                } else {// 取消选中
                                    select_pwi[which] = false;
                                    if (allNames.equals("其他")) {
                                        editText.setVisibility(View.GONE);
                                        editText.setText("");
                                        haveqita_pwi = false;
                                        qita_miaoshu_pwi = "";
                                    }
                                }
                            }
                        });
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String hecixiangmu = "";
                                for(int index = 0; index < select_pwi.length; index++){
                                    if(select_pwi[index]){
                                        hecixiangmu += getResources().getStringArray(R.array.yingxiangjieguo)[index] + ";";
                                        if (getResources().getStringArray(R.array.yingxiangjieguo)[index].equals("其他")) {
                                            if (editText.getText().toString().trim().length() > 0) {
                                                qita_miaoshu_pwi = editText.getText().toString().trim();
                                                hecixiangmu = hecixiangmu.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                                            } else {
                                                qita_miaoshu_pwi = "";
                                            }
                                        }
                                    }
                                }
                                pwi_jieguo.setText(hecixiangmu);
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                pwi_dialog = builder.create();
                pwi_dialog.show();
            }
        });
        // Gives each of the thirteen time fields its own date-time picker, opened by clicking the
        // field.
        setTime(mri_shijian);
        setTime(mra_shijian);
        setTime(dwi_shijian);
        setTime(pwi_shijian);
        setTime(hc_daoda);
        setTime(mri_wancheng);
        setTime(mra_wancheng);
        setTime(dwi_wancheng);
        setTime(pwi_wancheng);
        setTime(mri_baogao);
        setTime(mra_baogao);
        setTime(dwi_baogao);
        setTime(pwi_baogao);
        // A click that comes too soon after the last accepted save is rejected before any data is
        // read.
        hc_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastSaveClick()) {
                    return;
                }
                saveData();
            }
        });
    }

    /**
     * Time of the last accepted save click. It starts at 0, so the first click is always accepted.
     */
    private long saveClickTime = 0;

    // 防止重复点击保存
    private boolean isFastSaveClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTimeMillis;
        return false;
    }

    /**
     * 保存数据
     */
    private void saveData() {
        Gson gson = new Gson();
        int hzid = patient.getHZID();
        // Each save sends only the records built now.
        ctJianChaList.clear();
        // Read once and stored only in the MRI bean as YXJC_Str1. setData shows it again from the
        // MRI bean.
        String hc_daoda_tv = hc_daoda.getText().toString().trim();
        // MRI
            String mri_shijian_tv = mri_shijian.getText().toString().trim();
            String mri_wancheng_tv = mri_wancheng.getText().toString().trim();
            String mri_baogao_tv = mri_baogao.getText().toString().trim();
            String mri_biaoxian_tv = mri_biaoxian.getText().toString().trim();
            String mri_jielun_tv = mri_jielun.getText().toString().trim();
            String mri_jieguo_tv = mri_jieguo.getText().toString().trim();
            // A queried bean is updated in place, keeping its other fields. A missing bean is
            // created with HZID and YXCode set; those two are set only when the bean is created.
            if (mriBean != null) {
                mriBean.setJianChaShiJian(mri_shijian_tv);
                mriBean.setYingXiangBiaoXian(mri_biaoxian_tv);
                mriBean.setYingXiangJieLun(mri_jielun_tv);
                mriBean.setYXJC_Str1(hc_daoda_tv);
                mriBean.setYXJC_Str2(mri_wancheng_tv);
                mriBean.setYXJC_Str3(mri_baogao_tv);
                mriBean.setYXJC_Str7(mri_jieguo_tv);
            } else {
                mriBean = new CTJianChaBean();
                mriBean.setHZID(hzid);
                mriBean.setYXCode("MRI");
                mriBean.setJianChaShiJian(mri_shijian_tv);
                mriBean.setYingXiangBiaoXian(mri_biaoxian_tv);
                mriBean.setYingXiangJieLun(mri_jielun_tv);
                mriBean.setYXJC_Str1(hc_daoda_tv);
                mriBean.setYXJC_Str2(mri_wancheng_tv);
                mriBean.setYXJC_Str3(mri_baogao_tv);
                mriBean.setYXJC_Str7(mri_jieguo_tv);
            }
            // May be null when neither radio has been checked and no saved record set one.
            mriBean.setShiFouYingXiang(mriValue);
            // Each file name up to its first dot becomes an id; for example "a1b2.jpg" gives
            // "a1b2". Every name must contain a dot, because substring(0, -1) throws otherwise.
            mri_fujianUUids.clear();
            for (int i = 0; i< mri_list.size(); i++) {
                mri_fujianUUids.add(mri_list.get(i).getFJMingCheng().substring(0, mri_list.get(i).getFJMingCheng().indexOf(".")));
            }
            // Keeps each id once, in first-seen order, joined by "|" with the trailing bar
            // removed. Names "a.jpg", "b.png", "a.jpg" give "a|b". When the list is empty,
            // YXFuJian is left as it was.
            if (mri_fujianUUids.size() > 0) {
                Set<String> set = new HashSet<>();
                String uuid = "";
                for (String str : mri_fujianUUids) {
                    if (set.add(str)) {
                        uuid += str + "|";
                    }
                }
                if (!"".equals(uuid)) {
                    mriBean.setYXFuJian(uuid.substring(0, uuid.length() - 1));
                }
            }
            // Gson serialises the bean's fields as they stand now, null values included or left
            // out according to Gson's defaults.
            ctJianChaList.add(gson.toJson(mriBean));

        // MRA
            String mra_shijian_tv = mra_shijian.getText().toString().trim();
            String mra_wancheng_tv = mra_wancheng.getText().toString().trim();
            String mra_baogao_tv = mra_baogao.getText().toString().trim();
            String mra_biaoxian_tv = mra_biaoxian.getText().toString().trim();
            String mra_jielun_tv = mra_jielun.getText().toString().trim();
            String mra_jieguo_tv = mra_jieguo.getText().toString().trim();
            // Same build as MRI, except that the arrival time is not stored in this bean.
            if (mraBean != null) {
                mraBean.setJianChaShiJian(mra_shijian_tv);
                mraBean.setYingXiangBiaoXian(mra_biaoxian_tv);
                mraBean.setYingXiangJieLun(mra_jielun_tv);
                mraBean.setYXJC_Str2(mra_wancheng_tv);
                mraBean.setYXJC_Str3(mra_baogao_tv);
                mraBean.setYXJC_Str7(mra_jieguo_tv);
            } else {
                mraBean = new CTJianChaBean();
                mraBean.setHZID(hzid);
                mraBean.setYXCode("MRA");
                mraBean.setJianChaShiJian(mra_shijian_tv);
                mraBean.setYingXiangBiaoXian(mra_biaoxian_tv);
                mraBean.setYingXiangJieLun(mra_jielun_tv);
                mraBean.setYXJC_Str2(mra_wancheng_tv);
                mraBean.setYXJC_Str3(mra_baogao_tv);
                mraBean.setYXJC_Str7(mra_jieguo_tv);
            }
            mraBean.setShiFouYingXiang(mraValue);
            mra_fujianUUids.clear();
            for (int i = 0; i< mra_list.size(); i++) {
                mra_fujianUUids.add(mra_list.get(i).getFJMingCheng().substring(0, mra_list.get(i).getFJMingCheng().indexOf(".")));
            }
            if (mra_fujianUUids.size() > 0) {
                Set<String> set = new HashSet<>();
                String uuid = "";
                for (String str : mra_fujianUUids) {
                    if (set.add(str)) {
                        uuid += str + "|";
                    }
                }
                if (!"".equals(uuid)) {
                    mraBean.setYXFuJian(uuid.substring(0, uuid.length() - 1));
                }
            }
            // The MRA record goes second in the array.
            ctJianChaList.add(gson.toJson(mraBean));

        // DWI
            String dwi_shijian_tv = dwi_shijian.getText().toString().trim();
            String dwi_wancheng_tv = dwi_wancheng.getText().toString().trim();
            String dwi_baogao_tv = dwi_baogao.getText().toString().trim();
            String dwi_biaoxian_tv = dwi_biaoxian.getText().toString().trim();
            String dwi_jielun_tv = dwi_jielun.getText().toString().trim();
            String dwi_jieguo_tv = dwi_jieguo.getText().toString().trim();
            // Same build as MRA, with YXCode "DWI" on creation.
            if (dwiBean != null) {
                dwiBean.setJianChaShiJian(dwi_shijian_tv);
                dwiBean.setYingXiangBiaoXian(dwi_biaoxian_tv);
                dwiBean.setYingXiangJieLun(dwi_jielun_tv);
                dwiBean.setYXJC_Str2(dwi_wancheng_tv);
                dwiBean.setYXJC_Str3(dwi_baogao_tv);
                dwiBean.setYXJC_Str7(dwi_jieguo_tv);
            } else {
                dwiBean = new CTJianChaBean();
                dwiBean.setHZID(hzid);
                dwiBean.setYXCode("DWI");
                dwiBean.setJianChaShiJian(dwi_shijian_tv);
                dwiBean.setYingXiangBiaoXian(dwi_biaoxian_tv);
                dwiBean.setYingXiangJieLun(dwi_jielun_tv);
                dwiBean.setYXJC_Str2(dwi_wancheng_tv);
                dwiBean.setYXJC_Str3(dwi_baogao_tv);
                dwiBean.setYXJC_Str7(dwi_jieguo_tv);
            }
            dwiBean.setShiFouYingXiang(dwiValue);
            dwi_fujianUUids.clear();
            for (int i = 0; i< dwi_list.size(); i++) {
                dwi_fujianUUids.add(dwi_list.get(i).getFJMingCheng().substring(0, dwi_list.get(i).getFJMingCheng().indexOf(".")));
            }
            if (dwi_fujianUUids.size() > 0) {
                Set<String> set = new HashSet<>();
                String uuid = "";
                for (String str : dwi_fujianUUids) {
                    if (set.add(str)) {
                        uuid += str + "|";
                    }
                }
                if (!"".equals(uuid)) {
                    dwiBean.setYXFuJian(uuid.substring(0, uuid.length() - 1));
                }
            }
            // The DWI record goes third in the array.
            ctJianChaList.add(gson.toJson(dwiBean));

        // PWI
            String pwi_shijian_tv = pwi_shijian.getText().toString().trim();
            String pwi_wancheng_tv = pwi_wancheng.getText().toString().trim();
            String pwi_baogao_tv = pwi_baogao.getText().toString().trim();
            String pwi_biaoxian_tv = pwi_biaoxian.getText().toString().trim();
            String pwi_jielun_tv = pwi_jielun.getText().toString().trim();
            String pwi_jieguo_tv = pwi_jieguo.getText().toString().trim();
            // Same build as MRA, with YXCode "PWI" on creation.
            if (pwiBean != null) {
                pwiBean.setJianChaShiJian(pwi_shijian_tv);
                pwiBean.setYingXiangBiaoXian(pwi_biaoxian_tv);
                pwiBean.setYingXiangJieLun(pwi_jielun_tv);
                pwiBean.setYXJC_Str2(pwi_wancheng_tv);
                pwiBean.setYXJC_Str3(pwi_baogao_tv);
                pwiBean.setYXJC_Str7(pwi_jieguo_tv);
            } else {
                pwiBean = new CTJianChaBean();
                pwiBean.setHZID(hzid);
                pwiBean.setYXCode("PWI");
                pwiBean.setJianChaShiJian(pwi_shijian_tv);
                pwiBean.setYingXiangBiaoXian(pwi_biaoxian_tv);
                pwiBean.setYingXiangJieLun(pwi_jielun_tv);
                pwiBean.setYXJC_Str2(pwi_wancheng_tv);
                pwiBean.setYXJC_Str3(pwi_baogao_tv);
                pwiBean.setYXJC_Str7(pwi_jieguo_tv);
            }
            pwiBean.setShiFouYingXiang(pwiValue);
            pwi_fujianUUids.clear();
            for (int i = 0; i< pwi_list.size(); i++) {
                pwi_fujianUUids.add(pwi_list.get(i).getFJMingCheng().substring(0, pwi_list.get(i).getFJMingCheng().indexOf(".")));
            }
            if (pwi_fujianUUids.size() > 0) {
                Set<String> set = new HashSet<>();
                String uuid = "";
                for (String str : pwi_fujianUUids) {
                    if (set.add(str)) {
                        uuid += str + "|";
                    }
                }
                if (!"".equals(uuid)) {
                    pwiBean.setYXFuJian(uuid.substring(0, uuid.length() - 1));
                }
            }
            // The PWI record goes last, so the list always holds four entries here.
            ctJianChaList.add(gson.toJson(pwiBean));
        int size = ctJianChaList.size();
        // Builds a JSON array by hand: "[" followed by each entry and a comma, after which the
        // last comma is swapped for "]". With entries a, b, c and d this gives "[a,b,c,d]".
        String jsondatas = "[";

        for (int i = 0; i < size; i++) {
            jsondatas += ctJianChaList.get(i) + ",";
        }

        jsondatas = jsondatas.substring(0, jsondatas.length() - 1) + "]";
        // The reply is ADDYXJC_SUCCESS or UPYXJC_SUCCESS, and both only show a toast. The beans
        // are not refreshed from the server afterwards.
        operationController.ADD_YXJC_NEW(jsondatas, String.valueOf(hzid));
    }


    /**
     * 给时间框设置点击事件
     */
    private void setTime(final TextView editText) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        getActivity(), editText.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(editText, new DateTimePickDialogUtil.ConfirmListerer() {

                    @Override
                    public void timeConfirmListener(String time) {
                    }
                });
            }
        });

    }


    /**
     * Copies one bean into its section. The bean named by yxCode must already be assigned, which
     * the handler does right before each call. Codes other than the four are ignored.
     */
    private void setData(String yxCode) {
        switch (yxCode) {
            case "MRI":
                // Checks the matching radio for "0" or "1". This fires the group listener, which
                // sets mriValue, and other values leave the radios unchanged.
                String mri_shifouyingxiang = mriBean.getShiFouYingXiang();
                if(!TextUtils.isEmpty(mri_shifouyingxiang)){
                    if(mri_shifouyingxiang.equals("0")){
                        rb_mri_yes.setChecked(true);
                    } else if(mri_shifouyingxiang.equals("1")){
                        rb_mri_no.setChecked(true);
                    }
                }
                mri_shijian.setText(mriBean.getJianChaShiJian());
                mri_biaoxian.setText(mriBean.getYingXiangBiaoXian());
                mri_jielun.setText(mriBean.getYingXiangJieLun());
                hc_daoda.setText(mriBean.getYXJC_Str1());
                mri_wancheng.setText(mriBean.getYXJC_Str2());
                mri_baogao.setText(mriBean.getYXJC_Str3());

                // Only a non-empty result text changes the dialog state. Flags already set are
                // never cleared here; this method only adds ticks.
                if (mriBean.getYXJC_Str7() != null && !TextUtils.isEmpty(mriBean.getYXJC_Str7())) {
                    mri_jieguo.setText(mriBean.getYXJC_Str7());
                    String mri_jieguo_text = mriBean.getYXJC_Str7();

                    // This reverses the format written by the positive button. splitQita puts the
                    // labels in split_string[0] and the free text after "其他:" up to the next ";"
                    // in split_string[1]. For example "X;其他:abc;Y;" matches labels against
                    // "X;其他;Y;" and keeps "abc" as the description.
                    if (mri_jieguo_text.contains("其他:")) {
                        String[] split_string = splitQita(mri_jieguo_text);
                        if(split_string.length > 1){
                            qita_miaoshu_mri = split_string[1];
                        }
                        mri_jieguo_text = split_string[0];
                        haveqita_mri = true;
                        // Matching runs on split_string[0], so words typed in the description
                        // cannot tick a label. A label is ticked whenever its text appears
                        // anywhere in the saved labels, including inside a longer label.
                        for (int index = 0; index < getResources().getStringArray(R.array.yingxiangjieguo).length; index++) {
                            if (mri_jieguo_text.contains(getResources().getStringArray(R.array.yingxiangjieguo)[index])) {
                                select_mri[index] = true;
                            }
                        }
                    } else {
                        // "其他;" without a colon means "其他" was ticked with an empty description,
                        // so only the flag is restored.
                        if (mri_jieguo_text.contains("其他;")) {
                            haveqita_mri = true;
                        }
                        for (int index = 0; index < getResources().getStringArray(R.array.yingxiangjieguo).length; index++) {
                            if (mri_jieguo_text.contains(getResources().getStringArray(R.array.yingxiangjieguo)[index])) {
                                select_mri[index] = true;
                            }
                        }
                    }
                }
                break;
            // Same restore as MRI for the MRA fields, state and radios; hc_daoda is not touched.
            case "MRA":
                String mra_shifouyingxiang = mraBean.getShiFouYingXiang();
                if(!TextUtils.isEmpty(mra_shifouyingxiang)){
                    if(mra_shifouyingxiang.equals("0")){
                        rb_mra_yes.setChecked(true);
                    } else if(mra_shifouyingxiang.equals("1")){
                        rb_mra_no.setChecked(true);
                    }
                }
                mra_shijian.setText(mraBean.getJianChaShiJian());
                mra_biaoxian.setText(mraBean.getYingXiangBiaoXian());
                mra_jielun.setText(mraBean.getYingXiangJieLun());
                mra_wancheng.setText(mraBean.getYXJC_Str2());
                mra_baogao.setText(mraBean.getYXJC_Str3());
                if (mraBean.getYXJC_Str7() != null && !TextUtils.isEmpty(mraBean.getYXJC_Str7())) {
                    mra_jieguo.setText(mraBean.getYXJC_Str7());
                    String mra_jieguo_text = mraBean.getYXJC_Str7();
                    if (mra_jieguo_text.contains("其他:")) {
                        String[] split_string = splitQita(mra_jieguo_text);
                        if(split_string.length > 1){
                            qita_miaoshu_mra = split_string[1];
                        }
                        mra_jieguo_text = split_string[0];
                        haveqita_mra = true;
                        for (int index = 0; index < getResources().getStringArray(R.array.yingxiangjieguo).length; index++) {
                            if (mra_jieguo_text.contains(getResources().getStringArray(R.array.yingxiangjieguo)[index])) {
                                select_mra[index] = true;
                            }
                        }
                    } else {
                        if (mra_jieguo_text.contains("其他;")) {
                            haveqita_mra = true;
                        }
                        for (int index = 0; index < getResources().getStringArray(R.array.yingxiangjieguo).length; index++) {
                            if (mra_jieguo_text.contains(getResources().getStringArray(R.array.yingxiangjieguo)[index])) {
                                select_mra[index] = true;
                            }
                        }
                    }
                }
                break;
            // Same restore as MRA, for the DWI section.
            case "DWI":
                String dwi_shifouyingxiang = dwiBean.getShiFouYingXiang();
                if(!TextUtils.isEmpty(dwi_shifouyingxiang)){
                    if(dwi_shifouyingxiang.equals("0")){
                        rb_dwi_yes.setChecked(true);
                    } else if(dwi_shifouyingxiang.equals("1")){
                        rb_dwi_no.setChecked(true);
                    }
                }
                dwi_shijian.setText(dwiBean.getJianChaShiJian());
                dwi_biaoxian.setText(dwiBean.getYingXiangBiaoXian());
                dwi_jielun.setText(dwiBean.getYingXiangJieLun());
                dwi_wancheng.setText(dwiBean.getYXJC_Str2());
                dwi_baogao.setText(dwiBean.getYXJC_Str3());
                if (dwiBean.getYXJC_Str7() != null && !TextUtils.isEmpty(dwiBean.getYXJC_Str7())) {
                    dwi_jieguo.setText(dwiBean.getYXJC_Str7());
                    String dwi_jieguo_text = dwiBean.getYXJC_Str7();
                    if (dwi_jieguo_text.contains("其他:")){
                        String[] split_string = splitQita(dwi_jieguo_text);
                        if(split_string.length > 1){
                            qita_miaoshu_dwi = split_string[1];
                        }
                        dwi_jieguo_text = split_string[0];
                        haveqita_dwi = true;
                        for (int index = 0; index < getResources().getStringArray(R.array.yingxiangjieguo).length; index++) {
                            if (dwi_jieguo_text.contains(getResources().getStringArray(R.array.yingxiangjieguo)[index])) {
                                select_dwi[index] = true;
                            }
                        }
                    } else {
                        if (dwi_jieguo_text.contains("其他;")) {
                            haveqita_dwi = true;
                        }
                        for (int index = 0; index < getResources().getStringArray(R.array.yingxiangjieguo).length; index++) {
                            if (dwi_jieguo_text.contains(getResources().getStringArray(R.array.yingxiangjieguo)[index])) {
                                select_dwi[index] = true;
                            }
                        }
                    }
                }
                break;
            // Same restore as MRA, for the PWI section.
            case "PWI":
                String pwi_shifouyingxiang = pwiBean.getShiFouYingXiang();
                if(!TextUtils.isEmpty(pwi_shifouyingxiang)){
                    if(pwi_shifouyingxiang.equals("0")){
                        rb_pwi_yes.setChecked(true);
                    } else if(pwi_shifouyingxiang.equals("1")){
                        rb_pwi_no.setChecked(true);
                    }
                }
                pwi_shijian.setText(pwiBean.getJianChaShiJian());
                pwi_biaoxian.setText(pwiBean.getYingXiangBiaoXian());
                pwi_jielun.setText(pwiBean.getYingXiangJieLun());
                pwi_wancheng.setText(pwiBean.getYXJC_Str2());
                pwi_baogao.setText(pwiBean.getYXJC_Str3());
                if (pwiBean.getYXJC_Str7() != null && !TextUtils.isEmpty(pwiBean.getYXJC_Str7())) {
                    pwi_jieguo.setText(pwiBean.getYXJC_Str7());
                    String pwi_jieguo_text = pwiBean.getYXJC_Str7();
                    if (pwi_jieguo_text.contains("其他:")) {
                        String[] split_string = splitQita(pwi_jieguo_text);
                        if(split_string.length > 1){
                            qita_miaoshu_pwi = split_string[1];
                        }
                        pwi_jieguo_text = split_string[0];
                        haveqita_pwi = true;
                        for (int index = 0; index < getResources().getStringArray(R.array.yingxiangjieguo).length; index++) {
                            if (pwi_jieguo_text.contains(getResources().getStringArray(R.array.yingxiangjieguo)[index])) {
                                select_pwi[index] = true;
                            }
                        }
                    } else {
                        if (pwi_jieguo_text.contains("其他;")) {
                            haveqita_pwi = true;
                        }
                        for (int index = 0; index < getResources().getStringArray(R.array.yingxiangjieguo).length; index++) {
                            if (pwi_jieguo_text.contains(getResources().getStringArray(R.array.yingxiangjieguo)[index])) {
                                select_pwi[index] = true;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Splits text that contains "其他:" into the label text and the description; start - 1 drops the
     * colon. For "X;其他:abc" with no closing ";", end becomes the length, giving "X;其他" and "abc".
     * The description ends at its first ";", so from "其他:a;b;" only "a" is returned and "b;" stays
     * with the labels.
     */
    private String[] splitQita(String text) {
        int start = text.indexOf("其他:") + "其他:".length();
        int end = text.indexOf(";", start);
        if (end < 0) {
            end = text.length();
        }
        return new String[]{text.substring(0, start - 1) + text.substring(end), text.substring(start, end)};
    }

    /**
     * Static so that it keeps no implicit reference to the fragment; the weak reference below is
     * its only link to it.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<HCJianChaFragment> mFragment;

        private MyHandler(HCJianChaFragment fragment) {
            this.mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // The fragment is read from the weak reference for each message, and messages that
            // arrive after it has left its activity are dropped.
            HCJianChaFragment fragment = mFragment.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            // Each case applies one kind of controller reply to the fragment's fields and views.
            switch (msg.what) {
                // 查询影像检查成功
                case HandlerCode.GETYXJC_SUCCESS:
                    // msg.obj is the raw JSON text. "[]" means no saved records, so nothing
                    // changes and attachments are not requested.
                    String jcBeanString = (String) msg.obj;
                    if(!jcBeanString.equals("[]")){
                        // 查询附件
                        fragment.uploadFileController.selectFile(fragment.patient.getHZID(), fragment.Table_name);
                        List<CTJianChaBean> listJCBean = new DataZhuanhuan().getCTJianChaBeanList(jcBeanString);
                        for(int index = 0; index < listJCBean.size(); index ++){
                            CTJianChaBean bean = listJCBean.get(index);
                            String yxcode = bean.getYXCode();
                            // A record whose YXCode repeats an earlier one replaces it, and
                            // setData runs again for it, which can only add ticks.
                            switch (yxcode){
                                case "MRI":
                                    fragment.mriBean = bean;
                                    break;
                                case "MRA":
                                    fragment.mraBean = bean;
                                    break;
                                case "DWI":
                                    fragment.dwiBean = bean;
                                    break;
                                case "PWI":
                                    fragment.pwiBean = bean;
                                    break;
                            }
                            fragment.setData(yxcode);
                        }

                    }
                    break;
                // 保存成功
                case HandlerCode.ADDYXJC_SUCCESS:
                // Creating and updating both end in the same toast.
                case HandlerCode.UPYXJC_SUCCESS:
                    ToastUtil.show(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT);
                    break;
                //查询患者附件list
                case HandlerCode.SELECTFJ_SUCCESS:
                    // The four lists are emptied before sorting, even when the reply is empty. In
                    // that case no adapter is notified.
                    List<FuJian> fujianlist = (List<FuJian>) msg.obj;
                    fragment.mri_list.clear();
                    fragment.mra_list.clear();
                    fragment.dwi_list.clear();
                    fragment.pwi_list.clear();
                    if (fujianlist.size() > 0) {
                    for (int index = 0; index < fujianlist.size(); index++) {
                        // FJStr5 names the section each attachment belongs to. Attachments with
                        // any other value are dropped.
                        switch (fujianlist.get(index).getFJStr5()) {
                            case "MRI":
                                fragment.mri_list.add(fujianlist.get(index));
                                break;
                            case "MRA":
                                fragment.mra_list.add(fujianlist.get(index));
                                break;
                            case "DWI":
                                fragment.dwi_list.add(fujianlist.get(index));
                                break;
                            case "PWI":
                                fragment.pwi_list.add(fujianlist.get(index));
                                break;
                        }
                    }

                    // Only grids whose list received items are refreshed.
                    if (fragment.mri_list.size() > 0)
                        fragment.mri_listViewAdapter.notifyDataSetChanged();
                    if (fragment.mra_list.size() > 0)
                        fragment.mra_listViewAdapter.notifyDataSetChanged();
                    if (fragment.dwi_list.size() > 0)
                        fragment.dwi_listViewAdapter.notifyDataSetChanged();
                    if (fragment.pwi_list.size() > 0)
                        fragment.pwi_listViewAdapter.notifyDataSetChanged();
                    }
                    break;
                // 文件上传成功
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    // The new attachments are appended to the list chosen by type. For the first
                    // upload into an empty list whose completion time is blank, the current time
                    // is filled in; later uploads leave that field alone.
                    List<FuJian> fuJianslist = (List<FuJian>) msg.obj;
                    String time = DateUtil.getMillon(System.currentTimeMillis());
                    switch (fragment.type) {
                        case "MRI":
                            if (fuJianslist.size() > 0 && fragment.mri_list.size() == 0 && (fragment.mri_wancheng.getText() == null || TextUtils.isEmpty(fragment.mri_wancheng.getText())))
                                fragment.mri_wancheng.setText(time);
                            fragment.mri_list.addAll(fuJianslist);
                            if (fragment.mri_list.size() > 0)
                                fragment.mri_listViewAdapter.notifyDataSetChanged();
                            break;
                        case "MRA":
                            if (fuJianslist.size() > 0 && fragment.mra_list.size() == 0 && (fragment.mra_wancheng.getText() == null || TextUtils.isEmpty(fragment.mra_wancheng.getText())))
                                fragment.mra_wancheng.setText(time);
                            fragment.mra_list.addAll(fuJianslist);
                            if (fragment.mra_list.size() > 0)
                                fragment.mra_listViewAdapter.notifyDataSetChanged();
                            break;
                        case "DWI":
                            if (fuJianslist.size() > 0 && fragment.dwi_list.size() == 0 && (fragment.dwi_wancheng.getText() == null || TextUtils.isEmpty(fragment.dwi_wancheng.getText())))
                                fragment.dwi_wancheng.setText(time);
                            fragment.dwi_list.addAll(fuJianslist);
                            if (fragment.dwi_list.size() > 0)
                                fragment.dwi_listViewAdapter.notifyDataSetChanged();
                            break;
                        case "PWI":
                            if (fuJianslist.size() > 0 && fragment.pwi_list.size() == 0 && (fragment.pwi_wancheng.getText() == null || TextUtils.isEmpty(fragment.pwi_wancheng.getText())))
                                fragment.pwi_wancheng.setText(time);
                            fragment.pwi_list.addAll(fuJianslist);
                            if (fragment.pwi_list.size() > 0)
                                fragment.pwi_listViewAdapter.notifyDataSetChanged();
                            break;
                    }

                    break;
                // 删除图片
                case HandlerCode.DELETEFJ_SUCCESS:
                    // A reply without an id changes nothing.
                    if (msg.obj == null) {
                        break;
                    }
                    String huanzhefujianid = (String) msg.obj;
                    // type picks the list. The entry whose FJStr1 equals the returned id is
                    // removed, and the loop stops at the first match, so the list is not changed
                    // again while it is being iterated.
                    switch (fragment.type) {
                        case "MRI":
                            for (int index = 0; index < fragment.mri_list.size(); index++) {
                                FuJian fuJian = fragment.mri_list.get(index);
                                if (fuJian.getFJStr1().equals(huanzhefujianid)) {
                                    fragment.mri_list.remove(fuJian);
                                    break;
                                }
                            }
                            fragment.mri_listViewAdapter.notifyDataSetChanged();
                            break;
                        case "MRA":
                            for (int index = 0; index < fragment.mra_list.size(); index++) {
                                FuJian fuJian = fragment.mra_list.get(index);
                                if (fuJian.getFJStr1().equals(huanzhefujianid)) {
                                    fragment.mra_list.remove(fuJian);
                                    break;
                                }
                            }
                            fragment.mra_listViewAdapter.notifyDataSetChanged();
                            break;
                        case "DWI":
                            for (int index = 0; index < fragment.dwi_list.size(); index++) {
                                FuJian fuJian = fragment.dwi_list.get(index);
                                if (fuJian.getFJStr1().equals(huanzhefujianid)) {
                                    fragment.dwi_list.remove(fuJian);
                                    break;
                                }
                            }
                            fragment.dwi_listViewAdapter.notifyDataSetChanged();
                            break;
                        case "PWI":
                            for (int index = 0; index < fragment.pwi_list.size(); index++) {
                                FuJian fuJian = fragment.pwi_list.get(index);
                                if (fuJian.getFJStr1().equals(huanzhefujianid)) {
                                    fragment.pwi_list.remove(fuJian);
                                    break;
                                }
                            }
                            fragment.pwi_listViewAdapter.notifyDataSetChanged();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * 预览图片
     */
    private void previewImages(List<FuJian> stringList, int position, String type) {
        ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < stringList.size(); index++) {
            // Each address is UrlConfig.IMG_URL followed by the picture's stored relative path.
            list.add(UrlConfig.IMG_URL + stringList.get(index).getCunFangLuJing());
        }
        // Request code 2 is not handled in onActivityResult. The gallery result goes to the empty
        // onResult action and nothing is selected.
        Album.gallery(this)
                .requestCode(2)
                .checkedList(list)
                .currentPosition(position) // 当前预览图片的position。
                .navigationAlpha(80) // 导航栏透明，[0-255]，0为全透明，255为不透明。
                .checkable(false) // 是否可以选择？如果不能选请把checkable Widget禁用。
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title(type) // 标题。
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }

    /**
     * 删除附件对话框
     *
     * @param fuJian
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String huanzheFuJianID = fuJian.getFJStr1();
                        // Only the server request happens here. The picture stays in its list
                        // until DELETEFJ_SUCCESS comes back with this same FJStr1.
                        uploadFileController.deleteFile(patient.getHZID(), huanzheFuJianID);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
        // getButton returns the buttons only once the dialog is shown, so the colour and size
        // changes must follow show().
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setTextSize(18);
        b.setTextColor(Color.RED);
        Button c = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        c.setTextSize(18);
        c.setTextColor(Color.GRAY);
    }

    /**
     * 接收选中的图片
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used by selectImage2 for the picker.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            fuJiansList.clear();
            for (Uri uri : mSelected) {
                // Picked items that cannot be turned into a file are skipped. If every item is
                // skipped, compressImg receives an empty list.
                File file = FileUtil.uriToFile(requireActivity(), uri);
                // 有时候选择文件名是类似这样 a.jpg.downloading 会报错
                if (file != null && !file.getAbsolutePath().contains(".downloading")) {
                    fuJiansList.add(file);
                }
            }
            compressImg(fuJiansList);
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The camera result carries no file, so the photo is read from imageUri, which
            // openCameras stored.
            fuJiansList.clear();
            File file = FileUtil.uriToFile(requireActivity(), imageUri);
            if (file != null) {
                fuJiansList.add(file);
            }
            compressImg(fuJiansList);
        }
    }

    /**
     * Request code for the camera, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1001;
    /**
     * Created in initData and shared by all four sections.
     */
    private BottomDialog bottomDialog;

    /**
     * 启动摄像头拍照
     */
    private void openCameras() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
        // insert returns the location of the new entry. It is kept in imageUri so that
        // onActivityResult can find the photo.
        imageUri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // 将 imageUri 作为图片文件的路径
        // When no app can take the photo, nothing is launched and no result arrives.
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Each choice closes the sheet. The picker and camera paths both depend on type, which was set
     * before the sheet was shown.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            selectImage2(type);
            bottomDialog.dismiss();
        }

        @Override
        public void openCamera() {
            openCameras();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };

    /**
     * 选择图片
     */
    private void selectImage2(String type) {
        int size = 0;
        switch (type) {
            case "MRI":
                size = mri_list.size();
                break;
            case "MRA":
                size = mra_list.size();
                break;
            case "DWI":
                size = dwi_list.size();
                break;
            case "PWI":
                size = pwi_list.size();
                break;
            default:
                size = 0;
                break;
        }
        int selectCount = 9 - size;
        if (selectCount <= 0) {
            ToastUtil.showShort("最多上传 9 个文件");
            return;
        }
        Set<MimeType> mimeTypeSet = new HashSet<>();
        mimeTypeSet.add(MimeType.JPEG);
        mimeTypeSet.add(MimeType.PNG);
        Matisse.from(this)
                .choose(mimeTypeSet) // 选择Jpg图片
                .countable(false) //是否要显示数量
                .maxSelectable(selectCount) // 设置最大选择数量
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size)) // 设置展示的每个图片视图大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置屏幕显示方向
                .thumbnailScale(0.85f)// 缩略图的比例
                .theme(R.style.Matisse_Dracula)// 设置样式
                .imageEngine(new GlideEngine()) // 设置图片加载引擎
                .forResult(101); // 设置请求码
    }

    /**
     * 选择图片
     */
    @Deprecated
    private void selectImage(String type) {
        Album.image(this) // 选择图片。
                .multipleChoice()
                .requestCode(200)
                .camera(false)
                .columnCount(3)
                .selectCount(
                        type.equals("MRI") ? 9 - mri_list.size() :
                                type.equals("MRA") ? 9 - mra_list.size() :
                                        type.equals("DWI") ? 9 - dwi_list.size() :
                                                type.equals("PWI") ? 9 - pwi_list.size() : 9
                )
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title("选择图片") // 标题。
                                .statusBarColor(getResources().getColor(R.color.black))
                                .toolBarColor(getResources().getColor(R.color.newMainColor))
                                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                                .build()
                )
                // 第二步：判断结果。
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        // The new selection replaces the previous one. Paths containing
                        // ".downloading" are skipped, but every path is still logged.
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int index = 0; index < mAlbumFiles.size(); index++) {
                            String path = mAlbumFiles.get(index).getPath();
                            if (!path.contains(".downloading")) {
                                fuJiansList.add(new File(path));
                            }
                            LogUtil.d("hwz", "路径" + mAlbumFiles.get(index).getPath());
                        }
                        compressImg(fuJiansList);
                    }
                })
                .start();
    }

    /**
     * 压缩图片
     */
    public void compressImg(final List<File> files) {
        // 遍历集合 赋值给string集合
        List<String> mStringList = new ArrayList<>();
        // Collects finished files. Luban reports each file separately, so the batch is complete
        // only when this list is as long as the input.
        List<File> mFileList = new ArrayList<>();
        for (int index = 0; index < files.size(); index++) {
            mStringList.add(files.get(index).getPath());
        }
        // Luban's ignoreBy threshold is in kilobytes, here 100.
        Luban.with(getActivity())
                .load(mStringList)// 传入要压缩的图片列表
                .ignoreBy(100)// 忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())// 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { // 设置回调

                    @Override
                    public void onStart() { // 压缩开始前调用
                        LogUtil.d("hwz", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) { // 压缩成功后调用，返回压缩后的图片文件
                        // With three files, onSuccess runs three times, and only the third call,
                        // at size 3, starts the upload.
                        mFileList.add(file);
                        // 全部压缩完成后一起上传
                        if (mFileList.size() == files.size()) {
                            // type is read when the last file finishes, not when compression
                            // began.
                            UpLoad(mFileList, patient.getHZID(), Table_name, Field, type);
                        }
                    }

                    // A failed file is never added, so the count never reaches files.size(). The
                    // whole batch is then not uploaded, and a toast asks the user to pick again.
                    @Override
                    public void onError(Throwable e) { // 当压缩过程出现问题时调用
                        ToastUtil.showShort("图片压缩失败, 请重新选择");
                        LogUtil.d("hwz", "压缩失败" + e.toString());
                    }
                })
                .launch();    //启动压缩
    }

    /**
     * 上传文件
     */
    public void UpLoad(List<File> mAlbumFile, int HZID, String table_name, String field, String type) {
        LogUtil.d("hwz", "上传" + mAlbumFile.size() + "张图片");
        uploadFileController.uploadFile(mAlbumFile, HZID, table_name, field, type);
    }

}
