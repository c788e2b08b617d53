// Stand-in for Play Core's asset module service.
package a9;

import android.os.IInterface;

public interface k0_2 extends IInterface {
}
