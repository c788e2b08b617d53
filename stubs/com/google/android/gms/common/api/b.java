// Stand-in for Play services' API client base.
package com.google.android.gms.common.api;

import android.content.Context;

public class b {

    public final h6.y0_2 h = new h6.y0_2();

    public b(Context context) {
    }
}
