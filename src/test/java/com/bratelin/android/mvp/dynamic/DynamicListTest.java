/*
 * Exercises the posts list screen against a backend from Screens.backend, with a member signed in
 * before each test and the backend stopped after it. Posts are added straight through
 * InformationApi and the screen is opened through tab. tab keeps the opened activity in a field,
 * so both tabs of one test share it. Rows are read only after a forced 1080 by 1920 layout. Popups
 * that the fragment keeps in private fields are reached by reflection through field.
 */
package com.bratelin.android.mvp.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.api.InformationApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.Token;
import com.bratelin.android.entity.resp.InformationListEntity;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicDeailsActivity;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicListActivity;
import com.bratelin.android.mvp.dynamic.ui.fragment.DynamicListFragment;
import com.bratelin.android.util.UserManager;
import com.bratelin.backend.Backend;
import com.chad.library.adapter.base.b_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/** The posts: the followed and the all tab, pages, likes, following, the share popup and asking to join a team. */
@RunWith(RobolectricTestRunner.class)
public class DynamicListTest {
    private Backend backend;
    /**
     * Null at the start of every test, because JUnit makes a new instance for each test method;
     * tab sets it on first use and later calls reuse the same activity.
     */
    private DynamicListActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        Screens.signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void layout(View view) {
        // Exact 1080 by 1920 specs give the view a real size without a device screen; a
        // RecyclerView creates view holders only once it is measured and laid out, so every row
        // lookup depends on this.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Opens the list and gives the tab of an index, laid out with its posts. */
    private DynamicListFragment tab(int index) {
        if (activity == null) {
            activity = Screens.open(DynamicListActivity.class, new Intent());
            layout(activity.getWindow().getDecorView());
            Screens.settle();
        }
        // Fragments are taken by index from the fragment manager's list; the tests treat 0 as the
        // followed tab and 1 as the all tab, in the order of the tab titles checked in the first
        // test.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        // The fragment view is laid out again on every call because its rows may have changed
        // since the last layout.
        layout(fragment.getView());
        return (DynamicListFragment) fragment;
    }

    @SuppressWarnings("unchecked")
    private static List<InformationListEntity.DataBean> posts(DynamicListFragment tab) {
        // The unchecked cast to b_2 is what the suppressed warning covers; the list from h() on
        // that adapter is what the tests count and index as the tab's posts.
        return ((b_2<InformationListEntity.DataBean, ?>) rows(tab).getAdapter()).h();
    }

    private static RecyclerView rows(DynamicListFragment tab) {
        return tab.getView().findViewById(R.id.rv_content);
    }

    private static View row(DynamicListFragment tab, int index) {
        // Laying out again before the lookup lets rows that changed after a click or reload bind
        // anew; without it findViewHolderForAdapterPosition can return null and reading itemView
        // would throw.
        layout(tab.getView());
        return rows(tab).findViewHolderForAdapterPosition(index).itemView;
    }

    private static void publish(String content) {
        HashMap<String, Object> post = new HashMap<>();
        post.put("content", content);
        post.put("goodsId", "");
        // blockingFirst waits for the response, so each post exists on the backend before the
        // screen is opened.
        Screens.repository().obtainRetrofitService(InformationApi.class).insertInformationFrom(Constants.textOne, post).blockingFirst();
    }

    @Test
    public void tabsShowTheFollowedAndAllPostsPageByPageAndOpenAPost() {
        // Thirteen posts are added before the screen opens; together with what the backend already
        // holds, they give the counts the all tab is expected to show.
        for (int i = 0; i < 13; i++) {
            publish("Post " + i);
        }
        DynamicListFragment followed = tab(0);
        TabLayout tabs = activity.findViewById(R.id.tl_layout);
        assertEquals("关注", tabs.getTabAt(0).getText());
        assertEquals("所有", tabs.getTabAt(1).getText());
        assertEquals(2, posts(followed).size());
        assertEquals("p3", posts(followed).get(0).getMemberInformationID());

        DynamicListFragment all = tab(1);
        // The count is checked after a() and after e(), with Screens.settle run in between; the
        // expected sequence is 15, then 16, then 15 again.
        assertEquals(15, posts(all).size());
        all.a();
        Screens.settle();
        assertEquals(16, posts(all).size());
        all.e();
        Screens.settle();
        assertEquals(15, posts(all).size());

        // Row 1 of the followed tab is expected to be p1, so the detail screen must be started
        // with p1 under INTENT_ID; the intent is read from the application's record of started
        // activities.
        row(followed, 1).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DynamicDeailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p1", opened.getStringExtra("INTENT_ID"));
    }

    @Test
    public void likingAndFollowingChangeThePostAndTheFollowedTab() {
        // The all tab is opened first here, so tab(1) creates the activity and the followed tab is
        // reached later through the same one.
        DynamicListFragment all = tab(1);
        assertEquals("p2", posts(all).get(1).getMemberInformationID());
        // Two clicks on the thumb button check a toggle: the count goes from 0 to 1 with a toast,
        // then back to 0; row is fetched anew each time, since the views may be rebound after each
        // response.
        row(all, 1).findViewById(R.id.btn_thumb).performClick();
        Screens.settle();
        assertEquals("成功点赞", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) row(all, 1).findViewById(R.id.tv_thumb_count)).getText().toString());
        row(all, 1).findViewById(R.id.btn_thumb).performClick();
        Screens.settle();
        assertEquals("0", ((TextView) row(all, 1).findViewById(R.id.tv_thumb_count)).getText().toString());

