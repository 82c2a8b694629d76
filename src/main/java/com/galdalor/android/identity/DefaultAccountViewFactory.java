/*
 * Single shared one-argument function that turns an Android Context into a new InternalAccountView
 * each time it is invoked. An accounts adapter receives it as its account view factory.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.payments.form.view.AbstractAccountView;
import com.galdalor.android.retail.journey.payments.form.view.InternalAccountView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultAccountViewFactory extends Lambda implements Function1 {
    public static final DefaultAccountViewFactory INSTANCE = new DefaultAccountViewFactory();

    public DefaultAccountViewFactory() {
        super(1);
    }

    @NotNull
    public final AbstractAccountView invoke(@NotNull Context ctx) {
        // Throws if ctx is null, before any view is created.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return new InternalAccountView(ctx, null, 0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; an argument that is not a Context fails the cast with a
        // ClassCastException.
        return invoke((Context) o);
    }
}
