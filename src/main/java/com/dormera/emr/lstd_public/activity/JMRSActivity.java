/*
 * Lets the user view and edit one thrombolysis record (a ZaiGuanZhuBean) for the inherited
 * `patient`, plus a gallery of up to nine attached images. Loading, attachment upload, delete and
 * query, and add or update all run through OperationController and UploadFileController, and their
 * results come back as messages to MyHandler, which writes into the activity's fields. The
 * record's mode (judgeAddorUpdate) and uuid are set when the load result arrives, and savaData
 * relies on them. Images go from the album picker through Luban compression to an upload keyed by
 * TABLE_NAME plus uuid, and the same key is used to query the attachments back.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JMRSActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.geiyao_shijian)
    TextView geiyao_shijian;

    @BindView(R.id.geiyao_rclView)
    RecyclerView geiyao_rclView;

    @BindView(R.id.et_tizhong)
    EditText et_tizhong;

    @BindView(R.id.midu)
    SegmentedGroup midu;

    @BindView(R.id.midu1)
    RadioButton midu1;

    @BindView(R.id.midu2)
    RadioButton midu2;

    @BindView(R.id.zongjiliang)
    EditText zongjiliang;

    @BindView(R.id.et_niaojimei)
    EditText et_niaojimei;

    @BindView(R.id.jianyi_jiliang)
    TextView jianyi_jiliang;

    @BindView(R.id.btn_save)
    TextView btn_save;

    @BindView(R.id.rg_jingmai)
    SegmentedGroup rg_jingmai;

    @BindView(R.id.rg_yongyao)
    SegmentedGroup rg_yongyao;

    @BindView(R.id.rb_niao)
    RadioButton rb_niao;

    @BindView(R.id.rb_rtpa)
    RadioButton rb_rtpa;

    @BindView(R.id.rb_rs_yes)
    RadioButton rb_rs_yes;

    @BindView(R.id.rb_rs_no)
    RadioButton rb_rs_no;

    @BindView(R.id.layout_jingmai)
    RelativeLayout layout_jingmai;

    @BindView(R.id.layout_rtpa)
    LinearLayout layout_rtpa;

    @BindView(R.id.layout_niaojimei)
    LinearLayout layout_niaojimei;

    @BindView(R.id.layout_rongshuan)
    LinearLayout layout_rongshuan;

    /**
     * TABLE_NAME is prefixed to the uuid to form the attachment group key used by both UpLoad and
     * the SELECTFJ query; Field is passed through to uploadFile unchanged.
     */
    private String TABLE_NAME = "ZaiGuanZhu", Field = "ZGZFuJian";
    private AddGalleryAdapter RViewAdapter;
    /**
     * Attachments shown in the horizontal gallery; selectImage limits picking so this list stays
     * at nine or fewer.
     */
    private List<FuJian> gy_list;
    private String doctorname;
    /**
     * Set to "RSGY" before a pick or a delete; MyHandler switches on it to decide which list an
     * upload or delete result updates.
     */
    private String type;

    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Files from the latest album pick only; it is cleared at the start of each pick result.
     */
    private List<File> fuJiansList;
    private UploadFileController uploadFileController;
    /**
     * Links uploaded attachments to the record: restored from ZGZZLStr12 on load, created lazily
     * in UpLoad, and written back into ZGZZLStr12 by savaData.
     */
    private UUID uuid;
    private OperationController operationController;
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private LoginBean.UserBean userBean;

    /**
     * Records which midu button produced the suggested dose: 0 for midu1, 1 for midu2.
     */
    private int flag = -1;
    /**
     * 0 makes savaData call ADD_ZGZZL and 1 makes it call UPDATE_ZGZZL; MyHandler sets it from the
     * loaded record's ZGZZLID.
     */
    private int judgeAddorUpdate = 0;
    private JMRSActivity.MyHandler myHandler = new JMRSActivity.MyHandler(this);
    /**
     * Time of the last accepted save click; starting at 0 lets the first click through.
     */
    private long saveClickTime = 0;

    /**
     * Copies a loaded record into the form. Checking radio buttons here can fire the listeners set
     * in initView. So et_tizhong is filled first, which lets the midu listener compute
     * jianyi_jiliang. Checking rb_rtpa or rb_niao then clears the other drug's fields through the
     * rg_yongyao listener.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        if (zaiGuanZhuBean.getShouJiGeiYaoTime() != null && !(zaiGuanZhuBean.getShouJiGeiYaoTime().toString()).equals("")) {
            // A stored time containing "1970" is shown as empty rather than formatted.
            if (!zaiGuanZhuBean.getShouJiGeiYaoTime().toString().contains("1970")) {
                geiyao_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getShouJiGeiYaoTime()));
            } else
                geiyao_shijian.setText("");
        }
        et_tizhong.setText(zaiGuanZhuBean.getHuanZheTiZhong());
        zongjiliang.setText(zaiGuanZhuBean.getGeiYaoJiLiang());
        et_niaojimei.setText(zaiGuanZhuBean.getZGZZLStr1());
        if (zaiGuanZhuBean.getShouJiYaoLiang() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShouJiYaoLiang())) {
            // "1" selects the first midu child and any other non-empty value selects the second,
            // matching the "1"/"0" the midu listener stores.
            if (zaiGuanZhuBean.getShouJiYaoLiang().equals("1")) {
                ((RadioButton) midu.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) midu.getChildAt(1)).setChecked(true);
            }
        }
        if (zaiGuanZhuBean.getRongShuanYaoWu() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getRongShuanYaoWu())) {
            // Only the exact string "rt-PA" selects rb_rtpa; any other non-empty value selects
            // rb_niao.
            if (zaiGuanZhuBean.getRongShuanYaoWu().equals("rt-PA")) {
                rb_rtpa.setChecked(true);
            } else {
                rb_niao.setChecked(true);
            }
        }
        if (zaiGuanZhuBean.getIsJingMaiRongShuan() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getIsJingMaiRongShuan())) {
            // "1" shows the thrombolysis section; any other non-empty value hides it. A null or
            // empty value leaves both the buttons and the visibility untouched.
            if (zaiGuanZhuBean.getIsJingMaiRongShuan().equals("1")) {
                rb_rs_yes.setChecked(true);
                layout_rongshuan.setVisibility(View.VISIBLE);
            } else {
                rb_rs_no.setChecked(true);
                layout_rongshuan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Horizontal layout manager for the attachment gallery.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_jmrs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is replaced when the logged-in user's UGCode equals "绿通卡".
        initToolBar(toolbar, true, "静脉溶栓");
        if (SpUtil.getUserInfo().getUGCode().equals("绿通卡")) {
            initToolBar(toolbar, true, "溶栓记录");
        }        initData();
        initView();
        // userBean is read by savaData when deciding whether to fill ZGZZLXiuGai.
        userBean = SpUtil.getUserInfo();
        //终态设置不可编辑
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            //点击标题栏关闭页面
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void initData() {
        gy_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        operationController = new OperationController(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);
        // The result arrives as GETZGZZL_SUCCESS and decides add or update mode and the uuid.
        operationController.GET_ZGZZL(patient.getHZID());
    }

    private void initView() {
        // Reformats the current text, then opens the picker seeded with it; the picker writes the
        // chosen time into geiyao_shijian itself, so the confirm callback is left empty.
        geiyao_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // 设置时区
                sDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String serviceTime = geiyao_shijian.getText().toString();
                geiyao_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(serviceTime));
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(
                        JMRSActivity.this, geiyao_shijian.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePickDialogUtil.dateTimePicKDialogListener(geiyao_shijian, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                    }
                });
            }
        });
        String taskState = getIntent().getStringExtra("taskState");
        // A "taskState" extra of "已完成" hides the save button; any other value, or none, keeps it.
        if (taskState != null && !TextUtils.isEmpty(taskState)) {
            if (taskState.equals("已完成")) {
                btn_save.setVisibility(View.GONE);
            }
        }
        rg_yongyao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching drug clears the other drug's inputs and stores the choice in the bean:
                // "rt-PA" for rb_rtpa, "尿激酶" for any other checked id, including the id passed
                // when the group is cleared.
                if (checkedId == rb_rtpa.getId()) {
                    et_niaojimei.setText("");
                    layout_rtpa.setVisibility(View.VISIBLE);
                    layout_niaojimei.setVisibility(View.GONE);
                    zaiGuanZhuBean.setRongShuanYaoWu("rt-PA");
                } else {
                    midu.clearCheck();
                    jianyi_jiliang.setText("");
                    zongjiliang.setText("");
                    layout_rtpa.setVisibility(View.GONE);
                    layout_niaojimei.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setRongShuanYaoWu("尿激酶");
                }
            }
        });
        midu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no weight entered the choice is ignored: no dose is suggested, and
                // ShouJiYaoLiang is left as it was.
                if (et_tizhong.getText().toString().equals("") || et_tizhong.getText().toString() == null) {
                    return;
                } else {
                    // Suggested dose is weight × 0.6 for midu1 and × 0.9 for midu2, rounded to one
                    // decimal. For example, a weight of 72.5 with midu2 gives 65.25, shown as
                    // 65.3.
                    if (checkedId == R.id.midu1) {
                        zaiGuanZhuBean.setShouJiYaoLiang("1");
                        flag = 0;
                        double res;
                        res = Double.parseDouble(et_tizhong.getText().toString()) * 0.6;
                        jianyi_jiliang.setText("" + baoliuxiaoshu(res));
                    } else if (checkedId == R.id.midu2) {
                        flag = 1;
                        double res;
                        res = Double.parseDouble(et_tizhong.getText().toString()) * 0.9;
                        jianyi_jiliang.setText("" + baoliuxiaoshu(res));
                        zaiGuanZhuBean.setShouJiYaoLiang("0");
                    }
                }
            }
        });
        rg_jingmai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing "no" resets every thrombolysis input and the related bean fields, so a
                // later save sends them empty.
                if (checkedId == rb_rs_yes.getId()) {
                    zaiGuanZhuBean.setIsJingMaiRongShuan("1");
                    layout_rongshuan.setVisibility(View.VISIBLE);
                } else {
                    geiyao_shijian.setText("");
                    et_tizhong.setText("");
                    et_niaojimei.setText("");
                    rg_yongyao.clearCheck();
                    midu.clearCheck();
                    jianyi_jiliang.setText("");
                    zongjiliang.setText("");
                    zaiGuanZhuBean.setShouJiYaoLiang("");
                    zaiGuanZhuBean.setRongShuanYaoWu("");
                    layout_rongshuan.setVisibility(View.GONE);
                    zaiGuanZhuBean.setIsJingMaiRongShuan("0");
                }
            }
        });
        geiyao_rclView.setLayoutManager(getManager());
        RViewAdapter = new AddGalleryAdapter(this, gy_list);
        geiyao_rclView.setAdapter(RViewAdapter);
        RViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item at getMaxPosition() - 1 acts as the add slot while fewer than nine
                // images exist and opens the picker; any other tap previews the gallery from that
                // position.
                if (position == RViewAdapter.getMaxPosition() - 1 && gy_list.size() < 9) {
                    type = "RSGY";
                    selectImage(type);
                } else
                    previewImages(gy_list, position, "给药时间");
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add slot does nothing. On an image, deletion is refused when
                // DateUtil.isOutnumber2min returns true for the current geiyao_shijian text.
                if (position == RViewAdapter.getMaxPosition() - 1 && gy_list.size() < 9)
                    return;
                else {
                    type = "RSGY";
                    FuJian fuJian = gy_list.get(position);
                    if (DateUtil.isOutnumber2min(geiyao_shijian.getText().toString().trim())
                    ) {
                        ToastUtil.show(JMRSActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        JMRSActivity.this.deleteFujian(fuJian);
                    }
                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any record is built or sent.
                if (isFastSaveClick()) {
                    return;
                }
                savaData();
            }
        });

    }

    /**
     * 判断是否频繁点击保存按钮
     * @return true频繁 false不频繁
     */
    private boolean isFastSaveClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // saveClickTime moves only when a click is accepted, so repeated fast taps do not extend
        // the wait. With a wait of W, clicks at t and t + W/2 leave the second rejected and the
        // mark still at t.
        if ((currentTimeMillis - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {  //点击过快
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {  //点击不过快
            // 刷新最近一次点击的时间
            saveClickTime = currentTimeMillis;

            return false;
        }
    }

    /**
     * Builds the bean from the form and sends it. An out-of-range urokinase dose aborts the whole
     * save, and empty inputs are stored as null. The result returns as ADDZGZZL_SUCCESS or
     * UPZGZZL_SUCCESS.
     */
    private void savaData() {
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
        // The intent's "doctorname" is recorded as ZGZZLXiuGai only for "绿通卡" users.
        doctorname = getIntent().getStringExtra("doctorname");
        if (userBean.getUGCode().equals("绿通卡")) {
            zaiGuanZhuBean.setZGZZLXiuGai(doctorname);
        }
        if (et_niaojimei.getText().toString().length() > 0) {
            int liangniao = Integer.parseInt(et_niaojimei.getText().toString());
            // Bounds are inclusive: 20 and 300 are accepted, while 19 and 301 show the toast and
            // stop the save.
            if (liangniao < 20 || liangniao > 300) {
                ToastUtil.show(this, "尿激酶实际给药剂量超出范围(20～300)", Toast.LENGTH_SHORT);
                return;
            }
            zaiGuanZhuBean.setZGZZLStr1(et_niaojimei.getText().toString());
        } else {
            zaiGuanZhuBean.setZGZZLStr1(null);
        }
        if (geiyao_shijian.getText().toString().length() > 0) {
            // The picker's minute-precision text gets ":00" appended, giving a value with seconds.
            zaiGuanZhuBean.setShouJiGeiYaoTime(TimeFormatUtils.StringTimeToFormatTimeString(geiyao_shijian.getText().toString()) + ":00");
        } else
            zaiGuanZhuBean.setShouJiGeiYaoTime(null);
        if (et_tizhong.getText().toString().length() > 0)
            zaiGuanZhuBean.setHuanZheTiZhong(et_tizhong.getText().toString());
        else
            zaiGuanZhuBean.setHuanZheTiZhong(null);
        if (zongjiliang.getText().toString().length() > 0)
            zaiGuanZhuBean.setGeiYaoJiLiang(zongjiliang.getText().toString());
        else
            zaiGuanZhuBean.setGeiYaoJiLiang(null);
        // An existing attachment key is kept. A blank or "null" key is replaced with the current
        // uuid, or with "" when no uuid exists yet.
        if (zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr12())
                || zaiGuanZhuBean.getZGZZLStr12().equals("null")
        ) {
            LogUtil.w("Chen", "setZGZZLStr12()-------" + TABLE_NAME+uuid);
            zaiGuanZhuBean.setZGZZLStr12(uuid != null && uuid.toString().length() > 0 ? uuid.toString() : "");
            LogUtil.d("hwz", zaiGuanZhuBean.getZGZZLStr12());
        }

        // Any other judgeAddorUpdate value sends nothing.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    /**
     * Binds a click on the given view that fills it with the current time in GMT+08, formatted as
     * yyyy-MM-dd HH:mm.
     */
    private void setTime(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // 设置时区
                sDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String serviceTime = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
                textView.setText(serviceTime);
            }
        });
    }

    private void selectImage(final String type) {
        ImageMultipleWrapper wrapper = Album.image(this) // Image selection.
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        // The pick is capped at the remaining room, so six existing images allow three more.
        wrapper.selectCount(9 - gy_list.size());
        wrapper.widget(
                Widget.newDarkBuilder(JMRSActivity.this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray),
                                getResources().getColor(R.color.newMainColor))
                        .build()
        ).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                mAlbumFiles = result;
                fuJiansList.clear();
                for (int i = 0; i < mAlbumFiles.size(); i++) {
                    String s = mAlbumFiles.get(i).getPath();
                    // Paths containing ".downloading" are skipped, and the rest go on to
                    // compression.
                    if (!s.contains(".downloading"))
                        fuJiansList.add(new File(s));
                }
                compressImg(fuJiansList);
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, @NonNull String result) {

            }
        }).start();

    }

    /**
     * Creates the uuid if none exists, then uploads under the key this.TABLE_NAME + uuid, which is
     * built from the field and not from the parameter of the same name. Because it matches the
     * SELECTFJ query key, the uploaded files can be found again.
     */
    public void UpLoad(List<File> fuJiansList, int id, String TABLE_NAME, String Field, String type) {
        String uuidstr = "";
        if (uuid == null || TextUtils.isEmpty(uuid.toString())) {
            uuid = UUID.randomUUID();
            uuidstr = this.TABLE_NAME + uuid.toString();
        } else {
            uuidstr = this.TABLE_NAME + uuid.toString();
        }
        LogUtil.d("hwz", uuidstr + "表明");
        uploadFileController.uploadFile(fuJiansList, id, uuidstr, Field, type);
    }

    /**
     * Compresses the picked images into PathUtils.getPath(), leaving files under the ignoreBy
     * threshold of 100 as they are. It collects each result and starts one upload once the count
     * of results equals the count of inputs; for example, three picked images upload after the
     * third onSuccess.
     */
    public void compressImg(final List<File> fuJiansList) {

        List<String> newlist = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();

        for (int i = 0; i < fuJiansList.size(); i++) {
            newlist.add(fuJiansList.get(i).getPath());
        }

        Luban.with(this)
                .load(newlist)//传入要压缩的图片列表
                .ignoreBy(100)//忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())//设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        fileList.add(file);
                        //全部压缩完成后上传
                        if (fileList.size() == fuJiansList.size()) {
                            UpLoad(fileList, patient.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Asks for confirmation, then deletes on the server by the attachment's FJStr1. The local list
     * changes only when DELETEFJ_SUCCESS returns the same FJStr1.
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String selectpath = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), selectpath);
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
        // The buttons are styled after show(), because AlertDialog creates its buttons only when
        // it is shown.
        Button p = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        p.setTextSize(18);
        p.setTextColor(Color.RED);
        Button n = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        n.setTextSize(18);
        n.setTextColor(Color.GRAY);
    }

    /**
     * Each URL is UrlConfig.IMG_URL followed by the attachment's CunFangLuJing, and the gallery
     * opens at index with checking disabled.
     */
    private void previewImages(List<FuJian> imgs, int index, String title) {
        final ArrayList<String> imgList = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            imgList.add(UrlConfig.IMG_URL + imgs.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(imgList)
                .currentPosition(index)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(title)
                                .build()
                ).onResult(new Action<ArrayList<String>>() {
            @Override
            public void onAction(int requestCode, @NonNull ArrayList<String> result) {

            }
        })
                .start();
    }


    /**
     * Rounds half up to one decimal through BigDecimal, so a product such as 65.25 becomes 65.3.
     */
    protected double baoliuxiaoshu(double jianyizong) {
        BigDecimal bigDecimal = new BigDecimal(jianyizong);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every tagged request this page can start, and then drops pending handler
        // messages so no result is handled after destruction.
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        OkGo.getInstance().cancelTag("uploadFile");
        OkGo.getInstance().cancelTag("deleteFile");
        OkGo.getInstance().cancelTag("selectFile");
        OkGo.getInstance().cancelTag("ADD_ZGZZL");
        OkGo.getInstance().cancelTag("UPDATE_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Receives controller results by msg.what and applies them to the activity's fields and views.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JMRSActivity> wkActivity;
        private JMRSActivity activity;


        public MyHandler(JMRSActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            // The activity is read once here, and handleMessage returns early if it is null.
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS: // 溶栓记录查询返回
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {
                        // ZGZZLID 0 means no saved record, so the page stays in add mode, the form
                        // is not filled and uuid is not set here. A non-zero ID switches to update
                        // mode and fills the form.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            if (activity.zaiGuanZhuBean.getZGZZLStr12() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZGZZLStr12()) && !activity.zaiGuanZhuBean.getZGZZLStr12().equals("null")) {
                                // A stored key is turned back into the uuid, and the attachments
                                // are queried with the same TABLE_NAME + key format that UpLoad
                                // uses.
                                activity.uuid = UUID.fromString(activity.zaiGuanZhuBean.getZGZZLStr12());
                                activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME + activity.zaiGuanZhuBean.getZGZZLStr12());
                            } else {
                                activity.uuid = UUID.randomUUID();
                                LogUtil.w("Chen", "生成UUID-------"+activity.uuid.toString());
                            }
                            activity.setData(activity.zaiGuanZhuBean);
                        }

                    } else {
                        // A null result starts a fresh record with a new uuid in add mode.
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS: // 上传附件返回
                    List<FuJian> fuJians = (List<FuJian>) msg.obj;
                    switch (activity.type) {
                        case "RSGY":
                            // New uploads are appended. When at least one arrived and
                            // geiyao_shijian is empty, it is filled with the current time from
                            // DateUtil.getMillon.
                            activity.gy_list.addAll(fuJians);
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.geiyao_shijian.getText().toString().trim())) {
                                    activity.geiyao_shijian.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                            }
                            break;
                    }

                    break;
                case HandlerCode.DELETEFJ_SUCCESS: // 删除附件返回
                    if (msg.obj != null) {
                        String delete = (String) msg.obj;
                        switch (activity.type) {
                            case "RSGY":
                                // Only the first attachment whose FJStr1 matches is removed.
                                // Emptying the list also clears geiyao_shijian.
                                for (int i = 0; i < activity.gy_list.size(); i++) {
                                    FuJian fuJian = activity.gy_list.get(i);
                                    if (fuJian.getFJStr1().equals(delete)) {
                                        activity.gy_list.remove(fuJian);
                                        if (activity.gy_list.size() == 0) {
                                            activity.geiyao_shijian.setText("");
                                        }
                                        break;
                                    }

                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                    break;

                case HandlerCode.SELECTFJ_SUCCESS: // 查询附件返回
                    // The list is rebuilt from the query, keeping only entries whose FJStr5 is
                    // "RSGY"; the adapter is refreshed only when some were kept.
                    activity.gy_list.clear();
                    List<FuJian> fuJiansselect = (List<FuJian>) msg.obj;
                    if (fuJiansselect.size() > 0) {
                        for (int i = 0; i < fuJiansselect.size(); i++) {
                            switch (fuJiansselect.get(i).getFJStr5()) {
                                case "RSGY":
                                    activity.gy_list.add(fuJiansselect.get(i));
                                    break;
                            }
                        }
                        if (activity.gy_list.size() > 0) {
                            activity.RViewAdapter.notifyDataSetChanged();
                        }
                    }

                    break;

                // Add and update both end the page with RESULT_OK and the original
                // intent.
                case HandlerCode.ADDZGZZL_SUCCESS: // 保存成功
                case HandlerCode.UPZGZZL_SUCCESS:
                    // Add and update share this exit.
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }
}
