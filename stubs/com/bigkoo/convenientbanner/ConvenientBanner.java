/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): a ViewPager with one page per item, each
 * made and filled by a holder from the holder creator, a row of page indicators, and turning to the next page (after
 * the last, the first) at a set period while it is shown. */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub a touch neither stops nor restarts the turning, unlike ConvenientBanner, which
 * stops turning when a finger goes down and starts it again when the finger is lifted.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager pager;
    private final LinearLayout indicators;
    private final PagerAdapter adapter = new Pages();
    private com.bigkoo.convenientbanner.b.a holderCreator;
    private List<T> data = new ArrayList<>();
    private int[] indicatorIds;
    private long turningTime;
    private boolean turning;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (turning && count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            if (turning) {
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(indicators, params);
    }

    /** setPages */
    public ConvenientBanner<T> a(com.bigkoo.convenientbanner.b.a holderCreator, List<T> data) {
        this.holderCreator = holderCreator;
        this.data = data;
        a();
        return this;
    }

    /** setPageIndicator: the images of a page that is not shown and of the one shown. */
    public ConvenientBanner<T> a(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        buildIndicators();
        return this;
    }

    /** setPageIndicatorAlign */
    public ConvenientBanner<T> a(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicators.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicators.setLayoutParams(params);
        return this;
    }

    /** startTurning: to the next page every autoTurningTime milliseconds. */
    public ConvenientBanner<T> a(long autoTurningTime) {
        removeCallbacks(turn);
        turningTime = autoTurningTime;
        turning = true;
        postDelayed(turn, autoTurningTime);
        return this;
    }

    /** notifyDataSetChanged: the items changed. */
    public void a() {
        adapter.notifyDataSetChanged();
        buildIndicators();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turn);
            postDelayed(turn, turningTime);
        }
    }

    private void buildIndicators() {
        indicators.removeAllViews();
        if (indicatorIds == null) {
            return;
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicators.addView(dot);
        }
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        if (indicatorIds == null) {
            return;
        }
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }

    /** One page per item, made by a new holder. */
    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            com.bigkoo.convenientbanner.b.b<T> holder = (com.bigkoo.convenientbanner.b.b<T>) holderCreator.a();
            View page = holder.a(getContext());
            holder.a(getContext(), position, data.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
