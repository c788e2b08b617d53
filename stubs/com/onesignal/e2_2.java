// Stand-in for the push SDK's notification generation job.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class e2_2 {

    public final Context b;

    public JSONObject c;

    public boolean d;

    public Long f;

    public e2_2(Context context) {
        b = context;
    }
}
