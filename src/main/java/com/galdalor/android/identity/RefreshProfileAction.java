/*
 * A no-argument function that asks an UpcomingPaymentBaseFragment to load more items through the
 * static loadMoreFromScroll, then returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshProfileAction extends Lambda implements Function0 {
    /**
     * Despite its name, this field holds the fragment itself, which is passed to
     * loadMoreFromScroll on each call.
     */
    final UpcomingPaymentBaseFragment viewModel;

    public RefreshProfileAction(UpcomingPaymentBaseFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.loadMore();
        return Unit.INSTANCE;
    }

    public final void loadMore() {
        UpcomingPaymentBaseFragment.loadMoreFromScroll(viewModel);
    }
}
