package emoji.metadata;

import java.nio.ByteBuffer;

/**
 * Reads one entry of the metadata list by index. Field accessors treat an offset of 0 as an absent
 * field and return 0.
 */
public class EmojiMetadata {
    /**
     * One reader per thread, reused by every getReader call on that thread. A reader must be
     * finished with before the next getReader call on the same thread repositions it.
     */
    public static final ThreadLocal<f1.a_2> threadTable = new ThreadLocal<>();
    public volatile int cacheIndex = 0;
    public final androidx.emoji2.text.g metadata;
    public final int index;

    public int getId() {
        f1.c_2 table = getReader();
        int offset = table.a(4);
        if (offset != 0) {
            return table.b.getInt(offset + table.a);
        }
        return 0;
    }

    public short getVersion() {
        f1.c_2 table = getReader();
        int offset = table.a(14);
        if (offset != 0) {
            return table.b.getShort(offset + table.a);
        }
        return (short) 0;
    }

    public int getCodepointCount() {
        f1.c_2 table = getReader();
        int offset = table.a(16);
        if (offset != 0) {
            int vectorOffset = offset + table.a;
            // The vector field holds a relative offset to its data, whose first int is the element
            // count.
            return table.b.getInt(table.b.getInt(vectorOffset) + vectorOffset);
        }
        return 0;
    }

    public int getCodepoint(int i) {
        f1.c_2 table = getReader();
        int offset = table.a(16);
        if (offset != 0) {
            int vectorOffset = offset + table.a;
            ByteBuffer byteBuffer = table.b;
            // Elements start 4 bytes after the count and are 4 bytes each. For example, i = 2
            // reads 8 bytes past the first element.
            int vectorStart = vectorOffset + 4;
            return byteBuffer.getInt((i * 4) + byteBuffer.getInt(vectorOffset) + vectorStart);
        }
        return 0;
    }

    public final f1.a_2 getReader() {
        ThreadLocal<f1.a_2> threadLocal = threadTable;
        f1.a_2 reader = threadLocal.get();
        if (reader == null) {
            reader = new f1.a_2();
            threadLocal.set(reader);
        }
        f1.c_2 list = this.metadata.a_5;
        int i = this.index;
        int offset = list.a(6);
        if (offset != 0) {
            int vectorOffset = offset + list.a;
            // Entry i of vector field 6 is a 4-byte relative offset. The reader is moved to the
            // table it points at. If the field is absent, the reader keeps whatever position it
            // had before.
            int itemOffset = (i * 4) + list.b.getInt(vectorOffset) + vectorOffset + 4;
            reader.b(list.b.getInt(itemOffset) + itemOffset, list.b);
        }
        return reader;
    }

    public EmojiMetadata(androidx.emoji2.text.g metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    @Override // java.lang.Object
    public String toString() {
        // Id and codepoints are printed in hex, with codepoints separated by spaces.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        sb.append(Integer.toHexString(getId()));
        sb.append(", codepoints:");
        int codepointCount = getCodepointCount();
        for (int i = 0; i < codepointCount; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
