/*
 * Checks the shop poster screen end to end, with setUp and tearDown managing the backend and
 * sign-in instead of a rule. The QR image is decoded back to the shop link, and a picked picture
 * is uploaded and becomes the shop's poster URL. The save and share buttons are then pressed.
 * posterOfTheShop() reads the poster URL from the shop API to check what the backend kept, and the
 * second test shows that naming a picture never uploaded is refused and leaves the poster as it
 * was.
 */
package com.bratelin.android.mvp.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.ShopApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.popularize.ui.activity.PopularizeActivity;
import com.bratelin.backend.Backend;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;

/** The shop's poster: the QR code of the shop's link, a new picture uploaded, saving and sharing the poster. */
@RunWith(RobolectricTestRunner.class)
public class PopularizeTest {
    /**
     * Set in setUp and stopped in tearDown after each test.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        Screens.signIn();
        // The storage permission is granted before any screen opens, ahead of saving the poster.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String posterOfTheShop() {
        return Screens.repository().obtainRetrofitService(ShopApi.class).getShopDetail(Constants.textOne)
                .blockingFirst().getData().getMicroShopSpreadImgUrl();
    }

    @Test
    public void thePosterShowsTheQrCodeTakesANewPictureAndIsSavedAndShared() throws Exception {
        PopularizeActivity popularize = Screens.open(PopularizeActivity.class, new Intent());
        ImageView qr = popularize.findViewById(R.id.iv_qr);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the bitmap's pixels into an ARGB int array so ZXing's RGBLuminanceSource can read
        // them; decoding throws if no QR code is found.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("http://shop.example/shop?id=100", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        popularize.findViewById(R.id.iv_picture).performClick();
        Screens.settle();
        // Clicking the picture starts a pick for result, which the test answers with an 8 by 8 PNG
        // from the cache directory.
        Intent pick = shadowOf(popularize).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        shadowOf(popularize).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the shop's poster URL must now start with /upload/.
        assertTrue(posterOfTheShop().startsWith("/upload/"));

        popularize.findViewById(R.id.btn_download).performClick();
        // The poster is drawn and written to the gallery off the main thread, which may take a while.
        for (int i = 0; i < 20 && !ShadowToast.showedToast("保存成功"); i++) {
            Screens.settle();
        }
        // If twenty rounds pass without the save toast, this assertion fails.
        assertTrue(ShadowToast.showedToast("保存成功"));

        popularize.findViewById(R.id.btn_wechat).performClick();
        Screens.settle();
        // Sharing must leave the screen open.
        assertTrue(!popularize.isFinishing());
    }

    @Test
    public void theShopKeepsAsItsPosterOnlyAPictureUploadedBefore() {
        String poster = posterOfTheShop();
        HashMap<String, Object> picture = new HashMap<>();
        picture.put("url", "/upload/unknown.png");
        // This URL was never uploaded, so the backend answers with an error message and keeps the
        // previous poster.
        picture.put("imageType", 1003);
        assertEquals("图片不存在", Screens.repository().obtainRetrofitService(ShopApi.class)
                .savePicture(Constants.textOne, picture).blockingFirst().getMessage());
        assertEquals(poster, posterOfTheShop());
    }
}
