/*
 * Finds an embedded metadata table inside font file bytes and returns a MetadataList rooted on it.
 * It reads the big-endian table directory to find one tag, then walks a second directory at that
 * table's offset for either of two entry tags. It then switches to little-endian to start the
 * flatbuffer root. It works on a duplicate, so the caller's buffer position is left unchanged, and
 * it throws IOException when there are more than 100 tables or no matching tag or entry.
 */
package emoji.metadata;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import androidx.emoji2.text.flatbuffer.MetadataList;

public class MetadataReader {
    public static MetadataList a(ByteBuffer byteBuffer) throws IOException {
        ByteBuffer byteBufferDuplicate = byteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
        // Masking turns the signed short into an unsigned count from 0 to 65535.
        int numTables = byteBufferDuplicate.getShort() & 65535;
        if (numTables > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 6);
        int tableIndex = 0;
        long metaOffset = -1;
        // Each directory record is 16 bytes: tag, 4 skipped bytes, unsigned offset, 4 skipped
        // bytes.
        while (true) {
            if (tableIndex >= numTables) {
                // Reset needed because metaOffset holds the last record's offset when no tag
                // matched; -1 marks not found.
                metaOffset = -1;
                break;
            }
            int tag = byteBufferDuplicate.getInt();
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
            metaOffset = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1) {
            ((Buffer) byteBufferDuplicate).position(((int) (metaOffset - ((long) byteBufferDuplicate.position()))) + byteBufferDuplicate.position());
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 12);
            long tableCount = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
            for (int entryIndex = 0; entryIndex < tableCount; entryIndex++) {
                // Each entry is 12 bytes: a tag, an offset relative to metaOffset, and an int that
                // is read and ignored.
                int entryTag = byteBufferDuplicate.getInt();
                long tableOffset = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
                byteBufferDuplicate.getInt();
                if (1164798569 == entryTag || 1701669481 == entryTag) {
                    ((Buffer) byteBufferDuplicate).position((int) (metaOffset + tableOffset));
                    MetadataList metadataList = new MetadataList();
                    byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // The absolute getInt leaves the position alone; the int stored there is the
                    // root offset relative to it, so 800 plus 12 puts the root at 812.
                    metadataList.__init(byteBufferDuplicate.position() + byteBufferDuplicate.getInt(byteBufferDuplicate.position()), byteBufferDuplicate);
                    return metadataList;
                }
            }
        }
        // Reached when no directory tag matched or no entry in the second directory did.
        throw new IOException("Cannot read metadata.");
    }
}
