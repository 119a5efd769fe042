/*
 * Draws a rounded rectangle whose corners can each be made square. a() traces the outline
 * clockwise from the middle of the left edge. It turns each corner either with a quarter arc of
 * radius a inside a 2a by 2a box or with straight lines through the corner point, and getOutline
 * hands that path on when it is convex. draw lets the superclass paint first and then fills a 2a
 * square with b over each corner whose flag is set. All four flags start false, so every corner
 * starts rounded.
 */
package io.github.fensalio.slice;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;

@TargetApi(21)
public class a extends c {

    // Whether each corner is drawn square: top-left, top-right, bottom-left, bottom-right
    private boolean h;
    private boolean i;
    private boolean j;
    private boolean k;

    public a(int color, float radius) {
        super(color, radius);
        h = false;
        i = false;
        j = false;
        k = false;
    }

    /**
     * Top-left square of side 2a: with c.left 10, c.top 20 and a 5 it spans 10 to 20 across and 20
     * to 30 down.
     */
    private RectF b() {
        RectF rect = new RectF();
        rect.left = c.left;
        rect.top = c.top;
        rect.right = c.left + a * 2;
        rect.bottom = c.top + a * 2;
        return rect;
    }

    /**
     * The same square at the top-right corner; d() and e() give the bottom-right and bottom-left
     * ones.
     */
    private RectF c() {
        RectF rect = new RectF();
        rect.left = c.right - a * 2;
        rect.top = c.top;
        rect.right = c.right;
        rect.bottom = c.top + a * 2;
        return rect;
    }

    private RectF d() {
        RectF rect = new RectF();
        rect.left = c.right - a * 2;
        rect.top = c.bottom - a * 2;
        rect.right = c.right;
        rect.bottom = c.bottom;
        return rect;
    }

    private RectF e() {
        RectF rect = new RectF();
        rect.left = c.left;
        rect.top = c.bottom - a * 2;
        rect.right = c.left + a * 2;
        rect.bottom = c.bottom;
        return rect;
    }

    protected Path a() {
        Path path = new Path();
        path.moveTo(c.left, (c.top + c.bottom) / 2);
        path.lineTo(c.left, c.top + a);

        if (h) {
            path.lineTo(c.left, c.top);
        } else {
            // Start angle 180 with a sweep of 90 runs from the box's left middle to its top
            // middle, so the arc joins the line just drawn and the next one; the later arcs start
            // at 270, 0 and 90.
            path.arcTo(new RectF(c.left, c.top, c.left + a * 2, c.top + a * 2), 180, 90);
        }

        path.lineTo(c.right - a, c.top);
        if (i) {
            path.lineTo(c.right, c.top);
        } else {
            path.arcTo(new RectF(c.right - a * 2, c.top, c.right, c.top + a * 2), 270, 90);
        }

        path.lineTo(c.right, c.bottom - a);
        if (k) {
            path.lineTo(c.right, c.bottom);
        } else {
            path.arcTo(new RectF(c.right - a * 2, c.bottom - a * 2, c.right, c.bottom), 0, 90);
        }

        path.lineTo(c.left + a, c.bottom);
        if (j) {
            path.lineTo(c.left, c.bottom);
        } else {
            path.arcTo(new RectF(c.left, c.bottom - a * 2, c.left + a * 2, c.bottom), 90, 90);
        }

        path.close();
        return path;
    }

    @Override
    public void a(float margin) {
        super.a(margin);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (h) {
            canvas.drawRect(b(), b);
        }

        if (i) {
            canvas.drawRect(c(), b);
        }

        if (k) {
            canvas.drawRect(d(), b);
        }

        if (j) {
            canvas.drawRect(e(), b);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        // setConvexPath only accepts convex paths, so any other shape falls back to the superclass
        // outline.
        if (a().isConvex()) {
            outline.setConvexPath(a());
        } else {
            super.getOutline(outline);
        }
    }

}
