/*
 * Tests RecyclerRefreshLayout around a 30-row RecyclerView, laid out at 480 by 800, by dispatching
 * synthetic MotionEvents and running the paused main looper forward so its animations finish. A
 * long pull refreshes, a short one springs back, setRefreshing(false) resets, and a list scrolled
 * from its top takes the drag as a scroll; the tests check the listener count, the list's
 * translationY and the hint text.
 */
package com.welnevia.deng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelin.android.util.UiUtils;
import com.boyi.deng.recyclerrefreshlibs.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pull-to-refresh states, driven by touches on a layout set up as the app's screens do (UiUtils). */
@RunWith(RobolectricTestRunner.class)
public class RecyclerRefreshLayoutTest {
    private RecyclerRefreshLayout layout;
    private RecyclerView list;
    private int refreshes;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new RecyclerRefreshLayout(activity);
        UiUtils.setupRefreshLayout(activity, layout);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Thirty rows of 100 give 3000 pixels in an 800 high layout, so the list can be
                // scrolled away from its top.
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        layout.addView(list);
        layout.setOnRefreshListener((RecyclerRefreshLayout.OnRefreshListener) () -> refreshes++);
        activity.setContentView(layout);
        // Sizes are set by hand so the list and header have bounds before any touch arrives.
        lay();
    }

    private void lay() {
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    /** A finger put down at y 100, moved down by distance and lifted; then the animations run out. */
    private void pull(int distance) {
        drag(distance);
        touch(MotionEvent.ACTION_UP, 100 + distance);
        // idleFor moves the paused looper's clock 500 ms, long enough here for the release
        // animations to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void drag(int distance) {
        touch(MotionEvent.ACTION_DOWN, 100);
        // Moves in 10 pixel steps: for 400, y goes 110, 120 up to 490, then a last move lands
        // exactly on 500.
        for (int y = 110; y < 100 + distance; y += 10) {
            touch(MotionEvent.ACTION_MOVE, y);
        }
        touch(MotionEvent.ACTION_MOVE, 100 + distance);
    }

    private void touch(int action, float y) {
        // x 240 is the middle of the 480 wide layout; only y changes between events.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 240, y, 0);
        layout.dispatchTouchEvent(event);
        event.recycle();
    }

    private String hint() {
        return ((TextView) layout.findViewById(R.id.tv_refresh_hint)).getText().toString();
    }

    @Test
    public void aPullPastTheTriggerRefreshesAndCallsTheListenerOnce() {
        pull(400);
        assertEquals(1, refreshes);
        assertEquals("正在刷新数据中", hint());
        // While refreshing, the list stays pushed down to leave room for the header.
        assertTrue(list.getTranslationY() > 0);
        // While it refreshes a second pull starts nothing.
        pull(400);
        assertEquals(1, refreshes);
    }

    @Test
    public void aShortPullSpringsBackWithoutRefreshing() {
        drag(100);
        // Checked while the finger is still down: a 100 pixel drag moves the list but, as the zero
        // count below shows, stays short of the refresh trigger.
        assertTrue(list.getTranslationY() > 0);
        touch(MotionEvent.ACTION_UP, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, refreshes);
        assertEquals(0f, list.getTranslationY(), 0f);
        assertEquals("下拉刷新数据", hint());
    }

    @Test
    public void setRefreshingFalseEndsTheRefreshAndANewPullRefreshesAgain() {
        pull(400);
        // Ends the refresh from code; once the list is back at 0 and the hint reset, the next pull
        // counts as a second refresh.
        layout.setRefreshing(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, list.getTranslationY(), 0f);
        assertEquals("下拉刷新数据", hint());
        pull(400);
        assertEquals(2, refreshes);
    }

    @Test
    public void aPullOnAListScrolledAwayFromItsTopScrollsTheList() {
        list.scrollToPosition(10);
        // Laid out again so the scroll to row 10 takes effect and the offset can be read.
        lay();
        int scrolled = list.computeVerticalScrollOffset();
        assertTrue(scrolled > 0);
        pull(400);
        // The drag scrolled the list back toward its top instead of pulling the header, so nothing
        // refreshed and the list was not moved.
        assertTrue(list.computeVerticalScrollOffset() < scrolled);
        assertEquals(0, refreshes);
        assertEquals(0f, list.getTranslationY(), 0f);
    }
}
