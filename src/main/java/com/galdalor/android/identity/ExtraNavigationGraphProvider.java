/*
 * Builds the list adapter for a message list fragment. The result is a DelegatingListAdapter with
 * delegates for header, footer, message, loading and error items, plus an initializer bound to the
 * same fragment.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraNavigationGraphProvider extends Lambda implements Function0 {
    final BaseMessageListFragment this$0;

    public ExtraNavigationGraphProvider(BaseMessageListFragment baseMessageListFragment) {
        super(0);
        this.this$0 = baseMessageListFragment;
    }

    @Override
    @NotNull
    public final DelegatingListAdapter invoke() {
        // Message items receive the fragment's list configuration and two action objects bound to
        // the fragment. The delegates reach the adapter in the order listed here.
        return new DelegatingListAdapter(CollectionsKt.listOf(new ItemDelegate[]{MessageItemDelegates.headerDelegate(), MessageItemDelegates.footerDelegate(),
                MessageItemDelegates.messageDelegate(BaseMessageListFragment.getListConfiguration(this.this$0),
                        new MessageItemPrimaryAction(this.this$0), new MessageItemSecondaryAction(this.this$0)),
                CommonItemDelegates.loadingDelegate(), CommonItemDelegates.errorDelegate()}),
                new MessageListAdapterInit(this.this$0));
    }
}
