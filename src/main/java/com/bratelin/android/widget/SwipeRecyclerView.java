/*
 * Adds swipe-to-reveal menus to list rows: on press, onTouchEvent finds the touched row's
 * item_layout, moves it sideways while the finger moves, and on release starts a 200 ms Scroller
 * animation to fully open or fully closed, which computeScroll then applies frame by frame. Touch
 * handling and computeScroll share mDeleteBtnState: touch sets an in-flight value and
 * computeScroll settles it once the scroller finishes. A new row is picked up on press only while
 * that state is 0. Menu buttons report clicks through OnMenuItemClick with the button index and
 * the row's layout position.
 */
package com.bratelin.android.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bratelin.android.R;

/**
 * 提供侧滑删除功能的recyclerview，
 * item布局需包含id为item_layout的LinearLayout，菜单为其中id为menu_item的LinearLayout。
 */

public class SwipeRecyclerView extends RecyclerView{

    /**
     * mDeleteBtnState codes: 0 means closed and idle, LEFT a closing animation in progress, RIGHT
     * an opening animation in progress, and 3 fully open.
     */
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    /**
     * Menu width in pixels, read on press; it is the upper bound for the row's horizontal scroll.
     */
    private int mMaxLength = 0;
    private int mDeleteBtnState = 0;
    //boolean variable to swipe off and on
    private boolean needSwipe = true;

    //true:item is swiping
    private boolean isItemMoving;

    //true:is scrolling by computeScroll()
    private boolean isStartScroll;

    private Context mContext;
    private Scroller mScroller;
    /**
     * Obtained in the constructor, recycled on detach and obtained again on reattach, because
     * onAttachedToWindow only replaces it when it is null.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Touch position from the previous event; MOVE measures its delta against it.
     */
    private int mLastX;
    private int mLastY;
    //view that is sliding
    private View view;
    private LinearLayout mLayout;
    private LinearLayout mMenuLayout;
    private OnMenuItemClick itemClick;

    public SwipeRecyclerView(Context context) {
        this(context,null);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mScroller = new Scroller(context, new LinearInterpolator());
        mVelocityTracker = VelocityTracker.obtain();
    }

