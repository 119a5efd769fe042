/*
 * Declares the injection method that DaggerBuyerNoteComponent implements for BuyerNoteActivity.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.activity.BuyerNoteActivity;

public interface BuyerNoteComponent {

    void inject(BuyerNoteActivity activity);
}
