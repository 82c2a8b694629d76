package com.zaldedor.mobile.spendalerts;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_warning = 2131233804;

        private drawable() {
        }
    }

    public static final class id {
        public static int notifications_disabled_info = 2131364158;
        public static int space = 2131365009;
        public static int spendAlertError = 2131365016;
        public static int spendAlertProgress = 2131365017;
        public static int spendAlertSwitch = 2131365018;
        public static int spendAlertViewFlipper = 2131365019;
        public static int spend_alert_description = 2131365021;
        public static int title = 2131365137;
        public static int toolbar = 2131365166;
        public static int warning_action_button = 2131365578;
        public static int warning_desc = 2131365579;
        public static int warning_icon = 2131365580;
        public static int warning_title = 2131365581;

        private id() {
        }
    }

    public static final class layout {
        public static int spend_alert_screen = 2131559009;

        private layout() {
        }
    }

    public static final class string {
        public static int lorem_ipsum = 2132019285;

        private string() {
        }
    }
}
