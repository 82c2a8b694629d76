/*
 * Client that queues IPC requests, each tagged with an increasing id, and returns a task that
 * completes with the request. getInstance lazily builds one shared instance backed by a
 * single-thread scheduled executor. nextMessageId and enqueue synchronise on the instance,
 * guarding the id counter and the current LogSink batch. The static accessors expose the client's
 * application context and executor.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class MessengerIpcClient {

    private final Context context;

    private final ScheduledExecutorService executor;

    @GuardedBy(value = "this")
    private LogSink requestQueue = new LogSink(this, null);

    /** Id for the next outgoing message. */
    @GuardedBy(value = "this")
    private int nextId = 1;

   @Nullable
   @GuardedBy(value = "MessengerIpcClient.class")
   private static MessengerIpcClient instance;

   @VisibleForTesting
   public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
       this.executor = executor;
       // Keeps the application context rather than the caller's, so the long-lived shared instance
       // does not hold a shorter-lived context.
       this.context = context.getApplicationContext();
   }

    /**
     * Locks on the class, matching instance's guard. Initializer.init runs just once, before the
     * first instance is built; later calls ignore their context argument.
     */
    public synchronized static MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            Initializer.init();
            // One pool thread, wrapped so callers of getExecutor cannot reconfigure the pool.
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(
                Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient")))
            );
        }

        return MessengerIpcClient.instance;
    }

    public final ResultTask sendMessage(int what, Bundle bundle) {
        // The id is taken in a separate synchronized call before enqueue, so under concurrency ids
        // follow the order of nextMessageId calls, not the order in which requests are queued.
        return enqueue(new OneWayRequest(nextMessageId(), 2, bundle));
    }

    public final ResultTask sendMessageWithReply(int what, Bundle bundle) {
        return enqueue(new RequestWithReply(nextMessageId(), 1, bundle));
    }

    private final synchronized int nextMessageId() {
        return nextId++;
    }

    private final synchronized <T> ResultTask enqueue(IpcRequest request) {
        // Level 3 is Log.DEBUG; the check avoids building the message when debug logging is off.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String requestString = String.valueOf(request);
            // The extra 9 is the length of "Queueing ".
            Log.d("MessengerIpcClient", new StringBuilder(requestString.length() + 9).append("Queueing ").append(requestString).toString());
        }

        LogSink logSink = requestQueue;
        // If the current sink refuses the request, a fresh sink takes it; that second add's result
        // is not checked.
        if (!logSink.add(request)) {
            requestQueue = new LogSink(this, null);
            requestQueue.add(request);
        }

        // The caller gets the task of the request's own completion source.
        return request.completionSource.getTask();
    }

    public static Context getContext(MessengerIpcClient $this) {
        return $this.context;
    }

    public static ScheduledExecutorService getExecutor(MessengerIpcClient $this) {
        return $this.executor;
    }
}
