/*
 * Compares two patient lists for DiffUtil so that a RecyclerView adapter redraws only the rows
 * that changed. A row keeps its identity through its HZID, and it counts as unchanged when its
 * XingMing matches.
 */
package com.dormera.emr.lstd_public.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.dormera.emr.lstd_public.bean.LoginBean;

import java.util.List;

public class HzlistDiffUtilCallBack extends DiffUtil.Callback {

    /**
     * Both lists are kept by reference as passed in. DiffUtil reads them by index while it
     * computes the diff.
     */
    private List<LoginBean.HzListBean>  oldHzlist;
    private List<LoginBean.HzListBean>  newHzlist ;

    public HzlistDiffUtilCallBack(List<LoginBean.HzListBean> oldHzlist, List<LoginBean.HzListBean> newHzlist) {

        this.oldHzlist = oldHzlist;
        this.newHzlist = newHzlist;
    }

    //旧数据的条目数
    @Override
    public int getOldListSize() {
        return oldHzlist.size();
    }

    //新数据的条目数
    @Override
    public int getNewListSize() {
        return newHzlist.size();
    }

    //判断两个条目是否是同一个，可以通过类型，id等来判断
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldHzlist.get(oldItemPosition).getHZID() ==newHzlist.get(newItemPosition).getHZID();
    }

    //内容均一样areContentsTheSame方法才返回true,判断的是新旧数据的内容否相同
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A null name becomes "" so that equals never runs on null. A null name and an empty name
        // therefore count as the same content.
        String xm = oldHzlist.get(oldItemPosition).getXingMing()==null?"" : oldHzlist.get(oldItemPosition).getXingMing();
        String xm1 =  newHzlist.get(newItemPosition).getXingMing()==null?"":newHzlist.get(newItemPosition).getXingMing();
        return xm.equals(xm1);
    }
}
