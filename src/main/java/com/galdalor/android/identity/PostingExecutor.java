package com.galdalor.android.identity;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    @Override
    public void execute(@NonNull Runnable command) {
        // Nothing runs inline. The command is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(command);
    }
}
