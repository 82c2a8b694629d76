/*
 * Folds one element into a CallRecorder. An element of type csh is put into the recorder together
 * with the result of its B method applied to the recorder's target, and any other element is
 * ignored. The same recorder is returned after being changed in place.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class EventReducer extends Lambda implements Function2 {
    /**
     * Holds no fields, so this one shared instance can serve every call.
     */
    public static final EventReducer instance = new EventReducer();

    public EventReducer() {
        super(2);
    }

    @NotNull
    public final CallRecorder reduce(@NotNull CallRecorder callRecorder, @NotNull ss4.a element) {
        if (element instanceof csh) {
            callRecorder.put((csh) element, ((csh) element).B(callRecorder.target));
        }
        return callRecorder;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unchecked casts: arguments of other types raise ClassCastException.
        return reduce((CallRecorder) obj, (ss4.a) obj2);
    }
}
