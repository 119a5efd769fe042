/*
 * Covers the My Teams list screen and the team creation screen. Each test starts its own backend
 * and signs in as the head, the plain member or the newcomer. The list's first pager page shows
 * the team joined and its second shows the team asked to join. The add button is hidden for the
 * head and for a newcomer who has asked to join, and it leads to the creation screen for a
 * newcomer with neither. One test leaves a team through GroupDetailTest.open() while the list is
 * paused, to check that the list reloads on resume.
 */
package com.bratelin.android.mvp.mygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.widget.Switchbutton;
import com.bratelin.android.mvp.mygroup.ui.activity.CreateGroupActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupChatActivity;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;

/** My teams: the one joined and the one asked to join, and creating one. */
@RunWith(RobolectricTestRunner.class)
public class MyGroupTest {
    /**
     * Held so that tearDown can stop the backend this test's setUp started.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Created before any sign-in, since every API call in these tests goes to it.
        backend = Screens.backend();
    }

    @After
    public void tearDown() {
        // Stops this test's backend when the test ends, whatever its outcome.
        backend.stop();
    }

    @Test
    public void theHeadSeesTheTeamAndOpensItsHome() {
        Screens.signIn();
        MyGroupActivity screen = Screens.open(MyGroupActivity.class, new Intent());
        // The head's add button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_group_add).getVisibility());
        ViewPager pager = screen.findViewById(R.id.vp_group);
        // Page 0 lists the joined team; its rows exist only after laidOut.
        RecyclerView rows = Groups.laidOut(pager.getChildAt(0).findViewById(R.id.rv_group));
        View row = rows.getChildAt(0);
        assertEquals("Tea lovers", ((TextView) row.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals("我创建的团队", ((TextView) row.findViewById(R.id.tv_add_type)).getText().toString());
        // The row shows the team name, the created-by-me label and a member count of 3.
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_group_menber)).getText().toString());

        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyGroupChatActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the row opens the team home with the team entity for g1.
        assertEquals("g1", ((GroupEntity) next.getSerializableExtra("groupEntity")).getMemberGroupID());
    }

    @Test
    public void aTeamLeftFromItsDetailIsNoLongerListed() {
        Groups.signIn(Groups.MEMBER);
        // Built through an ActivityController instead of Screens.open, so the test can pause and
        // resume the same instance.
        ActivityController<MyGroupActivity> screen = Robolectric.buildActivity(MyGroupActivity.class, new Intent()).setup();
        Screens.settle();
        RecyclerView joined = ((ViewPager) screen.get().findViewById(R.id.vp_group)).getChildAt(0).findViewById(R.id.rv_group);
        // The member starts with one joined team.
        assertEquals(1, Groups.items(joined));
        // Pausing first mimics the detail screen opening over the list.
        screen.pause();
        // Opens the detail screen for the member's own team, taken from joined(), and taps leave.
        GroupDetailTest.open().findViewById(R.id.tv_del_exit).performClick();
        Screens.settle();
        // Resuming and settling lets the list load again, and it now holds no items.
        screen.resume();
        Screens.settle();
        assertEquals(0, Groups.items(joined));
    }

    @Test
    public void aMemberWithoutATeamCreatesOneWithItsLogo() throws Exception {
        Groups.signIn(Groups.NEWCOMER);
        // Storage permission is granted so the logo pick can proceed without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyGroupActivity screen = Screens.open(MyGroupActivity.class, new Intent());
        // A newcomer with no team gets the creation screen from the add button.
        screen.findViewById(R.id.iv_group_add).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateGroupActivity.class.getName(), next.getComponent().getClassName());

        CreateGroupActivity create = Screens.open(CreateGroupActivity.class, next);
        // Confirming with an empty name only shows a toast.
        create.findViewById(R.id.tv_btn_confirm).performClick();
        assertEquals("请输入团队名称", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        create.findViewById(R.id.iv_group_img).performClick();
        Screens.settle();
        // The logo picker's request is answered with an 8x8 PNG written to the cache, and the
        // upload is confirmed by its toast.
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        File logo = new File(create.getCacheDir(), "logo.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", logo);
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        Screens.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_group_name)).setText(" Green team ");
        ((EditText) create.findViewById(R.id.et_group_desc)).setText("Green tea only");
        // One tap turns join review on before confirming.
        create.findViewById(R.id.switch_enter_review).performClick();
        Screens.settle();
        assertEquals(1, ((Switchbutton) create.findViewById(R.id.switch_enter_review)).getSwitchstatus());
        // Creation succeeds, and the screen finishes itself.
        create.findViewById(R.id.tv_btn_confirm).performClick();
        Screens.settle();
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());

        GroupEntity team = Groups.joined();
        // The spaces around the name are gone in the stored team, the creator is its head, review
        // is on, and the logo path sits under /upload/.
        assertEquals("Green team", team.getName());
        assertEquals(1, team.getHeadFlag());
        assertEquals(1, Groups.detail(team.getMemberGroupID()).getCheckFlag());
        assertTrue(team.getImgUrl().startsWith("/upload/"));
    }

    @Test
    public void aTeamAskedToJoinShowsUnderApplyingAndNoNewTeamCanBeMade() {
        Groups.signIn(Groups.NEWCOMER);
        HashMap<String, Object> team = new HashMap<>();
        team.put("id", "g1");
        // The join request goes through the API, so the list screen opens with it already pending.
        assertTrue(Groups.api().addJoinTeam(Constants.textOne, team).blockingFirst().isSuccess());

        MyGroupActivity screen = Screens.open(MyGroupActivity.class, new Intent());
        // A pending request also hides the add button.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_group_add).getVisibility());
        ViewPager pager = screen.findViewById(R.id.vp_group);
        // No joined team, so the first page's list is empty.
        assertEquals(0, Groups.items(pager.getChildAt(0).findViewById(R.id.rv_group)));
        View row = Groups.laidOut(pager.getChildAt(1).findViewById(R.id.rv_group)).getChildAt(0);
        assertEquals("Tea lovers", ((TextView) row.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals("我申请的团队", ((TextView) row.findViewById(R.id.tv_add_type)).getText().toString());
        // For an applied team the third field holds the head's name instead of a member count.
        assertEquals("Chen Li", ((TextView) row.findViewById(R.id.tv_group_menber)).getText().toString());
    }
}
