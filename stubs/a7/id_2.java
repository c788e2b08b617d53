// Stand-in for Firebase Auth's status-to-exception mapping.
package a7;

import com.google.android.gms.common.api.Status;

public final class id_2 {
    public static Exception a(Status status) {
        return new Exception(status.code + ": " + status.message);
    }
}
