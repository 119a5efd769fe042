/*
 * Extends d with four square-corner flags and four edge flags, and at construction picks the
 * routine stored in c that fills a rounded rectangle. a(Rect) insets the rectangle g by k on the
 * left and right and by 1.5k at the top and bottom, but only on enabled edges. a(Canvas) stamps
 * path i, rotated to face each corner, at every corner that is not square. It then draws strips
 * with f along the enabled edges that are long enough, stretching a strip into any square corner
 * at its ends. draw then covers square corners with 2h squares painted with d.
 */
package io.github.fensalio.slice;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

public class b extends d {

    // Whether each corner is drawn square: top-left, top-right, bottom-left, bottom-right
    private boolean s;
    private boolean t;
    private boolean u;
    private boolean v;

    // Whether each edge is drawn: left, top, right, bottom
    private boolean w;
    private boolean x;
    private boolean y;
    private boolean z;

    @TargetApi(19)
    public b(Resources resources, int color, float radius, float margin,
             float scale) {
        super(resources, color, radius, margin, scale);
        s = false;
        t = false;
        u = false;
        v = false;

        w = true;
        x = true;
        y = true;
        z = true;

        // Runs in the constructor so c holds a routine before anything is drawn.
        b();
    }

    private void b() {
        // API 17 and later use drawRoundRect; older versions get the routine built from arcs and
        // rectangles.
        if (Build.VERSION.SDK_INT >= 17) {
            c();
        } else {
            d();
        }
    }

