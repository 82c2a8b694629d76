/*
 * Defers reading text until it is invoked. Each call looks up the owner's repository through
 * ParentLoanSummaryStateMapper.repositoryOf and returns its current getText() value, which may be
 * null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextSupplier3 extends Lambda implements Function0 {
	final ParentLoanSummaryStateMapper owner;

	public DeferredTextSupplier3(ParentLoanSummaryStateMapper owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	@Nullable
	public final DeferredText invoke() {
		return ParentLoanSummaryStateMapper.repositoryOf(this.owner).getText();
	}
}
