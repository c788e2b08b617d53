// Stand-in for Play Core's asset module service proxy over a remote binder.
package a9;

import android.os.IBinder;

public class i0_2 implements k0_2 {

    private final IBinder binder;

    public i0_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
