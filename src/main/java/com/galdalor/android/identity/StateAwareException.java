/*
 * Base runtime exception that carries a position index and builds its message from the superclass
 * message, an error name and an internal-state string supplied by subclasses. Static helpers
 * append name=value fields to a message and produce position context for a character sequence, and
 * instance wrappers apply them to the stored position. setPosition pushes the position down the
 * cause chain while causes are of this type.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

public abstract class StateAwareException extends RuntimeException {
    private static final long serialVersionUID = -2993096896413328423L;
    /**
     * Holds -1 until setPosition is called.
     */
    protected int position = -1;

    public StateAwareException(String message, Throwable cause) {
        super(message, cause);
    }

    public static String appendField(String message, String name, Object value) {
        // Null or empty-text values are dropped: appendField("a=1", "b", "") returns "a=1".
        if (value == null || value.toString().isEmpty()) {
            return message;
        }
        // Negative numbers are dropped too, so an unset position of -1 never shows up as a field.
        if ((value instanceof Number) && ((Number) value).intValue() < 0) {
            return message;
        }
        // Object arrays print element by element: name "b" with new String[]{"x", "y"} gives
        // "b=[x, y]".
        String strValueOf = value.getClass().isArray() ? Arrays.toString((Object[]) value) : String.valueOf(value);
        String field = name + "=" + strValueOf;
        // With an empty message the field stands alone; otherwise message, ", " and the field are
        // joined.
        return !message.isEmpty() ? ParcelHelper.concatThree(message, ", ", field) : field;
    }

    public static String sequenceContext(int index, CharSequence data) {
        return StringUtils3.positionContext(index, data);
    }

    public String contextAt(CharSequence data) {
        return sequenceContext(this.position, data);
    }

    public static Object[] arrayIfPresent(int positionIndex, Object[] data) {
        if (data == null || positionIndex == 0) {
            return null;
        }
        return data;
    }

    public Object[] checkArray(Object[] data) {
        return arrayIfPresent(this.position, data);
    }

    public String decorateMessage(String message) {
        return message;
    }

    public abstract String getErrorName();

    public abstract String getInternalState();

    public String valueContext(Object value) {
        return StringUtils3.positionValueContext(this.position, value);
    }

    public void setPosition(int position) {
        this.position = position;
        Throwable cause = getCause();
        // Recursion stops at the first cause that already holds this position or is not of this
        // type.
        if (cause != null && (cause instanceof StateAwareException)) {
            StateAwareException cause2 = (StateAwareException) cause;
            if (cause2.position != position) {
                cause2.setPosition(position);
            }
        }
    }

    @Override
    public final String getMessage() {
        String superMessage = super.getMessage();
        if (superMessage == null) {
            // Without an explicit message the text starts as the error name plus ": ", e.g.
            // "ParseError: ".
            superMessage = getErrorName() + ": ";
        }
        String state = getInternalState();
        if (state != null && !state.isEmpty()) {
            // The internal state is added on its own line only when it is non-empty.
            superMessage = ParcelHelper.concatThree(superMessage, "\nInternal state when error was thrown: ", state);
        }
        // Subclasses can override decorateMessage to post-process the text; the base version
        // returns it unchanged.
        return decorateMessage(superMessage);
    }
}
