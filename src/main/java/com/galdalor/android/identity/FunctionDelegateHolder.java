/*
 * Exposes an object's function delegate as a MarkerInterface.
 */
package com.galdalor.android.identity;

public interface FunctionDelegateHolder {
    MarkerInterface getFunctionDelegate();
}