    private void c() {
        c = new d.a() {
            @Override
            public void a(Canvas canvas, RectF rect, float radius, Paint paint) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
    }

    private void d() {
        // One RectF is created per routine and reused on every call, so repeated draws create no
        // new rectangles for the arcs.
        final RectF arc = new RectF();
        c = new d.a(){
            @Override
            public void a(Canvas canvas, RectF rect, float radius, Paint paint) {
                // These are the distances between the centres of neighbouring corner arcs: for a
                // rect 20 wide with radius 4, the horizontal one is 20 - 8 - 1 = 11.
                final float horizontalLineWidth = rect.width() - radius * 2 - 1;
                final float verticalLineHeight = rect.height() - radius * 2 - 1;

                // Below radius 1 no arcs or strips are drawn, only the middle rect. Math.max keeps
                // that rect's top and bottom inside rect.top and rect.bottom.
                if (radius >= 1) {
                    // With the 0.5 added, the centres sit radius + 0.5 in from each edge.
                    // Continuing the example, the first centre is at left + 4.5, and moving 11
                    // puts the second at left + 15.5, which is right - 4.5.
                    radius += 0.5f;
                    final float rectXCenter = rect.left + radius;
                    final float rectYCenter = rect.top + radius;

                    // The arc box is centred on the origin, and 180 to 270 is its upper-left
                    // quarter. After each move the canvas turns 90 degrees clockwise, so the same
                    // quarter faces the top-right, bottom-right and bottom-left corners in turn,
                    // and each move runs along the rotated x axis.
                    arc.set(-radius, -radius, radius, radius);
                    int saveCount = canvas.save();
                    canvas.translate(rectXCenter, rectYCenter);
                    canvas.drawArc(arc, 180, 90, true, paint);
                    canvas.translate(horizontalLineWidth, 0);
                    canvas.rotate(90);
                    canvas.drawArc(arc, 180, 90, true, paint);
                    canvas.translate(verticalLineHeight, 0);
                    canvas.rotate(90);
                    canvas.drawArc(arc, 180, 90, true, paint);
                    canvas.translate(horizontalLineWidth, 0);
                    canvas.rotate(90);
                    canvas.drawArc(arc, 180, 90, true, paint);
                    canvas.restoreToCount(saveCount);

                    // The top and bottom strips fill the gap between the arcs and reach one unit
                    // past the arc centres on each side, so they overlap the pies.
                    canvas.drawRect(rect.left + radius - 1, rect.top,
                            rect.right - radius + 1, rect.top + radius, paint);
                    canvas.drawRect(rect.left + radius - 1, rect.bottom - radius + 1,
                            rect.right - radius + 1, rect.bottom, paint);
                }

                // With radius 4 (4.5 after the step above), the middle rect starts at top + 3.5,
                // which is inside the top strip, since that strip ends at top + 4.5.
                canvas.drawRect(rect.left, rect.top + Math.max(0, radius - 1),
                        rect.right, rect.bottom - Math.max(0, radius - 1), paint);
            }
        };
    }

    /**
     * Top-left corner piece: path i is drawn with e at g's corner, moved in by offset. The next
     * three methods draw the same path rotated 90, 180 and 270 degrees at the top-right,
     * bottom-right and bottom-left corners. A square corner gets no piece.
     */
    private void a(Canvas canvas, float offset) {
        if (!s) {
            int saveCount = canvas.save();
            canvas.translate(g.left + offset, g.top + offset);
            canvas.drawPath(i, e);
            canvas.restoreToCount(saveCount);
        }
    }

    private void b(Canvas canvas, float offset) {
        if (!t) {
            int saveCount = canvas.save();
            canvas.translate(g.right - offset, g.top + offset);
            canvas.rotate(90);
            canvas.drawPath(i, e);
            canvas.restoreToCount(saveCount);
        }
    }

    private void c(Canvas canvas, float offset) {
        if (!v) {
            int saveCount = canvas.save();
            canvas.translate(g.right - offset, g.bottom - offset);
            canvas.rotate(180);
            canvas.drawPath(i, e);
            canvas.restoreToCount(saveCount);
        }
    }

    private void d(Canvas canvas, float offset) {
        if (!u) {
            int saveCount = canvas.save();
            canvas.translate(g.left + offset, g.bottom - offset);
            canvas.rotate(270);
            canvas.drawPath(i, e);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Left strip: after a 270 degree turn the local x axis points up, so the strip rises from
     * g.bottom - padding for a length of g.height() - 2 * padding, and its depth runs from offset
     * to -h.
     */
    private void a(Canvas canvas, float offset, float padding, boolean hasVerticalSpace) {
        if (hasVerticalSpace && w) {
            int saveCount = canvas.save();
            canvas.translate(g.left + padding, g.bottom - padding);
            canvas.rotate(270);
            canvas.drawRect(0, offset, g.height() - 2 * padding, -h, f);
            canvas.restoreToCount(saveCount);

            // A square corner has no corner piece, so a piece of length padding extends the strip
            // up to g.top here, or down to g.bottom in the bottom-left case below.
            if (s) {
                saveCount = canvas.save();
                canvas.translate(g.left + padding, g.top + padding);
                canvas.rotate(270);
                canvas.drawRect(0, offset, padding, -h, f);
                canvas.restoreToCount(saveCount);
            }

            if (u) {
                saveCount = canvas.save();
                canvas.translate(g.left + padding, g.bottom);
                canvas.rotate(270);
                canvas.drawRect(0, offset, padding, -h, f);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    private void b(Canvas canvas, float offset, float padding, boolean hasHorizontalSpace) {
        // Top strip: it runs rightwards without rotation from g.left + padding, and square
        // top-left and top-right corners add pieces reaching g.left and g.right.
        if (hasHorizontalSpace && x) {
            int saveCount = canvas.save();
            canvas.translate(g.left + padding, g.top + padding);
            canvas.drawRect(0, offset, g.width() - 2 * padding, -h, f);
            canvas.restoreToCount(saveCount);

            if (s) {
                saveCount = canvas.save();
                canvas.translate(g.left, g.top + padding);
                canvas.drawRect(0, offset, padding, -h, f);
                canvas.restoreToCount(saveCount);
            }

            if (t) {
                saveCount = canvas.save();
                canvas.translate(g.right - padding, g.top + padding);
                canvas.drawRect(0, offset, padding, -h, f);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    private void c(Canvas canvas, float offset, float padding, boolean hasVerticalSpace) {
        // Right strip: a 90 degree turn points x downward, so it runs down from g.top + padding,
        // with extensions for square top-right and bottom-right corners.
        if (hasVerticalSpace && y) {
            int saveCount = canvas.save();
            canvas.translate(g.right - padding, g.top + padding);
            canvas.rotate(90);
            canvas.drawRect(0, offset, g.height() - 2 * padding, -h, f);
            canvas.restoreToCount(saveCount);

            if (t) {
                saveCount = canvas.save();
                canvas.translate(g.right - padding, g.top);
                canvas.rotate(90);
                canvas.drawRect(0, offset, padding, -h, f);
                canvas.restoreToCount(saveCount);
            }

            if (v) {
                saveCount = canvas.save();
                canvas.translate(g.right - padding, g.bottom - padding);
                canvas.rotate(90);
                canvas.drawRect(0, offset,padding, -h, f);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    private void d(Canvas canvas, float offset, float padding, boolean hasHorizontalSpace) {
        // Bottom strip: a 180 degree turn makes it run leftwards from the bottom-right. Its far
        // bound is -h + l rather than -h, so with offset -h - l it is 2l thick, while the other
        // three strips are l thick.
        if (hasHorizontalSpace && z) {
            int saveCount = canvas.save();
            canvas.translate(g.right - padding, g.bottom - padding);
            canvas.rotate(180);
            canvas.drawRect(0, offset, g.width() - 2 * padding, -h + l, f);
            canvas.restoreToCount(saveCount);

            if (u) {
                saveCount = canvas.save();
                canvas.translate(g.left + padding, g.bottom - padding);
                canvas.rotate(180);
                canvas.drawRect(0, offset, padding, -h + l, f);
                canvas.restoreToCount(saveCount);
            }

            if (v) {
                saveCount = canvas.save();
                canvas.translate(g.right, g.bottom - padding);
                canvas.rotate(180);
                canvas.drawRect(0, offset, padding, -h + l, f);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    /**
     * The 2h by 2h square at g's top-left corner; f(), g() and h() give the top-right,
     * bottom-right and bottom-left squares that draw fills.
     */
    private RectF e() {
        RectF rect = new RectF();
        rect.left = g.left;
        rect.top = g.top;
        rect.right = g.left + h * 2;
        rect.bottom = g.top + h * 2;
        return rect;
    }

    private RectF f() {
        RectF rect = new RectF();
        rect.left = g.right - h * 2;
        rect.top = g.top;
        rect.right = g.right;
        rect.bottom = g.top + h * 2;
        return rect;
    }

    private RectF g() {
        RectF rect = new RectF();
        rect.left = g.right - h * 2;
        rect.top = g.bottom - h * 2;
        rect.right = g.right;
        rect.bottom = g.bottom;
        return rect;
    }

    private RectF h() {
        RectF rect = new RectF();
        rect.left = g.left;
        rect.top = g.bottom - h * 2;
        rect.right = g.left + h * 2;
        rect.bottom = g.bottom;
        return rect;
    }

    public void a(float margin) {
        super.c(margin);
    }

    @Override
    public void b(float scale) {
        super.a(scale, k);
    }

    @Override
    protected void a(Canvas canvas) {
        // Example: h 4, l 2, b 1 and m 6 give offset -6, padding 5 and margin 8. Corner pieces and
        // strips are then set 8 in from g, and a top or bottom strip needs g to be wider than 16.
        float offset = -h - l;
        float padding = h + b;
        float margin = m / 2f + padding;

        // A side too short for two margins gets no strip, but its corner pieces are still drawn.
        boolean hasHorizontalSpace = g.width() - margin * 2 > 0;
        boolean hasVerticalSpace = g.height() - margin * 2 > 0;

        a(canvas, margin);
        b(canvas, margin);
        c(canvas, margin);
        d(canvas, margin);

        a(canvas, offset, margin, hasVerticalSpace);
        b(canvas, offset, margin, hasHorizontalSpace);
        c(canvas, offset, margin, hasVerticalSpace);
        d(canvas, offset, margin, hasHorizontalSpace);
    }

    @Override
    protected void a(Rect bounds) {
        // Example: bounds 0, 0, 100, 50 with k 4 and all edges on give g = 4, 6, 96, 44; a
        // disabled edge keeps that side of bounds.
        float edgePadding = k * 1.5f;
        float left = w ? bounds.left + k : bounds.left;
        float top = x ? bounds.top + edgePadding : bounds.top;
        float right = y ? bounds.right - k : bounds.right;
        float bottom = z ? bounds.bottom - edgePadding : bounds.bottom;
        g.set(left, top, right, bottom);
        a();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (s) {
            canvas.drawRect(e(), d);
        }

        if (t) {
            canvas.drawRect(f(), d);
        }

        if (v) {
            canvas.drawRect(g(), d);
        }

        if (u) {
            canvas.drawRect(h(), d);
        }
    }

    /**
     * The top strip reads x at the next draw, but g's top inset only changes the next time a(Rect)
     * runs.
     */
    public void a(boolean topEdge) {
        this.x = topEdge;
        invalidateSelf();
    }
}