    /**
     * 列表处于拖动状态时为true
     */
    private boolean isDragging;

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Applies the animated offset to the row itself, not to the list, so only that item
            // slides.
            mLayout.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        } else {
            // Runs once per release animation, so the in-flight state becomes its final state:
            // LEFT becomes 0 (closed) and RIGHT becomes 3 (open).
            if (isStartScroll) {
                isStartScroll = false;
                if (mDeleteBtnState == LEFT)
                    mDeleteBtnState = 0;
                if (mDeleteBtnState == RIGHT)
                    mDeleteBtnState = 3;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mVelocityTracker.recycle();
        mVelocityTracker = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // True only while the user is actively dragging the list.
        isDragging = state == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mVelocityTracker.addMovement(ev);
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if(needSwipe) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new row is chosen only when no menu is open or animating. In any other
                    // state the press is handed back unconsumed.
                    if (mDeleteBtnState == 0) {
                        view = findChildViewUnder(x, y);
                        if (view == null)
                            return false;
                        mLayout = view.findViewById(R.id.item_layout);
                        if (mLayout == null)
                            return false;
                        final int position = ((BaseViewHolder) getChildViewHolder(view)).getLayoutPosition();
                        // Click listeners are attached only when the last child of item_layout is
                        // a LinearLayout, which is taken to be the menu.
                        if(mLayout.getChildAt(mLayout.getChildCount()-1)
                                instanceof LinearLayout){
                            mMenuLayout = mLayout.findViewById(R.id.menu_item);
                            for(int i=0;i<mMenuLayout.getChildCount();i++) {
                                final int index=i;
                                // A menu click snaps the row shut without animation, resets the
                                // state, and reports the button's index together with the row
                                // position captured at this press.
                                mMenuLayout.getChildAt(i).setOnClickListener(v -> {
                                    mLayout.scrollTo(0, 0);
                                    mDeleteBtnState = 0;
                                    itemClick.onItemClick(index, v, position);
                                });
                            }
                        }
                        if(mMenuLayout!=null) {
                            mMaxLength = mMenuLayout.getWidth();
                        }
                    } else {
                        // menu fully open: close it and consume nothing
                        if (mDeleteBtnState == 3) {
                            // Scrolls back by the full menu width, for example from 200 to 0. The
                            // state is set to 0 immediately rather than through computeScroll.
                            mScroller.startScroll(mLayout.getScrollX(),0,-mMaxLength,0,200);
                            invalidate();
                            mDeleteBtnState = 0;
                        }
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dataY = mLastY - y;
                    // Positive when the finger moves left, which pushes the row's content left and
                    // reveals the menu.
                    int dataX = mLastX - x;
                    if (mLayout == null)
                        return false;
                    int scrollX = mLayout.getScrollX();
                    // Only mostly horizontal movement slides the row; vertical movement is left to
                    // the list.
                    if (Math.abs(dataX) > Math.abs(dataY)) {
                        isItemMoving = true;
                        // Clamps the scroll to the range 0..mMaxLength. For example, with a width
                        // of 200, a scroll of 180 and a delta of 30, the sum of 210 snaps to 200.
                        if (mLayout.getScrollX() + dataX <= 0) {
                            mLayout.scrollTo(0, 0);
                            return true;
                        } else if (scrollX + dataX >= mMaxLength) {
                            mLayout.scrollTo(mMaxLength, 0);
                            return true;
                        }
                        mLayout.scrollBy(dataX, 0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //when touch up, disable item moving.
                    isItemMoving = false;
                    //give a velocity to confirm a slide
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = mVelocityTracker.getXVelocity();
                    float yVelocity = mVelocityTracker.getYVelocity();
                    int sx = 0;
                    if (mLayout == null)
                        return false;
                    int scrollX2 = mLayout.getScrollX();
                    // A horizontal fling faster than 100 px/s decides the outcome by its
                    // direction. Otherwise the row's position decides: at or past half the width
                    // it opens, below half it closes.
                    if (Math.abs(xVelocity) > 100 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                        if (xVelocity <= -100) {
                            sx = mMaxLength - scrollX2;
                            mDeleteBtnState = RIGHT;
                        } else if (xVelocity > 100) {
                            sx = 0 - scrollX2;
                            mDeleteBtnState = LEFT;
                        }
                    } else {
                        if (scrollX2 >= mMaxLength / 2) {
                            // For example, with a width of 200 and a scroll of 120: 120 ≥ 100, so
                            // sx = 80 and the row animates to 200.
                            sx = mMaxLength - scrollX2;
                            mDeleteBtnState = RIGHT;
                        } else if (scrollX2 < mMaxLength / 2) {
                            sx = 0 - scrollX2;
                            mDeleteBtnState = LEFT;
                        }
                    }
                    mScroller.startScroll(scrollX2, 0, sx, 0, 200);
                    // Marks the animation so that computeScroll settles the state when it ends.
                    isStartScroll = true;
                    invalidate();
                    mVelocityTracker.clear();
                    break;
                default:
                    break;
            }
        }
        mLastX = x;
        mLastY = y;
        // The event is still passed to RecyclerView so normal list scrolling and handling
        // continue.
        return super.onTouchEvent(ev);
    }

    /**
     * 设置是否需要侧滑
     */
    public void setNeedSwipe(boolean isSwipe){
        this.needSwipe = isSwipe;
    }

    public interface OnMenuItemClick{
        void onItemClick(int position,View view,int adapterPosition);
    }

    public void setOnMenuItemClickListener(OnMenuItemClick itemClick){
        this.itemClick = itemClick;
    }
}
