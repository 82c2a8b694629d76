/*
 * BackpressureSubscriber2 variant built around a BaseSubscriber whose onNoDemand hook does
 * nothing.
 */
package com.galdalor.android.identity;

public final class SessionException extends BackpressureSubscriber2 {
    private static final long serialVersionUID = 8360058422307496563L;

    public SessionException(BaseSubscriber baseSubscriber) {
        super(baseSubscriber);
    }

    @Override
    public void onNoDemand() {
    }
}
