/*
 * Shared base for screens. onCreate loads the signed-in user and the current patient from SpUtil,
 * inflates and binds the subclass layout, and records the activity in a static stack that
 * finishall empties; onDestroy undoes the stack entry and the ButterKnife binding. initToolBar,
 * setAllViewNotEndable and checkBaiYinAuthority act on the inflated window, so subclasses call
 * them after their views exist.
 */
package com.dormera.emr.lstd_public.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.PingfenAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 普通页面的基类：设置布局、绑定 ButterKnife，并提供当前用户和当前患者
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    /**
     * 打开中的页面，finishall() 时全部关闭
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    /**
     * 当前患者
     */
    public LoginBean.HzListBean patient;

    /**
     * 当前登录用户
     */
    public LoginBean.UserBean userBean;

    /**
     * Set to this in onCreate and null before it.
     */
    public Context context;

    /**
     * 评分页面的总分
     */
    public String zongfen = "";

    /**
     * Stays null when getLayout returns 0, which is why onDestroy checks it before unbinding.
     */
    private Unbinder mUnbinder;

    /**
     * @return 布局 id，返回 0 时由子类自己设置布局
     */
    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Both values are re-read from SpUtil on every onCreate, so a screen sees what was saved
        // when it was created, not later changes.
        userBean = SpUtil.getUserInfo();
        patient = SpUtil.getPatient();
        // With no saved patient, the global HZID keeps whatever value it already had.
        if (patient != null) {
            CzjjMap_Application.HZID = patient.getHZID();
        }
        int layout = getLayout();
        // Binding needs the content view in place, so it runs only after setContentView. A
        // subclass that returns 0 binds nothing here.
        if (layout != 0) {
            setContentView(layout);
            mUnbinder = ButterKnife.bind(this);
        }
        activityStack.push(this);
        LogUtil.d(TAG, getClass().getSimpleName() + " onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the activity here keeps destroyed activities out of the stack.
        activityStack.remove(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * 初始化 toolbar，返回按钮关闭当前页面
     *
     * @param showUp 是否显示返回按钮
     * @param title  标题
     */
    public void initToolBar(Toolbar toolbar, boolean showUp, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showUp);
        }
        // The navigation icon always finishes this screen, whatever showUp was.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 打开页面并关闭当前页面
     */
    public void openActivityAndCloseThis(Class<?> targetActivityClass, Bundle bundle) {
        Intent intent = new Intent(this, targetActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The new screen starts before this one finishes, so pressing back from it returns to
        // whatever was below this screen.
        startActivity(intent);
        finish();
    }

    /**
     * 关闭所有打开中的页面
     */
    public static void finishall() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            // Activities that are already finishing are skipped. The rest finish later, and
            // because they were already popped, their onDestroy removal then finds nothing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 患者已有转归（HZState 不是 0/2/5）且不允许编辑时，页面上除 toolbar 外的控件都不可操作
     */
    public void setAllViewNotEndable(PingfenAdapter pingfenAdapter) {
        // The page is locked only when HZState is set to something other than 0, 2 or 5 and
        // Config.isCanEdit is false. An empty state or no patient leaves the page editable.
        if (patient != null && !StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            // Starts from the decor view so every view in the window is reached, and skips any
            // view whose id is the toolbar id.
            View root = getWindow().getDecorView();
            for (View view : getAllChildViews(root)) {
                if (view.getId() == R.id.toolbar) {
                    continue;
                }
                view.setEnabled(false);
                view.setFocusable(false);
                view.setClickable(false);
            }
        }
        // enableList runs whenever an adapter is passed in, whether or not the page was locked.
        if (pingfenAdapter != null) {
            pingfenAdapter.enableList();
        }
    }

    /**
     * Depth-first, each parent before its children. The starting view itself is not in the list,
     * and a view that is not a group gives an empty list.
     */
    private List<View> getAllChildViews(View view) {
        List<View> list = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                list.add(child);
                list.addAll(getAllChildViews(child));
            }
        }
        return list;
    }

    /**
     * 没有操作权限的用户（见 UtilsExtKt.checkOperationAuthority）页面只读
     */
    protected void checkBaiYinAuthority() {
        // The toast shows whenever the check is true, but views are disabled only if the
        // patient-state condition in setAllViewNotEndable also holds.
        if (UtilsExtKt.checkOperationAuthority(patient, userBean)) {
            setAllViewNotEndable(null);
            ToastUtil.show(context, getString(R.string.no_permission), 0);
        }
    }

    /**
     * 隐藏虚拟按键，并且全屏
     */
    protected void hideBottomUIMenu() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Sticky immersive mode exists from KitKat on. Older versions fall back to dimming the
        // system bars with low-profile mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            visibility |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        getWindow().getDecorView().setSystemUiVisibility(visibility);
    }
}
