// Stand-in for SpringView (com.liaoinstan.springview): pull down to refresh (SwipeRefreshLayout), scroll past the end of the content to load more.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liaoinstan.springview.container.DefaultFooter;

/**
 * The library's SpringView is its own ViewGroup that pulls content past its edges; here refresh is
 * SwipeRefreshLayout's spinner, and loading more starts with no pull-up, once scrolled content
 * reaches its end.
 */
public class SpringView extends SwipeRefreshLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private OnFreshListener listener;
    private DefaultFooter footer;
    private View content;
    private boolean loading;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            content = getChildAt(getChildCount() - 1);
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> maybeLoadMore());
        }
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setFooter(DefaultFooter footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer);
    }

    public void onFinishFreshAndLoad() {
        setRefreshing(false);
        loading = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    private void maybeLoadMore() {
        if (loading || footer == null || listener == null || isRefreshing()) {
            return;
        }
        if (content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            loading = true;
            footer.setVisibility(VISIBLE);
            listener.onLoadmore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footer != null && footer.getVisibility() != GONE) {
            footer.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (footer != null && footer.getVisibility() != GONE) {
            int height = bottom - top;
            footer.layout(0, height - footer.getMeasuredHeight(), right - left, height);
        }
    }
}
