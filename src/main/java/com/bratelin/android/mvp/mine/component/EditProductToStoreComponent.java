/*
 * Component interface exposing a single member-injection entry point for editing products in a
 * store.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.EditProductToStoreActivity;

/**
 * One inject target: EditProductToStoreActivity.
 */
public interface EditProductToStoreComponent {
    void inject(EditProductToStoreActivity activity);
}
