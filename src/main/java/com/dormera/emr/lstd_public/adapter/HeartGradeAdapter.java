/*
 * A RecyclerView adapter that shows four scored sections, one per item type from 1 to 4, and
 * totals their scores. Each section's options come from the item's heart bean. convert binds the
 * views into adapter fields, preselects the option whose info text matches a stored string (seeded
 * from heartMap) and makes this adapter the click listener of every option row. A tap goes through
 * onClick to the section's set*Info method, which toggles that section's shared string, score and
 * flag fields. After every bind and every tap, addMap recomputes the total and rebuilds strMap,
 * then the listener registered through getCount receives the total, strMap and four flags.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.AortaBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.utils.HeartGradeColorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One adapter instance is the click listener for every option row in all four sections, and
 * onClick tells the rows apart by view id.
 */
public class HeartGradeAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> implements View.OnClickListener {

    /**
     * The view fields are overwritten on each convert of the matching type, so they always point
     * at the most recently bound holder of that section; set*Info and onClick style those views.
     */
    private TextView                                                     ageTitle;
    private TextView                                                     bsTitle;
    private TextView                                                     xdtTitle;
    private TextView                                                     jgTitle;
    private TextView                                                     bsScore;
    /**
     * The score and info arrays come from HeartGradeColorUtils and are passed to
     * setColor/setColor1 together with an option index, so their order must match the order of the
     * option rows.
     */
    private TextView[]                                                   bsScoreArr;
    private TextView[]                                                   bsInfoArr;
    private TextView                                                     xdtScore;
    private TextView[]                                                   xdtScoreArr;
    private TextView[]                                                   xdtInfoArr;
    private TextView                                                     ageScore;
    private TextView[]                                                   ageScoreArr;
    private TextView[]                                                   ageInfoArr;
    private TextView                                                     jgdbScore;
    private TextView[]                                                   jgScoreArr;
    private TextView[]                                                   jgInfoArr;
    private View                                                         viewBs;
    private View                                                         viewXdt;
    private View viewAge;
    private View                                                         viewJg;
    /**
     * The option row arrays are indexed like the bean lists, so index j here is the row for list
     * entry j and for the j passed from onClick.
     */
    private RelativeLayout[]                                             viewBSId;
    private RelativeLayout[]                                             viewXDTId;
    private RelativeLayout[]                                             viewAGEId;
    private RelativeLayout[]                                             viewJGDBId;
    /**
     * Holds at most one listener, replaced by getCount and cleared by detach; every caller checks
     * it for null first.
     */
    TotalListenter totalListenter;
    private Context                                                      context;
    private Map<String, String> heartMap;
    private CardView cardViewBs;
    private CardView                                                     cardViewXdt;
    private CardView                                                     cardViewAge;
    private CardView                                                     cardViewJg;
    /**
     * strMap is one reused instance that addMap clears and refills, so a listener that keeps the
     * reference sees it change on later binds and taps.
     */
    private Map<String, String> strMap = new HashMap<>();
    /**
     * These labels are passed next to the matching int score in onClick, for example TWO with 2,
     * so the shown text and the summed score agree.
     */
    private String ZERO = "0分";
    private String ONE = "1分";
    private String TWO = "2分";

    /**
     * Per-section scores that addMap sums into total; a cleared section contributes 0.
     */
    private int                                                          bsCount = 0;
    private int                                                          xdtCount = 0;
    private int                                                          ageCount = 0;
    private int                                                          jgdbCount = 0;
    private int                                                          bsId = 0;
    private int                                                          xdtId = 0;
    private int                                                          ageId = 0;
    private int                                                          jgId = 0;
    private int total = 0;
    private boolean flag = false;

    /**
     * True while a section has an active choice; set*Info uses it to decide between selecting and
     * clearing, and the listener receives all four.
     */
    private boolean bsFlag = false;
    private boolean xdtFlag = false;
    private boolean ageFlag = false;
    private boolean jgFlag = false;

    /**
     * The selected info text per section: null until seeded from heartMap, the chosen option's
     * text after a selection, and "" after a clear. Keys and values line up with strMap.
     */
    private String bsStr = null;
    private String xdtStr = null;
    private String ageStr = null;
    private String jgStr = null;

