package com.bratelin.android.mvp.clound;

import android.view.View;

import com.bratelin.android.Screens;

/** A tap as a person makes it: the click, then the app's work until it is quiet (ButterKnife takes one click a frame). */
public final class Tap {
    private Tap() {
    }

    public static void on(View view) {
        view.performClick();
        Screens.settle();
    }
}
