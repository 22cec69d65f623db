/*
 * Wraps one entry, chosen by index, of the metadata list held by a MetadataRepo, and exposes its
 * id, version and codepoints. Every accessor goes through getReader, which moves a per-thread
 * MetadataItem onto this entry before reading. A reader returned here is therefore shared by all
 * instances on the same thread and stays valid only until the next getReader call on that thread.
 */
package emoji.metadata;

import java.nio.ByteBuffer;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataItem;

public class EmojiMetadata {
    /**
     * One reusable reader per thread means lookups do not allocate, but any getReader call on this
     * thread overwrites where the previous caller's reader points.
     */
    public static final ThreadLocal<MetadataItem> threadTable = new ThreadLocal<>();
    public volatile int cacheIndex = 0;
    public final MetadataRepo metadata;
    public final int index;

    public int getId() {
        return getReader().id();
    }

    public short getVersion() {
        return getReader().compatAdded();
    }

    public int getCodepointCount() {
        return getReader().codepointsLength();
    }

    public int getCodepoint(int i) {
        return getReader().codepoints(i);
    }

    public final MetadataItem getReader() {
        ThreadLocal<MetadataItem> threadLocal = threadTable;
        MetadataItem reader = threadLocal.get();
        if (reader == null) {
            reader = new MetadataItem();
            threadLocal.set(reader);
        }
        // Repositions the shared reader onto this instance's entry, so it must run on every call,
        // even when the reader already existed.
        this.metadata.getMetadataList().list(reader, this.index);
        return reader;
    }

    public EmojiMetadata(MetadataRepo metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        sb.append(Integer.toHexString(getId()));
        sb.append(", codepoints:");
        // The count is read once, but each getCodepoint call below repositions the reader again
        // before reading.
        int codepointCount = getCodepointCount();
        for (int i = 0; i < codepointCount; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
