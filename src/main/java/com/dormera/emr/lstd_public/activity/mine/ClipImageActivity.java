/*
 * Lets the user crop an image and hands the crop back to the calling screen. A caller starts the
 * activity with goToClipActivity, or with the intent from getClipIntent, which carries the image
 * URI as intent data and a clip type. onCreate reads the type and wires the back and save buttons.
 * onResume reloads the image into the crop view each time the screen returns to the front. Save is
 * throttled by the time of the last accepted click. It then crops, writes a JPEG into the app
 * cache directory and returns that file's URI with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.image.ClipViewLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪图片
 */
public class ClipImageActivity extends AppCompatActivity implements View.OnClickListener {

    private ClipViewLayout mClipViewLayout;
    private static final String TAG = "ClipImageActivity";
    private ImageView mBack;
    private TextView mBtnOk;
    private int mType;
    /**
     * Request code passed to startActivityForResult, so the caller can match this screen's result
     * in onActivityResult.
     */
    public static final int REQ_CLIP_AVATAR = 0x32;
    public static final String TYPE = "type";
    private long saveClickTime = 0;

    /**
     * 跳转到裁剪页面
     * @param activity 上下文
     * @param uri 图片地址
     */
    public static void goToClipActivity(Activity activity, Uri uri) {
        activity.startActivityForResult(getClipIntent(activity, uri), REQ_CLIP_AVATAR);
    }

    public static Intent getClipIntent(Activity activity, Uri uri) {
        Intent intent = new Intent();
        intent.setClass(activity, ClipImageActivity.class);
        // Type 2 equals the default that onCreate uses, so an intent without this extra behaves
        // the same way.
        intent.putExtra(TYPE, 2);
        intent.setData(uri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        mType = getIntent().getIntExtra(TYPE, 2);
        Log.i(TAG, "onCreate: mType =" + mType);
        initView();
        // This must come after initView, because mClipViewLayout is only assigned there.
        mClipViewLayout.setClipType(mType);
    }

    public void initView() {
        mClipViewLayout = findViewById(R.id.clipViewLayout);
        mBack = findViewById(R.id.iv_back);
        mBtnOk = findViewById(R.id.btn_save);
        mBack.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The image and type are applied again on every resume, not only on creation, so the crop
        // view is refilled from the intent data whenever the screen comes back.
        mClipViewLayout.setVisibility(View.VISIBLE);
        mClipViewLayout.setClipType(mType);
        mClipViewLayout.setImageSrc(getIntent().getData());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_save:
                //防抖
                if (this.isFastSaveClick())
                    return;
                generateUriAndReturn();
                break;

            default:
                break;
        }
    }
    /**
     * 防连续点击（防抖）
     */
    private boolean isFastSaveClick() {
        // saveClickTime starts at 0, so the first click always passes. Only accepted clicks update
        // it, so rejected clicks do not extend the wait.
        long time = System.currentTimeMillis();
        long timeD = time - saveClickTime;
        if (timeD < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = time;
        return false;
    }
    private void generateUriAndReturn() {
        // If cropping yields no bitmap, the method returns early: the screen stays open and no
        // result is set.
        Bitmap zoomedCropBitmap = mClipViewLayout.clip();

        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }
        // The millisecond timestamp in the name gives each save its own file in the cache
        // directory.
        Uri mSaveUri = Uri.fromFile(new File(getCacheDir(),
            "cropped_" + System.currentTimeMillis() + ".jpg"));

        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // Writes the crop as a JPEG at quality 90 out of 100.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
            } finally {
                // The stream is closed in finally, so it is released even when compression or
                // opening throws.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            Intent intent = new Intent();
            intent.setData(mSaveUri);
            // The caller reads the saved file's URI from the result intent's data.
            setResult(RESULT_OK, intent);

            // 裁剪后返回前一个页面
            finish();
        }

    }
}
