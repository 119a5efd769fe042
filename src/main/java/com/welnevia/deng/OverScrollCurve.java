/*
 * Offset curve that follows the finger up to total and then grows more slowly, capped at twice
 * total.
 */
package com.welnevia.deng;

/**
 * 越过部分阻力增大
 */

public class OverScrollCurve implements OffsetCurve {
    @Override
    public float getOffset(float dy, float total) {
        float s = Math.min(1, Math.abs(dy / total));
        float os = Math.max(0, Math.min(Math.abs(dy) - total, total * 2) / total);
        // With total 100: dy 50 gives 50, dy 200 gives os 1 and 175, and dy 300 or more gives os 2
        // and 200. The result is truncated to a whole number and never negative.
        float offsetY = (int) (total * s + ((float) (os / 4 - Math.pow((os / 4), 2)) * 2) * total * 2);
        return offsetY;
    }
}
