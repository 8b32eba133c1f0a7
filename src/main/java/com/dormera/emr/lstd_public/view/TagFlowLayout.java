/*
 * Rebuilds its children from the adapter in changeAdapter, which runs on setAdapter and on every
 * notifyDataChanged. Each rebuild removes the old views, wraps each adapter view, checks the
 * preset positions and attaches a click listener per frame. A tap goes to doSelect, which applies
 * the limit using the checked states and then reports the whole selection to OnSelectListener.
 * OnTagClickListener is told after that, even when the tap was refused, and its return value is
 * ignored. The adapter's onSelected and unSelected run on every check change, including presets
 * during a rebuild.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Each adapter view is wrapped in a TagView, so child i
 * is the TagView of position i. A tap toggles the tag: with setMaxSelectCount(1) a new pick
 * replaces the old one; with a larger limit further picks are ignored once it is reached; a
 * limit of -1 (the default) means no limit. The selection is read from the TagViews' checked
 * state, so callers that check or uncheck a TagView themselves stay in step.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    /**
     * doSelect tests only values above 0, so 0 or any negative value also means no limit.
     */
    private int mSelectedMax = -1;
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * Takes effect on the next tap; tags already checked beyond a lower new limit stay checked.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        // This layout becomes the adapter's only listener. An adapter shared by two layouts
        // notifies only the last one set.
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    private void changeAdapter() {
        // Removing the views drops every selection made by taps; only the adapter's preset is
        // applied again.
        removeAllViews();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = createTagView(mTagAdapter, i);
            final TagView container = new TagView(getContext());
            // With duplicateParentState the tag view takes the frame's drawable state, including
            // pressed and the state_checked that TagView adds, so its selector can show both.
            tagView.setDuplicateParentStateEnabled(true);
            // The frame takes the tag's own params (its margins); the tag fills the frame.
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // This is 5 density-independent pixels, e.g. 10 px at density 2, applied on all
                // four sides.
                int margin = dp(5);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            // The frame copies the tag's visibility, so a GONE tag takes no space in the flow.
            container.setVisibility(tagView.getVisibility());
            tagView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Taps go to the frame, which passes its pressed state down to the tag.
            tagView.setClickable(false);
            container.addView(tagView);
            addView(container);

            // Preset checks call adapter.onSelected but do not notify OnSelectListener.
            if (preChecked.contains(i)) {
                setChildChecked(i, container);
            }

            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(container.getTagView(), position,
                                TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private <T> View createTagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            Set<Integer> selected = getSelectedPositions();
            // Single choice: the one checked tag is unchecked first, found by child index, which
            // equals its position, e.g. tag 2 checked and a tap on 4 leaves only 4. If callers
            // have checked more than one TagView themselves, the next branch refuses the tap
            // instead.
            if (mSelectedMax == 1 && selected.size() == 1) {
                int pre = selected.iterator().next();
                setChildUnChecked(pre, (TagView) getChildAt(pre));
            } else if (mSelectedMax > 0 && selected.size() >= mSelectedMax) {
                return;
            }
            setChildChecked(position, child);
        } else {
            // Tapping a checked tag always unchecks it, whatever the limit.
            setChildUnChecked(position, child);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(getSelectedPositions());
        }
    }

    /**
     * Every child must be a TagView, as changeAdapter makes them, and a child's index is its
     * position. The set is built fresh on each call.
     */
    private Set<Integer> getSelectedPositions() {
        Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (((TagView) getChildAt(i)).isChecked()) {
                selected.add(i);
            }
        }
        return selected;
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
