/*
 * Component interface exposing a single member-injection entry point for address editing.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.EditAddressActivity;

/**
 * One inject target: EditAddressActivity.
 */
public interface EditAddressComponent {
    void inject(EditAddressActivity activity);
}
