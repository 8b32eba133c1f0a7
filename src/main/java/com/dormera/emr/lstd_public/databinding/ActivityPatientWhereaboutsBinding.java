/*
 * Binds the activity_patient_whereabouts layout, a LinearLayout root holding six EditText fields,
 * one RadioGroup and one TextView. The inflate overloads build the view tree and pass it to bind.
 * bind checks the eight ids in sequence and, when all resolve, hands them to the private
 * constructor. A missing id stops the search at the first failure and throws a
 * NullPointerException carrying that id's resource name, so callers never receive a partly filled
 * binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityPatientWhereaboutsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtLiyuanBeizhu;

    @NonNull
    public final EditText edtZhuanguiLiaochengBeizhu;

    @NonNull
    public final EditText fangqiContent;

    /**
     * The binding has no fields for this group's buttons, so its selection is read through
     * RadioGroup methods or by looking the buttons up by id.
     */
    @NonNull
    public final RadioGroup rgLcZhuanguiAll;

    @NonNull
    public final EditText ruyuan;

    /**
     * Typed as TextView, not Button; it still accepts a click listener through View.
     */
    @NonNull
    public final TextView saveZhuanguiLiaocheng;

    @NonNull
    public final EditText weijieruContent;

    @NonNull
    public final EditText weirongshuanContent;

    /**
     * Private, so every instance comes from bind with all eight views already confirmed non-null;
     * the parameter order must match the argument order used there.
     */
    private ActivityPatientWhereaboutsBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtLiyuanBeizhu, @NonNull EditText edtZhuanguiLiaochengBeizhu,
            @NonNull EditText fangqiContent, @NonNull RadioGroup rgLcZhuanguiAll,
            @NonNull EditText ruyuan, @NonNull TextView saveZhuanguiLiaocheng,
            @NonNull EditText weijieruContent, @NonNull EditText weirongshuanContent) {
        this.rootView = rootView;
        this.edtLiyuanBeizhu = edtLiyuanBeizhu;
        this.edtZhuanguiLiaochengBeizhu = edtZhuanguiLiaochengBeizhu;
        this.fangqiContent = fangqiContent;
        this.rgLcZhuanguiAll = rgLcZhuanguiAll;
        this.ruyuan = ruyuan;
        this.saveZhuanguiLiaocheng = saveZhuanguiLiaocheng;
        this.weijieruContent = weijieruContent;
        this.weirongshuanContent = weirongshuanContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientWhereaboutsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientWhereaboutsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, so bind
        // always receives the root rather than the parent, and a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_patient_whereabouts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientWhereaboutsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Each step writes id before searching, so a break leaves id on the failing view; if
        // fangqi_content and ruyuan are both absent, the message names fangqi_content because it
        // is checked first.
        missingId: {
            id = R.id.edt_liyuan_beizhu;
            EditText edtLiyuanBeizhu = rootView.findViewById(id);
            if (edtLiyuanBeizhu == null) {
                break missingId;
            }

            id = R.id.edt_zhuangui_liaocheng_beizhu;
            EditText edtZhuanguiLiaochengBeizhu = rootView.findViewById(id);
            if (edtZhuanguiLiaochengBeizhu == null) {
                break missingId;
            }

            id = R.id.fangqi_content;
            EditText fangqiContent = rootView.findViewById(id);
            if (fangqiContent == null) {
                break missingId;
            }

            id = R.id.rg_lc_zhuangui_all;
            RadioGroup rgLcZhuanguiAll = rootView.findViewById(id);
            if (rgLcZhuanguiAll == null) {
                break missingId;
            }

            id = R.id.ruyuan;
            EditText ruyuan = rootView.findViewById(id);
            if (ruyuan == null) {
                break missingId;
            }

            id = R.id.save_zhuangui_liaocheng;
            TextView saveZhuanguiLiaocheng = rootView.findViewById(id);
            if (saveZhuanguiLiaocheng == null) {
                break missingId;
            }

            id = R.id.weijieru_content;
            EditText weijieruContent = rootView.findViewById(id);
            if (weijieruContent == null) {
                break missingId;
            }

            id = R.id.weirongshuan_content;
            EditText weirongshuanContent = rootView.findViewById(id);
            if (weirongshuanContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown here instead of the missing-view error.
            return new ActivityPatientWhereaboutsBinding((LinearLayout) rootView, edtLiyuanBeizhu,
                    edtZhuanguiLiaochengBeizhu, fangqiContent, rgLcZhuanguiAll, ruyuan,
                    saveZhuanguiLiaocheng, weijieruContent, weirongshuanContent);
        }
        // Reached only through a break; getResourceName turns the numeric id into
        // package:type/name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
