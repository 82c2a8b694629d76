/*
 * Looks up the change-PIN screen's eight child views once, from the root passed to the
 * constructor, and keeps them in typed final fields that the getters return as stored. Every
 * lookup is checked for null right after it, so a layout lacking any of these ids fails in the
 * constructor with an error naming that id, not later at first use. Each cast assumes its id names
 * a view of the declared class; a mismatch throws ClassCastException during construction.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.galdalor.android.retail.journey.cardsmanagement.common.views.CardView;
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard;
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinScreenViewHolder {
    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final CardView card;
    @NotNull
    private final MaterialTextView descriptionView;
    @NotNull
    private final ViewGroup messageContainer;
    @NotNull
    private final MaterialTextView messageView;
    @NotNull
    private final PasscodeKeyboard passcodeKeyboard;
    @NotNull
    private final PasscodeView passcodeView;
    @NotNull
    private final NestedScrollView scrollView;

    /**
     * The root must already contain the change-PIN layout. Each lookup searches only within it,
     * and the lookups do not depend on each other, so their order can change freely.
     */
    public ChangePinScreenViewHolder(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View view1 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_changePinScreen_message_and_description);
        // Throws when findViewById returned null. The string is only the message text and plays no
        // part in the lookup.
        Intrinsics.checkNotNullExpressionValue(view1, "view.findViewById(R.id.c…_message_and_description)");
        // Stored as a plain ViewGroup, so any ViewGroup subclass in the layout passes the cast.
        this.messageContainer = (ViewGroup)view1;
        View view2 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_changePinScreen_appBarLayout);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.c…gePinScreen_appBarLayout)");
        this.appBarLayout = (AppBarLayout)view2;
        View view3 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_changePinScreen_card);
        Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.c…ney_changePinScreen_card)");
        this.card = (CardView)view3;
        View view4 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_changePinScreen_message);
        Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.c…_changePinScreen_message)");
        this.messageView = (MaterialTextView)view4;
        View view5 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_changePinScreen_description);
        Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.c…ngePinScreen_description)");
        this.descriptionView = (MaterialTextView)view5;
        View view6 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_changePinScreen_pinPasscode);
        Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.c…ngePinScreen_pinPasscode)");
        // The passcode display and the keyboard are found independently; nothing in this holder
        // wires key presses to the display.
        this.passcodeView = (PasscodeView)view6;
        View view7 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_changePinScreen_passcodeKeyboard);
        Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.c…nScreen_passcodeKeyboard)");
        this.passcodeKeyboard = (PasscodeKeyboard)view7;
        View view8 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_changePinScreen_scrollView);
        Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.c…angePinScreen_scrollView)");
        // After this last lookup every field is set, matching the NotNull contract of all eight
        // getters.
        this.scrollView = (NestedScrollView)view8;
    }

    /**
     * Getters return the fields directly, so callers share the same view instances and no getter
     * repeats a lookup.
     */
    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return this.appBarLayout;
    }

    @NotNull
    public final CardView getCard() {
        return this.card;
    }

    @NotNull
    public final MaterialTextView getDescriptionView() {
        return this.descriptionView;
    }

    @NotNull
    public final ViewGroup getMessageContainer() {
        return this.messageContainer;
    }

    @NotNull
    public final MaterialTextView getMessageView() {
        return this.messageView;
    }

    @NotNull
    public final PasscodeKeyboard getPasscodeKeyboard() {
        return this.passcodeKeyboard;
    }

    @NotNull
    public final PasscodeView getPasscodeView() {
        return this.passcodeView;
    }

    @NotNull
    public final NestedScrollView getScrollView() {
        return this.scrollView;
    }
}
