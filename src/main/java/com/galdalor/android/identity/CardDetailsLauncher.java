/*
 * One-argument callback that starts the card details flow for the given CardDetailsArgs by
 * launching a coroutine on the view model's scope.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class CardDetailsLauncher extends Lambda implements Function1 {
    final ObjectHolder $state;
    final CardDetailsViewModel $this_launchCardDetailsScreenOnStart;
    public CardDetailsLauncher(ObjectHolder $state, CardDetailsViewModel $this_launchCardDetailsScreenOnStart) {
        super(1);
        this.$state = $state;
        this.$this_launchCardDetailsScreenOnStart = $this_launchCardDetailsScreenOnStart;
    }

    public final void launchCardDetails(@NotNull CardDetailsArgs $this$invoke) {
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        // Runs WalletInitializeContinuation with the args and the view model on the default
        // dispatcher's context, using CoroutineStart.DEFAULT. The returned Job replaces whatever
        // $state held. Because the coroutine lives in viewModelScope, it is cancelled when the
        // view model is cleared.
        $state.value = BuildersKt.launch(ViewModelKt.getViewModelScope($this_launchCardDetailsScreenOnStart), CardDetailsViewModel.getDefaultDispatcher($this_launchCardDetailsScreenOnStart).getCoroutineContext(), CoroutineStart.DEFAULT, new WalletInitializeContinuation($this$invoke, $this_launchCardDetailsScreenOnStart, null));
    }

    @Override
    public Object invoke(Object object) {
        launchCardDetails((CardDetailsArgs) object);
        return Unit.INSTANCE;
    }

}
