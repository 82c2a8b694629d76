/*
 * Koin definition lambda that builds a NotificationAccountsViewModel. It resolves a
 * NotificationsConfiguration, a PaymentFlowProvider and a PaymentFormProvider from the scope
 * captured at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationsViewModelFactory extends Lambda implements Function2 {
    final Scope $this_viewModel;

    public NotificationsViewModelFactory(Scope scope) {
        // super(2) records an arity of two, matching Function2.
        super(2);
        this.$this_viewModel = scope;
    }

    @NotNull
    public final NotificationAccountsViewModel createViewModel(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        // The receiver and parameters are only checked non-null; each dependency is resolved from
        // the captured scope, not from the receiver.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask 8 leaves the fourth constructor argument at its default value.
        return new NotificationAccountsViewModel((NotificationsConfiguration) this.$this_viewModel.get(Reflection.getOrCreateKotlinClass(NotificationsConfiguration.class), null, null), (PaymentFlowProvider) this.$this_viewModel.get(Reflection.getOrCreateKotlinClass(PaymentFlowProvider.class), null, null), (PaymentFormProvider) this.$this_viewModel.get(Reflection.getOrCreateKotlinClass(PaymentFormProvider.class), null, null), null, 8, null);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Casts throw ClassCastException unless the arguments are a Scope and
        // DefinitionParameters.
        return createViewModel((Scope) receiver, (DefinitionParameters) parameters);
    }
}
