/*
 * Callable that runs one of four static calls, chosen by kind, and returns its result. The three
 * stored objects are cast to the argument types of that call.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchCallable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kind 0 runs CallableRunner.runWith, 1 runs ClassLoaderBinder.bind, 2 runs
        // ConstructorFinder.find, and any other value runs MethodFinder.find. Objects that do not
        // match the chosen kind throw ClassCastException.
        switch (kind) {
            case 0:
                return CallableRunner.runWith((CallableRunner)first, (Callable)second, (RunnerConfig.Options)third);
            case 1:
                return ClassLoaderBinder.bind((ClassLoaderBinder)first, (Class)second, (ClassLoader)third);
            case 2:
                return ConstructorFinder.find((ConstructorFinder)first, (Class)second, (Class[])third);
            default:
                return MethodFinder.find((Class)first, (String)second, (Class[])third);
        }
    }
}
