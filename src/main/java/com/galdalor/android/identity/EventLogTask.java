package com.galdalor.android.identity;

import com.android.volley.Request;

/**
 * Records a Volley log marker and then closes the request's event log.
 */
public final class EventLogTask implements Runnable {
    final Request request;
    final String tag;
    final long threadId;

    public EventLogTask(Request request, String tag, long threadId) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        // The marker is added before finish, so it appears in the final log.
        request.mEventLog.add(tag, threadId);
        request.mEventLog.finish(request.toString());
    }
}
