package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Configures the statements quick action button
 */
public final class QuickActionConfigurator extends Lambda implements Function1 {

	final RetailAction retailAction;

	public QuickActionConfigurator(final RetailAction retailAction) {
		super(1);
		this.retailAction = retailAction;
	}

	/**
	 * Sets the title, icon and action. Every call creates a new StatementsButtonAction over the
	 * same retailAction.
	 */
	public final void configure(@NotNull final QuickActionButtonConfiguration.Builder $this$QuickActionButtonConfiguration) {
		Intrinsics.p($this$QuickActionButtonConfiguration, "$this$QuickActionButtonConfiguration");
		final DeferredText.Resource title = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_statementsButton, null, 2, null);
		$this$QuickActionButtonConfiguration.setTitle(title);
		final IconResource.ResourceIcon icon = new IconResource.ResourceIcon(com.galdalor.android.retail.app.common.R.drawable.ic_document, false, null, 6, null);
		$this$QuickActionButtonConfiguration.setIcon(icon);
		$this$QuickActionButtonConfiguration.setAction(new StatementsButtonAction(retailAction));
	}

	@Override
	public Object invoke(Object o) {
		// Any argument that is not a Builder throws ClassCastException.
		configure((QuickActionButtonConfiguration.Builder) o);
		return Unit.INSTANCE;
	}
}
