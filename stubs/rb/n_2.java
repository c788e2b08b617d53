// Stand-in for the crash reporter's analytics event logger.
package rb;

import android.os.Bundle;

public interface n_2 {
    void m(Bundle bundle);
}