        // Following the author of row 1 is expected to hide its follow button; the followed tab is
        // only expected to show the change after e() is called on it, going from 2 rows to 3.
        row(all, 1).findViewById(R.id.btn_follow).performClick();
        Screens.settle();
        assertEquals("成功关注", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(all, 1).findViewById(R.id.btn_follow).getVisibility());

        DynamicListFragment followed = tab(0);
        followed.e();
        Screens.settle();
        assertEquals(3, posts(followed).size());
        // morePopup is private to the fragment, so field reads it by name; if that field is
        // renamed, this test fails with an AssertionError.
        row(followed, 1).findViewById(R.id.iv_more).performClick();
        PopupWindow more = field(followed, "morePopup");
        assertTrue(more.isShowing());
        // Cancelling the follow from the popup is expected to take the followed tab back to two
        // rows and to close the popup.
        more.getContentView().findViewById(R.id.tv_cancel_follow).performClick();
        Screens.settle();
        assertEquals("成功取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(2, posts(followed).size());
        assertFalse(more.isShowing());
    }

    @Test
    public void theSharePopupOpensAndCancelsAndOnlyAMemberOutsideTeamsAsksToJoinOne() {
        // The request for team g2 is first sent as the default member and its reply compared to a
        // fixed message; the same request is compared again at the end, after another member
        // pressed the join button.
        HashMap<String, Object> team = new HashMap<>();
        team.put("id", "g2");
        assertEquals("您已在团队中", joinTeam(team));
        // From here on the default member is replaced, so the screen opened next shows the posts
        // as this member sees them, and btn_join_team is expected to be visible to this member.
        signInAs("13800000006");
        DynamicListFragment all = tab(1);
        // Opening the share popup is expected to show view_bg too; the cancel button must dismiss
        // the popup and hide view_bg again.
        row(all, 1).findViewById(R.id.btn_share).performClick();
        PopupWindow share = field(all, "sharePopup");
        assertTrue(share.isShowing());
        assertEquals(View.VISIBLE, all.getView().findViewById(R.id.view_bg).getVisibility());
        share.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertFalse(share.isShowing());
        assertEquals(View.GONE, all.getView().findViewById(R.id.view_bg).getVisibility());

        assertEquals(View.VISIBLE, row(all, 1).findViewById(R.id.btn_join_team).getVisibility());
        row(all, 1).findViewById(R.id.btn_join_team).performClick();
        Screens.settle();
        assertEquals("已申请，请等待审核", joinTeam(team));
    }

    private static String joinTeam(HashMap<String, Object> team) {
        // The reply's message is returned rather than a flag, so the test compares the backend's
        // own wording.
        return Screens.repository().obtainRetrofitService(GroupApi.class).addJoinTeam(Constants.textOne, team).blockingFirst().getMessage();
    }

    /** Signs in another member, the way Screens.signIn does. */
    private static void signInAs(String phone) {
        // Both the token and the profile are fetched with blockingFirst, so the switch to the new
        // member is complete before the method returns.
        Token token = Screens.repository().obtainRetrofitService(CommonApi.class)
                .requestToken("password", phone, Screens.PASSWORD, "app").blockingFirst();
        // Every API call in these tests passes Constants.textOne as its first argument, so writing
        // the token type and access token here, joined by a space, makes all later calls act as
        // this member.
        Constants.textOne = token.getToken_type() + " " + token.getAccess_token();
        UserManager.getInstance().setUser(Screens.repository().obtainRetrofitService(UserApi.class)
                .getUserInfo(Constants.textOne).blockingFirst().getData());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField finds only fields declared on the owner's exact class, not
            // inherited ones; setAccessible lets a private field be read.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an AssertionError, so the test fails without
            // the helper declaring a checked exception.
            throw new AssertionError(e);
        }
    }
}
