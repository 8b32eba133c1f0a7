/*
 * Lists the green-channel task modules for the current patient. onCreate binds the views and posts
 * the patient id to GET_STATE. A response with err 0 becomes an LTKTaskAdapter in the ListView,
 * and tapping an item only logs its key. The request is tagged "getState" so onDestroy can cancel
 * it if it is still running.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.LTKTaskAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class GreenTaskActivity extends BaseActivity {
    @BindView(R.id.dt_main)
    ListView dt_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        inData();
    }

    private void inData() {
        getStates(patient.getHZID());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_green_task;
    }

    public void getStates(int patientId) {
        // Sends Hzid and banben "mianfei", and caches the response under the URL itself as key.
        OkGo.<String>post(UrlConfig.GET_STATE).tag("getState")
                .params("Hzid", patientId)
                .params("banben", "mianfei")
                .cacheKey(UrlConfig.GET_STATE)
                .execute(new StringDialogCallback(GreenTaskActivity.this,true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LTKTaskBean ltkTaskBean = JSON.parseObject(response.body(), LTKTaskBean.class);
                        // Any nonzero err leaves the list with no adapter, so nothing is shown.
                        if(ltkTaskBean.getErr()==0){
                            LTKTaskAdapter nadapter = new LTKTaskAdapter(GreenTaskActivity.this,ltkTaskBean.getNewLTKMoKuai());
                            dt_main.setAdapter(nadapter);
                            nadapter.setItemClickListener(new LTKTaskAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int mPosition, int itemPosition) {
                                    // mPosition picks the module and itemPosition the task within
                                    // its tmList.
                                    LogUtil.d("Feng",""+ltkTaskBean.getNewLTKMoKuai().get(mPosition).getTmList().get(itemPosition).getKey());
                                }
                            });
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Error handling is left to StringDialogCallback.
                        super.onError(response);
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending state request so its callback does not run against a destroyed
        // activity.
        OkGo.getInstance().cancelTag("getState");
    }
}
