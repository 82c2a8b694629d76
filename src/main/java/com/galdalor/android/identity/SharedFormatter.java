/*
 * Formats messages for a BaseException. Each argument is first turned into a display string, and
 * the text from a MessagePrefixProvider is put in front of the formatted message. One static
 * instance is shared.
 */
package com.galdalor.android.identity;

import java.util.Objects;

import org.assertj.core.util.VisibleForTesting;

public final class SharedFormatter {
    @VisibleForTesting
    public SharedFormatter() {
        this.logPrefixProvider = MessagePrefixProvider.getInstance();
    }

    @VisibleForTesting
    MessagePrefixProvider logPrefixProvider;

    private String describeArgument(final ObjectDescriber representations, final Object object) {
        // AbstractEquivalence arguments bypass the describer and use their own display string.
        if (object instanceof AbstractEquivalence) {
            return ((AbstractEquivalence) object).toDisplayString();
        }
        return representations.describe(object);
    }

    private Object[] describeArguments(final ObjectDescriber objectDescriber, final Object[] objects) {
        // A zero-length args array gives a zero-length result.
        String[] strings = new String[objects.length];

        for (int i = 0; i < objects.length; ++i) {
            strings[i] = this.describeArgument(objectDescriber, objects[i]);
        }

        return strings;
    }

    public static SharedFormatter getInstance() {
        return INSTANCE;
    }

    public String formatMessage(
            final BaseException baseException,
            final ObjectDescriber describer,
            final String message,
            final Object... args
    ) {
        Objects.requireNonNull(message);
        Objects.requireNonNull(args);
        final String messagePrefix = logPrefixProvider.format(baseException);
        final String formattedMessage = Formatting.format(message, describeArguments(describer, args));
        // The prefix and the message are joined with no separator.
        return messagePrefix + formattedMessage;
    }

    /**
     * Initialised after the other members are declared; the constructor depends only on
     * MessagePrefixProvider.getInstance, not on static state in this class.
     */
    private static final SharedFormatter INSTANCE = new SharedFormatter();
}
