/*
 * Base for callable references that take one argument; subclasses supply invoke.
 */
package com.galdalor.android.identity;

public abstract class OneArgumentLambda extends CallableReferenceBase {

    @Override
    public abstract Object invoke(Object obj);
}
