// Stand-in for the push SDK's payload helpers.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class g0_2 {
    /** The payload's "custom" JSON object. */
    public static JSONObject b(JSONObject payload) throws JSONException {
        return new JSONObject(payload.getString("custom"));
    }
}
