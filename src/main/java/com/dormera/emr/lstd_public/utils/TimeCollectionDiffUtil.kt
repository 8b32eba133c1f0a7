/*
 * Supplies DiffUtil with old and new TimeCjBean snapshots so a RecyclerView adapter can be updated
 * item by item; code decides whether two positions are the same entry and gName decides whether
 * that entry needs rebinding.
 */
package com.dormera.emr.lstd_public.utils

import androidx.recyclerview.widget.DiffUtil

import com.dormera.emr.lstd_public.bean.TimeCjBean

class TimeCollectionDiffUtil : DiffUtil.Callback {
    val oldDatas: List<TimeCjBean>// 旧数据集合
    val newDatas: List<TimeCjBean>// 新数据集合

    constructor(oldDatas: List<TimeCjBean>, newDatas: List<TimeCjBean>) {
        this.oldDatas = oldDatas
        this.newDatas = newDatas
    }

    override fun getOldListSize(): Int {
        return oldDatas.size
    }

    override fun getNewListSize(): Int {
        return newDatas.size
    }

    /**
     * 根据position、指定唯一键 if (oldData.code == newData.code)
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldDatas[oldItemPosition].code == newDatas[newItemPosition].code
    }

    /**
     * 根据名称判断内容是否一致
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only gName is compared, so a change to any other field leaves the row as it was.
        return oldDatas[oldItemPosition].gName == newDatas[newItemPosition].gName
    }
}
