/*
 * Base for matchers that describe mismatches through a MessageFormatter, with subclasses supplying
 * handleUpdate and contains. matchesNonNull rejects null and writes "was null" to the formatter.
 * sendWithCallback describes a value as "was " followed by that value. toString hands the text to
 * DescriptionStringBuilder.
 */
package com.galdalor.android.identity;

public abstract class TypeSafeMatcher implements TypedEventEmitter {
    @Override
    public abstract void handleUpdate(MessageFormatter messageFormatter);

    @Override
    public abstract boolean contains(Object item);

    public static boolean matchesNonNull(Object item, MessageFormatter messageFormatter) {
        if (item == null) {
            messageFormatter.withPrefix("was null");
            return false;
        }
        return true;
    }

    @Override
    public void sendWithCallback(Object item, MessageFormatter messageFormatter) {
        messageFormatter.withPrefix("was ").withObject(item);
    }

    @Override
    @Deprecated
    public final void clearLegacy() {
    }

    @Override
    public String toString() {
        return DescriptionStringBuilder.toDescription(this);
    }
}
