/*
 * Shows a three-column grid of card-reading options and launches the matching capture screen for
 * the chosen one. The options are the ID card, medical-insurance card, bank card, visit QR code
 * and emergency QR code, and stored login and user settings decide which ones appear. ID card and
 * card photos go through the Baidu OCR CameraActivity, which writes to the file from
 * FileUtil.getSaveFile. QR codes go through the zxing CaptureActivity. onActivityResult turns each
 * capture into a result code and extras for the caller and finishes: 1 for a QR bundle, 2 for the
 * ID card, 3 for the insurance card and 4 for the bank card. An OCR access token is requested
 * through the licence when the screen is created.
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.ReadCardAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.config.RequestCode;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

public class ReadCardActivity extends BaseActivity implements View.OnClickListener, ReadCardAdapter.OnItemClick {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_read_jiuzhen)
    ImageView iv_read_jiuzhen;
    @BindView(R.id.iv_read_idcard)
    ImageView iv_read_idcard;
    @BindView(R.id.iv_read_yibao)
    ImageView iv_read_yibao;
    @BindView(R.id.iv_read_bank)
    ImageView iv_read_bank;
    @BindView(R.id.rv_read_icon)
    RecyclerView rvReads;

    /**
     * Private request codes for the three camera launches, matched again in onActivityResult. The
     * QR scans use codes from RequestCode instead.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_GENERAL_BASIC = 103;
    private static final int REQUEST_CODE_BANKID = 104;

    private boolean hasGotToken = false;
    private int REQUEST_AUTOTEST = 17;
    private ReadCardAdapter adapter;
    /**
     * Icon resources shown in the grid. The same array is used in onItemClick to map a tapped
     * position to its action, so its order is the display order.
     */
    private int[] items;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "读取卡证");
        initAccessToken();

        // Later rules overwrite earlier ones. For example, a bank-card flag of "true" with shoufei
        // "false" ends with the third rule: ID card, insurance card and emergency QR. The user
        // group "院前急救" gets the same three options, whatever the other flags are.
        items = new int[]{R.mipmap.read_idcard, R.mipmap.read_yibao, R.mipmap.read_banks, R.mipmap.read_jiuzhen, R.mipmap.read_jijiuka};
        if (!"true".equals(SpUtil.getLoginInfo().getIsSheBaoKa())){
            items = new int[]{R.mipmap.read_idcard, R.mipmap.read_yibao, R.mipmap.read_jiuzhen, R.mipmap.read_jijiuka};
        }
        if (SpUtil.getShoufei() != null && !SpUtil.getShoufei().equals("true")){
            items = new int[]{R.mipmap.read_idcard, R.mipmap.read_yibao, R.mipmap.read_jijiuka};
        }
        if (SpUtil.getUserInfo().getUGCode().equals("院前急救")){
            items =  new int[]{R.mipmap.read_idcard, R.mipmap.read_yibao, R.mipmap.read_jijiuka};
        }
        // Three columns, so lists of three options fill one row.
        rvReads.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new ReadCardAdapter(context, R.layout.item_read_card, items);
        adapter.setItemClick(this);
        rvReads.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Nothing is launched unless the camera permission helper reports the permission
        // available. Otherwise the tap is simply dropped.
        if (!PermissionHelper.applyPermissionWithExplain(this, Manifest.permission.CAMERA, null)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_read_idcard:
                Intent intent = new Intent(ReadCardActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("nativeToken",
                        OCR.getInstance(this).getLicense());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("contentType",
                        "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.iv_read_jiuzhen:
                startActivityForResult(new Intent(this, CaptureActivity.class), RequestCode.SCAN_QRCODE);
                break;
            case R.id.iv_read_yibao:
                Intent intent1 = new Intent(ReadCardActivity.this, CameraActivity.class);
                intent1.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent1.putExtra("contentType", "general");
                startActivityForResult(intent1, REQUEST_CODE_GENERAL_BASIC);
                break;
            case R.id.iv_read_bank:
                Intent intent2 = new Intent(ReadCardActivity.this, CameraActivity.class);
                intent2.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent2.putExtra("contentType", "general");
                startActivityForResult(intent2, REQUEST_CODE_BANKID);
                break;
        }
    }

    // 用licence方式获取token
    private void initAccessToken() {
        // Requests the OCR token with the app's licence. Success only sets hasGotToken, and
        // failure logs the error and shows a toast. Neither outcome blocks the grid.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                ToastUtil.showShort("licence方式获取token失败");
            }
        }, getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QR results are accepted whatever the result code, but both the data intent and its
        // extras bundle must be present. Otherwise nothing is returned, and the screen stays open.
        if (requestCode == RequestCode.SCAN_QRCODE_JIU_ZHEN || requestCode == RequestCode.SCAN_QRCODE_JI_JIU) {
            if (null == data) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            Intent intent = new Intent();
            // The request code is added to the scanner's own bundle, so the caller can tell a
            // visit-card scan from an emergency-card scan inside one result code, 1.
            bundle.putInt("qr_type", requestCode);
            intent.putExtra("qrcode",bundle);
            LogUtil.d("dev","bundle1" + bundle.getInt("result_type"));
            setResult(1, intent);
            finish();
        }


        // The captured image path is rebuilt from FileUtil.getSaveFile rather than read from the
        // result, which relies on it matching the outputFilePath passed at launch.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    Intent intent = new Intent();
                    // "IDCardFront" maps to type "front" and "IDCardBack" to "back". Any other
                    // non-empty content type still returns code 2, but with no extras.
                    if ("IDCardFront".equals(contentType)) {
                        intent.putExtra("type", "front");
                        intent.putExtra("idcard", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        intent.putExtra("type", "back");
                        intent.putExtra("idcard", filePath);
                    }
                    setResult(2, intent);
                    finish();
                }
            }
        }
        // Insurance-card photo: returns the saved file path under "yibao" with result code 3.
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Intent intent = new Intent();
                intent.putExtra("yibao", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                setResult(3, intent);
                finish();
            }
        }
        // Bank-card photo: returns the saved file path under "bank" with result code 4.
        if (requestCode == REQUEST_CODE_BANKID && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Intent intent = new Intent();
                intent.putExtra("bank", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                setResult(4, intent);
                finish();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_readcard;
    }

    @Override
    public void onItemClick(int position) {
        if (!PermissionHelper.applyPermissionWithExplain(this, Manifest.permission.CAMERA, null)) {
            return;
        }
        // The switch runs on the icon at the tapped position, not on the position, so it stays
        // correct however the filter in onCreate shortened the list. For example, in the
        // three-option list position 2 is read_jijiuka.
        switch (items[position]) {
            // Only the ID card launch passes the OCR licence as nativeToken and enables native
            // mode. The insurance and bank cards use the "general" content type.
            case R.mipmap.read_idcard:
                Intent intent = new Intent(ReadCardActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("nativeToken",
                        OCR.getInstance(this).getLicense());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("contentType",
                        "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.mipmap.read_jiuzhen:
                startActivityForResult(new Intent(this, CaptureActivity.class), RequestCode.SCAN_QRCODE_JIU_ZHEN);
                break;
            case R.mipmap.read_yibao:
                Intent intent1 = new Intent(ReadCardActivity.this, CameraActivity.class);
                intent1.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent1.putExtra("contentType", "general");
                startActivityForResult(intent1, REQUEST_CODE_GENERAL_BASIC);
                break;
            case R.mipmap.read_banks:
                Intent intent2 = new Intent(ReadCardActivity.this, CameraActivity.class);
                intent2.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent2.putExtra("contentType", "general");
                startActivityForResult(intent2, REQUEST_CODE_BANKID);
                break;
            // Emergency-card QR scan. Its request code is one of the two codes that
            // onActivityResult returns as a QR bundle.
            case R.mipmap.read_jijiuka:
                startActivityForResult(new Intent(this, CaptureActivity.class), RequestCode.SCAN_QRCODE_JI_JIU);
                break;
        }
    }
}
