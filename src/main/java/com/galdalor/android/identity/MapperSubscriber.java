/*
 * Handles values from one of two sources joined through a shared ZipOperator.ZipState. Each value
 * opens a new window: a broadcast subject, wrapped in a SerializedObserver and stored in the
 * state's map under the next index. The value is passed to zipSubscriber.onNext to get an
 * observable, whose items an IndexedSubscriber reports under that index. It is also passed to
 * zipSubscriber.onCompleted together with the window, and the result is sent downstream. Items
 * already held in pendingItems are then replayed into the new window.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

public final class MapperSubscriber extends BaseSubscriber {
    final ZipOperator.ZipState outer;

    public MapperSubscriber(ZipOperator.ZipState zipState) {
        this.outer = zipState;
    }

    @Override
    public void onSuccess(Object t) {

        try {
            BroadcastSubject inner = BroadcastSubject.create();
            Observer rs = new SerializedObserver(inner);

            int index;
            synchronized (this.outer) {
                index = this.outer.pendingCount++;
                this.outer.getMap().put(index, rs);
            }
            Observable va = Observable.fromOnSubscribe(new ZipOperator.MergeSubscriber(inner, this.outer.cancel));

            Observable vb = (Observable) this.outer.zipSubscriber.onNext.call(t);

            IndexedSubscriber io = new IndexedSubscriber(outer, index);
            this.outer.group.add(io);
            vb.subscribe(io);

            Object r = this.outer.zipSubscriber.onCompleted.call(t, va);

            ArrayList<Object> localQ;

            // The pending items are copied under the lock but replayed after it is released, so
            // rs.onSuccess never runs while outer is held.
            synchronized (this.outer) {
                localQ = new ArrayList<Object>(this.outer.pendingItems.values());
            }

            this.outer.subscriber.onSuccess(r);

            for (Object o : localQ) {
                rs.onSuccess(o);
            }

        } catch (Throwable err) {
            ErrorReporter.throwOrReport(err, this);
        }
    }

    @Override
    public void onComplete() {
        ArrayList toRelease = null;

        synchronized (outer) {
            outer.sourceOneDone = true;

            // If the other source has already completed, the windows are taken and the map and
            // pending items cleared under the lock, then released after it. Otherwise releaseItems
            // receives null.
            if (outer.sourceTwoDone) {
                toRelease = new ArrayList<>(outer.getMap().values());
                outer.getMap().clear();
                outer.pendingItems.clear();
            }
        }
        outer.releaseItems(toRelease);
    }

    @Override
    public void onError(Throwable e) {
        outer.onErrorAll(e);
    }
}
