/*
 * Shows a full-screen preview of a drawable resource passed in through the launching intent, and
 * lets the user save a bundled sample image to shared storage. start() packs the resource id into
 * the intent, and onCreate reads it back through initIntentData and displays it. Tapping the image
 * closes the screen without an animation. The save button is throttled by isFastSaveClick.
 * save_sao_miao_jian_sample then copies the asset to a downloads folder, registers it with the
 * media store and asks the media scanner to index it.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class PreviewImageActivity extends AppCompatActivity {

    /**
     * Intent extra key shared by start() and initIntentData(). Both must use the same key, or the
     * preview falls back to resource id 0.
     */
    private static final String EXTRA_IMG_RES = "imgRes";

    private ImageView iv_preview;
    private TextView tv_save_image;

    private int imgRes = 0;
    /**
     * Time of the last accepted save click in epoch milliseconds. Starting at 0 lets the first
     * click pass.
     */
    private long saveClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);

        // Must run before setImageResource below, because imgRes stays 0 until the intent has been
        // read.
        initIntentData();

        iv_preview = findViewById(R.id.iv_preview);
        tv_save_image = findViewById(R.id.tv_save_image);

        iv_preview.setImageResource(imgRes);

        iv_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        });

        tv_save_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {
                    return;
                }
                save_sao_miao_jian_sample();
            }
        });
    }

    private boolean isFastSaveClick() {
        long curClickTime = System.currentTimeMillis();
        // Only accepted clicks move saveClickTime, so repeated rejected taps do not extend the
        // wait. With a wait of 1000 ms, clicks at 0, 400 and 1100 ms are accepted, rejected and
        // accepted.
        if ((curClickTime - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = curClickTime;
        return false;
    }

    private void initIntentData() {
        if(getIntent() != null) {
            imgRes = getIntent().getIntExtra(EXTRA_IMG_RES, 0);
        }
    }

    public static void start(Context context, int imgRes) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra(EXTRA_IMG_RES, imgRes);
        context.startActivity(intent);
    }

    public void save_sao_miao_jian_sample() {
        try {
            InputStream inputStream = getAssets().open("doc/sao_miao_jian_sample.png");
            String filePath = PathUtils.getExternalDownloadsPath() + "/shenqingshu.png";
            // Tries the public downloads folder first. If writing there fails, it retries in the
            // app's own download folder with a freshly opened asset stream, so the copy starts
            // from the first byte.
            if (!FileIOUtils.writeFileFromIS(filePath, inputStream)) {
                filePath = PathUtils.getExternalAppDownloadPath() + "/shenqingshu.png";
                inputStream = getAssets().open("doc/sao_miao_jian_sample.png");
                if (!FileIOUtils.writeFileFromIS(filePath, inputStream)) {
                    ToastUtil.showLong("保存失败");
                    return;
                } else {
                    ToastUtil.showLong("文件已保存到 " + filePath + " 目录");
                }
            } else {
                ToastUtil.showLong("文件已保存到 " + filePath + " 目录");
            }

            // Reached only after one of the two writes succeeded, since a double failure returns
            // above. A media-store insertion failure is logged but does not stop the scanner
            // broadcast.
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), filePath, "shenqingshu.png", null);
                LogUtil.d("zxq", "insertImage succ");
            } catch (FileNotFoundException e) {
                LogUtil.d("zxq", "insertImage fail e:" + e.getMessage());
                e.printStackTrace();
            }
            // 最后通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        } catch(Exception e) {
            // Any other failure, such as an asset that cannot be opened, ends here with a log
            // entry and no toast.
            LogUtil.e("zxq", "save_sao_miao_jian_sample e:" + e.getMessage());
        }
    }
}
