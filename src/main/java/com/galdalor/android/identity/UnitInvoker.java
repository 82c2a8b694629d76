package com.galdalor.android.identity;

public final class UnitInvoker extends Lambda implements Function0 {

    final Function0 function;

    public UnitInvoker(Function0 function0) {
        super(0);
        function = function0;
    }

    /**
     * The wrapped function's result is discarded, so callers always get Unit.
     */
    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.UNIT;
    }

    public final void invokeUnit() {
        function.invoke();
    }
}
