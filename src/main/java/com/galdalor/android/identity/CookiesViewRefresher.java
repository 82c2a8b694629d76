/*
 * Zero-argument function holding a cookies view; each invocation passes that view to
 * UCCookiesView.i and then returns Unit.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.cookie.UCCookiesView;

public final class CookiesViewRefresher extends Lambda implements Function0 {
    final UCCookiesView view;

    public CookiesViewRefresher(UCCookiesView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        this.refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        UCCookiesView.i(view);
    }
}
