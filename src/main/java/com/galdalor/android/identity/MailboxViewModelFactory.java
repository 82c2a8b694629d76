/*
 * Koin definition function that builds a MessageListViewModel2 for a mailbox type. invoke casts
 * its two arguments to Scope and DefinitionParameters. The mailbox type comes from the first
 * parameter, while the request service is resolved from the scope captured at construction rather
 * than the one passed in.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.engagementchannels.messages.dto.MailboxType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MailboxViewModelFactory extends Lambda implements Function2 {
    final Scope koin;

    public MailboxViewModelFactory(Scope scope2) {
        super(2);
        this.koin = scope2;
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createMailboxViewModel((Scope) obj, (DefinitionParameters) obj2);
    }

    @NotNull
    public final MessageListViewModel2 createMailboxViewModel(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The value is cast to MailboxType, so a first parameter of any other type fails with
        // ClassCastException.
        MailboxType mailboxType = (MailboxType) StringBuilders.firstParameter(scope2, "$this$viewModel", parametersHolder, "<name for destructuring parameter 0>");
        return new MessageListViewModel2((SuspendRequestService) this.koin.get(Reflection.getOrCreateKotlinClass(SuspendRequestService.class), null, null), mailboxType, null, 0, 0, 28, null);
    }
}
