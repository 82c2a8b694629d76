package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.dto.MailboxType;

import org.jetbrains.annotations.NotNull;

public final class MailboxViewModelFactory extends LambdaBase implements BinaryFunction {
    final Scope2 koin;

    public MailboxViewModelFactory(Scope2 scope2) {
        super(2);
        this.koin = scope2;
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createMailboxViewModel((Scope2) obj, (ParametersHolder) obj2);
    }

    @NotNull
    public final MessageListViewModel2 createMailboxViewModel(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // The first injected parameter is taken as the mailbox type.
        MailboxType mailboxType = (MailboxType) StringBuilders.firstParameter(scope2, "$this$viewModel", parametersHolder, "<name for destructuring parameter 0>");
        // The service comes from the scope captured at construction, not the scope passed to
        // invoke.
        return new MessageListViewModel2((SuspendRequestService) this.koin.get(Reflection.d(SuspendRequestService.class), null, null), mailboxType, null, 0, 0, 28, null);
    }
}
