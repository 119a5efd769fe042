/*
 * Declares the single injection entry point that the generated component implements for
 * PopularizeActivity.
 */
package com.bratelin.android.mvp.popularize.di.component;

import com.bratelin.android.mvp.popularize.ui.activity.PopularizeActivity;

public interface PopularizeComponent {
    void inject(PopularizeActivity activity);
}
