/*
 * Singleton Executor that runs each command synchronously on the caller's thread.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;

public enum DirectExecutor2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
