/*
 * Runs the live video screens against a backend and a local message broker, both set up by
 * Live.backend, which also signs in the default member. Live records are made straight through the
 * API with Live.create before a screen opens. List and goods screens are checked through their
 * adapters and through rows laid out by Live.row. Chat goes through the broker: chat waits for the
 * app to subscribe to the live's topic, sends from one screen, and waits within Live.until's limit
 * for the line to appear on the screen meant to show it. Screens that hand off to another are
 * checked through the intent the application recorded.
 */
package com.bratelin.android.mvp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.CreateLiveEntity;
import com.bratelin.android.entity.resp.LiveVedioEndEnitiy;
import com.bratelin.android.entity.resp.LiveVideoListEntity;
import com.bratelin.android.mvp.live.ui.activity.AddProductToLiveActivity;
import com.bratelin.android.mvp.live.ui.activity.CreateLiveActivity;
import com.bratelin.android.mvp.live.ui.activity.LiveOutActivityActivity;
import com.bratelin.android.mvp.live.ui.activity.LivePlayerActivity;
import com.bratelin.android.mvp.live.ui.activity.LivePublisherActivity;
import com.bratelin.android.mvp.live.ui.activity.LiveVideoListActivity;
import com.bratelin.backend.Backend;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The live screens: the list, making a live (cover, goods), publishing it with its chat, watching one, its end page. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Live.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads the application's record, so an activity started by any screen is seen; each call
     * takes the next intent in order.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Fetches the first page of 15 straight from the backend, so the tests can compare a screen
     * with what the backend holds.
     */
    private static List<LiveVideoListEntity.DataBean> lives() {
        Map<String, Object> page = new HashMap<>();
        page.put("page", 1);
        page.put("pageSize", 15);
        return Live.api().getLiveVideoPageList(Constants.textOne, page).blockingFirst().getData().getData();
    }

    /** Chats over the screen's field and waits until the message comes into the chat list of the screen that shows it. */
    private static void chat(Activity screen, String tisId, String message, Activity shows) {
        // Live.joined comes first so the app is subscribed to tis/<tisId> before anything is sent;
        // it also removes the recorded subscription, so a later chat waits for a new one.
        Live.joined(tisId);
        EditText say = screen.findViewById(R.id.et_content);
        say.setText(message);
        // The send is triggered through the editor action, the way the keyboard's send key would
        // trigger it.
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        LinearLayout chat = shows.findViewById(R.id.ll_list_chat);
        // Exactly one child is awaited because each test opens fresh screens with empty chat
        // lists; screen and shows differ when a viewer's line must reach the host.
        Live.until("the message comes back", () -> chat.getChildCount() == 1);
        assertEquals(message, text(chat.getChildAt(0), R.id.tv_say));
    }

    /** Opens the goods popup and gives its list. */
    private static RecyclerView goodsPopup(Activity screen) {
        screen.findViewById(R.id.iv_shop).performClick();
        Screens.settle();
        // The popup is taken from the application's latest popup window, not from a field of the
        // screen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(R.id.rv_content);
    }

    @Test
    public void theListShowsTheLivesOpensOneAndDeletesOnlyTheMembersOwn() {
        Live.create("Evening tea");
        LiveVideoListActivity list = Screens.open(LiveVideoListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // Two rows are expected: the live just made at row 0, and Tea tasting, already on the
        // backend, at row 1.
        assertEquals(2, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        assertEquals("Evening tea", text(Live.row(rows, 0), R.id.tv_name));

        Live.row(rows, 1).performClick();
        Intent play = nextStarted();
        assertEquals(LivePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Tea tasting", ((LiveVideoListEntity.DataBean) play.getSerializableExtra("entity")).getName());

        // Rows are tried as 1, then 0, because deleting row 0 first would move row 1 up and leave
        // no row 1. Each long click opens a confirm dialog whose positive button is then pressed.
        // Only the member's own live, at row 0, is expected to go, so both the list and the
        // backend end with one live.
        for (int row : new int[] {1, 0}) {
            Live.row(rows, row).performLongClick();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            Screens.settle();
        }
        assertEquals("不是您的直播", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        assertEquals("Tea tasting", text(Live.row(rows, 0), R.id.tv_name));
        assertEquals(1, lives().size());
    }

    @Test
    public void makingALiveUploadsTheCoverTakesThePickedGoodsAndOpensThePublisher() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateLiveActivity create = Screens.open(CreateLiveActivity.class, new Intent());
        // With an empty title the refusal toast is checked at once, before any settle.
        create.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入直播标题", ShadowToast.getTextOfLatestToast());
        Screens.settle();

        create.findViewById(R.id.iv_content).performClick();
        Screens.settle();
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        // The cover picker is expected to use ACTION_OPEN_DOCUMENT; it is answered with the Uri of
        // an 8 by 8 PNG file, and the upload toast follows.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        File cover = new File(create.getCacheDir(), "cover.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", cover);
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        Screens.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.rl_btn_product).performClick();
        Screens.settle();
        ShadowActivity.IntentForResult goods = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(AddProductToLiveActivity.class.getName(), goods.intent.getComponent().getClassName());
        // The goods picker is answered with result code 0 and a data list holding MS2; the goods
        // later read back for the saved live are expected to start with Sesame biscuits.
        shadowOf(create).receiveResult(goods.intent, 0, new Intent().putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("MS2"))));
        ((EditText) create.findViewById(R.id.et_title)).setText("Evening tea");
        ((EditText) create.findViewById(R.id.et_content)).setText("New teas of the season");
        // Saving with a title, a text, a cover and goods is expected to open the publisher and
        // finish this screen; the live id used for the checks comes from the entity extra passed
        // to the publisher.
        create.findViewById(R.id.btn_save).performClick();
        Screens.settle();

        Intent publish = nextStarted();
        assertEquals(LivePublisherActivity.class.getName(), publish.getComponent().getClassName());
        assertTrue(create.isFinishing());
        String id = ((CreateLiveEntity) publish.getSerializableExtra("entity")).getLiveVideID();
        assertEquals("Sesame biscuits", Live.api().getLiveVideoGoodList(Constants.textOne, id).blockingFirst().getData().get(0).getTitle());
        // Index 0 of lives() is taken as the live just made, and its cover path must begin with
        // /upload/.
        assertTrue(lives().get(0).getLiveImgUrl().startsWith("/upload/"));
    }

    @Test
    public void thePickerReturnsTheCheckedGoodsOfTheMembersShop() {
        AddProductToLiveActivity picker = Screens.open(AddProductToLiveActivity.class, new Intent());
        RecyclerView goods = picker.findViewById(R.id.rv_content);
        // The member's shop is expected to hold two goods; clicking row 1 checks one of them, so
        // the counter label is expected to show a count of 1.
        assertEquals(2, ((BaseQuickAdapter) goods.getAdapter()).getData().size());
        Live.row(goods, 1).performClick();
        Screens.settle();
        assertEquals("已选(1)", text(picker.getWindow().getDecorView(), R.id.tv_number));

        picker.findViewById(R.id.tv_submit).performClick();
        Screens.settle();
        // The checked goods come back under data, and row 1 is expected to be MS2.
        assertEquals(Arrays.asList("MS2"), shadowOf(picker).getResultIntent().getStringArrayListExtra("data"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void thePublisherStreamsChatsShowsItsGoodsAndEndsOnTheEndPage() {
        // Camera and microphone permissions are granted before the publisher opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Two goods ids are given, so the goods popup is expected to list two rows and the shop
        // number to read 2.
        CreateLiveEntity live = Live.create("Evening tea", "MS1", "MS2");
        LivePublisherActivity publisher = Screens.open(LivePublisherActivity.class, new Intent().putExtra("entity", live));
        assertEquals("视频发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0 观看", text(publisher.getWindow().getDecorView(), R.id.tv_count));

        chat(publisher, live.getTisId(), "Welcome", publisher);
        assertEquals(2, ((BaseQuickAdapter) goodsPopup(publisher).getAdapter()).getData().size());
        assertEquals("2", text(publisher.getWindow().getDecorView(), R.id.tv_shop_number));
        // The goods popup is dismissed before the end button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // Ending is expected to open the end page with an end entity whose id matches this live,
        // and to finish the publisher.
        publisher.findViewById(R.id.iv_login_out).performClick();
        Screens.settle();
        Intent out = nextStarted();
        assertEquals(LiveOutActivityActivity.class.getName(), out.getComponent().getClassName());
        assertEquals(live.getLiveVideID(), ((LiveVedioEndEnitiy) out.getSerializableExtra("entity")).getLiveVideID());
        assertTrue(publisher.isFinishing());
    }

    @Test
    public void aViewerWatchesChatsLikesAndSeesTheGoods() {
        // Index 0 of the first page is the live watched; its viewer count is expected to start at
        // 0.
        LiveVideoListEntity.DataBean tea = lives().get(0);
        LivePlayerActivity player = Screens.open(LivePlayerActivity.class, new Intent().putExtra("entity", tea));
        assertEquals("0 观看", text(player.getWindow().getDecorView(), R.id.tv_number));

        chat(player, tea.getTisId(), "Hello", player);
        // Once the viewer has joined and chatted, the backend's watch count for this live is
        // expected to be 1.
        assertEquals(1, (int) Live.api().getLiveVideoWatchCount(Constants.textOne, tea.getLiveVideID()).blockingFirst().getData());
        // A like is expected to mark iv_live as selected and to set isThumb to 1 for the live on
        // the backend.
        player.findViewById(R.id.iv_live).performClick();
        Screens.settle();
        assertTrue(player.findViewById(R.id.iv_live).isSelected());
        assertEquals(1, lives().get(0).getIsThumb());
        RecyclerView goods = goodsPopup(player);
        assertEquals("Black tea 250g", text(Live.row(goods, 0), R.id.tv_title));
    }

    @Test
    public void theHostSeesAViewersChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CreateLiveEntity live = Live.create("Evening tea");
        // One app holds one chat connection: the viewer's screen opens first, the host's takes the connection over,
        // and the viewer's message goes out over HTTP.
        Screens.signIn("13800000031");
        // The player opens as member 13800000031, and the test waits for its subscription. The
        // default member, who made the live, then opens the publisher. The viewer is signed in
        // again, so the message is sent as the viewer and must appear in the publisher's chat
        // list.
        LivePlayerActivity player = Screens.open(LivePlayerActivity.class, new Intent().putExtra("entity", lives().get(0)));
        Live.joined(live.getTisId());
        Screens.signIn();
        LivePublisherActivity publisher = Screens.open(LivePublisherActivity.class, new Intent().putExtra("entity", live));
        Screens.signIn("13800000031");
        chat(player, live.getTisId(), "Hello host", publisher);
    }

    @Test
    public void theEndPageShowsTheFiguresAndDeletesTheLive() {
        CreateLiveEntity live = Live.create("Evening tea");
        // The end figures are fetched before the screen opens and passed in as its entity, so
        // tv_time can be compared with the same play duration.
        LiveVedioEndEnitiy end = Live.api().getLiveVideoEndInfo(Constants.textOne, live.getLiveVideID()).blockingFirst().getData();
        LiveOutActivityActivity out = Screens.open(LiveOutActivityActivity.class, new Intent().putExtra("entity", end));
        assertEquals(end.getPlayDuration(), text(out.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("0", text(out.getWindow().getDecorView(), R.id.tv_number));

        // Deleting is expected to leave one live on the backend, and back then finishes the
        // screen; the live that remains must not be the one just deleted.
        out.findViewById(R.id.ll_btn_del).performClick();
        Screens.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lives().size());
        out.findViewById(R.id.ll_btn_back).performClick();
        Screens.settle();
        assertTrue(out.isFinishing());
        assertFalse(lives().get(0).getLiveVideID().equals(live.getLiveVideID()));
    }
}
