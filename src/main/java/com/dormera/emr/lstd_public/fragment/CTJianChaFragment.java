/*
 * Edits the CT, CTA and CTP imaging records of the patient held by SpUtil, each with up to 9
 * attached images. Both controllers are built with mHandler, and the replies handled here come
 * back as messages to MyHandler. That handler fills the three beans and their views through
 * setData, then loads the attachments, keeping only those whose FJStr1 appears in the matching
 * bean's YXFuJian. An image is added through the bottom sheet, then the Matisse picker or the
 * camera, then onActivityResult, Luban compression and UpLoad; an image is deleted through a
 * confirm dialog. Both of these replies are applied to the section named by the shared type field,
 * which the grid click handlers set beforehand. Saving copies the form into the three beans and
 * sends them together as one JSON array; unless the patient state allows editing, the view is made
 * read-only once it is created.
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Overrides lazyLoad from LazyFragment to reload records, and reads isVisible from it. Because
 * MyHandler only holds a weak reference, a reply that arrives after the fragment is detached is
 * ignored rather than touching dead views.
 */
public class CTJianChaFragment extends LazyFragment {
    /**
     * Request code for the camera intent, checked in onActivityResult. It differs from 101, which
     * the Matisse picker in selectImage2 uses, so the two results can be told apart.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    /**
     * Scratch list of the Gson JSON for each record, filled during saveData and joined into one
     * array there. It is cleared at the start of each save, so it never carries records from an
     * earlier save.
     */
    private List<String> ctJianChaList = new ArrayList<>();
    private View view;
    /**
     * Passed to uploadFileController both when attachments are listed after a load and with every
     * upload. The same table name therefore ties the upload side and the query side together.
     */
    private String Table_name = "CTJianCha";
    /**
     * Field name sent with every upload in UpLoad; no other code in this fragment reads it.
     */
    private String Field = "CTFuJian";
    private TextView ct_daoda, ct_shijian, ct_wancheng, ct_baogao, cta_shijian, cta_wancheng, cta_baogao, ctp_shijian, ctp_wancheng, ctp_baogao, ct_jieguo, cta_jieguo, ctp_jieguo, ct_xiangmu;
    private TextView ct_chongjian, cta_chongjian, ctp_chongjian;
    private EditText ct_biaoxian, cta_biaoxian, ctp_biaoxian, ct_jielun, cta_jielun, ctp_jielun;
    private ImageView ct_biaoxianyuyin, cta_biaoxianyuyin, ctp_biaoxianyuyin, ct_jielunyuyin, cta_jielunyuyin, ctp_jielunyuyin;
    private RecyclerView ct_recyclerview, cta_recyclerview, ctp_recyclerview;
    private ScrollView ct_scrollview;
    private TextView ct_save;
    /**
     * Each bean stays null until GETYXJC_SUCCESS delivers a record with that YXCode or saveData
     * creates one. saveData updates an existing bean in place, so any fields it does not set keep
     * the values loaded from the server.
     */
    private CTJianChaBean ctBean, ctaBean, ctpBean;
    private LoginBean.HzListBean patient;
    private OperationController operationController;
    private UploadFileController uploadFileController;
    private XunFeiUtils ct_biaoxian_xunFeiUtils, ct_jielun_xunFeiUtils, cta_biaoxian_xunFeiUtils, cta_jielun_xunFeiUtils, ctp_biaoxian_xunFeiUtils, ctp_jielun_xunFeiUtils;
    /**
     * Files from the most recent pick or camera shot. Each result path clears it before refilling,
     * so a compress-and-upload batch only holds the new selection.
     */
    private List<File> fuJiansList = new ArrayList<>();
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    /**
     * Attachment base names, rebuilt from ct_list on each save before being deduplicated into
     * YXFuJian; the CTA and CTP lists below work the same way.
     */
    private List<String> ct_fujianUUids = new ArrayList<>();
    private List<String> cta_fujianUUids = new ArrayList<>();
    private List<String> ctp_fujianUUids = new ArrayList<>();
    /**
     * When true, lazyLoad reloads regardless of isPrepared and isVisible.
     */
    private boolean isvisibles = false;
    /**
     * Section code "CT", "CTA" or "CTP" for the current image action. It is set by a grid click or
     * long click and read when the picker opens, when the upload is sent, and when
     * ADDFUJIAN_SUCCESS or DELETEFJ_SUCCESS arrives. The replies carry no section of their own, so
     * they go to whatever type holds at that moment.
     */
    private String type;
    private RadioButton rb_ct, rb_cta, rb_ctp, rb_ct_yes, rb_ct_no, rb_cta_yes, rb_cta_no, rb_ctp_yes, rb_ctp_no;
    private RadioGroup rg_ct, rg_ct_pingsao, rg_cta, rg_ctp;
    /**
     * "0" when the yes button of the group is checked and "1" for no. Each value stays null until
     * its radio group fires, either from a user tap or from setData calling setChecked; saveData
     * copies it into ShiFouYingXiang.
     */
    private String ctValue, ctaValue, ctpValue;
    private LinearLayout ll_ct, ll_cta, ll_ctp;
    private boolean isShow_ct, isShow_cta, isShow_ctp;
    /**
     * Set in onCreateView once every view is bound; lazyLoad only issues a request when it is
     * true.
     */
    private boolean isPrepared;
    private RelativeLayout rl_ct, rl_cta, rl_ctp;
    /**
     * Kept in fields so the multi-choice listeners can reach the dialog's ListView and uncheck
     * mutually exclusive rows. Each one is assigned before show(), so it is set by the time any
     * row is tapped.
     */
    private AlertDialog ct_dialog, cta_dialog, ctp_dialog;
    private AddGalleryAdapter ct_listViewAdapter, cta_listViewAdapter, ctp_listViewAdapter;
    /**
     * Backing lists for the three grid adapters. initData creates them once, and the adapters are
     * given the same instances, so every later change is an in-place clear, add or remove followed
     * by notifyDataSetChanged.
     */
    private List<FuJian> ct_list, cta_list, ctp_list;
    /**
     * One flag per entry of R.array.yingxiangjieguo. The array is handed to setMultiChoiceItems as
     * the initial checked state, so a reopened dialog shows the last selection; setData sets flags
     * from the saved result text.
     */
    private boolean[] select_ct;   //多选框状态数组
    private boolean[] select_cta;
    private boolean[] select_ctp;
    /**
     * One flag per entry of R.array.ctxiangmu, changed only by the ct_xiangmu dialog.
     */
    private boolean[] select_xiangmu;
    private BottomDialog bottomDialog;
    /**
     * Free text typed for the "其他" entry of the CT result dialog. It is written into the result
     * string as "其他:text;". haveqita decides whether the text box is visible when the dialog
     * opens; the _cta and _ctp pairs below do the same for the other sections.
     */
    private String qita_miaoshu = "";   //其他检查结果的描述
    private boolean haveqita = false;
    private String qita_miaoshu_cta = "";   //其他检查结果的描述
    private boolean haveqita_cta = false;
    private String qita_miaoshu_ctp = "";   //其他检查结果的描述
    private boolean haveqita_ctp = false;
    /**
     * MediaStore row created just before the camera starts. It has to survive until
     * onActivityResult, which converts it to a file for compression.
     */
    private Uri imageUri;
    /**
     * Created as a field initializer with the fragment, and given to both controllers in initData
     * as the target of their replies.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Actions of the bottom sheet shown from a grid's add cell. Each action dismisses the sheet
     * itself.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            // type was set by the grid click that opened the sheet, so the picker's remaining-slot
            // cap is computed for that section.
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
     * The && binds tighter than ||, so a reload happens when isvisibles is true, or when the view
     * is prepared and visible. initData also sends this request once at creation, and this hook
     * repeats it when the base class calls it.
     */
    @Override
    protected void lazyLoad() {
        if (isvisibles || isPrepared && isVisible) {
            operationController.GET_YXJC_NEW(patient.getHZID());
        }
    }


