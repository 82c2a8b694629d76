/*
 * Turns a five-argument consumer into a five-argument function. Each call passes all arguments to
 * the consumer, then returns the fixed result given at construction.
 */
package com.galdalor.android.identity;

public final class FunctionResultBinder implements FivePartFunction {
    final FiveArgumentConsumer function;
    final Object result;

    public FunctionResultBinder(FiveArgumentConsumer function, Object obj) {
        this.function = function;
        this.result = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.function.accept(obj, obj2, obj3, obj4, obj5);
        return this.result;
    }
}
