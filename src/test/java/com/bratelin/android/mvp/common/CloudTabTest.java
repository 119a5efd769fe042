/*
 * Exercises the cloud shop tab of the main screen for a member signed in by the SignedIn rule. The
 * list of goods is read from the adapter's data, not from row views, so order checks need no
 * layout, while click() lays a list out at a fixed size so a view holder exists at the asked
 * position. The class filter, the search and the two sort buttons all act on the same shown list,
 * so each step of a test starts from the state the step before left.
 */
package com.bratelin.android.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.CloundShopGoodsListEntity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.common.ui.activity.MainActivity;
import com.bratelin.android.mvp.common.ui.adapter.GoodsListAdapter;
import com.bratelin.android.mvp.common.ui.fragment.CloudFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cloud shop tab: the cart's count, goods by class, by key and by price, and a goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class CloudTabTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    private static List<String> names(View cloud) {
        List<String> names = new ArrayList<>();
        RecyclerView list = cloud.findViewById(R.id.rv_goods_list);
        // getData() gives the order the adapter holds, which is the order the user sees.
        for (CloundShopGoodsListEntity.DataBean goods : ((GoodsListAdapter) list.getAdapter()).getData()) {
            names.add(goods.getName());
        }
        return names;
    }

    private static void click(RecyclerView list, int position) {
        // Exact specs make the RecyclerView create holders. Without a layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }

    @Test
    public void goodsAreListedByClassKeyAndPriceAndOpenTheirDetail() {
        MainActivity main = MainActivityTest.openTab(R.id.rl_btn_cloud);
        View cloud = MainActivityTest.tab(main, CloudFragment.class).getView();
        assertEquals(List.of("Green tea 250g", "Black tea 250g", "Sesame biscuits"), names(cloud));
        // The badge is checked against the cart quantity fetched straight from the backend with
        // the same token, so no count is hard-coded.
        int inCart = Screens.repository().obtainRetrofitService(ShopCartApi.class).getCartQty(Constants.textOne).blockingFirst().getData();
        TextView badge = cloud.findViewById(R.id.tv_shopcar_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(String.valueOf(inCart), badge.getText().toString());

        main.findViewById(R.id.rl_one).performClick();
        Screens.settle();
        PopupWindow classes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(classes.isShowing());
        // Position 2 in the class popup keeps only the biscuits. Reopening the popup and choosing
        // position 0 widens the list again, as the search that follows finds both teas.
        click(classes.getContentView().findViewById(R.id.rv_classfy_list), 2);
        assertEquals(List.of("Sesame biscuits"), names(cloud));

        main.findViewById(R.id.rl_one).performClick();
        Screens.settle();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_classfy_list), 0);
        EditText search = main.findViewById(R.id.et_goods_search);
        shadowOf(main).setCurrentFocus(search);
        search.setText("TEA");
        // "TEA" in capitals still finds both teas, so the search ignores case. The Enter key is
        // what starts it, with focus set on the field first.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.settle();
        assertEquals(List.of("Green tea 250g", "Black tea 250g"), names(cloud));

        // The first tap on rl_two sorts by price downward (Black at 56 before Green at 48), and
        // the second tap sorts upward.
        main.findViewById(R.id.rl_two).performClick();
        Screens.settle();
        assertEquals(List.of("Black tea 250g", "Green tea 250g"), names(cloud));
        main.findViewById(R.id.rl_two).performClick();
        Screens.settle();
        assertEquals(List.of("Green tea 250g", "Black tea 250g"), names(cloud));
        // Opening the class popup again without choosing anything leaves the list as it was.
        main.findViewById(R.id.rl_one).performClick();
        Screens.settle();
        assertEquals(List.of("Green tea 250g", "Black tea 250g"), names(cloud));

        // Position 1 is Black tea at this point, and its id 1002 travels to the detail screen.
        click(cloud.findViewById(R.id.rv_goods_list), 1);
        Intent next = LoginActivityTest.nextStarted();
        assertEquals(CloundGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("goodsId"));
    }

    @Test
    public void aFirstTapOnASortTabSortsDownwardAfterTheOtherEndedUpward() {
        MainActivity main = MainActivityTest.openTab(R.id.rl_btn_cloud);
        View cloud = MainActivityTest.tab(main, CloudFragment.class).getView();
        // Price up then sales down (sales 80, 35, …); sales up then price down (56, 48, 12.5).
        for (int[] taps : new int[][] {{R.id.rl_two, R.id.rl_two, R.id.rl_three}, {R.id.rl_three, R.id.rl_two}}) {
            // Both tap runs share one activity, so sort state carries over. The second run's
            // rl_three tap is its second, upward, and its rl_two tap is a first after rl_three,
            // downward by price: 56, 48, 12.5.
            for (int id : taps) {
                main.findViewById(id).performClick();
                Screens.settle();
            }
            assertEquals(List.of("Black tea 250g", "Green tea 250g", "Sesame biscuits"), names(cloud));
        }
    }
}
