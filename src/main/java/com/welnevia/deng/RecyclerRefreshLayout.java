/*
 * Touches pass to the children until a downward pull beyond the touch slop begins while the
 * content cannot scroll up. From then on, onTouchEvent turns the drag into an offset. moveTo is
 * the single place that stores the offset, translates the header and content, and tells the header
 * about the move and the armed state. Both drags and the ValueAnimator go through it. The
 * refreshing, dragging and armed flags together decide which touches are taken and what state the
 * header shows. The content view is the first child that is not the header.
 */
package com.welnevia.deng;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.welnevia.deng.impl.RefreshHeaderView;

/**
 * Pull-to-refresh around one content view (usually a RecyclerView). The header sits above the
 * content and both move down by the offset that the drag distance converter gives. Releasing past
 * the refresh distance (the header's height) starts a refresh and calls the listener; a release
 * short of it springs back. setRefreshing(false) ends a refresh and records its time.
 */
public class RecyclerRefreshLayout extends ViewGroup {

    /**
     * Called once for each refresh that a pull starts.
     */
    public interface b {
        /**
         * Runs only from a release past the refresh distance, never from setRefreshing(true).
         */
        void e();
    }

    /**
     * The same listener under its readable name.
     */
    public interface OnRefreshListener extends b {
        void onRefresh();

        /**
         * The layout only ever calls e(), so this default forwards it, and implementers write just
         * onRefresh.
         */
        @Override
        default void e() {
            onRefresh();
        }
    }

    /**
     * Shared by the spring back to 0 and the move to the refreshing position.
     */
    private static final int ANIMATION_MS = 200;

    private View headerView;
    /**
     * Same object as headerView, seen as a RefreshHeader; a() sets both together.
     */
    private RefreshHeader header;
    private View content;
    /**
     * Called with the downward drag distance and total(); its result becomes the offset.
     */
    private OffsetCurve converter = new OverScrollCurve();
    private b listener;

