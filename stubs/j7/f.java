// Stand-in for Play services' SafetyNet attestation client.
package j7;

import android.content.Context;

public class f extends com.google.android.gms.common.api.b {
    public f(Context context) {
        super(context);
    }
}
