package com.galdalor.android.identity;

/**
 * Every method returns a MessageFormatter, so calls can be chained. DEFAULT is a single instance
 * shared by all users of the interface.
 */
public interface MessageFormatter {
    public static final MessageFormatter DEFAULT = new DefaultMessageFormatter();

    MessageFormatter format(String start, String separator, String end, Iterable<? extends ValueListener2> items);

    MessageFormatter withPrefix(String text);

    MessageFormatter withObject(Object value);

    MessageFormatter withItem(ValueListener2 item);

    <T> MessageFormatter formatVarargs(String start, String separator, String end, T... values);

    <T> MessageFormatter formatIterable(String start, String separator, String end, Iterable<T> values);
}
