/*
 * A one-argument lambda that passes each Boolean it receives to the fragment's messages adapter as
 * the selection mode.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanStateObserver extends Lambda implements Function1 {


    public BooleanStateObserver(final BaseMessageListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    final BaseMessageListFragment fragment;

    public final void onChanged(Boolean it) {
        // The adapter is fetched from the fragment on every call rather than stored in this
        // lambda.
        DelegatingListAdapter adapter = BaseMessageListFragment.peekMessagesAdapter(this.fragment);
        // A null value throws here, after the adapter lookup but before setSelectionMode runs.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        adapter.setSelectionMode(it);
    }

    @Override
    public Object invoke(Object p1) {
        onChanged((Boolean) p1);
        return Unit.INSTANCE;
    }
}
