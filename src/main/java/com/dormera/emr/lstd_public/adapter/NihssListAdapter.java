/*
 * Shows NIHSS score records as an expandable two-level list. Each NihssListBean header row shows
 * its type, entry time and score, and tapping it calls the library's expand or collapse to show or
 * hide the NihssDetailBean rows beneath it. convert picks the binding work by item type. Header
 * titles, except for thrombolysis ("溶栓") and "NO.1" records, get a minute label computed from
 * headerPosition. headerPosition discounts expanded detail rows, so a header's label does not
 * change when headers above it open.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.pingfen.NihssDetailBean;
import com.dormera.emr.lstd_public.bean.pingfen.NihssListBean;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.util.List;
import java.util.Map;

public class NihssListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    private Activity activity;

    public NihssListAdapter(List<MultiItemEntity> data,Activity activity) {
        super(data);
        this.activity = activity;
        addItemType(TYPE_LEVEL_0, R.layout.item_nihsslist);
        addItemType(TYPE_LEVEL_1, R.layout.item_nihssdetail);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_LEVEL_0:
                final NihssListBean nihssListBean = (NihssListBean) item;
                // headerPos counts this header among the headers only. Header views added to the
                // adapter are still included in the count.
                int headerPos = headerPosition(helper.getLayoutPosition());
                if(nihssListBean.getPFLeiXing().contains("溶栓")){
                    helper.setText(R.id.titleText, nihssListBean.getPFLeiXing());
                }else if(nihssListBean.getPFLeiXing().equals("NO.1")){
                    helper.setText(R.id.titleText, nihssListBean.getPFLeiXing());
                }else if(headerPos <= 7 && headerPos >0){
                    helper.setText(R.id.titleText, nihssListBean.getPFLeiXing()+"     ("+headerPos*15+")分钟");
                }else if(headerPos <= 15 && headerPos >7){
                    helper.setText(R.id.titleText, nihssListBean.getPFLeiXing()+"     ("+headerPos*60+")分钟");
                }else if(headerPos >15){
                    helper.setText(R.id.titleText, nihssListBean.getPFLeiXing()+"     ("+headerPos*240+")分钟");
                }
                String luruTime= TimeFormatUtils.StringTimeToFormatTimeString(nihssListBean.getPFLuRuShiJian());
                helper.setText(R.id.timeText, luruTime);
                // JieGuo is split on the full-width comma "，" and only the part before the first
                // one is shown. With no such comma, the whole string is shown.
                String[] str = nihssListBean.getJieGuo().split("，");
                helper.setText(R.id.scoreText, str[0]);
                helper.setImageResource(R.id.iv_open, nihssListBean.isExpanded() ? R.mipmap.jiantou_bai_open : R.mipmap.jiantou_bai);
                //每一个item的点击监听
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time because expanding or collapsing other
                        // headers moves this row after it was bound.
                        int pos = helper.getAdapterPosition();
                        if (nihssListBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                break;
            case TYPE_LEVEL_1:
                NihssDetailBean nihssDetailBean = (NihssDetailBean) item;
                String text = "";
                String name = "";

                //选项值
                String check = nihssDetailBean.getXiangmuValueContent();
                DataZhuanhuan dataZhuanhuan = new DataZhuanhuan();
                // The display name is the text of the option whose code equals XiangmuValue, with
                // the last match winning. It stays empty when nothing matches or the list is null.
                List<Map<String, Object>> dataLis = dataZhuanhuan.getList(check);
                if (dataLis != null) {
                    for (int i = 0; i < dataLis.size(); i++) {
                        Map<String, Object> map = dataLis.get(i);
                        String codes = map.get("code") != null ? map.get("code").toString() : "";
                        String names = map.get("text") != null ? map.get("text").toString() : "";
                        if (codes.equals(nihssDetailBean.getXiangmuValue())) {
                            name = names;
                        }
                    }
                }
                // Example: number 3, item name X, value 2 and matched option Y give "3.X
                // (2分)Y".
                helper.setText(R.id.titleText, nihssDetailBean.getNum() + "." + nihssDetailBean.getXiangmuName() + "    (" + nihssDetailBean.getXiangmuValue() + "分)" + name);
                break;
        }
    }

    // Layout position the row would have with every header collapsed.
    private int headerPosition(int layoutPosition) {
        // Example with no header views and data [header, detail, detail, header]: the second
        // header, at layout position 3, finds two detail rows before it and returns 1.
        int dataPos = layoutPosition - getHeaderLayoutCount();
        int shift = 0;
        for (int i = 0; i < dataPos && i < getData().size(); i++) {
            if (getData().get(i).getItemType() != TYPE_LEVEL_0) {
                shift++;
            }
        }
        return layoutPosition - shift;
    }


}
