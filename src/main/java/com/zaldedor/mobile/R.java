package com.zaldedor.mobile;

public final class R {
  private R() {}

  public static final class dimen {
    public static int zaldedor_logo_top_margin = 0x7f07007d;

    public static int other_logos_top_margin = 0x7f0703e3;

    private dimen() {}
  }

  public static final class drawable {
    public static int benefits_banner = 0x7f080a82;

    public static int ic_adv_background = 0x7f080af5;

    public static int ic_adv_foreground = 0x7f080af6;

    public static int ic_adv_round_background = 0x7f080af7;

    public static int ic_zaldedor_full_white = 0x7f080af8;

    public static int ic_bottom_accounts_and_transactions = 0x7f080b09;

    public static int ic_bottom_dashboard = 0x7f080b0a;

    public static int ic_bottom_direct_debit = 0x7f080b0b;

    public static int ic_bottom_more = 0x7f080b0c;

    public static int ic_bottom_transfers = 0x7f080b0e;

    public static int ic_contact = 0x7f080b29;

    public static int ic_launcher_foreground = 0x7f080b82;

    public static int ic_notification_large = 0x7f080bc3;

    public static int ic_notification_small = 0x7f080bc5;

    public static int ic_star = 0x7f080bf6;

    public static int ic_user_profile = 0x7f080c05;

    public static int splash_b2b_logo = 0x7f080ca3;

    public static int splash_carta_logo = 0x7f080ca6;

    public static int splash_free_logo = 0x7f080ca7;

    public static int splash_gebuhrenfrei_logo = 0x7f080ca8;

    public static int splash_tarjeta_logo = 0x7f080ca9;

    public static int splash_zero_logo = 0x7f080caa;

    private drawable() {}
  }

  public static final class id {
    public static int accountOverviewJourney = 0x7f0a0041;

    public static int accountsAndTransactionsJourney = 0x7f0a0089;

    public static int action_appInit_to_authenticationJourney = 0x7f0a01bc;

    public static int action_appInit_to_cardRegistrationJourney = 0x7f0a01bd;

    public static int action_appInit_to_cookiesManagementDialog = 0x7f0a01be;

    public static int action_authenticationJourney_to_SetupComplete = 0x7f0a01c2;

    public static int action_authenticationJourney_to_bottomMenuScreen = 0x7f0a01c3;

    public static int action_authenticationJourney_to_cardRegistrationJourney = 0x7f0a01c4;

    public static int action_authenticationJourney_to_paymentAuthorization = 0x7f0a01c5;

    public static int action_bottomMenuScreen_to_authenticationJourney = 0x7f0a01d1;

    public static int action_bottomMenuScreen_to_benefitsJourney = 0x7f0a01d2;

    public static int action_bottomMenuScreen_to_cardSecureDisplayJourney = 0x7f0a01d3;

    public static int action_bottomMenuScreen_to_contactForm = 0x7f0a01d4;

    public static int action_bottomMenuScreen_to_documentsJourney = 0x7f0a01d5;

    public static int action_bottomMenuScreen_to_legalInformationScreen = 0x7f0a01d6;

    public static int action_bottomMenuScreen_to_oobaJourney = 0x7f0a01d7;

    public static int action_bottomMenuScreen_to_paymentAuthorization = 0x7f0a01d8;

    public static int action_bottomMenuScreen_to_ppiJourney = 0x7f0a01d9;

    public static int action_bottomMenuScreen_to_privacySettingsScreen = 0x7f0a01da;

    public static int action_bottomMenuScreen_to_sddConfigurationGraph = 0x7f0a01db;

    public static int action_bottomMenuScreen_to_sddMenuSubNavigationGraph = 0x7f0a01dc;

    public static int action_bottomMenuScreen_to_sddSubJourney_sddActivationScreen = 0x7f0a01dd;

    public static int action_bottomMenuScreen_to_spendAlertsJourney = 0x7f0a01de;

    public static int action_bottomMenuScreen_to_statementsJourney = 0x7f0a01df;

    public static int action_bottomMenuScreen_to_transactionCodeJourney = 0x7f0a01e0;

    public static int action_bottomMenuScreen_to_userProfile = 0x7f0a01e1;

    public static int action_cardregistrationJourney_to_AuthenticationJourney = 0x7f0a01e2;

    public static int action_cookiesManagement_to_authenticationJourney = 0x7f0a01ea;

    public static int action_cookiesManagement_to_cardRegistrationJourney = 0x7f0a01eb;

    public static int action_paymentAuthorization_to_bottomMenuScreen = 0x7f0a0238;

    public static int action_paymentAuthorization_to_paymentAuthorization = 0x7f0a0239;

    public static int action_ppiJourney_to_contactFormJourney = 0x7f0a023c;

