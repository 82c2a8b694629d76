/*
 * Function that creates a new ExternalAccountView for a given Context. The single shared INSTANCE
 * acts as a view factory, for example for the accounts adapter built in BalanceWidgetFactory.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.payments.form.view.AbstractAccountView;
import com.galdalor.android.retail.journey.payments.form.view.ExternalAccountView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalAccountViewFactory extends Lambda implements Function1 {
    public static final ExternalAccountViewFactory INSTANCE = new ExternalAccountViewFactory();

    public ExternalAccountViewFactory() {
        super(1);
    }

    @NotNull
    public final AbstractAccountView createView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Passes no attribute set and a zero default style attribute, as when a view is created in
        // code.
        return new ExternalAccountView(context, null, 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Context fails the cast.
        return createView((Context) obj);
    }
}
