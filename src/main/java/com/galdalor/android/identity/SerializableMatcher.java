/*
 * Serializable matcher that keeps only the text description of another emitter. serializableOf
 * returns its argument unchanged when it is null or already Serializable, and otherwise wraps it.
 * contains always throws, so only describeTo is usable.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class SerializableMatcher extends TypeSafeMatcher implements Serializable {
    private final String description;

    private SerializableMatcher(TypedEventEmitter typedEventEmitter) {
        // The description is computed once here. Later changes to the wrapped object do not change
        // the stored text.
        this.description = DescriptionStringBuilder.describe(typedEventEmitter);
    }

    public static <T> TypedEventEmitter serializableOf(TypedEventEmitter typedEventEmitter) {
        return (typedEventEmitter == null || (typedEventEmitter instanceof Serializable)) ? typedEventEmitter : new SerializableMatcher(typedEventEmitter);
    }

    @Override
    public void describeTo(MessageFormatter formatter) {
        formatter.append(this.description);
    }

    @Override
    public boolean contains(Object obj) {
        throw new UnsupportedOperationException("This Matcher implementation only captures the description");
    }
}
