package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Failure message stating whether an {@link AtomicMarkableReference} was expected to be marked.
 */
public final class AtomicMarkableReferenceAssert extends AbstractFailure {

    /**
     * %n is the platform line separator. %s is filled with the checked reference.
     */
    private static final String EXPECTING_TO_BE_MARKED = "%nExpecting %s to be a marked but was not";
    private static final String EXPECTING_NOT_TO_BE_MARKED = "%nExpecting %s not to be a marked but was";

    /**
     * The constructor is private, so instances come only from the two factories. markable selects
     * which message is used.
     */
    private AtomicMarkableReferenceAssert(AtomicMarkableReference<?> actual, boolean markable) {
        super(markable ? EXPECTING_TO_BE_MARKED : EXPECTING_NOT_TO_BE_MARKED, actual);
    }

    /**
     * Creates the failure for a reference that was expected to be marked.
     *
     * @param atomicMarkableReference the checked reference.
     *
     * @return the failure.
     */
    public static Assertion assertIsMarked(AtomicMarkableReference<?> atomicMarkableReference) {
        return new AtomicMarkableReferenceAssert(atomicMarkableReference, true);
    }

    /**
     * Creates the failure for a reference that was expected not to be marked.
     *
     * @param atomicMarkableReference the checked reference.
     *
     * @return the failure.
     */
    public static Assertion assertIsNotMarked(AtomicMarkableReference<?> atomicMarkableReference) {
        return new AtomicMarkableReferenceAssert(atomicMarkableReference, false);
    }
}
