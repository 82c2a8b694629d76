package com.zaldedor.mobile.sca;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int masterdcard_idcheck_logo = 2131233836;
        public static int visa_secure_logo = 2131234016;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_paymentAuthorizationScreen_to_paymentAuthorizationCompletedScreen = 2131362359;
        public static int amount = 2131362475;
        public static int amount_divider = 2131362487;
        public static int cardImage = 2131362866;
        public static int cardIssuerLogo = 2131362867;
        public static int cardTitle = 2131362872;
        public static int confirmButton = 2131363342;
        public static int creditCardNumber = 2131363396;
        public static int declineButton = 2131363441;
        public static int description = 2131363452;
        public static int endGuideline = 2131363526;
        public static int info1 = 2131363847;
        public static int info2 = 2131363848;
        public static int info_amount_subtitle = 2131363853;
        public static int info_amount_title = 2131363854;
        public static int info_merchant_subtitle = 2131363855;
        public static int info_merchant_title = 2131363856;
        public static int info_time_subtitle = 2131363857;
        public static int info_time_title = 2131363858;
        public static int merchant_divider = 2131364008;
        public static int paymentAuthorizationCompletedScreen = 2131364223;
        public static int paymentAuthorizationScreen = 2131364224;
        public static int payment_authorization_graph = 2131364244;
        public static int payment_authorization_navHostFragmentContainer = 2131364245;
        public static int root_layout = 2131364676;
        public static int startGuideline = 2131365038;
        public static int title = 2131365137;

        private id() {
        }
    }

    public static final class layout {
        public static int payment_authorization = 2131558856;
        public static int payment_authorization_creditcard_info = 2131558857;
        public static int payment_authorization_detail_info = 2131558858;
        public static int payment_authorization_journey = 2131558859;

        private layout() {
        }
    }

    public static final class navigation {
        public static int payment_authorization_graph = 2131820573;

        private navigation() {
        }
    }

    public static final class string {
        public static int dummy_text = 2132018579;

        private string() {
        }
    }
}
