package com.zaldedor.mobile.otp;

public final class R {
    private R() {
    }

    public static final class id {
        public static int btResendOtp = 2131362834;
        public static int button = 2131362856;
        public static int formOtpEditText = 2131363738;
        public static int main_container = 2131363965;
        public static int otpJourneyGraph = 2131364191;
        public static int otpLabel = 2131364192;
        public static int otpScreen = 2131364193;
        public static int otp_navHostFragmentContainer = 2131364194;
        public static int root_layout = 2131364676;
        public static int subtitle = 2131365080;
        public static int title = 2131365137;
        public static int toolbar = 2131365166;

        private id() {
        }
    }

    public static final class layout {
        public static int otp_journey = 2131558847;
        public static int otp_screen = 2131558848;

        private layout() {
        }
    }

    public static final class navigation {
        public static int otp_graph = 2131820571;

        private navigation() {
        }
    }
}
