/* Stand-in for NodeMedia (cn.nodemedia, not served): the live publisher. The camera, the encoders and the stream upload
 * are a device and a media service, which a stand-in cannot be: this one takes the settings and the calls and reports
 * on the main thread, through the delegate, the events its callers wait for: 2000 and 2001 when publishing starts,
 * 2004 when it stops. No picture is taken and nothing is sent. */
package cn.nodemedia;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public final class LivePublisher {
    private static Handler mainHandler;
    private static LivePublisherDelegate delegate;
    private static boolean publishing;

    private LivePublisher() {
    }

    public static void init(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void setDelegate(LivePublisherDelegate publisherDelegate) {
        delegate = publisherDelegate;
    }

    public static void setAudioParam(int bitrate, int profile) {
    }

    public static void setVideoParam(int width, int height, int fps, int bitrate, int profile) {
    }

    public static void setDenoiseEnable(boolean enable) {
    }

    public static void setSmoothSkinLevel(int level) {
    }

    public static void setCamEnable(boolean enable) {
    }

    public static void setMicEnable(boolean enable) {
    }

    public static void setFlashEnable(boolean enable) {
    }

    public static void setCameraOrientation(int surfaceRotation) {
    }

    public static void setVideoOrientation(int orientation) {
    }

    public static void startPreview(GLSurfaceView view, int camId, boolean frontMirror) {
    }

    public static void stopPreview() {
    }

    public static void switchCamera() {
    }

    public static void startPublish(String url) {
        if (publishing) {
            return;
        }
        publishing = true;
        report(2000, "Publish connecting " + url);
        report(2001, "Publish start");
    }

    public static void stopPublish() {
        if (!publishing) {
            return;
        }
        publishing = false;
        report(2004, "Publish closed");
    }

    private static void report(final int event, final String msg) {
        final LivePublisherDelegate target = delegate;
        if (target != null && mainHandler != null) {
            mainHandler.post(() -> target.onEventCallback(event, msg));
        }
    }
}
