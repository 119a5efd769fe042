/*
 * Checks the three tabbed list screens by opening each activity and reading the rows of the
 * fragment behind a given tab. tab assumes the fragment manager lists fragments in tab order and
 * that each holds a cv_content RecyclerView. laidOut then forces that view to create rows before
 * they are read. Expected names, amounts and counts are the data the signed-in session gets from
 * the backend.
 */
package com.bratelin.android.mvp.mine;

import static com.bratelin.android.mvp.mine.WalletTest.laidOut;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.mvp.mine.ui.activity.DistributionListActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyCouponsActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyInviteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tabbed lists: coupons by state, invites, and the distribution ranking. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    /** The rows of the list of tab i. */
    private static RecyclerView tab(FragmentActivity activity, int i) {
        // Index i into getFragments is taken as tab i, so any extra fragment earlier in the
        // manager would shift every tab.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(i);
        // Layout is forced so getChildAt can return rows; without it the RecyclerView has no
        // children.
        return laidOut(fragment.getView().findViewById(R.id.cv_content));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void couponsAreListedByState() {
        MyCouponsActivity coupons = Screens.open(MyCouponsActivity.class, new Intent());
        RecyclerView unused = tab(coupons, 0);
        // The count comes from the adapter, so it covers every item in the tab, not only the rows
        // laid out.
        assertEquals(2, unused.getAdapter().getItemCount());
        assertEquals("Spring 10 off", text(unused.getChildAt(0), R.id.tv_coupon_name));
        // The value reads as threshold then discount; 10.0 keeps the double's decimal as
        // formatted.
        assertEquals("满99减10.0", text(unused.getChildAt(0), R.id.tv_coupon_value));
        assertEquals("New member 20 off", text(tab(coupons, 1).getChildAt(0), R.id.tv_coupon_name));
        // A row in the third tab shows the iv_type mark.
        assertEquals(View.VISIBLE, tab(coupons, 2).getChildAt(0).findViewById(R.id.iv_type).getVisibility());
    }

    @Test
    public void invitesListDirectAndIndirectMembersAndCountThemInTheTabs() {
        MyInviteActivity invites = Screens.open(MyInviteActivity.class, new Intent());
        assertEquals("Liu Yang", text(tab(invites, 0).getChildAt(0), R.id.tv_name));
        assertEquals("邀请人：Liu Yang", text(tab(invites, 1).getChildAt(0), R.id.tv_invite));
        TabLayout tabs = invites.findViewById(R.id.tl_layout);
        // Each tab title carries its list's size: two direct invites and one indirect.
        assertEquals("我的邀请(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("间接邀请(1)", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void rankingPutsTheFirstThreeInTheHeader() {
        DistributionListActivity ranking = Screens.open(DistributionListActivity.class, new Intent());
        RecyclerView thisWeek = tab(ranking, 0);
        // Child 0 is a header holding the first three places in views suffixed 0 to 2. Ordinary
        // rows start at child 1.
        View head = thisWeek.getChildAt(0);
        assertEquals("Wang Fang", text(head, R.id.tv_name_0));
        assertEquals("￥560.0", text(head, R.id.tv_totalAmount_1));
        assertEquals("Sun Mei", text(head, R.id.tv_name_2));
        assertEquals("Liu Yang", text(thisWeek.getChildAt(1), R.id.tv_name));
        // The first ordinary row is ranked 4, after the three places in the header.
        assertEquals("4", text(thisWeek.getChildAt(1), R.id.tv_number));
        // Tab 1 holds its own ranking, whose first place differs from this week's.
        assertEquals("Liu Yang", text(tab(ranking, 1).getChildAt(0), R.id.tv_name_0));
    }
}
