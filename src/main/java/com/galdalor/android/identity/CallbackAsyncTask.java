/*
 * AsyncTask wrapper that runs inBackground off the main thread and hands its result, which may be
 * null, to onTaskDone when the task finishes; start launches it with no parameters, optionally on
 * a given executor.
 */
package com.galdalor.android.identity;

import android.os.AsyncTask;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class CallbackAsyncTask extends AsyncTask {
    public abstract void onTaskDone(Object result);

    @Nullable
    public abstract Object inBackground();

    @Override
    public Object doInBackground(Object[] params) {
        return doInBackground((Void[]) params);
    }

    public Object doInBackground(Void... voidArr) {
        return inBackground();
    }

    public final void start() {
        execute(new Void[0]);
    }

    public final void start(Executor executor) {
        executeOnExecutor(executor, new Void[0]);
    }

    @Override
    public void onPostExecute(Object result) {
        onTaskDone(result);
        super.onPostExecute(result);
    }
}
