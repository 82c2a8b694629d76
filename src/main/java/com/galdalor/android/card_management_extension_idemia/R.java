package com.galdalor.android.card_management_extension_idemia;

public final class R {

    private R() {
    }

    public static final class navigation {
        public static int card_secure_display_graph = 2131820554;

        private navigation() {
        }
    }

    public static final class layout {
        public static int card_secure_display_journey = 2131558560;
        public static int csd_card_option_item = 2131558615;
        public static int csd_details_screen = 2131558616;
        public static int csd_options_screen = 2131558617;

        private layout() {
        }
    }

    public static final class id {
        public static int action_csdOptionsScreen_to_csdDetailsScreen = 2131362284;
        public static int card_secure_display_graph = 2131362919;
        public static int csdDetailsActionButton = 2131363399;
        public static int csdDetailsError = 2131363400;
        public static int csdDetailsPaymentCard = 2131363401;
        public static int csdDetailsPaymentCardDataImage = 2131363402;
        public static int csdDetailsRoot = 2131363403;
        public static int csdDetailsScreen = 2131363404;
        public static int csdDetailsSuccessActionAlert = 2131363405;
        public static int csdDetailsViewFlipper = 2131363406;
        public static int csdOptionImageBarrier = 2131363407;
        public static int csdOptionImageViewStart = 2131363408;
        public static int csdOptionSpaceBottom = 2131363409;
        public static int csdOptionSpaceTop = 2131363410;
        public static int csdOptionSubtitleTextView = 2131363411;
        public static int csdOptionTitleTextView = 2131363412;
        public static int csdOptionsItemsContainer = 2131363413;
        public static int csdOptionsPaymentCard = 2131363414;
        public static int csdOptionsRecyclerView = 2131363415;
        public static int csdOptionsRoot = 2131363416;
        public static int csdOptionsScreen = 2131363417;
        public static int csd_navHostFragmentContainer = 2131363418;
        public static int root_layout = 2131364676;
        public static int toolbar = 2131365166;

        private id() {
        }
    }

}
