package com.android.volley;

/**
 * Matches requests whose tag is the given object.
 */
public final class d implements RequestQueue.RequestFilter {
    public d(RequestQueue queue, Object tag) {
        this.b = queue;
        this.a = tag;
    }
    final RequestQueue b;
    final Object a;
    @Override
    public boolean apply(Request request) {
        // Compares by reference, so a distinct tag object that is equal by equals() does not
        // match.
        return request.getTag() == a;
    }
}
