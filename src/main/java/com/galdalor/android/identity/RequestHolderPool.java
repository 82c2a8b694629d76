/*
 * Fixed ring of preload request holders, all created up front by calling the factory size times
 * and handed out in round-robin order. nextHolder takes the head of the deque, puts it back at the
 * tail and clears it before returning it. A holder therefore comes back after size further calls,
 * with any earlier request cleared.
 */
package com.galdalor.android.identity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class RequestHolderPool {
    private final ArrayDeque<PreloadRequestHolder> requestHolders;

    public RequestHolderPool(int size, @NotNull Function0 requestHolderFactory) {
        Intrinsics.checkNotNullParameter(requestHolderFactory, "requestHolderFactory");
        Iterable indices = CollectionsKt.until(0, size);
        Collection holders = new ArrayList<>(IterableUtilsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            holders.add((PreloadRequestHolder) requestHolderFactory.invoke());
        }
        this.requestHolders = new ArrayDeque<>(holders);
    }

    public final void clearAll() {
        Iterator<PreloadRequestHolder> it = this.requestHolders.iterator();
        while (it.hasNext()) {
            it.next().clear();
        }
    }

    @NotNull
    public final PreloadRequestHolder nextHolder() {
        // With size zero or less the deque is empty, so poll returns null and offer then throws
        // NullPointerException.
        PreloadRequestHolder result = this.requestHolders.poll();
        this.requestHolders.offer(result);
        result.clear();
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return result;
    }
}
