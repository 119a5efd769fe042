/*
 * Declares the injection entry point for DynamicDeailsActivity; DaggerDynamicDetailsComponent
 * implements it.
 */
package com.bratelin.android.mvp.dynamic.component;

import com.bratelin.android.mvp.dynamic.ui.activity.DynamicDeailsActivity;

public interface DynamicDetailsComponent {
    void inject(DynamicDeailsActivity activity);

}
