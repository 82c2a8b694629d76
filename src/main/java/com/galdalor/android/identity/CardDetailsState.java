/*
 * Immutable holder for the three optional sections of a card details screen, any of which may be
 * null, with value equality and copy helpers. The nested CardDetailsStateMapper builds it from a
 * CardItem2. It asks the card details screen's UI data mapper in its configuration for the inline
 * alert and support content. It gets the card options from a CardActionsResolver built from the
 * same configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsState {
   @Nullable
   private final InlineAlertSection inlineAlertSection;
   @Nullable
   private final SupportSection supportSection;
   @Nullable
   private final CardOptionsItem cardOptions;

   public CardDetailsState(@Nullable InlineAlertSection inlineAlertSection, @Nullable SupportSection supportSection, @Nullable CardOptionsItem cardOptions) {
      super();
      this.inlineAlertSection = inlineAlertSection;
      this.supportSection = supportSection;
      this.cardOptions = cardOptions;
   }

   @Nullable
   public final InlineAlertSection getInlineAlertSectionValue() {
      return this.inlineAlertSection;
   }

   @Nullable
   public final SupportSection getSupportSectionValue() {
      return this.supportSection;
   }

   @Nullable
   public final CardOptionsItem getCardOptionsValue() {
      return this.cardOptions;
   }

   @NotNull
   public final CardDetailsState copy(@Nullable InlineAlertSection inlineAlertSection, @Nullable SupportSection supportSection, @Nullable CardOptionsItem cardOptions) {
      return new CardDetailsState(inlineAlertSection, supportSection, cardOptions);
   }

   /**
    * Copies state, taking each field whose bit is set in mask from state instead of from the
    * argument: bit 1 is the inline alert, bit 2 the support section, bit 4 the card options. For
    * example, mask 5 keeps state's inline alert and card options and uses only the given
    * supportSection; mask 0 uses all three arguments.
    */
   public static CardDetailsState copyWithDefaults(CardDetailsState state, InlineAlertSection inlineAlertSection, SupportSection supportSection, CardOptionsItem cardOptions, int mask, Object marker) {
      if ((mask & 1) != 0) {
         inlineAlertSection = state.inlineAlertSection;
      }

      if ((mask & 2) != 0) {
         supportSection = state.supportSection;
      }

      if ((mask & 4) != 0) {
         cardOptions = state.cardOptions;
      }

      return state.copy(inlineAlertSection, supportSection, cardOptions);
   }

   @Override
   public boolean equals(@Nullable Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CardDetailsState)) {
         return false;
      } else {
         CardDetailsState other = (CardDetailsState)obj;
         if (!Intrinsics.areEqual(this.inlineAlertSection, other.inlineAlertSection)) {
            return false;
         } else if (!Intrinsics.areEqual(this.supportSection, other.supportSection)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cardOptions, other.cardOptions);
         }
      }
   }

   /**
    * getOptions, getInlineAlert and getSupport return the same fields as the three getters ending
    * in Value above.
    */
   @Nullable
   public final CardOptionsItem getOptions() {
      return this.cardOptions;
   }

   @Nullable
   public final InlineAlertSection getInlineAlert() {
      return this.inlineAlertSection;
   }

   @Nullable
   public final SupportSection getSupport() {
      return this.supportSection;
   }

   @Override
   public int hashCode() {
      InlineAlertSection inlineAlert = this.inlineAlertSection;
      // Folds the fields in declaration order with multiplier 31 and counts a null field as 0, so
      // a state with all three null hashes to 0, matching equals, which treats two nulls as equal.
      int result = (inlineAlert == null ? 0 : inlineAlert.hashCode()) * 31;
      SupportSection support = this.supportSection;
      result = (result + (support == null ? 0 : support.hashCode())) * 31;
      CardOptionsItem options = this.cardOptions;
      return result + (options != null ? options.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "CardDetailsState(inlineAlertSection=" + this.inlineAlertSection + ", supportSection=" + this.supportSection + ", cardOptions=" + this.cardOptions + ')';
   }

   /**
    * Turns a CardItem2 into the screen's state or its actions section, using the card details
    * screen settings held in config.
    */
   public static final class CardDetailsStateMapper {
      @NotNull
      private final CardsManagementConfiguration config;
      @NotNull
      private final CardActionsResolver sectionBuilder;

      public CardDetailsStateMapper(@NotNull CardsManagementConfiguration config) {
         Intrinsics.checkNotNullParameter(config, "config");
         this.config = config;
         // The resolver is built once per mapper from the same configuration and reused by every
         // build call.
         this.sectionBuilder = new CardActionsResolver(config);
      }

      /**
       * The card details screen's settings (its texts and predicates) in this configuration.
       */
      @NotNull
      public final CardDetailsScreenConfiguration create() {
         return this.config.getCardDetailsScreen();
      }

      @NotNull
      public final CardDetailsState build(@NotNull CardItem2 cardItem) {
         Intrinsics.checkNotNullParameter(cardItem, "cardItem");
         // The configured function may return null. A section is created only for non-null
         // content, tagged with the card's id, so a card with no alert gives a null
         // inlineAlertSection.
         InlineAlertContent inlineAlertContent = (InlineAlertContent)this.config.getCardDetailsScreen().getUiDataMapper().getInlineAlertContent().invoke(cardItem);
         InlineAlertSection inlineAlertSection = inlineAlertContent != null ? new InlineAlertSection(inlineAlertContent, cardItem.getId()) : null;
         // The same null rule applies to the support section: null content gives a null section.
         SupportSectionContent supportSectionContent = (SupportSectionContent)this.config.getCardDetailsScreen().getUiDataMapper().getSupportSectionContent().invoke(cardItem);
         SupportSection supportSection = supportSectionContent != null ? new SupportSection(supportSectionContent, cardItem.getId()) : null;
         // Card options are not taken from the UI data mapper; they come from the resolver built
         // in the constructor.
         CardOptionsItem cardOptions = this.sectionBuilder.resolve(cardItem);
         return new CardDetailsState(inlineAlertSection, supportSection, cardOptions);
      }

      @NotNull
      public final CardActionsSection buildActions(@NotNull CardItem2 cardItem) {
         Intrinsics.checkNotNullParameter(cardItem, "cardItem");
         // Unlike build, there is no null branch here: whatever the added-to-wallet function
         // returns is cast and passed straight to the section.
         return new CardActionsSection((AddedToWalletContent)this.config.getCardDetailsScreen().getUiDataMapper().getAddedToWalletContent().invoke(cardItem));
      }
   }
}
