package io.github.fensalio.slice;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background for API 21 and up: a filled round rect over the whole bounds. Its outline is the
 * same round rect, so the view's elevation casts the shadow.
 */
@TargetApi(21)
public class c extends Drawable {

    // Corner radius
    protected float a;
    // Fill paint
    protected final Paint b;
    // The bounds as floats
    protected final RectF c;

    public c(int color, float radius) {
        a = radius;
        b = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        b.setColor(color);
        c = new RectF();
    }

    /**
     * Sets the corner radius.
     */
    public void a(float radius) {
        if (a == radius) {
            return;
        }
        a = radius;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        c.set(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(c, a, a, b);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(getBounds(), a);
    }

    @Override
    public void setAlpha(int alpha) {
        b.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        b.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
