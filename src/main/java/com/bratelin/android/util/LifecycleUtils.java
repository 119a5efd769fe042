/*
 * Returns the RxLifecycle bindToLifecycle transformer of an argument that is a LifecycleProvider,
 * so streams composed with it end at the matching lifecycle event. Any other argument throws
 * IllegalArgumentException.
 */
package com.bratelin.android.util;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class LifecycleUtils {
    public static <T> LifecycleTransformer<T> bindLifecycle(com.jess.arms.c.e view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider) view).bindToLifecycle();
        }
        throw new IllegalArgumentException("view isn't activity or fragment");
    }
}
