/*
 * Tracks element indices of a serial descriptor through an ElementIndexTracker and keeps the
 * result of the latest per-element check in a flag that callers read with getOptional. The check
 * is private, but the static access$ bridge exposes it outside the class. The flag changes only
 * when that check runs, while consumeIndex and getCurrentIndex go straight to the index tracker.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ElementOptionalTracker {
    /**
     * Result of the most recent check; false until any check has run.
     */
    private boolean optional;
    @NotNull
    private final ElementIndexTracker indexTracker;

    public ElementOptionalTracker(@NotNull SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The index tracker receives a checker bound to this instance.
        this.indexTracker = new ElementIndexTracker(descriptor, new OptionalChecker(this));
    }

    public static final boolean access$isElementOptional(ElementOptionalTracker elementOptionalTracker, SerialDescriptor serialDescriptor, int index) {
        return elementOptionalTracker.isElementOptional(serialDescriptor, index);
    }

    // Remembers whether the element is required yet its descriptor passes the b() check.
    private final boolean isElementOptional(SerialDescriptor descriptors, int index) {
        boolean z;
        if (!descriptors.isElementOptional(index) && descriptors.getElementDescriptor(index).b()) {
            z = true;
        } else {
            z = false;
        }
        // Overwritten on every check, so getOptional reflects only the last index that was
        // checked.
        this.optional = z;
        return z;
    }

    public final boolean getOptional() {
        return this.optional;
    }

    /**
     * Only advances index bookkeeping; the optional flag is left unchanged.
     */
    public final void consumeIndex(int i) {
        this.indexTracker.consumeIndex(i);
    }

    public final int getCurrentIndex() {
        return this.indexTracker.getCurrentIndex();
    }
}
