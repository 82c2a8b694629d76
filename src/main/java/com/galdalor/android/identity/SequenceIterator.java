/*
 * Iterates read-only over an ObservableValueHolder whose value is NotificationLite-encoded. A
 * complete marker ends the iteration, an error marker is thrown, and any other value is unwrapped.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    private Object buf;
    final ObservableValueHolder source;

    public SequenceIterator(ObservableValueHolder valueSupplier) {
        this.source = valueSupplier;
    }

    /**
     * Reads the holder's latest value and buffers it, so next returns exactly what hasNext saw.
     */
    @Override
    public boolean hasNext() {
        this.buf = this.source.value;
        return !NotificationLite.isComplete(this.buf);
    }

    /**
     * Reads the holder itself when hasNext was not called first. The finally block clears the
     * buffer, even after a throw, so the next call reads afresh.
     */
    @Override
    public Object next() {
        try {
            if (this.buf == null) {
                this.buf = this.source.value;
            }
            if (!NotificationLite.isComplete(this.buf)) {
                if (NotificationLite.isError(this.buf)) {
                    throw ErrorReporter.wrap(NotificationLite.getError(this.buf));
                }
                return NotificationLite.getValue(this.buf);
            }
            throw new NoSuchElementException();
        } finally {
            this.buf = null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Read only iterator");
    }
}
