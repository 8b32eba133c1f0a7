/*
 * Lists locally stored beacon-time records that are still pending (state 0), sends them to the
 * server in one request, and reloads the list from the database. The listLrtInfo list is shared by
 * the adapter and the upload button. It is filled in onCreate and refilled in place by
 * bendigengxin, so the adapter always reads the same object. After a successful upload, the sent
 * rows are set to state 1 and the list is reloaded, which drops them from view. A separate button
 * posts every file in the external-storage "logger" directory as its own form upload.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.HzListAdapterLocal;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.LocalBeaconTimeDao;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.task.XExecutor;
import com.lzy.okserver.upload.UploadTask;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BendiActivity extends BaseActivity implements XExecutor.OnAllTaskEndListener
{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Toolbar toolbar;
    @BindView(R.id.btn_up_all)
    Button btnUpLoadAll;
    @BindView(R.id.btn_query)
    Button btn_query;
    @BindView(R.id.btn_upload_log)
    Button btn_upload_log;
    private GridLayoutManager gridLayoutManager;
    /**
     * The adapter is given this same list instance, so clearing and refilling it changes what the
     * adapter shows. At each load it holds only rows whose State is 0.
     */
    private List<LocalBeaconTime> listLrtInfo = new ArrayList<>();//数据源
    private MyHandler mHandler = new MyHandler(this);
    private PatientContraller patientContraller;
    private HzListAdapterLocal hzListAdapter;
    private LocalBeaconTime beaconTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientContraller = new PatientContraller(mHandler, this);
        // Paired with removeOnAllTaskEndListener in onDestroy, so the OkUpload singleton stops
        // calling onAllTaskEnd on this activity once it is destroyed.
        OkUpload.getInstance().addOnAllTaskEndListener(this);

        //toolbar控件
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("本地定位点");
        setSupportActionBar(toolbar);
        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 初始化数据源
        GreenDaoManager.getInstance()
                .getDaoSession()
                .runInTx(new Runnable() {
                    @Override
                    public void run() {
                        // GreenDAO's runInTx runs this block on the calling thread inside a
                        // transaction. listLrtInfo is therefore filled before the adapter is
                        // created below.
                        List<LocalBeaconTime> beaconTime = GreenDaoManager.getInstance()
                                .getDaoSession().getLocalBeaconTimeDao()
                                .queryBuilder()
                                .where(LocalBeaconTimeDao.Properties.State.eq(0))
                                .list();
                        // An empty result leaves the list empty, and the screen shows no rows.
                        if (beaconTime != null && beaconTime.size() > 0) {
                            for (int i = 0; i < beaconTime.size(); i++) {
                                listLrtInfo.add(beaconTime.get(i));
                            }
                        }
                    }
                });


        // recycler_view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the list already filled by the transaction above.
        hzListAdapter = new HzListAdapterLocal(R.layout.item_data_local_list,listLrtInfo);
        recyclerView.setAdapter(hzListAdapter);
        hzListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });


        //log：上传日志目录下的每个文件
        btn_upload_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resolves to "<external storage root>/logger". If the directory does not exist,
                // the click does nothing.
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "logger";
                Random random = new Random();
                List<UploadTask<?>> tasks = new ArrayList<>();

                File file = new File(filePath);
                if (file.exists()) {
                    File[] files = file.listFiles();
                    // listFiles returns null when the path is not a readable directory. Returning
                    // here avoids iterating over null.
                    if (files == null) {
                        return;
                    }
                    for (int i = 0; i < files.length; i++) {
                        File file1 = new File(files[i].getPath());
                        // Each file gets its own POST, tagged with its path. The requests run
                        // independently with no ordering between them, and each result is only
                        // logged.
                        PostRequest<String> postRequest = OkGo.<String>post(UrlConfig.URL_FORM_UPLOAD)
                                .tag(files[i].getPath())
                                .upFile(file1);
                        postRequest.execute(new StringDialogCallback(BendiActivity.this, true) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                LogUtil.d("hwz", "上传图片成功" + response.body());
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                LogUtil.d("hwz", "上传图片失败" + response.message());
                            }
                        });
                    }

                    for (final UploadTask task : tasks) {
                        task.start();
                    }
                }
            }
        });

        //上报
        btnUpLoadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pending rows, the click sends nothing.
                if (listLrtInfo.size() > 0) {
                    Gson g = new Gson();
                    List<LocalBeaconTime> upload = new ArrayList<>();
                    // Records the ids actually sent, so that on success only these rows are
                    // marked. Rows stored after this click stay at state 0.
                    final List<Object> sentIds = new ArrayList<>();
                    for (LocalBeaconTime t : listLrtInfo) {
                        sentIds.add(t.getId());
                        String hzid = String.valueOf(t.getHzid());
                        // The match is a plain string prefix test. For example, hzid 12 and sbbh
                        // "12A3" send "A3", while an sbbh of "A3" that does not start with "12" is
                        // sent unchanged.
                        String sbbh = t.getSbbh().startsWith(hzid) ? t.getSbbh().substring(hzid.length()) : t.getSbbh();
                        // Builds a new object instead of editing t, so the entities in listLrtInfo
                        // keep their full stored sbbh.
                        upload.add(new LocalBeaconTime(t.getId(), t.getHzid(), t.getTime(), sbbh, t.getState()));
                    }
                    // The whole pending list is sent as one JSON array in the "entity_" form
                    // field, each sbbh cut back to the reader code (the stored key is hzid + code).
                    PostRequest<String> postRequest = OkGo.<String>post(UrlConfig.WanDaiJiLuShiJian1)
                            .params("entity_", g.toJson(upload));
                    postRequest.execute(new StringDialogCallback(BendiActivity.this, true) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LocalBeaconTimeDao localBeaconTimeDao = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao();
                            // Only stored rows still at state 0 that were in the sent list are
                            // marked 1.
                            List<LocalBeaconTime> localBeaconTimes = localBeaconTimeDao.loadAll();
                            List<LocalBeaconTime> localBeaconTimeList = new ArrayList<>();
                            // Loads every row and filters in memory. sentIds.contains is a linear
                            // scan, so the cost grows with stored rows times sent rows.
                            for (int i = 0; i < localBeaconTimes.size(); i++) {
                                LocalBeaconTime beaconTime = localBeaconTimes.get(i);
                                if (beaconTime.getState() == 0 && sentIds.contains(beaconTime.getId())) {
                                    beaconTime.setState(1);
                                    localBeaconTimeList.add(beaconTime);
                                }
                            }
                            // Writes all changed rows in one transaction. If no row matched, the
                            // list is empty and nothing changes.
                            localBeaconTimeDao.updateInTx(localBeaconTimeList);
                            ToastUtil.show(BendiActivity.this,"上传成功",Toast.LENGTH_SHORT);
                            LogUtil.d("时间点重新上传","上传成功,修改本地数据状态"+response.body());
                            // Reloads from the database, so the rows just set to 1 leave the list.
                            bendigengxin();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // No row is changed on error, so every sent row stays at state 0 and
                            // can be sent again.
                            ToastUtil.show(BendiActivity.this,"上传失败，请重试",Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });

        //刷新
        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bendigengxin();
            }
        });
    }

    /**
     * Runs the same State == 0 query as onCreate, but without a transaction. It clears and refills
     * listLrtInfo in place, then tells the adapter to redraw.
     */
    private void bendigengxin(){
        listLrtInfo.clear();
        List<LocalBeaconTime> beaconTime = GreenDaoManager.getInstance()
                .getDaoSession().getLocalBeaconTimeDao()
                .queryBuilder()
                .where(LocalBeaconTimeDao.Properties.State.eq(0))
                .list();
        if (beaconTime != null && beaconTime.size() > 0) {
            for (int i = 0; i < beaconTime.size(); i++) {
                listLrtInfo.add(beaconTime.get(i));
            }
        }
        // setNewData is given the very list object the adapter already holds.
        hzListAdapter.setNewData(listLrtInfo);
        hzListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        OkUpload.getInstance().removeOnAllTaskEndListener(this);
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bendi;
    }

    /**
     * Called by OkUpload once all of its upload tasks have ended. It only shows a toast.
     */
    @Override
    public void onAllTaskEnd() {
        ToastUtil.show(this, "上报成功", Toast.LENGTH_SHORT);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<BendiActivity> mActivity;
        private BendiActivity activity;

        private MyHandler(BendiActivity activity) {
            mActivity = new WeakReference<BendiActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    }
}
