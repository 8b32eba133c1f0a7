/*
 * Gives typed, final references to the 26 views a LinearLayout-rooted layout requires: TextViews,
 * ImageViews, nested LinearLayouts, a RecyclerView and two Chronometers. Either inflate overload
 * reads the layout and passes its root to bind, and bind also accepts a root inflated elsewhere.
 * bind checks every id in a fixed order and builds the object only when all are found, so holders
 * of an instance can use any field without null checks. The class keeps no other state and sets no
 * text, listeners, adapters or timers.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * All 26 public fields are assigned once in the private constructor and never reassigned, so the
 * same view objects stay bound for the instance's lifetime. Binding a different root means calling
 * bind again for a new instance.
 */
public final class ActivityLtkmainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the root to LinearLayout before
     * storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView admissionId;

    @NonNull
    public final TextView departmentText;

    @NonNull
    public final TextView deviceId;

    @NonNull
    public final ImageView doctorHeader;

    @NonNull
    public final TextView doctorName;

    @NonNull
    public final TextView doctorText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final LinearLayout llJiluLayout;

    @NonNull
    public final LinearLayout llJzys;

    @NonNull
    public final LinearLayout llLtk;

    @NonNull
    public final LinearLayout llTimeContent;

    /**
     * Both ltkPatientMain and noPatientLayout must exist for bind to succeed. Nothing here sets
     * the visibility of either, so which one shows depends on the layout's defaults and on code
     * using the binding.
     */
    @NonNull
    public final LinearLayout ltkPatientMain;

    /**
     * Only the reference is held. With no adapter attached, a RecyclerView lays out no items, so
     * the list stays empty until one is set.
     */
    @NonNull
    public final RecyclerView ltkRecyclerView;

    @NonNull
    public final TextView morbidityText;

    /**
     * A Chronometer shows time elapsed from its base and ticks only after start(). bind neither
     * sets the base nor starts it, for this field or for transportTime.
     */
    @NonNull
    public final Chronometer morbidityTime;

    @NonNull
    public final LinearLayout noPatientLayout;

    @NonNull
    public final TextView patientInfo;

    @NonNull
    public final TextView patientName;

    @NonNull
    public final ImageView positionImage;

    @NonNull
    public final TextView transportText;

    @NonNull
    public final Chronometer transportTime;

    @NonNull
    public final TextView tvBsjl;

    @NonNull
    public final TextView tvCurrentPf;

    @NonNull
    public final TextView tvDaoyuan;

    @NonNull
    public final TextView tvFast;

    @NonNull
    public final TextView tvFirstPf;


    /**
     * Parameter order matches the field order and the argument order in bind. Reordering one
     * without the other would put views of the same type, such as two TextViews, into the wrong
     * fields with no compile error.
     */
    private ActivityLtkmainBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView admissionId, @NonNull TextView departmentText,
                                   @NonNull TextView deviceId, @NonNull ImageView doctorHeader, @NonNull TextView doctorName,
                                   @NonNull TextView doctorText, @NonNull TextView levelText,
                                   @NonNull LinearLayout llJiluLayout,
                                   @NonNull LinearLayout llJzys, @NonNull LinearLayout llLtk,
                                   @NonNull LinearLayout llTimeContent, @NonNull LinearLayout ltkPatientMain,
                                   @NonNull RecyclerView ltkRecyclerView, @NonNull TextView morbidityText,
                                   @NonNull Chronometer morbidityTime, @NonNull LinearLayout noPatientLayout,
                                   @NonNull TextView patientInfo, @NonNull TextView patientName,
                                   @NonNull ImageView positionImage, @NonNull TextView transportText,
                                   @NonNull Chronometer transportTime, @NonNull TextView tvBsjl,
                                   @NonNull TextView tvCurrentPf, @NonNull TextView tvDaoyuan,
                                   @NonNull TextView tvFast, @NonNull TextView tvFirstPf) {
        this.rootView = rootView;
        this.admissionId = admissionId;
        this.departmentText = departmentText;
        this.deviceId = deviceId;
        this.doctorHeader = doctorHeader;
        this.doctorName = doctorName;
        this.doctorText = doctorText;
        this.levelText = levelText;
        this.llJiluLayout = llJiluLayout;
        this.llJzys = llJzys;
        this.llLtk = llLtk;
        this.llTimeContent = llTimeContent;
        this.ltkPatientMain = ltkPatientMain;
        this.ltkRecyclerView = ltkRecyclerView;
        this.morbidityText = morbidityText;
        this.morbidityTime = morbidityTime;
        this.noPatientLayout = noPatientLayout;
        this.patientInfo = patientInfo;
        this.patientName = patientName;
        this.positionImage = positionImage;
        this.transportText = transportText;
        this.transportTime = transportTime;
        this.tvBsjl = tvBsjl;
        this.tvCurrentPf = tvCurrentPf;
        this.tvDaoyuan = tvDaoyuan;
        this.tvFast = tvFast;
        this.tvFirstPf = tvFirstPf;
    }

    /**
     * Returns the LinearLayout passed to bind, the same object on every call; every field is a
     * view found within its subtree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no ViewGroup from which to build LayoutParams for the
     * root, so the root's own layout_* attributes are dropped. The result is also left unattached.
     */
    @NonNull
    public static ActivityLtkmainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLtkmainBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's
        // LayoutParams from parent without adding it. addView below attaches only when asked, and
        // then parent must be non-null.
        @NonNull View root = inflater.inflate(R.layout.activity_ltkmain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the 26 ids with findViewById, which searches rootView and its descendants,
     * and stores each hit in a local. On the first null the labeled block is left and an exception
     * names that id, so no partial binding is ever returned. Example: if tv_daoyuan is absent, the
     * 23 lookups before it succeed, id still equals R.id.tv_daoyuan at the break, the last two
     * lookups are skipped, and the message ends in id/tv_daoyuan.
     */
    @NonNull
    public static ActivityLtkmainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The order matters only when several views are missing, because just the first in
            // this sequence is reported. A layout lacking both doctorName and tv_fast yields a
            // message naming doctorName.
            id = R.id.admissionId;
            TextView admissionId = rootView.findViewById(id);
            if (admissionId == null) {
                break missingId;
            }

            id = R.id.departmentText;
            TextView departmentText = rootView.findViewById(id);
            if (departmentText == null) {
                break missingId;
            }

            id = R.id.deviceId;
            TextView deviceId = rootView.findViewById(id);
            if (deviceId == null) {
                break missingId;
            }

            id = R.id.doctorHeader;
            ImageView doctorHeader = rootView.findViewById(id);
            if (doctorHeader == null) {
                break missingId;
            }

            id = R.id.doctorName;
            TextView doctorName = rootView.findViewById(id);
            if (doctorName == null) {
                break missingId;
            }

            id = R.id.doctorText;
            TextView doctorText = rootView.findViewById(id);
            if (doctorText == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView levelText = rootView.findViewById(id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.ll_jilu_layout;
            LinearLayout llJiluLayout = rootView.findViewById(id);
            if (llJiluLayout == null) {
                break missingId;
            }

            id = R.id.ll_jzys;
            LinearLayout llJzys = rootView.findViewById(id);
            if (llJzys == null) {
                break missingId;
            }

            id = R.id.ll_ltk;
            LinearLayout llLtk = rootView.findViewById(id);
            if (llLtk == null) {
                break missingId;
            }

            id = R.id.ll_time_content;
            LinearLayout llTimeContent = rootView.findViewById(id);
            if (llTimeContent == null) {
                break missingId;
            }

            id = R.id.ltk_patientMain;
            LinearLayout ltkPatientMain = rootView.findViewById(id);
            if (ltkPatientMain == null) {
                break missingId;
            }

            id = R.id.ltk_recyclerView;
            RecyclerView ltkRecyclerView = rootView.findViewById(id);
            if (ltkRecyclerView == null) {
                break missingId;
            }

            id = R.id.morbidityText;
            TextView morbidityText = rootView.findViewById(id);
            if (morbidityText == null) {
                break missingId;
            }

            // findViewById is generic, so the assignment infers Chronometer. If a view with this
            // id had another type, a ClassCastException would occur here instead of the
            // missing-view message.
            id = R.id.morbidityTime;
            Chronometer morbidityTime = rootView.findViewById(id);
            if (morbidityTime == null) {
                break missingId;
            }

            id = R.id.noPatientLayout;
            LinearLayout noPatientLayout = rootView.findViewById(id);
            if (noPatientLayout == null) {
                break missingId;
            }

            id = R.id.patientInfo;
            TextView patientInfo = rootView.findViewById(id);
            if (patientInfo == null) {
                break missingId;
            }

            id = R.id.patientName;
            TextView patientName = rootView.findViewById(id);
            if (patientName == null) {
                break missingId;
            }

            id = R.id.positionImage;
            ImageView positionImage = rootView.findViewById(id);
            if (positionImage == null) {
                break missingId;
            }

            id = R.id.transportText;
            TextView transportText = rootView.findViewById(id);
            if (transportText == null) {
                break missingId;
            }

            id = R.id.transportTime;
            Chronometer transportTime = rootView.findViewById(id);
            if (transportTime == null) {
                break missingId;
            }

            id = R.id.tv_bsjl;
            TextView tvBsjl = rootView.findViewById(id);
            if (tvBsjl == null) {
                break missingId;
            }

            id = R.id.tv_current_pf;
            TextView tvCurrentPf = rootView.findViewById(id);
            if (tvCurrentPf == null) {
                break missingId;
            }

            id = R.id.tv_daoyuan;
            TextView tvDaoyuan = rootView.findViewById(id);
            if (tvDaoyuan == null) {
                break missingId;
            }

            id = R.id.tv_fast;
            TextView tvFast = rootView.findViewById(id);
            if (tvFast == null) {
                break missingId;
            }

            id = R.id.tv_first_pf;
            TextView tvFirstPf = rootView.findViewById(id);
            if (tvFirstPf == null) {
                break missingId;
            }

            // Reached only when all 26 locals are non-null. The cast requires the root to be a
            // LinearLayout and otherwise throws ClassCastException.
            return new ActivityLtkmainBinding((LinearLayout) rootView, admissionId, departmentText,
                    deviceId, doctorHeader, doctorName, doctorText, levelText, llJiluLayout,
                    llJzys, llLtk, llTimeContent, ltkPatientMain, ltkRecyclerView, morbidityText,
                    morbidityTime, noPatientLayout, patientInfo, patientName, positionImage,
                    transportText, transportTime, tvBsjl, tvCurrentPf, tvDaoyuan, tvFast,
                    tvFirstPf);
        }
        // getResourceName gives the qualified name, e.g.
        // "com.dormera.emr.lstd_public:id/admissionId".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of every
        // field. Removing or renaming a required view in the layout therefore fails at bind time,
        // not at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
