// Stand-in for Glide's byte buffer utilities.
package n3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class a {

    /** Writes all the buffer's bytes to the file. */
    public static void b(ByteBuffer buffer, File file) throws IOException {
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            // Writes through a duplicate, so the caller's buffer keeps its position, unlike Glide,
            // which rewinds the buffer itself.
            channel.write((ByteBuffer) buffer.duplicate().rewind());
        }
    }
}
