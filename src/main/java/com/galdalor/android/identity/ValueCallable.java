/*
 * A Callable whose call is redeclared without a checked exception, so callers need not catch
 * Exception.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;

public interface ValueCallable extends Callable {
    @Override
    Object call();
}
