/*
 * A one-argument function bound to a BaseMessageListFragment that passes each ListItemWrapper it
 * receives to the fragment's static peekSendMessage, for places that expect a Kotlin Function1
 * callback.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventDispatchAction extends Lambda implements Function1 {
    final BaseMessageListFragment fragment;

    public EventDispatchAction(BaseMessageListFragment baseMessageListFragment) {
        super(1);
        this.fragment = baseMessageListFragment;
    }

    public final void dispatchEvent(@NotNull ListItemWrapper listItemWrapper) {
        // A null item fails here with an exception that names the parameter "it", before the
        // fragment is called.
        Intrinsics.checkNotNullParameter(listItemWrapper, "it");
        BaseMessageListFragment.peekSendMessage(this.fragment, listItemWrapper);
    }

    @Override
    public Object invoke(Object o) {
        dispatchEvent((ListItemWrapper) o);
        return Unit.INSTANCE;
    }
}
