/*
 * JUnitException subclass that only forwards a message and a cause to its parent, with a fixed
 * serial version.
 */
package com.galdalor.android.identity;

import org.junit.platform.commons.JUnitException;

public final class TestSetupException extends JUnitException {
    private static final long serialVersionUID = 1L;

    public TestSetupException(String message, Throwable cause) {
        super(message, cause);
    }

}
