/*
 * Binds the activity_datetimeitem layout: inflate builds the tree, and bind resolves five children
 * by id (one plain View, one project MyEditText and three TextViews), returning a binding only
 * when all are present. The root and those references are fixed at construction, so a binding
 * stays tied to the one tree it was made from.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;

public final class ActivityDatetimeitemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any view class under this id is accepted, and this lookup can
     * fail only by being absent, never by a cast.
     */
    @NonNull
    public final View hulijiluBorder;

    /**
     * Typed to the project's MyEditText; a view of another class under this id makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final MyEditText hulijiluShijian;

    @NonNull
    public final TextView hulijiluShijianHujiao;

    @NonNull
    public final TextView hulijiluShijianTxt;

    @NonNull
    public final TextView tvDataTimeSerialNum;

    private ActivityDatetimeitemBinding(@NonNull LinearLayout rootView,
            @NonNull View hulijiluBorder, @NonNull MyEditText hulijiluShijian,
            @NonNull TextView hulijiluShijianHujiao, @NonNull TextView hulijiluShijianTxt,
            @NonNull TextView tvDataTimeSerialNum) {
        this.rootView = rootView;
        this.hulijiluBorder = hulijiluBorder;
        this.hulijiluShijian = hulijiluShijian;
        this.hulijiluShijianHujiao = hulijiluShijianHujiao;
        this.hulijiluShijianTxt = hulijiluShijianTxt;
        this.tvDataTimeSerialNum = tvDataTimeSerialNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatetimeitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is left unattached and the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatetimeitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the root itself; when attachToParent is set,
        // addView adds it to parent and bind still receives the root.
        View root = inflater.inflate(R.layout.activity_datetimeitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatetimeitemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves its id in `id`.
        int id;
        missingId: {
            id = R.id.hulijilu_border;
            View hulijiluBorder = rootView.findViewById(id);
            if (hulijiluBorder == null) {
                break missingId;
            }

            id = R.id.hulijilu_shijian;
            MyEditText hulijiluShijian = rootView.findViewById(id);
            if (hulijiluShijian == null) {
                break missingId;
            }

            id = R.id.hulijilu_shijian_hujiao;
            TextView hulijiluShijianHujiao = rootView.findViewById(id);
            if (hulijiluShijianHujiao == null) {
                break missingId;
            }

            id = R.id.hulijilu_shijian_txt;
            TextView hulijiluShijianTxt = rootView.findViewById(id);
            if (hulijiluShijianTxt == null) {
                break missingId;
            }

            // The id keeps its mixed case and must match the layout exactly; e.g. if it is
            // missing, the four earlier lookups have already succeeded and the message names this
            // id.
            id = R.id.tv_dataTimeSerialNum;
            TextView tvDataTimeSerialNum = rootView.findViewById(id);
            if (tvDataTimeSerialNum == null) {
                break missingId;
            }

            return new ActivityDatetimeitemBinding((LinearLayout) rootView, hulijiluBorder,
                    hulijiluShijian, hulijiluShijianHujiao, hulijiluShijianTxt, tvDataTimeSerialNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
