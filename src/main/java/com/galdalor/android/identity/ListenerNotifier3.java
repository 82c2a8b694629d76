/*
 * A template for delivering one event to every RunListener. Subclasses implement dispatchTo, and
 * dispatchAll calls it for each listener in list order, collecting the listeners that succeeded
 * and the failures. It then hands both lists to the RunNotifier through its static helper b.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;

public abstract class ListenerNotifier3 {
    private final List<RunListener> fListeners;
    final RunNotifier notifier;

    public abstract void dispatchTo(RunListener runListener) throws Exception;

    public ListenerNotifier3(RunNotifier notifier, List<RunListener> listeners) {
        this.notifier = notifier;
        this.fListeners = listeners;
    }

    /**
     * Takes its listener list from the notifier through RunNotifier.a.
     */
    public ListenerNotifier3(RunNotifier notifier) {
        this(notifier, RunNotifier.a(notifier));
    }

    public void dispatchAll() {
        List<RunListener> list = this.fListeners;
        int size = list.size();
        // Both lists are sized to the listener count, the most either can hold.
        ArrayList arrayList = new ArrayList(size);
        ArrayList arrayList2 = new ArrayList(size);
        Iterator<RunListener> it = list.iterator();
        while (it.hasNext()) {
            RunListener next = it.next();
            // An exception from one listener is recorded as an ErrorInfo tagged TEST_MECHANISM and
            // does not stop delivery to the rest. Only Exception is caught, so an Error propagates
            // and skips the final report.
            try {
                dispatchTo(next);
                arrayList.add(next);
            } catch (Exception e) {
                arrayList2.add(new ErrorInfo(ErrorHandler.TEST_MECHANISM, e));
            }
        }
        RunNotifier.b(this.notifier, arrayList, arrayList2);
    }
}
