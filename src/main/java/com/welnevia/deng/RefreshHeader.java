package com.welnevia.deng;

/**
 * Callbacks a pull-to-refresh header receives as the drag and refresh change state.
 */
public interface RefreshHeader {
    /**
     * 复原
     */
    void reset();

    /**
     * 移动状态
     * @param offset 偏差值
     * @param total  总的刷新距离
     */
    void onMove(float offset, float total);

    /**
     * 刷新中状态
     */
    void onRefreshing();

    /**
     * 释放
     */
    void onRelease();

    /**
     * 记录最后刷新时间
     */
    void onRefreshTimeUpdate();
}
