/*
 * Shows a scored checklist in which each row is one NewPingfen whose dicList options appear as
 * single-choice tags in a TagFlowLayout. Picking a tag does three things: it records the picked
 * index set in selectedMap and the picked ListBean in map, both keyed by row position; it swaps
 * the tags for a text_result line showing the choice; and it reports the choice through
 * ScoreListener. Tapping that line shows the tags again. onBindViewHolder reads map on every bind,
 * so recycled rows redraw the saved choice. scollToPosition and the scroll listener set up in the
 * constructor work together to bring a chosen row to the top of the list.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.NewPingfen;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewPingFenAdapters extends RecyclerView.Adapter<NewPingFenAdapters.ItemViewHolder> {

  /**
   * Maps each row position to the tag indexes TagFlowLayout last reported for that row.
   * onBindViewHolder feeds them back through setSelectedList, so the tag selection survives view
   * recycling.
   */
  Map<Integer, Set<Integer>> selectedMap = new HashMap<>();
  /**
   * Maps each row position to the option picked in that row. An entry switches the row to its
   * text_result display on bind. setMap may replace the whole map, and getMap exposes it to
   * callers.
   */
  Map<Integer, NewPingfen.ListBean> map = new HashMap<>();
  private boolean isClick = true;
  private TextView tv;
  private Context context;
  private ScoreListener scoreListener;
  private boolean isJianBan;
  private List<NewPingfen> data;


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

  public  ScoreListener getScoreListener() {
    return scoreListener;
  }

  public Map<Integer, NewPingfen.ListBean> getMap() {
    return map;
  }

  public void setMap(Map<Integer, NewPingfen.ListBean> map) {
    this.map = map;
  }

  public void setScoreListener(ScoreListener s) {
    scoreListener = s;
  }

  private LayoutInflater inflater;
  /**
   * Kept so scollToPosition can read the visible range and scroll the same list the constructor
   * configured.
   */
  private final LinearLayoutManager manager;
  private final RecyclerView recycleview;
  /**
   * @param isClick     是否可点击
   */
  public NewPingFenAdapters(int layoutResId, List<NewPingfen> data, Context context, boolean isClick, RecyclerView recyclerView) {
    inflater = LayoutInflater.from(context);
    this.context = context;
    this.isClick = isClick;
    this.data =data;
      manager = new LinearLayoutManager(context);
      recycleview = recyclerView;
      // The adapter installs its own LinearLayoutManager on the given RecyclerView, so the
      // position math in scollToPosition and onScrolled always refers to this manager.
      recyclerView.setLayoutManager(manager);
      // Finishes the scroll that scollToPosition starts for a row below the screen.
      // smoothScrollToPosition only brings that row into view, so the first scroll event with
      // that row attached moves it up to the top. move is then cleared so this runs only once per
      // request.
      recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
              super.onScrolled(recyclerView, dx, dy);
              if (move) {
                  int i = index - manager.findFirstVisibleItemPosition();
                  if (0 <= i && i < recyclerView.getChildCount()) {
                      move = false;
                      int top = recyclerView.getChildAt(i).getTop();
                      recyclerView.smoothScrollBy(0, top);
                  }
              }
          }
      });
  }


    @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with a null parent means the layout_ attributes on the root of pingfen_item are
    // not applied to the row.
    return new ItemViewHolder(inflater.inflate(R.layout.pingfen_item, null));
  }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
       List<NewPingfen.ListBean> dicList = data.get(position).getDicList();
      final NewPingfen item = data.get(position);
        holder.text_result.setPadding(10, 20, 10, 20);
        holder.text_result.setTextSize(16);
        holder.pingfen_name.setText(position+1+"."+item.getName());
        final int row = position;
        // Example: after the user picks an option in row 0, map holds that bean under 0, so
        // rebinding row 0 hides the tags and shows the bean's text. Rows with no entry show the
        // tags instead.
        NewPingfen.ListBean chosen = map != null ? map.get(row) : null;
        holder.tagFlowLayout.setVisibility(chosen != null ? View.GONE : View.VISIBLE);
        holder.text_result.setVisibility(chosen != null ? View.VISIBLE : View.GONE);
        if (chosen != null) {
            holder.text_result.setText(chosen.getText());
        }
        LogUtil.d("hwz","convert");
      // Limits TagFlowLayout to one selected tag per row.
      holder.tagFlowLayout.setMaxSelectCount(1);
      holder.tagFlowLayout.setTag(position);
      TagAdapter<NewPingfen.ListBean> adapter = new TagAdapter<NewPingfen.ListBean>(dicList) {

        @Override
        public View getView(FlowLayout parent, int position, NewPingfen.ListBean s) {

          tv = (TextView) inflater.inflate(R.layout.pf_tv,
                  parent, false);
            tv.setTextSize(16);
            tv.setId(R.id.textview);
            tv.setPadding(10, 20, 10, 20);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(layoutParams);
            // With no entry for this row, every tag is visible. Otherwise a tag is visible only when
            // the entry stored under the row is the very same object as s.
            if (map != null && map.get(row) != null) {
                if (map.get(row) == s) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            } else {
                tv.setVisibility(View.VISIBLE);
            }
            // The tag label is the option's code and text joined by "=", so code 2 with text X
            // reads "2=X".
            tv.setText(dicList.get(position).getCode() + "=" + dicList.get(position).getText());
          return tv;
        }

        @Override
        public void onSelected(int position, View view) {
        }
      };
        holder.tagFlowLayout.setAdapter(adapter);
        // Restores this row's earlier tag selection. For a row that was never selected, the map
        // yields null.
        adapter.setSelectedList(selectedMap.get(position));
      holder.tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
        @Override
        public void onSelected(Set<Integer> selectPosSet) {
            // position is the bind-time position captured by this listener, so both maps are keyed
            // the same way as the bind that created it.
            selectedMap.put(position,selectPosSet);
            // Each index in the set overwrites map's entry for the row, so with more than one
            // index the last in iteration order wins.
            for (Integer i:selectPosSet){
                LogUtil.w("Chen", position+"---"+"选择"+i);
                map.put(position, item.getDicList().get(i));
            }
            holder.tagFlowLayout.setVisibility(View.GONE);
            holder.text_result.setVisibility(View.VISIBLE);
            holder.text_result.setText(map.get(position).getText());
            // scoreListener is called without a null check, so a listener must be set before the
            // user can pick a tag.
            scoreListener.TotalScore(map.get(position), position);
        }
      });
        // Reopening the tags leaves map's entry in place, so the row keeps its answer until
        // another tag is picked. A rebind in the meantime switches the row back to the text
        // display.
        holder.text_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.text_result.setVisibility(View.GONE);
                holder.tagFlowLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TagFlowLayout tagFlowLayout;
        TextView text_result;
        TextView pingfen_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            text_result = (TextView) itemView.findViewById(R.id.text_result);
            pingfen_name = (TextView) itemView.findViewById(R.id.pingfen_name);
            tagFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.pingfen_layout);
        }
    }

    /**
     * index is the row scollToPosition is aiming at. move marks a pending second scroll for the
     * onScrolled listener and is set only when the target lay below the visible range.
     */
    private int index;
    private boolean move;


    /**
     * Told of each pick, with the chosen option and its row position.
     */
    public interface ScoreListener {
        void TotalScore(NewPingfen.ListBean code, int position);
    }


    /**
     * Scrolls so that row n ends at the top of the list, choosing among three cases by comparing n
     * with the visible range. Example with rows 3 to 8 visible: n = 2 scrolls straight there; n =
     * 5 scrolls by the top of child 2; n = 12 scrolls until row 12 appears and leaves the rest to
     * the scroll listener.
     */
    public void scollToPosition(int n){
        index = n;
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();

        //然后区分情况
        if (n <= firstItem ){
            //当要置顶的项在当前显示的第一个项的前面时
            recycleview.smoothScrollToPosition(n);
        }else if ( n <= lastItem ){
            //当要置顶的项已经在屏幕上显示时
            int top = recycleview.getChildAt(n - firstItem).getTop();
            // Child indexes count from the first visible row, so n - firstItem picks row n's view,
            // and its top is the remaining distance to the list's top edge.
            recycleview.smoothScrollBy(0, top);
        }else{
            //当要置顶的项在当前显示的最后一项的后面时
            recycleview.smoothScrollToPosition(n);
            // Set after the scroll starts, so each later onScrolled checks whether row index is
            // attached yet and finishes the move once it is.
            move = true;
        }
    }
}
