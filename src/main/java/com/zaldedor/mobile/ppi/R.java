package com.zaldedor.mobile.ppi;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_directory = 2131233589;
        public static int ic_invalid = 2131233662;
        public static int ic_pending = 2131233759;
        public static int ic_valid = 2131233798;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_ppi_check_to_ppi_opt_in = 2131362365;
        public static int action_ppi_check_to_ppi_opt_in_de = 2131362366;
        public static int action_ppi_check_to_ppi_status = 2131362367;
        public static int action_ppi_completed_to_ppi_check = 2131362368;
        public static int action_ppi_opt_in_de_to_ppi_completed = 2131362369;
        public static int action_ppi_opt_in_to_ppi_completed = 2131362370;
        public static int collapsingAppBar = 2131363332;
        public static int firstSectionCheckBox = 2131363704;
        public static int firstSectionCheckBoxContainer = 2131363705;
        public static int firstSectionCheckBoxMessage = 2131363706;
        public static int firstSectionTitle = 2131363707;
        public static int footerFirstLink = 2131363719;
        public static int footerTitle = 2131363724;
        public static int insurerAddress1 = 2131363860;
        public static int insurerAddress2 = 2131363861;
        public static int insurerEmail = 2131363862;
        public static int insurerGroup = 2131363863;
        public static int insurerName = 2131363864;
        public static int insurerPhone = 2131363865;
        public static int insurerSeparator = 2131363866;
        public static int insurerTitle = 2131363867;
        public static int moreTitle = 2131364060;
        public static int moreUrl1 = 2131364061;
        public static int moreUrl2 = 2131364062;
        public static int moreUrl3 = 2131364063;
        public static int ppiAgreementsButton = 2131364491;
        public static int ppiContactCustomerBtn = 2131364492;
        public static int ppiError = 2131364493;
        public static int ppiFactsheetBtn = 2131364494;
        public static int ppiGraph = 2131364495;
        public static int ppiOptInRoot = 2131364497;
        public static int ppiProgress = 2131364498;
        public static int ppiRoot = 2131364499;
        public static int ppiStatusRoot = 2131364500;
        public static int ppiTCContainer = 2131364501;
        public static int ppiTaCCheckboxText = 2131364502;
        public static int ppiTaCCheckboxValue = 2131364503;
        public static int ppiTermsConditionsBtn = 2131364504;
        public static int ppiViewFlippper = 2131364505;
        public static int ppi_check = 2131364506;
        public static int ppi_completed = 2131364507;
        public static int ppi_navHostFragmentContainer = 2131364508;
        public static int ppi_opt_in = 2131364509;
        public static int ppi_opt_in_de = 2131364510;
        public static int ppi_status = 2131364511;
        public static int root_layout = 2131364676;
        public static int secondSectionSubsectionCheckBox = 2131364914;
        public static int secondSectionSubsectionCheckBoxContainer = 2131364915;
        public static int secondSectionSubsectionCheckBoxMessage = 2131364916;
        public static int secondSectionSubsectionLink = 2131364917;
        public static int secondSectionSubsectionTitle = 2131364918;
        public static int secondSectionTitle = 2131364919;
        public static int shareDocument = 2131364967;
        public static int statusCard = 2131365062;
        public static int statusContainer = 2131365063;
        public static int statusDate = 2131365064;
        public static int statusImage = 2131365065;
        public static int statusStatus = 2131365066;
        public static int statusTitle = 2131365067;
        public static int thirdSectionButton = 2131365131;
        public static int thirdSectionMessage = 2131365132;
        public static int toolbar = 2131365166;

        private id() {
        }
    }

    public static final class layout {
        public static int ppi_check_screen = 2131558943;
        public static int ppi_journey = 2131558944;
        public static int ppi_opt_in_screen = 2131558945;
        public static int ppi_opt_in_screen_de = 2131558946;
        public static int ppi_status_screen = 2131558947;

        private layout() {
        }
    }

    public static final class menu {
        public static int document_preview_screen_menu = 2131689484;

        private menu() {
        }
    }

    public static final class navigation {
        public static int ppi_graph = 2131820575;

        private navigation() {
        }
    }

    public static final class string {
        public static int dummy_string = 2132018578;

        private string() {
        }
    }
}
