/*
 * Configuration block for a PostUserContext request builder. It builds a user-context body from
 * the DataRequest through UserContextPostConfigurer and passes the result to the builder's c
 * method.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.accesscontrolclient3.api.UserContextApiParams;
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UserContextPostKt;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserContextConfigurer extends Lambda implements Function1 {
    final DataRequest request;

    public UserContextConfigurer(DataRequest dataRequest) {
        super(1);
        this.request = dataRequest;
    }

    public final void configure(@NotNull UserContextApiParams.PostUserContext.Builder builder) {
        // A null builder fails here before anything is built; the name in the error is the Kotlin
        // receiver name.
        Intrinsics.checkNotNullParameter(builder, "$this$PostUserContext");
        // A new UserContextPostConfigurer is made on each call, so configuring several builders
        // never shares configurer state.
        builder.c(UserContextPostKt.a(new UserContextPostConfigurer(this.request)));
    }

    @Override
    public Object invoke(Object object) {
        // The unchecked cast throws ClassCastException for any other argument type, and Unit is
        // returned to satisfy Function1.
        this.configure((UserContextApiParams.PostUserContext.Builder) object);
        return Unit.INSTANCE;
    }
}