    public static int action_settingsMoreScreen_to_cookiesManagementScreen = 0x7f0a0254;

    public static int action_setupcomplete_to_bottomMenuScreen = 0x7f0a0256;

    public static int action_setupcomplete_to_paymentAuthorization = 0x7f0a0257;

    public static int action_to_appInit = 0x7f0a025e;

    public static int action_to_authenticationJourney = 0x7f0a025f;

    public static int action_to_cardRegistrationJourney = 0x7f0a0260;

    public static int action_to_referralsJourney = 0x7f0a0261;

    public static int appContent = 0x7f0a02c3;

    public static int app_accountsTab = 0x7f0a02ce;

    public static int app_directDebitTab = 0x7f0a02d0;

    public static int app_moreTab = 0x7f0a02d1;

    public static int app_myCardTab = 0x7f0a02d2;

    public static int app_transfersTab = 0x7f0a02d3;

    public static int authenticationJourney = 0x7f0a02e9;

    public static int authenticationJourney_snackbarAnchor = 0x7f0a0380;

    public static int authenticationJourney_usernameScreen_container = 0x7f0a039b;

    public static int authenticationJourney_usernameScreen_descriptionView = 0x7f0a039c;

    public static int authenticationJourney_usernameScreen_dismissView = 0x7f0a039d;

    public static int authenticationJourney_usernameScreen_forgotCredentialsButton = 0x7f0a039e;

    public static int authenticationJourney_usernameScreen_loginButton = 0x7f0a039f;

    public static int authenticationJourney_usernameScreen_mainGroup = 0x7f0a03a0;

    public static int authenticationJourney_usernameScreen_passwordField = 0x7f0a03a1;

    public static int authenticationJourney_usernameScreen_passwordLabel = 0x7f0a03a2;

    public static int authenticationJourney_usernameScreen_passwordLayout = 0x7f0a03a3;

    public static int authenticationJourney_usernameScreen_scrollView = 0x7f0a03a4;

    public static int authenticationJourney_usernameScreen_titleLogoView = 0x7f0a03a5;

    public static int authenticationJourney_usernameScreen_titleView = 0x7f0a03a6;

    public static int authenticationJourney_usernameScreen_usernameField = 0x7f0a03a7;

    public static int authenticationJourney_usernameScreen_usernameLabel = 0x7f0a03a8;

    public static int authenticationJourney_usernameScreen_usernameLayout = 0x7f0a03a9;

    public static int authenticationJourney_usernameScreen_waitingIndicator = 0x7f0a03aa;

    public static int benefitsJourney = 0x7f0a03e8;

    public static int bottomMenuScreen = 0x7f0a03f3;

    public static int cardRegistrationJourney = 0x7f0a0434;

    public static int cardSecureDisplayJourney = 0x7f0a0437;

    public static int cardsManagementJourney = 0x7f0a046e;

    public static int contactFormJourney = 0x7f0a061d;

    public static int cookiesManagementDialog = 0x7f0a0635;

    public static int cookiesManagementScreen = 0x7f0a0637;

    public static int dateTimeJourney = 0x7f0a0669;

    public static int dateTimeNavigation = 0x7f0a066a;

    public static int documentsJourney = 0x7f0a06a1;

    public static int launch_navigation = 0x7f0a0837;

    public static int legalInformationRoot = 0x7f0a0842;

    public static int legalInformationScreen = 0x7f0a0843;

    public static int legal_information_list = 0x7f0a0844;

    public static int legal_information_title = 0x7f0a0845;

    public static int list_wrapper = 0x7f0a085a;

    public static int moreJourney = 0x7f0a08d7;

    public static int outOfBandAuthenticationJourney = 0x7f0a0963;

    public static int paymentAuthorization = 0x7f0a097e;

    public static int ppiJourney = 0x7f0a0a90;

    public static int referralsJourney = 0x7f0a0b02;

    public static int sctJourney = 0x7f0a0bb5;

    public static int sddJourney = 0x7f0a0bec;

    public static int sddSubJourney_sddActivationScreen = 0x7f0a0c12;

    public static int section_title = 0x7f0a0c3a;

    public static int settingsMoreJourney = 0x7f0a0c5c;

    public static int setupComplete = 0x7f0a0c5e;

    public static int spacer = 0x7f0a0c96;

    public static int spendAlertsJourney = 0x7f0a0c9c;

    public static int toolbar = 0x7f0a0d2e;

    public static int transactionCodeJourney = 0x7f0a0d43;

    public static int userProfileJourney = 0x7f0a0e1b;

    public static int versionManagementJourney = 0x7f0a0eb2;

    private id() {}
  }

  public static final class layout {
    public static int app_content = 0x7f0d0079;

    public static int identity_username_screen = 0x7f0d014b;

    public static int legal_information = 0x7f0d0154;

