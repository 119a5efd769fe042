/*
 * Declares one method that fills a ContactGMActivity's injected members.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.activity.ContactGMActivity;

public interface ContactGMComponent {

    void inject(ContactGMActivity activity);
}
