/*
 * Shows one patient's summary screen: a line with name, sex and age, a FAST-ED line, a QR code
 * built from the patient and user ids, and a chronometer counting up from the stored onset time.
 * onCreate sets the toolbar title to the patient's name, then calls initData and initTime in that
 * order. Both read the inherited patient field and the state returned by SpUtil.getPatientState().
 * onPause calls finish(), so the screen is closed as soon as it loses focus.
 */
package com.dormera.emr.lstd_public.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReplacementActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_replacement;
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_dycode)
    ImageView iv_dycode;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_info)
    TextView tv_info;

    @BindView(R.id.tv_fast)
    TextView tv_fast;

    @BindView(R.id.ct_dyjj_shijian)
    Chronometer ct_dyjj_shijian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, patient.getXingMing());
        initData();
        initTime(patient);
    }

    private void initData() {
        String sex = "未知";
        // Only the exact strings "女" and "男" are shown as given; any other value shows "未知". A
        // null XingBie would throw here because equals is called on it.
        if (patient.getXingBie().equals("女")) {
            sex = "女";
        } else if (patient.getXingBie().equals("男")) {
            sex = "男";
        }
        String xingming = patient.getXingMing();
        // Example: name "张三", sex "男", age 65 gives "张三  男  65岁", with two spaces between the
        // parts.
        tv_info.setText(xingming + "  " + sex + "  " + patient.getNianLing() + "岁");
        String fastEd = SpUtil.getPatientState().getFast_ED();
        if(fastEd!=null&&!TextUtils.isEmpty(fastEd)){
            // When the stored value holds a full-width comma, only the part before the first comma
            // is shown, with a "FAST-ED:" prefix: "3，x" becomes "FAST-ED:3". Without a comma the
            // raw value is shown and no prefix is added.
            if(fastEd.contains("，")){
                String[] split = fastEd.split("，");
                tv_fast.setText("FAST-ED:"+split[0]);
            }else{
                tv_fast.setText(fastEd);
            }
        }else{
            tv_fast.setText("FAST-ED:"+"暂未评分");
        }
        // The QR content reads "JJHZID:<HZID>;<nickname>,<user code>". If encoding fails the
        // bitmap is null, and setImageBitmap(null) leaves the image view empty.
        Bitmap bitmap = encodeAsBitmap("JJHZID:" + patient.getHZID() + ";" + SpUtil.getUserInfo().getUNickName() + "," + SpUtil.getUserInfo().getUUCode());
        iv_dycode.setImageBitmap(bitmap);
    }


    /**
     * Encodes content as a square QR code as wide as the display in pixels and returns it as a
     * black-on-white ARGB bitmap. It returns null when encoding throws, since bitmap is never
     * assigned in that case.
     */
    public Bitmap encodeAsBitmap(String content) {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        Bitmap bitmap = null;
        try {
            int width = getWindowManager().getDefaultDisplay().getWidth();
            result = writer.encode(content, BarcodeFormat.QR_CODE, width, width);
            int w = result.getWidth();
            int h = result.getHeight();
            int[] pixels = new int[w * h];
            for (int j = 0; j < h; j++) {
                // Pixels are stored row by row, so with w=3 the module at (i=1, j=2) lands at
                // index 7. This matches the stride w passed to setPixels.
                int offset = j * w;
                for (int i = 0; i < w; i++) {
                    pixels[offset + i] = result.get(i, j) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException iae) {
            return null;
        }
        return bitmap;
    }

    /**
     * 初始化计时器
     */
    public void initTime(LoginBean.HzListBean hzBean) {
        PatientTime patientTime = SpUtil.getPatientState();
        if (patientTime.getFaBingShiJian() != null && !"".equals(patientTime.getFaBingShiJian())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date d = null;
            try {
                // Rewrites "T" and "/" so both ISO-style and slash dates fit the "yyyy-MM-dd
                // HH:mm" pattern; trailing seconds are ignored. A parse failure leaves d null.
                d = sdf.parse(patientTime.getFaBingShiJian().replace("T", " ").replace("/", "-"));//格式化
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing failed, the method returns without touching the chronometer, which keeps
            // its layout default.
            if (d == null) {
                System.currentTimeMillis();
                return;
            }
            // d is non-null here, so start is its epoch-millisecond value. Of the fallback checks,
            // only an exact 0 can match, and it substitutes the current time, which makes the
            // elapsed time zero.
            String start = d.getTime() + "";//获取准确时间戳
            if (start == null || start.equals("") || start.equals("null") || start.equals("0")) {//如果没时间戳就拿系统时间上去
                start = System.currentTimeMillis() + "";//系统时间
            }
            // Converts the wall-clock gap into the elapsedRealtime base that Chronometer uses.
            // Example: onset 10:00 and now 10:30 give time=1,800,000 ms, and the display starts at
            // 30:00. An onset in the future makes time negative.
            long time = new Date().getTime() - Long.parseLong(start);//系统时间戳-获得的时间戳
            //设置计时起点
            ct_dyjj_shijian.setBase(SystemClock.elapsedRealtime() - time);
            //启动
            ct_dyjj_shijian.start();
            // The clock keeps running only when HZState is empty, is "0", "2" or "5", or
            // Config.isCanEdit is true. Otherwise it is stopped right away and shows a frozen
            // elapsed value. The state is read from patient; hzBean is only checked for null.
            if (hzBean != null) {
                if (StringUtil.isEmpty(patient.getHZState())) {

                } else {
                    if (patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5") || Config.isCanEdit) {

                    } else {
                        ct_dyjj_shijian.stop();
                    }
                }
            }
        } else {
            long base = System.currentTimeMillis();
            ct_dyjj_shijian.setBase(SystemClock.elapsedRealtime());//设置时间
            ct_dyjj_shijian.stop();
            ct_dyjj_shijian.setText("暂无时间");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
