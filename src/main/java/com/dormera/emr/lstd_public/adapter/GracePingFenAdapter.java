/*
 * Shows a list of scoring items, each offering its options in a TagFlowLayoutPf that allows one
 * pick. A pick is stored twice under the row position: the option index set in selectedMap, and
 * the chosen option in map. The row then collapses to a green result line and ScoreListener
 * receives the option. Tapping the result line reverses this and reports null. scollToPosition
 * brings a row to the top of the list, and the constructor's scroll listener finishes that move
 * when the row starts off-screen. Both rely on the adapter owning the list's LinearLayoutManager.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class GracePingFenAdapter extends BaseQuickAdapter<NewPingfen, BaseViewHolder> {

    private boolean isJianBan;

    public boolean isJianBan() {
        return isJianBan;
    }

    public void setJianBan(boolean jianBan) {
        isJianBan = jianBan;
    }

    // 记录选择
    Map<Integer, Set<Integer>> selectedMap = new HashMap<>();

    /**
     * Returns the live map rather than a copy, so changes made through it show on the next bind.
     */
    public Map<Integer, Set<Integer>> getSelectedMap() {
        return selectedMap;
    }

    /**
     * Replaces the option-index sets that convert uses to restore highlights, keyed by row
     * position.
     */
    public void setSelectedMap(Map<Integer, Set<Integer>> selectedMap) {
        this.selectedMap = selectedMap;
    }

    // 记录选择
    Map<Integer, NewPingfen.ListBean> map = new HashMap<>();
    /**
     * Reused by every getView call, so it only ever refers to the most recently inflated option
     * view.
     */
    private TextView tv;

    public ScoreListener getScoreListener() {
        return scoreListener;
    }

    private ScoreListener scoreListener;
    private boolean isClick = true;

    /**
     * Installs its own LinearLayoutManager on the given RecyclerView, replacing any it had, and
     * keeps it for the visible-range checks in scollToPosition and onScrolled.
     */
    public GracePingFenAdapter(int layoutResId, List<NewPingfen> data, Context context, boolean isClick, RecyclerView recyclerView) {
        super(layoutResId, data);
        this.context = context;
        this.isClick = isClick;
        manager = new LinearLayoutManager(context);
        this.recycleview = recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Finishes a scollToPosition whose target was below the screen. The flag is
                // cleared once the target is attached, so the alignment runs only once.
                if (move) {
                    // Child index of the target among the attached views, e.g. target 12 with
                    // first visible 9 gives child 3. Out of range means the target is not laid out
                    // yet, and a later scroll callback tries again.
                    int m = index - manager.findFirstVisibleItemPosition();
                    if (0 <= m && m < recyclerView.getChildCount()) {
                        move = false;
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(m).getTop();
                        //最后的移动
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
    }

    /**
     * Shared by scollToPosition and the scroll listener to find the first and last visible
     * positions.
     */
    private final LinearLayoutManager manager;
    private final RecyclerView recycleview;

    public Map<Integer, NewPingfen.ListBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, NewPingfen.ListBean> map) {
        this.map = map;
    }

    public void setScoreListener(ScoreListener scoreListener) {
        this.scoreListener = scoreListener;

    }

    /**
     * Receives the chosen option and row position on a pick, and null with the position when the
     * answer is cleared. It must be set before any row is answered or cleared, because both paths
     * call it without a null check.
     */
    public interface ScoreListener {
        void TotalScore(NewPingfen.ListBean data, int position);
    }

    private Context context;

    @Override
    protected void convert(final BaseViewHolder helper, final NewPingfen item) {
        // The layout position is the key into both selectedMap and map, so stored answers follow
        // row order.
        final int position = helper.getLayoutPosition();
        final List<NewPingfen.ListBean> dicList = mData.get(position).getDicList();
        final TextView text_result = helper.getView(R.id.text_result);
        final TextView pingfen_name = helper.getView(R.id.pingfen_name);
        final CardView cardView = helper.getView(R.id.cardview);

        text_result.setTextSize(17);
        // Numbers rows from one, so row 0 shows "1.Name"; the code view is tagged with the same
        // position.
        helper.setText(R.id.pingfen_name, position + 1 + "." + item.getName())
        .getView(R.id.pingfen_code).setTag(position);
        final TagFlowLayoutPf flowLayout = (TagFlowLayoutPf) helper.getView(R.id.pingfen_layout);
        LogUtil.d("hwz", "convert");
        // Limits each item to one option, so the loop in onSelected stores at most one entry per
        // row.
        flowLayout.setMaxSelectCount(1);
        flowLayout.setTag(position);
        // Both branches set every color and visibility because holders are recycled, and leftover
        // styling from another row would otherwise show.
        if (map != null && map.get(position) != null) {
            flowLayout.setVisibility(View.GONE);
            text_result.setVisibility(View.VISIBLE);
            text_result.setText(map.get(position).getCode() + " = " + map.get(position).getText());
            cardView.setCardBackgroundColor(Color.parseColor("#70c397"));
            pingfen_name.setTextColor(Color.WHITE);
            text_result.setTextColor(Color.WHITE);
        } else {
            pingfen_name.setTextColor(Color.BLACK);
            text_result.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
            cardView.setCardBackgroundColor(Color.WHITE);
        }

        Set<Integer> integers = selectedMap.get(position);

        final TagAdapter<NewPingfen.ListBean> tagAdapter = new TagAdapter<NewPingfen.ListBean>(dicList) {
            @Override
            public View getView(FlowLayout parent, int position, NewPingfen.ListBean s) {
                // Each option gets a freshly inflated view showing "code = text", where the inner
                // position is the option index and not the row.
                tv = (TextView) mLayoutInflater.inflate(R.layout.pf_tv, parent, false);
                tv.setTextSize(17);
                tv.setId(R.id.textview);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 10, 0, 10);
                tv.setLayoutParams(params);
                // Tags the option view with its row's layout position.
                tv.setTag(helper.getLayoutPosition());
                tv.setText(dicList.get(position).getCode() + " = " + dicList.get(position).getText());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
            }
        };

        flowLayout.setAdapter(tagAdapter);

        // Restores the earlier pick from selectedMap so rebinding keeps the highlight; a row never
        // picked passes null.
        tagAdapter.setSelectedList(selectedMap.get(position));
        flowLayout.setOnSelectListener(new TagFlowLayoutPf.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Keeps the layout's selected set for this row so the next bind can restore it.
                selectedMap.put(position, selectPosSet);
                for (Integer integer : selectPosSet) {
                    LogUtil.w("Chen", position + "---选择" + integer);
                    // 记录
                    map.put(position, item.getDicList().get(integer));
                }

                // Collapses the row to its answer, mirroring the answered branch at the top of
                // convert.
                flowLayout.setVisibility(View.GONE);
                text_result.setVisibility(View.VISIBLE);
                text_result.setText(map.get(position).getCode() + " = " + map.get(position).getText());
                cardView.setCardBackgroundColor(Color.parseColor("#70c397"));
                // 回调通知选中的评分项
                scoreListener.TotalScore(map.get(position), position);
                pingfen_name.setTextColor(Color.WHITE);

            }
        });
        // Tags the result view with its row position.
        text_result.setTag(position);
        text_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_result.setVisibility(View.GONE);
                flowLayout.setVisibility(View.VISIBLE);
                // Clears the selection set for the row, which onSelected stores. An answer put
                // only through setMap has none here, so there is nothing to clear.
                Set<Integer> selected = selectedMap.get(position);
                if (selected != null) {
                    selected.clear();
                }
                // Drops the stored answer, then rebinds all rows so this one is drawn again with
                // its options and no highlight.
                map.remove(position);
                notifyDataSetChanged();
                cardView.setCardBackgroundColor(Color.WHITE);
                pingfen_name.setTextColor(Color.BLACK);
                scoreListener.TotalScore(null, position);
            }
        });


    }

    /**
     * index and move carry a pending scroll target from scollToPosition to onScrolled.
     */
    private int index;
    private boolean move;

    /**
     * 滚到指定位置
     *
     * @param n 指定位置
     */
    public void scollToPosition(int n) {
        // Records the target so the scroll listener can still align it after a smooth scroll.
        index = n;
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // Three cases, for example with rows 4 to 9 visible. A target of 4 or less is reached by a
        // smooth scroll, which stops with it at the top. A target of 7 is visible, so the list
        // jumps by the top of child 3. A target of 12 is smooth-scrolled into view at the bottom,
        // and move makes onScrolled finish the alignment.
        if (n <= firstItem) {
            //直接滚到指定位置
            recycleview.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //获取要置顶的项顶部离RecyclerView顶部的距离
            int top = recycleview.getChildAt(n - firstItem).getTop();
            //最后的移动
            recycleview.scrollBy(0, top);
        } else {
            //直接滚到指定位置
            recycleview.smoothScrollToPosition(n);
            //记录需要定位的位置
            move = true;
        }
    }
}
