package com.zaldedor.mobile.transaction_code;

public final class R {

    public static final class color {
        public static int dummy_color = 2131100008;

        private color() {
        }
    }

    public static final class dimen {
        public static int default_icon_size = 2131165436;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dummy_icon = 2131233499;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_codeCompletedScreen_to_codeSetupScreen = 2131362277;
        public static int action_codeInfoScreen_to_codeSetupScreen = 2131362278;
        public static int action_codeSetupScreen_to_codeCompletedScreen = 2131362279;
        public static int appLogo = 2131362504;
        public static int appProgress = 2131362505;
        public static int codeCompletedScreen = 2131363325;
        public static int codeInfoRoot = 2131363326;
        public static int codeInfoScreen = 2131363327;
        public static int codeInfoSubtitle = 2131363328;
        public static int codeInfoTitle = 2131363329;
        public static int codeSetupScreen = 2131363330;
        public static int collapsingAppBar = 2131363332;
        public static int container = 2131363369;
        public static int description = 2131363452;
        public static int middleSpace = 2131364047;
        public static int passcodeKeyboard = 2131364210;
        public static int passcodeProgress = 2131364211;
        public static int passcodeSpace = 2131364212;
        public static int passcodeView = 2131364213;
        public static int root_layout = 2131364676;
        public static int setupBtn = 2131364957;
        public static int snackbar_anchor = 2131365004;
        public static int title = 2131365137;
        public static int toolbar = 2131365166;
        public static int topSpace = 2131365173;
        public static int tranasctionCodeNavHostFragmentContainer = 2131365185;
        public static int transactionCodeGraph = 2131365186;

        private id() {
        }
    }

    public static final class layout {
        public static int code_info_screen = 2131558598;
        public static int code_setup_screen = 2131558599;
        public static int transaction_code_journey = 2131559016;

        private layout() {
        }
    }

    public static final class navigation {
        public static int transaction_code_graph = 2131820588;

        private navigation() {
        }
    }

    public static final class string {
        public static int dummy_text = 2132018579;

        private string() {
        }
    }

    private R() {
    }
}
