/*
 * Lets a user edit the stored patient from SpUtil.getPatient() and save it to the server as JSON.
 * Fields are filled by hand, by HIS lookups (visit number, inpatient number, barcode, QR code), or
 * by OCR of photos returned from ReadCardActivity. Every lookup answer arrives on MyHandler, which
 * copies it into the form and the shared patient object. ID card photos are picked or shot,
 * compressed and uploaded. Their ids live in two index-aligned lists plus a comma-joined string
 * saved to HZStr43. Saving validates in a fixed order, and only the update-success message
 * finishes the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.RequestCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.StrapsController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.MyDialog;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.utils.Zhengze;
import com.dormera.emr.lstd_public.view.BottomDialog;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the click listener for the save and read buttons and as the MyDialog relation
 * callback, so a relation chosen in the dialog lands in the contact-relation field through
 * clickYes.
 */
public class EditPatientInfoActivity extends BaseActivity implements View.OnClickListener, MyDialog.JjRelationListener {

	/**
	 * Request code for the Matisse picker; its result in onActivityResult becomes files that go
	 * through compressImg and then the upload.
	 */
	private static final int REQUEST_CODE_SELECT_IMAGE = 101;
	/**
	 * Request code for the system camera; the shot is written to imageUri, which onActivityResult
	 * turns back into a file for compression.
	 */
	private static final int REQUEST_IMAGE_CAPTURE = 1001;
	@BindView(R.id.wd_layout)
	RelativeLayout wdLayout;
	@BindView(R.id.btn_read)
	Button btn_read;
	@BindView(R.id.btn_read_zyh)
	Button btn_read_zhy;
	@BindView(R.id.rbtn_man)
	RadioButton rbtn_man;
	@BindView(R.id.rbtn_women)
	RadioButton rbtn_women;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.et_id)
	EditText et_id;
	@BindView(R.id.et_zyh)
	EditText et_zyh;
	@BindView(R.id.et_name)
	EditText et_name;
	@BindView(R.id.et_age)
	EditText et_age;
	@BindView(R.id.rbtn_jizhen)
	RadioButton rbJiZhen;
	@BindView(R.id.rbtn_menzhen)
	RadioButton rbMenZhen;
	/**
	 * Sends patient lookups and the final update; every answer it produces is delivered to
	 * myHandler, not returned.
	 */
	private PatientContraller patientContraller;
	@BindView(R.id.rg_hz_type)
	SegmentedGroup rgHzType;
	@BindView(R.id.tv_save)
	TextView tv_save;
	@BindView(R.id.tv_state)
	TextView tv_state;
	@BindView(R.id.et_phoneNumber)
	EditText et_phoneNumber;
	@BindView(R.id.tv_lvtong_code)
	TextView tv_lvtong_code;
	@BindView(R.id.tv_wd_state)
	TextView tvWdState;
	public LoginBean.HzListBean Patient;
	/**
	 * User code of the logged-in user, read once in onCreate and passed to barcode lookups.
	 */
	private String uuCode;
	/**
	 * Nation names from R.array.nation_list; loaded at the start of onCreate so pickerNation
	 * always has a list to show.
	 */
	private String[] stringArray;

	private List<String> resultList;

	private boolean hasGotToken = false;
	private ArrayAdapter<String> testDataAdapter;


	private PopupWindow typeSelectPopup;
	private ListView mTypeLv;
	/**
	 * Onset time written by the lookup handler; an onset string containing 1970 is stored here as
	 * empty.
	 */
	private String GHTime;
	@BindView(R.id.et_nation_mz)
	EditText etNation;
	@BindView(R.id.relative_nations)
	RelativeLayout relativeNations;
	@BindView(R.id.rg_sex)
	SegmentedGroup rg_isxinghou;
	@BindView(R.id.rg_card)
	SegmentedGroup rg_card;
	@BindView(R.id.rl_card)
	RelativeLayout rl_card;
	@BindView(R.id.rbtn_have)
	RadioButton rbtn_have;
	@BindView(R.id.rbtn_no)
	RadioButton rbtn_no;
	@BindView(R.id.et_bah)
	EditText etBah;
	@BindView(R.id.et_idCard)
	EditText et_idCard;
	@BindView(R.id.et_jj_name)
	EditText etJjName;
	@BindView(R.id.et_jj_relation_hint)
	EditText tvJjRelationHint;
	/**
	 * Receives every controller result; it is built at field initialisation so controllers created
	 * in onCreate can post to it, and its queue is cleared in onDestroy.
	 */
	private MyHandler myHandler = new MyHandler(this);
	private BottomDialog bottomDialog;
	/**
	 * Created in initRVIdCard, so it is null until that method has run.
	 */
	private UploadFileController uploadFileController;
	private MyDialog myDialog = new MyDialog(this);
	@BindView(R.id.rv_id_card_res)
	RecyclerView rv_id_card_res;
	private AddGalleryAdapter idCardAdapter;
	/**
	 * Attachments shown in the ID card grid; index i matches index i of idCard_fujianUUids, so
	 * every add or remove touches both lists together.
	 */
	private List<FuJian> idCardList = new ArrayList<>();
	private List<File> fuJiansList = new ArrayList<>();
	/**
	 * Attachment ids, each being the attachment file name cut at its first dot.
	 */
	private List<String> idCard_fujianUUids = new ArrayList<>();
	/**
	 * Comma-joined form of idCard_fujianUUids, rebuilt by listToString after each change and
	 * written to HZStr43 when saving.
	 */
	private String idCardStr = "";
	/**
	 * Attachment group for the current pick or upload; set to ID_CARD when the add cell is tapped
	 * and read again when the upload result arrives.
	 */
	private String type;
	/**
	 * Table and field names sent with every upload; the table name also scopes the attachment
	 * query made in onCreate.
	 */
	private String Table_name = "PatientInfo";
	private String Field = "PatientInfoFuJian";
	@BindView(R.id.rl_id_card_res)
	RelativeLayout rl_id_card_res;
	/**
	 * Wristband status text; being static, it is shared by every instance of this screen and is
	 * what the status screen receives as its starting value.
	 */
	private static String strapsStr;
	/**
	 * Content Uri reserved by openCameras; it must survive until the camera result comes back.
	 */
	private Uri imageUri;
	private StrapsController strapsContraller;
	private boolean isWake;
	/**
	 * Working copy of the patient that edits, lookups and saves all mutate; submitData serialises
	 * it whole.
	 */
	private LoginBean.HzListBean patient;
	@BindView(R.id.rl_jiuzhenhao)
	RelativeLayout rl_jiuzhenhao;
	@BindView(R.id.ltk_layout)
	RelativeLayout ltk_layout;
	// 请求保存的最小间隔时间
	private long saveClickTime = 0L;
	@BindView(R.id.rl_zhuyuanhao)
	RelativeLayout rl_zhuyuanhao;
	@BindView(R.id.rl_relationship)
	RelativeLayout rl_relationship;
	/**
	 * Registration and admission times in normalised form, set only by the lookup handler; they
	 * stay null until a lookup supplies them and are passed unchanged to updatePatientInfo.
	 */
	private String guahao_Time;
	private String zhuYuan_Time;

	/**
	 * Handles the views bound through ButterKnife plus the save and read buttons that onCreate
	 * registers with setOnClickListener.
	 */
	@OnClick({R.id.et_jj_relation_hint, R.id.et_nation_mz, R.id.wd_layout})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wd_layout:
			// Opens the wristband status screen with name, sex, age, HZID and the current status;
			// its answer returns under request code 999.
			Intent intent1 = new Intent(this, StrapsActivity.class);
			//患者信息
			intent1.putExtra("name",patient.getXingMing());
			intent1.putExtra("sex", patient.getXingBie());
			intent1.putExtra("age", patient.getNianLing());
			//患者状态
			intent1.putExtra("straps", strapsStr);
			intent1.putExtra("hzid", "" + patient.getHZID());
			startActivityForResult(intent1, 999);

			break;
		case R.id.et_jj_relation_hint:
			// Opens the relation dialog preset to the current text; the chosen value comes back
			// through clickYes.
			myDialog.showJjRelation(tvJjRelationHint.getText().toString().trim());
			break;
		case R.id.et_nation_mz:
			pickerNation();
			break;
		case R.id.btn_read:
			// Reading by visit number: an empty visit number only shows a toast; otherwise both
			// the inpatient and visit numbers go to getPatientByZyh with the onset time and HZID.
			String id = et_id.getText().toString().trim();
			Utilss.closeKeyboard(this);
			if (id == null || id.equals("")) {
				ToastUtil.show(this, "请输入就诊号", Toast.LENGTH_SHORT);
			} else {
				patientContraller.getPatientByZyh(SpUtil.getUserInfo().getUUCode(), et_zyh.getText().toString().trim(),
						patient.getFaBingShiJian(), String.valueOf(patient.getHZID()),
						et_id.getText().toString().trim());
			}
			break;
		case R.id.btn_read_zyh:
			// Same lookup as the visit-number case, but it is gated on the inpatient number being
			// non-empty.
			String zyh = et_zyh.getText().toString().trim();
			Utilss.closeKeyboard(this);
			if (zyh == null || zyh.equals("")) {
				ToastUtil.show(this, "请输入住院号", Toast.LENGTH_SHORT);
			} else {
				patientContraller.getPatientByZyh(SpUtil.getUserInfo().getUUCode(),
						zyh, patient.getFaBingShiJian(),
						String.valueOf(patient.getHZID()),
						et_id.getText().toString().trim());
			}
			break;

		case R.id.tv_save:
			// Drops a save tapped again within the configured wait since the last accepted save.
			if (isFastSaveClick()) {
				return;
			}
			submitData();
			break;
		}
	}

	/**
	 * Only an accepted click moves saveClickTime, so with a wait of W ms, clicks at t and t+W-1
	 * give one submit, and a click at t+W is accepted again.
	 */
	private boolean isFastSaveClick() {
		long clickTime = System.currentTimeMillis();
		if(clickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
			ToastUtil.showShort("点击过快, 请稍后重试");
			return true;
		}
		saveClickTime = clickTime;
		return false;
	}

	/**
	 * Shows a picker over the nation list; a pick writes the name back to the field, and when the
	 * field already holds a listed name that entry is preselected instead of index 1.
	 */
	public void pickerNation() {
		OptionPicker picker = new OptionPicker(this, stringArray);
		picker.setOffset(2);
		picker.setTextColor(getResources().getColor(R.color.main_color));
		picker.setTextSize(16);
		picker.setSelectedIndex(1);
		picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
			@Override
			public void onOptionPicked(String option) {
				etNation.setText(option);
			}
		});
		if (!TextUtils.isEmpty(etNation.getText().toString().trim()) && !etNation.getText().toString().trim().equals("")) {
			for (int i = 0; i < stringArray.length; i++) {
				if (etNation.getText().toString().trim().equals(stringArray[i])) {
					picker.setSelectedItem(stringArray[i]);
					break;
				}
			}
		}
		picker.show();
	}

	@Override
	public void clickYes(String content) {
		// Called by MyDialog when the user confirms a relation choice.
		tvJjRelationHint.setText(content);
	}

	@Override
	public void clickNo() {
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_editpatientinfo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The nation list must be loaded before any picker can be opened.
		stringArray = getResources().getStringArray(R.array.nation_list);

        patient = SpUtil.getPatient();
		// When charging integration is on, the wristband and visit-number read controls are shown,
		// and inpatient-number reading only when inpatient linkage is also enabled; otherwise all
		// of them are hidden.
		if (SpUtil.getShoufei().equals("true")) {
		    ltk_layout.setVisibility(View.VISIBLE);
			btn_read.setVisibility(View.VISIBLE);
			if(SpUtil.getDuiJieZhuYuan()) {
				btn_read_zhy.setVisibility(View.VISIBLE);
				rl_zhuyuanhao.setVisibility(View.VISIBLE);
			}
		} else {
			ltk_layout.setVisibility(View.GONE);
			btn_read.setVisibility(View.GONE);
			btn_read_zhy.setVisibility(View.GONE);
			rl_zhuyuanhao.setVisibility(View.GONE);
		}
		// Role codes hide further rows: pre-hospital and dispatcher roles lose the wristband and
		// inpatient rows, and primary-care doctors lose visit number and relationship. These
		// checks run after the charging check, so they override it.
		String ugCode = SpUtil.getUserInfo().getUGCode();
		if(ugCode.equals("院前急救")||ugCode.equals("调度员")){
			wdLayout.setVisibility(View.GONE);
			ltk_layout.setVisibility(View.GONE);
			rl_zhuyuanhao.setVisibility(View.GONE);
		}
		if(ugCode.equals("基层医生")) {
			rl_jiuzhenhao.setVisibility(View.GONE);
			rl_relationship.setVisibility(View.GONE);
		}

		uuCode = SpUtil.getUserInfo().getUUCode();
		patientContraller = new PatientContraller(myHandler, this);

		//toolbar
		initToolBar(toolbar, true, "修改患者信息");

		tv_save.setOnClickListener(this);
		btn_read.setOnClickListener(this);
		btn_read_zhy.setOnClickListener(this);

		myDialog.setClick(this);

		// A patient whose state is set and is not 0, 2 or 5 is shown read-only, and tapping the
		// toolbar just closes the screen.
		if (patient != null) {
			if (!StringUtil.isEmpty(patient.getHZState())
					&& !patient.getHZState().equals("0")
					&& !patient.getHZState().equals("2")
					&& !patient.getHZState().equals("5")) {
				setAllViewNotEndable(null);
				toolbar.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
			}
		}

		if (!StringUtil.isEmpty(patient.getHZState())
				&& !patient.getHZState().equals("0")
				&& !patient.getHZState().equals("2")
				&& !patient.getHZState().equals("5")) {
			setAllViewNotEndable(null);
			toolbar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

			// Choosing no ID card hides the number and photo rows and clears both the number field
			// and HZStr43 on the patient; choosing yes shows both rows again.
			rg_card.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					if (checkedId == R.id.rbtn_have) {
						rl_card.setVisibility(View.VISIBLE);
						rl_id_card_res.setVisibility(View.VISIBLE);
					} else if (checkedId == R.id.rbtn_no) {
						rl_card.setVisibility(View.GONE);
						rl_id_card_res.setVisibility(View.GONE);
						et_idCard.setText("");
						patient.setHZStr43("");
					}
				}
			});
		// Starts wristband binding; the result comes back under request code 100.
		ltk_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(EditPatientInfoActivity.this, WriststrapActivity.class), 100);
			}
		});
		// 年龄超出0~150时清空
		RxTextView.textChanges(et_age)
				.debounce(500, TimeUnit.MILLISECONDS)
				.subscribe(new Consumer<CharSequence>() {
					// Runs 500 ms after the last edit, switching to the UI thread because it
					// changes the view; an all-digit age above 150 is cleared with a toast, so
					// typing 200 is cleared while 99 stays.
					@Override
					public void accept(final CharSequence charSequence) throws Exception {
						EditPatientInfoActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								String ageStr = charSequence.toString();
								if (ageStr.matches("^[0-9]+$") && !StringUtil.isEmpty(ageStr)) {
									if (Integer.parseInt(ageStr) < 0 || Integer.parseInt(ageStr) > 150) {
										ToastUtil.show(EditPatientInfoActivity.this, "合理取值范围是0~150", Toast.LENGTH_SHORT);
										et_age.setText("");
									}
								}
							}
						});
					}
				});

		// Requests the current wristband status; the answer updates strapsStr and the status text
		// through GetWanDaiZhuangTai_SUCCESS.
		strapsContraller = new StrapsController(myHandler, this);
		strapsContraller.getWanDaiZhuangTai(patient.getHZID()+"");


		// Must run before the next call, because it creates uploadFileController.
		initRVIdCard();
		// The attachment query answers with SELECTFJ_SUCCESS, which refills the ID card grid from
		// attachments listed in HZStr43.
		uploadFileController.selectFile(SpUtil.getPatient().getHZID(), Table_name);

		//初始化数据
		initData(patient);
	}
	//初始化rv_id_card_res
	private void initRVIdCard() {
		// Creates the photo-source dialog and the upload controller, then lays idCardList out in a
		// three-column grid.
		bottomDialog = new BottomDialog(this);
		bottomDialog.setDialogListener(dialogListener);
		uploadFileController = new UploadFileController(myHandler, this);

		GridLayoutManager manager = new GridLayoutManager(this, 3);
		rv_id_card_res.setLayoutManager(manager);
		rv_id_card_res.setHasFixedSize(true);
		rv_id_card_res.setNestedScrollingEnabled(false);
		idCardAdapter = new AddGalleryAdapter(this, idCardList);
		rv_id_card_res.setAdapter(idCardAdapter);
		idCardAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The cell at getMaxPosition() - 1 is the add cell: tapping it opens the source
				// dialog unless five photos are already present. Any other cell opens the preview
				// at that position.
				if (position == idCardAdapter.getMaxPosition() - 1 && idCardList.size() < 9) {//添加图片
					if (idCardList != null) {
						if(idCardList.size() >= 5) {
							ToastUtil.showShort("最多上传5张图片, 可长按图片删除");
							return;
						}
						type = "ID_CARD";
						bottomDialog.show();
					}
				} else {
					previewImages(idCardList, position, "预览");
				}
			}

			@Override
			public void onItemLongClick(View view, int position) {//长按删除图片
				// Removes the photo and its id at the same index and rebuilds idCardStr; a
				// position equal to the list size is the add cell and is ignored. Only local state
				// changes here; the new id string reaches the server on save.
				if (idCardList.size() > 0) {
					if (position != idCardList.size()) {//添加图片的格子不能删除
						idCardList.remove(position);
						idCard_fujianUUids.remove(position);
						idCardStr = listToString(idCard_fujianUUids);
						idCardAdapter.notifyDataSetChanged();
					}
				}
			}
		});
		// With charging integration on, the photo row is hidden unless the user's role is
		// pre-hospital; without it, the row is always shown.
		if (SpUtil.getShoufei().equals("true")
				&& (userBean == null || !"院前急救".equals(userBean.getUGCode()))) {
			rl_id_card_res.setVisibility(View.GONE);
		} else {
			rl_id_card_res.setVisibility(View.VISIBLE);
		}
	}
	//预览
	private void previewImages(List<FuJian> fuJians, int position, String title) {
		// Turns each stored path into a full URL by prefixing UrlConfig.IMG_URL, then opens a
		// non-checkable gallery at the tapped position; the gallery's result is ignored.
		ArrayList<String> paths = new ArrayList<>();
		for (int i = 0; i < fuJians.size(); i++) {
			paths.add(UrlConfig.IMG_URL + fuJians.get(i).getCunFangLuJing());
		}

		//预览图集
		Album.gallery(this)
				.requestCode(2)
				.checkedList(paths)
				.currentPosition(position)
				.navigationAlpha(80)
				.checkable(false)
				.widget(
						Widget.newDarkBuilder(this)
								.title(title)
								.build()
				)
				.onResult(new Action<ArrayList<String>>() {
					@Override
					public void onAction(int requestCode, ArrayList<String> resultList) {
					}
				})
				.start();
	}
	//选择图片
	private void selectImage2(String type) {
		// Caps the pick so the grid holds at most five, so with three photos present up to two can
		// be chosen.
		int maxSelect = 5;
		switch (type) {
			case "ID_CARD":
				maxSelect = 5 - idCardList.size();
				break;
		}
		// Limits picking to JPEG and PNG; the chosen items return under REQUEST_CODE_SELECT_IMAGE.
		HashSet<MimeType> mimeTypes = new HashSet<MimeType>();
		mimeTypes.add(MimeType.JPEG);
		mimeTypes.add(MimeType.PNG);
		Matisse.from(this)
				.choose(mimeTypes)
				.countable(false)
				.maxSelectable(maxSelect)
				.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
				.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
				.thumbnailScale(0.85f)
				.theme(R.style.Matisse_Dracula)
				.imageEngine(new GlideEngine())
				.forResult(REQUEST_CODE_SELECT_IMAGE);
	}
	//压缩图片
	public void compressImg(final List<File> files) {
		// Luban reports each compressed file separately, so the upload starts only once the output
		// count equals the input count. If any file fails, that count is never reached and nothing
		// from this batch is uploaded.
		List<String> strings = new ArrayList<>();
		final List<File> fileList = new ArrayList<>();
		for (int i = 0; i < files.size(); i++) {
			strings.add(files.get(i).getPath());
		}
		Luban.with(this)
				.load(strings)
				.ignoreBy(100)
				.setTargetDir(PathUtils.getPath())
				.setCompressListener(new OnCompressListener() {
					@Override
					public void onStart() {
						LogUtil.d("PatientImg", "开始压缩");
					}

					@Override
					public void onSuccess(File file) {
						fileList.add(file);
						if (fileList.size() == files.size()) {
							UpLoad(fileList, Table_name, Field, type);
						}
					}

					@Override
					public void onError(Throwable e) {
						LogUtil.d("PatientImg", "压缩失败" + e.toString());
					}
				}).launch();
	}
	public void UpLoad(List<File> fileList, String table_name, String field, String type) {//上传图片
		// Uploads under the patient's HZID; the stored attachments come back as ADDFUJIAN_SUCCESS
		// and are filed by the current type.
		LogUtil.d("PatientImg","上传"+fileList.size()+"张图片");
		uploadFileController.uploadFile(fileList, patient.getHZID(), table_name, field, type);
	}

	public static String listToString(List<String> stringList) {
		// Joins with commas and no trailing comma, so [a, b, c] gives a,b,c; a null or empty list
		// gives an empty string.
		StringBuilder result = new StringBuilder();
		if (null != stringList && stringList.size() > 0) {
			for (int i = 0; i < stringList.size(); i++) {
				if (i < stringList.size() - 1) {
					// 逗号作分隔符
					result.append(stringList.get(i) + ",");
				} else {
					result.append(stringList.get(i));
				}

			}
		}
		return result.toString();
	}

	private void setTime(LoginBean.HzListBean hz) {
		String GHTimeStr = "";
		String ZYTimeStr = "";
		if (hz.getCuZhongLeiXing() != null) {
			ZYTimeStr = hz.getCuZhongLeiXing();
		}
		if (hz.getHZStr13() != null) {
			GHTimeStr = hz.getHZStr13();
		}
		GHTimeStr = hz.getFaBingShiJian() != null ? hz.getFaBingShiJian().replace("T", " ") : "";
		String BQStateTimeStr = "";
		if (hz.getHZStr24() != null) {
			BQStateTimeStr = hz.getHZStr24().replace("T", " ");
		}
		String HZStateTimeStr = "";
		if (hz.getHZStr2() != null) {
			HZStateTimeStr = hz.getHZStr2().replace("T", " ");
		}

		String faBingShiJian = TimeFormatUtils.StringTimeToFormatTimeString(GHTimeStr);
		String zhuangTaiGengXin = TimeFormatUtils.StringTimeToFormatTimeString(BQStateTimeStr);
		String liCiRuJianShiJian = TimeFormatUtils.StringTimeToFormatTimeString(HZStateTimeStr);

	}

	private void initEvent() {

		rg_isxinghou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				selectRadioBtn();

			}
		});
	}

	private void selectRadioBtn() {

		RadioButton rb = (RadioButton) findViewById(rg_isxinghou.getCheckedRadioButtonId());


	}

	/**
	 * 初始化数据
	 */
	private void initData(LoginBean.HzListBean patient) {
		// Copies the stored patient into the form; optional text fields are written only when
		// non-empty, so otherwise they keep their layout defaults.
		if (patient != null) {
			tv_lvtong_code.setText(patient.getGuaHaoDan());
			if (patient.getJiuZhenKa() != null && !TextUtils.isEmpty(patient.getJiuZhenKa())) {
				et_id.setText(patient.getJiuZhenKa());
			}
			if (patient.getHZStr1() != null && !TextUtils.isEmpty(patient.getHZStr1())) {
				et_zyh.setText(patient.getHZStr1());
			}

			// A name equal to the registration code leaves the name field blank, so a real name
			// has to be entered.
			if (patient.getGuaHaoDan().equals(patient.getXingMing())) {
				et_name.setText("");
			} else {
				et_name.setText(patient.getXingMing());
			}
			et_age.setText(patient.getNianLing());
			// Only 男 or 女 check a radio; any other value leaves both unchecked, which submitData
			// then refuses.
			if (patient.getXingBie().equals("男")) {
				rbtn_man.setChecked(true);
			} else if (patient.getXingBie().equals("女")) {
				rbtn_women.setChecked(true);
			}

			if (patient.getHZStr20() != null && !"".equals(patient.getHZStr20())) {//民族
				etNation.setText(patient.getHZStr20());
			}

			if (patient.getHZStr17() != null && !"".equals(patient.getHZStr17())) {
				etJjName.setText(patient.getHZStr17());
			}

			if (patient.getHZStr18() != null && !"".equals(patient.getHZStr18())) {
				tvJjRelationHint.setText(patient.getHZStr18());
			}

			String dianHua = patient.getDianHua();
			if (TextUtils.isEmpty(dianHua)) {
				et_phoneNumber.setText("");
			} else {
				et_phoneNumber.setText(dianHua);
			}
			//身份证
			String shenFenType = patient.getShenFenZhengHao();

			String ISidcards = "";
			String fujian2UUids = "";
			if (TextUtils.isEmpty(patient.getHZStr48())) {
				ISidcards = "";
			} else {
				ISidcards = patient.getHZStr48();
			}
			if (TextUtils.isEmpty(patient.getHZStr43())) {
				fujian2UUids = "";
			} else {
				fujian2UUids = patient.getHZStr43();
			}
			// HZStr48 holds the has-ID-card flag. A value of 0 checks no and hides both rows. A
			// value of 1 checks yes and shows the number, plus the photo row when HZStr43 lists
			// attachments. Empty or other values leave the radios untouched.
			if (!ISidcards.equals("")) {
				if (ISidcards.equals("0")) {
					rbtn_no.setChecked(true);
					rl_card.setVisibility(View.GONE);
					rl_id_card_res.setVisibility(View.GONE);
				} else if (ISidcards.equals("1")) {
					rbtn_have.setChecked(true);
					rl_card.setVisibility(View.VISIBLE);
					if (!TextUtils.isEmpty(shenFenType)) {
						et_idCard.setText(shenFenType);
						rl_card.setVisibility(View.VISIBLE);
					} else {
						et_idCard.setText("");
					}
					if (!TextUtils.isEmpty(fujian2UUids) ) {
						rl_id_card_res.setVisibility(View.VISIBLE);
						rbtn_have.setChecked(true);
						rl_card.setVisibility(View.VISIBLE);
					}
				}
			}

			if (patient.getHZStr23() != null && !"".equals(patient.getHZStr23())) {//病案号
				etBah.setText(patient.getHZStr23());
			}
		}
	}

	/**
	 * 修改病人信息
	 */
	private void submitData() {
		// Checks run in the order name, age, sex, ID card choice, ID number, phone. Each failure
		// shows a toast and returns before any request, but values copied onto patient by earlier
		// steps stay there.
		if (et_name.getText().toString().trim().isEmpty()) {
			ToastUtil.show(this, "请填写患者姓名", Toast.LENGTH_SHORT);
			return;
		} else {
			patient.setXingMing(et_name.getText().toString().trim());
		}

		if (et_age.getText().toString().trim().isEmpty()) {
			ToastUtil.show(this, "请填写患者年龄", Toast.LENGTH_SHORT);
			return;
		} else {
			patient.setNianLing(et_age.getText().toString().trim());
		}

		if ((rbtn_man.isChecked()) || (rbtn_women.isChecked())) {
		} else {
			Toast.makeText(this, "请选择患者性别", Toast.LENGTH_SHORT).show();
			return;
		}

		if (rbtn_man.isChecked()) {
			patient.setXingBie("男");
		} else if (rbtn_women.isChecked()) {
			patient.setXingBie("女");
		}

		if ((rbtn_have.isChecked()) || (rbtn_no.isChecked())) {
		} else {
			Toast.makeText(this, "请选择有无身份证", Toast.LENGTH_SHORT).show();
			return;
		}

		if (rbtn_have.isChecked()) {
			patient.setHZStr48("1");
		} else if (rbtn_no.isChecked()) {
			patient.setHZStr48("0");
		}

		if (!"".equals(etNation.getText().toString().trim()) && !TextUtils.isEmpty(etNation.getText().toString().trim())) {
			patient.setHZStr20(etNation.getText().toString().trim());//民族
		} else {
			patient.setHZStr20("");
		}

		if (!"".equals(etJjName.getText().toString().trim()) && !TextUtils.isEmpty(etJjName.getText().toString().trim())) {
			patient.setHZStr17(etJjName.getText().toString().trim());
		} else {
			patient.setHZStr17("");
		}

		if (!"".equals(tvJjRelationHint.getText().toString().trim()) && !TextUtils.isEmpty(tvJjRelationHint.getText().toString().trim())) {
			patient.setHZStr18(tvJjRelationHint.getText().toString().trim());
		} else {
			patient.setHZStr18("");
		}


		// Visit, inpatient and case numbers are copied as typed, empty strings included.
		String ift = et_id.getText().toString().trim();
		patient.setJiuZhenKa(ift);
		String zyh = et_zyh.getText().toString().trim();
		patient.setHZStr1(zyh);
		String bah = etBah.getText().toString().trim();
		patient.setHZStr23(bah);

		// A non-empty ID number must pass Zhengze.IDCardValidate. If that throws ParseException,
		// the trace is printed, the number is not stored, and saving continues.
		if (!"".equals(et_idCard.getText().toString()) && et_idCard.getText().toString() != null) {
			try {
				if (Zhengze.IDCardValidate(et_idCard.getText().toString())) {

				} else {
					Toast.makeText(this, "请输入有效身份证号码", Toast.LENGTH_SHORT).show();
					return;
				}
				patient.setShenFenZhengHao(et_idCard.getText().toString().trim());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// A non-empty phone must pass checkPhone before it is stored; an empty field leaves the
		// previous DianHua on the patient.
		if (!"".equals(et_phoneNumber.getText().toString().trim()) && et_phoneNumber.getText().toString().trim() != null) {
			if (Zhengze.checkPhone(et_phoneNumber.getText().toString())) {

			} else {
				Toast.makeText(this, "请输入有效手机号码", Toast.LENGTH_SHORT).show();
				return;
			}
			patient.setDianHua(et_phoneNumber.getText().toString().trim());
		}


		// The attachment id string replaces HZStr43 on every save, so photos removed by long press
		// drop out of the record here.
		patient.setHZStr43(idCardStr);
		LogUtil.d("PatientFile","idCardStr:"+idCardStr);
		// Sends the whole patient as JSON with the registration and admission times gathered by
		// lookups; success arrives as UPDATE_PATIENT_INFO_SUCCESS.
		patientContraller.updatePatientInfo(new Gson().toJson(patient),
				guahao_Time,"",
				zhuYuan_Time);

	}


	/**
	 * Each choice closes the dialog; gallery picks use the current type, and camera shots go
	 * through openCameras.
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
	// 以licence方式获取token

	private void initAccessToken() {
		OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
			@Override
			public void onResult(AccessToken accessToken) {
				String token = accessToken.getAccessToken();
				hasGotToken = true;
			}

			@Override
			public void onError(OCRError error) {
				error.printStackTrace();
				Toast.makeText(EditPatientInfoActivity.this, "licence方式获取token失败", Toast.LENGTH_SHORT).show();
			}
		}, getApplicationContext());
	}

	/**
	 * Sends the photo for ID card recognition with direction detection and quality 20. A result
	 * fills name, sex, age, ID number and nation; errors are silently ignored.
	 */
	private void recIDCard(String idCardSide, String filePath) {
		IDCardParams param = new IDCardParams();
		param.setImageFile(new File(filePath));
		// 设置身份证正反面
		param.setIdCardSide(idCardSide);
		// 设置方向检测
		param.setDetectDirection(true);
		// 设置图像压缩质量
		param.setImageQuality(20);
		OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
			@Override
			public void onResult(IDCardResult result) {
				if (null != result) {
					if (result.getName() != null) {
						et_name.setText(result.getName().getWords());
					}
					if (result.getGender() != null) {
						// Any recognised gender other than 男 checks the female radio.
						if (result.getGender().getWords().equals("男")) {
							rbtn_man.setChecked(true);
						} else {
							rbtn_women.setChecked(true);
						}
					}
					if (result.getBirthday() != null && !TextUtils.isEmpty(result.getBirthday().getWords())) {
						// The first four characters of the birthday text are taken as the year.
						// Age is the current year minus that year, with month and day ignored.
						String borthYear = result.getBirthday().toString().substring(0, 4);
						Calendar now = Calendar.getInstance();
						Calendar birth = Calendar.getInstance();
						birth.set(Integer.parseInt(borthYear), 1, 1);
						int yearNow = now.get(Calendar.YEAR);
						int yearBirth = birth.get(Calendar.YEAR);
						et_age.setText("" + (yearNow - yearBirth));
					}
					et_idCard.setText(result.getIdNumber() != null ? result.getIdNumber().toString() : "");
					if (result.getEthnic() != null && !"".equals(result.getEthnic())) {
						String ethnic = result.getEthnic().getWords();
						// Appends 族 to the recognised ethnic name before showing it.
						etNation.setText(ethnic + "族");
					}

				}
			}

			@Override
			public void onError(OCRError error) {
			}
		});
	}

	/**
	 * Runs general text recognition and scans each recognised line for labels, filling the
	 * matching fields. One line can match several labels, and recognition errors are ignored.
	 */
	public void recGeneralBasic(String path) {
		// 通用文字识别参数设置
		GeneralBasicParams param = new GeneralBasicParams();
		param.setDetectDirection(true);
		param.setImageFile(new File(path));
		// 调用通用文字识别服务
		OCR.getInstance(this).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
			@Override
			public void onResult(GeneralResult result) {
				if (null != result) {
					List<WordSimple> wordList = result.getWordList();
					for (WordSimple s : wordList) {
						// Colons are removed first so label and value sit side by side, which lets
						// substring(2) take everything after the two-character 姓名 label as the
						// name.
						String words = s.getWords().replace(":", "");
						LogUtil.d("PatientImg", "读取信息：" + words);
						if (words.contains("姓名")) {
							et_name.setText(words.substring(2));
						}
						if (words.contains("性别")) {

							// Sex comes from the first character after the 性别 label; anything
							// other than 男 checks female.
							if (words.substring(words.indexOf("性别") + 2).trim().startsWith("男")) {
								rbtn_man.setChecked(true);
							} else {
								rbtn_women.setChecked(true);
							}
						}
						//出生年月日
						if (words.contains("出生")) {
							// The text before the first 年 must end in four digits, and those four
							// are used as the birth year.
							String[] split = words.split("年");
							if (split[0].matches(".*\\d{4}")) {
								String borthYear = split[0].substring(split[0].length() - 4);
								setAgeandSex(borthYear, null);
							}
						}

						// A line containing 号 is stripped to its digits, and only an 18-digit
						// result counts as an ID number. Its characters 7 to 10 give the birth
						// year when age is empty. Its 17th digit gives sex when neither radio is
						// checked.
						if (words.contains("号")) {
							Pattern p = Pattern.compile("[^0-9]");
							Matcher m = p.matcher(words);
							String idNO = m.replaceAll("").trim();
							if (idNO.length() == 18) {//身份证
								et_idCard.setText(m.replaceAll("").trim());
								String borthYear = "";
								if (et_age.getText().toString().equals("")) {
									borthYear = idNO.substring(6, 10);
									setAgeandSex(borthYear, "");
								}
								if (!rbtn_women.isChecked() && !rbtn_man.isChecked()) {
									String sexNumber = String.valueOf(idNO.charAt(16));
									setAgeandSex("", sexNumber);
								}
							}
						}
						// Uses the line's last character plus 族, so a line ending in 汉 becomes 汉族.
						if (words.contains("民族")) {
							etNation.setText(words.substring(words.length() - 1) + "族");
						}

					}

				}
			}

			@Override
			public void onError(OCRError error) {

			}
		});
	}

	/**
	 * Either argument may be null or empty to skip that part. Age is the current year minus the
	 * birth year. Sex follows the digit's parity, so 3 checks male and 4 checks female.
	 */
	private void setAgeandSex(String borthYear, String sexNumber) {

		if (borthYear != null && !borthYear.isEmpty()) {
			Calendar now = Calendar.getInstance();
			Calendar birth = Calendar.getInstance();
			birth.set(Integer.parseInt(borthYear), 1, 1);
			int yearNow = now.get(Calendar.YEAR);
			int yearBirth = birth.get(Calendar.YEAR);
			et_age.setText("" + (yearNow - yearBirth));

		}
		if (sexNumber != null && !sexNumber.isEmpty()) {
			if (Integer.parseInt(sexNumber) % 2 == 0) {
				rbtn_women.setChecked(true);
			} else {
				rbtn_man.setChecked(true);
			}
		}
	}

	private void recQrCode(Bundle bundle) {
		int i = bundle.getInt("result_type");
		LogUtil.d("PatientImg", "bundle2" + i);
		switch (i) {
			case 1:
				String c = bundle.getString("result_string");
				if (c != null && !TextUtils.isEmpty(c)) {
					String qrcode = c;
					if (qrcode.contains("userid")) {
						LogUtil.d("PatientImg", qrcode.replace("userid:", ""));
						String telId = qrcode.replace("userid:", "");
						et_id.setText(telId);
						patientContraller.getPatientByQrCode(telId);
					} else if (qrcode != null && !TextUtils.isEmpty(qrcode)) {
						et_id.setText(qrcode);
						patientContraller.getPatientByBarCode(uuCode, qrcode, "", String.valueOf(patient.getHZID()));

					} else {
						Toast.makeText(this, qrcode, Toast.LENGTH_LONG).show();
					}
				}
				break;
			case 2:
				Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
				break;
		}
	}

	/**
	 * A result_type of 1 carries a decoded string and 2 marks a failed scan. A first-aid code must
	 * contain userid, and the text left after removing userid: is looked up by QR code. A visit
	 * code fills the visit number and is looked up by barcode; any other type shows a failure
	 * toast.
	 */
	private void recQrCode2(Bundle bundle) {
		int i = bundle.getInt("result_type");
		LogUtil.d("PatientImg", "bundle2" + i);
		switch (i) {
			case 1:
				String result = bundle.getString("result_string");
				if (result != null && !TextUtils.isEmpty(result)) {
					int qrType = bundle.getInt("qr_type", -1);
					LogUtil.d("PatientFile","qrType:"+qrType+";result"+result);
					if (qrType == RequestCode.SCAN_QRCODE_JI_JIU) {   //5：门诊号/住院号 6：微信身份条码
						if (result.contains("userid")) {
							LogUtil.d("PatientImg", result.replace("userid:", ""));
							String tel = result.replace("userid:", "");
							patientContraller.getPatientByQrCode(tel);
						} else {
							ToastUtil.showLong("解析二维码失败");
						}

					} else if (qrType == RequestCode.SCAN_QRCODE_JIU_ZHEN) {
						et_id.setText(result);
						patientContraller.getPatientByBarCode(uuCode, result, "", String.valueOf(patient.getHZID()));
					}else {
						ToastUtil.showLong("解析二维码失败");
					}
				}
				break;
			case 2:
				ToastUtil.showLong("解析二维码失败");
				break;
		}
	}

	/**
	 * Routes by request code: 3 from ReadCardActivity, 100 wristband binding, 999 wristband
	 * status, plus the picker and camera codes for ID card photos. For the first three, a result
	 * without data is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 3 && data!=null) {
			// Within request 3, resultCode 1 carries a QR bundle under qrcode, 2 an ID card photo
			// path with its side, and 3 a document photo for general OCR.
			if (resultCode == 1) {
				if(data.getExtras()==null) {
					return;
				}
				Bundle bundle = data.getExtras().getBundle("qrcode");
				recQrCode2(bundle);
			}
			// Any side other than front is sent as back.
			if (resultCode == 2) {//身份证
				String type = data.getStringExtra("type");
				if (type.equals("front")) {
					recIDCard("front", data.getStringExtra("idcard"));
				} else {
					recIDCard("back", data.getStringExtra("idcard"));
				}
			}
			if (resultCode == 3) {
				recGeneralBasic(data.getStringExtra("yibao"));
			}
		}else if(requestCode == 100 && data!=null) {
			// A state of OK marks the wristband bound and stores its barcode when present; any
			// other state unbinds it and clears the status text.
			String state = data.getStringExtra("state");
			if(state!=null && state.equals("OK")) {
				String tiaoMa = data.getStringExtra("tiaoMa");
				if(!TextUtils.isEmpty(tiaoMa)) {
					patient.setWanDai(tiaoMa);
				}
				tv_state.setText("已绑定");
			}else {
				patient.setWanDai("");
				tv_state.setText("");
			}
		} else if (requestCode == 999 && data != null) {//腕带状态
			// A non-empty status is shown and kept in strapsStr for the next visit to the status
			// screen; otherwise both are cleared.
			String dataStrraps = data.getStringExtra("data");
			if (!dataStrraps.equals("") && data.getStringExtra("data") != null) {
				tvWdState.setText(data.getStringExtra("data"));
				//状态
				strapsStr = data.getStringExtra("data");

			} else {
				strapsStr = "";
				tvWdState.setText("");
			}
		} else if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == RESULT_OK) {
			List<Uri> mSelects;
			mSelects = Matisse.obtainResult(data);
			// fuJiansList is refilled for each result, and files whose path contains .downloading
			// are skipped.
			fuJiansList.clear();
			for (Uri uri : mSelects) {
				File file = FileUtil.uriToFile(this, uri);
				if (file != null && !file.getAbsolutePath().contains(".downloading")) {
					fuJiansList.add(file);
				}
			}
			compressImg(fuJiansList);
		} else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
			fuJiansList.clear();
			// The camera wrote into imageUri reserved by openCameras; a Uri that cannot be turned
			// into a file ends the flow without an upload.
			File file = FileUtil.uriToFile(this, imageUri);
			if (file != null) {
				fuJiansList.add(file);
				compressImg(fuJiansList);
			}
		}
	}

	private void openCameras() {
		// Reserves an empty MediaStore image entry so the camera writes the full-size photo there,
		// and keeps its Uri for onActivityResult. Nothing starts when no app can handle the
		// capture intent.
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "New Picture");
		values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
		imageUri = getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.create_patien_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The scan menu item opens ReadCardActivity, whose answers come back under request code 3.
		if (item.getItemId() == R.id.action_saoma1) {
			startActivityForResult(new Intent(this, ReadCardActivity.class), 3);
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancels pending requests tagged submitPatientData and drops queued handler messages, so
		// no late result touches the finished screen.
		OkGo.getInstance().cancelTag("submitPatientData");

		myHandler.removeCallbacksAndMessages(null);

		myDialog.detach();
	}

	public void timeAlertDialog(TextView editText) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		editText.setText(TimeFormatUtils.StringTimeToFormatTimeString(editText.getText().toString()));
		new DateTimePickDialogUtil(this, editText.getText().toString(), "yyyy-MM-dd HH:mm")
				.dateTimePicKDialogListener(editText, new DateTimePickDialogUtil.ConfirmListerer() {
					@Override
					public void timeConfirmListener(String selectedTime) {
					}
				});
	}


	/**
	 * Applies controller results to the activity, dispatching on msg.what with the payload in
	 * msg.obj.
	 */
	private static class MyHandler extends Handler {
		private final WeakReference<EditPatientInfoActivity> wkActivity;
		private EditPatientInfoActivity activity;

		public MyHandler(EditPatientInfoActivity mActivity) {
			wkActivity = new WeakReference<EditPatientInfoActivity>(mActivity);
			activity = wkActivity.get();
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case HandlerCode.GET_PATIENT_BYBARCODE_SUCCESS://条码查询患者结果
				case HandlerCode.GET_PATIENT_BYQRCOD_SUCCESS://二维码查询患者结果
					// Barcode and QR lookups share this branch. Only a QR result with no visit
					// number clears the visit number; a barcode result keeps what was typed.
					boolean isQrCode = msg.what == HandlerCode.GET_PATIENT_BYQRCOD_SUCCESS;
					PatientBean patientBean1 = (PatientBean) msg.obj;
					final LoginBean.HzListBean hz1 = patientBean1.getHZ();
					if (hz1.getJiuZhenKa() != null && !TextUtils.isEmpty(hz1.getJiuZhenKa())) {
						activity.et_id.setText(hz1.getJiuZhenKa().toString());
						activity.et_id.setSelection(hz1.getJiuZhenKa().toString().length());
						activity.patient.setJiuZhenKa(hz1.getJiuZhenKa());
					} else {
						if(isQrCode) {
							activity.et_id.setText("");
							activity.patient.setJiuZhenKa("");
						}
					}
					// The inpatient number is copied only when present, so an empty answer keeps
					// the earlier value on the patient.
					if (hz1.getZhuYuanHao() != null && !TextUtils.isEmpty(hz1.getZhuYuanHao())) {
						activity.patient.setZhuYuanHao(hz1.getZhuYuanHao());
					}
					activity.patient.setHis(hz1);
					activity.et_name.setText(hz1.getXingMing());
					if (hz1.getXingBie().equals("男")) {
						activity.rbtn_man.setChecked(true);
					} else if (hz1.getXingBie().equals("女")) {
						activity.rbtn_women.setChecked(true);
					}
					if (hz1.getHZStr23() != null && !TextUtils.isEmpty(hz1.getHZStr23())) {
						activity.etBah.setText(hz1.getHZStr23());
					}
					if (hz1.getHZStr20() != null && !TextUtils.isEmpty(hz1.getHZStr20())) {
						activity.etNation.setText(hz1.getHZStr20());
					}
					// An age such as 45岁 is cut at 岁, giving 45; other values are copied as-is,
					// and null becomes empty.
					if (hz1.getNianLing() != null && hz1.getNianLing().contains("岁")) {
						String age = hz1.getNianLing().toString().trim();
						int endIndex = age.indexOf("岁");
						activity.et_age.setText(age.substring(0, endIndex));
					} else {
						activity.et_age.setText(hz1.getNianLing() != null ? hz1.getNianLing() : "");
					}
					if (hz1.getHZStr17() != null && !TextUtils.isEmpty(hz1.getHZStr17())) {
						activity.etJjName.setText(hz1.getHZStr17());
					}
					if (hz1.getHZStr18() != null && !TextUtils.isEmpty(hz1.getHZStr18())) {
						activity.tvJjRelationHint.setText(hz1.getHZStr18());
					}
					// A non-empty ID number also checks the has-ID-card radio, which fires the
					// rg_card listener and shows the number and photo rows.
					String idCardNo = hz1.getShenFenZhengHao() != null ? hz1.getShenFenZhengHao() : "";
					if (!idCardNo.equals("")) {
						activity.et_idCard.setText(idCardNo);
						activity.rbtn_have.setChecked(true);
					}
					if (hz1.getFaBingShiJian() == null || hz1.getFaBingShiJian().toString().equals("")) {

					} else {
						// An onset time containing 1970 is treated as unset and GHTime becomes
						// empty; otherwise it is reformatted.
						if (hz1.getFaBingShiJian().toString().contains("1970")) {
							activity.GHTime = "";
						} else {
							activity.GHTime = TimeFormatUtils.StringTimeToFormatTimeString(hz1.getFaBingShiJian());
						}
					}
					//挂号或住院时间获取
					if (patientBean1.getGuaHaoTime() != null && !TextUtils.isEmpty(patientBean1.getGuaHaoTime())) {
						String guaHaoTime = patientBean1.getGuaHaoTime();
						LogUtil.w("PatientTime","获取到的挂号时间:"+guaHaoTime);
						// Slashes become dashes and the text is parsed as yyyy-MM-dd HH:mm:ss;
						// other text is parsed as yyyy-MM-dd HH:mm. The same pattern formats the
						// result, so seconds are kept only in the slash case, and a parse failure
						// leaves guahao_Time unchanged.
						if (guaHaoTime.contains("/")){
							String replace = guaHaoTime.replace("/", "-");
							SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							try {
								Date parse = sdf.parse(replace);
								activity.guahao_Time = sdf.format(parse);
								LogUtil.w("PatientTime","转换后的挂号时间:"+activity.guahao_Time);
							} catch (ParseException e) {
								e.printStackTrace();
							}

						}else {
							SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
							try {
								Date parse = sdf.parse(guaHaoTime);
								activity.guahao_Time = sdf.format(parse);
								LogUtil.w("PatientTime","转换后的挂号时间:"+activity.guahao_Time);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
					}
					// The admission time is normalised the same way into zhuYuan_Time.
					if (patientBean1.getZhuYuanTime() != null && !TextUtils.isEmpty(patientBean1.getZhuYuanTime())) {
						String zhuYuanTime = patientBean1.getZhuYuanTime();
						LogUtil.w("PatientTime","获取到的住院时间:"+zhuYuanTime);
						if (zhuYuanTime.contains("/")){
							String replace = zhuYuanTime.replace("/", "-");
							SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							try {
								Date parse = sdf.parse(replace);
								activity.zhuYuan_Time = sdf.format(parse);
								LogUtil.w("PatientTime","转换后的挂号时间:"+activity.zhuYuan_Time);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}else {
							SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
							try {
								Date parse = sdf.parse(zhuYuanTime);
								activity.zhuYuan_Time = sdf.format(parse);
								LogUtil.w("PatientTime","转换后的挂号时间:"+activity.zhuYuan_Time);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
					}
					// An empty or missing phone clears the field, unlike most fields above, which
					// keep their text.
					activity.et_phoneNumber.setText(!TextUtils.isEmpty(hz1.getDianHua()) ? hz1.getDianHua() : "");
					break;

				// The inpatient-number lookup fills the same form fields as the barcode branch
				// except visit number and phone. It also stores the returned HZStr1 on the
				// patient.
				case HandlerCode.GET_ZHUYUANHAO_INFO_SUCCESS: {
					PatientBean patientBean2 = (PatientBean) msg.obj;
					LoginBean.HzListBean hz2 = patientBean2.getHZ();
					if (hz2.getZhuYuanHao() != null && !TextUtils.isEmpty(hz2.getZhuYuanHao())) {
						activity.patient.setZhuYuanHao(hz2.getZhuYuanHao());
					}
					activity.patient.setHis(hz2);
					if (hz2.getHZStr1() != null && !TextUtils.isEmpty(hz2.getHZStr1())) {
						activity.patient.setHZStr1(hz2.getHZStr1());
					}
					activity.et_name.setText(hz2.getXingMing());
					if (hz2.getXingBie().equals("男")) {
						activity.rbtn_man.setChecked(true);
					} else if (hz2.getXingBie().equals("女")) {
						activity.rbtn_women.setChecked(true);
					}
					if (hz2.getHZStr23() != null && !TextUtils.isEmpty(hz2.getHZStr23())) {
						activity.etBah.setText(hz2.getHZStr23());
					}
					if (hz2.getHZStr20() != null && !TextUtils.isEmpty(hz2.getHZStr20())) {
						activity.etNation.setText(hz2.getHZStr20());
					}
					if (hz2.getNianLing() != null && hz2.getNianLing().contains("岁")) {
						String age2 = hz2.getNianLing().toString().trim();
						int endIndex2 = age2.indexOf("岁");
						activity.et_age.setText(age2.substring(0, endIndex2));
					} else {
						activity.et_age.setText(hz2.getNianLing() != null ? hz2.getNianLing() : "");
					}
					if (hz2.getHZStr17() != null && !TextUtils.isEmpty(hz2.getHZStr17())) {
						activity.etJjName.setText(hz2.getHZStr17());
					}
					if (hz2.getHZStr18() != null && !TextUtils.isEmpty(hz2.getHZStr18())) {
						activity.tvJjRelationHint.setText(hz2.getHZStr18());
					}
					String idCardNo2 = hz2.getShenFenZhengHao() != null ? hz2.getShenFenZhengHao() : "";
					if (!idCardNo2.equals("")) {
						activity.et_idCard.setText(idCardNo2);
						activity.rbtn_have.setChecked(true);
					}
					if (hz2.getFaBingShiJian() == null || hz2.getFaBingShiJian().toString().equals("")) {

					} else {
						if (hz2.getFaBingShiJian().toString().contains("1970")) {
							activity.GHTime = "";
						} else {
							activity.GHTime = TimeFormatUtils.StringTimeToFormatTimeString(hz2.getFaBingShiJian());
						}
					}
					if (patientBean2.getGuaHaoTime() != null && !TextUtils.isEmpty(patientBean2.getGuaHaoTime())) {
						String guaHaoTime = patientBean2.getGuaHaoTime();
						LogUtil.w("PatientTime","获取到的挂号时间:"+guaHaoTime);
						if (guaHaoTime.contains("/")){
							String replace = guaHaoTime.replace("/", "-");
							SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							try {
								Date parse = sdf.parse(replace);
								activity.guahao_Time = sdf.format(parse);
								LogUtil.w("PatientTime","转换后的挂号时间:"+activity.guahao_Time);
							} catch (ParseException e) {
								e.printStackTrace();
							}

						}else {
							SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
							try {
								Date parse = sdf.parse(guaHaoTime);
								activity.guahao_Time = sdf.format(parse);
								LogUtil.w("PatientTime","转换后的挂号时间:"+activity.guahao_Time);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
					}
					if (patientBean2.getZhuYuanTime() != null && !TextUtils.isEmpty(patientBean2.getZhuYuanTime())) {
						String zhuYuanTime = patientBean2.getZhuYuanTime();
						LogUtil.w("PatientTime","获取到的住院时间:"+zhuYuanTime);
						if (zhuYuanTime.contains("/")){
							String replace = zhuYuanTime.replace("/", "-");
							SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							try {
								Date parse = sdf.parse(replace);
								activity.zhuYuan_Time = sdf.format(parse);
								LogUtil.w("PatientTime","转换后的挂号时间:"+activity.zhuYuan_Time);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}else {
							SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
							try {
								Date parse = sdf.parse(zhuYuanTime);
								activity.zhuYuan_Time = sdf.format(parse);
								LogUtil.w("PatientTime","转换后的挂号时间:"+activity.zhuYuan_Time);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
					}
					break;
				}

				// A successful save hands RESULT_OK to the caller and closes the screen.
				case HandlerCode.UPDATE_PATIENT_INFO_SUCCESS:
					activity.setResult(RESULT_OK);
					activity.finish();
					break;

				case HandlerCode.ADDFUJIAN_SUCCESS://上传附件成功
					// Each uploaded file name up to its first dot becomes its id, so abc.jpg gives
					// abc. Ids and attachments are appended together to keep both lists aligned,
					// then idCardStr is rebuilt.
					List<FuJian> fuJianList = new ArrayList<>();
					fuJianList = (List<FuJian>) msg.obj;
					switch (activity.type) {
						case "ID_CARD":
							for (int i = 0; i < fuJianList.size(); i++) {
								activity.idCard_fujianUUids.add(fuJianList.get(i).getFJMingCheng().substring(0,fuJianList.get(i).getFJMingCheng().indexOf(".")));
							}
							if (fuJianList != null) {
								activity.idCardList.addAll(fuJianList);
								activity.idCardStr = listToString(activity.idCard_fujianUUids);
								LogUtil.d("PatientFile", "saoMiaoJianStr:" + activity.idCardStr);
								activity.idCardAdapter.notifyDataSetChanged();
							}
							break;
					}
					break;
				case HandlerCode.DELETEFJ_SUCCESS://删除附件成功
					// Acts only for the BLRY type: the first attachment whose FJStr1 equals the
					// deleted file name is removed along with the id at the same index, then
					// idCardStr is rebuilt.
					if (msg.obj != null) {
						String DCWenJian = (String) msg.obj;
						switch (activity.type) {
							case "BLRY":
								for (int i = 0; i < activity.idCardList.size(); i++) {
									FuJian f = activity.idCardList.get(i);
									if (f.getFJStr1().equals(DCWenJian)) {
										activity.idCardList.remove(f);
										activity.idCard_fujianUUids.remove(i);
										break;
									}
								}
								activity.idCardStr = listToString(activity.idCard_fujianUUids);
								activity.idCardAdapter.notifyDataSetChanged();
								break;
						}
					}
					break;
				case HandlerCode.SELECTFJ_SUCCESS://查询附件

					// Server attachments are kept only when tagged ID_CARD and their FJStr1 occurs
					// in HZStr43, so files no longer listed there stay out of the grid. The test
					// is a substring match on the comma-joined string.
					List<FuJian> fujianListFromService = (List<FuJian>) msg.obj;
					if (fujianListFromService.size() > 0) {

						for (int i = 0; i < fujianListFromService.size(); i++) {
							switch (fujianListFromService.get(i).getFJStr5()) {

								case "ID_CARD":
									if (activity.patient != null && activity.patient.getHZStr43() != null) {
										if (activity.patient.getHZStr43().contains(fujianListFromService.get(i).getFJStr1())) {
											activity.idCardList.add(fujianListFromService.get(i));
											activity.idCard_fujianUUids.add(fujianListFromService.get(i).getFJMingCheng().substring(0, fujianListFromService.get(i).getFJMingCheng().indexOf(".")));

										}
										activity.idCardStr = listToString(activity.idCard_fujianUUids);
										LogUtil.d("PatientFile", "saoMiaoJianStr:" + activity.idCardStr);
									}
									break;

							}
						}
						if (activity.idCardList.size() > 0) {
							activity.idCardAdapter.notifyDataSetChanged();
						}
					}
					break;
				case HandlerCode.GetWanDaiZhuangTai_SUCCESS://腕带状态
					// Empty text and the literal string null both count as no status; a real
					// status is shown and stored in the static strapsStr.
					if (msg.obj != null && !"".equals(msg.obj) && !"null".equals(msg.obj)) {
						strapsStr = (String) msg.obj;
						activity.tvWdState.setText(strapsStr);
					} else {
						strapsStr = "";

					}
					break;
				case HandlerCode.GetWanDaiZhuangTai_FAILED:
					ToastUtil.show(activity, "获取状态失败", Toast.LENGTH_SHORT);
					break;
				default:
					break;
			}
		}
	}


}
