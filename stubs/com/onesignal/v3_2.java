// Stand-in for the push SDK's outcome event store.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class v3_2 {

    public static final v3_2 a = new v3_2();

    public final Map<String, Integer> totals = new HashMap<>();

    /** Adds num to that name's total. */
    public static synchronized void h(v3_2 store, String name, int num) {
        store.totals.merge(name, num, Integer::sum);
    }
}
