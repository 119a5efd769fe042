/*
 * One component injects three activities, WithdrawalActivity, MyBalanceActivity and
 * MoneyDetailsActivity, through overloads chosen by the argument's static type.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.MoneyDetailsActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyBalanceActivity;
import com.bratelin.android.mvp.mine.ui.activity.WithdrawalActivity;

public interface BalanceComponent {
    void inject(WithdrawalActivity activity);

    void inject(MyBalanceActivity activity);

    void inject(MoneyDetailsActivity activity);
}
