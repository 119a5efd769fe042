/*
 * Tests TagCloudLayout fed by a BaseAdapter of fixed-size TextView tags: one test lays it out
 * under a width limit and checks positions and size, the other grows the list and checks the
 * rebuilt children and the clicked position.
 */
package com.bratelin.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tags flowing into lines, and a tap reported by its position. */
@RunWith(RobolectricTestRunner.class)
public class TagCloudLayoutTest {
    /**
     * A mutable copy, since the click test adds a fourth tag to the same list the adapter reads.
     */
    private final List<String> tags = new ArrayList<>(Arrays.asList("a", "b", "c"));
    private TagCloudLayout layout;
    private BaseAdapter adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new TagCloudLayout(activity);
        // Each tag 100 wide and 40 high; the spacing is 10 (density 1).
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return tags.size();
            }

            @Override
            public Object getItem(int position) {
                return tags.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tag = new TextView(parent.getContext());
                tag.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
                tag.setText(tags.get(position));
                return tag;
            }
        };
        layout.setAdapter(adapter);
    }

    private void lay(int width) {
        // AT_MOST lets the layout pick its width up to the limit, and the UNSPECIFIED height lets
        // it grow to fit its lines.
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
    }

    @Test
    public void aTagThatDoesNotFitWrapsToTheNextLine() {
        lay(250);
        // With 250 offered, a spans 0 to 100 and b starts after the 10 gap at 110, ending at 210;
        // c would end at 320, so it wraps.
        assertEquals(110, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        // The second line starts a tag height plus the gap down, 40 + 10 = 50, so the height is 50
        // + 40 = 90.
        assertEquals(50, layout.getChildAt(2).getTop());
        assertEquals(90, layout.getMeasuredHeight());
        // The widest line, 210, rather than the 250 offered.
        assertEquals(210, layout.getMeasuredWidth());
    }

    @Test
    public void aTapReportsTheTagsPositionAfterTheTagsChange() {
        int[] clicked = {-1};
        layout.setItemClickListener(position -> clicked[0] = position);
        tags.add("d");
        adapter.notifyDataSetChanged();
        assertEquals(4, layout.getChildCount());
        layout.getChildAt(3).performClick();
        assertEquals(3, clicked[0]);
    }
}
