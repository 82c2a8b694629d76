/*
 * Iterates over the lines of a LineIterable's reader, reading lazily one line ahead. hasNext fills
 * the nextLine cache and next hands it out and clears it, so calling hasNext repeatedly reads no
 * further lines. Once readLine returns null, done stops any further reads.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LineIterator implements Iterator, PlaceholderMarker2 {
    @Nullable
    private String nextLine;
    private boolean done;
    final LineIterable reader;

    public LineIterator(LineIterable iterable) {
        reader = iterable;
    }

    @Override
    public boolean hasNext() {
        try {
            if (nextLine == null && !done) {
                //读取下一行，一直读取到null
                nextLine = LineIterable.readerOf(reader).readLine();
                if (nextLine == null) {
                    done = true;
                }
            }
            return nextLine != null;
        } catch (Throwable thrown) {
            // After a failure, nextLine and done are unchanged, so a later hasNext tries the read
            // again.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NotNull
    public String next() {
        // Past the end, this throws NoSuchElementException rather than returning null.
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            String result = nextLine;
            //当前行已经取出
            nextLine = null;
            Intrinsics.checkNotNull(result);
            return result;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows the reader's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
