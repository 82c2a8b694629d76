/*
 * VoidAction that runs execute on the captured presenter each time call is invoked.
 */
package com.galdalor.android.identity;

public final class PresenterCallAction implements VoidAction {
    final PresenterHost.Presenter presenter;

    public PresenterCallAction(PresenterHost.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.execute();
    }
}
