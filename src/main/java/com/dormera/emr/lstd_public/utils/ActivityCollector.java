/*
 * Keeps weak references to activities in a static list, so the list never stops them from being
 * garbage-collected.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录打开过的页面（弱引用，已关闭的页面在下次添加时移除）
 */
public class ActivityCollector {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity a = iterator.next().get();
            // Before each add, entries that were collected, are finishing, or are the same
            // activity are pruned, so an activity appears once and the newest one is last.
            if (a == null || a.isFinishing() || a == activity) {
                iterator.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
