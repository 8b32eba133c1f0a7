/*
 * Renders a numbered list of scoring items, each with a flow layout of option tags that allows one
 * choice. Choices live in two adapter-wide maps keyed by row position: selectedMap holds the
 * chosen tag indexes, which restore the selection when a row is rebound, and map holds the chosen
 * option bean. Each new selection updates both maps and then reports the bean and row to the
 * ScoreListener, so that listener must be set before the user selects anything.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

public class NewJianBanPingFenAdapter extends BaseQuickAdapter<NewPingfen, BaseViewHolder> {
    /**
     * Maps row position to chosen tag indexes and is read on every bind to restore that row's
     * selection.
     */
    Map<Integer, Set<Integer>> selectedMap = new HashMap<>();
    /**
     * Maps row position to the last chosen option bean for that row.
     */
    Map<Integer, NewPingfen.ListBean> map = new HashMap<>();
    private Context context;
    private ScoreListener scoreListener;
    /**
     * Row titles indexed by position, so it needs at least one entry per data item.
     */
    private String[] name;

    public NewJianBanPingFenAdapter(int layoutResId, @Nullable List<NewPingfen> data, Context context, String[] names) {
        super(layoutResId, data);
        this.context = context;
        name = names;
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
    protected void convert(BaseViewHolder helper, final NewPingfen item) {
        final int position = helper.getLayoutPosition();
        final List<NewPingfen.ListBean> dicList = mData.get(position).getDicList();
        // Titles are numbered from one: row 0 with name[0] = "A" shows "1. A".
        helper.setText(R.id.jb_position, (position + 1) + ". " + name[position]);
        final TagFlowLayoutPf view = helper.getView(R.id.pingfen_jb_layout);
        // Limits each row to a single choice, so the selection sets seen below hold at most one
        // index.
        view.setMaxSelectCount(1);
        view.setTag(position);
        TagAdapter<NewPingfen.ListBean> adapter = new TagAdapter<NewPingfen.ListBean>(dicList) {

            @Override
            public View getView(FlowLayout parent, int position, NewPingfen.ListBean listBean) {

                TextView tv_name;
                tv_name = new TextView(context);
                tv_name.setTextSize(20);
                // The fixed id lets onSelected and unSelected find this TextView again with
                // findViewById.
                tv_name.setId(R.id.textview);
                // Each tag is 80 by 80 pixels, with a 12-pixel margin on every side.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(80, 80);
                lp.setMargins(12,12,12,12);
                tv_name.setLayoutParams(lp);
                tv_name.setGravity(Gravity.CENTER);
                tv_name.setTextColor(Color.BLACK);
                tv_name.setText(dicList.get(position).getCode());

                tv_name.setBackgroundColor(context.getResources().getColor(R.color.white));
                return tv_name;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                TextView textview = (TextView) view.findViewById(R.id.textview);
                textview.setTextColor(context.getResources().getColor(R.color.white));
                textview.setBackground(context.getResources().getDrawable(R.drawable.radiobtn_selector_style));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textview = (TextView) view.findViewById(R.id.textview);
                textview.setTextColor(context.getResources().getColor(R.color.black));
                textview.setBackgroundColor(context.getResources().getColor(R.color.white));
            }


        };

        view.setAdapter(adapter);
        view.setOnTagClickListener(new TagFlowLayoutPf.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        // Reapplies the stored choice after the adapter is set, so a recycled row shows its own
        // selection instead of the one from the row it showed before.
        adapter.setSelectedList(selectedMap.get(position));
        view.setOnSelectListener(new TagFlowLayoutPf.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                selectedMap.put(position, selectPosSet);

                // With a one-choice limit this stores the single chosen bean; an empty set stores
                // nothing and leaves this row's earlier entry in place.
                for (int i : selectPosSet) {
                    map.put(position, item.getDicList().get(i));
                }
                // Reports the row's current bean, with no null check on scoreListener.
                scoreListener.TotalScore(map.get(position), position);
                LogUtil.w("Chen" , position+ "---选择" +map.get(position).getCode());
            }
        });

    }


    /**
     * Receives the chosen option and its row each time a row's selection changes.
     */
    public interface ScoreListener {
        void TotalScore(NewPingfen.ListBean listBean, int position);
    }
}
