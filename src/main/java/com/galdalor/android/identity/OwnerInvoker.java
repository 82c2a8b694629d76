/*
 * A zero-argument function that defers a call to owner.resolve with the deserializer and argument
 * captured at construction. Resolve runs again on each invoke, and its result is returned
 * unchanged.
 */
package com.galdalor.android.identity;

public final class OwnerInvoker extends LambdaBase implements Function0 {
    final Owner owner;
    final Deserializer deserializer;
    final Object argument;

    public OwnerInvoker(Owner owner, Deserializer deserializer, Object argument) {
        super(0);
        this.owner = owner;
        this.deserializer = deserializer;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        return owner.resolve(deserializer, argument);
    }
}
