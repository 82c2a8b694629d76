/*
 * An AssertJ representation that routes String and Character values through escapeUnicode.
 * escapeUnicode keeps chars below 128 and writes every other char as a backslash-u escape with
 * four lowercase hex digits. Any other object falls back to the standard representation.
 */
package com.galdalor.android.identity;

import java.util.Formatter;

import org.assertj.core.presentation.StandardRepresentation;

/**
 * Representation that writes characters outside ASCII as unicode escapes.
 */
public final class EscapingRepresentation extends StandardRepresentation {

    public static final EscapingRepresentation INSTANCE = new EscapingRepresentation();

    @Override
    public String b0(String string) {
        return escapeUnicode(string);
    }

    @Override
    public String W(Character character) {
        return escapeUnicode(character.toString());
    }

    @Override
    public String c(Object object) {
        // The check on u runs first, so an object it matches never reaches the string or character
        // branch.
        if (u(object)) {
            return g(object);
        } else if (object instanceof String) {
            return b0((String) object);
        } else if (object instanceof Character) {
            return W((Character) object);
        }
        return super.c(object);
    }

    private static String escapeUnicode(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        Formatter formatter = new Formatter(sb);
        for (char c : str.toCharArray()) {
            if (c < 128) {
                sb.append(c);
            } else {
                formatter.format("\\u%04x", Integer.valueOf(c));
            }
        }
        formatter.close();
        return sb.toString();
    }

}
