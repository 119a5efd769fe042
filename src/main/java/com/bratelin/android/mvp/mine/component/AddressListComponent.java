/*
 * Declares how an AddressListActivity receives its injected members.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.AddressListActivity;

public interface AddressListComponent {
    void inject(AddressListActivity activity);
}
