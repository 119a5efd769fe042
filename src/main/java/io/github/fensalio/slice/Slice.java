package io.github.fensalio.slice;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Gives a view a rounded background with a shadow, keeping the colour of its plain background
 * (white otherwise). From API 21 the view's elevation casts the shadow around drawable a; below
 * that drawable b paints it. Sizes are in dp.
 */
public class Slice {

    private final View view;
    private final float density;
    private a roundRect;
    private b shadowRect;

    public Slice(View view) {
        this.view = view;
        density = view.getResources().getDisplayMetrics().density;
        Drawable background = view.getBackground();
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE;
        if (Build.VERSION.SDK_INT >= 21) {
            roundRect = new a(color, 0f);
            view.setBackground(roundRect);
        } else {
            shadowRect = new b(view.getResources(), color, 0f, 0f, 0f);
            view.setBackgroundDrawable(shadowRect);
        }
    }

    /**
     * Sets the corner radius.
     */
    public void a(float radius) {
        if (roundRect != null) {
            roundRect.a(radius * density);
        } else {
            shadowRect.a(radius * density);
        }
    }

    /**
     * Shows or hides the shadow along the top edge. Only the painted shadow below API 21 has
     * edges of its own; an elevation shadow always follows the whole outline.
     */
    public void a(boolean show) {
        if (shadowRect != null) {
            shadowRect.a(show);
        }
    }

    /**
     * Sets the elevation, which is the shadow size below API 21.
     */
    public void b(float elevation) {
        if (roundRect != null) {
            view.setElevation(elevation * density);
        } else {
            shadowRect.a(elevation * density, Math.max(elevation * density, shadowRect.k));
            view.invalidate();
        }
    }
}
