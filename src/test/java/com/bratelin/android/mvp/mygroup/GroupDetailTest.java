/*
 * Drives the team detail screen and the join-request API against a backend that each test starts
 * and stops. Each test signs in as one of the seed members, opens the detail screen with the team
 * that member has joined, and checks which views a head or a plain member sees. It also checks
 * what each tap starts and what the backend reports afterwards. The static open() is also called
 * from MyGroupTest, so its result always depends on who is signed in when it runs.
 */
package com.bratelin.android.mvp.mygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_AgreeGroup;
import com.bratelin.android.entity.req.REQ_GroupReviewList;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.bratelin.android.entity.resp.GroupReViewEntity;
import com.bratelin.android.mvp.mygroup.ui.activity.EnterGroupReviewActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupDetailActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupInviteMemberActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupMemberActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupRecordActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupSettingActivity;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** A team's detail: what its head and what its members see, and a member leaving. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {
    /**
     * Held so that tearDown can stop the backend that setUp started for the same test.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Every sign-in and API call in the tests below goes to this backend, so it must exist
        // before anything else runs.
        backend = Screens.backend();
    }

    @After
    public void tearDown() {
        // Pairs with setUp, so the backend of each test is stopped when that test ends, whether it
        // passed or failed.
        backend.stop();
    }

    /**
     * The "groupEntity" extra comes from Groups.joined(), which asks the backend on behalf of
     * whoever is signed in. A caller must therefore sign in before calling this.
     */
    static MyGroupDetailActivity open() {
        Intent intent = new Intent();
        intent.putExtra("groupEntity", Groups.joined());
        return Screens.open(MyGroupDetailActivity.class, intent);
    }

    /**
     * Clicks the view, lets pending work finish through Screens.settle(), then takes the next
     * intent the application started. Robolectric removes each intent it returns this way, so
     * successive taps get their own intents in order. A tap that starts nothing yields null.
     */
    private static Intent tap(MyGroupDetailActivity detail, int id) {
        detail.findViewById(id).performClick();
        Screens.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theHeadSeesTheTeamAndReachesItsScreens() {
        // Without an argument, Screens.signIn() signs in the seed member who, per Groups, heads
        // g1.
        Screens.signIn();
        MyGroupDetailActivity detail = open();
        assertEquals("Tea lovers", ((TextView) detail.findViewById(R.id.too_bar_title)).getText().toString());
        assertEquals("We taste, share and sell good tea.", ((TextView) detail.findViewById(R.id.tv_group_desc)).getText().toString());
        // The members in the team, the head left out.
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_member_num)).getText().toString());
        // The head sees the settings block and no leave button; the member test checks the
        // opposite case.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_set_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_del_exit).getVisibility());

        Intent members = tap(detail, R.id.ll_group_member);
        assertEquals(MyGroupMemberActivity.class.getName(), members.getComponent().getClassName());
        // The whole fetched member list travels in the intent. isGrouper 1 marks the viewer as
        // head, and the default of 0 makes a missing extra fail this check.
        assertEquals(4, ((GroupMemberListEntity) members.getSerializableExtra("groupMemberList")).getData().size());
        assertEquals(1, members.getIntExtra("isGrouper", 0));
        // Each tap pops its own intent, so the review screen is tapped again at the end to check
        // its class on a fresh intent.
        assertEquals("g1", tap(detail, R.id.ll_enter_review).getStringExtra("groupId"));
        assertEquals(MyGroupSettingActivity.class.getName(), tap(detail, R.id.ll_group_setting).getComponent().getClassName());
        assertEquals(MyGroupRecordActivity.class.getName(), tap(detail, R.id.ll_group_record).getComponent().getClassName());
        Intent invite = tap(detail, R.id.ll_invite_member);
        assertEquals(MyGroupInviteMemberActivity.class.getName(), invite.getComponent().getClassName());
        // The head's name is passed under "captionName"; GroupHomeTest shows the invite screen
        // building its share title from it.
        assertEquals("Chen Li", invite.getStringExtra("captionName"));
        assertEquals(EnterGroupReviewActivity.class.getName(), tap(detail, R.id.ll_enter_review).getComponent().getClassName());
    }

    @Test
    public void aMemberSeesNoHeadsActionsAndLeaves() {
        // Signing in as the plain member makes joined(), and so open(), use that member's team.
        Groups.signIn(Groups.MEMBER);
        MyGroupDetailActivity detail = open();
        assertEquals(View.GONE, detail.findViewById(R.id.ll_set_view).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_group_record).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_del_exit).getVisibility());

        // Leaving goes through the backend. After settle, the screen shows a toast and finishes
        // itself, and joined() reports no team for the member.
        detail.findViewById(R.id.tv_del_exit).performClick();
        Screens.settle();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertNull(Groups.joined());
    }

    @Test
    public void aJoinRequestIsForTheHeadToAnswer() {
        // The newcomer belongs to no team and asks to join g1 through the API alone, with no
        // screen involved.
        Groups.signIn(Groups.NEWCOMER);
        HashMap<String, Object> team = new HashMap<>();
        team.put("id", "g1");
        // blockingFirst waits for the reply, so the request is stored before the review list is
        // queried.
        Groups.api().addJoinTeam(Constants.textOne, team).blockingFirst();
        // Queries g1's requests with status 0, first page of ten. The same request object is sent
        // once as the newcomer and once as the head.
        REQ_GroupReviewList waiting = new REQ_GroupReviewList();
        REQ_GroupReviewList.ConditionBean condition = new REQ_GroupReviewList.ConditionBean();
        condition.setMemberGroupID("g1");
        condition.setStatus(0);
        waiting.setCondition(condition);
        waiting.setPage(1);
        waiting.setPageSize(10);
        // Sent by the newcomer, the query returns a refusal message instead of data.
        assertEquals("只有团长和管理员可以操作",
                Groups.api().getGroupReviewList(Constants.textOne, waiting).blockingFirst().getMessage());

        Screens.signIn();
        // The identical query, sent by the head, returns the list of pending requests.
        GroupReViewEntity requests = Groups.api().getGroupReviewList(Constants.textOne, waiting).blockingFirst().getData();
        REQ_AgreeGroup agree = new REQ_AgreeGroup();
        // Takes the third pending entry (index 2) as the newcomer's, so this relies on the seed's
        // requests and their order. The value 100 is the status the agree call sends.
        agree.setId(requests.getData().get(2).getMemberGroupMemberID());
        agree.setStatus(100);
        assertTrue(Groups.api().agreeGroup(Constants.textOne, agree).blockingFirst().isSuccess());
        // Signing in as the newcomer again makes joined() answer for them: they are now in the
        // team with head flag 0.
        Groups.signIn(Groups.NEWCOMER);
        assertEquals("Tea lovers", Groups.joined().getName());
        assertEquals(0, Groups.joined().getHeadFlag());
    }
}
