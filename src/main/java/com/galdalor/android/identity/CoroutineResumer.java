/*
 * Holds the suspended state of ContactsViewModel.loadNextPage between resumptions. The saved-state
 * fields and label carry progress across suspension points, and each resume re-enters loadNextPage
 * with this object as its continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class CoroutineResumer extends ContinuationImpl {

	Object savedState1;
	Object savedState2;
	Object savedState3;
	Object result;
	int label;
	final ContactsViewModel owner;

	public CoroutineResumer(ContactsViewModel owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object $result) {
		this.result = $result;
		// ORing in Integer.MIN_VALUE sets only the top bit of label and leaves the lower bits
		// unchanged.
		this.label |= Integer.MIN_VALUE;
		return ContactsViewModel.loadNextPage(this.owner, this);
	}
}
