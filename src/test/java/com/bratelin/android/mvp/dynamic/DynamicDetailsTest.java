/*
 * Tests the post detail screen for post p1 with a signed-in member. The list at rv_content holds
 * the post's head at position 0 and its comments after it, and each check lays the list out again
 * so its rows reflect the last change. Likes and comments are checked both on screen and through
 * post(), which reads the same post back from the backend. The second test talks only to the
 * backend.
 */
package com.bratelin.android.mvp.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.InformationApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.InformationDetailsEntity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicDeailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A post: its head, its comments, liking a comment, the goods link and sending a comment. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    private static RecyclerView rows(DynamicDeailsActivity details) {
        RecyclerView rows = details.findViewById(R.id.rv_content);
        // A 4000-pixel-tall exact layout leaves room for the head and every comment row, so
        // getChildAt(4) exists after a comment is added.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private static InformationDetailsEntity post(String id) {
        // Reads the post through the backend with the signed-in token, independently of the
        // screen.
        return Screens.repository().obtainRetrofitService(InformationApi.class)
                .getInformationDetail(Constants.textOne, id).blockingFirst().getData();
    }

    @Test
    public void aPostShowsItsHeadAndCommentsAndTakesAComment() {
        DynamicDeailsActivity details = Screens.open(DynamicDeailsActivity.class, new Intent().putExtra("INTENT_ID", "p1"));
        View head = rows(details).getChildAt(0);
        assertEquals("Wang Fang", ((TextView) head.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("预览13", ((TextView) head.findViewById(R.id.tv_browse_count)).getText().toString());
        assertEquals(View.VISIBLE, head.findViewById(R.id.ll_images_1).getVisibility());
        assertEquals("Ordered two", ((TextView) rows(details).getChildAt(1).findViewById(R.id.tv_content)).getText().toString());

        // Liking the first comment raises its count to 1 on screen and sets the backend's flag for
        // that comment to 1.
        rows(details).getChildAt(1).findViewById(R.id.iv_live).performClick();
        Screens.settle();
        assertEquals("1", ((TextView) rows(details).getChildAt(1).findViewById(R.id.tv_count)).getText().toString());
        assertEquals(1, post("p1").getListComments().get(0).getFlag());

        TextView link = head.findViewById(R.id.tv_link);
        assertEquals("Green tea 250g", link.getText().toString());
        // The link shows the goods' name and opens its detail with id 1001.
        link.performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloundGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("goodsId"));

        EditText comment = details.findViewById(R.id.et_comment);
        comment.setText("  ");
        // Blank text is refused with a toast before any request, and settling lets the next click
        // register.
        details.findViewById(R.id.iv_submit).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        comment.setText("Lovely colour");
        details.findViewById(R.id.iv_submit).performClick();
        Screens.settle();
        assertEquals("成功评论", ShadowToast.getTextOfLatestToast());
        assertEquals("", comment.getText().toString());
        // The head plus three earlier comments fill positions 0 to 3, so the new comment lands at
        // position 4.
        assertEquals("Lovely colour", ((TextView) rows(details).getChildAt(4).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void onlyThePostsAuthorOrTheCommentsOwnAuthorDeletesAComment() {
        InformationApi api = Screens.repository().obtainRetrofitService(InformationApi.class);
        // Comment c1 cannot be deleted by the signed-in member, and the refusal comes back as the
        // reply's message.
        assertEquals("无权删除该评论", api.deleteComment(Constants.textOne, "c1").blockingFirst().getMessage());
        java.util.HashMap<String, String> comment = new java.util.HashMap<>();
        comment.put("memberInformationID", "p1");
        comment.put("content", "Mine");
        api.addInformationComment(Constants.textOne, comment).blockingFirst();
        // The member's own new comment follows the three existing ones at index 3. Deleting it as
        // its author succeeds and leaves three again.
        String mine = post("p1").getListComments().get(3).getMemberInformationCommentID();
        assertEquals(true, api.deleteComment(Constants.textOne, mine).blockingFirst().isSuccess());
        assertEquals(3, post("p1").getListComments().size());
    }
}
