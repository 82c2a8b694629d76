/*
 * Builds one runnable by wrapping a base runnable in a sequence of stages, then runs that composed
 * chain whenever it is run. The constructor folds the stages over the base once, each StageFactory
 * receiving the runnable built so far plus the shared error handler, so the stage iterated last
 * ends up outermost.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class ChainedMiddleware extends FailableRunnable {
    private final FailableRunnable wrapped;

    public ChainedMiddleware(FailableRunnable base, Iterable<StageFactory> stages, ErrorHandler errorHandler) {
        this.wrapped = wrapAll(base, stages, errorHandler);
    }

    private static FailableRunnable wrapAll(FailableRunnable base, Iterable<StageFactory> stages, ErrorHandler errorHandler) {
        FailableRunnable current = base;

        StageFactory stage;
        // The update clause runs after each body, so with no stages the base is returned
        // unchanged, and with stages A then B the result is B wrapping A wrapping base.
        for(Iterator<StageFactory> iterator = stages.iterator(); iterator.hasNext(); current = stage.apply(current, errorHandler)) {
            stage = iterator.next();
        }

        return current;
    }

    @Override
    public void run() throws Throwable {
        this.wrapped.run();
    }
}
