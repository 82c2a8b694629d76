/*
 * One-argument lambda that, when applied to a PagingRequest.Builder, sets the builder's page
 * loader to the PageLoader captured at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsPageRequestConfigurator2 extends Lambda implements Function1 {

    final PageLoader contactsSource;

    public ContactsPageRequestConfigurator2(PageLoader pageLoader) {
        super(1);
        this.contactsSource = pageLoader;
    }

    public final void configure(PagingRequest.@NotNull Builder builder) {
        // A null builder fails here, before the loader is set.
        Intrinsics.checkNotNullParameter(builder, "$this$ContactsPageRequestParameters");
        builder.setPageLoader(this.contactsSource);
    }

    @Override
    public Object invoke(Object builder) {
        // The raw argument must be a PagingRequest.Builder, or this cast throws
        // ClassCastException.
        configure((PagingRequest.Builder) builder);
        return Unit.INSTANCE;
    }
}