    /**
     * Static, holding only a WeakReference, so queued replies do not keep the fragment alive.
     * Every branch reads and writes the fragment's fields directly through the recovered
     * reference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CTJianChaFragment> mFragment;

        private MyHandler(CTJianChaFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            CTJianChaFragment fragment = mFragment.get();
            // Drops the message if the fragment was collected or is no longer added, because the
            // branches below touch its views and getActivity().
            if (fragment == null || !fragment.isAdded()) return;
            switch (msg.what) {
                // Add and update replies share one toast. The form is not reloaded after saving,
                // so the beans in memory stay as they were sent.
                case HandlerCode.ADDYXJC_SUCCESS:
                case HandlerCode.UPYXJC_SUCCESS: {
                    ToastUtil.show(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT);
                    break;
                }
                // msg.obj is the list of FuJian just uploaded; they are appended to the list of
                // the section in type.
                case HandlerCode.ADDFUJIAN_SUCCESS: {
                    // 上传图片 返回成功
                    List<FuJian> fujians = (List<FuJian>) msg.obj;
                    // Timestamp for the completion field, formatted by DateUtil.getMillon.
                    String time = DateUtil.getMillon(System.currentTimeMillis());
                    switch (fragment.type) {
                        case "CT": {
                            // The completion time is filled in only for the first image of an
                            // empty section whose completion field is blank. For example, an empty
                            // CT list and blank ct_wancheng plus an upload of 2 images gives the
                            // current time; a later upload finds size 2 and leaves the field
                            // alone.
                            if (fujians.size() > 0 && fragment.ct_list.size() == 0 && (fragment.ct_wancheng.getText() == null || TextUtils.isEmpty(fragment.ct_wancheng.getText())))
                                fragment.ct_wancheng.setText(time);
                            fragment.ct_list.addAll(fujians);
                            // An adapter is refreshed only when its list holds something; an empty
                            // reply changes nothing visible.
                            if (fragment.ct_list.size() > 0)
                                fragment.ct_listViewAdapter.notifyDataSetChanged();
                            break;
                        }
                        case "CTA": {
                            if (fujians.size() > 0 && fragment.cta_list.size() == 0 && (fragment.cta_wancheng.getText() == null || TextUtils.isEmpty(fragment.cta_wancheng.getText())))
                                fragment.cta_wancheng.setText(time);
                            fragment.cta_list.addAll(fujians);
                            if (fragment.cta_list.size() > 0)
                                fragment.cta_listViewAdapter.notifyDataSetChanged();
                            break;
                        }
                        case "CTP": {
                            if (fujians.size() > 0 && fragment.ctp_list.size() == 0 && (fragment.ctp_wancheng.getText() == null || TextUtils.isEmpty(fragment.ctp_wancheng.getText())))
                                fragment.ctp_wancheng.setText(time);
                            fragment.ctp_list.addAll(fujians);
                            if (fragment.ctp_list.size() > 0)
                                fragment.ctp_listViewAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
                }
                // msg.obj is the raw JSON text of the patient's records. The literal "[]" means
                // none were found, and the branch then does nothing, leaving the form empty.
                case HandlerCode.GETYXJC_SUCCESS: {
                    //查询CT检查 返回成功
                    String jianchas = (String) msg.obj;
                    if (!jianchas.equals("[]")) {
                        // The attachment query is sent before the beans are assigned below.
                        // SELECTFJ_SUCCESS filters against the beans, and a message to this
                        // handler is only processed after this one has finished, so a reply
                        // through mHandler sees the assigned beans.
                        fragment.uploadFileController.selectFile(fragment.patient.getHZID(), fragment.Table_name);
                        DataZhuanhuan dataZhuanhuan = new DataZhuanhuan();
                        // DataZhuanhuan turns the JSON into beans; each bean is routed by its
                        // YXCode.
                        List<CTJianChaBean> ctJianChaBeans = dataZhuanhuan.getCTJianChaBeanList(jianchas);
                        for (int i = 0; i < ctJianChaBeans.size(); i++) {
                            CTJianChaBean ctJianChaBean = ctJianChaBeans.get(i);
                            String yxCode = ctJianChaBean.getYXCode();
                            // Only "CT", "CTA" and "CTP" are stored. If two records share a code,
                            // the later one replaces the earlier, and setData runs again for it.
                            switch (yxCode) {
                                case "CT":
                                    fragment.ctBean = ctJianChaBean;
                                    break;
                                case "CTA":
                                    fragment.ctaBean = ctJianChaBean;
                                    break;
                                case "CTP":
                                    fragment.ctpBean = ctJianChaBean;
                                    break;
                            }

                            // Runs after the assignment above because setData reads the bean field
                            // for this code. For a code not listed, setData's own switch does
                            // nothing.
                            fragment.setData(yxCode);
                        }

                    }

                    break;
                }
                // msg.obj is every attachment listed for the patient and table. All three lists
                // are emptied first, so a repeated reply rebuilds them rather than appending to
                // them.
                case HandlerCode.SELECTFJ_SUCCESS: {
                    // 查询图片 返回成功
                    List<FuJian> fujians = (List<FuJian>) msg.obj;
                    fragment.ct_list.clear();
                    fragment.cta_list.clear();
                    fragment.ctp_list.clear();
                    if (fujians.size() > 0) {
                        for (int i = 0; i < fujians.size(); i++) {
                            // FJStr5 holds the section code that was sent as type at upload time.
                            String fjStr5 = fujians.get(i).getFJStr5(); // CT  CTA CTP
                            switch (fjStr5) {
                                case "CT":
                                    // An attachment is kept only if its section's bean exists and
                                    // its YXFuJian contains FJStr1 as a substring. For example,
                                    // YXFuJian "a1|b2" keeps FJStr1 "b2", and it would also keep
                                    // "b".
                                    if (fragment.ctBean != null && fragment.ctBean.getYXFuJian() != null && !TextUtils.isEmpty(fragment.ctBean.getYXFuJian())) {
                                        if (fragment.ctBean.getYXFuJian().contains(fujians.get(i).getFJStr1()))
                                            fragment.ct_list.add(fujians.get(i));
                                    }

                                    break;
                                case "CTA":
                                    if (fragment.ctaBean != null && fragment.ctaBean.getYXFuJian() != null && !TextUtils.isEmpty(fragment.ctaBean.getYXFuJian())) {
                                        if (fragment.ctaBean.getYXFuJian().contains(fujians.get(i).getFJStr1()))
                                            fragment.cta_list.add(fujians.get(i));
                                    }
                                    break;
                                case "CTP":
                                    if (fragment.ctpBean != null && fragment.ctpBean.getYXFuJian() != null && !TextUtils.isEmpty(fragment.ctpBean.getYXFuJian())) {
                                        if (fragment.ctpBean.getYXFuJian().contains(fujians.get(i).getFJStr1()))
                                            fragment.ctp_list.add(fujians.get(i));
                                    }
                                    break;
                            }
                        }
                        // Adapters are refreshed only for lists that ended up non-empty.
                        if (fragment.ct_list.size() > 0)
                            fragment.ct_listViewAdapter.notifyDataSetChanged();
                        if (fragment.cta_list.size() > 0)
                            fragment.cta_listViewAdapter.notifyDataSetChanged();
                        if (fragment.ctp_list.size() > 0)
                            fragment.ctp_listViewAdapter.notifyDataSetChanged();
                    }

                    break;
                }
                // msg.obj is the FJStr1 name that deleteFujian sent; a null payload ends handling
                // at once.
                case HandlerCode.DELETEFJ_SUCCESS: {
                    if (msg.obj == null) return;
                    // 删除图片 返回成功
                    String name = (String) msg.obj;
                    // The entry is looked up in the list of the section in type, which the
                    // long-click handler set before opening the delete dialog.
                    switch (fragment.type) {
                        case "CT": {
                            for (int i = 0; i < fragment.ct_list.size(); i++) {
                                FuJian fuJian = fragment.ct_list.get(i);
                                if (fuJian.getFJStr1().equals(name)) {
                                    // Only the first entry with that name is removed. The break
                                    // keeps the index loop from running on after the list has been
                                    // changed.
                                    fragment.ct_list.remove(fuJian);
                                    break;
                                }
                            }
                            fragment.ct_listViewAdapter.notifyDataSetChanged();
                            break;
                        }
                        case "CTA": {
                            for (int i = 0; i < fragment.cta_list.size(); i++) {
                                FuJian fuJian = fragment.cta_list.get(i);
                                if (fuJian.getFJStr1().equals(name)) {
                                    fragment.cta_list.remove(fuJian);
                                    break;
                                }
                            }
                            fragment.cta_listViewAdapter.notifyDataSetChanged();
                            break;
                        }
                        case "CTP": {
                            for (int i = 0; i < fragment.ctp_list.size(); i++) {
                                FuJian fuJian = fragment.ctp_list.get(i);
                                if (fuJian.getFJStr1().equals(name)) {
                                    fragment.ctp_list.remove(fuJian);
                                    break;
                                }
                            }
                            fragment.ctp_listViewAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Binds every view, then runs initView and initData in that order. initView needs
     * ct_scrollview and the edit fields, and initData needs the grids and sets patient, which is
     * read a few lines later. The method returns either an editable view or, for other patient
     * states, one where every descendant is disabled.
     */
    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {

        // With a null parent, layout parameters declared on the layout's root are not applied when
        // inflating.
        view = i.inflate(R.layout.fragment_ctjiancha, null);
        TextView tv_import_signTime = (TextView) view.findViewById(R.id.tv_import_signTime);
        ct_daoda = (TextView) view.findViewById(R.id.ct_daoda);
        ct_shijian = (TextView) view.findViewById(R.id.ct_shijian);
        cta_shijian = (TextView) view.findViewById(R.id.cta_shijian);
        ctp_shijian = (TextView) view.findViewById(R.id.ctp_shijian);

        ct_daoda = (TextView) view.findViewById(R.id.ct_daoda);
        ct_wancheng = (TextView) view.findViewById(R.id.ct_wancheng);
        cta_wancheng = (TextView) view.findViewById(R.id.cta_wancheng);
        ctp_wancheng = (TextView) view.findViewById(R.id.ctp_wancheng);
        ct_baogao = (TextView) view.findViewById(R.id.ct_baogao);
        cta_baogao = (TextView) view.findViewById(R.id.cta_baogao);
        ctp_baogao = (TextView) view.findViewById(R.id.ctp_baogao);
        ct_biaoxian = (EditText) view.findViewById(R.id.ct_biaoxian);
        cta_biaoxian = (EditText) view.findViewById(R.id.cta_biaoxian);
        ctp_biaoxian = (EditText) view.findViewById(R.id.ctp_biaoxian);
        ct_biaoxianyuyin = (ImageView) view.findViewById(R.id.ct_biaoxianyuyin);
        cta_biaoxianyuyin = (ImageView) view.findViewById(R.id.cta_biaoxianyuyin);
        ctp_biaoxianyuyin = (ImageView) view.findViewById(R.id.ctp_biaoxianyuyin);
        ct_jielun = (EditText) view.findViewById(R.id.ct_jielun);
        cta_jielun = (EditText) view.findViewById(R.id.cta_jielun);
        ctp_jielun = (EditText) view.findViewById(R.id.ctp_jielun);
        ct_jielunyuyin = (ImageView) view.findViewById(R.id.ct_jielunyuyin);
        cta_jielunyuyin = (ImageView) view.findViewById(R.id.cta_jielunyuyin);
        ctp_jielunyuyin = (ImageView) view.findViewById(R.id.ctp_jielunyuyin);
        ct_recyclerview = (RecyclerView) view.findViewById(R.id.ct_recyclerview);
        cta_recyclerview = (RecyclerView) view.findViewById(R.id.cta_recyclerview);
        ctp_recyclerview = (RecyclerView) view.findViewById(R.id.ctp_recyclerview);
        ct_scrollview = (ScrollView) view.findViewById(R.id.ct_scrollview);
        ct_save = (TextView) view.findViewById(R.id.ct_save);
        ll_ct = (LinearLayout) view.findViewById(R.id.ll_ct);
        ll_cta = (LinearLayout) view.findViewById(R.id.ll_cta);
        ll_ctp = (LinearLayout) view.findViewById(R.id.ll_ctp);
        rb_ct = (RadioButton) view.findViewById(R.id.rb_ct);
        rb_cta = (RadioButton) view.findViewById(R.id.rb_cta);
        rb_ctp = (RadioButton) view.findViewById(R.id.rb_ctp);
        rg_ct = (RadioGroup) view.findViewById(R.id.rg_ct);

        ct_jieguo = (TextView) view.findViewById(R.id.ct_jieguo);
        cta_jieguo = (TextView) view.findViewById(R.id.cta_jieguo);
        ctp_jieguo = (TextView) view.findViewById(R.id.ctp_jieguo);
        ct_chongjian = (TextView) view.findViewById(R.id.ct_chongjian);
        cta_chongjian = (TextView) view.findViewById(R.id.cta_chongjian);
        ctp_chongjian = (TextView) view.findViewById(R.id.ctp_chongjian);
        ct_xiangmu = (TextView) view.findViewById(R.id.ct_xiangmu);

        rg_ct_pingsao = (RadioGroup) view.findViewById(R.id.rg_ct_pingsao);
        rg_cta = (RadioGroup) view.findViewById(R.id.rg_cta);
        rg_ctp = (RadioGroup) view.findViewById(R.id.rg_ctp);

        rl_ct = (RelativeLayout) view.findViewById(R.id.rl_ct);
        rl_cta = (RelativeLayout) view.findViewById(R.id.rl_cta);
        rl_ctp = (RelativeLayout) view.findViewById(R.id.rl_ctp);
        rb_ct_yes = (RadioButton) view.findViewById(R.id.rb_ct_yes);
        rb_ct_no = (RadioButton) view.findViewById(R.id.rb_ct_no);
        rb_cta_yes = (RadioButton) view.findViewById(R.id.rb_cta_yes);
        rb_cta_no = (RadioButton) view.findViewById(R.id.rb_cta_no);
        rb_ctp_yes = (RadioButton) view.findViewById(R.id.rb_ctp_yes);
        rb_ctp_no = (RadioButton) view.findViewById(R.id.rb_ctp_no);
        // Marks the view as ready for lazyLoad; everything lazyLoad touches is bound above.
        isPrepared = true; // fragment创建完毕

        // A getShoufei() value of "true" hides the sign-time hint with INVISIBLE, which keeps its
        // space in the layout; any other value shows it.
        if (!SpUtil.getShoufei().equals("true")) {
            tv_import_signTime.setVisibility(View.VISIBLE);
        } else {
            tv_import_signTime.setVisibility(View.INVISIBLE);
        }
        initView();
        initData();

        String hzState = patient.getHZState();

        // Editing stays allowed for an empty state, "0", "2" or "5", or whenever Config.isCanEdit
        // is set. Every other state falls through to the read-only setup.
        if (StringUtil.isEmpty(hzState) || hzState.equals("0") || hzState.equals("2") || hzState.equals("5") || Config.isCanEdit)
            return view;

        // 其他状态下页面只读
        setAllViewNotEndable(null);

        // Grid taps go through the adapter listener, so removing it stops the picker, the preview
        // and deletion for read-only patients.
        ct_listViewAdapter.setmOnItemClickListener(null);
        cta_listViewAdapter.setmOnItemClickListener(null);
        ctp_listViewAdapter.setmOnItemClickListener(null);
        return view;
    }

