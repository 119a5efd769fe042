/*
 * Shows image paths in a ViewPager, lets the user delete pages and hands back what remains. b
 * reads the path list and the start index from the launching Intent, builds an ImagePagerAdapter
 * over that same list and moves to the start page. The delete icon removes the current page from
 * the list the adapter shares. Back press returns the list under "images" with RESULT_OK and then
 * finishes.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ShowImagesActivity extends com.jess.arms.base.b {


    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.vp_group)
    ViewPager mVpGroup;

    /**
     * The adapter stores this same list object, so removals made here change what the pager shows
     * once it is notified.
     */
    private ArrayList<String> images;
    private ImagePagerAdapter adapter;
    private int currentIndex = 0;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.layout_show_imags;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        images = getIntent().getStringArrayListExtra("INTENT_CODE");
        // With no INTENT_CURRENT extra, the first page is shown.
        currentIndex = getIntent().getIntExtra("INTENT_CURRENT", 0);
        adapter = new ImagePagerAdapter(this, images);
        mVpGroup.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mVpGroup.setCurrentItem(currentIndex);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", images);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_del)
    public void onViewClicked() {
        // With no pages, getCurrentItem gives 0 and remove(0) would throw, so an empty list
        // returns early.
        if (images.isEmpty()) {
            return;
        }
        int item = mVpGroup.getCurrentItem();
        // Example: with three images while page 1 is showing, the middle path is removed and two
        // remain; the notify below then rebuilds the pages because getItemPosition reports
        // POSITION_NONE.
        images.remove(item);
        adapter.notifyDataSetChanged();
    }

    static class ImagePagerAdapter extends PagerAdapter {

        List<String> images;

        Context context;

        public ImagePagerAdapter(Context context, List<String> images) {
            this.images = images;
            this.context = context;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            PhotoView imageView = new PhotoView(view.getContext());
            // Each stored path is prefixed with ApiConfig.baseUrl and handed, together with the
            // new PhotoView, to the app component's e().a call.
            UiUtils.getAppComponent(context).e().a(context, h.k().a(ApiConfig.baseUrl + images.get(position)).a(imageView).a());
            view.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            // The object is the PhotoView that instantiateItem returned, so it can be removed from
            // the container directly.
            view.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes ViewPager destroy and recreate all pages on
            // notifyDataSetChanged, so after a delete the later images move into place instead of
            // stale pages staying.
            return POSITION_NONE;
        }
    }
}
