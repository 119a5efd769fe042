/*
 * Checks the post-writing screen and the picture preview against a backend from Screens.backend,
 * with a member signed in and storage permission granted before each test. The publishing test
 * walks the screen in order. A picture is picked by answering the started activity with a file
 * Uri, and a goods link is answered the same way. The text is then submitted and the newest post
 * is read back from the backend through allPosts.
 */
package com.bratelin.android.mvp.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.InformationApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_Information;
import com.bratelin.android.entity.resp.InformationListEntity;
import com.bratelin.android.mvp.dynamic.ui.activity.PostDynamicActivity;
import com.bratelin.android.mvp.dynamic.ui.activity.ShowImagesActivity;
import com.bratelin.android.mvp.mine.ui.activity.AddProductToStoreActivity;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** Writing a post: a picture picked and uploaded, a goods link, publishing; and the preview of the pictures. */
@RunWith(RobolectricTestRunner.class)
public class PostDynamicTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        Screens.signIn();
        // The permission is granted through the application shadow before any screen opens,
        // because picking pictures is part of these flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A picture file, as the gallery gives it. */
    static Uri picture() throws Exception {
        // The file name is fixed, so each call overwrites the same file in the cache directory; a
        // 4 by 4 RGB image is enough to make a valid PNG.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tea.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    private static List<InformationListEntity.DataBean> allPosts() {
        // The request sends a condition of empty strings and -1, with 50 per page on page 1; the
        // tests treat index 0 of the result as the newest post.
        return Screens.repository().obtainRetrofitService(InformationApi.class).getInformationList(Constants.textOne,
                new REQ_Information(new REQ_Information.ConditionBean("", -1, ""), 50, 1)).blockingFirst().getData().getData();
    }

    @Test
    public void aPostWithAnUploadedPictureAndAGoodsLinkIsPublished() throws Exception {
        PostDynamicActivity post = Screens.open(PostDynamicActivity.class, new Intent());
        // iv_btn_0 starts the picker for a result; the test answers that exact intent with
        // RESULT_OK and the picture's Uri, as a gallery would.
        post.findViewById(R.id.iv_btn_0).performClick();
        Screens.settle();
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        Screens.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Once the upload toast has shown, rl_1 is expected to be visible.
        assertEquals(View.VISIBLE, post.findViewById(R.id.rl_1).getVisibility());

        post.findViewById(R.id.tv_link).performClick();
        Screens.settle();
        Intent link = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(AddProductToStoreActivity.class.getName(), link.getComponent().getClassName());
        // The link screen's answer is given directly with link_id 1001 and a link_name, so no
        // goods screen actually runs.
        shadowOf(post).receiveResult(link, Activity.RESULT_OK, new Intent().putExtra("link_id", "1001").putExtra("link_name", "Green tea 250g"));

        ((EditText) post.findViewById(R.id.et_content)).setText("Fresh from the hills");
        post.findViewById(R.id.tv_submit).performClick();
        Screens.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());
        // The first post in the list is expected to be the one just published, with exactly one
        // picture whose path begins with /upload/.
        InformationListEntity.DataBean published = allPosts().get(0);
        assertEquals("Fresh from the hills", published.getContent());
        assertEquals(1, published.getInformationImgUrls().size());
        assertTrue(published.getInformationImgUrls().get(0).startsWith("/upload/"));
    }

    @Test
    public void aPostNeedsATextOrAPicture() {
        PostDynamicActivity post = Screens.open(PostDynamicActivity.class, new Intent());
        // Counting before and after shows that the refused submit added nothing; showedToast
        // matches any toast shown, not only the latest.
        int before = allPosts().size();
        post.findViewById(R.id.tv_submit).performClick();
        Screens.settle();
        assertTrue(ShadowToast.showedToast("请输入内容或添加图片"));
        assertEquals(before, allPosts().size());
    }

    @Test
    public void thePreviewDeletesAPictureAndHandsBackTheRest() {
        // INTENT_CURRENT 1 opens the pager on the second of three paths; deleting there drops
        // /b.png, so the pager has 2 pages and the list handed back under images is /a.png and
        // /c.png.
        Intent intent = new Intent().putExtra("INTENT_CURRENT", 1)
                .putStringArrayListExtra("INTENT_CODE", new ArrayList<>(Arrays.asList("/a.png", "/b.png", "/c.png")));
        ShowImagesActivity preview = Screens.open(ShowImagesActivity.class, intent);
        ViewPager pager = preview.findViewById(R.id.vp_group);
        assertEquals(1, pager.getCurrentItem());
        preview.findViewById(R.id.iv_del).performClick();
        assertEquals(2, pager.getAdapter().getCount());
        // Leaving with back is the step whose result is read; the result code and the remaining
        // paths are then taken from the activity shadow.
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(Arrays.asList("/a.png", "/c.png"), shadowOf(preview).getResultIntent().getStringArrayListExtra("images"));
    }
}
