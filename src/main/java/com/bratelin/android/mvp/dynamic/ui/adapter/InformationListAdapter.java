/*
 * Binds one feed entry per row: the author's head image, name, time, browse count, text, comment
 * and thumb counts, up to nine attached images in three rows, the first two comments, and buttons
 * whose visibility depends on the user from UserManager and on the list type given to the
 * constructor. Each bind first resets the image rows, image slots and comment lines to a hidden
 * state and then reveals only what the item holds, so a reused row does not show the previous
 * item's images or comments. Images go through the loader fetched once in the constructor, with
 * URLs built by prefixing ApiConfig.baseUrl.
 */
package com.bratelin.android.mvp.dynamic.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.InformationListEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.util.List;

public class InformationListAdapter extends b_2<InformationListEntity.DataBean, c_2> {

    /**
     * Picks per-list extras in the final switch: -1 shows ll_All and sets btn_follow by the item's
     * flag, 1 shows iv_more, and any other value changes neither.
     */
    private int type;
    private ImageView pictureView;
    private Context context;
    /**
     * Read once in the constructor; each bind sets all three image rows to a third of it.
     */
    private int screenWidth;
    /**
     * Overwritten on every bind with the rows of the view being filled; they carry nothing from
     * one bind to the next.
     */
    private LinearLayout imageRow1, imageRow2, imageRow3;
    private com.jess.arms.http.a.c imageLoader;

