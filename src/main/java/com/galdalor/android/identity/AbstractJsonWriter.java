/*
 * Writes values and sequences as text, one character at a time, through the abstract writeChar, so
 * a subclass decides where the output goes. withObject picks a format from the runtime type. Null
 * becomes the literal null, and strings and chars are quoted and escaped. Byte, Short, Long and
 * Float go in angle brackets with a type letter, arrays become bracketed lists, and anything else
 * appears as its string form in angle brackets. Every sequence goes through writeSequence, which
 * writes the prefix, the items joined by the separator, and then the suffix. Each item is handed
 * to withItem, whose handleUpdate call receives this writer back to write itself. Plain iterables
 * and varargs are first passed through ObjectWrapIterator to fit that item path.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Iterator;

public abstract class AbstractJsonWriter implements MessageFormatter {
    /**
     * The only output sink: every other write method here ends in calls to it.
     */
    public abstract void writeChar(char ch);

    @NonNull
    private MessageFormatter writeSequence(@NonNull String prefix, @NonNull String separator, @NonNull String suffix, @NonNull Iterator<? extends ValueListener2> itemIterator) {
        this.writeChars(prefix);
        boolean firstItem = true;
        while (itemIterator.hasNext()) {
            if (!firstItem) {
                this.writeChars(separator);
            }

            this.withItem(itemIterator.next());
            firstItem = false;
        }

        this.writeChars(suffix);
        return this;
    }

    @NonNull
    private <T> MessageFormatter writeIteratorSequence(@NonNull String prefix, @NonNull String separator, @NonNull String suffix, @NonNull Iterator<T> iterator) {
        // ObjectWrapIterator turns arbitrary elements into the ValueListener2 items that
        // writeSequence hands to withItem.
        return this.writeSequence(prefix, separator, suffix, new ObjectWrapIterator(iterator));
    }

    @NonNull
    private String safeToString(@NonNull Object value) {
        try {
            return String.valueOf(value);
        } catch (Exception e) {
            return value.getClass().getName() + "@" + Integer.toHexString(value.hashCode());
        }
    }

    /**
     * Only tab, newline, carriage return, double quote and backslash are escaped. Any other
     * character, including other control characters, is written unchanged.
     */
    private void writeEscapedChar(char ch) {
        switch (ch) {
            case '\t':
                this.writeChars("\\t");
                break;
            case '\n':
                this.writeChars("\\n");
                break;
            case '\r':
                this.writeChars("\\r");
                break;
            case '"':
                this.writeChars("\\\"");
                break;
            case '\\':
                this.writeChars("\\\\");
                break;
            default:
                this.writeChar(ch);
        }

    }

    private void writeQuotedString(@NonNull String str) {
        this.writeChar('"');

        for (int i = 0; i < str.length(); ++i) {
            this.writeEscapedChar(str.charAt(i));
        }

        this.writeChar('"');
    }

    @Override
    @NonNull
    public MessageFormatter format(@NonNull String prefix, @NonNull String separator, @NonNull String suffix, @NonNull Iterable<? extends ValueListener2> items) {
        return this.writeSequence(prefix, separator, suffix, items.iterator());
    }

    @Override
    @NonNull
    public MessageFormatter withPrefix(@NonNull String text) {
        this.writeChars(text);
        return this;
    }

    @Override
    @NonNull
    public MessageFormatter withObject(@Nullable Object value) {
        if (value == null) {
            this.writeChars("null");
        } else if (value instanceof String) {
            // For example, the string a"b is written as "a\"b".
            this.writeQuotedString((String)value);
        } else if (value instanceof Character) {
            this.writeChar('"');
            this.writeEscapedChar((Character)value);
            this.writeChar('"');
        } else if (value instanceof Byte) {
            this.writeChar('<');
            this.writeChars(this.safeToString(value));
            this.writeChars("b>");
        } else if (value instanceof Short) {
            this.writeChar('<');
            this.writeChars(this.safeToString(value));
            this.writeChars("s>");
        } else if (value instanceof Long) {
            this.writeChar('<');
            this.writeChars(this.safeToString(value));
            this.writeChars("L>");
        } else if (value instanceof Float) {
            this.writeChar('<');
            this.writeChars(this.safeToString(value));
            this.writeChars("F>");
        } else if (value.getClass().isArray()) {
            this.writeIteratorSequence("[", ", ", "]", new ArrayAsList(value).iterator());
        } else {
            this.writeChar('<');
            this.writeChars(this.safeToString(value));
            this.writeChar('>');
        }

        return this;
    }

    @Override
    @NonNull
    public MessageFormatter withItem(ValueListener2 item) {
        // The item decides its own output by calling back into this writer. A null item fails here
        // because no null check comes first.
        item.handleUpdate(this);
        return this;
    }

    @Override
    @SafeVarargs
    @NonNull
    public final <T> MessageFormatter formatVarargs(@NonNull String prefix, @NonNull String separator, @NonNull String suffix, @NonNull T... value) {
        // Arrays.asList gives a list view over the varargs array, which then takes the same path
        // as any iterable.
        return this.formatIterable(prefix, separator, suffix, Arrays.<T>asList(value));
    }

    @Override
    @NonNull
    public <T> MessageFormatter formatIterable(@NonNull String prefix, @NonNull String separator, @NonNull String suffix, @NonNull Iterable<T> iterable) {
        return this.writeIteratorSequence(prefix, separator, suffix, iterable.iterator());
    }

    /**
     * Characters are written raw with no escaping. Prefixes, separators and literal markers rely
     * on this.
     */
    public void writeChars(@NonNull String str) {
        for (int i = 0; i < str.length(); ++i) {
            this.writeChar(str.charAt(i));
        }

    }
}
