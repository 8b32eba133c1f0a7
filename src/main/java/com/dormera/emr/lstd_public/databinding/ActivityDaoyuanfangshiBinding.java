/*
 * Wraps the activity_daoyuanfangshi layout in an object holding eighteen typed, final view
 * references plus the root, so callers read fields instead of repeating id lookups. inflate builds
 * the tree and delegates to bind; bind resolves the ids one by one, and only when every one is
 * found does it call the private constructor. The views range from EditTexts and RadioButtons to
 * LinearLayout containers and the project's TagFlowLayoutPf, and each lookup is typed to match its
 * field.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.TagFlowLayoutPf;

public final class ActivityDaoyuanfangshiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dd120Group;

    @NonNull
    public final EditText etDaoyuanfangshi;

    @NonNull
    public final EditText etZyh;

    @NonNull
    public final RadioButton rb120;

    @NonNull
    public final RadioButton rb999;

    @NonNull
    public final RadioButton rbBenyuan120;

    @NonNull
    public final RadioButton rbQita;

    @NonNull
    public final RadioButton rbYncz;

    @NonNull
    public final RadioButton rbZdsn;

    @NonNull
    public final RadioButton rbZhuanyuan;

    @NonNull
    public final RadioButton rbZixing;

    @NonNull
    public final RadioButton rbZjdbf;

    /**
     * The group and the RadioButton fields are kept as separate references; the binding does not
     * check which buttons sit inside the group.
     */
    @NonNull
    public final RadioGroup rgDaoyuanfangshi;

    @NonNull
    public final EditText ruyuan;

    /**
     * Typed to the project's own view class, so the view under this id must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TagFlowLayoutPf tagZhuanyuan;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final EditText weirongshuanContent;

    @NonNull
    public final LinearLayout wyzhGroup;

    /**
     * Private, so the only way in is bind, which has already checked that each argument was found
     * and is non-null.
     */
    private ActivityDaoyuanfangshiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dd120Group, @NonNull EditText etDaoyuanfangshi,
            @NonNull EditText etZyh, @NonNull RadioButton rb120, @NonNull RadioButton rb999,
            @NonNull RadioButton rbBenyuan120, @NonNull RadioButton rbQita,
            @NonNull RadioButton rbYncz, @NonNull RadioButton rbZdsn,
            @NonNull RadioButton rbZhuanyuan, @NonNull RadioButton rbZixing,
            @NonNull RadioButton rbZjdbf, @NonNull RadioGroup rgDaoyuanfangshi,
            @NonNull EditText ruyuan, @NonNull TagFlowLayoutPf tagZhuanyuan,
            @NonNull TextView tvSave, @NonNull EditText weirongshuanContent,
            @NonNull LinearLayout wyzhGroup) {
        this.rootView = rootView;
        this.dd120Group = dd120Group;
        this.etDaoyuanfangshi = etDaoyuanfangshi;
        this.etZyh = etZyh;
        this.rb120 = rb120;
        this.rb999 = rb999;
        this.rbBenyuan120 = rbBenyuan120;
        this.rbQita = rbQita;
        this.rbYncz = rbYncz;
        this.rbZdsn = rbZdsn;
        this.rbZhuanyuan = rbZhuanyuan;
        this.rbZixing = rbZixing;
        this.rbZjdbf = rbZjdbf;
        this.rgDaoyuanfangshi = rgDaoyuanfangshi;
        this.ruyuan = ruyuan;
        this.tagZhuanyuan = tagZhuanyuan;
        this.tvSave = tvSave;
        this.weirongshuanContent = weirongshuanContent;
        this.wyzhGroup = wyzhGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDaoyuanfangshiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout params
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDaoyuanfangshiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes in only for layout params; with attach false the inflater returns the
        // root itself, and the explicit addView afterwards does the attaching.
        View root = inflater.inflate(R.layout.activity_daoyuanfangshi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDaoyuanfangshiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves its id in `id`.
        int id;
        // The ids are checked in alphabetical order of their names, so when several views are
        // absent the one reported is the first in that order.
        missingId: {
            id = R.id.dd120_group;
            LinearLayout dd120Group = rootView.findViewById(id);
            if (dd120Group == null) {
                break missingId;
            }

            id = R.id.et_daoyuanfangshi;
            EditText etDaoyuanfangshi = rootView.findViewById(id);
            if (etDaoyuanfangshi == null) {
                break missingId;
            }

            id = R.id.et_zyh;
            EditText etZyh = rootView.findViewById(id);
            if (etZyh == null) {
                break missingId;
            }

            id = R.id.rb_120;
            RadioButton rb120 = rootView.findViewById(id);
            if (rb120 == null) {
                break missingId;
            }

            id = R.id.rb_999;
            RadioButton rb999 = rootView.findViewById(id);
            if (rb999 == null) {
                break missingId;
            }

            id = R.id.rb_benyuan120;
            RadioButton rbBenyuan120 = rootView.findViewById(id);
            if (rbBenyuan120 == null) {
                break missingId;
            }

            id = R.id.rb_qita;
            RadioButton rbQita = rootView.findViewById(id);
            if (rbQita == null) {
                break missingId;
            }

            id = R.id.rb_yncz;
            RadioButton rbYncz = rootView.findViewById(id);
            if (rbYncz == null) {
                break missingId;
            }

            id = R.id.rb_zdsn;
            RadioButton rbZdsn = rootView.findViewById(id);
            if (rbZdsn == null) {
                break missingId;
            }

            id = R.id.rb_zhuanyuan;
            RadioButton rbZhuanyuan = rootView.findViewById(id);
            if (rbZhuanyuan == null) {
                break missingId;
            }

            // E.g. if both rb_zixing and tv_save are absent, the break happens here, only
            // rb_zixing is reported, and tv_save surfaces only after rb_zixing is restored.
            id = R.id.rb_zixing;
            RadioButton rbZixing = rootView.findViewById(id);
            if (rbZixing == null) {
                break missingId;
            }

            id = R.id.rb_zjdbf;
            RadioButton rbZjdbf = rootView.findViewById(id);
            if (rbZjdbf == null) {
                break missingId;
            }

            id = R.id.rg_daoyuanfangshi;
            RadioGroup rgDaoyuanfangshi = rootView.findViewById(id);
            if (rgDaoyuanfangshi == null) {
                break missingId;
            }

            id = R.id.ruyuan;
            EditText ruyuan = rootView.findViewById(id);
            if (ruyuan == null) {
                break missingId;
            }

            id = R.id.tag_zhuanyuan;
            TagFlowLayoutPf tagZhuanyuan = rootView.findViewById(id);
            if (tagZhuanyuan == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.weirongshuan_content;
            EditText weirongshuanContent = rootView.findViewById(id);
            if (weirongshuanContent == null) {
                break missingId;
            }

            id = R.id.wyzh_group;
            LinearLayout wyzhGroup = rootView.findViewById(id);
            if (wyzhGroup == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root class
            // fails here with ClassCastException even after all lookups succeed.
            return new ActivityDaoyuanfangshiBinding((LinearLayout) rootView, dd120Group,
                    etDaoyuanfangshi, etZyh, rb120, rb999, rbBenyuan120, rbQita, rbYncz, rbZdsn,
                    rbZhuanyuan, rbZixing, rbZjdbf, rgDaoyuanfangshi, ruyuan, tagZhuanyuan, tvSave,
                    weirongshuanContent, wyzhGroup);
        }
        // Each findViewById searches the subtree from the root, so a failed bind may have searched
        // up to eighteen times before throwing; getResourceName turns the int id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
