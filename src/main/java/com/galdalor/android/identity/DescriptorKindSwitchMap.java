/*
 * Maps MemberDescriptor.Kind ordinals to case numbers: CONSTRUCTOR to 1, FIELD to 2, and every
 * other kind to 0.
 */
package com.galdalor.android.identity;

public abstract class DescriptorKindSwitchMap {
    /**
     * Sized to the count of Kind constants when the class loads, so every ordinal indexes inside
     * the array.
     */
    static final int[] $SwitchMap$com$backbase$android$identity$MemberDescriptor$Kind = new int[MemberDescriptor.Kind.values().length];

    static {
        // A constant missing at runtime leaves its slot at 0.
        try {
            $SwitchMap$com$backbase$android$identity$MemberDescriptor$Kind[MemberDescriptor.Kind.CONSTRUCTOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$backbase$android$identity$MemberDescriptor$Kind[MemberDescriptor.Kind.FIELD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
