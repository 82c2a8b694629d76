/*
 * Passes a consumed value to one of two handler methods, chosen by an integer fixed at
 * construction: 0 treats the value as a map entry, and any other number treats it as a stream.
 */
package com.galdalor.android.identity;

import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

public final class DispatchingConsumer implements Consumer {
    public final int classId;
    public final EntryStreamHandler target;

    public DispatchingConsumer(EntryStreamHandler handler, int i) {
        this.classId = i;
        this.target = handler;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.classId;
        EntryStreamHandler handler = this.target;
        // The cast follows the branch, so a value of the other kind throws ClassCastException.
        switch (i) {
            case 0:
                EntryStreamHandler.handleEntry(handler, (Map.Entry) obj);
                return;
            default:
                EntryStreamHandler.handleStream(handler, (Stream) obj);
                return;
        }
    }
}
