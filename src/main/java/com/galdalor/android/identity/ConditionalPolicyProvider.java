/*
 * Supplies the statements quick action button configuration from the transactions settings of the
 * journey configuration, or null when those settings mark the statement as hidden.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the quick action button configuration, or none when the statement is hidden.
 */
public final class ConditionalPolicyProvider implements QuickActionButtonConfigurationProvider {

	@NotNull
	public static final ConditionalPolicyProvider instance = new ConditionalPolicyProvider();

	/**
	 * The constructor is private, so the public instance field holds the only instance.
	 */
	private ConditionalPolicyProvider() {}

	@Override
	@Nullable
	public QuickActionButtonConfiguration provideFeature(@NotNull QuickActionButtonConfigurationProviderParams params) {
		Intrinsics.checkNotNullParameter(params, "params");
		QuickActionButtons statementDetails = params.getJourneyConfiguration().getTransactions().getQuickActionButtons();
		// The same QuickActionButtons object is handed to the StatementsButtonConfigurer that
		// builds the returned configuration.
		return statementDetails.isStatementHidden() ? null : QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new StatementsButtonConfigurer(statementDetails));
	}
}
