/*
 * Renders scoring items as cards that show either a single-choice flow of option tags or, once an
 * option is picked, a result line with the picked code and text. Choices are kept in selectedMap
 * and map, keyed by row position. Picking an option fills both maps and reports to the
 * ScoreListener; tapping the result clears both, reports null and rebinds every row. The adapter
 * also owns the RecyclerView's LinearLayoutManager and a scroll listener that works with
 * scollToPosition to bring a given row to the top of the list.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.NewPingfen;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayoutPf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewPingFenAdapter extends BaseQuickAdapter<NewPingfen, BaseViewHolder> {
    /**
     * Maps row position to chosen tag indexes, which are restored into the tag adapter on each
     * bind.
     */
    Map<Integer, Set<Integer>> selectedMap = new HashMap<>();
    /**
     * Maps row position to the chosen option; a row with an entry is drawn in its answered state.
     */
    Map<Integer, NewPingfen.ListBean> map = new HashMap<>();
    private boolean isClick = true;
    private Context context;
    private ScoreListener scoreListener;
    /**
     * Holds whichever option view was inflated last, because each getView call overwrites it.
     */
    private RadioButton tv;
    private int type = 0; //1 代表GCS的评分方式
    private boolean isJianBan = false;
    private final LinearLayoutManager manager;
    private final RecyclerView recycleview;
    /**
     * Set when the target row lies below the visible range, so the scroll listener finishes
     * aligning it once it comes into view.
     */
    private boolean move;
    /**
     * Target adapter position for the pending scroll.
     */
    private int index;

    public NewPingFenAdapter(int layoutResId, @Nullable List<NewPingfen> data, Context context, boolean click, RecyclerView recyclerView) {
        super(layoutResId, data);
        this.context = context;
        isClick = click;
        manager = new LinearLayoutManager(context);
        recycleview = recyclerView;
        // The adapter installs its own manager, so the visible-position lookups in the scroll
        // logic refer to this list's layout.
        recyclerView.setLayoutManager(manager);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (move) {
                    //需要滚动到的项相对第一个可见项的偏移
                    int ii = index - manager.findFirstVisibleItemPosition();
                    // Skips frames where the target is not yet among the attached children; move
                    // stays true until it is, so the alignment happens only once.
                    if (ii >= 0 && ii < recyclerView.getChildCount()) {
                        move = false;
                        //滚动到指定位置
                        recyclerView.smoothScrollBy(0, recyclerView.getChildAt(ii).getTop());
                    }
                }
            }
        });
    }

    /**
     * Type 0 numbers titles 1, 2, 3 and so on; type 1 labels rows E, V and M and passes the
     * numeric code to the three-argument TotalScore.
     */
    public void setType(int type) {
        this.type = type;
    }

    public boolean isJianBan() {
        return isJianBan;
    }

    public void setJianBan(boolean jianBan) {
        isJianBan = jianBan;
    }

    public Map<Integer, Set<Integer>> getSelectedMap() {
        return selectedMap;
    }

    public void setSelectedMap(Map<Integer, Set<Integer>> selectedMap) {
        this.selectedMap = selectedMap;
    }

    public ScoreListener getScoreListener() {
        return scoreListener;
    }

    public Map<Integer, NewPingfen.ListBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, NewPingfen.ListBean> map) {
        this.map = map;
    }

    public void setScoreListener(ScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewPingfen item) {
        final int position = helper.getLayoutPosition();
        final List<NewPingfen.ListBean> dicList = mData.get(position).getDicList();
        final RadioButton text_result = helper.getView(R.id.text_result);
        final TextView pingfen_name = helper.getView(R.id.pingfen_name);
        final CardView cardView = helper.getView(R.id.cardview);
        text_result.setTextSize(16);
        text_result.setChecked(true);
        // Under type 1, row 0 becomes "E.", row 1 becomes "V." and every later row becomes "M.";
        // any other type leaves the title text the recycled view already had.
        if (type == 0) {
            helper.setText(R.id.pingfen_name, (position + 1) + "." + item.getName());
        } else if (type == 1) {
            if (position == 0) {
                helper.setText(R.id.pingfen_name, "E." + item.getName());
            } else if (position == 1) {
                helper.setText(R.id.pingfen_name, "V." + item.getName());
            } else {
                helper.setText(R.id.pingfen_name, "M." + item.getName());
            }
        }
        helper.getView(R.id.pingfen_code).setTag(position);
        final TagFlowLayoutPf flowLayout = helper.getView(R.id.pingfen_layout);
        LogUtil.d("hwz", "convert");

        flowLayout.setMaxSelectCount(1);
        flowLayout.setTag(position);

        // A row without a stored choice shows the option flow on a white card; a row with one
        // hides the flow and shows "code=text" in white on the tinted card.
        if (map == null || map.get(position) == null) {
            pingfen_name.setTextColor(Color.BLACK);
            text_result.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
            cardView.setCardBackgroundColor(Color.WHITE);
        } else {
            flowLayout.setVisibility(View.GONE);
            text_result.setVisibility(View.VISIBLE);
            text_result.setText(map.get(position).getCode() + "=" + map.get(position).getText());
            cardView.setCardBackgroundColor(Color.parseColor("#70c397"));
            pingfen_name.setTextColor(Color.WHITE);
            text_result.setTextColor(Color.WHITE);
        }

        final Set<Integer> integers = selectedMap.get(position);

        final TagAdapter<NewPingfen.ListBean> adapter = new TagAdapter<NewPingfen.ListBean>(dicList) {

            @Override
            public View getView(FlowLayout parent, int position, NewPingfen.ListBean listBean) {

                tv = (RadioButton) mLayoutInflater.inflate(R.layout.pf_tv, parent, false);
                tv.setTextSize(18);
                tv.setId(R.id.textview);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(lp);
                // Each option view carries the row position of the holder it was created for.
                tv.setTag(helper.getLayoutPosition());
                tv.setText(dicList.get(position).getCode() + "=" + dicList.get(position).getText());


                return tv;
            }

            // Left empty without calling super, so no styling is applied to the tag itself; the
            // answered look comes from the card switching in the select listener.
            @Override
            public void onSelected(int position, View view) {
            }
        };

        flowLayout.setAdapter(adapter);
        // Restores the stored choice after the adapter is set, so a recycled row does not show
        // another row's selection.
        adapter.setSelectedList(selectedMap.get(position));


        flowLayout.setOnSelectListener(new TagFlowLayoutPf.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                // Stores the pick before the loop, which records the single chosen bean under the
                // one-choice limit.
                selectedMap.put(position, selectPosSet);

                for (int i : selectPosSet) {
                    LogUtil.w("Chen", position + "---选择" + i);
                    map.put(position, item.getDicList().get(i));
                }
                // Switches the row to its answered state at once, without waiting for a rebind.
                flowLayout.setVisibility(View.GONE);
                text_result.setVisibility(View.VISIBLE);
                text_result.setText(map.get(position).getCode() + "=" + map.get(position).getText());
                cardView.setCardBackgroundColor(Color.parseColor("#70c397"));

                if (type == 1) {
                    // GCS codes are parsed as integers, so code "4" is reported as 4; a
                    // non-numeric code would throw NumberFormatException.
                    scoreListener.TotalScore(map.get(position), position, Integer.parseInt(map.get(position).getCode()));
                } else {
                    scoreListener.TotalScore(map.get(position), position);
                }
                pingfen_name.setTextColor(Color.WHITE);


            }
        });


        text_result.setTag(position);
        text_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_result.setVisibility(View.GONE);
                flowLayout.setVisibility(View.VISIBLE);
                // Relies on an earlier selection having put a set for this row; clearing it and
                // dropping the map entry makes the rebind show the option flow again.
                selectedMap.get(position).clear();
                map.remove(position);
                notifyDataSetChanged();
                cardView.setCardBackgroundColor(Color.WHITE);
                pingfen_name.setTextColor(Color.BLACK);
                // A null bean tells the listener that this row no longer has a score.
                scoreListener.TotalScore(null, position);
            }

        });

    }

    public void scollToPosition(int n) {
        index = n;
        //获取第一个可见Item位置
        int firstItem = manager.findFirstVisibleItemPosition();
        //获取最后一个可见Item位置
        int lastItem = manager.findLastVisibleItemPosition();
        // A row at or above the first visible one is reached with smoothScrollToPosition. A row
        // below the last visible one also sets move, because smoothScrollToPosition only brings it
        // into view, and the scroll listener then lifts it to the top.
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recycleview.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recycleview.getChildAt(n - firstItem).getTop();
            // Children are indexed from the first visible row: with rows 3 to 8 visible and n = 5,
            // child 2's top offset is scrolled away so that row 5 lands at the top.
            recycleview.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recycleview.smoothScrollToPosition(n);
            //记录要置顶项
            move = true;
        }
    }

    public interface ScoreListener {
        void TotalScore(NewPingfen.ListBean listBean, int position);

        //GCS 评分
        void TotalScore(NewPingfen.ListBean listBean, int position, int i);


    }
}