    private final int touchSlop;
    /**
     * Lower bound for the refresh distance, 64dp; at density 2 that is 128px.
     */
    private final float minDistance;
    /**
     * The y of the down event, moved forward by touchSlop once the drag starts.
     */
    private float initialY;
    private boolean dragging;
    private boolean refreshing;
    // True while the header shows "release to refresh".
    private boolean armed;
    /**
     * Current translation of both header and content. Only moveTo writes it.
     */
    private float offset;
    /**
     * At most one animator runs at a time; each start, and each new drag, cancels the previous
     * one.
     */
    private ValueAnimator animator;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minDistance = 64 * getResources().getDisplayMetrics().density;
        // Installs a default header so headerView is never null in measure, layout or total().
        a(new RefreshHeaderView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the header. The view must implement RefreshHeader.
     */
    public void a(View refreshView, ViewGroup.LayoutParams layoutParams) {
        if (headerView != null) {
            // Removing the old header keeps a single header child, so content() does not take the
            // old header for the content.
            removeView(headerView);
        }
        headerView = refreshView;
        // Fails with ClassCastException for a view that does not implement RefreshHeader.
        header = (RefreshHeader) refreshView;
        addView(refreshView, layoutParams);
        header.reset();
    }

    public void setDragDistanceConverter(OffsetCurve converter) {
        this.converter = converter;
    }

    public void setOnRefreshListener(b listener) {
        this.listener = listener;
    }

    /**
     * true shows the header in its refreshing state without calling the listener; false ends a
     * refresh and springs the header back.
     */
    public void setRefreshing(boolean refreshing) {
        // A repeated value is ignored, so onRefreshTimeUpdate runs once per finished refresh.
        if (this.refreshing == refreshing) {
            return;
        }
        if (refreshing) {
            startRefresh(false);
        } else {
            this.refreshing = false;
            header.onRefreshTimeUpdate();
            // refreshing is already false here, so the end listener resets the header once it is
            // hidden.
            animateTo(0, true);
        }
    }

    private View content() {
        // Searches again when the cached child has been removed or moved elsewhere. The result is
        // null when the header is the only child.
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != headerView) {
                    content = getChildAt(i);
                    break;
                }
            }
        }
        return content;
    }

    private float total() {
        // For example, a 100px header at density 2 gives max(100, 128) = 128px.
        return Math.max(headerView.getMeasuredHeight(), minDistance);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super only sets this layout's own size; the children are measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View child = content();
        if (child != null) {
            // The content fills the padded area exactly. Math.max keeps the size at 0 when the
            // padding is larger than the layout.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        // An UNSPECIFIED height lets the header take its natural height, which total() then reads.
        measureChild(headerView, MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View child = content();
        if (child != null) {
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // The header rests just above the top edge, so it is clipped until the content moves.
        headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        // Translation belongs to each view, so a content view found anew by content() gets the
        // current offset here.
        applyOffset(offset);
    }

    private boolean canChildScrollUp() {
        View child = content();
        // canScrollVertically(-1) is true while the content can still scroll toward its top; the
        // pull then belongs to the content.
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a refresh, or while the content can scroll up, every touch goes to the children.
        if (!isEnabled() || refreshing || content() == null || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true takes the rest of the gesture: the child gets a cancel, and later events
        // arrive in onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || content() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragging = false;
                // Claiming the down makes later moves arrive here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canChildScrollUp()) {
                    return false;
                }
                startDragIfPulled(ev.getY());
                if (dragging) {
                    float dy = ev.getY() - initialY;
                    // A finger above its start gives offset 0, not a negative one.
                    moveTo(dy > 0 ? converter.getOffset(dy, total()) : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // With total() 128, an offset of 130 on release starts a refresh, while 100
                    // springs back.
                    if (offset >= total()) {
                        startRefresh(true);
                    } else {
                        animateTo(0, true);
                    }
                }
                return true;
        }
        // Other actions, such as extra pointers, are consumed and ignored.
        return true;
    }

    private void startDragIfPulled(float y) {
        // The pull must be strictly greater than the slop. With slop 16, a down at 100 and a move
        // to 117, the drag starts and initialY becomes 116, so the first dy is 1.
        if (!dragging && y - initialY > touchSlop) {
            dragging = true;
            // Counting from the slop keeps the header from jumping when the drag starts.
            initialY += touchSlop;
            // Stops a running spring-back so the drag and the animation do not both drive moveTo.
            cancelAnimation();
        }
    }

    private void startRefresh(boolean notify) {
        // Set before animateTo: cancelling a spring-back fires its end listener, and refreshing
        // being true there keeps the header from being reset.
        refreshing = true;
        armed = false;
        // resetAtEnd false keeps the header in its refreshing state, resting at total().
        animateTo(total(), false);
        // Called as soon as the animation starts, not when it ends.
        header.onRefreshing();
        if (notify && listener != null) {
            listener.e();
        }
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        applyOffset(newOffset);
        float total = total();
        header.onMove(newOffset, total);
        // armed changes only during a drag, so animated moves never fire onRelease or reset.
        if (dragging) {
            // Each crossing of the threshold fires onRelease once, and each crossing back fires
            // reset once.
            if (newOffset >= total && !armed) {
                armed = true;
                header.onRelease();
            } else if (newOffset < total && armed) {
                armed = false;
                header.reset();
            }
        }
    }

    private void applyOffset(float value) {
        // The header is laid out just above the top, so a translation equal to the offset reveals
        // that many of its pixels without a new layout.
        headerView.setTranslationY(value);
        View child = content();
        if (child != null) {
            child.setTranslationY(value);
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Cancelling a started animator still calls onAnimationEnd, so a cancelled spring-back
            // can reset the header.
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Moves the header to target. resetAtEnd puts the header back in its idle state once it is
     * hidden.
     */
    private void animateTo(float target, final boolean resetAtEnd) {
        cancelAnimation();
        // Starts from the current offset, so a change of target mid-way continues without a jump.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_MS);
        // Every frame goes through moveTo, so the stored offset and the header's callbacks match
        // what is drawn.
        animator.addUpdateListener(animation -> moveTo((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If a refresh began meanwhile, the header keeps its refreshing state.
                if (resetAtEnd && !refreshing) {
                    armed = false;
                    header.reset();
                }
            }
        });
        animator.start();
    }
}
