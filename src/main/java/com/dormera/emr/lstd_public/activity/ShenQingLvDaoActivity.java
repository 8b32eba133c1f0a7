/*
 * Collects an application to open a green channel: unit name, a grade picked in a dialog,
 * capability labels from three checkboxes, applicant and administrator contacts, and up to 9
 * attachment images shown in a 3-column grid. The checkbox listener keeps czjznlStr in step with
 * the boxes, and the grade dialog writes straight into registerLvDao. The image picker fills
 * mAlbumFiles and fuJiansList, and the grid adapter renders fuJiansList. save() checks the fields,
 * copies them onto registerLvDao and passes it with fuJiansList to UploadFileController. The
 * controller reports back through MyHandler, which either finishes the screen with RESULT_OK or
 * shows a failure toast.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.ApplyLdAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.RegisterLvDao;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Zhengze;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShenQingLvDaoActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_unit)
    EditText et_unit;
    @BindView(R.id.ll_rank)
    LinearLayout ll_rank;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.et_rests)
    EditText et_rests;
    @BindView(R.id.et_sq_name)
    EditText et_sq_name;
    @BindView(R.id.et_sq_phone)
    EditText et_sq_phone;
    @BindView(R.id.et_sq_emile)
    EditText et_sq_emile;
    @BindView(R.id.et_gl_name)
    EditText et_gl_name;
    @BindView(R.id.et_gl_phone)
    EditText et_gl_phone;
    @BindView(R.id.et_gl_emile)
    EditText et_gl_emile;
    @BindView(R.id.shenqing_rv)
    RecyclerView rv_td_photo;
    @BindView(R.id.cb_czzlnl1)
    CheckBox cb_czzlnl1;
    @BindView(R.id.cb_czzlnl2)
    CheckBox cb_czzlnl2;
    @BindView(R.id.cb_czzlnl3)
    CheckBox cb_czzlnl3;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    private UploadFileController uploadFileController;
    /**
     * Files shown in the grid and submitted by save(). The adapter is given this same instance, so
     * it is changed in place with clear, add and remove and never reassigned.
     */
    private List<File> fuJiansList;
    private ApplyLdAdapter listViewAdapter;
    /**
     * Last picker result, passed back to the picker as its preselection. It stays null until the
     * picker has returned once.
     */
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Id of the radio button last confirmed in the grade dialog. -1 means none, and it is checked
     * again when the dialog reopens so the earlier choice shows.
     */
    private int checkdId =-1;
    private String type;

    private MyHandler mHandler = new MyHandler(this);
    private String Table_name ="ShenQing";
    private String Field="SQFuJian";
    /**
     * Labels of the ticked capability boxes, in tick order. The third box adds no label here; it
     * reveals et_rests, whose text save() appends.
     */
    private List<String> czjznlStr = new ArrayList<>();
    private String trim;
    private String sq_name;
    private String sq_phone;
    private String sq_emile;
    private String gl_name;
    private String gl_phone;
    private String gl_emile;
    /**
     * Time of the last accepted save click. Starting at 0 lets the first click pass.
     */
    private long saveClickTime = 0;
    /**
     * One instance for the whole screen, so the grade and labels set on it survive failed save
     * attempts.
     */
    private RegisterLvDao registerLvDao;

    @Override
    public void onCheckedChanged(CompoundButton checkView, boolean isChecked) {
        // Boxes 1 and 2 add or remove a fixed label. List.remove(Object) drops the first equal
        // entry, so ticking on, off and on again leaves exactly one copy.
        switch (checkView.getId()){
            case R.id.cb_czzlnl1:
                if (isChecked){
                    czjznlStr.add("溶栓");
                }else {

                    czjznlStr.remove("溶栓");
                }
                break;
            case R.id.cb_czzlnl2:
                if (isChecked){
                    czjznlStr.add("介入");
                }else {
                    czjznlStr.remove("介入");
                }
                break;
            case R.id.cb_czzlnl3:
                if (isChecked){
                    et_rests.setVisibility(View.VISIBLE);
                }else {
                    // Clearing the text as well as hiding the field stops save() from appending
                    // text the user can no longer see.
                    et_rests.setVisibility(View.GONE);
                    et_rests.setText("");
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shenqinglvdao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //工具栏
        initToolBar(toolbar, true, "申请开通绿色通道");
        initView();
    }

    private void initView() {
        fuJiansList = new ArrayList<>();

        registerLvDao = new RegisterLvDao();

        btn_ok.setOnClickListener(this);
        ll_rank.setOnClickListener(this);

        cb_czzlnl1.setOnCheckedChangeListener(this);
        cb_czzlnl2.setOnCheckedChangeListener(this);
        cb_czzlnl3.setOnCheckedChangeListener(this);

        uploadFileController = new UploadFileController(mHandler, this);

        listViewAdapter = new ApplyLdAdapter(this, fuJiansList);
        rv_td_photo.setAdapter(listViewAdapter);
        // Three columns per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_td_photo.setLayoutManager(manager);
        listViewAdapter.setmOnItemClickListener(new ApplyLdAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on position getMaxPosition()-1 opens the picker while fewer than 9 files
                // are held. Any other tap, including that position once 9 files are held, previews
                // the images starting at the tapped position.
                if (position == listViewAdapter.getMaxPosition() - 1 && fuJiansList.size() < 9) {
                    type = "SQ";
                    selectImage(type);

                } else {
                    previewImages(fuJiansList, position, "申请绿道");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                //删除图片
                if (position == listViewAdapter.getMaxPosition() - 1 && fuJiansList.size() < 9) {
                    return;
                } else {
                    type = "SQ";
                    File file = fuJiansList.get(position);
                    deleteFujian(file);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                if (isFastSaveClick()) {
                    return;
                }
                save();
                break;
            case R.id.ll_rank:
                checkrank();
                break;
        }
    }

    /**
     * 防快速(非法)点击事件
     */
    private boolean isFastSaveClick() {
        // Only an accepted click moves saveClickTime, so rapid repeated taps do not stretch the
        // wait. With wait W, a click at 0 passes, one at 0.5W is rejected and one at exactly W
        // passes, because the test is strictly less than.
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = curClickTime;
        return false;
    }

    private void checkrank() {
        // The dialog layout is inflated again on every call. Only checkdId carries the previous
        // choice across calls; RadioGroup.check(-1) leaves nothing selected.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_rank, null);
        RadioGroup rg_hujiao = inflate.findViewById(R.id.rg_hujiao);
        EditText et_hujiuqita=  inflate.findViewById(R.id.et_hujiuqita);
        rg_hujiao.check(checkdId);
        // Changing the selection inside the dialog does not touch the form; nothing is stored
        // until the positive button is pressed.
        rg_hujiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = rg_hujiao.getCheckedRadioButtonId();
                RadioButton rb_id = (RadioButton) inflate.findViewById(checkedRadioButtonId);
                String hujiaoleixing = rb_id.getText().toString();
            }
        });
        builder.setView(inflate);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int checkedRadioButtonId = rg_hujiao.getCheckedRadioButtonId();
                // Only a confirmed selection updates checkdId, registerLvDao and tv_rank.
                // Cancelling, or confirming with nothing selected, keeps the earlier grade.
                if (checkedRadioButtonId!=-1) {
                    RadioButton rb_id = (RadioButton) inflate.findViewById(checkedRadioButtonId);
                    String hujiaoleixing = rb_id.getText().toString();
                    checkdId=checkedRadioButtonId;
                    if (!hujiaoleixing.isEmpty() && !"".equals(hujiaoleixing)){
                        // The grade is stored as the radio button's label.
                        registerLvDao.setStrokeGrade(hujiaoleixing);
                        tv_rank.setText(hujiaoleixing);
                    }
                }else{
                    dialog.dismiss();
                }
            }
        });
        // An empty handler is enough, because AlertDialog closes itself after a button press.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void save() {
        trim = et_unit.getText().toString().trim();
        sq_name = et_sq_name.getText().toString().trim();
        sq_phone = et_sq_phone.getText().toString().trim();
        sq_emile = et_sq_emile.getText().toString().trim();
        gl_name = et_gl_name.getText().toString().trim();
        gl_phone = et_gl_phone.getText().toString().trim();
        gl_emile = et_gl_emile.getText().toString().trim();
        String reats = et_rests.getText().toString().trim();
        // The labels are copied so that appending the free text does not alter czjznlStr. For
        // example, box 1 ticked, then box 2, with other text "abc", gives "[溶栓, 介入, abc]" through
        // List.toString.
        List<String> labels = new ArrayList<>(czjznlStr);
        if (reats!=null && !TextUtils.isEmpty(reats)){
            labels.add(reats);
        }
        // The labels are set before validation, so they are stored even when a check below fails.
        registerLvDao.setHosBiaoQian(labels.toString());
        // Checks run in a fixed order: the empty checks for unit, applicant name, phone and email,
        // then the administrator's; then phone formats, then email formats. The first failure
        // shows its toast and ends the method. Because empty values are already rejected, the
        // non-empty tests in the format checks always hold.
        if (trim.equals("")) {
            Toast.makeText(this, "请输入您的单位名称", Toast.LENGTH_SHORT).show();
        } else if (sq_name.equals("")) {
            Toast.makeText(this, "请输入您的申请人姓名", Toast.LENGTH_SHORT).show();
        } else if ((sq_phone.equals(""))) {
            Toast.makeText(this, "请输入您的申请人手机号", Toast.LENGTH_SHORT).show();
        }else if ((sq_emile.equals(""))) {
            Toast.makeText(this, "请输入您的申请人邮箱", Toast.LENGTH_SHORT).show();
        }else if (gl_name.equals("")) {
            Toast.makeText(this, "请输入您的管理员姓名", Toast.LENGTH_SHORT).show();
        } else if ((gl_phone.equals(""))) {
            Toast.makeText(this, "请输入您的管理员手机号", Toast.LENGTH_SHORT).show();
        }else if ((gl_emile.equals(""))) {
            Toast.makeText(this, "请输入您的管理员邮箱", Toast.LENGTH_SHORT).show();
        }else if (!sq_phone.equals("")&& !Zhengze.checkPhone(sq_phone)){
            Toast.makeText(this, "请输入申请人有效手机号码", Toast.LENGTH_SHORT).show();
            return;
        }else if (!gl_phone.equals("")&& !Zhengze.checkPhone(gl_phone)){
            Toast.makeText(this, "请输入管理员有效手机号码", Toast.LENGTH_SHORT).show();
            return;
        }else if (!sq_emile.equals("")&& !Zhengze.isEmail(sq_emile)){
            Toast.makeText(this, "请输入申请人有效邮箱", Toast.LENGTH_SHORT).show();
            return;
        }else if (!gl_emile.equals("")&& !Zhengze.isEmail(gl_emile)){
            Toast.makeText(this, "请输入管理员有效邮箱", Toast.LENGTH_SHORT).show();
            return;
        }else {
            // Reached only when every check passes. The outcome arrives later through mHandler as
            // a success or failure message.
            registerLvDao.setHosPositionName(trim);
            registerLvDao.setApplyName(sq_name);
            registerLvDao.setApplyPhone(sq_phone);
            registerLvDao.setApplyEmail(sq_emile);
            registerLvDao.setFuZeRenXingMing(gl_name);
            registerLvDao.setFuZeRenShouJi(gl_phone);
            registerLvDao.setFuZeEmail(gl_emile);
            uploadFileController.openGreenway(fuJiansList,registerLvDao);

        }
    }
    private void previewImages(List<File> list, int position, String type) {

        // The gallery takes path strings, so each file is turned into its absolute path.
        ArrayList<String> FujianList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FujianList.add(list.get(i).getAbsolutePath());
        }

        // Opens a view-only gallery at the tapped position, titled with the type argument. The
        // result callback does nothing.
        Album.gallery(this)
                .requestCode(2)
                .checkedList(FujianList)
                .currentPosition(position)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(type)
                                .build()
                ).onResult(new Action<ArrayList<String>>() {
            @Override
            public void onAction(int requestCode, ArrayList<String> result) {

            }
        }).start();
    }

    private void deleteFujian(final File fuJian) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removing the matching entry from mAlbumFiles as well keeps the next
                        // picker from preselecting the deleted image.
                        fuJiansList.remove(fuJian);
                        //这里判断fuJian文件是否在缓存文件AlbumFiles里面，
                        //如果在，也要移除掉，不然合成会有图片叠加
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            File file = new File(mAlbumFiles.get(i).getPath());
                            if (fuJian.equals(file)) {
                                mAlbumFiles.remove(i);
                            }
                        }
                        // Compression is rerun on the shortened list and the grid is refreshed at
                        // once.
                        compressImg(fuJiansList);
                        listViewAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();

        // Dialog buttons exist only after show(), so they are styled afterwards. BUTTON1 is the
        // positive button and BUTTON2 the negative one.
        Button button1 = dialog.getButton(DialogInterface.BUTTON1);
        button1.setTextSize(18);
        button1.setTextColor(Color.RED);

        Button button2 = dialog.getButton(DialogInterface.BUTTON2);
        button2.setTextSize(18);
        button2.setTextColor(Color.GRAY);
    }

    /**
     * Opens the multi-select picker with mAlbumFiles preselected. The limit is 9 in total,
     * preselected images included, since the result replaces the whole selection.
     */
    private void selectImage(final String type) {

        ImageMultipleWrapper albumMultipleWrapper = Album.image(this)
                .multipleChoice()
                .checkedList(mAlbumFiles)
                .requestCode(200)
                .camera(true)
                .columnCount(3);

        // Both branches set the same limit of 9, which matches the 9-file check in initView.
        switch (type) {
            case "SQ":
                albumMultipleWrapper.selectCount(9);
                break;
            default:
                albumMultipleWrapper.selectCount(9);
                break;
        }

        albumMultipleWrapper.widget(
                Widget.newDarkBuilder(this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                        .build()
        ).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                // The result replaces both lists outright; preselected images the user keeps come
                // back as part of it.
                mAlbumFiles = result;
                fuJiansList.clear();
                for (int i = 0; i < mAlbumFiles.size(); i++) {
                    String imgPath = mAlbumFiles.get(i).getPath();
                    // 跳过仍在下载中的图片
                    if (!imgPath.contains(".downloading")) {
                        fuJiansList.add(new File(imgPath));
                    }
                }
                compressImg(fuJiansList);
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, String result) {

            }
        }).start();
    }
    /**
     * Logs how many files it was given and refreshes the grid.
     */
    public void UpLoad(List<File> list, int primaryKeyCode, String Tablename, String Field, String table_prefix) {
        LogUtil.d("pwm", "上传" + list.size() + "张图片");
        listViewAdapter.notifyDataSetChanged();
    }

    /**
     * Compresses each image in the list with Luban into PathUtils.getPath(). Images under 100 KB
     * are left as they are. The output files go into the local fileList only; fuJiansList keeps
     * the original files.
     */
    public void compressImg(final List<File> fuJiansList) {
        List<String> strPathFile = new ArrayList<>();        //获取原始图片路径数组
        final List<File> fileList = new ArrayList<>();       //返回的图片压缩后文件数组
        for (int i = 0; i < fuJiansList.size(); i++) {
            String absolutePath = fuJiansList.get(i).getPath();
            strPathFile.add(absolutePath);
        }
        Luban.with(this)
                .load(strPathFile)     //传人要压缩的图片列表
                .ignoreBy(100)                  //忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())         //设置压缩后的保存的路径
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);                 //压缩成功后调用，返回压缩后的图片文件
                        // The grid refreshes once, when the success count reaches the input size.
                        // With 3 inputs it refreshes after the third success; any error means that
                        // size is never reached.
                        if (fileList.size() == fuJiansList.size()) {
                            listViewAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();    //启动压缩

    }

    /**
     * Turns UploadFileController's result codes into UI. On success it returns the activity's own
     * launch intent with RESULT_OK and finishes; on failure it shows a toast and leaves the form
     * open for another try. Other codes are ignored.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<ShenQingLvDaoActivity> mActivity;
        private ShenQingLvDaoActivity activity;

        private MyHandler(ShenQingLvDaoActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped when no activity was captured at construction.
            if (activity == null) {
                return;
            }
            Intent intent = activity.getIntent();
            switch (msg.what) {
                // 申请成功
                case HandlerCode.SHENQING_LVDAO_SUCCESS:
                    Toast.makeText(activity, "申请成功", Toast.LENGTH_SHORT).show();
                    activity.setResult(RESULT_OK,intent);
                    activity.finish();
                    break;
                // 申请失败
                case HandlerCode.SHENQING_LVDAO_FAILED:
                    Toast.makeText(activity, "申请失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
