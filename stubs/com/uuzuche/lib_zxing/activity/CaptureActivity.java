// Stand-in for lib_zxing (com.uuzuche.lib_zxing): scans a QR/bar code from a camera photo or a chosen image with zxing core and returns result_type (1 decoded, 2 failed) and result_string.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = 2;

    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_IMAGE = 2;
    private static final int MAX_SIDE = 1600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // In place of lib_zxing's live camera preview, a dialog offers one photo or one gallery
        // image, and that single image is decoded once.
        new AlertDialog.Builder(this)
                .setTitle("扫描二维码")
                .setItems(new String[]{"拍照扫描", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
                    } else {
                        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                                .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_IMAGE);
                    }
                })
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == REQUEST_PHOTO && data.getExtras() != null) {
            // Without an output URI the camera app returns only a small thumbnail under "data", so
            // small codes decode less often than from live frames.
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_IMAGE && data.getData() != null) {
            bitmap = load(data.getData());
        }
        String text = bitmap == null ? null : decode(bitmap);
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, text != null ? RESULT_SUCCESS : RESULT_FAILED);
        bundle.putString(RESULT_STRING, text != null ? text : "");
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        for (BinaryBitmap image : new BinaryBitmap[]{
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source))}) {
            try {
                return reader.decode(image, hints).getText();
            } catch (NotFoundException e) {
                reader.reset();
            }
        }
        return null;
    }
}
