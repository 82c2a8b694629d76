/*
 * Adapts a function that may throw checked exceptions to java.util.function.Function: apply
 * rethrows unchecked exceptions unchanged and wraps checked ones in a RuntimeException.
 */
package com.galdalor.android.identity;

import java.util.function.Function;

public interface ThrowingFunction extends Function {
    Object applyChecked(Object obj) throws Exception;

    @Override
    default Object apply(Object obj) {
    	try {
    		return applyChecked(obj);
    	} catch (RuntimeException e) {
    		throw e;
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }
}
