/*
 * Keeps one executor, created when the class loads with a NamedThreadFactory2 named GAC_Transform
 * and the value 1; getExecutor always returns that instance.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ExecutorService;

public abstract class TransformExecutors {

    private static final ExecutorService executor =
            ExecutorBuilder.getInstance().createExecutor(
                    new NamedThreadFactory2("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
