/*
 * Describes a card option with a title, optional subtitle, icon and badge, and exposes a factory
 * as Companion that builds the lock/unlock option for a card. Both factory methods build the same
 * CardOption2 from the card id, the card details screen's lock/unlock title, icon and subtitle,
 * and the card's lock status. The legacy method first asks the configured card options provider
 * whether the option should display, and returns null when it should not.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;
import com.galdalor.deferredresources.DeferredText;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface CardOptionsProvider2 {

    /**
     * Shared factory instance, so callers reach the builders through the interface itself.
     */
    @NotNull
    CardOptionFactory Companion = CardOptionFactory.INSTANCE;

    @NotNull
    DeferredText getTitle();

    @Nullable
    DeferredText getSubtitle();

    @Nullable
    IconResource getIcon();

    @Nullable
    TravelNoticeNavigator5 getBadge();
    /**
     * Stateless holder of the factory methods; the private constructor leaves INSTANCE as its only
     * object.
     */
    final class CardOptionFactory {

        static final CardOptionFactory INSTANCE = new CardOptionFactory();

        private CardOptionFactory() {
        }

        @NotNull
        public final CardOptionsProvider2 createLockUnlockCardOption(@NotNull CardItem2 card,
                @NotNull CardsManagementConfiguration configuration) {
            Intrinsics.checkNotNullParameter(card, "card");
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            DeferredText title;
            LockStatus lockStatus;
            CardOption2 option;
            // Null defaults: a missing title becomes a constant empty text, so the option always
            // has a non-null title. A missing lock status is treated as Unlocked, e.g. a card that
            // reports no status is built as Unlocked.
            option = new CardOption2(card.getId(),
                    (title = configuration.getCardDetailsScreen().getLockUnlockTitle()) == null ?
                            new DeferredText.Constant("") :
                            title,
                    configuration.getCardDetailsScreen().getLockUnlockViewIcon(),
                    configuration.getCardDetailsScreen().getLockUnlockSubtitle(),
                    (lockStatus = card.getLockStatus()) == null ? LockStatus.Unlocked : lockStatus);
            return option;
        }

        @kotlin.Deprecated(
                message = "Deprecated in favour of createLockUnlockCardOption. Note that createLockUnlockCardOption does not take into consideration if configuration.cardDetailsScreen.cardOptionsProvider.shouldDisplayLockUnlockOption anymore.",
                replaceWith = @ReplaceWith(
                        expression = "createLockUnlockCardOption(card, configuration)",
                        imports = {}
                )
        )
        @Nullable
        public final CardOptionsProvider2 createLegacyLockUnlockCardOption(@NotNull CardItem2 card,
                @NotNull CardsManagementConfiguration configuration) {
            Intrinsics.checkNotNullParameter(card, "card");
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            DeferredText title;
            LockStatus lockStatus;
            CardOption2 option;
            // Unlike createLockUnlockCardOption, this path honours shouldDisplay for this card and
            // configuration; a false result yields null instead of an option.
            if (!configuration.getCardDetailsScreen().getCardOptionsProvider().shouldDisplay(card, configuration)) {
                return null;
            } else {
                option = new CardOption2(card.getId(),
                        (title = configuration.getCardDetailsScreen().getLockUnlockTitle()) == null ?
                                new DeferredText.Constant("") :
                                title,
                        configuration.getCardDetailsScreen().getLockUnlockViewIcon(),
                        configuration.getCardDetailsScreen().getLockUnlockSubtitle(),
                        (lockStatus = card.getLockStatus()) == null ? LockStatus.Unlocked : lockStatus);
                return option;
            }
        }
    }
}
