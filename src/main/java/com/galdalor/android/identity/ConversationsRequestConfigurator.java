/*
 * Fills a GetConversationsRequestBuilder from a MessageListViewModel2. Mailbox type, page and page
 * size come from that view model instance, while order field and direction are static defaults.
 * Values are read when invoke runs, so the request reflects the view model's current page at build
 * time.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationsRequestConfigurator extends Lambda implements Function1 {
	final MessageListViewModel2 parent;

	public ConversationsRequestConfigurator(MessageListViewModel2 parent) {
		super(1);
		this.parent = parent;
	}

	public final void configure(@NotNull GetConversationsRequestBuilder $this$GetConversationsRequest) {
		Intrinsics.checkNotNullParameter($this$GetConversationsRequest, "$this$GetConversationsRequest");
		$this$GetConversationsRequest.setMailboxType(MessageListViewModel2.getMailboxType(this.parent));
		$this$GetConversationsRequest.setPage(MessageListViewModel2.getCurrentPage(this.parent));
		$this$GetConversationsRequest.setSize(MessageListViewModel2.getPageSize(this.parent));
		// Order field and direction come from static defaults, so every request sorts the same way
		// whatever the view model's state.
		$this$GetConversationsRequest.setOrderBy(MessageListViewModel2.getDefaultOrderBy());
		$this$GetConversationsRequest.setDirection(MessageListViewModel2.getDefaultDirection());
	}

	@Override
	public Object invoke(Object p1) {
		this.configure((GetConversationsRequestBuilder) p1);
		return Unit.INSTANCE;
	}
}
