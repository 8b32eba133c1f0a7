/*
 * Shows an editable list of emergency resources. initData() posts to UrlConfig.ZiYuanGuanLi and,
 * on Err 0, rebuilds hzStateList from the jjzygl string array with values from the response's hos
 * object, then sets up the ListView through initJJZYList(). Tapping a row opens JJZYGLDialog with
 * myHandler, and MyHandler then writes the new value into that row or shows an error toast. A
 * REFRESH_JJZYGL broadcast reloads the whole list, and onDestroy() unregisters it, cancels the
 * tagged request and clears pending messages.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.JJZYAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.HZStateUtils;
import com.dormera.emr.lstd_public.utils.JJZYGLDialog;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JJZYGLActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Handed to the dialog so its outcome comes back here as UPDATEZYGL_SUCCESS or
     * UPDATEZYGL_FAILED.
     */
    private MyHandler myHandler = new MyHandler(this);
    private JJZYAdapter adapter;
    /**
     * Launch extras; when present, leaving this screen opens MainActivity with them instead of
     * only finishing.
     */
    private Bundle bundle;
    private LoginBean.UserBean userBean;
    /**
     * hos object from the last successful load; every row click hands it to the dialog.
     */
    private JSONObject response_hos;
    /**
     * Created once and refilled in place, so the handler and the catch branch work on the same
     * list the adapter shows.
     */
    private List<HzState> hzStateList;

    @Override
    protected int getLayout() {
        return R.layout.activity_jjzygl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "急救资源管理");

        userBean = SpUtil.getUserInfo();
        bundle = this.getIntent().getExtras();

        refreshZYReciver = new RefreshZYReciver();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("REFRESH_JJZYGL");
        // RECEIVER_NOT_EXPORTED keeps other apps from sending REFRESH_JJZYGL to this receiver.
        ContextCompat.registerReceiver(this, refreshZYReciver, myIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit rule as the back button.
                if (bundle == null) {
                    finish();
                } else {
                    openActivityAndCloseThis(MainActivity.class, bundle);
                }
            }
        });
        initData();
    }

    /**
     * Held in a field so onDestroy() can unregister the instance registered in onCreate().
     */
    private RefreshZYReciver refreshZYReciver;

    private class RefreshZYReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each refresh broadcast starts a new request and, on success, a new adapter.
            initData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshZYReciver != null) {
            unregisterReceiver(refreshZYReciver);
        }
        // Same tag as the request in initData(), so a load still running is cancelled.
        OkGo.getInstance().cancelTag("ZiYuanGuanLi");
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The list is emptied and refilled only when Err is 0. A failed or rejected request leaves the
     * previous rows in place.
     */
    protected void initData() {
        if (hzStateList == null) {
            hzStateList = new ArrayList<>();
        }

        OkGo.<String>post(UrlConfig.ZiYuanGuanLi).tag("ZiYuanGuanLi")
                .execute(new StringDialogCallback(this, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // A missing Err or Msg throws JSONException, which lands in the catch
                            // below with the list untouched.
                            int err = jsonObject.getInt("Err");
                            String msg = jsonObject.getString("Msg");
                            if (err == 0) {
                                // Row templates come from R.array.jjzygl, in the order the switch
                                // below expects.
                                List<HzState> tempList = HZStateUtils.getList(getResources().getStringArray(R.array.jjzygl));
                                hzStateList.clear();
                                hzStateList.addAll(tempList);

                                response_hos = jsonObject.getJSONObject("hos");

                                // Positions 0 to 6 map to the hos keys JiZhenShi, ICU, CT, MR,
                                // NICU, DSA and BingChuang; rows past 6 keep their template value.
                                // A value that is the text "null" or empty shows as 未设置 (not set):
                                // ICU "" gives 未设置, ICU "5" gives 5.
                                for (int i = 0; i < hzStateList.size(); i++) {
                                    switch (i) {
                                        case 0: {
                                            HzState hzState = hzStateList.get(i);
                                            hzState.setValue(("null".equals(response_hos.getString("JiZhenShi")) || response_hos.getString("JiZhenShi").equals("")) ? "未设置" : response_hos.getString("JiZhenShi"));
                                            hzStateList.set(i, hzState);
                                            break;
                                        }
                                        case 1: {
                                            HzState hzState = hzStateList.get(i);
                                            hzState.setValue(("null".equals(response_hos.getString("ICU")) || response_hos.getString("ICU").equals("")) ? "未设置" : response_hos.getString("ICU"));
                                            hzStateList.set(i, hzState);
                                            break;
                                        }
                                        case 2: {
                                            HzState hzState = hzStateList.get(i);
                                            hzState.setValue(("null".equals(response_hos.getString("CT")) || response_hos.getString("CT").equals("")) ? "未设置" : response_hos.getString("CT"));
                                            hzStateList.set(i, hzState);
                                            break;
                                        }
                                        case 3: {
                                            HzState hzState = hzStateList.get(i);
                                            hzState.setValue(("null".equals(response_hos.getString("MR")) || response_hos.getString("MR").equals("")) ? "未设置" : response_hos.getString("MR"));
                                            hzStateList.set(i, hzState);
                                            break;
                                        }
                                        case 4: {
                                            HzState hzState = hzStateList.get(i);
                                            hzState.setValue(("null".equals(response_hos.getString("NICU")) || response_hos.getString("NICU").equals("")) ? "未设置" : response_hos.getString("NICU"));
                                            hzStateList.set(i, hzState);
                                            break;
                                        }
                                        case 5: {
                                            HzState hzState = hzStateList.get(i);
                                            hzState.setValue(("null".equals(response_hos.getString("DSA")) || response_hos.getString("DSA").equals("")) ? "未设置" : response_hos.getString("DSA"));
                                            hzStateList.set(i, hzState);
                                            break;
                                        }
                                        case 6: {
                                            HzState hzState = hzStateList.get(i);
                                            hzState.setValue(("null".equals(response_hos.getString("BingChuang")) || response_hos.getString("BingChuang").equals("")) ? "未设置" : response_hos.getString("BingChuang"));
                                            hzStateList.set(i, hzState);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }

                                // Replaces the adapter on each success, so the ListView shows the
                                // refreshed rows.
                                initJJZYList();
                            } else {
                                Toast.makeText(JJZYGLActivity.this, msg, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // A missing hos key throws after the list was cleared and partly
                            // filled; an existing adapter is notified so it redraws from that
                            // list, while on the first load there is no adapter and nothing is
                            // shown.
                            e.printStackTrace();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Network or server errors only log; the rows from the last success stay.
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        LogUtil.d("JJZYGLActivity", "急救资源获取失败");
                    }
                });
    }


    /**
     * A new adapter is built on each successful load. A row click passes the row's key, the whole
     * hos object and the position to the dialog. The position comes back as arg1 in
     * UPDATEZYGL_SUCCESS.
     */
    private void initJJZYList() {
        adapter = new JJZYAdapter(this, hzStateList);
        ListView jjzyglList = findViewById(R.id.jjzyglListview);
        jjzyglList.setAdapter(adapter);

        // The listener reads hzStateList at click time, so it sees values changed by the handler.
        jjzyglList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HzState hzState = hzStateList.get(position);
                JJZYGLDialog.getInstance(myHandler, JJZYGLActivity.this, hzState.getKey(), response_hos, position);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first; the branch then finishes when there are no extras, or
        // opens MainActivity with them.
        super.onBackPressed();
        if (bundle == null) {
            finish();
        } else {
            openActivityAndCloseThis(MainActivity.class, bundle);
        }
    }

    /**
     * Takes the activity from the weak reference once, in the constructor, and keeps that value
     * for every message.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JJZYGLActivity> mActivity;
        private JJZYGLActivity activity;

        public MyHandler(JJZYGLActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // arg1 is the row position and obj's text the new value; the row is changed in
                // place and the current adapter redrawn.
                case HandlerCode.UPDATEZYGL_SUCCESS: {
                    HzState hzState = activity.hzStateList.get(msg.arg1);
                    hzState.setValue(msg.obj.toString());
                    activity.hzStateList.set(msg.arg1, hzState);
                    activity.adapter.notifyDataSetChanged();
                    break;
                }

                // obj carries the text shown to the user; the row keeps its old value.
                case HandlerCode.UPDATEZYGL_FAILED: {
                    Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
    }
}
