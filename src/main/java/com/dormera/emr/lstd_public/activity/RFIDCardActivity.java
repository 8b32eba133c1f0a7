/*
 * Lets the logged-in user read, write or clear identity data on a MIFARE Classic card over NFC. A
 * button or radio choice stores an operation code in type and shows a prompt. While the activity
 * is resumed, foreground dispatch routes each scanned tag to onNewIntent, which passes it to
 * resolveIntent. resolveIntent first reads seven fixed blocks into the shared list. Depending on
 * the code, it then shows those values, writes the user's profile fields when block 1 is empty, or
 * blanks all seven blocks. Every block access first authenticates its sector with the default key
 * A.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.ScreenOrientationActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class RFIDCardActivity extends ScreenOrientationActivity {

    private Toolbar toolbar;
    private PendingIntent mPendingIntent;
    private NfcAdapter nfcAdapter;
    private IntentFilter[] mIntentFilters;
    private String[][] mTechList;
    private Button readCard,writeDoctor,clearCard;
    private LinearLayout layout_cardResult;
    private TextView tv_readType,tv_readResult;
    private RadioGroup rfidRadioGroup;
    /**
     * Prompt asking the user to place the card on the NFC area; it is shown when an operation is
     * chosen and dismissed once a scan completes that operation.
     */
    private AlertDialog alertDialog1;

    /**
     * Pending operation: -1 means none chosen, 0 is read, 1 is write user data, 3 is clear.
     * resolveIntent resets it to -1 after a handled operation, so each later scan needs a fresh
     * choice.
     */
    private int type = -1;

    /**
     * Strings decoded from the last read of blocks 1, 2, 4, 5, 6, 8 and 9, in that order. It is
     * cleared at the start of each read or write pass, so it holds fewer than seven entries when
     * authentication gives up early.
     */
    List<String> list = new ArrayList<>();

    /**
     * Profile loaded once in onCreate; its fields supply the data for writes and the group check
     * in checkNfc.
     */
    private LoginBean.UserBean userBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_rfidcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("RFID卡配置");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        //处理nfc intent的pendingintent NfcAdapter.EXTRA_TAG
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        IntentFilter intentFilter = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        try {
            intentFilter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        mIntentFilters = new IntentFilter[]{
                intentFilter
        };
        mTechList = new String[][]{new String[]{MifareClassic.class.getName()}};
        // checkNfc reads userBean, so the profile must be loaded before that call.
        userBean = SpUtil.getUserInfo();
        checkNfc();
        readCard = (Button)findViewById(R.id.readCard);
        writeDoctor = (Button)findViewById(R.id.writeDoctor);
        clearCard = (Button)findViewById(R.id.clearCard);
        layout_cardResult = (LinearLayout)findViewById(R.id.layout_cardResult);
        tv_readType = (TextView)findViewById(R.id.tv_readType);
        tv_readResult = (TextView)findViewById(R.id.tv_readResult);
        rfidRadioGroup = (RadioGroup)findViewById(R.id.rfidRadioGroup);
        alertDialog1 = new AlertDialog.Builder(this)
                .setTitle("提示")//标题
                .setMessage("请将贴片放在NFC感应区")//内容
                .setCancelable(true)
                .create();
        // Checked ids are compared with the same ids the three buttons use, so selecting an entry
        // and clicking a button set the same operation code.
        rfidRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.readCard){
                    type = 0;
                    alertDialog1.show();
                }else if(i == R.id.writeDoctor){
                    type = 1;
                    alertDialog1.show();
                }else if(i == R.id.clearCard){
                    type = 3;
                    alertDialog1.show();
                }
            }
        });
        readCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                alertDialog1.show();
            }
        });
        writeDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                alertDialog1.show();
            }
        });
        clearCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                alertDialog1.show();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only the three NFC discovery actions are handled; tag I/O failures, such as the card
        // leaving the field, are only printed.
        String action = intent.getAction();
        "".getBytes();
        // 通过Intent.ACTION_TECH_DISCOVERED的方式来启动NFC的话，一定要设置Activity的启动模式为singleTop，不然每次扫描都会调起一个新的Activity
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            try {
                resolveIntent(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void resolveIntent(Intent intent) throws IOException {
        Tag t = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // get returns null when the tag is not MIFARE Classic or the device cannot handle it; this
        // is reported before the operation code is checked.
        MifareClassic mfc = MifareClassic.get(t);
        if (mfc == null) {
            ToastUtil.show(RFIDCardActivity.this,"扫描的不是RFID卡片", Toast.LENGTH_SHORT);
            return;
        }
        if(-1 == type){
            ToastUtil.show(RFIDCardActivity.this,"请选择操作类型",Toast.LENGTH_SHORT);
            return;
        }
        if (!mfc.isConnected()) {
            mfc.connect();
        }
        // Every operation, including write and clear, begins with a full read, so the current card
        // contents decide what happens next.
        performReadandWrite(mfc);
        // Fewer than six strings means the attempt budget ran out before block 8 was read, so
        // index 5 would be missing.
        if (list.size() < 6) {
            ToastUtil.show(RFIDCardActivity.this,"读取卡片失败，请重试", Toast.LENGTH_SHORT);
            return;
        }
        // Writes store the nickname in block 1, so a non-empty first entry marks the card as
        // already written. An all-zero block decodes to a zero-length string.
        String sha1 = list.get(0);
        String shiMing  = list.get(4);
        String pinYin  = list.get(5);
        switch (type){
            case 0:
                type = -1;
                alertDialog1.dismiss();
                if(sha1 != null && !TextUtils.isEmpty(sha1)){
                    layout_cardResult.setVisibility(View.VISIBLE);
                    tv_readType.setText("读取成功");
                    tv_readResult.setText(sha1+pinYin+"    "+shiMing);
                }else{
                    Toast.makeText(this, "空卡片，请先写入数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // The seven slots map one-to-one onto blocks 1, 2, 4, 5, 6, 8 and 9. Nickname goes
                // to block 1, name to block 6, group code to block 8 and the stored password to
                // block 9; blocks 2, 4 and 5 receive zeros.
                String[] keyStrings = new String[]{"", "", "", "", "", "", ""};
                keyStrings[0] = userBean.getUNickName();
                keyStrings[4] = userBean.getUName() ;
                keyStrings[5] = userBean.getUGCode();
                keyStrings[6] = SpUtil.getPassWord();
                // With no stored password the write stops before type is reset, so the write
                // choice stays active and the next scan tries again.
                if("".equals(keyStrings[6])){
                    ToastUtil.show(RFIDCardActivity.this,"密码写入失败,请使用账号密码登录后再次写入", Toast.LENGTH_SHORT);
                    alertDialog1.dismiss();
                    return;
                }
                type = -1;
                alertDialog1.dismiss();
                // Writing proceeds only when block 1 is empty; otherwise the existing values are
                // shown and the card must be cleared first.
                if(sha1 != null && !TextUtils.isEmpty(sha1)){
                    layout_cardResult.setVisibility(View.VISIBLE);
                    tv_readType.setText("信息已存在，请先清除数据");
                    tv_readResult.setText(pinYin+"    "+shiMing);
                }else{
                    performReadandWrite1(mfc,keyStrings);
                }
                break;
            case 2:
                type = -1;
                return;
            case 3:
                type = -1;
                alertDialog1.dismiss();
                // Clearing does not reread the card, so list still holds the values read before
                // the wipe.
                performReadandWrite2(mfc);
                layout_cardResult.setVisibility(View.GONE);
                break;
            case -1:
                ToastUtil.show(RFIDCardActivity.this,"请选择操作类型",Toast.LENGTH_SHORT);
                break;
        }
    }

    //读写块的方法
    private void performReadandWrite(MifareClassic mExchanger) throws IOException {
        // Clearing first means the list size shows how many blocks were actually read, which
        // resolveIntent checks.
        list.clear();
        // Blocks 0, 3 and 7 are skipped: on a MIFARE Classic 1K card, block 0 holds manufacturer
        // data and every fourth block is a sector trailer holding keys. What remains are seven
        // data blocks across sectors 0 to 2.
        int[] index = {1, 2, 4, 5, 6, 8, 9};//读某个扇区的块加到集合里
        // count is shared by all seven blocks, so the whole pass allows 101 authentication
        // attempts in total. For example, if block 1 fails 101 times, every later block breaks on
        // its first check and the list stays empty.
        int count = 0;
        for (int i = 0; i < index.length; i++) {
            boolean authenticated;
            // Authentication is retried on the same block until it succeeds or the shared budget
            // runs out; a success reads the block and ends the retries.
            do {
                if(count>100){
                    Log.w("Quinn", index[i] + "---break");
                    break;
                }
                count ++;
                Log.w("Quinn", count + "---count");
                authenticated = mExchanger.authenticateSectorWithKeyA(mExchanger.blockToSector(index[i]),
                        MifareClassic.KEY_DEFAULT);
                if (authenticated) {
                    Log.w("Quinn", index[i] + "---KEY_DEFAULT成功");
                    byte[] bytes = readBlock(mExchanger, index[i]);//调用读某个扇区的块的方法
                    list.add(convertBytes2String(bytes));//byte数组转成string字符串
                }
            } while (!authenticated);
        }
    }

    //写卡片
    private void performReadandWrite1(MifareClassic mExchanger,String[] values) throws IOException {
        // Writes values[i] to the i-th block of the same layout as 16 bytes, using the same shared
        // 101-attempt budget; blocks reached after the budget runs out are left unchanged. It
        // clears list too, so the list is empty until the next scan.
        list.clear();
        int[] index = {1, 2, 4, 5, 6, 8, 9};//写入的块
        int count = 0;
        for (int i = 0; i < index.length; i++) {
            boolean authenticated;
            do {
                if(count>100){
                    Log.w("Quinn", index[i] + "---break");
                    break;
                }
                count ++;
                Log.w("Quinn", count + "---count");
                authenticated = mExchanger.authenticateSectorWithKeyA(mExchanger.blockToSector(index[i]),
                        MifareClassic.KEY_DEFAULT);
                if (authenticated) {
                    Log.w("Quinn", index[i] + "---KEY_DEFAULT成功");
                    byte[] bytes = convertString2Bytes(values[i]);//string转byte数组
                    writeBlock(mExchanger, index[i], bytes); //写某个扇区的那个块的方法
                }
            } while (!authenticated);
            // The result text is set after each block from values: nickname, name and group code.
            tv_readResult.setText(values[0]+"    "+values[4] + "    "+values[5]);
            layout_cardResult.setVisibility(View.VISIBLE);
            tv_readType.setText("写入成功");
        }
    }

    //清空卡片
    private void performReadandWrite2(MifareClassic mExchanger) throws IOException {
        // Blanks each of the seven blocks with 16 zero bytes under the same shared attempt budget;
        // the toast follows the loop.
        int[] index = {1, 2, 4, 5, 6, 8, 9};//清空的块
        int count = 0;
        for (int i = 0; i < index.length; i++) {
            boolean authenticated;
            do {
                if(count>100){
                    Log.w("Quinn", index[i] + "---break");
                    break;
                }
                count ++;
                Log.w("Quinn", count + "---count");
                authenticated = mExchanger.authenticateSectorWithKeyA(mExchanger.blockToSector(index[i]),
                        MifareClassic.KEY_DEFAULT);
                if (authenticated) {
                    Log.w("Quinn", index[i] + "---KEY_DEFAULT成功");
                    byte[] bytes = convertString2Bytes("");//string转byte数组
                    writeBlock(mExchanger, index[i], bytes); //写某个扇区的那个块的方法
                }
            } while (!authenticated);
        }
        Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * 读取指定扇区的指定块的方法
     */
    private String performRead(MifareClassic mExchanger, int index) throws IOException {
        // Reads one block independently of list, with a single authentication attempt and no
        // retry. It returns null when authentication fails or an IOException is caught.
        if (!mExchanger.isConnected()) {
            mExchanger.connect();
        }
        String value = null;
        //根据index值得到该块index值对应的扇区位置
        int findSector = mExchanger.blockToSector(index);
        //验证 Authenticate
        try {
            if (mExchanger.authenticateSectorWithKeyA(findSector, MifareClassic.KEY_DEFAULT)) {
                //若验证成功，则读取数据。Read successfully
                byte[] dataBytes = readBlock(mExchanger, index);
                value = convertBytes2String(dataBytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }


    //读扇区的某个块方法
    private byte[] readBlock(MifareClassic mExchanger, int index) throws IOException {
        return mExchanger.readBlock(index);
    }

    //将16位byte数组转成一个String字符串的方法
    private String convertBytes2String(byte[] dataBytes) throws UnsupportedEncodingException {
        // Trailing zero bytes are trimmed so padding added by convertString2Bytes is dropped. For
        // 61 62 63 followed by 13 zeros, j falls from 16 to 3 and the result is "abc"; an all-zero
        // block gives j = 0.
        int j = dataBytes.length;
        for (int i = dataBytes.length - 1; i >= 0; i--) {
            if (dataBytes[i] != 0x00) {
                break;
            }
            j--;
        }
        return new String(dataBytes, 0, j, "UTF-8");
    }

    /**
     * 写指定扇区的指定块
     */
    private List<Integer> performWrite(MifareClassic mExchanger, int index, String content) throws IOException {
        // One authentication attempt; the returned list holds the block index when authentication
        // failed and is empty when the write was issued.
        if (!mExchanger.isConnected()) {
            mExchanger.connect();
        }
        List<Integer> writedSectors = new ArrayList<>();
        int findSector = mExchanger.blockToSector(index);
        if (mExchanger.authenticateSectorWithKeyA(findSector, MifareClassic.KEY_DEFAULT)) {
            byte[] bytes = convertString2Bytes(content);
            writeBlock(mExchanger, index, bytes);
        } else {
            writedSectors.add(index);
        }
        return writedSectors;
    }

    private void writeBlock(MifareClassic mExchanger, int index, byte[] values) throws IOException {
        // MIFARE Classic writes take exactly 16 bytes, which convertString2Bytes always supplies.
        mExchanger.writeBlock(index, values);
    }

    private byte[] convertString2Bytes(String str) throws UnsupportedEncodingException {
        // Always returns 16 bytes. Shorter UTF-8 text is zero-padded: "abc" gives 61 62 63 and 13
        // zeros. Longer text keeps only its first 16 bytes, which can split a multi-byte
        // character.
        byte[] bytes = new byte[16];
        byte[] dataBytes = str.getBytes("UTF-8");
        int dataLength = dataBytes.length;
        boolean hasNext = 16 > dataLength;
        for (int i = 0; i < 16; i++) {
            if (hasNext && i >= dataLength) {
                bytes[i] = 0x00;
            } else {
                bytes[i] = dataBytes[i];
            }
        }
        return bytes;
    }

    //检查NFC是否打开，没有则打开
    private void checkNfc() {
        // The prompt is offered only to users whose group code is in this fixed set; other users
        // see nothing, and a device without NFC returns silently.
        if(userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("卒中助理")
                || userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士")
                || userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("溶栓二线")
                || userBean.getUGCode().equals("急救车医生") ){
            if (nfcAdapter == null) {
                return;
            }
            if (!nfcAdapter.isEnabled()) {
                // This local dialog shadows the field. It cannot be dismissed by tapping outside
                // and only offers a button that opens settings.
                android.app.AlertDialog alertDialog1 = new android.app.AlertDialog.Builder(this)
                        .setTitle("打开NFC")//标题
                        .setMessage("打开NFC？")//内容
                        .setCancelable(false)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {//设置确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dedicated NFC settings exist from Jelly Bean on; older versions
                                // fall back to the general wireless settings.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                                } else {
                                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                                }
                            }
                        })
                        .create();
                alertDialog1.show();
                // Dialog buttons are only available after show(), so the styling must follow that
                // call.
                Button btnPositive = alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE);
                btnPositive.setTextSize(18);
                btnPositive.setTextColor(Color.RED);

                Button btnNegative = alertDialog1.getButton(DialogInterface.BUTTON_NEGATIVE);
                btnNegative.setTextSize(18);
                btnNegative.setTextColor(Color.GRAY);
            }
        }
    }

    //在onResume中打开
    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Null filters and tech lists make this activity receive every tag while it is in the
            // foreground, delivered as ACTION_TAG_DISCOVERED through mPendingIntent.
            nfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    //在onPause中关闭
    @Override
    protected void onPause() {
        super.onPause();
        // Dispatch must be disabled before the activity leaves the foreground, pairing with the
        // enable in onResume.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
