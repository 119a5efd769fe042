/*
 * Declares the injection entry point implemented by DaggerShoppingCartComponent for
 * ShoppingCartActivity.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.activity.ShoppingCartActivity;

public interface ShoppingCartActivityComponent {
  void inject(ShoppingCartActivity activity);
}
