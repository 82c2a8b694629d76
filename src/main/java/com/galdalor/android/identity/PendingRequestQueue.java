/*
 * Keeps pending requests keyed by id and turns them into a JSON array string. Each QueuedRequest
 * is built with chained setters and converted to a five-element JSON array when it is added.
 * toJson joins all stored arrays into one outer array.
 */
package com.galdalor.android.identity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public final class PendingRequestQueue {
    /**
     * Because entries are keyed by id, adding a request whose id is already present replaces the
     * earlier entry.
     */
    private Map<String, JSONArray> requests = new HashMap();

    public static final class QueuedRequest {
        private String tag;
        private Integer priority;
        private Integer retryCount;
        private String body;
        private final String id;

        public QueuedRequest(String id) {
            this.id = id;
        }

        public static String idOf(QueuedRequest request) {
            return request.id;
        }

        public QueuedRequest setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public String getTag() {
            return this.tag;
        }

        public String getBody() {
            return this.body;
        }

        public Integer getPriority() {
            return this.priority;
        }

        public Integer getRetryCount() {
            return this.retryCount;
        }

        public String getId() {
            return this.id;
        }

        public QueuedRequest setBody(String inBody) {
            this.body = inBody;
            return this;
        }

        public QueuedRequest setPriority(int inPriority) {
            this.priority = Integer.valueOf(inPriority);
            return this;
        }

        public QueuedRequest setRetryCount(int inRetryCount) {
            this.retryCount = Integer.valueOf(inRetryCount);
            return this;
        }

        /**
         * Element order is id, body, tag, formatted priority, retry count. Missing values become
         * empty strings, priority 0 and retry count 1. Example: a request with only an id gives
         * [id, "", "", formatCents(0), 1].
         */
        public JSONArray toJsonArray() {
            JSONArray entry = new JSONArray();
            entry.put(this.id);
            entry.put(this.body != null ? this.body : "");
            entry.put(this.tag != null ? this.tag : "");
            entry.put(CentsFormatter.formatCents(this.priority != null ? this.priority : 0));
            entry.put(this.retryCount != null ? this.retryCount.intValue() : 1);
            return entry;
        }
    }

    public void add(QueuedRequest request) {
        // The array is built at this point, so setters called later on the same request do not
        // change the stored entry.
        this.requests.put(QueuedRequest.idOf(request), request.toJsonArray());
    }

    public void remove(QueuedRequest request) {
        this.requests.remove(QueuedRequest.idOf(request));
    }

    public void clear() {
        this.requests.clear();
    }

    public void removeById(String id) {
        // Removing an id that is not present does nothing.
        this.requests.remove(id);
    }

    public String toJson() {
        JSONArray queuedRequests = new JSONArray();
        // Entries come out in HashMap iteration order, not in the order they were added.
        Iterator<JSONArray> iterator = this.requests.values().iterator();
        while (iterator.hasNext()) {
            queuedRequests.put(iterator.next());
        }
        return queuedRequests.toString();
    }
}
