/*
 * Strategy that turns a raw drag distance dy into a displayed offset, given the full refresh
 * distance total.
 */
package com.welnevia.deng;

public interface OffsetCurve {
    float getOffset(float dy, float total);
}
