// Stand-in for com.yanzhenjie:fragment 1.0.1 (needed by the album 2.0.2 library): a fragment with its own toolbar, started inside a CompatActivity, that can return a result to the fragment that started it.
package com.yanzhenjie.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public class NoFragment extends Fragment {

    private Toolbar toolbar;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle resultData;

    static <T extends NoFragment> T create(Class<T> fragmentClass, Bundle arguments) {
        try {
            T fragment = fragmentClass.getDeclaredConstructor().newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + fragmentClass.getName(), e);
        }
    }

    public final <T extends NoFragment> T fragment(Class<T> fragmentClass, Bundle arguments) {
        return create(fragmentClass, arguments);
    }

    public final void startFragmentForResult(NoFragment fragment, int requestCode) {
        ((CompatActivity) requireActivity()).startFragmentForResult(this, fragment, requestCode);
    }

    /** Called with what a fragment started by startFragmentForResult set before it closed. */
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle result) {
    }

    public final void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public final void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.resultData = result;
    }

    final int resultCode() {
        return resultCode;
    }

    final Bundle resultData() {
        return resultData;
    }

    public void finish() {
        ((CompatActivity) requireActivity()).finishFragment(this);
    }

    /** The toolbar carries this fragment's menu; its navigation button acts as the back key. */
    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        onCreateOptionsMenu(toolbar.getMenu(), requireActivity().getMenuInflater());
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    public final void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public final void displayHomeAsUpEnabled(Drawable indicator) {
        toolbar.setNavigationIcon(indicator);
    }

    public final void displayHomeAsUpEnabled(int indicatorRes) {
        toolbar.setNavigationIcon(indicatorRes);
    }
}
