/*
 * Score-entry screen whose setup is split into public steps. onCreate only runs the base setup, so
 * initView has to be called before initData, because initData attaches a PingfenAdapter over an
 * empty listData to listView. queryMoban reads one score template by form name from the GreenDao
 * PingFenMoBan table. Two helpers scroll the SlowScrollView to the top after pending layout. The
 * screen closes either through fanhui with result code 1 or through the back key, which sets no
 * result.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.PingfenAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.pingfen.PingFenMoBan;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.PingFenMoBanDao;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.view.SlowScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PingfenFulei extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public PingfenAdapter adapter;
    public List<Map<String, Object>> listData;
    public ListView listView;
    public RelativeLayout toastLayout;
    public TextView toastText, toastCancer,pingfen_save;

    public SlowScrollView sv;

    public ImageView iv_zhuanhua;
    public RelativeLayout layout_zhuanhua;

    @Override
    protected int getLayout() {
        return R.layout.activity_pingfenluru_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        listView = findViewById(R.id.list_view);
        toastLayout = findViewById(R.id.toast_layout);
        toastText = findViewById(R.id.toast_text);
        toastCancer = findViewById(R.id.toast_cancer);
        pingfen_save = findViewById(R.id.pingfen_save);
        sv = findViewById(R.id.scrollView1);

        iv_zhuanhua = findViewById(R.id.iv_zhuanhua);
        layout_zhuanhua = findViewById(R.id.layout_zhuanhua);
    }

    public void initData() {
        listData = new ArrayList<>();
        adapter = new PingfenAdapter(this, listData, "");
        listView.setAdapter(adapter);
        // Same lock rule as the outcome screen, minus the 跟车医生 exception. When the form is locked,
        // tapping the toolbar closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") &&
                !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    //从数据库中取出对应表单名的评分模板
    public PingFenMoBan queryMoban(String Biaodan_name) {
        List<PingFenMoBan> pingFenMobanList = GreenDaoManager.getInstance().getDaoSession().getPingFenMoBanDao().queryBuilder()
                .where(PingFenMoBanDao.Properties.Biaodan_name.eq(Biaodan_name)).build().list();
        // The template is returned only on exactly one match. Zero matches or duplicate rows with
        // the same form name both give null.
        if (pingFenMobanList != null && pingFenMobanList.size() == 1) {
            return pingFenMobanList.get(0);
        }
        return null;
    }

    //设置滑动到顶部
    public void setScroll() {
        SpUtil.getPatient();
        // Posting queues the scroll behind pending work on the view's message queue, so it runs
        // once layout has settled.
        sv.post(new Runnable() {
            @Override
            public void run() {
                //顶部
                sv.smoothScrollToSlow(0, 0, 0);
            }
        });
    }

    //溶栓后滑动到顶部
    public void setScrollRongshuanhou() {
        sv.post(new Runnable() {
            @Override
            public void run() {
                //顶部
                sv.smoothScrollToSlow(0, 0, 0);
            }
        });
    }

    public void fanhui(View v) {
        // Returns result code 1 with the launching intent; the View parameter lets it serve as a
        // click handler.
        setResult(1, getIntent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed. The screen finishes only on the first ACTION_DOWN,
            // so holding the key does not call finish repeatedly, and no result is set.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
