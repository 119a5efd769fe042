/*
 * Declares one injection method, which fills the members of a PicFragment.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.fragment.PicFragment;

public interface PicFragmentComponent {
  void inject(PicFragment picFragment);
}
