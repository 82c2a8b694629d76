/*
 * Renders the options screen's payment card for each view state. The initial state shows the card
 * loading. A content state maps its card item to payment card content through the presenter's
 * provider and binds it, front side up, with the state's card images. Other states change nothing.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.options;

import com.galdalor.android.design.card.PaymentCardView;
import com.galdalor.android.identity.PaymentCardContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CsdOptionsStateListener extends Lambda implements Function1 {
    final CsdOptionsScreen screen;

    public CsdOptionsStateListener(CsdOptionsScreen csdOptionsScreen) {
        super(1);
        this.screen = csdOptionsScreen;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object o) {
        // The cast throws a ClassCastException if anything other than a ViewState arrives.
        render((CsdOptionsViewModel.ViewState) o);
        return Unit.INSTANCE;
    }

    public final void render(CsdOptionsViewModel.ViewState state) {
        if (Intrinsics.areEqual(state, CsdOptionsViewModel.ViewState.InitialState.INSTANCE)) {
            this.screen.getBinding().paymentCard.showLoading();
        } else if (!(state instanceof CsdOptionsViewModel.ViewState.ContentState)) {
        } else {
            // The provider is read from the presenter on every render, so a replaced provider
            // takes effect on the next state.
            Function1 cardMapper = this.screen.getPresenter().getCardContentProvider();
            CsdOptionsViewModel.ViewState.ContentState contentState = (CsdOptionsViewModel.ViewState.ContentState) state;
            // The provider's result is cast to PaymentCardContent, so a provider returning any
            // other type fails here.
            PaymentCardContent card = (PaymentCardContent) cardMapper.invoke(contentState.getCardItem());
            this.screen.getBinding().paymentCard.bindCardContent(contentState.getCardImages(), PaymentCardView.PaymentCardSide.FRONT, card);
        }
    }
}
