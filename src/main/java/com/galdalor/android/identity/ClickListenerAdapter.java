/*
 * Adapts a generic click callback to a handler that receives only the clicked View.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickListenerAdapter implements ClickListener {
    private final ClickListenerAdapter.ViewClickHandler listener;

    public ClickListenerAdapter(ClickListenerAdapter.ViewClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleClick(Object item, ClickListener.ClickEvent event) {
        // Events without a view are dropped, so the handler is never called with null.
        if (event.getView() != null) {
            this.listener.onViewClicked(event.getView());
        }
        // Returns false whether or not the view was forwarded.
        return false;
    }

    public interface ViewClickHandler {
        void onViewClicked(View view);
    }
}
