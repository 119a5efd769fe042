/* Stand-in for NodeMedia (cn.nodemedia, not served): the live player. Pulling and decoding a stream are a media service
 * and a device, which a stand-in cannot be: this one takes the settings and the calls, keeps whether it plays, and
 * reports on the main thread, through the delegate, 1000 and 1001 when playing starts and 1004 when it stops. No
 * stream is fetched and no picture is shown, so no video size (1104) is reported. */
package cn.nodemedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public final class LivePlayer {
    private static Handler mainHandler;
    private static LivePlayerDelegate delegate;
    private static boolean playing;

    private LivePlayer() {
    }

    public static void init(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void setDelegate(LivePlayerDelegate playerDelegate) {
        delegate = playerDelegate;
    }

    public static void setUIVIew(SurfaceView surfaceView) {
    }

    public static void setBufferTime(int bufferTime) {
    }

    public static void setMaxBufferTime(int maxBufferTime) {
    }

    public static void startPlay(String url) {
        if (playing) {
            return;
        }
        playing = true;
        report(1000, "Play connecting " + url);
        report(1001, "Play connected");
    }

    public static void stopPlay() {
        if (!playing) {
            return;
        }
        playing = false;
        report(1004, "Play stopped");
    }

    private static void report(final int event, final String msg) {
        final LivePlayerDelegate target = delegate;
        if (target != null && mainHandler != null) {
            mainHandler.post(() -> target.onEventCallback(event, msg));
        }
    }
}
