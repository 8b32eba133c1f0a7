/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout and keeps the tabs in
 * step with the ViewPager through a page-change listener. onDraw paints a faint baseline across
 * the row and an indicator under the current tab. Scroll callbacks store the current page and the
 * fraction dragged toward the next one, and onDraw blends the indicator between those two tabs.
 * Page selection recolours the tab texts. setViewPager must come before any rebuild, because
 * notifyDataSetChanged reads pager and its adapter directly.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dormera.emr.lstd_public.R;

/**
 * A scrollable row of tabs, one per ViewPager page titled by the adapter's getPageTitle, with an
 * indicator line under the current tab that follows the paging. With setShouldExpand(true) the
 * tabs share the full width equally.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int underlineHeight;
    private final int tabPadding;
    private final int selectedTextColor;
    /**
     * Colour of unselected tab texts; the selected tab uses selectedTextColor, which also colours
     * the indicator.
     */
    private final int textColor = Color.parseColor("#666666");

    private ViewPager pager;
    private boolean shouldExpand = false;
    /**
     * Page index from the last onPageScrolled, or the current item after a rebuild; onDraw anchors
     * the indicator on this tab.
     */
    private int currentPosition = 0;
    /**
     * Fraction from 0 to 1 of the way toward the next page; 0 means the indicator sits exactly
     * under currentPosition.
     */
    private float currentPositionOffset = 0f;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill-viewport lets the tab row stretch to the strip's width, which the weighted tabs of
        // expand mode need. setWillNotDraw(false) is required because a ViewGroup otherwise skips
        // onDraw, where both lines are drawn.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        indicatorHeight = dp(3);
        underlineHeight = dp(1);
        tabPadding = dp(20);
        selectedTextColor = ContextCompat.getColor(context, R.color.main_color);
        indicatorPaint.setColor(selectedTextColor);
        underlinePaint.setColor(Color.parseColor("#1A000000"));
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // With a pager present, the tabs are rebuilt so their layout params and padding switch
        // mode. Before setViewPager, the flag is only stored and takes effect when the tabs are
        // first built.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Each call adds another listener to the pager; none is removed here.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                if (tabsContainer.getChildCount() > position) {
                    // Keeps the strip scrolled along with the drag, for example offset 0.5 on a
                    // 200 px tab adds 100 px.
                    scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
                }
                // Redraw so onDraw moves the indicator to the new position and offset.
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Only text colours change here; the indicator is driven by the scroll callbacks.
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once paging settles, snap the strip to the current tab with no fractional
                    // offset.
                    scrollToChild(PagerSlidingTabStrip.this.pager.getCurrentItem(), 0);
                }
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Discards and recreates every tab from the adapter; a null page title becomes an empty tab.
     * The offset is reset so the indicator sits fully under the current item until the next scroll
     * callback.
     */
    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a tab pages to it; the pager listener then updates the scroll, the
                // indicator and the colours.
                pager.setCurrentItem(position);
            }
        });
        LinearLayout.LayoutParams lp;
        // Expanded tabs get zero width and weight 1, so LinearLayout splits the width equally, and
        // they drop the side padding. Otherwise each tab wraps its text plus tabPadding on both
        // sides.
        if (shouldExpand) {
            lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            tab.setPadding(0, 0, 0, 0);
        } else {
            lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
        }
        tabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        // Colours follow the pager's current item, not currentPosition, which during a drag is the
        // left-hand page.
        int selected = pager == null ? 0 : pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selected ? selectedTextColor : textColor);
        }
    }

    /**
     * Scrolls so the tab's left edge plus offset sits two tab paddings from the strip's left. For
     * example, a tab at 300 px with 40 px padding gives 220. Only the first tab at offset 0 skips
     * the margin. HorizontalScrollView clamps the value to the scrollable range. Does nothing when
     * there are no tabs; position must be a valid index.
     */
    private void scrollToChild(int position, int offset) {
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= tabPadding * 2;
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabsContainer.getChildCount() == 0) {
            return;
        }
        // The baseline spans the whole tab row and is drawn first, so the indicator paints over
        // it.
        int height = getHeight();
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, underlinePaint);

        // Clamped to the last tab, so a position beyond the tab count still draws.
        View currentTab = tabsContainer.getChildAt(Math.min(currentPosition, tabsContainer.getChildCount() - 1));
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // During a drag, each edge blends linearly toward the next tab. For example, current tab
        // 0..200, next tab 200..360 and offset 0.25 give left 50 and right 240.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, indicatorPaint);
    }

    /**
     * Converts dp to pixels, truncating, for example 3 dp at density 2.0 is 6 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
