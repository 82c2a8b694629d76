/*
 * A Koin definition lambda that creates a ChatViewModel, taking the payment event handler and the
 * real-time chat repository from the scope. INSTANCE is shared and stateless, and invoke only
 * casts its two arguments to Scope and DefinitionParameters before delegating to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class JourneyViewModelFactory extends Lambda implements Function2 {
    public static final JourneyViewModelFactory INSTANCE = new JourneyViewModelFactory();
    public JourneyViewModelFactory() {
        super(2);
    }

    @NotNull
    public final ChatViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are looked up with no qualifier and no parameters. The trailing null,
        // 4, null leave the third constructor argument to its Kotlin default, because mask bit 4
        // stands for the third parameter.
        return new ChatViewModel((PaymentEventHandler) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PaymentEventHandler.class), null, null),
                (RealTimeChatRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(RealTimeChatRepository.class), null, null), null, 4, null);
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        return this.create((Scope) var1, (DefinitionParameters) var2);
    }
}
