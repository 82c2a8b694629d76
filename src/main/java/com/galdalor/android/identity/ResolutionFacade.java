/*
 * A shared singleton that runs assertions on two-dimensional char arrays by forwarding each call
 * to an AssertionsDelegate. Every method passes the config through, and all but
 * assertHasSameDimensionsAs also pass the scanner field, which holds the AssertionErrorFactory.
 * The delegate and the factory both come from their own getInstance calls when the instance is
 * built. setDelegate, or package access to scanner, lets tests swap either one. Because INSTANCE
 * is shared, a swapped delegate affects every later caller of getInstance until it is set back.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class ResolutionFacade {
    private static final ResolutionFacade INSTANCE = new ResolutionFacade();
    private AssertionsDelegate delegate = AssertionsDelegate.getInstance();
    /**
     * Package-visible and non-final, so tests in this package can replace the error factory handed
     * to the delegate.
     */
    @VisibleForTesting
    AssertionErrorFactory scanner = AssertionErrorFactory.getInstance();

    public static ResolutionFacade getInstance() {
        return INSTANCE;
    }

    /**
     * Row and comparator are forwarded unchanged; the delegate decides how rows are matched.
     */
    public void assertContains(ScreenConfig2 config, char[][] array, char[] row, ArrayComparator comparator) {
        this.delegate.assertContains(config, this.scanner, array, row, comparator);
    }

    public void assertDoesNotContain(ScreenConfig2 config, char[][] array, char[] row, ArrayComparator comparator) {
        this.delegate.assertDoesNotContain(config, this.scanner, array, row, comparator);
    }

    public void assertNullOrEmpty(ScreenConfig2 config, char[][] array) {
        this.delegate.assertNullOrEmpty(config, this.scanner, array);
    }

    public void assertHasDimensions(ScreenConfig2 config, char[][] array, int rows, int columns) {
        this.delegate.assertHasDimensions(config, this.scanner, array, rows, columns);
    }

    public void assertHasSameDimensionsAs(ScreenConfig2 config, char[][] array, Object other) {
        // This is the only method that passes no error factory to the delegate.
        this.delegate.assertHasSameDimensionsAs(config, array, other);
    }

    public void assertEmpty(ScreenConfig2 config, char[][] array) {
        this.delegate.assertEmpty(config, this.scanner, array);
    }

    public void assertNotEmpty(ScreenConfig2 config, char[][] array) {
        this.delegate.assertNotEmpty(config, this.scanner, array);
    }

    public void assertNumberOfRows(ScreenConfig2 config, char[][] array, int rows) {
        this.delegate.assertNumberOfRows(config, this.scanner, array, rows);
    }

    @VisibleForTesting
    public void setDelegate(AssertionsDelegate assertionsDelegate) {
        this.delegate = assertionsDelegate;
    }
}
