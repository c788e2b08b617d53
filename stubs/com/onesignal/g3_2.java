// Stand-in for the push SDK's entry point: logging, opened notifications and in-app messages.
package com.onesignal;

import android.app.Activity;
import android.util.Log;

import org.json.JSONArray;

public class g3_2 {

    /** The payloads of the last opened notification. */
    public static JSONArray opened;

    private static final InAppMessageController controller = new InAppMessageController();

    /**
     * Logs every call at error level under tag Push and ignores level, unlike the push SDK, which
     * filters by its set log level.
     */
    public static void a(int level, String message, Throwable throwable) {
        Log.e("Push", message, throwable);
    }

    public static void K(Activity activity, JSONArray payloads) {
        opened = payloads;
    }

    public static InAppMessageController s() {
        return controller;
    }

    /** In-app messages come from the push service's server, so this only holds the preview shown. */
    public static final class InAppMessageController {

        public String previewId;

        public void h(String previewId) {
            this.previewId = previewId;
        }
    }
}