    public static int legal_information_item = 0x7f0d0155;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_screen = 0x7f0f0007;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_adv_launcher = 0x7f100000;

    public static int ic_adv_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class navigation {
    public static int app_accounts_tab = 0x7f110002;

    public static int app_direct_debit_tab = 0x7f110003;

    public static int app_more_tab = 0x7f110004;

    public static int app_my_card_tab = 0x7f110005;

    public static int app_transfers_tab = 0x7f110006;

    public static int date_time = 0x7f11000e;

    public static int launch = 0x7f110017;

    private navigation() {}
  }

  public static final class plurals {
    public static int identity_authentication_authFlows_error_invalidPasscode_titleAndMessage = 0x7f12000e;

    private plurals() {}
  }

  public static final class raw {
    public static int inapp_sandbox_otlabs_fr = 0x7f130001;

    public static int iws_poc_otlabs_fr = 0x7f130002;

    private raw() {}
  }

  public static final class string {
    public static int accountsAndTransactions_transactions_filters_amount_maxOnly = 0x7f1401d6;

    public static int accountsAndTransactions_transactions_filters_amount_minOnly = 0x7f1401d9;

    public static int accountsAndTransactions_transactions_filters_amount_range = 0x7f1401db;

    public static int accountsAndTransactions_transactions_filters_amount_unselected = 0x7f1401de;

    public static int accountsAndTransactions_transactions_filters_bookingDate_maxOnly = 0x7f1401e4;

    public static int accountsAndTransactions_transactions_filters_bookingDate_minOnly = 0x7f1401e5;

    public static int accountsAndTransactions_transactions_filters_bookingDate_range = 0x7f1401e7;

    public static int accountsAndTransactions_transactions_filters_bookingDate_unselected = 0x7f1401ec;

    public static int accountsAndTransactions_transactions_filters_creditDebit_credit = 0x7f1401f2;

    public static int accountsAndTransactions_transactions_filters_creditDebit_debit = 0x7f1401f5;

    public static int accountsAndTransactions_transactions_filters_creditDebit_unselected = 0x7f1401fb;

    public static int default_web_client_id = 0x7f14058b;

    public static int firebase_database_url = 0x7f14064a;

    public static int gcm_defaultSenderId = 0x7f14064b;

    public static int google_api_key = 0x7f14064f;

    public static int google_app_id = 0x7f140650;

    public static int google_crash_reporting_api_key = 0x7f140651;

    public static int google_storage_bucket = 0x7f140652;

    public static int identity_authentication_changePasscode_error_expiredToken_confirm = 0x7f1406b4;

    public static int identity_authentication_changePasscode_error_expiredToken_message = 0x7f1406b5;

    public static int identity_authentication_changePasscode_error_expiredToken_title = 0x7f1406b6;

    public static int identity_authentication_stepUp_alerts_error_expiredToken_buttons_ok = 0x7f14073e;

    public static int identity_authentication_stepUp_alerts_error_expiredToken_message = 0x7f14073f;

    public static int identity_authentication_stepUp_alerts_error_expiredToken_title = 0x7f140740;

    public static int identity_late_enroll_biometrics_alerts_error_expiredToken_buttons_ok = 0x7f140776;

    public static int identity_late_enroll_biometrics_alerts_error_expiredToken_message = 0x7f140777;

    public static int identity_late_enroll_biometrics_alerts_error_expiredToken_title = 0x7f140778;

    public static int project_id = 0x7f140a86;

    private string() {}
  }

  public static final class style {
    public static int CardsManagementJourney_AddedToWallet_Container_CardDetails = 0x7f1501ca;

    public static int CardsManagementJourney_AddedToWallet_Label = 0x7f1501cc;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_AuthScreen_InfoText = 0x7f1505fe;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_BiometricScreen_Description = 0x7f1505ff;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_BiometricScreen_Title = 0x7f150600;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_BottomSheet_Status = 0x7f150601;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_BottomSheet_Title = 0x7f150602;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_PasscodeKey = 0x7f150607;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_Passcode_SingleError = 0x7f150606;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_ProgressBar = 0x7f15060a;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_TextView_Caption = 0x7f15060b;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_TextView_Description = 0x7f15060c;

    public static int Widget_BackbaseIdentity_AuthenticationJourney_TextView_Title = 0x7f15060f;

    public static int Widget_BackbaseIdentity_ImageButton_Inverse = 0x7f150612;

    public static int Widget_BackbaseIdentity_LinkButton_Inverse = 0x7f150613;

    public static int Widget_BackbaseIdentity_ProminentButton_Inverse = 0x7f150615;

    private style() {}
  }

  public static final class xml {
    public static int app_filepaths = 0x7f170000;

    public static int network_security_config = 0x7f170002;

    private xml() {}
  }
}
