/*
 * Holds the tag items and a preset set of checked positions, which TagFlowLayout reads through
 * getPreCheckedList each time it rebuilds. Every setSelectedList overload ends in the Set version,
 * which replaces the preset and calls notifyDataChanged. That call reaches the layout only after
 * setAdapter has registered it as the single OnDataChangedListener. The preset is separate from
 * the live selection, which lives only in the TagViews' checked state.
 */
package com.dormera.emr.lstd_public.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and receives its selection callbacks. The preset
 * selection given through setSelectedList is applied, with onSelected calls, each time the
 * layout rebuilds its tags (setAdapter, setSelectedList, notifyDataChanged).
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * This can be null only through the List constructor; getCount then reports 0.
     */
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * Positions to check on the next rebuild. A position at or beyond getCount is kept here but
     * never matched.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        // Only the reference is stored, so later changes to the caller's list show up in getCount
        // and getItem.
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    /**
     * Replaces the items. The tags are rebuilt by the next setSelectedList or notifyDataChanged.
     */
    public void setDatas(T[] datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Presets the selected positions and rebuilds the tags. No arguments clears the preset.
     */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        // Duplicates collapse in the set, e.g. setSelectedList(2, 2, 5) presets {2, 5}.
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    /**
     * Presets the selected positions and rebuilds the tags. A null set clears the preset.
     */
    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    /**
     * Presets as selected every position whose item equals one of the given items, and rebuilds
     * the tags.
     */
    public void setSelectedList(List<T> items) {
        Set<Integer> set = new HashSet<>();
        if (items != null) {
            // Matching uses equals through List.contains, so every position holding an equal item
            // is preset, e.g. items [A] over data [A, B, A] gives {0, 2}.
            for (int i = 0; i < getCount(); i++) {
                if (items.contains(getItem(i))) {
                    set.add(i);
                }
            }
        }
        setSelectedList(set);
    }

    /**
     * Returns the live set, not a copy; TagFlowLayout only reads it.
     */
    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        // There is no bounds check, so a position outside 0..getCount()-1 throws from the list.
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * Called once per position on every rebuild. The returned view is added to a new TagView, so
     * it must not already have a parent.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Called after the tag at position became checked; view is the adapter's own view.
     */
    public void onSelected(int position, View view) {
    }

    /**
     * Called after the tag at position became unchecked; view is the adapter's own view.
     */
    public void unSelected(int position, View view) {
    }
}
