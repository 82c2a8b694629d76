package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    @Override
    public void execute(@NonNull Runnable command) {
        // Nothing runs inline. The command is handed to PostingUtils.post.
        PostingUtils.post(command);
    }
}
