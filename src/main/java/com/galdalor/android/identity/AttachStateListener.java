/*
 * Forwards view attach and detach events to the owner's onAttached and onDetached; the View
 * argument is not passed on.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener
{
    final ImageTarget2 owner;
    
    public AttachStateListener(final ImageTarget2 owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onViewAttachedToWindow(final View view) {
        this.owner.onAttached();
    }
    
    @Override
    public void onViewDetachedFromWindow(final View view) {
        this.owner.onDetached();
    }
}
