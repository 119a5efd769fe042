/*
 * Linear damping that moves the header 30% of the drag and ignores total.
 */
package com.welnevia.deng.impl;

import com.welnevia.deng.OffsetCurve;

/**
 * 线性阻尼
 */

public class DampingCurve implements OffsetCurve {
    @Override
    public float getOffset(float dy, float total) {
        return dy * 0.3f;
    }
}
