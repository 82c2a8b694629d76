package com.galdalor.android.identity;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * Lenient formatting of templates with {@code %s} placeholders.
 */

public abstract class LenientFormatter {

    /**
     * Returns a string constructed from a format string and a list of arguments. Each "%s"
     * in the format string is replaced with an argument's {@code toString()}. If there are more
     * arguments than "%s" placeholders in the {@code template}, the extra arguments are appended
     * in square braces to the end of the result.
     *
     * <p>If an argument's {@code toString()} method throws, the exception is logged and a
     * description of the failure is used in place of that argument.
     *
     * <p>The entries of {@code args} are replaced in place by their string forms.
     *
     * @param template a format string
     * @param args     the arguments to be substituted into the format string. Any arguments beyond
     *                 those required by the format string will be appended in square braces to the
     *                 end of the formatted message.
     **/
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        // Every argument is converted up front and the caller's array is overwritten with the
        // strings. Each toString() runs once, even for arguments that end in the bracketed tail.
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[0];
        }
        for (int i = 0; i < args.length; i++) {
            args[i] = lenientToString(args[i]);
        }

        int placeholderStart = 0;
        int templateStart = 0;

        // Pre-allocate the builder at roughly the # of args times a "stripe" of characters.
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int i = 0;

        // Stops when either the args or the placeholders run out. For example, "a %s b %s" with
        // the single arg x gives "a x b %s", and the second placeholder stays literal.
        while (i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Skips the two characters of "%s". Searching happens only in the template, so a "%s"
            // inside a substituted value is never expanded.
            templateStart = placeholderStart + 2;

        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Default toString() behavior - see Object.toString()
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

}
