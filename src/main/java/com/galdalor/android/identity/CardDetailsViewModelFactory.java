/*
 * Builds a CardDetailsViewModel from three positional definition parameters and a set of
 * dependencies resolved through Koin. The screen args, a Size and a Context arrive in that order.
 * Most collaborators come from the scope passed to invoke. ChoiceSource,
 * CardsManagementConfiguration and the travel-notice check come from the scope captured at
 * construction. The wallet runner is resolved with the Context handed on as its own parameter, and
 * the Size is converted to a CardSize before all fifteen values go into the view-model
 * constructor.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;
import android.util.Size;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardDetailsViewModelFactory extends Lambda implements Function2 {
    /**
     * Scope captured at construction. It is separate from the receiver scope given to invoke, and
     * three lookups below go through it.
     */
    final Scope $this_zip;

    public CardDetailsViewModelFactory(Scope scope) {
        super(2);
        this.$this_zip = scope;
    }

    @NotNull
    public final CardDetailsViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The positions are fixed: 0 holds the screen args, 1 the Size and 2 the Context. A caller
        // passing them in another order fails with a ClassCastException at these casts.
        CardDetailsScreenArgs cardDetailsScreenArgs = (CardDetailsScreenArgs) parameters.get(0);
        Size size = (Size) parameters.get(1);
        Context context = (Context) parameters.get(2);
        CardDetailsState.CardDetailsStateMapper cardDetailsStateMapper = (CardDetailsState.CardDetailsStateMapper) scope.get(Reflection.getOrCreateKotlinClass(CardDetailsState.CardDetailsStateMapper.class), null, null);
        CardModel.CardModelFactory cardModelFactory = (CardModel.CardModelFactory) scope.get(Reflection.getOrCreateKotlinClass(CardModel.CardModelFactory.class), null, null);
        // Defers building the parameter list until the wallet runner's definition asks for it, so
        // that definition receives the same Context this factory was given.
        Function0<DefinitionParameters> contextHolder = () -> DefinitionParametersKt.parametersOf(context);
        CardDetailsWalletUseCaseRunner resourceProvider = (CardDetailsWalletUseCaseRunner) scope.get(Reflection.getOrCreateKotlinClass(CardDetailsWalletUseCaseRunner.class), null, contextHolder);
        CardImagesUseCase cardImagesUseCase = (CardImagesUseCase) scope.get(Reflection.getOrCreateKotlinClass(CardImagesUseCase.class), null, null);
        ChoiceSource choiceSource = (ChoiceSource) this.$this_zip.get(Reflection.getOrCreateKotlinClass(ChoiceSource.class), null, null);
        DispatchedScope dispatchedScope = (DispatchedScope) scope.get(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null);
        DefaultDispatcherScope3 defaultDispatcherScope3 = (DefaultDispatcherScope3) scope.get(Reflection.getOrCreateKotlinClass(DefaultDispatcherScope3.class), null, null);
        DefaultDispatcherScope itemPresenter = (DefaultDispatcherScope) scope.get(Reflection.getOrCreateKotlinClass(DefaultDispatcherScope.class), null, null);
        EnabledCheck enabledCheck = (EnabledCheck) scope.get(Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, null);
        CardsManagementConfiguration cardsManagementConfiguration = (CardsManagementConfiguration) this.$this_zip.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null);
        ResultHandler3 resultHandler3 = (ResultHandler3) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null);
        // Is true only when the captured scope has a CardsTravelNoticeUseCase. getOrNull yields
        // null instead of throwing when none is defined, so the feature flag follows from whether
        // that definition exists.
        boolean hasSuspendingDataSource = this.$this_zip.getOrNull(Reflection.getOrCreateKotlinClass(CardsTravelNoticeUseCase.class), null, null) != null;
        // Copies the pixel dimensions field by field, so a Size of 300×190 becomes CardSize(300,
        // 190).
        CardSize cardSize = new CardSize(size.getWidth(), size.getHeight());
        CardImagesProvider cardImagesProvider = (CardImagesProvider) scope.get(Reflection.getOrCreateKotlinClass(CardImagesProvider.class), null, null);
        return new CardDetailsViewModel(cardDetailsStateMapper, cardModelFactory, cardDetailsScreenArgs, resourceProvider, cardImagesUseCase, choiceSource, dispatchedScope, defaultDispatcherScope3, itemPresenter, enabledCheck, cardsManagementConfiguration, resultHandler3, hasSuspendingDataSource, cardSize, cardImagesProvider);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
