/*
 * Inflates its own child views into itself, then sets the title text and the back button's
 * visibility from the styled attributes once, at construction. After that, setTvTitleText is the
 * only way to change the title. The back click looks up the hosting activity each time it fires,
 * by unwrapping context wrappers, so it does nothing when the view sits in a context with no
 * activity behind it.
 */
package com.bratelin.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratelin.android.R;

/**
 * Title bar: a back button that finishes the screen's activity and a centred title. Layout
 * attributes: app:titleText (the title) and app:showBack (default true).
 */
public class TooBarLayout extends RelativeLayout {

    private final TextView titleView;

    public TooBarLayout(Context context) {
        this(context, null);
    }

    public TooBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated children directly to this layout, so the findViewById
        // calls below find them; those calls must come after this line.
        LayoutInflater.from(context).inflate(R.layout.widget_too_bar_layout, this, true);
        titleView = findViewById(R.id.too_bar_title);
        View back = findViewById(R.id.too_bar_back);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TooBarLayout);
        // getString gives null when the attribute is absent, which leaves the title empty.
        titleView.setText(typedArray.getString(R.styleable.TooBarLayout_titleText));
        back.setVisibility(typedArray.getBoolean(R.styleable.TooBarLayout_showBack, true) ? VISIBLE : GONE);
        // The TypedArray goes back to the pool here and must not be read after this call.
        typedArray.recycle();
        back.setOnClickListener(v -> {
            // The context is read at click time, not captured at construction.
            Activity activity = activity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setTvTitleText(String title) {
        titleView.setText(title);
    }

    private static Activity activity(Context context) {
        // An Activity is itself a ContextWrapper, so the check inside the loop finds it. The loop
        // stops at the first context that is not a wrapper and then returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
