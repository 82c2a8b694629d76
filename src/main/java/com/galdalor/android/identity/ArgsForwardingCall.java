/*
 * Adapts a seven-argument function to a varargs call and returns its result unchanged.
 */
package com.galdalor.android.identity;

public final class ArgsForwardingCall
implements VarargsCallable {
    final SevenArgFunction handler;

    public ArgsForwardingCall(SevenArgFunction sevenArgFunction) {
        this.handler = sevenArgFunction;
    }

    @Override
    public Object call(Object ... objectArray) {
        // Fewer than seven elements throw ArrayIndexOutOfBoundsException, and any elements after
        // the seventh are ignored.
        return this.handler.apply(objectArray[0], objectArray[1], objectArray[2], objectArray[3], objectArray[4], objectArray[5], objectArray[6]);
    }
}
