/*
 * Edits a patient's 耗时原因分析 form, which has a yes/no segmented choice, a two-column grid of reason
 * checkboxes and a free-text field for the 其他原因 option. onCreate builds the grid, wires the
 * listeners and asks VisitController to load the saved record. Its reply reaches MyHandler, which
 * stores the bean and calls initData to restore the form. Ticked reasons are tracked in
 * selectedReasons and joined into a comma-separated string when save is pressed; a successful save
 * sets RESULT_OK and finishes. Patients whose state is set to anything but 0, 2 or 5 get a
 * read-only form unless Config.isCanEdit is set.
 */
package com.dormera.emr.lstd_public.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.HaoShiAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.HaoshiBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.VisitController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HaoShiYuanYinActivity extends BaseActivity {

    @BindView(R.id.rg_haoshi)
    SegmentedGroup rg_haoshi;
    @BindView(R.id.listview_haoshi)
    RecyclerView listview_haoshi;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_haoshi)
    EditText et_haoshi;

    /**
     * Holds the reasons in the order they were ticked; submitData joins them in that order.
     */
    private List<String> selectedReasons = new ArrayList<>();
    private List<String> datas = new ArrayList<>();
    /**
     * Stays null until a radio button is chosen, either by the user or by initData restoring a
     * saved answer, and is sent as it is on save.
     */
    private String isHaoshi;

    private VisitController visitController;
    private HaoShiAdapter haoShiAdapter;
    private GridLayoutManager gridLayoutManager;
    private String haoshi;
    private HaoshiBean haoshiBean;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created with the activity so VisitController can post results back to it; it must exist
     * before visitController is built.
     */
    private HaoShiYuanYinActivity.MyHandler myHandler = new HaoShiYuanYinActivity.MyHandler(this);

    private List<Integer> selected_pos = new ArrayList<>();
    /**
     * Starting at 0 lets the first save through. It is updated only when a click is accepted.
     */
    private long saveClickTime = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_haoshiyuanyin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "耗时原因分析");
        // initView must run before setOnclick, because setOnclick attaches a listener to the
        // adapter that initView creates.
        initView();
        setOnclick();
        visitController = new VisitController(myHandler, HaoShiYuanYinActivity.this);
        // The call is asynchronous: the result arrives later as GET_HAOSHI_SUCCESS on myHandler.
        visitController.getHaoShi(patient.getHZID() + "");

        //设置编辑权限, 状态不在 0/2/5 时不可编辑
        String state = patient.getHZState();
        // An empty state counts as editable, so only a set state outside 0, 2 and 5 locks the
        // form. Example: state "3" with isCanEdit false disables all views and makes a toolbar tap
        // close the screen.
        boolean cannotEditByStatus = !StringUtil.isEmpty(state) && !state.equals("0") && !state.equals("2") && !state.equals("5");
        if (cannotEditByStatus && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            // With no listener attached, ticks no longer reach selectedReasons while the form is
            // locked.
            haoShiAdapter.setCheckedListener(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private void initView() {


        // Without a patient, datas stays the empty list and the grid has no rows. Patients whose
        // HZStr13 is 胸痛 get the xt_haoshi option list instead of the haoshi list.
        if (patient != null) {
            String patientHZStr13 = patient.getHZStr13();
            if (patientHZStr13 != null && !TextUtils.isEmpty(patientHZStr13) && patientHZStr13.equals("胸痛")) {
                datas = Arrays.asList(getResources().getStringArray(R.array.xt_haoshi));
            } else {
                datas = Arrays.asList(getResources().getStringArray(R.array.haoshi));
            }
        }
        haoShiAdapter = new HaoShiAdapter(R.layout.item_haoshi, datas);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Converts 5 dp of spacing to pixels and lays it out for the grid's 2 columns.
        HaoShiYuanYinActivity.SpacesItemDecoration decoration = new HaoShiYuanYinActivity.SpacesItemDecoration(Utilss.dip2px(this, 5.0F), 2);
        listview_haoshi.addItemDecoration(decoration);
        //给RecyclerView设置布局管理器
        listview_haoshi.setLayoutManager(gridLayoutManager);
        //设置适配器
        listview_haoshi.setAdapter(haoShiAdapter);
        // Binding the adapter lets getViewByPosition find the checkbox views that are unticked
        // when 否 is chosen.
        haoShiAdapter.bindToRecyclerView(listview_haoshi);

    }

    private void initData(HaoshiBean haoshiBean) {
        // No saved record (huanzhe null) leaves the form empty. "是" checks yes, then posts message
        // 999 after 100 ms to tick the saved reasons once rows exist. Any other value except "否" leaves isHaoshi null until the user picks.
        if (haoshiBean.getHuanzhe() == null) return;
        if ("是".equals(haoshiBean.getHuanzhe().getHHZ_Str1())) {
            rg_haoshi.check(R.id.rb_haoshi_yes);
            myHandler.sendEmptyMessageDelayed(999, 100);
            et_haoshi.setText(haoshiBean.getHuanzhe().getHHZ_Str3());
        } else if ("否".equals(haoshiBean.getHuanzhe().getHHZ_Str1())) {
            rg_haoshi.check(R.id.rb_haoshi_no);
        }
    }

    private void setOnclick() {
        rg_haoshi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Treats any id other than the yes button as 否.
                switch (checkedId) {
                    case R.id.rb_haoshi_yes:
                        isHaoshi = "是";
                        break;
                    default:
                        isHaoshi = "否";
                        //当选择否的时候重置选项
                        for (int i = 0; i < datas.size(); i++) {
                            CheckBox checkBox = (CheckBox) haoShiAdapter.getViewByPosition(i, R.id.cb_haoshi);
                            if (checkBox != null) {
                                checkBox.setChecked(false);
                            }
                        }
                        et_haoshi.setVisibility(View.GONE);
                        et_haoshi.setText("");
                        selectedReasons.clear();
                        break;

                }
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastSaveClick()) return;
                submitData();
            }
        });

        haoShiAdapter.setCheckedListener(new HaoShiAdapter.CheckedChangedListener() {
            @Override
            public void onSelect(String item) {
                LogUtil.d("hwz", "选择" + item);
                // add does not check for duplicates, and unSelect's remove drops only the first
                // equal entry.
                selectedReasons.add(item);

                // Ticking 其他原因 shows the free-text field. Unticking it hides and empties the
                // field, so stale text is not saved.
                if (item.equals("其他原因")) {
                    et_haoshi.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSelect(String item) {
                LogUtil.d("hwz", "取消选择" + item);
                selectedReasons.remove(item);

                if (item.equals("其他原因")) {
                    et_haoshi.setVisibility(View.GONE);
                    et_haoshi.setText("");
                }
            }
        });

    }

    /**
     * 判断是否快速点击
     * @return true: 是, false: 否
     */
    private boolean isFastSaveClick() {
        long timeInMS = System.currentTimeMillis();
        // The wait is measured from the last accepted click, because a rejected click leaves
        // saveClickTime unchanged. Example: with a wait of w ms, clicks at t and t + w/2 submit
        // once, and a third click at t + w submits again.
        if(timeInMS - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS ) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = timeInMS;
            return false;
        }
    }

    private void submitData() {
        // Example: ticking A and then B gives "A,B"; with no ticks the string is empty.
        if (selectedReasons.size() > 0) {
            for (int i = 0; i < selectedReasons.size(); i++) {
                if (i == 0) {
                    haoshi = selectedReasons.get(i);
                } else {
                    haoshi = haoshi + "," + selectedReasons.get(i);
                }
            }
            LogUtil.d("hwz", "选项|" + haoshi);
        } else {
            haoshi = "";
        }


        // isHaoshi is still null here if no answer was chosen or loaded.
        visitController.addHaoShi(patient.getHZID() + "", isHaoshi, haoshi, et_haoshi.getText().toString());
    }


    /**
     * GET_HAOSHI_SUCCESS delivers the loaded bean, 999 restores the ticks, and ADD_HAOSHI_SUCCESS
     * means the save finished.
     */
    static class MyHandler extends Handler {
        /**
         * mActivity is taken from the weak reference once, at construction, and every message uses
         * it.
         */
        private final WeakReference<HaoShiYuanYinActivity> wkActivity;
        private HaoShiYuanYinActivity mActivity;

        public MyHandler(HaoShiYuanYinActivity activity) {
            wkActivity = new WeakReference<HaoShiYuanYinActivity>(activity);
            mActivity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 999:
                    // The saved reasons come back as one string in HHZ_Str2. Each option whose
                    // text occurs in that string gets ticked.
                    String haoshi = mActivity.haoshiBean.getHuanzhe().getHHZ_Str2();
                    for (int i = 0; i < mActivity.datas.size(); i++) {
                        String s = mActivity.datas.get(i);
                        if (haoshi != null && haoshi.contains(s)) {
                            CheckBox checkBox = (CheckBox) mActivity.gridLayoutManager.getChildAt(i);
                            if (checkBox != null) {
                                checkBox.setChecked(true);
                            }
                        }
                    }
                    break;
                case HandlerCode.GET_HAOSHI_SUCCESS:
                    // Stored on the activity so the delayed 999 message can read it later.
                    mActivity.haoshiBean = (HaoshiBean) msg.obj;
                    mActivity.initData(mActivity.haoshiBean);
                    break;
                case HandlerCode.ADD_HAOSHI_SUCCESS:
                    // Returns the caller's own intent with RESULT_OK to report that the save
                    // succeeded.
                    mActivity.setResult(RESULT_OK, mActivity.getIntent());
                    mActivity.finish();
                    break;
            }
        }
    }

    /**
     * 设置item间的间隔：底部为两倍间隔，非首列左侧为一倍间隔。
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int itemSpace;
        private int itemNum;

        public SpacesItemDecoration(int space, int num) {
            this.itemSpace = space;
            this.itemNum = num;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets a bottom gap of twice the spacing.
            outRect.bottom = itemSpace * 2;
            // The layout position modulo the column count finds the first column. With 2 columns,
            // positions 0, 2 and 4 get no left gap, while 1, 3 and 5 get one spacing.
            if (parent.getChildLayoutPosition(view) % itemNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }
        }
    }

}
