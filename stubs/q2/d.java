// Stand-in for Glide's encoder.
package q2;

import java.io.File;

public interface d {
    boolean h(Object data, File file, h_2 options);
}
