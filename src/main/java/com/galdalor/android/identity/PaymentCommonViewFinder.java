/*
 * Builds an AccountTransferViews bundle from fourteen child views of the payment screen's root
 * view. Each view is looked up by id and cast to its widget type. Every invoke repeats all
 * fourteen lookups against the current root view, so it must run only once that view has been
 * inflated. The result holds references to live views, not copies. The views go to the
 * AccountTransferViews constructor in a fixed positional order, so any change to that
 * constructor's parameters means reordering the arguments here.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.galdalor.android.design.amount.input.InputAmountView;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCommonViewFinder extends Lambda implements Function0 {

    public PaymentCommonViewFinder(PaymentCommonScreen paymentCommonScreen) {
        super(0);
        this.screen = paymentCommonScreen;
    }

    final PaymentCommonScreen screen;

    @Override
    @NotNull
    public final AccountTransferViews invoke() {
        // The root view is fetched through PaymentCommonScreen's static accessor again for each
        // lookup instead of being held in a local.
        View findViewById = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_toolbar);
        // If an id is missing from the inflated layout, findViewById returns null and this check
        // throws, naming the call. A layout that drops any of these ids therefore fails here, not
        // later when the view is used.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.p…mentCommonScreen_toolbar)");
        // If the view with this id is a different widget class, this cast throws a
        // ClassCastException; the same holds for every cast below.
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById;
        View findViewById2 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_accountContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.p…nScreen_accountContainer)");
        MaterialCardView materialCardView = (MaterialCardView) findViewById2;
        View findViewById3 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_accountSelectorTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.p…een_accountSelectorTitle)");
        MaterialTextView materialTextView = (MaterialTextView) findViewById3;
        View findViewById4 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_accountSelectorCaption);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.p…n_accountSelectorCaption)");
        MaterialTextView materialTextView2 = (MaterialTextView) findViewById4;
        View findViewById5 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_accountContent);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.p…monScreen_accountContent)");
        // A ConstraintLayout Group is not a container: it toggles visibility of the views it
        // references together.
        Group group = (Group) findViewById5;
        View findViewById6 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_accountTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.p…ommonScreen_accountTitle)");
        MaterialTextView materialTextView3 = (MaterialTextView) findViewById6;
        View findViewById7 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_accountSubtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.p…onScreen_accountSubtitle)");
        MaterialTextView materialTextView4 = (MaterialTextView) findViewById7;
        View findViewById8 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_accountSubtitle2);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.p…nScreen_accountSubtitle2)");
        // Subtitle and subtitle2 are separate ids, so both must exist in the layout even if one is
        // often empty.
        MaterialTextView materialTextView5 = (MaterialTextView) findViewById8;
        View findViewById9 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_accountSelectorIndicatorIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.p…untSelectorIndicatorIcon)");
        ShapeableImageView shapeableImageView = (ShapeableImageView) findViewById9;
        View findViewById10 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_amountTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.p…CommonScreen_amountTitle)");
        MaterialTextView materialTextView6 = (MaterialTextView) findViewById10;
        View findViewById11 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_amountNumberInput);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.p…Screen_amountNumberInput)");
        // The amount field is fetched as a design-system InputAmountView rather than a plain text
        // view, so the layout must use that widget for this id.
        InputAmountView inputAmountView = (InputAmountView) findViewById11;
        View findViewById12 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_amountCaption);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.p…mmonScreen_amountCaption)");
        MaterialTextView materialTextView7 = (MaterialTextView) findViewById12;
        View findViewById13 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_confirmCaption);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "view.findViewById(R.id.p…monScreen_confirmCaption)");
        MaterialTextView materialTextView8 = (MaterialTextView) findViewById13;
        View findViewById14 = PaymentCommonScreen.getRootView(screen).findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_paymentCommonScreen_confirmAction);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "view.findViewById(R.id.p…mmonScreen_confirmAction)");
        // The confirm action is cast inline to the design-system button type. Several neighbouring
        // arguments share the MaterialTextView type, so a swap in this list would still compile
        // but wire the wrong views.
        return new AccountTransferViews(materialToolbar, materialCardView, materialTextView, materialTextView2, group, materialTextView3, materialTextView4, materialTextView5, shapeableImageView, materialTextView6, inputAmountView, materialTextView7, materialTextView8, (BackbaseButton) findViewById14);
    }
}