    public InformationListAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<InformationListEntity.DataBean> data,
                                  int type) {
        super(layoutResId, data);
        this.type = type;
        this.context = context;
        this.screenWidth = UiUtils.getScreenWidth(context);
        this.imageLoader = UiUtils.getAppComponent(context).e();
    }

    @Override
    protected void a(c_2 helper, InformationListEntity.DataBean item) {
        imageRow1 = (LinearLayout) helper.b(R.id.ll_images_1);
        imageRow2 = (LinearLayout) helper.b(R.id.ll_images_2);
        imageRow3 = (LinearLayout) helper.b(R.id.ll_images_3);

        // All three rows get the LayoutParams object taken from the first row. With integer
        // division a 1080-pixel-wide screen gives rows 360 pixels high, and 1000 pixels gives 333.
        ViewGroup.LayoutParams layoutParams = imageRow1.getLayoutParams();
        layoutParams.height = screenWidth / 3;

        imageRow1.setLayoutParams(layoutParams);
        imageRow2.setLayoutParams(layoutParams);
        imageRow3.setLayoutParams(layoutParams);
        // Rows 2 and 3 start hidden on every bind and are shown again below only when the image
        // count passes 3 or 6.
        imageRow2.setVisibility(View.GONE);
        imageRow3.setVisibility(View.GONE);
        pictureView = (ImageView) helper.b(R.id.iv_picture);

        // The head image URL is ApiConfig.baseUrl joined directly to the item's path, and the
        // request carries loading_fail and a Glide CircleCrop.
        imageLoader.a(context, h.k()
                .a(ApiConfig.baseUrl+item.getHeadImgUrl())
                .b(R.mipmap.loading_fail)
                .a(pictureView)
                .a(new CircleCrop())
                .a());

        // The browse count gets the fixed prefix "预览" by concatenation, so a count of 8 shows 预览8,
        // while the comment and thumb counts go through String.valueOf.
        helper.a(R.id.tv_name, item.getName())
                .a(R.id.tv_time, item.getCreateTime())
                .a(R.id.tv_browse_count, "预览" + item.getBrowseCount())
                .a(R.id.tv_content, item.getContent())
                .a(R.id.tv_comment_count, String.valueOf(item.getCommentCount()))
                .a(R.id.tv_thumb_count, String.valueOf(item.getThumbCount()));

        // The nine image views are hidden first, so with a null list none of them shows an image
        // from the previous item in this view.
        // INVISIBLE rather than GONE, so empty slots keep their space in the row and the
        // filled ones stay in place.
        helper.b(R.id.iv_information0).setVisibility(View.INVISIBLE);
        helper.b(R.id.iv_information1).setVisibility(View.INVISIBLE);
        helper.b(R.id.iv_information2).setVisibility(View.INVISIBLE);
        helper.b(R.id.iv_information3).setVisibility(View.INVISIBLE);
        helper.b(R.id.iv_information4).setVisibility(View.INVISIBLE);
        helper.b(R.id.iv_information5).setVisibility(View.INVISIBLE);
        helper.b(R.id.iv_information6).setVisibility(View.INVISIBLE);
        helper.b(R.id.iv_information7).setVisibility(View.INVISIBLE);
        helper.b(R.id.iv_information8).setVisibility(View.INVISIBLE);
        // An empty list behaves like null: the loop runs zero times and rows 2 and 3 stay gone.
        if (item.getInformationImgUrls() != null) {

            // Row visibility follows the count: 3 images keep only row 1, 5 open row 2, and 7 open
            // both rows 2 and 3.
            if (item.getInformationImgUrls().size() > 3) {
                imageRow2.setVisibility(View.VISIBLE);
            }
            if (item.getInformationImgUrls().size() > 6) {
                imageRow3.setVisibility(View.VISIBLE);
            }

            // Index i picks slot iv_information{i} through cases 0 to 8; indices from 9 up match
            // no case, so with 12 URLs only the first nine load.
            for (int i = 0; i < item.getInformationImgUrls().size(); i++) {
                switch (i) {
                    case 0:
                        // Each case makes its slot visible and loads URL i into it with loading
                        // and loading_fail passed to the request; every case below follows the
                        // same pattern for its own slot.
                        helper.b(R.id.iv_information0).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information0))
                                .a());
                        helper.b(R.id.iv_information0).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        helper.b(R.id.iv_information1).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information1))
                                .a());
                        helper.b(R.id.iv_information1).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        helper.b(R.id.iv_information2).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information2))
                                .a());
                        helper.b(R.id.iv_information2).setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        helper.b(R.id.iv_information3).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information3))
                                .a());
                        helper.b(R.id.iv_information3).setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        helper.b(R.id.iv_information4).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information4))
                                .a());
                        helper.b(R.id.iv_information4).setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        helper.b(R.id.iv_information5).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information5))
                                .a());
                        helper.b(R.id.iv_information5).setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        helper.b(R.id.iv_information6).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information6))
                                .a());
                        helper.b(R.id.iv_information6).setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        helper.b(R.id.iv_information7).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information7))
                                .a());
                        helper.b(R.id.iv_information7).setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        helper.b(R.id.iv_information8).setVisibility(View.VISIBLE);

                        imageLoader.a(context, h.k()
                                .a(ApiConfig.baseUrl+item.getInformationImgUrls().get(i))
                                .a(R.mipmap.loading)
                                .b(R.mipmap.loading_fail)
                                .a((ImageView) helper.b(R.id.iv_information8))
                                .a());
                        helper.b(R.id.iv_information8).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // The two comment lines and the hint are reset to GONE on every bind, so an item with
        // fewer comments hides lines left by an earlier item.
        helper.b(R.id.tv_common0).setVisibility(View.GONE);
        helper.b(R.id.tv_common1).setVisibility(View.GONE);
        helper.b(R.id.tv_common_hint).setVisibility(View.GONE);
        // Only the first two comments are shown. With 5 comments, two lines plus tv_common_hint
        // appear. With a null list the hint is hidden.
        if (item.getInformationCommentList() != null) {
            // Only indices 0 and 1 have cases; each line is the commenter name, a colon and the
            // content, so name "x" and content "ok" give "x:ok".
            for (int i = 0; i < item.getInformationCommentList().size(); i++) {
                switch (i) {
                    case 0:
                        InformationListEntity.DataBean.InformationCommentListBean comment0 = item.getInformationCommentList().get(i);
                        helper.b(R.id.tv_common0).setVisibility(View.VISIBLE);
                        helper.a(R.id.tv_common0, comment0.getName() + ":" + comment0.getContent());
                        break;
                    case 1:
                        InformationListEntity.DataBean.InformationCommentListBean comment1 = item.getInformationCommentList().get(i);
                        helper.b(R.id.tv_common1).setVisibility(View.VISIBLE);
                        helper.a(R.id.tv_common1, comment1.getName() + ":" + comment1.getContent());
                        break;
                }
            }
            if (item.getInformationCommentList().size() > 2) {
                helper.b(R.id.tv_common_hint).setVisibility(View.VISIBLE);
            } else {
                helper.b(R.id.tv_common_hint).setVisibility(View.GONE);
            }
        }

        helper.a(R.id.iv_more)
                .a(R.id.btn_follow)
                .a(R.id.btn_join_team)
                .a(R.id.btn_share)
                .a(R.id.btn_download)
                .a(R.id.btn_thumb);


        // getUser must return a user here; a null value makes the next line throw
        // NullPointerException.
        UserEntity user = UserManager.getInstance().getUser();
        // The join button shows only when none of headFlag, managerFlag and groupFlag equals 1;
        // flags 0, 0, 2 show it, while 0, 1, 0 hide it.
        helper.b(R.id.btn_join_team).setVisibility(user.getHeadFlag() != 1 && user.getManagerFlag() != 1 && user.getGroupFlag() != 1 ? View.VISIBLE : View.GONE);
        // type is set only in the constructor, so every row of one adapter gets the same extras;
        // only under type -1 does btn_follow vary per item.
        switch (type) {
            case -1:
                helper.b(R.id.ll_All).setVisibility(View.VISIBLE);
                // An item flag of 1 hides the follow button; any other value, such as 0, shows it.
                if (item.getFlag() == 1) {
                    helper.b(R.id.btn_follow).setVisibility(View.GONE);
                } else {
                    helper.b(R.id.btn_follow).setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                helper.b(R.id.iv_more).setVisibility(View.VISIBLE);
                break;
        }
    }
}
