package com.zaldedor.mobile.sdd;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int field_background = 2131233505;
        public static int ic_pdf_placeholder = 2131233758;
        public static int ic_sdd_delete = 2131233774;
        public static int ic_sdd_edit = 2131233775;
        public static int ic_share = 2131233779;

        private drawable() {
        }
    }

    public static final class id {
        public static int accountOverviewProgress = 2131361858;
        public static int action_sddJourney_sddConfigurationScreen_to_sddJourney_sddConfirmationScreen = 2131362376;
        public static int action_sddJourney_sddConfigurationScreen_to_sddJourney_sddMandateScreen = 2131362377;
        public static int action_sddJourney_sddMandateScreen_to_sddJourney_sddConfirmationScreen = 2131362378;
        public static int action_sddJourney_sddOwnAccountsScreen_to_sddConfigurationGraph = 2131362379;
        public static int action_sddJourney_sddOwnAccountsScreen_to_sddJourneyAccounts_sddActivationScreen = 2131362380;
        public static int action_sddJourney_sddOwnAccountsScreen_to_sddJourneyAccounts_sddActivationScreen_fresh = 2131362381;
        public static int action_sddJourney_sddSetupScreen_to_sddJourney_sddOwnAccountsScreen = 2131362382;
        public static int collapsingAppBar = 2131363332;
        public static int completedIcon = 2131363340;
        public static int root_layout = 2131364676;
        public static int sddAccountsGraph = 2131364798;
        public static int sddActivationBankValue = 2131364799;
        public static int sddActivationBeneficiaryTitle = 2131364800;
        public static int sddActivationBeneficiaryValue = 2131364801;
        public static int sddActivationDivider = 2131364802;
        public static int sddActivationError = 2131364803;
        public static int sddActivationIbanValue = 2131364804;
        public static int sddActivationPaymentTitle = 2131364805;
        public static int sddActivationProgress = 2131364806;
        public static int sddActivationRoot = 2131364807;
        public static int sddActivationSubtitle = 2131364808;
        public static int sddActivationTitle = 2131364809;
        public static int sddActivationViewFlipper = 2131364810;
        public static int sddActiveDirectDebitLabel = 2131364811;
        public static int sddActiveMonthlyLabel = 2131364812;
        public static int sddActiveMonthlyValue = 2131364813;
        public static int sddActiveSepaLabel = 2131364814;
        public static int sddActiveSepaValue = 2131364815;
        public static int sddConfigurationContinueButton = 2131364816;
        public static int sddConfigurationGraph = 2131364817;
        public static int sddConfigurationRoot = 2131364818;
        public static int sddConfigurationViewFlipper = 2131364819;
        public static int sddConfirmationAmountTypeValue = 2131364820;
        public static int sddConfirmationDivider = 2131364821;
        public static int sddConfirmationDoneButton = 2131364822;
        public static int sddConfirmationFromAccountTitle = 2131364823;
        public static int sddConfirmationFromAccountValue = 2131364824;
        public static int sddConfirmationIBANValue = 2131364825;
        public static int sddConfirmationMessage = 2131364826;
        public static int sddConfirmationMonthlyDebitTitle = 2131364827;
        public static int sddConfirmationTitle = 2131364828;
        public static int sddContentDivider = 2131364829;
        public static int sddCustomAmountConfigurationButton = 2131364830;
        public static int sddCustomAmountConfigurationRoot = 2131364831;
        public static int sddCustomAmountConfigurationSubtitle = 2131364832;
        public static int sddCustomAmountConfigurationTitle = 2131364833;
        public static int sddCustomAmountConfigurationValue = 2131364834;
        public static int sddCustomAmountRecurrenceCheckbox = 2131364835;
        public static int sddDeleteButton = 2131364836;
        public static int sddDownloadStatementButton = 2131364837;
        public static int sddEditButton = 2131364838;
        public static int sddFlowCancel = 2131364839;
        public static int sddFullAmountConfigurationButton = 2131364840;
        public static int sddFullAmountConfigurationRoot = 2131364841;
        public static int sddFullAmountConfigurationSubtitle = 2131364842;
        public static int sddFullAmountConfigurationTitle = 2131364843;
        public static int sddJourneyAccounts_sddActivationScreen = 2131364845;
        public static int sddJourney_sddConfigurationScreen = 2131364846;
        public static int sddJourney_sddConfirmationScreen = 2131364847;
        public static int sddJourney_sddMandateScreen = 2131364848;
        public static int sddJourney_sddOwnAccountsScreen = 2131364849;
        public static int sddJourney_sddSetupScreen = 2131364850;
        public static int sddMainGraph = 2131364851;
        public static int sddMandateAgreeAndContinueButton = 2131364852;
        public static int sddMandateCheckboxText = 2131364853;
        public static int sddMandateCheckboxValue = 2131364854;
        public static int sddMandateError = 2131364855;
        public static int sddMandateFullScreenProgress = 2131364856;
        public static int sddMandatePDFViewer = 2131364857;
        public static int sddMandatePdfPlaceholder = 2131364858;
        public static int sddMandateProgress = 2131364859;
        public static int sddMandateRoot = 2131364860;
        public static int sddMandateViewFlipper = 2131364861;
        public static int sddMinimumAmountConfigurationButton = 2131364862;
        public static int sddMinimumAmountConfigurationRoot = 2131364863;
        public static int sddMinimumAmountConfigurationSubtitle = 2131364864;
        public static int sddMinimumAmountConfigurationTitle = 2131364865;
        public static int sddOwnAccountActionButton = 2131364866;
        public static int sddOwnAccountActionItem = 2131364867;
        public static int sddOwnAccountActiveButton = 2131364868;
        public static int sddOwnAccountIbanValue = 2131364869;
        public static int sddOwnAccountItemRoot = 2131364870;
        public static int sddOwnAccountSubtitle = 2131364871;
        public static int sddOwnAccountTitle = 2131364872;
        public static int sddOwnAccountsContinueButton = 2131364873;
        public static int sddOwnAccountsError = 2131364874;
        public static int sddOwnAccountsList = 2131364875;
        public static int sddOwnAccountsRoot = 2131364876;
        public static int sddOwnAccountsViewFlipper = 2131364877;
        public static int sddSetupError = 2131364878;
        public static int sddSetupFullScreenProgress = 2131364879;
        public static int sddSetupList = 2131364880;
        public static int sddSetupViewFlipper = 2131364881;
        public static int sddTaCCheckboxText = 2131364883;
        public static int sddTaCCheckboxValue = 2131364884;
        public static int sddTaCContainer = 2131364885;
        public static int sddToolbar = 2131364886;
        public static int sdd_navHostFragmentContainer = 2131364887;
        public static int swipeRefreshLayout = 2131365086;

        private id() {
        }
    }

    public static final class layout {
        public static int sdd_activation_screen = 2131558989;
        public static int sdd_configuration_screen = 2131558990;
        public static int sdd_confirmation_screen = 2131558991;
        public static int sdd_mandate_screen = 2131558992;
        public static int sdd_own_accounts_list_action_item = 2131558993;
        public static int sdd_own_accounts_list_item = 2131558994;
        public static int sdd_own_accounts_list_subtitle_item = 2131558995;
        public static int sdd_own_accounts_screen = 2131558996;
        public static int sdd_setup_active_list_item = 2131558997;
        public static int sdd_setup_screen = 2131558998;
        public static int sepa_direct_debit_journey = 2131559003;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_inner_flow = 2131689492;

        private menu() {
        }
    }

    public static final class navigation {
        public static int sdd_accounts_graph = 2131820583;
        public static int sdd_configuration_graph = 2131820584;
        public static int sdd_main_graph = 2131820585;

        private navigation() {
        }
    }
}
