/*
 * Binds the dialog_jj_relation layout, whose root is a CardView, to typed fields: four TextViews,
 * an EditText, a RadioGroup, a LinearLayout and four RadioButtons. inflate builds the tree and
 * calls bind, which checks all eleven views in a fixed order and throws on the first one it cannot
 * find. The binding holds only view references; reading the chosen radio button or the EditText
 * text is left to the caller.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogJjRelationBinding implements ViewBinding {

    /**
     * Typed as CardView, so getRoot returns a CardView without a cast at the call site.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RadioGroup group;

    @NonNull
    public final LinearLayout layoutJztxSave;

    @NonNull
    public final TextView no;

    @NonNull
    public final RadioButton rbJiaren;

    @NonNull
    public final RadioButton rbOther;

    @NonNull
    public final RadioButton rbQinshu;

    @NonNull
    public final RadioButton rbTongshi;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView yes;

    /**
     * Reachable only from bind, once all eleven lookups have succeeded.
     */
    private DialogJjRelationBinding(@NonNull CardView rootView, @NonNull TextView date,
            @NonNull EditText etContent, @NonNull RadioGroup group,
            @NonNull LinearLayout layoutJztxSave, @NonNull TextView no, @NonNull RadioButton rbJiaren,
            @NonNull RadioButton rbOther, @NonNull RadioButton rbQinshu,
            @NonNull RadioButton rbTongshi, @NonNull TextView time, @NonNull TextView yes) {
        this.rootView = rootView;
        this.date = date;
        this.etContent = etContent;
        this.group = group;
        this.layoutJztxSave = layoutJztxSave;
        this.no = no;
        this.rbJiaren = rbJiaren;
        this.rbOther = rbOther;
        this.rbQinshu = rbQinshu;
        this.rbTongshi = rbTongshi;
        this.time = time;
        this.yes = yes;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root carries no parent-derived layout
     * parameters.
     */
    @NonNull
    public static DialogJjRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJjRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout parameters
        // for that parent, while the call returns the CardView root itself; attaching happens on
        // the next lines instead.
        View root = inflater.inflate(R.layout.dialog_jj_relation, parent, false);
        // A true attachToParent with a null parent fails at addView, so parent is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJjRelationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the view that failed. If
        // only rb_other is missing, the six lookups date through rb_jiaren pass, the seventh
        // breaks, and the message names rb_other.
        missingId: {
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.group;
            RadioGroup group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.layout_jztx_save;
            LinearLayout layoutJztxSave = rootView.findViewById(id);
            if (layoutJztxSave == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants, so each view may sit at any
            // depth under the CardView.
            id = R.id.no;
            TextView no = rootView.findViewById(id);
            if (no == null) {
                break missingId;
            }

            id = R.id.rb_jiaren;
            RadioButton rbJiaren = rootView.findViewById(id);
            if (rbJiaren == null) {
                break missingId;
            }

            id = R.id.rb_other;
            RadioButton rbOther = rootView.findViewById(id);
            if (rbOther == null) {
                break missingId;
            }

            id = R.id.rb_qinshu;
            RadioButton rbQinshu = rootView.findViewById(id);
            if (rbQinshu == null) {
                break missingId;
            }

            id = R.id.rb_tongshi;
            RadioButton rbTongshi = rootView.findViewById(id);
            if (rbTongshi == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root type throws
            // ClassCastException here.
            return new DialogJjRelationBinding((CardView) rootView, date, etContent, group,
                    layoutJztxSave, no, rbJiaren, rbOther, rbQinshu, rbTongshi, time, yes);
        }
        // Reached only through a break, so id is always the id of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
