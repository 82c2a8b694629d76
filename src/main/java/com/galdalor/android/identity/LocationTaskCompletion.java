/*
 * A continuation that copies a location task's outcome into the held TaskCompletionSource. It
 * returns that source's task, so the next step in the chain sees the copied result or failure.
 */
package com.galdalor.android.identity;

import android.location.Location;

public final class LocationTaskCompletion implements ContinuationCallback {
    private final TaskCompletionSource taskSource;

    public LocationTaskCompletion(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final Object then(Task2 task2) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (task2.isSuccessful()) {
            // On success the result is cast to Location before it is set.
            taskCompletionSource.setResult((Location) task2.getResult());
        } else {
            Exception exception = task2.getException();
            // A failed task that reports no exception sets nothing, so the returned task is left
            // incomplete.
            if (exception != null) {
                taskCompletionSource.setException(exception);
            }
        }
        return taskCompletionSource.getTask();
    }
}