    /**
     * Disables, unfocuses and unclicks every descendant of the inflated root except the view with
     * id toolbar. The root itself is not in the list. The parameter is not read in the body.
     */
    public void setAllViewNotEndable(NewPingFenAdapter newPingFenAdapter) {
        List<View> allChildViews = getAllChildViews(view);
        for (int j = 0; j < allChildViews.size(); j++) {
            if (allChildViews.get(j).getId() != R.id.toolbar) {
                allChildViews.get(j).setEnabled(false);
                allChildViews.get(j).setFocusable(false);
                allChildViews.get(j).setClickable(false);
            }

        }
    }

    /**
     * Depth-first, pre-order collection of all descendants. For a root holding A, where A holds B,
     * the result is [A, B]. A view that is not a ViewGroup yields an empty list, which ends the
     * recursion.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allChildren = new ArrayList<View>();
        // 判断传进来的对象是否为ViewGroup的实例
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allChildren.add(viewchild);
                allChildren.addAll((getAllChildViews(viewchild)));
            }
        }
        return allChildren;
    }

    /**
     * Gives each of the six findings and conclusion fields its own XunFeiUtils, bound to that
     * field and its microphone icon; all six share ct_scrollview. It then attaches the yes/no
     * radio listeners that set the values saveData sends.
     */
    public void initView() {
        ct_biaoxian_xunFeiUtils = new XunFeiUtils(getActivity(), ct_scrollview);
        ct_biaoxian_xunFeiUtils.setEditText(ct_biaoxian);
        ct_biaoxian_xunFeiUtils.setButton(ct_biaoxianyuyin);

        ct_jielun_xunFeiUtils = new XunFeiUtils(getActivity(), ct_scrollview);
        ct_jielun_xunFeiUtils.setEditText(ct_jielun);
        ct_jielun_xunFeiUtils.setButton(ct_jielunyuyin);

        cta_biaoxian_xunFeiUtils = new XunFeiUtils(getActivity(), ct_scrollview);
        cta_biaoxian_xunFeiUtils.setEditText(cta_biaoxian);
        cta_biaoxian_xunFeiUtils.setButton(cta_biaoxianyuyin);

        cta_jielun_xunFeiUtils = new XunFeiUtils(getActivity(), ct_scrollview);
        cta_jielun_xunFeiUtils.setEditText(cta_jielun);
        cta_jielun_xunFeiUtils.setButton(cta_jielunyuyin);

        ctp_biaoxian_xunFeiUtils = new XunFeiUtils(getActivity(), ct_scrollview);
        ctp_biaoxian_xunFeiUtils.setEditText(ctp_biaoxian);
        ctp_biaoxian_xunFeiUtils.setButton(ctp_biaoxianyuyin);

        ctp_jielun_xunFeiUtils = new XunFeiUtils(getActivity(), ct_scrollview);
        ctp_jielun_xunFeiUtils.setEditText(ctp_jielun);
        ctp_jielun_xunFeiUtils.setButton(ctp_jielunyuyin);

        // The group of section buttons has a listener with an empty body.
        rg_ct.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


            }
        });

        // Yes maps to "0" and no to "1"; setData does the reverse mapping when loading.
        rg_ct_pingsao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ct_yes:
                        isShow_ct = true;
                        ctValue = "0";
                        break;
                    case R.id.rb_ct_no:
                        ctValue = "1";
                        isShow_ct = false;
                        break;
                }
            }
        });

        // In the CTA group, choosing no also hides ll_cta.
        rg_cta.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_cta_yes:
                        ctaValue = "0";
                        isShow_cta = true;
                        break;
                    case R.id.rb_cta_no:
                        ctaValue = "1";
                        isShow_cta = false;
                        ll_cta.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The CTP group follows the same mapping, and choosing no hides ll_ctp.
        rg_ctp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ctp_yes:
                        ctpValue = "0";
                        isShow_ctp = true;
                        break;
                    case R.id.rb_ctp_no:
                        ctpValue = "1";
                        isShow_ctp = false;
                        ll_ctp.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }


    /**
     * Both controllers receive mHandler, so their replies handled here reach MyHandler. The lists
     * are created before the adapters that wrap them, and the flag arrays are sized from the same
     * string arrays that the dialogs display.
     */
    public void initData() {
        operationController = new OperationController(mHandler, getActivity());
        uploadFileController = new UploadFileController(mHandler, getActivity());
        patient = SpUtil.getPatient();

        ct_list = new ArrayList<>();
        cta_list = new ArrayList<>();
        ctp_list = new ArrayList<>();
        // One flag per result label; the three sections use the same label array but separate
        // flags.
        select_ct = new boolean[getResources().getStringArray(R.array.yingxiangjieguo).length];
        select_cta = new boolean[getResources().getStringArray(R.array.yingxiangjieguo).length];
        select_ctp = new boolean[getResources().getStringArray(R.array.yingxiangjieguo).length];
        select_xiangmu = new boolean[getResources().getStringArray(R.array.ctxiangmu).length];

        // First load of the patient's records; lazyLoad may send the same request again later.
        operationController.GET_YXJC_NEW(patient.getHZID());
        bottomDialog = new BottomDialog(getActivity());
        bottomDialog.setDialogListener(dialogListener);

        // The adapter wraps ct_list itself, so the handler's in-place edits show up after
        // notifyDataSetChanged.
        ct_listViewAdapter = new AddGalleryAdapter(getActivity(), ct_list);
        ct_recyclerview.setAdapter(ct_listViewAdapter);
        // Three columns per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        ct_recyclerview.setLayoutManager(layoutManager);
        ct_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The code treats position getMaxPosition() - 1 as the add cell while fewer than 9
                // images exist. With 9 images that position is a real image, so it is previewed
                // instead. type is set before the sheet opens so the picker and the upload target
                // CT.
                if (position == ct_listViewAdapter.getMaxPosition() - 1) {
                    if (ct_list.size() < 9) {
                        type = "CT";
                        bottomDialog.show();
                    } else {
                        previewImages(ct_list, position, "CT");
                    }
                } else {
                    previewImages(ct_list, position, "CT");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add cell does nothing while the list is below the cap.
                if (position == ct_listViewAdapter.getMaxPosition() - 1) {
                    if (ct_list.size() < 9) {
                        return;
                    }
                }

                // Set before deletion so that the DELETEFJ_SUCCESS reply removes the entry from
                // ct_list. The bounds check that follows skips any position past the list.
                type = "CT";
                if (position >= ct_list.size()) {
                    return;
                }

                FuJian fuJian = ct_list.get(position);
                deleteFujian(fuJian);

            }
        });

        cta_listViewAdapter = new AddGalleryAdapter(getActivity(), cta_list);
        cta_recyclerview.setAdapter(cta_listViewAdapter);
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 3);
        cta_recyclerview.setLayoutManager(layoutManager1);
        cta_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same add-cell rule as the CT grid, with type set to "CTA" before the sheet
                // opens.
                if (position == cta_listViewAdapter.getMaxPosition() - 1) {
                    if (cta_list.size() < 9) {
                        type = "CTA";
                        bottomDialog.show();
                    } else {
                        previewImages(cta_list, position, "CTA");
                    }
                } else {
                    previewImages(cta_list, position, "CTA");
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == cta_listViewAdapter.getMaxPosition() - 1) {
                    if (cta_list.size() < 9) {
                        return;
                    }
                }
                // Routes the later DELETEFJ_SUCCESS reply to cta_list.
                type = "CTA";
                FuJian fuJian = cta_list.get(position);
                deleteFujian(fuJian);
            }
        });

        ctp_listViewAdapter = new AddGalleryAdapter(getActivity(), ctp_list);
        ctp_recyclerview.setAdapter(ctp_listViewAdapter);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 3);
        ctp_recyclerview.setLayoutManager(layoutManager2);
        ctp_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same add-cell rule as the CT grid, for CTP.
                if (position == ctp_listViewAdapter.getMaxPosition() - 1) {
                    if (ctp_list.size() < 9) {
                        type = "CTP";
                        bottomDialog.show();
                    } else {
                        previewImages(ctp_list, position, "CTP");
                    }
                } else {
                    previewImages(ctp_list, position, "CTP");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == ctp_listViewAdapter.getMaxPosition() - 1) {
                    if (ctp_list.size() < 9) {
                        return;
                    }
                }
                // Routes the later DELETEFJ_SUCCESS reply to ctp_list.
                type = "CTP";
                FuJian fuJian = ctp_list.get(position);
                deleteFujian(fuJian);

            }
        });

        // Multi-choice dialog for the CT item list. Each toggle is written into select_xiangmu at
        // once, so a toggle stays even if the dialog is cancelled; only 确定 rewrites the ct_xiangmu
        // text.
        ct_xiangmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("CT检查项目");
                alertDialog.setMultiChoiceItems(R.array.ctxiangmu, select_xiangmu, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        //点击某个条目 的操作
                        if (isChecked) {
                            select_xiangmu[which] = true;

                        } else {
                            select_xiangmu[which] = false;
                        }
                    }
                });
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击“确定” 要做的操作
                        String s = "";
                        // Joins the checked labels in array order, each followed by ";". For
                        // example, rows 0 and 2 checked gives "label0;label2;".
                        for (int i = 0; i < select_xiangmu.length; i++) {
                            if (select_xiangmu[i]) {
                                s += getResources().getStringArray(R.array.ctxiangmu)[i] + ";";
                            }
                        }
                        ct_xiangmu.setText(s);
                    }
                });
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击“取消” 要做的操作

                    }
                });
                alertDialog.create().show();
            }
        });

        // Result picker for CT. Each opening builds a new hidden EditText for the "其他" description
        // and shows it at once if haveqita says a description exists.
        ct_jieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("CT检查结果");
                final EditText et = new EditText(getActivity());
                alertDialog.setView(et);
                et.setHint("请选择检查结果");
                et.setVisibility(View.GONE);
                if (haveqita) {
                    et.setVisibility(View.VISIBLE);
                    et.setText(qita_miaoshu);
                }
                alertDialog.setMultiChoiceItems(R.array.yingxiangjieguo, select_ct, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Label of the tapped row; the "其他" row is recognised by this text, not by
                        // its position.
                        String s = getResources().getStringArray(R.array.yingxiangjieguo)[which];
                        //点击某个条目 的操作
                        if (isChecked) {
                            select_ct[which] = true;
                            if (s.equals("其他")) {
                                et.setVisibility(View.VISIBLE);
                                haveqita = true;
                            }


                            // 对互斥项处理
                            ListView lv = ct_dialog.getListView();
                            if (which == 0) {
                                for (int i = 1; i < select_ct.length; i++) {
                                    select_ct[i] = false;
                                    lv.setItemChecked(i, false);
                                }
                                et.setVisibility(View.GONE);
                                et.setText("");
                                haveqita = false;
                                qita_miaoshu = "";
                            } else {
                                select_ct[0] = false;
                                lv.setItemChecked(0, false);
                            }

                        } else {
                            // Unchecking "其他" hides and clears its description; other rows need no
                            // cleanup.
                            select_ct[which] = false;
                            if (s.equals("其他")) {
                                et.setVisibility(View.GONE);
                                et.setText("");
                                haveqita = false;
                                qita_miaoshu = "";
                            }
                        }
                    }
                });
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击“确定” 要做的操作
                        String s = "";
                        // Builds the result text in label order. When "其他" is checked and text was
                        // typed, "其他;" is turned into "其他:" and the text plus ";" is appended. For
                        // example, with label A and "其他" checked and text "xyz", the result is
                        // "A;" then "A;其他:" then "A;其他:xyz;". Labels after "其他" follow the
                        // description.
                        for (int i = 0; i < select_ct.length; i++) {
                            if (select_ct[i]) {
                                s += getResources().getStringArray(R.array.yingxiangjieguo)[i] + ";";
                                if (getResources().getStringArray(R.array.yingxiangjieguo)[i].equals("其他")) {
                                    if (et.getText().toString().trim().length() > 0) {
                                        qita_miaoshu = et.getText().toString().trim();
                                        s = s.replace("其他;", "其他:") + et.getText().toString().trim() + ";";
                                    } else {
                                        qita_miaoshu = "";
                                    }

                                }
                            }
                        }
                        ct_jieguo.setText(s);
                    }
                });
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击“取消” 要做的操作

                    }
                });
                // Stored before show() because the item listener above calls
                // ct_dialog.getListView().
                ct_dialog = alertDialog.create();
                ct_dialog.show();

            }
        });

        // CTA copy of the result dialog, working on select_cta, haveqita_cta and qita_miaoshu_cta
        // with the same exclusion and "其他" rules.
        cta_jieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("CT检查结果");
                final EditText et = new EditText(getActivity());
                alertDialog.setView(et);
                et.setHint("请选择检查结果");
                et.setVisibility(View.GONE);
                if (haveqita_cta) {
                    et.setVisibility(View.VISIBLE);
                    et.setText(qita_miaoshu_cta);
                }
                alertDialog.setMultiChoiceItems(R.array.yingxiangjieguo, select_cta, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        String s = getResources().getStringArray(R.array.yingxiangjieguo)[which];
                        //点击某个条目 的操作
                        if (isChecked) {
                            select_cta[which] = true;
                            if (s.equals("其他")) {
                                et.setVisibility(View.VISIBLE);
                                haveqita_cta = true;
                            }

                            // 对互斥项处理
                            ListView lv = cta_dialog.getListView();
                            if (which == 0) {
                                for (int i = 1; i < select_cta.length; i++) {
                                    select_cta[i] = false;
                                    lv.setItemChecked(i, false);
                                }
                                et.setVisibility(View.GONE);
                                et.setText("");
                                haveqita_cta = false;
                                qita_miaoshu_cta = "";
                            } else {
                                select_cta[0] = false;
                                lv.setItemChecked(0, false);
                            }
                        } else {
                            select_cta[which] = false;
                            if (s.equals("其他")) {
                                et.setVisibility(View.GONE);
                                et.setText("");
                                haveqita_cta = false;
                                qita_miaoshu_cta = "";
                            }
                        }
                    }
                });
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击“确定” 要做的操作
                        String s = "";
                        // Builds the CTA result text in the same format as the CT version, for
                        // example "A;其他:xyz;".
                        for (int i = 0; i < select_cta.length; i++) {
                            if (select_cta[i]) {
                                s += getResources().getStringArray(R.array.yingxiangjieguo)[i] + ";";
                                if (getResources().getStringArray(R.array.yingxiangjieguo)[i].equals("其他")) {
                                    if (et.getText().toString().trim().length() > 0) {
                                        qita_miaoshu_cta = et.getText().toString().trim();
                                        s = s.replace("其他;", "其他:") + et.getText().toString().trim() + ";";
                                    } else {
                                        qita_miaoshu_cta = "";
                                    }

                                }
                            }
                        }
                        cta_jieguo.setText(s);
                    }
                });
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击“取消” 要做的操作
                    }
                });
                cta_dialog = alertDialog.create();
                cta_dialog.show();
            }
        });

        // CTP copy of the result dialog, working on select_ctp, haveqita_ctp and qita_miaoshu_ctp.
        ctp_jieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("CT检查结果");
                final EditText et = new EditText(getActivity());
                alertDialog.setView(et);
                et.setHint("请选择检查结果");
                et.setVisibility(View.GONE);
                if (haveqita_ctp) {
                    et.setVisibility(View.VISIBLE);
                    et.setText(qita_miaoshu_ctp);
                }

                alertDialog.setMultiChoiceItems(R.array.yingxiangjieguo, select_ctp, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        String s = getResources().getStringArray(R.array.yingxiangjieguo)[which];
                        //点击某个条目 的操作
                        if (isChecked) {
                            select_ctp[which] = true;
                            if (s.equals("其他")) {
                                et.setVisibility(View.VISIBLE);
                                haveqita_ctp = true;
                            }

                            // 对互斥项处理
                            ListView lv = ctp_dialog.getListView();
                            if (which == 0) {
                                for (int i = 1; i < select_ctp.length; i++) {
                                    select_ctp[i] = false;
                                    lv.setItemChecked(i, false);
                                }
                                et.setVisibility(View.GONE);
                                et.setText("");
                                haveqita_ctp = false;
                                qita_miaoshu_ctp = "";
                            } else {
                                select_ctp[0] = false;
                                lv.setItemChecked(0, false);
                            }
                        } else {
                            select_ctp[which] = false;
                            if (s.equals("其他")) {
                                et.setVisibility(View.GONE);
                                et.setText("");
                                haveqita_ctp = false;
                                qita_miaoshu_ctp = "";
                            }
                        }
                    }
                });
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击“确定” 要做的操作
                        String s = "";
                        // Builds the CTP result text in the same format as the CT version.
                        for (int i = 0; i < select_ctp.length; i++) {
                            if (select_ctp[i]) {
                                s += getResources().getStringArray(R.array.yingxiangjieguo)[i] + ";";
                                if (getResources().getStringArray(R.array.yingxiangjieguo)[i].equals("其他")) {
                                    if (et.getText().toString().trim().length() > 0) {
                                        qita_miaoshu_ctp = et.getText().toString().trim();
                                        s = s.replace("其他;", "其他:") + et.getText().toString().trim() + ";";
                                    } else {
                                        qita_miaoshu_ctp = "";
                                    }
                                }
                            }
                        }
                        ctp_jieguo.setText(s);
                    }
                });
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击“取消” 要做的操作
                    }
                });
                ctp_dialog = alertDialog.create();
                ctp_dialog.show();
            }
        });

        // Every date-time field opens the same picker; the CTA and CTP sections have no arrival
        // field.
        setTime(ct_shijian);
        setTime(cta_shijian);
        setTime(ctp_shijian);
        setTime(ct_daoda);
        setTime(ct_wancheng);
        setTime(cta_wancheng);
        setTime(ctp_wancheng);
        setTime(ct_baogao);
        setTime(cta_baogao);
        setTime(ctp_baogao);
        setTime(ct_chongjian);
        setTime(cta_chongjian);
        setTime(ctp_chongjian);

        ct_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are rejected before anything is read from the form.
                if (isFastSaveClick()) {
                    return;
                }
                saveData();

            }
        });

    }

    /**
     * Starts at 0, so the first save is accepted as long as the wait is shorter than the current
     * epoch time.
     */
    private long saveClickTime = 0;
    /**
     * The timestamp moves forward only on an accepted click, so rejected taps do not extend the
     * wait. With a wait W, a click at t is accepted, one at t + W/2 is rejected, and the next
     * accepted click must come at t + W or later.
     */
    private boolean isFastSaveClick() {
        long curClickTime = System.currentTimeMillis();
        long subTime = curClickTime - saveClickTime;
        if (subTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = curClickTime;
            return false;
        }
    }

    /**
     * Reads each section's form, copies it into its bean and serializes the bean with Gson. Each
     * call builds all three records, whatever was filled in, joins them into one JSON array and
     * hands it to ADD_YXJC_NEW; the reply is handled in MyHandler.
     */
    private void saveData() {
        Gson gson = new Gson();
        int hzid = patient.getHZID();
        // Each save sends only the records built now.
        ctJianChaList.clear();
        //CT
        String daoda_ct = ct_daoda.getText().toString().trim();
        String shijian_ct = ct_shijian.getText().toString().trim();
        String wancheng_ct = ct_wancheng.getText().toString().trim();
        String baogao_ct = ct_baogao.getText().toString().trim();
        String biaoxuan_ct = ct_biaoxian.getText().toString().trim();
        String jielun_ct = ct_jielun.getText().toString().trim();
        String jieguo_ct = ct_jieguo.getText().toString().trim();
        String chongjian_ct = ct_chongjian.getText().toString().trim();

        // An existing bean keeps its loaded fields and only gets the form values. A new bean also
        // needs HZID and YXCode so the record can be matched on a later load.
        if (ctBean != null) {
            ctBean.setJianChaShiJian(shijian_ct);
            ctBean.setYingXiangBiaoXian(biaoxuan_ct);
            ctBean.setYingXiangJieLun(jielun_ct);
            ctBean.setYXJC_Str1(daoda_ct);
            ctBean.setYXJC_Str2(wancheng_ct);
            ctBean.setYXJC_Str3(baogao_ct);
            ctBean.setYXJC_Str7(jieguo_ct);
            ctBean.setYXJC_Str8(chongjian_ct);
        } else {
            ctBean = new CTJianChaBean();
            ctBean.setHZID(hzid);
            ctBean.setYXCode("CT");
            ctBean.setJianChaShiJian(shijian_ct);
            ctBean.setYingXiangBiaoXian(biaoxuan_ct);
            ctBean.setYingXiangJieLun(jielun_ct);
            ctBean.setYXJC_Str1(daoda_ct);
            ctBean.setYXJC_Str2(wancheng_ct);
            ctBean.setYXJC_Str3(baogao_ct);
            ctBean.setYXJC_Str7(jieguo_ct);
            ctBean.setYXJC_Str8(chongjian_ct);
        }

        // When neither radio has fired, ctValue is null. Gson's default settings leave null fields
        // out of the JSON.
        ctBean.setShiFouYingXiang(ctValue);

        // Each base name is the file name up to its first ".", for example "ab12.jpg" gives
        // "ab12". Every FJMingCheng must contain a "."; otherwise indexOf gives -1 and substring
        // throws StringIndexOutOfBoundsException.
        ct_fujianUUids.clear();
        for (int i = 0; i < ct_list.size(); i++) {
            ct_fujianUUids.add(ct_list.get(i).getFJMingCheng().substring(0, ct_list.get(i).getFJMingCheng().indexOf(".")));
        }
        // HashSet.add returns false for repeats, so duplicates are dropped while the first-seen
        // order is kept. For example, ["a","b","a"] becomes "a|b|" and then "a|b" once the
        // trailing bar is cut. An empty list leaves YXFuJian as the bean already held it.
        if (ct_fujianUUids.size() > 0) {
            Set<String> temp = new HashSet<>();
            String result = "";
            for (String str : ct_fujianUUids) {
                if (temp.add(str)) {
                    result += str + "|";
                }
            }

            if (!"".equals(result)) {
                result = result.substring(0, result.length() - 1);
                ctBean.setYXFuJian(result);
            }
        }

        // The serialized CT record is added first; the array is built in the order CT, CTA, CTP.
        ctJianChaList.add(gson.toJson(ctBean));


        //CTA
        String shijian_cta = cta_shijian.getText().toString().trim();
        String wancheng_cta = cta_wancheng.getText().toString().trim();
        String baogao_cta = cta_baogao.getText().toString().trim();
        String biaoxuan_cta = cta_biaoxian.getText().toString().trim();
        String jielun_cta = cta_jielun.getText().toString().trim();
        String jieguo_cta = cta_jieguo.getText().toString().trim();
        String chongjian_cta = cta_chongjian.getText().toString().trim();
        if (ctaBean != null) {
            ctaBean.setJianChaShiJian(shijian_cta);
            ctaBean.setYingXiangBiaoXian(biaoxuan_cta);
            ctaBean.setYingXiangJieLun(jielun_cta);

            ctaBean.setYXJC_Str2(wancheng_cta);
            ctaBean.setYXJC_Str3(baogao_cta);
            ctaBean.setYXJC_Str7(jieguo_cta);
            ctaBean.setYXJC_Str8(chongjian_cta);
        } else {
            ctaBean = new CTJianChaBean();
            ctaBean.setHZID(hzid);
            ctaBean.setYXCode("CTA");
            ctaBean.setJianChaShiJian(shijian_cta);
            ctaBean.setYingXiangBiaoXian(biaoxuan_cta);
            ctaBean.setYingXiangJieLun(jielun_cta);

            ctaBean.setYXJC_Str2(wancheng_cta);
            ctaBean.setYXJC_Str3(baogao_cta);
            ctaBean.setYXJC_Str7(jieguo_cta);
            ctaBean.setYXJC_Str8(chongjian_cta);
        }
        // ctaValue is null until a CTA radio fires, and is then omitted from the JSON in the same
        // way.
        ctaBean.setShiFouYingXiang(ctaValue);

        // Same base-name rule as for CT: each FJMingCheng needs a ".".
        cta_fujianUUids.clear();
        for (int i = 0; i < cta_list.size(); i++) {
            cta_fujianUUids.add(cta_list.get(i).getFJMingCheng().substring(0, cta_list.get(i).getFJMingCheng().indexOf(".")));
        }

        // Same dedupe and "|" join as for CT.
        if (cta_fujianUUids.size() > 0) {

            Set<String> temp = new HashSet<>();
            String result = "";
            for (String str : cta_fujianUUids) {
                if (temp.add(str)) {
                    result += str + "|";
                }
            }

            if (!"".equals(result)) {
                result = result.substring(0, result.length() - 1);
                ctaBean.setYXFuJian(result);
            }

        }

        ctJianChaList.add(gson.toJson(ctaBean));
        //CTP
        String shijian_ctp = ctp_shijian.getText().toString().trim();
        String wancheng_ctp = ctp_wancheng.getText().toString().trim();
        String baogao_ctp = ctp_baogao.getText().toString().trim();
        String biaoxuan_ctp = ctp_biaoxian.getText().toString().trim();
        String jielun_ctp = ctp_jielun.getText().toString().trim();
        String jieguo_ctp = ctp_jieguo.getText().toString().trim();
        String chongjian_ctp = ctp_chongjian.getText().toString().trim();
        if (ctpBean != null) {
            ctpBean.setJianChaShiJian(shijian_ctp);
            ctpBean.setYingXiangBiaoXian(biaoxuan_ctp);
            ctpBean.setYingXiangJieLun(jielun_ctp);

            ctpBean.setYXJC_Str2(wancheng_ctp);
            ctpBean.setYXJC_Str3(baogao_ctp);
            ctpBean.setYXJC_Str7(jieguo_ctp);
            ctpBean.setYXJC_Str8(chongjian_ctp);
        } else {
            ctpBean = new CTJianChaBean();
            ctpBean.setHZID(hzid);
            ctpBean.setYXCode("CTP");
            ctpBean.setJianChaShiJian(shijian_ctp);
            ctpBean.setYingXiangBiaoXian(biaoxuan_ctp);
            ctpBean.setYingXiangJieLun(jielun_ctp);

            ctpBean.setYXJC_Str2(wancheng_ctp);
            ctpBean.setYXJC_Str3(baogao_ctp);
            ctpBean.setYXJC_Str7(jieguo_ctp);
            ctpBean.setYXJC_Str8(chongjian_ctp);
        }
        ctpBean.setShiFouYingXiang(ctpValue);

        // Same base-name rule for CTP attachments.
        ctp_fujianUUids.clear();
        for (int i = 0; i < ctp_list.size(); i++) {
            ctp_fujianUUids.add(ctp_list.get(i).getFJMingCheng().substring(0, ctp_list.get(i).getFJMingCheng().indexOf(".")));
        }
        // Same dedupe and "|" join as for CT.
        if (ctp_fujianUUids.size() > 0) {

            Set<String> temp = new HashSet<>();
            String result = "";
            for (String str : ctp_fujianUUids) {
                if (temp.add(str)) {
                    result += str + "|";
                }
            }

            if (!"".equals(result)) {
                result = result.substring(0, result.length() - 1);
                ctpBean.setYXFuJian(result);
            }

        }

        ctJianChaList.add(gson.toJson(ctpBean));

        // Wraps the three JSON objects in brackets with commas between them, for example
        // "[a,b,c]", by appending "," after each one and then cutting the last.
        int count = ctJianChaList.size();
        String json = "[";
        for (int i = 0; i < count; i++) {
            json += ctJianChaList.get(i) + ",";
        }
        json = json.substring(0, json.length() - 1);
        json += "]";
        // The patient id goes as a string next to the array.
        operationController.ADD_YXJC_NEW(json, String.valueOf(hzid));

    }


    /**
     * Each tap on the field opens a date-time picker seeded with the field's current text in the
     * "yyyy-MM-dd HH:mm" format. The TextView itself is passed to the picker utility, and the
     * confirm callback here does nothing.
     */
    private void setTime(final TextView et) {
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentTime = et.getText().toString();
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(getActivity(), currentTime, "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(et, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                        // time是确认选择的时间
                    }
                });
            }
        });
    }

    /**
     * Copies one section's bean into its views. The mapping is YXJC_Str1 to ct_daoda (CT only),
     * Str2 to the wancheng field, Str3 to baogao, Str7 to jieguo and Str8 to chongjian, with
     * ShiFouYingXiang going to the radio. The bean for the given code has to be set first, as the
     * GETYXJC branch does.
     */
    private void setData(String type) {
        switch (type) {
            case "CT":
                // Checking a radio button fires its group's listener from initView, so ctValue is
                // restored as well as the button. A value other than "0" or "1" leaves both
                // buttons alone.
                String isYingxiang_ct = ctBean.getShiFouYingXiang();
                if (!TextUtils.isEmpty(isYingxiang_ct)) {
                    if (isYingxiang_ct.equals("0")) {
                        rb_ct_yes.setChecked(true);
                    } else if (isYingxiang_ct.equals("1")) {
                        rb_ct_no.setChecked(true);
                    }
                }

                ct_shijian.setText(ctBean.getJianChaShiJian());
                ct_biaoxian.setText(ctBean.getYingXiangBiaoXian());
                ct_jielun.setText(ctBean.getYingXiangJieLun());
                ct_daoda.setText(ctBean.getYXJC_Str1());
                ct_wancheng.setText(ctBean.getYXJC_Str2());
                ct_baogao.setText(ctBean.getYXJC_Str3());

                ct_chongjian.setText(ctBean.getYXJC_Str8());

                // Flags are only ever set to true here and are never cleared. The stored text is
                // shown as it is, and it is also parsed back into the dialog state.
                if (ctBean.getYXJC_Str7() != null && !TextUtils.isEmpty(ctBean.getYXJC_Str7())) {
                    ct_jieguo.setText(ctBean.getYXJC_Str7());
                    String newyxjg = ctBean.getYXJC_Str7();
                    if (newyxjg.contains("其他:")) {
                        // The split is on every ":". For example, "X;其他:abc;" becomes ["X;其他",
                        // "abc;"], and the restored description is "abc", the text before the
                        // next ";". Text after a second ":" is not restored.
                        String newyxjgs[] = newyxjg.split(":");
                        if (newyxjgs.length > 1) {
                            qita_miaoshu = newyxjgs[1].indexOf(";") >= 0 ? newyxjgs[1].substring(0, newyxjgs[1].indexOf(";")) : newyxjgs[1];
                        }

                        // Removes the description so its text cannot match a label. For example,
                        // "A;其他:xyz;" with the description "xyz" becomes "A;其他;".
                        String yxjg = newyxjg.replace("其他:" + qita_miaoshu + ";", "其他;");
                        haveqita = true;
                        for (int i = 0; i < getResources().getStringArray(R.array.yingxiangjieguo).length; i++) {
                            // Labels are matched in the text without the description, and
                            // matching is by substring. A label contained inside another
                            // label's text is therefore checked too.
                            if (yxjg.contains(getResources().getStringArray(R.array.yingxiangjieguo)[i])) {
                                select_ct[i] = true;
                            }
                        }
                    } else {
                        // With no description, "其他" counts as present only when it appears as
                        // "其他;".
                        if (newyxjg.contains("其他;")) {
                            haveqita = true;
                        }
                        for (int i = 0; i < getResources().getStringArray(R.array.yingxiangjieguo).length; i++) {
                            if (newyxjg.contains(getResources().getStringArray(R.array.yingxiangjieguo)[i])) {
                                select_ct[i] = true;
                            }
                        }
                    }
                }

                break;
            case "CTA":
                // CTA restore follows the CT rules, without an arrival field.
                String isYingxiang_cta = ctaBean.getShiFouYingXiang();
                if (!TextUtils.isEmpty(isYingxiang_cta)) {
                    if (isYingxiang_cta.equals("0")) {
                        rb_cta_yes.setChecked(true);
                    } else if (isYingxiang_cta.equals("1")) {
                        rb_cta_no.setChecked(true);
                    }
                }
                cta_shijian.setText(ctaBean.getJianChaShiJian());
                cta_biaoxian.setText(ctaBean.getYingXiangBiaoXian());
                cta_jielun.setText(ctaBean.getYingXiangJieLun());
                cta_wancheng.setText(ctaBean.getYXJC_Str2());
                cta_baogao.setText(ctaBean.getYXJC_Str3());

                cta_chongjian.setText(ctaBean.getYXJC_Str8());

                if (ctaBean.getYXJC_Str7() != null && !TextUtils.isEmpty(ctaBean.getYXJC_Str7())) {
                    cta_jieguo.setText(ctaBean.getYXJC_Str7());
                    String newyxjg = ctaBean.getYXJC_Str7();
                    // Same split as in the CT branch: the description is the text after the first
                    // ":" up to the next ";".
                    if (newyxjg.contains("其他:")) {
                        String newyxjgs[] = newyxjg.split(":");
                        if (newyxjgs.length > 1) {
                            qita_miaoshu_cta = newyxjgs[1].indexOf(";") >= 0 ? newyxjgs[1].substring(0, newyxjgs[1].indexOf(";")) : newyxjgs[1];
                        }

                        // Removes the CTA description before labels are matched, as in the CT
                        // branch.
                        String yxjg = newyxjg.replace("其他:" + qita_miaoshu_cta + ";", "其他;");
                        haveqita_cta = true;
                        for (int i = 0; i < getResources().getStringArray(R.array.yingxiangjieguo).length; i++) {
                            if (yxjg.contains(getResources().getStringArray(R.array.yingxiangjieguo)[i])) {
                                select_cta[i] = true;
                            }
                        }
                    } else {
                        if (newyxjg.contains("其他;")) {
                            haveqita_cta = true;
                        }
                        for (int i = 0; i < getResources().getStringArray(R.array.yingxiangjieguo).length; i++) {
                            if (newyxjg.contains(getResources().getStringArray(R.array.yingxiangjieguo)[i])) {
                                select_cta[i] = true;
                            }
                        }
                    }
                }

                break;
            case "CTP":
                // CTP restore follows the same rules as CTA.
                String isYingxiang_ctp = ctpBean.getShiFouYingXiang();
                if (!TextUtils.isEmpty(isYingxiang_ctp)) {
                    if (isYingxiang_ctp.equals("0")) {
                        rb_ctp_yes.setChecked(true);
                    } else if (isYingxiang_ctp.equals("1")) {
                        rb_ctp_no.setChecked(true);
                    }
                }
                ctp_shijian.setText(ctpBean.getJianChaShiJian());
                ctp_biaoxian.setText(ctpBean.getYingXiangBiaoXian());
                ctp_jielun.setText(ctpBean.getYingXiangJieLun());
                ctp_wancheng.setText(ctpBean.getYXJC_Str2());
                ctp_baogao.setText(ctpBean.getYXJC_Str3());

                ctp_chongjian.setText(ctpBean.getYXJC_Str8());

                if (ctpBean.getYXJC_Str7() != null && !TextUtils.isEmpty(ctpBean.getYXJC_Str7())) {
                    ctp_jieguo.setText(ctpBean.getYXJC_Str7());
                    String newyxjg = ctpBean.getYXJC_Str7();
                    if (newyxjg.contains("其他:")) {
                        String newyxjgs[] = newyxjg.split(":");
                        if (newyxjgs.length > 1) {
                            // Same description extraction as in the CT branch, stored in
                            // qita_miaoshu_ctp.
                            qita_miaoshu_ctp = newyxjgs[1].indexOf(";") >= 0 ? newyxjgs[1].substring(0, newyxjgs[1].indexOf(";")) : newyxjgs[1];
                        }

                        String yxjg = newyxjg.replace("其他:" + qita_miaoshu_ctp + ";", "其他;");
                        haveqita_ctp = true;
                        for (int i = 0; i < getResources().getStringArray(R.array.yingxiangjieguo).length; i++) {
                            if (yxjg.contains(getResources().getStringArray(R.array.yingxiangjieguo)[i])) {
                                select_ctp[i] = true;
                            }
                        }
                    } else {
                        if (newyxjg.contains("其他;")) {
                            haveqita_ctp = true;
                        }
                        for (int i = 0; i < getResources().getStringArray(R.array.yingxiangjieguo).length; i++) {
                            if (newyxjg.contains(getResources().getStringArray(R.array.yingxiangjieguo)[i])) {
                                select_ctp[i] = true;
                            }
                        }
                    }
                }
                break;
        }
    }


    /**
     * Creates a MediaStore image row first so the camera app has a URI to write the photo to. The
     * intent is started only if some activity can handle it, and the result comes back to
     * onActivityResult with REQUEST_IMAGE_CAPTURE.
     */
    private void openCameras() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
        imageUri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Builds full image URLs by putting UrlConfig.IMG_URL in front of each stored path. It then
     * opens the Album gallery at the tapped position with selection turned off, under request code
     * 2 and with the section code as the title. The result callback does nothing.
     */
    private void previewImages(List<FuJian> fuJians, int position, String title) {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < fuJians.size(); i++) {
            images.add(UrlConfig.IMG_URL + fuJians.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(images)
                .currentPosition(position)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title(title)
                                .build())
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {
                    }
                })
                .start();
    }

    /**
     * Asks for confirmation, then asks the controller to delete by FJStr1. The list itself changes
     * only when DELETEFJ_SUCCESS comes back.
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), name);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
        // getButton returns null until the dialog has been shown, so the buttons are styled after
        // show().
        Button pbutton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        pbutton.setTextSize(18);
        pbutton.setTextColor(Color.RED);
        Button nbutton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        nbutton.setTextSize(18);
        nbutton.setTextColor(Color.GRAY);
    }

    /**
     * Both branches replace fuJiansList with the new files and pass them on to compressImg.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: 从相册选择图片的返回
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Picker result: each Uri is converted to a File, and entries whose path contains
            // ".downloading", or that could not be converted, are skipped.
            List<Uri> mSelected = Matisse.obtainResult(data);
            fuJiansList.clear();
            for (Uri uri : mSelected)
            {
                File file = FileUtil.uriToFile(requireActivity(), uri);
                if (file != null && !file.getAbsolutePath().contains(".downloading")) {
                    fuJiansList.add(file);
                }
            }
            compressImg(fuJiansList);
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Camera result: the file is read back from imageUri, which openCameras stored before
            // launching.
            fuJiansList.clear();
            File file = FileUtil.uriToFile(requireActivity(), imageUri);
            if (file != null) {
                fuJiansList.add(file);
            }
            compressImg(fuJiansList);
        }
    }

    /**
     * Caps the pick at the section's free slots, 9 minus its current images. For example, 7 images
     * allow 2 more, and 9 shows a toast and returns. A type outside the three codes keeps the full
     * 9. Only JPEG and PNG can be picked, and the result arrives as request 101.
     */
    private void selectImage2(String type) {
        int count = 9;
        switch (type) {
            case "CT":
                count = 9 - ct_list.size();
                break;
            case "CTA":
                count = 9 - cta_list.size();
                break;
            case "CTP":
                count = 9 - ctp_list.size();
                break;
        }
        if (count <= 0) {
            ToastUtil.showShort("最多上传 9 个文件");
            return;
        }
        Set<MimeType> set = new HashSet<>();
        set.add(MimeType.JPEG);
        set.add(MimeType.PNG);
        Matisse.from(this)
                .choose(set)
                .countable(false)
                .maxSelectable(count)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(101);
    }

    /**
     * Album-based picker that handles its result in its own callback rather than in
     * onActivityResult, under request code 200.
     */
    @Deprecated
    private void selectImage(String type) {
        int count = 9;
        switch (type) {
            case "CT":
                count = 9 - ct_list.size();
                break;
            case "CTA":
                count = 9 - cta_list.size();
                break;
            case "CTP":
                count = 9 - ctp_list.size();
                break;
        }
        // Skips the camera, shows three columns and caps the selection at the free slot count
        // computed above.
        Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(false)
                .columnCount(3)
                .selectCount(count)
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title("选择图片")
                                .statusBarColor(getResources().getColor(R.color.black))
                                .toolBarColor(getResources().getColor(R.color.newMainColor))
                                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        // Replaces the previous selection and keeps only paths without
                        // ".downloading", then compresses them.
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            //只添加正常的图片，下载中的图片不添加
                            if (!path.contains(".downloading")) {
                                fuJiansList.add(new File(path));
                            }
                            LogUtil.d("hwz", "路径" + mAlbumFiles.get(i).getPath());
                        }
                        compressImg(fuJiansList);
                    }
                })
                .start();
    }


    /**
     * Compresses the given files with Luban into PathUtils.getPath() and uploads them as one
     * batch. The upload reads type at the moment the batch completes.
     */
    public void compressImg(List<File> fuJiansList1) {
        final List<File> mylist1 = fuJiansList1;
        List<String> fuJians = new ArrayList<>();
        final List<File> fuJiansList2 = new ArrayList<>();
        for (int i = 0; i < fuJiansList1.size(); i++) {
            fuJians.add(fuJiansList1.get(i).getPath());
        }
        // Luban's ignoreBy(100) leaves files below its size threshold uncompressed.
        Luban.with(getActivity())
                .load(fuJians)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.d("hwz", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，全部压缩完成后上传
                        fuJiansList2.add(file);
                        // Counts results against the input size, so the upload starts only after
                        // the last file finishes. For example, 3 inputs upload after the third
                        // onSuccess. If any file fails, onError only logs it, the count never
                        // reaches the input size, and that batch is not uploaded.
                        if (fuJiansList2.size() == mylist1.size())
                            UpLoad(fuJiansList2, patient.getHZID(), Table_name, Field, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        LogUtil.d("hwz", "压缩失败" + e.toString());
                    }
                }).launch();
    }


    /**
     * Sends the files with table "CTJianCha", field "CTFuJian" and the section code. The
     * controller replies through mHandler with ADDFUJIAN_SUCCESS, which appends the new
     * attachments to the section in type.
     */
    public void UpLoad(List<File> files, int hzid, String Table_name, String Field, String type) {
        LogUtil.d("hwz", "上传" + files.size() + "张图片");
        uploadFileController.uploadFile(files, hzid, Table_name, Field, type);
    }


}
