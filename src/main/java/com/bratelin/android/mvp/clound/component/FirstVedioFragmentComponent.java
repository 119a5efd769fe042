/*
 * Declares the single injection entry point for a FirstVedioFragment.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.fragment.FirstVedioFragment;

public interface FirstVedioFragmentComponent {
  void inject(FirstVedioFragment firstVedioFragment);
}
