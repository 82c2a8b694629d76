/*
 * Turns Usercentrics settings and a customization config into a BannerConfig for the CCPA banner.
 * build() combines the first-layer text and logo from buildFirstLayer with the links and buttons
 * from buildCcpaSettings, plus an empty list. Both helpers read the CCPASettings value from the
 * settings again on each access and nothing is cached, so every build() reflects the current
 * settings.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIButtonType;
import com.usercentrics.sdk.v2.settings.data.CCPASettings;
import com.usercentrics.sdk.v2.settings.data.FirstLayer;
import com.usercentrics.sdk.v2.settings.data.FirstLayerCloseOption;
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CcpaLayoutBuilder {
   @NotNull
   public static final CcpaLayoutBuilderCompanion Companion = new CcpaLayoutBuilderCompanion(null);
   /**
    * Logo position used when the settings have no FirstLayer or it gives no position. It is set to
    * LEFT in the static block.
    */
   @NotNull
   private static final FirstLayerLogoPosition DEFAULT_LOGO_POSITION;
   @NotNull
   private final UsercentricsSettings settings;
   @NotNull
   private final CustomizationConfig customization;
   /**
    * Passed unchanged into the LayerConfig built by buildCcpaSettings.
    */
   private final boolean isCcpa;

   public CcpaLayoutBuilder(@NotNull UsercentricsSettings settings, @NotNull CustomizationConfig customization, boolean isCcpa) {
      Intrinsics.p(settings, "settings");
      Intrinsics.p(customization, "customization");
      this.settings = settings;
      this.customization = customization;
      this.isCcpa = isCcpa;
   }

   /**
    * Builds the layer holding the optional opt-out link, the powered-by label and the OK and
    * manage-settings buttons. The button groups and their reversed order both come from the same
    * ButtonsConfig.
    */
   private final LayerConfig buildCcpaSettings() {
      CCPASettings ccpaSettings = this.settings.a0();
      Intrinsics.m(ccpaSettings);
      LabeledButtonBase optOutLink;
      // The opt-out link is only created when K() returns false; otherwise the layer gets a null
      // link.
      if (!ccpaSettings.K()) {
         String label = this.settings.a0().I();
         optOutLink = new LabeledButtonBase(label);
      } else {
         optOutLink = null;
      }

      boolean poweredByFlag = this.settings.l0();
      PoweredBySource poweredBySource = new PoweredBySource(poweredByFlag, null, null, 6, null);
      String okLabel = this.settings.a0().A();
      ButtonCustomization okCustomization = this.customization.getButtons().getOkButton();
      PredefinedUIButtonType okType = PredefinedUIButtonType.OK;
      // Each button pairs a CCPA label with its predefined type and the matching customization
      // from the config's buttons.
      ButtonConfiguration okButton = new ButtonConfiguration(okLabel, okType, okCustomization);
      String manageLabel = this.settings.a0().z();
      ButtonCustomization manageCustomization = this.customization.getButtons().getManageSettingsButton();
      PredefinedUIButtonType manageType = PredefinedUIButtonType.MANAGE_SETTINGS;
      ButtonConfiguration manageButton = new ButtonConfiguration(manageLabel, manageType, manageCustomization);
      // Only the OK and manage-settings buttons are supplied; the first three slots stay null.
      ButtonsConfig buttons = new ButtonsConfig(null, null, null, okButton, manageButton, 7, null);
      LabeledButtonBase poweredBy = PoweredByMapper.INSTANCE.map(poweredBySource);
      boolean isCcpa = this.isCcpa;
      List<List<ButtonConfiguration>> buttonGroups = buttons.getButtonGroups();
      List<List<ButtonConfiguration>> reversedButtonGroups = buttons.getReversedButtonGroups();
      return new LayerConfig(poweredBy, optOutLink, isCcpa, buttonGroups, reversedButtonGroups);
   }

   /**
    * Builds the first-layer text, logo and close behaviour. The item list is always empty and two
    * further slots are passed as null.
    */
   private final FirstLayerUi buildFirstLayer() {
      CCPASettings ccpaSettings = this.settings.a0();
      Intrinsics.m(ccpaSettings);
      boolean hasOptionalText = ccpaSettings.E();
      Boolean closeWithIcon = null;
      String optionalText;
      // Optional text is read only when E() returns true and stays null otherwise.
      if (hasOptionalText) {
         optionalText = this.settings.a0().D();
      } else {
         optionalText = null;
      }

      String rawSecondaryText = this.settings.a0().y();
      String secondaryText;
      // A missing secondary text becomes an empty string, while primary text is passed on as it
      // comes.
      if (rawSecondaryText == null) {
         secondaryText = "";
      } else {
         secondaryText = rawSecondaryText;
      }

      String primaryText = this.settings.a0().F();
      FirstLayer firstLayer = this.settings.m0();
      FirstLayerLogoPosition logoPosition;
      if (firstLayer == null || (logoPosition = firstLayer.s()) == null) {
         logoPosition = DEFAULT_LOGO_POSITION;
      }

      UsercentricsCustomization uiCustomization = this.settings.h0();
      String customLogo;
      if (uiCustomization != null) {
         customLogo = uiCustomization.n();
      } else {
         customLogo = null;
      }

      List emptyItems = EmptyCollections.emptyList();
      FirstLayer closeLayer = this.settings.m0();
      // closeWithIcon stays null, not false, when there is no first layer or no close option;
      // otherwise it is true only for FirstLayerCloseOption.ICON.
      if (closeLayer != null) {
         FirstLayerCloseOption closeOption = closeLayer.n();
         if (closeOption != null) {
            closeWithIcon = closeOption.equals(FirstLayerCloseOption.ICON);
         }
      }

      return new FirstLayerUi(primaryText, optionalText, secondaryText, emptyItems, logoPosition, customLogo, null, null, closeWithIcon);
   }

   @NotNull
   public final BannerConfig build() {
      // The first layer is built before the CCPA layer, and the third component is always an empty
      // list.
      BannerConfig config = new BannerConfig(this.buildFirstLayer(), this.buildCcpaSettings(), EmptyCollections.emptyList());
      return config;
   }

   static {
      FirstLayerLogoPosition position = FirstLayerLogoPosition.LEFT;
      DEFAULT_LOGO_POSITION = position;
   }
}
