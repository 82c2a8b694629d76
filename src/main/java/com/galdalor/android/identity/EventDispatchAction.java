package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * One-argument callback that passes a list item to the fragment's message handler and returns the
 * unit value.
 */
public final class EventDispatchAction extends LambdaBase implements SingleArgBlock {
    final BaseMessageListFragment fragment;

    public EventDispatchAction(BaseMessageListFragment baseMessageListFragment) {
        super(1);
        this.fragment = baseMessageListFragment;
    }

    public final void dispatchEvent(@NotNull ListItemWrapper listItemWrapper) {
        RuntimeChecks.checkNotNullParameter(listItemWrapper, "it");
        BaseMessageListFragment.peekSendMessage(this.fragment, listItemWrapper);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a ListItemWrapper or the cast throws.
        dispatchEvent((ListItemWrapper) o);
        return UnitValue.INSTANCE;
    }
}
