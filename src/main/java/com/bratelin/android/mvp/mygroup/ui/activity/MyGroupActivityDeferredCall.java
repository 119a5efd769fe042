/*
 * Wraps a MyGroupActivity in a Runnable whose run() calls the activity's exit1(), so that call can
 * be posted or scheduled to happen later.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

final class MyGroupActivityDeferredCall implements Runnable {
  private final MyGroupActivity activity;

  private MyGroupActivityDeferredCall(MyGroupActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MyGroupActivity activity) {
    return new MyGroupActivityDeferredCall(activity);
  }

  @Override
  public void run() {
    activity.exit1();
  }
}
