package io.github.fensalio.slice;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Background below API 21, where views cast no shadow: a round rect (g, radius h, paint d) with a
 * painted shadow around it. The shadow is a gradient from a soft black to nothing, l pixels wide:
 * corner path i with paint e at each corner and strips with paint f along the edges. Subclasses
 * place the rect in the bounds (a(Rect)) and draw the shadow (a(Canvas)).
 */
public abstract class d extends Drawable {

    /**
     * Draws the card's round rect.
     */
    interface a {
        void a(Canvas canvas, RectF rect, float radius, Paint paint);
    }

    // Shadow colours: where it meets the card and where it fades out
    private static final int SHADOW_START = 0x37000000;
    private static final int SHADOW_END = 0x03000000;

    // Inset of the shadow under the card edge, 1dp
    protected final int b;
    protected a c;
    // Card fill
    protected final Paint d;
    // Corner and edge shadow paints
    protected final Paint e;
    protected final Paint f;
    // The card's rect inside the bounds
    protected final RectF g = new RectF();
    // Corner radius
    protected float h;
    protected Path i;
    // Largest shadow the bounds leave room for
    protected float k;
    // Width of the painted shadow
    protected float l;
    // Shadow size as set
    protected float m;
    // The card's rect must be rebuilt before the next draw
    private boolean n = true;

    public d(Resources resources, int color, float radius, float shadowSize, float maxShadowSize) {
        b = (int) (resources.getDisplayMetrics().density + .5f);
        d = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        d.setColor(color);
        e = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        e.setStyle(Paint.Style.FILL);
        f = new Paint(e);
        f.setAntiAlias(false);
        h = (int) (radius + .5f);
        a(shadowSize, maxShadowSize);
    }

    /**
     * Sets the corner radius, rounded to whole pixels.
     */
    public void c(float radius) {
        float rounded = (int) (radius + .5f);
        if (h == rounded) {
            return;
        }
        h = rounded;
        n = true;
        invalidateSelf();
    }

    /**
     * Sets the shadow size, and the largest one that the card's place in the bounds allows for.
     * Both are kept even, and the size never exceeds the maximum.
     */
    public void a(float shadowSize, float maxShadowSize) {
        shadowSize = Math.max(0, even(shadowSize));
        maxShadowSize = Math.max(0, even(maxShadowSize));
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
        }
        if (m == shadowSize && k == maxShadowSize && i != null) {
            return;
        }
        m = shadowSize;
        k = maxShadowSize;
        l = (int) (shadowSize * 1.5f + b + .5f);
        n = true;
        invalidateSelf();
    }

    public abstract void b(float shadowSize);

    private static int even(float value) {
        int i = (int) (value + .5f);
        return i % 2 == 1 ? i - 1 : i;
    }

    /**
     * Places the card in the bounds and calls a() afterwards.
     */
    protected abstract void a(Rect bounds);

    /**
     * Draws the shadow around g.
     */
    protected abstract void a(Canvas canvas);

    /**
     * Builds the corner path and the gradients for the current radius and shadow width. The path
     * is the top-left quarter ring between radius h and h + l around the origin.
     */
    protected void a() {
        float outer = h + l;
        i = new Path();
        i.setFillType(Path.FillType.EVEN_ODD);
        if (outer <= 0) {
            e.setShader(null);
            f.setShader(null);
            return;
        }
        RectF innerBounds = new RectF(-h, -h, h, h);
        RectF outerBounds = new RectF(-outer, -outer, outer, outer);
        i.moveTo(-h, 0);
        i.rLineTo(-l, 0);
        i.arcTo(outerBounds, 180f, 90f, false);
        i.arcTo(innerBounds, 270f, -90f, false);
        i.close();
        e.setShader(new RadialGradient(0, 0, outer, new int[]{SHADOW_START, SHADOW_START, SHADOW_END},
                new float[]{0f, h / outer, 1f}, Shader.TileMode.CLAMP));
        f.setShader(new LinearGradient(0, -h, 0, -outer, SHADOW_START, SHADOW_END, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        n = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (n) {
            a(getBounds());
            n = false;
        }
        // The shadow falls a little lower than the card, as light comes from above.
        canvas.translate(0, m / 2);
        a(canvas);
        canvas.translate(0, -m / 2);
        c.a(canvas, g, h, d);
    }

    @Override
    public void setAlpha(int alpha) {
        d.setAlpha(alpha);
        e.setAlpha(alpha);
        f.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        d.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
