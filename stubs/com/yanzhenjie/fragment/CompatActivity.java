// Stand-in for com.yanzhenjie:fragment 1.0.1 (needed by the album 2.0.2 library): an activity that stacks NoFragments in one container and hands results back between them.
package com.yanzhenjie.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own stack of fragments: starting one hides the current top and adds the new one to
 * fragmentLayoutId(). Going back removes the top, shows the one below and passes the closed
 * fragment's result to its requester. Finishing a fragment that is not on top, or is the last one,
 * ends the activity.
 */
public abstract class CompatActivity extends AppCompatActivity {

    private static final class Entry {
        final NoFragment fragment;
        final NoFragment requester;
        final int requestCode;

        Entry(NoFragment fragment, NoFragment requester, int requestCode) {
            this.fragment = fragment;
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();

    protected abstract int fragmentLayoutId();

    public final <T extends NoFragment> T fragment(Class<T> fragmentClass, Bundle arguments) {
        return NoFragment.create(fragmentClass, arguments);
    }

    public final <T extends NoFragment> void startFragment(T fragment) {
        push(new Entry(fragment, null, 0));
    }

    final void startFragmentForResult(NoFragment requester, NoFragment fragment, int requestCode) {
        push(new Entry(fragment, requester, requestCode));
    }

    private void push(Entry entry) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!stack.isEmpty()) {
            transaction.hide(stack.get(stack.size() - 1).fragment);
        }
        transaction.add(fragmentLayoutId(), entry.fragment, entry.fragment.getClass().getName() + stack.size());
        transaction.commitAllowingStateLoss();
        stack.add(entry);
    }

    /** Closes the top fragment if another lies under it; returns false when only the first is left. */
    public boolean onBackStackFragment() {
        if (stack.size() <= 1) {
            return false;
        }
        Entry top = stack.remove(stack.size() - 1);
        NoFragment below = stack.get(stack.size() - 1).fragment;
        getSupportFragmentManager().beginTransaction()
                .remove(top.fragment)
                .show(below)
                .commitAllowingStateLoss();
        if (top.requester != null) {
            top.requester.onFragmentResult(top.requestCode, top.fragment.resultCode(), top.fragment.resultData());
        }
        return true;
    }

    final void finishFragment(NoFragment fragment) {
        if (stack.isEmpty() || stack.get(stack.size() - 1).fragment != fragment || !onBackStackFragment()) {
            finish();
        }
    }
}
