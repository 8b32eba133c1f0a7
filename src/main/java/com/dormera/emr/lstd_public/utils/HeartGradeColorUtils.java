/*
 * Looks up the option rows of the four HEART sections in an inflated view and colours one section
 * to show which option is chosen. Each getter returns a new array built with findViewById in
 * option order. Callers pass the three arrays of one section together to setColor or setColor1.
 * History, age and troponin have three options and ECG has five. The colour methods loop over the
 * views array and still work when a score or info array is shorter or null.
 */
package com.dormera.emr.lstd_public.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;

/**
 * Option views of the four HEART sections (history, ECG, age, troponin) and their colouring. Index
 * i of the RelativeLayout, score and info arrays of a section is the same option; an entry is null
 * when the row's layout lacks that view.
 */
public class HeartGradeColorUtils {

    /**
     * Text colour of the chosen option, parsed once when the class loads.
     */
    private static final int GREEN = Color.parseColor("#70c397");

    public static RelativeLayout[] getViewBSId(View view) {
        return new RelativeLayout[]{view.findViewById(R.id.bs_relative1), view.findViewById(R.id.bs_relative2),
                view.findViewById(R.id.bs_relative3)};
    }

    public static TextView[] getBsScore(View view) {
        return new TextView[]{view.findViewById(R.id.bs_score1), view.findViewById(R.id.bs_score2),
                view.findViewById(R.id.bs_score3)};
    }

    public static TextView[] getBsInfo(View view) {
        return new TextView[]{view.findViewById(R.id.bs_info1), view.findViewById(R.id.bs_info2),
                view.findViewById(R.id.bs_info3)};
    }

    public static RelativeLayout[] getViewXDTId(View view) {
        return new RelativeLayout[]{view.findViewById(R.id.xdt_relative1), view.findViewById(R.id.xdt_relative2),
                view.findViewById(R.id.xdt_relative3), view.findViewById(R.id.xdt_relative4),
                view.findViewById(R.id.xdt_relative5)};
    }

    public static TextView[] getXdtScore(View view) {
        return new TextView[]{view.findViewById(R.id.xdt_score1), view.findViewById(R.id.xdt_score2),
                view.findViewById(R.id.xdt_score3), view.findViewById(R.id.xdt_score4),
                view.findViewById(R.id.xdt_score5)};
    }

    public static TextView[] getXdtInfo(View view) {
        return new TextView[]{view.findViewById(R.id.xdt_info1), view.findViewById(R.id.xdt_info2),
                view.findViewById(R.id.xdt_info3), view.findViewById(R.id.xdt_info4),
                view.findViewById(R.id.xdt_info5)};
    }

    public static RelativeLayout[] getViewAGEId(View view) {
        return new RelativeLayout[]{view.findViewById(R.id.age_relative1), view.findViewById(R.id.age_relative2),
                view.findViewById(R.id.age_relative3)};
    }

    public static TextView[] getAgeScore(View view) {
        return new TextView[]{view.findViewById(R.id.age_score1), view.findViewById(R.id.age_score2),
                view.findViewById(R.id.age_score3)};
    }

    public static TextView[] getAgeInfo(View view) {
        return new TextView[]{view.findViewById(R.id.age_info1), view.findViewById(R.id.age_info2),
                view.findViewById(R.id.age_info3)};
    }

    public static RelativeLayout[] getViewJGDBId(View view) {
        return new RelativeLayout[]{view.findViewById(R.id.jg_relative1), view.findViewById(R.id.jg_relative2),
                view.findViewById(R.id.jg_relative3)};
    }

    public static TextView[] getJgScore(View view) {
        return new TextView[]{view.findViewById(R.id.jg_score1), view.findViewById(R.id.jg_score2),
                view.findViewById(R.id.jg_score3)};
    }

    public static TextView[] getJgInfo(View view) {
        return new TextView[]{view.findViewById(R.id.jg_info1), view.findViewById(R.id.jg_info2),
                view.findViewById(R.id.jg_info3)};
    }

    /**
     * Colours a section with option index chosen: that option white with green text, the others
     * white text on the section's green card.
     */
    public static void setColor(int index, RelativeLayout[] views, TextView[] scores, TextView[] infos) {
        // The loop bound is views.length. With index 2 on the five ECG rows, row 2 turns white
        // with green text and rows 0, 1, 3 and 4 turn transparent with white text. An index
        // outside 0..length-1 leaves every row unchosen.
        for (int i = 0; i < views.length; i++) {
            boolean chosen = i == index;
            if (views[i] != null) {
                // TRANSPARENT lets the section's card show through behind unchosen rows.
                views[i].setBackgroundColor(chosen ? Color.WHITE : Color.TRANSPARENT);
            }
            setTextColor(scores, i, chosen ? GREEN : Color.WHITE);
            setTextColor(infos, i, chosen ? GREEN : Color.WHITE);
        }
    }

    /**
     * Colours a section with nothing chosen: every option black text on no background. index is
     * the option whose tap cleared the section.
     */
    public static void setColor1(int index, RelativeLayout[] views, TextView[] scores, TextView[] infos) {
        // Every row is reset the same way, whatever index is passed.
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setBackgroundColor(Color.TRANSPARENT);
            }
            setTextColor(scores, i, Color.BLACK);
            setTextColor(infos, i, Color.BLACK);
        }
    }

    private static void setTextColor(TextView[] views, int i, int color) {
        // The bounds and null checks let a score or info array be missing, or shorter than views,
        // without failing.
        if (views != null && i < views.length && views[i] != null) {
            views[i].setTextColor(color);
        }
    }
}
