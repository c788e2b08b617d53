// Stand-in for Play Core's binder-to-service converter.
package a9;

import android.os.IBinder;

public interface m_2 {
    Object f(IBinder binder);
}
