/*
 * Callback run with a loaded list of DraftInfo that ignores the list's contents and, when the
 * fragment holds a pending scroll position other than -1, scrolls the fragment's list controller
 * to that position.
 */
package com.galdalor.android.identity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListLoadedCallback extends Lambda implements Function1 {

    final BaseMessageListFragment presenter;

    public ListLoadedCallback(BaseMessageListFragment fragment) {
        super(1);
        this.presenter = fragment;
    }

    public final void onListLoaded(List<DraftInfo> list) {
        if (BaseMessageListFragment.peekPendingScrollPosition(this.presenter) != -1) {
            this.presenter.getListController().scrollToPosition(BaseMessageListFragment.peekPendingScrollPosition(this.presenter));
        }
    }

    /**
     * Kotlin entry point: casts the argument to List, so any other type throws ClassCastException,
     * then returns Unit.
     */
    public Object invoke(Object obj) {
        onListLoaded((List) obj);
        return Unit.INSTANCE;
    }
}
