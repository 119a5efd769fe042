/*
 * Covers the head's member screen and the join-request review screen, both of which change data in
 * the backend. After each action the test checks the screen, then reads the member again through
 * members() and member() to confirm what the backend stored. Member rows open a swipe menu, which
 * menu() reaches with a synthetic touch before clicking one of the menu's items.
 */
package com.bratelin.android.mvp.mygroup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_GroupMemberList;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.bratelin.android.mvp.mygroup.ui.activity.EnterGroupReviewActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupMemberActivity;
import com.bratelin.android.mvp.mygroup.ui.fragment.GroupReviewFragment;
import com.bratelin.android.widget.SwipeRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The head's work on people: naming a manager, removing a member, and answering join requests. */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest {
    /**
     * The shared rule signs in the seed head, who may manage g1's members and requests.
     */
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    private static GroupMemberListEntity members() {
        REQ_GroupMemberList request = new REQ_GroupMemberList();
        REQ_GroupMemberList.ConditionBean condition = new REQ_GroupMemberList.ConditionBean();
        condition.setMemberGroupID("g1");
        request.setCondition(condition);
        request.setPage(1);
        request.setPageSize(10);
        // Each call fetches a fresh copy, so it reflects every change made before it, asking for
        // the first page of ten members of g1.
        return Groups.api().getGroupMemberList(Constants.textOne, request).blockingFirst().getData();
    }

    /**
     * Searches a fresh fetch by exact name. It returns null when nobody matches, and the chained
     * getter in the caller would then throw.
     */
    private static GroupMemberListEntity.DataBean member(String name) {
        for (GroupMemberListEntity.DataBean member : members().getData()) {
            if (member.getMemberName().equals(name)) {
                return member;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Touches a row so that its swipe menu answers, then taps the menu's item. */
    private static void menu(SwipeRecyclerView list, int row, int item) {
        // The list is laid out first so the row exists and its top edge is known.
        View child = Groups.laidOut(list).getChildAt(row);
        // Touches one pixel below the row's top edge at x 1, so the point lies inside that row; a
        // row whose top is 120 is touched at y 121.
        float y = child.getTop() + 1;
        // Only a down event is sent, with its down time and event time both set to now. No up
        // event follows.
        list.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, y, 0));
        ((ViewGroup) child.findViewById(R.id.menu_item)).getChildAt(item).performClick();
        // Lets the backend call made by the menu item finish before the caller checks anything.
        Screens.settle();
    }

    @Test
    public void theHeadNamesAManagerAndRemovesAMember() {
        MyGroupMemberActivity screen = Screens.open(MyGroupMemberActivity.class, new Intent()
                .putExtra("groupMemberList", members()).putExtra("groupName", "Tea lovers").putExtra("isGrouper", 1));
        assertEquals("Chen Li", ((TextView) screen.findViewById(R.id.tv_member_name)).getText().toString());
        // The header shows the head's name and a count of two.
        assertEquals("(2人)", ((TextView) screen.findViewById(R.id.tv_member_num)).getText().toString());
        SwipeRecyclerView list = screen.findViewById(R.id.member_list);
        View first = Groups.laidOut(list).getChildAt(0);
        assertEquals("Zhao Min", text(first, R.id.tv_member_name));
        // The first row is already a manager, so its label offers to cancel; the second row's
        // label offers to appoint.
        assertEquals("取消管理员", text(first, R.id.tv_group_manager));
        assertEquals("指定管理员", text(list.getChildAt(1), R.id.tv_group_manager));

        // Item 0 on the second row appoints that member: the row's label switches, and the backend
        // stores manager flag 1.
        menu(list, 1, 0);
        assertEquals("取消管理员", text(Groups.laidOut(list).getChildAt(1), R.id.tv_group_manager));
        assertEquals(1, member("Wang Fang").getManagerFlag());

        // Item 1 on the first row removes that member. The list and the count fall to one, and the
        // backend keeps the member with status 95.
        menu(list, 0, 1);
        assertEquals(1, Groups.items(list));
        assertEquals("(1人)", ((TextView) screen.findViewById(R.id.tv_member_num)).getText().toString());
        assertEquals(95, member("Zhao Min").getStatus());
    }

    @Test
    public void theHeadAgreesToOneRequestAndRefusesTheOther() {
        // The review screen needs only the team id. Pager children 0 and 2 hold the waiting list
        // and a list whose rows hide the agree button.
        EnterGroupReviewActivity review = Screens.open(EnterGroupReviewActivity.class, new Intent().putExtra("groupId", "g1"));
        ViewPager pages = review.findViewById(R.id.vp_group_review);
        RecyclerView waiting = Groups.laidOut(pages.getChildAt(0).findViewById(R.id.rv_review_list));
        assertEquals("Zhou Jie", text(waiting.getChildAt(0), R.id.tv_applicatant_phone));
        assertEquals("邀请人: Zhao Min", text(waiting.getChildAt(0), R.id.tv_inviter_name));
        RecyclerView gone = Groups.laidOut(pages.getChildAt(2).findViewById(R.id.rv_review_list));
        assertEquals("Wu Tao", text(gone.getChildAt(0), R.id.tv_applicatant_phone));
        assertEquals(View.GONE, gone.getChildAt(0).findViewById(R.id.tv_agree).getVisibility());

        // Agreeing takes the request off the waiting list, so the next request moves to the top;
        // that request has no inviter, so its label is empty.
        waiting.getChildAt(0).findViewById(R.id.tv_agree).performClick();
        Screens.settle();
        assertEquals("Qian Lu", text(Groups.laidOut(waiting).getChildAt(0), R.id.tv_applicatant_phone));
        assertEquals("", text(waiting.getChildAt(0), R.id.tv_inviter_name));
        // Refusing the last waiting request leaves the list with no items.
        waiting.getChildAt(0).findViewById(R.id.tv_disagree).performClick();
        Screens.settle();
        assertEquals(0, Groups.items(waiting));
        // The agreed applicant now appears among the members with status 100.
        assertEquals(100, member("Zhou Jie").getStatus());

        // The refused tab loaded when the screen opened; pulled down, it loads again.
        pages.setCurrentItem(1);
        ((GroupReviewFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1)).e();
        // After settle, the refused page's list holds the request that was just refused.
        Screens.settle();
        RecyclerView refused = Groups.laidOut(pages.getChildAt(1).findViewById(R.id.rv_review_list));
        assertEquals("Qian Lu", text(refused.getChildAt(0), R.id.tv_applicatant_phone));
    }
}
