package com.zaldedor.mobile.sct;

public final class R {
  private R() {
    // Prevent instantiation.
  }

  public static final class id {
    public static int action_sctJourney_restart = 2131362372;

    public static int action_sctJourney_sctAccountsCheckScreen_to_paymentJourney = 2131362373;

    public static int action_sctJourney_sctAccountsCheckScreen_to_sctActivationScreen = 2131362374;

    public static int action_sctJourney_sctTermsAndConditionsScreen_to_sctAccountsCheckScreen = 2131362375;

    public static int collapsingAppBar = 2131363332;

    public static int root_layout = 2131364676;

    public static int sctAccountsCheckScreen = 2131364767;

    public static int sctAccountsError = 2131364768;

    public static int sctAccountsProgress = 2131364769;

    public static int sctAccountsViewFlipper = 2131364770;

    public static int sctActivationBankValue = 2131364771;

    public static int sctActivationBeneficiaryTitle = 2131364772;

    public static int sctActivationBeneficiaryValue = 2131364773;

    public static int sctActivationDivider = 2131364774;

    public static int sctActivationError = 2131364775;

    public static int sctActivationIbanValue = 2131364776;

    public static int sctActivationPaymentTitle = 2131364777;

    public static int sctActivationProgress = 2131364778;

    public static int sctActivationRoot = 2131364779;

    public static int sctActivationScreen = 2131364780;

    public static int sctActivationSubtitle = 2131364781;

    public static int sctActivationTitle = 2131364782;

    public static int sctActivationViewFlipper = 2131364783;

    public static int sctAgreementsButton = 2131364784;

    public static int sctAgreementsError = 2131364785;

    public static int sctAgreementsMessage = 2131364786;

    public static int sctAgreementsProgress = 2131364787;

    public static int sctAgreementsViewFlipper = 2131364788;

    public static int sctJourney_sctTermsAndConditionsScreen = 2131364790;

    public static int sctMainGraph = 2131364791;

    public static int sctPaymentJourney = 2131364792;

    public static int sctTaCCheckboxText = 2131364793;

    public static int sctTaCCheckboxValue = 2131364794;

    public static int sctTaCContainer = 2131364795;

    public static int sctTermsAndConditionsRoot = 2131364796;

    public static int sct_navHostFragmentContainer = 2131364797;

    private id() {
    }
  }

  public static final class layout {
    public static int sct_accounts_check_screen = 2131558986;

    public static int sct_activation_screen = 2131558987;

    public static int sct_agreements_screen = 2131558988;

    public static int sepa_credit_transfer_journey = 2131559002;

    private layout() {
    }
  }

  public static final class navigation {
    public static int sct_main_graph = 2131820582;

    private navigation() {
    }
  }

  public static final class string {
    public static int hello_blank_fragment = 2132018774;

    private string() {
    }
  }
}
