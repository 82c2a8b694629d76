package com.galdalor.android.identity;

// A wrapper to log uncaught exceptions from the task executors.
public final class LoggingRunnable implements Runnable {
    private final Runnable mRunnable;

    public LoggingRunnable(Runnable r) {
        mRunnable = r;
    }

    @Override
    public void run() {
        try {
            // Only Exception is caught, so Errors still propagate. After logging, the thread
            // carries on.
            mRunnable.run();
        } catch (Exception e) {
            LogUtil.logError("Executor", "Background execution failure.", e);
        }
    }
}