    /**
     * Item types 1 to 4 map to the four section layouts, and convert branches on the same four
     * numbers.
     */
    public HeartGradeAdapter(List<MyMultipleItem> data, Context context, Map<String, String> heartMap) {
        super(data);
        this.context = context;
        this.heartMap = heartMap;
        addItemType(1, R.layout.item_heart_grade_bs);
        addItemType(2, R.layout.item_heart_grade_xdt);
        addItemType(3, R.layout.item_heart_grade_age);
        addItemType(4, R.layout.item_heart_grade_jg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {
        // All four lists are read from the item's heart bean whatever its type, so getHeartBean
        // must return non-null, but only the list for the bound type is used.
        List<AortaBean.HeartBean.HeartBsBean> heart_bs = item.getHeartBean().getHeart_bs();
        List<AortaBean.HeartBean.HeartXdtBean> heart_xdt = item.getHeartBean().getHeart_xdt();
        List<AortaBean.HeartBean.HeartAgeBean> heart_age = item.getHeartBean().getHeart_age();
        List<AortaBean.HeartBean.HeartJgdbBean> heart_jgdb = item.getHeartBean().getHeart_jgdb();
        int itemViewType = helper.getItemViewType();
        if (itemViewType == 1) {
            viewBs = helper.getView(R.id.bs_line_green);
            cardViewBs = helper.getView(R.id.bs_card_view);
            bsScore = helper.getView(R.id.bs_score);
            bsTitle = helper.getView(R.id.bs_title);
            bsScoreArr = HeartGradeColorUtils.getBsScore(helper.itemView);
            bsInfoArr = HeartGradeColorUtils.getBsInfo(helper.itemView);
            viewBSId = HeartGradeColorUtils.getViewBSId(helper.itemView);
            // Seeding of all four strings happens only when a type 1 item binds, and only while
            // the string is still null. Sections bound before that find no match because
            // equals(null) is false, and a string cleared to "" is never re-seeded.
            if (null == bsStr) bsStr = heartMap.get("bsHeart");
            if (null == xdtStr) xdtStr = heartMap.get("xdtHeart");
            if (null == ageStr) ageStr = heartMap.get("ageHeart");
            if (null == jgStr) jgStr = heartMap.get("jgHeart");
            // The first entry whose info equals bsStr is selected, and its list index doubles as
            // the row index. For example, a match at i = 1 with score 1 colors row 1, sets bsCount
            // to 1 and shows "1分". With no match, the flag and score keep their earlier values.
            for (int i=0; i<heart_bs.size(); i++) {
                if (heart_bs.get(i).getInfo().equals(bsStr)) {
                    setGone(viewBs, cardViewBs, bsTitle, bsScore);
                    HeartGradeColorUtils.setColor(i, viewBSId, bsScoreArr, bsInfoArr);
                    bsCount = heart_bs.get(i).getScore();
                    bsScore.setText(heart_bs.get(i).getScore() + "分");
                    bsFlag = true;
                    break;
                }
            }
            // Rows are null-checked because the utility array may contain null slots.
            for (int j = 0; j < viewBSId.length; j++) {
                if (null != viewBSId[j]) {
                    viewBSId[j].setOnClickListener(this);
                }
            }
        } else if (itemViewType == 2) {
            xdtScoreArr = HeartGradeColorUtils.getXdtScore(helper.itemView);
            xdtInfoArr = HeartGradeColorUtils.getXdtInfo(helper.itemView);
            viewXdt = helper.getView(R.id.xdt_line_green);
            cardViewXdt = helper.getView(R.id.xdt_card_view);
            xdtScore = helper.getView(R.id.xdt_score);
            xdtTitle = helper.getView(R.id.xdt_title);
            viewXDTId = HeartGradeColorUtils.getViewXDTId(helper.itemView);
            // Same matching rule as the first section, using xdtStr; a match at k colors row k and
            // stores that entry's score.
            for (int k = 0; k < heart_xdt.size(); k++) {
                if (heart_xdt.get(k).getInfo().equals(xdtStr)) {
                    xdtFlag = true;
                    xdtCount = heart_xdt.get(k).getScore();
                    setGone(viewXdt, cardViewXdt, xdtTitle, xdtScore);
                    HeartGradeColorUtils.setColor(k, viewXDTId, xdtScoreArr, xdtInfoArr);
                    xdtScore.setText(heart_xdt.get(k).getScore() + "分");
                    break;
                }

            }
            for (int j = 0; j < viewXDTId.length; j++) {
                if (null != viewXDTId[j]) {
                    viewXDTId[j].setOnClickListener(this);
                }
            }
        } else if (itemViewType == 3) {
            ageInfoArr = HeartGradeColorUtils.getAgeInfo(helper.itemView);
            ageScoreArr = HeartGradeColorUtils.getAgeScore(helper.itemView);
            viewAge = helper.getView(R.id.age_line_green);
            cardViewAge = helper.getView(R.id.age_card_view);
            ageScore = helper.getView(R.id.age_score);
            ageTitle = helper.getView(R.id.age_title);
            viewAGEId = HeartGradeColorUtils.getViewAGEId(helper.itemView);
            // Same matching rule, using ageStr against the age list.
            for (int l = 0; l < heart_age.size(); l++) {
                if (heart_age.get(l).getInfo().equals(ageStr)) {
                    ageFlag = true;
                    ageCount = heart_age.get(l).getScore();
                    setGone(viewAge, cardViewAge, ageTitle, ageScore);
                    HeartGradeColorUtils.setColor(l, viewAGEId, ageScoreArr, ageInfoArr);
                    ageScore.setText(heart_age.get(l).getScore() + "分");
                    break;
                }
            }
            for (int j = 0; j < viewAGEId.length; j++) {
                if (null != viewAGEId[j]) {
                    viewAGEId[j].setOnClickListener(this);
                }
            }
        } else if (itemViewType == 4) {
            jgInfoArr = HeartGradeColorUtils.getJgInfo(helper.itemView);
            jgScoreArr = HeartGradeColorUtils.getJgScore(helper.itemView);
            viewJg = helper.getView(R.id.jg_line_green);
            cardViewJg = helper.getView(R.id.jg_card_view);
            jgdbScore = helper.getView(R.id.jgdb_score);
            jgTitle = helper.getView(R.id.jg_title);
            viewJGDBId = HeartGradeColorUtils.getViewJGDBId(helper.itemView);
            // Same matching rule, using jgStr against the jgdb list.
            for (int m = 0; m < heart_jgdb.size(); m++) {
                if (heart_jgdb.get(m).getInfo().equals(jgStr)) {
                    jgFlag = true;
                    jgdbCount = heart_jgdb.get(m).getScore();
                    setGone(viewJg, cardViewJg, jgTitle, jgdbScore);
                    HeartGradeColorUtils.setColor(m, viewJGDBId, jgScoreArr, jgInfoArr);
                    jgdbScore.setText(heart_jgdb.get(m).getScore() + "分");
                    break;
                }
            }
            for (int j = 0; j < viewJGDBId.length; j++) {
                if (null != viewJGDBId[j]) {
                    viewJGDBId[j].setOnClickListener(this);
                }
            }
        }
        // Runs after every bind of any type, so the listener is called once per bound item, with
        // the total so far across all four sections.
        addMap();
        if (null != totalListenter) {
            totalListenter.count(total, strMap, bsFlag, xdtFlag, ageFlag, jgFlag);
        }
    }

    /**
     * Applies the selected look: white title and score text, the green line view hidden, and the
     * card filled with the selection color.
     */
    public void setGone(View viewBs, CardView cardViewBs, TextView bsTitle, TextView bsScore) {
        bsTitle.setTextColor(Color.WHITE);
        bsScore.setTextColor(Color.WHITE);
        viewBs.setVisibility(View.GONE);
        cardViewBs.setCardBackgroundColor(Color.parseColor("#70c397"));
    }


    /**
     * Applies the unselected look: black title and score text and a white card.
     */
    public void setVisi(View viewBs, CardView cardViewBs, TextView bsTitle, TextView bsScore) {
        bsTitle.setTextColor(Color.BLACK);
        bsScore.setTextColor(Color.BLACK);
        cardViewBs.setCardBackgroundColor(Color.WHITE);
    }

    /**
     * Toggles the section on its flag, not on which option was tapped. With nothing selected, the
     * tap selects option j with score b. With a choice active, any tap clears the section to ""
     * and score 0, empties its score view and calls setColor1 on index j. The other three
     * set*Info methods follow the same rule.
     */
    public void setBsInfo(int j, RelativeLayout[] viewBSId, TextView bsScore, String textCount, String str, int b) {
        if (!bsFlag) {
            // The styling uses the adapter's view fields, while the score text goes through the
            // parameter via notNull; onClick passes the same field for both.
            setGone(viewBs, cardViewBs, bsTitle, this.bsScore);
            HeartGradeColorUtils.setColor(j, viewBSId, bsScoreArr, bsInfoArr);
            notNull(bsScore, textCount);
            bsStr = str;
            bsCount = b;
            bsFlag = true;
        } else {
            setVisi(viewBs, cardViewBs, bsTitle, this.bsScore);
            // Clearing calls setColor1 on the tapped index j, which may differ from the row that
            // was selected.
            HeartGradeColorUtils.setColor1(j, viewBSId, bsScoreArr, bsInfoArr);
            notNull(bsScore, "");
            bsStr = "";
            bsCount = 0;
            bsFlag = false;
        }
    }

    public void setXdtInfo(int j, RelativeLayout[] viewXDTId, TextView xdtScore, String textCount, String str, int c) {
        if (!xdtFlag) {
            // Uses the views of the most recently bound type 2 holder, as stored in convert.
            setGone(viewXdt, cardViewXdt, xdtTitle, this.xdtScore);
            HeartGradeColorUtils.setColor(j, viewXDTId, xdtScoreArr, xdtInfoArr);
            notNull(xdtScore, textCount);
            xdtStr = str;
            xdtCount = c;
            xdtFlag = true;
        } else {
            setVisi(viewXdt, cardViewXdt, xdtTitle, this.xdtScore);
            HeartGradeColorUtils.setColor1(j, viewXDTId, xdtScoreArr, xdtInfoArr);
            notNull(xdtScore, "");
            xdtStr = "";
            xdtCount = 0;
            xdtFlag = false;
        }
    }

    public void setAgeInfo(int j, RelativeLayout[] viewAGEId, TextView ageScore, String textCount, String str, int i) {
        if (!ageFlag) {
            setGone(viewAge, cardViewAge, ageTitle, this.ageScore);
            HeartGradeColorUtils.setColor(j, viewAGEId, ageScoreArr, ageInfoArr);
            notNull(ageScore, textCount);
            ageStr = str;
            ageCount = i;
            ageFlag = true;
        } else {
            setVisi(viewAge, cardViewAge, ageTitle, this.ageScore);
            HeartGradeColorUtils.setColor1(j, viewAGEId, ageScoreArr, ageInfoArr);
            notNull(ageScore, "");
            ageStr = "";
            ageCount = 0;
            ageFlag = false;
        }
    }

    public void setJgInfo(int j, RelativeLayout[] viewJGDBId, TextView jgdbScore, String textCount, String str, int f) {
        if (!jgFlag) {
            setGone(viewJg, cardViewJg, jgTitle, this.jgdbScore);
            HeartGradeColorUtils.setColor(j, viewJGDBId, jgScoreArr, jgInfoArr);
            notNull(jgdbScore, textCount);
            jgStr = str;
            jgdbCount = f;
            jgFlag = true;
        } else {
            setVisi(viewJg, cardViewJg, jgTitle, this.jgdbScore);
            HeartGradeColorUtils.setColor1(j, viewJGDBId, jgScoreArr, jgInfoArr);
            notNull(jgdbScore, "");
            jgStr = "";
            jgdbCount = 0;
            jgFlag = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Each case writes the section string before calling set*Info. On a select, set*Info
        // stores the same text again. On a clear, it overwrites it with "", so the resource text
        // fetched here is discarded.
        switch (v.getId()) {
            case R.id.bs_relative1:// 轻度
                bsStr = context.getResources().getString(R.string.bs_qingdukeyi);
                setBsInfo(0, viewBSId, bsScore, ZERO, bsStr, 0);
                break;
            case R.id.bs_relative2:// 中度
                bsStr = context.getResources().getString(R.string.bs_zhongdukeyi);
                setBsInfo(1, viewBSId, bsScore, ONE, bsStr, 1);
                break;
            case R.id.bs_relative3:// 高度
                bsStr = context.getResources().getString(R.string.bs_gaodukeyi);
                setBsInfo(2, viewBSId, bsScore, TWO, bsStr, 2);
                break;
            // Five options: index 0 scores 0, indexes 1 to 3 all score 1, and index 4 scores 2.
            // For example, tapping the third row with nothing chosen selects index 2, shows ONE
            // and adds 1 to the total.
            case R.id.xdt_relative1:
                xdtStr = context.getResources().getString(R.string.xdt_zc);
                setXdtInfo(0, viewXDTId, xdtScore, ZERO,xdtStr, 0);
                break;
            case R.id.xdt_relative2:
                xdtStr = context.getResources().getString(R.string.xdt_zsfh);
                setXdtInfo(1, viewXDTId, xdtScore, ONE,xdtStr, 1);
                break;
            case R.id.xdt_relative3:
                xdtStr = context.getResources().getString(R.string.xdt_szcdzz);
                setXdtInfo(2, viewXDTId, xdtScore, ONE, xdtStr, 1);
                break;
            case R.id.xdt_relative4:
                xdtStr = context.getResources().getString(R.string.xdt_ftyxfjyc);
                setXdtInfo(3, viewXDTId, xdtScore, ONE,xdtStr, 1);
                break;
            case R.id.xdt_relative5:
                xdtStr = context.getResources().getString(R.string.xdt_dxstdst);
                setXdtInfo(4, viewXDTId, xdtScore, TWO,xdtStr, 2);
                break;
            // Age rows score 0, 1 and 2 in row order, matching ZERO, ONE and TWO.
            case R.id.age_relative1:// 小于等于45岁
                ageStr = context.getResources().getString(R.string.age_xydengyu45);
                setAgeInfo(0, viewAGEId, ageScore, ZERO, ageStr, 0);
                break;
            case R.id.age_relative2:// 45～65岁
                ageStr = context.getResources().getString(R.string.age_45dao65);
                setAgeInfo(1, viewAGEId, ageScore, ONE, ageStr,1);
                break;
            case R.id.age_relative3:// 大于65岁
                ageStr = context.getResources().getString(R.string.age_dayu65);
                setAgeInfo(2, viewAGEId, ageScore, TWO, ageStr, 2);
                break;
            // jgdb rows likewise score 0, 1 and 2 in row order.
            case R.id.jg_relative1:// 在标准范围内
                jgStr = context.getResources().getString(R.string.jgdb_xydybiaozhun);
                setJgInfo(0, viewJGDBId, jgdbScore, ZERO, jgStr,0);
                break;
            case R.id.jg_relative2:// 1～2倍标准
                jgStr = context.getResources().getString(R.string.jgdb_biaozhun1dao2);
                setJgInfo(1, viewJGDBId, jgdbScore, ONE, jgStr, 1);
                break;
            case R.id.jg_relative3:// 大于2倍标准
                jgStr = context.getResources().getString(R.string.jgdb_2beibiaozhun);
                setJgInfo(2, viewJGDBId, jgdbScore, TWO, jgStr,2);
                break;
        }
        // Also runs for ids that match no case, so the listener then receives an unchanged total.
        addMap();
        if (null != totalListenter) {
            totalListenter.count(total, strMap, bsFlag, xdtFlag, ageFlag, jgFlag);
        }
    }

    /**
     * 用于判空的textview
     */
    public void notNull(TextView textView, String textCount) {
        // Setting text is skipped when the view is null, so callers may pass a view field that has
        // not been bound yet.
        if (null != textView) {
            textView.setText(textCount);
        }
    }

    /**
     * Registers the single total listener and replaces any earlier one; no immediate callback
     * happens, so the first report comes with the next bind or tap.
     */
    public void getCount(TotalListenter listenter) {
        this.totalListenter = listenter;
    }

    /**
     * Drops the listener so later binds and taps report to no one.
     */
    public void detach() {
        if (null != totalListenter) {
            totalListenter = null;
        }
    }

    public interface TotalListenter {
        /**
         * The count is the sum of the four section scores. For example, bs 1, xdt 2, age 0 and jg
         * 1 give 4; through taps alone each section adds at most 2, so the total is at most 8. The
         * flags tell which sections have an active choice.
         */
        void count(int count, Map<String, String> map, boolean bsFlag, boolean xdtFlag, boolean ageFlag, boolean jgFlag);
    }

    public void addMap() {
        // The total is recomputed from the four score fields every time instead of being adjusted
        // step by step, so a select and then a clear in the same section always returns to the
        // same sum.
        strMap.clear();
        total = bsCount + xdtCount + ageCount + jgdbCount;
        // The keys are the same as those read from heartMap in convert, so this map can be handed
        // back as heartMap later. Values can be null before seeding, or "" after a clear.
        strMap.put("bsHeart", bsStr);
        strMap.put("xdtHeart", xdtStr);
        strMap.put("ageHeart", ageStr);
        strMap.put("jgHeart", jgStr);
    }
}
