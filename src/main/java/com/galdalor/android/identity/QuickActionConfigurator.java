/*
 * A Function1 that fills a QuickActionButtonConfiguration.Builder with a statements title
 * resource, a document icon and a StatementsButtonAction built from the stored RetailAction.
 * invoke casts its argument to that builder, so an argument of any other type throws
 * ClassCastException, and it returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the statements quick action button
 */
public final class QuickActionConfigurator extends Lambda implements Function1 {

	final RetailAction retailAction;

	public QuickActionConfigurator(final RetailAction retailAction) {
		super(1);
		this.retailAction = retailAction;
	}

	public final void configure(@NotNull final QuickActionButtonConfiguration.Builder $this$QuickActionButtonConfiguration) {
		Intrinsics.checkNotNullParameter($this$QuickActionButtonConfiguration, "$this$QuickActionButtonConfiguration");
		final DeferredText.Resource title = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_statementsButton);
		$this$QuickActionButtonConfiguration.setTitle(title);
		final IconResource.Resource icon = new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_document);
		$this$QuickActionButtonConfiguration.setIcon(icon);
		// Every call wraps the same stored RetailAction, so all buttons configured by this
		// instance share it.
		$this$QuickActionButtonConfiguration.setAction(new StatementsButtonAction(retailAction));
	}

	@Override
	public Object invoke(Object o) {
		// The cast comes before any setter runs, so a wrong argument leaves nothing half
		// configured.
		configure((QuickActionButtonConfiguration.Builder) o);
		return Unit.INSTANCE;
	}
}
