package com.galdalor.android.cookies_management;

public final class R {

    public static final class id {

        public static int cookiesManagementFragmentContainer = 2131363382;

        private id() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static int cookies_management_dialog = 2131558611;
        public static int cookies_management_screen = 2131558612;

        private layout() {
        }
    }
}
