/*
 * Ordered list of key-value pairs attached to an exception, in which keys may repeat. addValue
 * appends a pair; setValue first removes the entries selected by a key predicate and then appends.
 * getFirstValue and getValues find entries by text equality of the key, and formatMessage renders
 * an optional message followed by a numbered context block.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ErrorContext implements ContextValues, Serializable {
    private static final long serialVersionUID = 20110706;
    /**
     * Insertion order is kept; getEntries hands out this live list, so callers' changes to it
     * change the context.
     */
    private final List<AbstractPair> entries = new ArrayList();

    public static boolean keyMatches(String str, AbstractPair abstractPair) {
        // Public wrapper around matchKey; the key is compared as text against the given string.
        return matchKey(str, abstractPair);
    }

    private static boolean matchKey(String str, AbstractPair abstractPair) {
        return TextComparison.areEqual(str, (CharSequence) abstractPair.getKey());
    }

    @Override
    public Set<String> getKeys() {
        // Duplicate keys collapse into one, and the returned set keeps no order.
        HashSet hashSet = new HashSet();
        for (AbstractPair abstractPair : this.entries) {
            hashSet.add(abstractPair.getKey());
        }
        return hashSet;
    }

    @Override
    public List<AbstractPair> getEntries() {
        return this.entries;
    }

    @Override
    public String formatMessage(String str) {
        // 256 is only the starting capacity; longer output grows the builder.
        StringBuilder sb = new StringBuilder(256);
        if (str != null) {
            sb.append(str);
        }
        if (!this.entries.isEmpty()) {
            // The newline is added only after a non-empty message, so a null or empty message
            // starts straight at the header.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append("Exception Context:\n");
            int i = 0;
            for (AbstractPair abstractPair : this.entries) {
                sb.append("\t[");
                // Numbering starts at 1; message "Failed" with pairs (id,7) and (user,null) gives
                // "Failed", a newline, "Exception Context:", then lines "\t[1:id=7]" and
                // "\t[2:user=null]", and the dashed closing line.
                i++;
                sb.append(i);
                sb.append(':');
                sb.append((String) abstractPair.getKey());
                sb.append("=");
                Object value = abstractPair.getValue();
                if (value == null) {
                    sb.append("null");
                } else {
                    String str2 = "";
                    // A throwing toString is caught and described in the text, so one bad value
                    // cannot stop the message from being built.
                    try {
                        str2 = value.toString();
                    } catch (Exception e) {
                        str2 = "Exception thrown on toString(): " + ThrowableFormat.describe(e);
                    }
                    sb.append(str2);
                }
                sb.append("]\n");
            }
            sb.append("---------------------------------");
        }
        return sb.toString();
    }

    @Override
    public Object getFirstValue(String str) {
        // Returns the earliest match in insertion order; null means either no such key or a stored
        // null.
        for (AbstractPair abstractPair : this.entries) {
            if (TextComparison.areEqual(str, (CharSequence) abstractPair.getKey())) {
                return abstractPair.getValue();
            }
        }
        return null;
    }

    @Override
    public List<Object> getValues(String str) {
        ArrayList arrayList = new ArrayList();
        for (AbstractPair abstractPair : this.entries) {
            if (TextComparison.areEqual(str, (CharSequence) abstractPair.getKey())) {
                arrayList.add(abstractPair.getValue());
            }
        }
        return arrayList;
    }

    @Override
    public ErrorContext addValue(String str, Object obj) {
        this.entries.add(new FixedPair(str, obj));
        return this;
    }

    @Override
    public ErrorContext setValue(String str, Object obj) {
        List<AbstractPair> list = this.entries;
        // Removal comes before the add, so the new pair ends up last in the list rather than at
        // the old position.
        list.removeIf(new KeyMatchPredicate(str, 0));
        addValue(str, obj);
        return this;
    }
}
