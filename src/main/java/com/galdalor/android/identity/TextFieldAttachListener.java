/*
 * On attach it calls the static e of the class named g, and on detach its f. Each call passes the
 * instance captured at construction; the View argument is not forwarded.
 */
package com.galdalor.android.identity;

import android.view.View;

/**
 * Forwards view attach and detach events to the text field delegate.
 */
public final class TextFieldAttachListener implements View.OnAttachStateChangeListener {

    public TextFieldAttachListener(com.google.android.material.textfield.g delegate) {

        this.textInputDelegate = delegate;
    }

    @Override
    public void onViewAttachedToWindow(View view) {

        com.google.android.material.textfield.g.e(this.textInputDelegate);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {

        com.google.android.material.textfield.g.f(this.textInputDelegate);
    }

    final com.google.android.material.textfield.g textInputDelegate;
}
