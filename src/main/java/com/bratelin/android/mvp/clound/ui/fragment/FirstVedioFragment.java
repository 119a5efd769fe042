/*
 * Shows one media item, given as a path appended to ApiConfig.baseUrl: paths ending in jpg, png or
 * jpeg load into the image view, and anything else plays in the VideoView. onAttach reads the path
 * from the arguments bundle and a(Bundle) reads it from the field, so the fragment must be built
 * through newInstance. Playback state goes out through postVideoState under TAG_VIDEO_STATE: 2
 * when an image is shown, a video is prepared or the page becomes visible, and 1 when a video
 * finishes. Visibility hints and onPause/onResume drive pauseVideo and playVideo, which act only
 * when the video view is bound and visible.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.mvp.clound.contract.PendingContract;
import com.bratelin.android.mvp.clound.component.FirstVedioComponent;
import com.bratelin.android.mvp.clound.di.factory.AddressCacheModule;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterThree;
import com.bratelin.android.util.UiUtils;

import org.simple.eventbus.EventBus;

public class FirstVedioFragment extends com.jess.arms.base.e<CloudPresenterThree> implements PendingContract.View2 {


    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_video)
    VideoView goodsVideo;
    private String videoUrl;


    /**
     * Stores the path under the key videoUrl; onAttach reads that bundle without a null check, so
     * this is the way to create the fragment.
     */
    public static FirstVedioFragment newInstance(String args) {
        FirstVedioFragment fg = new FirstVedioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", args);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_first_vedio, container, false);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        FirstVedioComponent
                .builder()
                .appComponent(appComponent)
                .addressCacheModule(new AddressCacheModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Null leaves the video with no on-screen controller.
        goodsVideo.setMediaController(null);
        String item = videoUrl;
        // The extension is the text after the last dot: "a/b.clip.jpg" splits into [a/b, clip,
        // jpg], and jpg picks the image branch. A path with no dot gives one element, the whole
        // path, which then decides the branch. The comparison is case-sensitive, so "x.JPG" goes
        // to the video branch.
        String[] split = item.split("\\.");
        // Both views start hidden and only the chosen one is made visible; pauseVideo, playVideo
        // and isVideoPlaying test that visibility, so for an image item they do nothing.
        goodsVideo.setVisibility(View.GONE);
        goodsImg.setVisibility(View.GONE);
        //图片直接显示,其他格式按视频播放
        if (split[split.length - 1].equals("jpg") || split[split.length - 1].equals("png") || split[split.length - 1].equals("jpeg")) {
            goodsImg.setVisibility(View.VISIBLE);
            UiUtils.getImageLoader(getActivity()).e().a(getActivity(), com.jess.arms.http.a.a.h.k()
                    .a(ApiConfig.baseUrl + item)
                    .a(goodsImg)
                    .a());
            // An image has nothing to prepare, so state 2 is posted at once instead of from the
            // prepared listener.
            postVideoState(2);
        } else {
            goodsVideo.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(ApiConfig.baseUrl + item);
            goodsVideo.setVideoURI(uri);
            goodsVideo.setOnCompletionListener(FirstVedioCompletionListener.create(this));
            goodsVideo.setOnPreparedListener(FirstVedioPreparedListener.create(this));
            // start may be called before the stream is prepared; VideoView begins playback once
            // preparation completes.
            goodsVideo.start();
        }

    }

    /**
     * Posts the integer itself as the event object on the default EventBus; subscribers on this
     * tag receive 1 or 2.
     */
    public void postVideoState(int type) {
        EventBus.getDefault().post(type, "TAG_VIDEO_STATE");
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page pauses the video; becoming visible resumes it and posts 2 even for an
        // image item.
        if (!isVisibleToUser) {
            pauseVideo();
        } else {
            playVideo();
            postVideoState(2);
        }
    }

    public void pauseVideo() {
        // The null check covers hints that arrive before views are bound or after unbind clears
        // them; the visibility check skips image items.
        if (goodsVideo != null && goodsVideo.getVisibility() == View.VISIBLE) {
            goodsVideo.pause();
        }
    }


    public void playVideo() {
        if (goodsVideo != null && goodsVideo.getVisibility() == View.VISIBLE) {
            goodsVideo.start();
        }
    }


    /**
     * Returns false for image items and unbound views rather than querying the player.
     */
    public boolean isVideoPlaying() {
        if (goodsVideo != null && goodsVideo.getVisibility() == View.VISIBLE) {
            return goodsVideo.isPlaying();
        }
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before the view exists, so the path is ready when a(Bundle) splits it.
        videoUrl = getArguments().getString("videoUrl");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and restarting in onResume stops the video while the host is in the
        // background.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        playVideo();

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }


}
