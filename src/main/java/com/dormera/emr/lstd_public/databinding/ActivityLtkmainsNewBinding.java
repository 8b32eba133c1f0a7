/*
 * Gives typed access to the views of the activity_ltkmains_new layout by resolving each required
 * child once and keeping it in a public final field. Control enters through either inflate
 * overload, which creates the tree and passes it on, or straight through bind when the tree
 * already exists. bind works through the ids in a fixed sequence and constructs the object only
 * after none of them came back null. An absent id ends the process with an exception carrying that
 * id's resource name. No state is kept apart from these view references.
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
 * Instances come only from bind, since the constructor is private and no field can be reassigned
 * after construction.
 */
public final class ActivityLtkmainsNewBinding implements ViewBinding {
    /**
     * The layout's top-level container. It must be a LinearLayout, because bind casts the supplied
     * view to that type once all children are found.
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
    public final TextView morbidityText;

    /**
     * Exposed as a Chronometer, like transportTime, so callers control its timing directly without
     * casting.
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
     * Copies the arguments into fields as given and checks nothing, relying on bind to have
     * rejected nulls. bind's argument list must stay in the same positional order, since adjacent
     * parameters of one type, such as the LinearLayouts or the trailing TextViews, could be
     * swapped without a compile error.
     */
    private ActivityLtkmainsNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView admissionId, @NonNull TextView departmentText,
            @NonNull ImageView ivJiezhendoctor, @NonNull ImageView ivZhixingdoctor,
            @NonNull LinearLayout layoutNihss, @NonNull TextView levelText,
            @NonNull LinearLayout llFast, @NonNull LinearLayout llLists,
            @NonNull LinearLayout llLtkcall, @NonNull LinearLayout llTimeContent,
            @NonNull ProgressBar ltkProgressBar, @NonNull RecyclerView ltkRecyclerView,
            @NonNull CardView mainHead, @NonNull CardView mainHead1,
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
     * Hands back the LinearLayout passed to bind, typed precisely so it can go to setContentView
     * or addView as is.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLtkmainsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the inflater creates no LayoutParams for the root from
        // its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since parent.addView is then called.
     */
    @NonNull
    public static ActivityLtkmainsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false because a true value would make inflate return the parent
        // instead of the layout root. The parent argument still lets the inflater generate
        // LayoutParams suited to the parent.
        View root = inflater.inflate(R.layout.activity_ltkmains_new, parent, false);
        if (attachToParent) {
            // Attaching manually keeps root pointing at the inflated LinearLayout and adds it
            // after the parent's existing children.
            parent.addView(root);
        }
        // Checks for required children happen inside bind, after any addView above. A layout
        // missing one of them therefore throws while its root is already in the parent.
        return bind(root);
    }

    /**
     * Also usable for a tree inflated elsewhere; findViewById looks at rootView and everything
     * under it. The order below decides which id is named when more than one is absent, because
     * the first null stops the search.
     */
    @NonNull
    public static ActivityLtkmainsNewBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the error code after it can still use the id that was
        // being resolved when the break happened.
        int id;
        // Leaving this block by break is the only way to reach the exception, because its last
        // statement returns the binding.
        missingId: {
            id = R.id.admissionId;
            // The generic findViewById casts the result to TextView here. A different view class
            // under this id fails with ClassCastException instead of the missing-id message.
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

            // Runs only when no lookup was null. The root is cast last, so an absent child is
            // reported ahead of a root of the wrong class.
            return new ActivityLtkmainsNewBinding((LinearLayout) rootView, admissionId,
                    departmentText, ivJiezhendoctor, ivZhixingdoctor, layoutNihss, levelText,
                    llFast, llLists, llLtkcall, llTimeContent, ltkProgressBar, ltkRecyclerView,
                    mainHead, mainHead1, morbidityText, morbidityTime, noPatientLayoutMain,
                    patientInfo, patientName, positionImage, rlMainlist, textView7, transportText,
                    transportTime, tvCurrentPf, tvDistance, tvFirstPf, tvJiezhenren, tvJuece,
                    tvWancheng, tvZhenduan, tvZhixingren, tvZxdoctor);
        }
        // getResourceName converts the leftover id into a package:type/entry name. A tree lacking
        // tv_distance, for example, gives a string ending in id/tv_distance.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the absent resource, so the failure points at the layout entry rather
        // than at some later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
