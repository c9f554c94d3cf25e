/*
 * For the talk room's tests: the few bytes of an M4A recording as MediaRecorder would have written
 * it.
 */
package ac.ourselves.belief.testsupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class RoomTestSupport {

    private RoomTestSupport() {
    }

    /**
     * Writes an M4A file's start (ftyp, then moov with its mvhd header) telling the given length.
     */
    public static void writeM4a(File file, int millis) throws IOException {
        ByteBuffer m4a = ByteBuffer.allocate(16 + 8 + 108);
        m4a.putInt(16).put(ascii("ftypM4A ")).putInt(0);
        m4a.putInt(8 + 108).put(ascii("moov"));
        // mvhd version 0: creation and modification times, then the timescale and the duration.
        m4a.putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(millis);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(m4a.array());
        }
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
