/*
 * Binds RongShuanJinJiZhengActivity's view fields to views found by id, and releases them again.
 * Each lookup in the constructor fills one target field. unbind() nulls the same fields and clears
 * target, so the pair must be used once, bind then unbind, in that order. A second unbind() throws
 * IllegalStateException.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class RongShuanJinJiZhengActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are bound. It is set to null by unbind(), and unbind()
     * checks for null to detect a repeated call.
     */
    private RongShuanJinJiZhengActivity target;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set.
     * Otherwise no required view is found and a lookup throws.
     */
    public RongShuanJinJiZhengActivity_ViewBinding(RongShuanJinJiZhengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each call finds the view with the given id under source and casts it to the given class. The
     * quoted field name appears in the exception thrown when the id is missing or the type does
     * not match. Every id here must exist in the activity's layout.
     */
    public RongShuanJinJiZhengActivity_ViewBinding(RongShuanJinJiZhengActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ll_rsjjz = Utils.findRequiredViewAsType(source, R.id.ll_rsjjz, "field 'll_rsjjz'", LinearLayout.class);
        target.ll_xdjjz = Utils.findRequiredViewAsType(source, R.id.ll_xdjjz, "field 'll_xdjjz'", LinearLayout.class);

        // btn_save is bound as a TextView, so the layout element may be a TextView or any
        // subclass, such as Button. Any other type fails the cast.
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
        // First checkbox group: boxes 1 to 17 plus a separate "no" box, 18 in all.
        target.cb_rsjjz_1 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_1, "field 'cb_rsjjz_1'", CheckBox.class);
        target.cb_rsjjz_2 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_2, "field 'cb_rsjjz_2'", CheckBox.class);
        target.cb_rsjjz_3 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_3, "field 'cb_rsjjz_3'", CheckBox.class);
        target.cb_rsjjz_4 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_4, "field 'cb_rsjjz_4'", CheckBox.class);
        target.cb_rsjjz_5 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_5, "field 'cb_rsjjz_5'", CheckBox.class);
        target.cb_rsjjz_6 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_6, "field 'cb_rsjjz_6'", CheckBox.class);
        target.cb_rsjjz_7 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_7, "field 'cb_rsjjz_7'", CheckBox.class);
        target.cb_rsjjz_8 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_8, "field 'cb_rsjjz_8'", CheckBox.class);
        target.cb_rsjjz_9 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_9, "field 'cb_rsjjz_9'", CheckBox.class);
        target.cb_rsjjz_10 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_10, "field 'cb_rsjjz_10'", CheckBox.class);
        target.cb_rsjjz_11 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_11, "field 'cb_rsjjz_11'", CheckBox.class);
        target.cb_rsjjz_12 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_12, "field 'cb_rsjjz_12'", CheckBox.class);
        target.cb_rsjjz_13 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_13, "field 'cb_rsjjz_13'", CheckBox.class);
        target.cb_rsjjz_14 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_14, "field 'cb_rsjjz_14'", CheckBox.class);
        target.cb_rsjjz_15 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_15, "field 'cb_rsjjz_15'", CheckBox.class);
        target.cb_rsjjz_16 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_16, "field 'cb_rsjjz_16'", CheckBox.class);
        target.cb_rsjjz_17 = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_17, "field 'cb_rsjjz_17'", CheckBox.class);
        target.cb_rsjjz_no = Utils.findRequiredViewAsType(source, R.id.cb_rsjjz_no, "field 'cb_rsjjz_no'", CheckBox.class);


        // Second checkbox group: boxes 1 to 15 plus a "no" box, 16 in all.
        target.cb_xdjjz_1 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_1, "field 'cb_xdjjz_1'", CheckBox.class);
        target.cb_xdjjz_2 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_2, "field 'cb_xdjjz_2'", CheckBox.class);
        target.cb_xdjjz_3 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_3, "field 'cb_xdjjz_3'", CheckBox.class);
        target.cb_xdjjz_4 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_4, "field 'cb_xdjjz_4'", CheckBox.class);
        target.cb_xdjjz_5 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_5, "field 'cb_xdjjz_5'", CheckBox.class);
        target.cb_xdjjz_6 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_6, "field 'cb_xdjjz_6'", CheckBox.class);
        target.cb_xdjjz_7 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_7, "field 'cb_xdjjz_7'", CheckBox.class);
        target.cb_xdjjz_8 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_8, "field 'cb_xdjjz_8'", CheckBox.class);
        target.cb_xdjjz_9 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_9, "field 'cb_xdjjz_9'", CheckBox.class);
        target.cb_xdjjz_10 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_10, "field 'cb_xdjjz_10'", CheckBox.class);
        target.cb_xdjjz_11 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_11, "field 'cb_xdjjz_11'", CheckBox.class);
        target.cb_xdjjz_12 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_12, "field 'cb_xdjjz_12'", CheckBox.class);
        target.cb_xdjjz_13 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_13, "field 'cb_xdjjz_13'", CheckBox.class);
        target.cb_xdjjz_14 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_14, "field 'cb_xdjjz_14'", CheckBox.class);
        target.cb_xdjjz_15 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_15, "field 'cb_xdjjz_15'", CheckBox.class);
        target.cb_xdjjz_no = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_no, "field 'cb_xdjjz_no'", CheckBox.class);

        // rl_qita and the four "other" boxes are bound separately from the numbered groups. The
        // activity can treat them as their own block.
        target.rl_qita = Utils.findRequiredViewAsType(source, R.id.rl_qita, "field 'rl_qita'", RelativeLayout.class);
        target.cb_xdjjz_other_1 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_other_1, "field 'cb_xdjjz_other_1'", CheckBox.class);
        target.cb_xdjjz_other_2 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_other_2, "field 'cb_xdjjz_other_2'", CheckBox.class);
        target.cb_xdjjz_other_3 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_other_3, "field 'cb_xdjjz_other_3'", CheckBox.class);
        target.cb_xdjjz_other_4 = Utils.findRequiredViewAsType(source, R.id.cb_xdjjz_other_4, "field 'cb_xdjjz_other_4'", CheckBox.class);

        // The field name edt_jinji_pther is spelled the same as its id. Renaming either one means
        // changing both the field and this lookup, and the matching null in unbind().
        target.edt_jinji_pther = Utils.findRequiredViewAsType(source, R.id.edt_jinji_pther, "field 'edt_jinji_pther'", EditText.class);
        target.qita_beizhu = Utils.findRequiredViewAsType(source, R.id.qita_beizhu, "field 'qita_beizhu'", LinearLayout.class);
        target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        RongShuanJinJiZhengActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled. A repeated call therefore stops at the
        // null check above instead of touching the activity again.
        this.target = null;
        target.toolbar = null;
        target.ll_rsjjz = null;
        target.ll_xdjjz = null;

        target.btn_save = null;
        target.cb_rsjjz_1 = null;
        target.cb_rsjjz_2 = null;
        target.cb_rsjjz_3 = null;
        target.cb_rsjjz_4 = null;
        target.cb_rsjjz_5 = null;
        target.cb_rsjjz_6 = null;
        target.cb_rsjjz_7 = null;
        target.cb_rsjjz_8 = null;
        target.cb_rsjjz_9 = null;
        target.cb_rsjjz_10 = null;
        target.cb_rsjjz_11 = null;
        target.cb_rsjjz_12 = null;
        target.cb_rsjjz_13 = null;
        target.cb_rsjjz_14 = null;
        target.cb_rsjjz_15 = null;
        target.cb_rsjjz_16 = null;
        target.cb_rsjjz_17 = null;
        target.cb_rsjjz_no = null;

        // Fields are nulled in the same groups and order as they are bound, which makes it easy to
        // check that the constructor and unbind() cover the same fields.
        target.cb_xdjjz_1 = null;
        target.cb_xdjjz_2 = null;
        target.cb_xdjjz_3 = null;
        target.cb_xdjjz_4 = null;
        target.cb_xdjjz_5 = null;
        target.cb_xdjjz_6 = null;
        target.cb_xdjjz_7 = null;
        target.cb_xdjjz_8 = null;
        target.cb_xdjjz_9 = null;
        target.cb_xdjjz_10 = null;
        target.cb_xdjjz_11 = null;
        target.cb_xdjjz_12 = null;
        target.cb_xdjjz_13 = null;
        target.cb_xdjjz_14 = null;
        target.cb_xdjjz_15 = null;
        target.cb_xdjjz_no = null;
        target.rl_qita = null;
        target.cb_xdjjz_other_1 = null;
        target.cb_xdjjz_other_2 = null;
        target.cb_xdjjz_other_3 = null;
        target.cb_xdjjz_other_4 = null;

        // The last three bindings, the edit text and the two linear layouts, are released here,
        // which completes the mirror of the constructor.
        target.edt_jinji_pther=null;
        target.qita_beizhu=null;
        target.ll_other=null;

    }
}
