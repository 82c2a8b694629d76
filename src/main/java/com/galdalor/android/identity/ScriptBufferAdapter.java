package com.galdalor.android.identity;

import java.util.Map;

/**
 * Adapts a {@link FileStore} and its reader to {@link BufferAdapter}.
 */
public final class ScriptBufferAdapter extends BufferAdapter implements SubscriptionHandle {

    /**
     * A null store is allowed. The buffer and reader are then null, getLabel returns null and
     * getFlags returns 0.
     */
    public ScriptBufferAdapter(FileStore store, int bufferSize) {
        super((store == null) ? null : store.buffer, bufferSize);
        this.source = store;
        this.reader = (store == null) ? null : store.reader;
    }

    @Override
    public String getLabel() {
        // The field is read into a local so the null check and the call use the same reference.
        ScriptReader reader = this.reader;
        return (reader != null) ? reader.getLabel() : null;
    }

    @Override
    public void seek(long page) {
        this.reader.seek(page);
    }

    @Override
    public char[] lineSeparator() {
        return this.reader.getLineSeparator();
    }

    @Override
    public int getFlags() {
        ScriptReader reader = this.reader;
        return (reader != null) ? reader.getFlags() : 0;
    }

    @Override
    public long getStartOffset() {
        return this.reader.getStartOffset();
    }

    @Override
    public long getEndOffset() {
        return this.reader.getEndOffset();
    }

    @Override
    public Map<Long, String> getEntries() {
        return this.source.getEntries();
    }

    @Override
    public String getName() {
        return this.source.getName();
    }

    @Override
    public String[] getNames() {
        return this.source.getNames();
    }

    /**
     * Returns the buffered characters, limited to the text length, or null when there are none.
     */
    @Override
    public String getBufferText() {
        // A null array yields null rather than an empty string.
        char[] chars = this.buffer.text.getChars();
        if (chars != null) {
            int length = this.buffer.text.length();
            // The length is clamped to the array size. For example, a text length of 12 with an
            // 8-char array returns the first 8 chars.
            if (length > chars.length) {
                length = chars.length;
            }
            // A zero or negative length also yields null.
            if (length > 0) {
                return new String(chars, 0, length);
            }
        }
        return null;
    }

    /**
     * Reader of the file store, null when no store was given.
     */
    private final ScriptReader reader;

    /**
     * The file store this adapter was created with.
     */
    private final FileStore source;
}
