/*
 * Builds an assertion error for nested array comparisons that reports the path of indices to the
 * first differing element, followed by the wrapped assertion's message. The constructor records
 * the innermost index, and each enclosing level then calls addIndex with its own index.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArrayMismatchAssertionError extends AssertionError {
    private static final long serialVersionUID = 1;
    private final AssertionError cause;
    private final List<Integer> indices = new ArrayList();
    private final String message;

    public ArrayMismatchAssertionError(String message, AssertionError cause, int index) {
        this.message = message;
        this.cause = cause;
        initCause(cause);
        addIndex(index);
    }

    public void addIndex(int index) {
        // Inserting at the front keeps outer indices first: constructed with 2, then addIndex(1),
        // the message reads "[1][2]".
        this.indices.add(0, Integer.valueOf(index));
    }

    @Override
    public synchronized Throwable getCause() {
        return super.getCause() != null ? super.getCause() : this.cause;
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        String message = this.message;
        if (message != null) {
            sb.append(message);
        }
        // The caller's message is prepended with no separator, so it must carry its own trailing
        // spacing.
        sb.append("arrays first differed at element ");
        Iterator<Integer> it = this.indices.iterator();
        while (it.hasNext()) {
            sb.append("[");
            sb.append(it.next().intValue());
            sb.append("]");
        }
        sb.append("; ");
        sb.append(getCause().getMessage());
        return sb.toString();
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
