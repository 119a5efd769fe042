/*
 * Declares the injection method that DaggerGoodsDetailComponent implements for
 * CloundGoodsDetailActivity.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;

public interface GoodsDetailComponent {

    void inject(CloundGoodsDetailActivity activity);
}
