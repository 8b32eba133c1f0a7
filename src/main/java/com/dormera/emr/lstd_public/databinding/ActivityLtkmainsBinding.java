/*
 * Wraps the activity_ltkmains layout so callers reach its child views through typed final fields
 * instead of repeated findViewById calls. Both inflate overloads end in bind, and a caller may
 * also hand an already inflated root to bind directly. bind looks up each required child by its
 * R.id in a fixed order and builds an instance only after every lookup has succeeded, so a
 * returned binding never holds a null view. The first absent id stops binding with an exception
 * that names that id. Because every field is final, the references stay fixed even if the view
 * tree changes later.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind or the inflate overloads that call it.
 */
public final class ActivityLtkmainsBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the root it receives to LinearLayout, so the
     * layout's root element must be a LinearLayout or binding ends in a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView admissionId;

    @NonNull
    public final TextView departmentText;

    @NonNull
    public final ImageView ivJiezhendoctor;

    @NonNull
    public final ImageView ivZhixingdoctor;

    @NonNull
    public final LinearLayout layoutNihss;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final LinearLayout llFast;

    @NonNull
    public final LinearLayout llLists;

    @NonNull
    public final LinearLayout llLtkcall;

    @NonNull
    public final LinearLayout llTimeContent;

    @NonNull
    public final ProgressBar ltkProgressBar;

    @NonNull
    public final RecyclerView ltkRecyclerView;

    @NonNull
    public final CardView mainHead;

    @NonNull
    public final CardView mainHead1;

    @NonNull
    public final CardView mainTime;

    @NonNull
    public final TextView morbidityText;

    /**
     * Typed as Chronometer, as transportTime is, so callers can set its base and start or stop it
     * without a cast.
     */
    @NonNull
    public final Chronometer morbidityTime;

    @NonNull
    public final LinearLayout noPatientLayoutMain;

    @NonNull
    public final TextView patientInfo;

    @NonNull
    public final TextView patientName;

    @NonNull
    public final ImageView positionImage;

    @NonNull
    public final RecyclerView rlMainlist;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView transportText;

    @NonNull
    public final Chronometer transportTime;

    @NonNull
    public final TextView tvCurrentPf;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFirstPf;

    @NonNull
    public final TextView tvJiezhenren;

    @NonNull
    public final TextView tvJuece;

    @NonNull
    public final TextView tvWancheng;

    @NonNull
    public final TextView tvZhenduan;

    @NonNull
    public final TextView tvZhixingren;

    @NonNull
    public final TextView tvZxdoctor;

    /**
     * Stores the references without checking them, because null-safety rests on bind, the only
     * caller. Arguments are matched by position, and many neighbouring parameters share a type,
     * such as the run of TextViews at the end. Swapping two of them would still compile but would
     * bind the wrong view.
     */
    private ActivityLtkmainsBinding(@NonNull LinearLayout rootView, @NonNull TextView admissionId,
            @NonNull TextView departmentText, @NonNull ImageView ivJiezhendoctor,
            @NonNull ImageView ivZhixingdoctor, @NonNull LinearLayout layoutNihss,
            @NonNull TextView levelText, @NonNull LinearLayout llFast, @NonNull LinearLayout llLists,
            @NonNull LinearLayout llLtkcall, @NonNull LinearLayout llTimeContent,
            @NonNull ProgressBar ltkProgressBar, @NonNull RecyclerView ltkRecyclerView,
            @NonNull CardView mainHead, @NonNull CardView mainHead1, @NonNull CardView mainTime,
            @NonNull TextView morbidityText, @NonNull Chronometer morbidityTime,
            @NonNull LinearLayout noPatientLayoutMain, @NonNull TextView patientInfo,
            @NonNull TextView patientName, @NonNull ImageView positionImage,
            @NonNull RecyclerView rlMainlist, @NonNull TextView textView7,
            @NonNull TextView transportText, @NonNull Chronometer transportTime,
            @NonNull TextView tvCurrentPf, @NonNull TextView tvDistance,
            @NonNull TextView tvFirstPf, @NonNull TextView tvJiezhenren, @NonNull TextView tvJuece,
            @NonNull TextView tvWancheng, @NonNull TextView tvZhenduan,
            @NonNull TextView tvZhixingren, @NonNull TextView tvZxdoctor) {
        this.rootView = rootView;
        this.admissionId = admissionId;
        this.departmentText = departmentText;
        this.ivJiezhendoctor = ivJiezhendoctor;
        this.ivZhixingdoctor = ivZhixingdoctor;
        this.layoutNihss = layoutNihss;
        this.levelText = levelText;
        this.llFast = llFast;
        this.llLists = llLists;
        this.llLtkcall = llLtkcall;
        this.llTimeContent = llTimeContent;
        this.ltkProgressBar = ltkProgressBar;
        this.ltkRecyclerView = ltkRecyclerView;
        this.mainHead = mainHead;
        this.mainHead1 = mainHead1;
        this.mainTime = mainTime;
        this.morbidityText = morbidityText;
        this.morbidityTime = morbidityTime;
        this.noPatientLayoutMain = noPatientLayoutMain;
        this.patientInfo = patientInfo;
        this.patientName = patientName;
        this.positionImage = positionImage;
        this.rlMainlist = rlMainlist;
        this.textView7 = textView7;
        this.transportText = transportText;
        this.transportTime = transportTime;
        this.tvCurrentPf = tvCurrentPf;
        this.tvDistance = tvDistance;
        this.tvFirstPf = tvFirstPf;
        this.tvJiezhenren = tvJiezhenren;
        this.tvJuece = tvJuece;
        this.tvWancheng = tvWancheng;
        this.tvZhenduan = tvZhenduan;
        this.tvZhixingren = tvZhixingren;
        this.tvZxdoctor = tvZxdoctor;
    }

    /**
     * Returns the exact LinearLayout that bind received. It is typed more narrowly than the View
     * the interface declares, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLtkmainsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root, so the root's
        // layout_ attributes are not turned into params here.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
     */
    @NonNull
    public static ActivityLtkmainsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because inflating with true would make the inflater
        // return the parent and bind needs the layout's own root. Passing parent still lets the
        // inflater build parent-typed LayoutParams from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_ltkmains, parent, false);
        if (attachToParent) {
            // Attached by hand after inflation, appended as the parent's last child, so the local
            // root remains the layout's LinearLayout.
            parent.addView(root);
        }
        // Child validation happens only in bind, and addView has already run. So if an id is
        // absent, the exception comes after the root is attached to the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids; findViewById checks rootView itself as well as
     * its descendants. Lookups run in this order and stop at the first null, so when several ids
     * are absent only the earliest one is reported.
     */
    @NonNull
    public static ActivityLtkmainsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after the block can still read which
        // lookup failed.
        int id;
        // Breaking out of this label is the sole route to the error path, because the block
        // otherwise ends in a return.
        missingId: {
            id = R.id.admissionId;
            // findViewById is generic, so the result is cast to TextView on assignment. A view of
            // another class under this id throws ClassCastException rather than reaching the null
            // check.
            TextView admissionId = rootView.findViewById(id);
            if (admissionId == null) {
                break missingId;
            }

            id = R.id.departmentText;
            TextView departmentText = rootView.findViewById(id);
            if (departmentText == null) {
                break missingId;
            }

            id = R.id.iv_jiezhendoctor;
            ImageView ivJiezhendoctor = rootView.findViewById(id);
            if (ivJiezhendoctor == null) {
                break missingId;
            }

            id = R.id.iv_zhixingdoctor;
            ImageView ivZhixingdoctor = rootView.findViewById(id);
            if (ivZhixingdoctor == null) {
                break missingId;
            }

            id = R.id.layout_nihss;
            LinearLayout layoutNihss = rootView.findViewById(id);
            if (layoutNihss == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView levelText = rootView.findViewById(id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.ll_fast;
            LinearLayout llFast = rootView.findViewById(id);
            if (llFast == null) {
                break missingId;
            }

            id = R.id.ll_lists;
            LinearLayout llLists = rootView.findViewById(id);
            if (llLists == null) {
                break missingId;
            }

            id = R.id.ll_ltkcall;
            LinearLayout llLtkcall = rootView.findViewById(id);
            if (llLtkcall == null) {
                break missingId;
            }

            id = R.id.ll_time_content;
            LinearLayout llTimeContent = rootView.findViewById(id);
            if (llTimeContent == null) {
                break missingId;
            }

            id = R.id.ltk_progressBar;
            ProgressBar ltkProgressBar = rootView.findViewById(id);
            if (ltkProgressBar == null) {
                break missingId;
            }

            id = R.id.ltk_recyclerView;
            RecyclerView ltkRecyclerView = rootView.findViewById(id);
            if (ltkRecyclerView == null) {
                break missingId;
            }

            id = R.id.main_head;
            CardView mainHead = rootView.findViewById(id);
            if (mainHead == null) {
                break missingId;
            }

            id = R.id.main_head1;
            CardView mainHead1 = rootView.findViewById(id);
            if (mainHead1 == null) {
                break missingId;
            }

            id = R.id.main_time;
            CardView mainTime = rootView.findViewById(id);
            if (mainTime == null) {
                break missingId;
            }

            id = R.id.morbidityText;
            TextView morbidityText = rootView.findViewById(id);
            if (morbidityText == null) {
                break missingId;
            }

            id = R.id.morbidityTime;
            Chronometer morbidityTime = rootView.findViewById(id);
            if (morbidityTime == null) {
                break missingId;
            }

            id = R.id.noPatientLayoutMain;
            LinearLayout noPatientLayoutMain = rootView.findViewById(id);
            if (noPatientLayoutMain == null) {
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

            id = R.id.rl_mainlist;
            RecyclerView rlMainlist = rootView.findViewById(id);
            if (rlMainlist == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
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

            id = R.id.tv_current_pf;
            TextView tvCurrentPf = rootView.findViewById(id);
            if (tvCurrentPf == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_first_pf;
            TextView tvFirstPf = rootView.findViewById(id);
            if (tvFirstPf == null) {
                break missingId;
            }

            id = R.id.tv_jiezhenren;
            TextView tvJiezhenren = rootView.findViewById(id);
            if (tvJiezhenren == null) {
                break missingId;
            }

            id = R.id.tv_juece;
            TextView tvJuece = rootView.findViewById(id);
            if (tvJuece == null) {
                break missingId;
            }

            id = R.id.tv_wancheng;
            TextView tvWancheng = rootView.findViewById(id);
            if (tvWancheng == null) {
                break missingId;
            }

            id = R.id.tv_zhenduan;
            TextView tvZhenduan = rootView.findViewById(id);
            if (tvZhenduan == null) {
                break missingId;
            }

            id = R.id.tv_zhixingren;
            TextView tvZhixingren = rootView.findViewById(id);
            if (tvZhixingren == null) {
                break missingId;
            }

            id = R.id.tv_zxdoctor;
            TextView tvZxdoctor = rootView.findViewById(id);
            if (tvZxdoctor == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Because the root cast comes last, a
            // missing child id is reported before a wrong root type would be.
            return new ActivityLtkmainsBinding((LinearLayout) rootView, admissionId, departmentText,
                    ivJiezhendoctor, ivZhixingdoctor, layoutNihss, levelText, llFast, llLists,
                    llLtkcall, llTimeContent, ltkProgressBar, ltkRecyclerView, mainHead, mainHead1,
                    mainTime, morbidityText, morbidityTime, noPatientLayoutMain, patientInfo,
                    patientName, positionImage, rlMainlist, textView7, transportText, transportTime,
                    tvCurrentPf, tvDistance, tvFirstPf, tvJiezhenren, tvJuece, tvWancheng,
                    tvZhenduan, tvZhixingren, tvZxdoctor);
        }
        // id still holds the failing value, which getResourceName turns into a package:type/entry
        // string. For example, a layout without tv_juece yields a name ending in id/tv_juece.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to the message, so the failure points at the layout entry
        // that needs restoring rather than surfacing later as an unexplained null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
