/*
 * Contract for objects that hand out an array of arguments on request.
 */
package com.galdalor.android.identity;

public interface ArgumentsProvider2 {
    public Object[] getArguments();
}
