package com.galdalor.android.card_management_extension;

public final class R {

    private R() {
    }

    public static final class navigation {
        public static int change_credit_limit_graph = 2131820556;

        private navigation() {
        }
    }

    public static final class color {
        public static int csd_card_tint = 2131099933;

        private color() {
        }
    }

    public static final class id {
        public static int action_changeCreditLimitScreen_to_changeCreditLimitSuccessScreen = 2131362275;
        public static int cardViewPaymentCard = 2131362873;
        public static int changeCreditLimitInput = 2131363284;
        public static int changeCreditLimitInputDescriptionText = 2131363285;
        public static int changeCreditLimitInputErrorText = 2131363286;
        public static int changeCreditLimitInputHintText = 2131363287;
        public static int changeCreditLimitJourney_navHostFragmentContainer = 2131363288;
        public static int changeCreditLimitScreen = 2131363289;
        public static int changeCreditLimitSubmitButton = 2131363290;
        public static int changeCreditLimitSubtitleText = 2131363291;
        public static int changeCreditLimitSuccessScreen = 2131363292;
        public static int changeCreditLimitTitleText = 2131363293;
        public static int change_credit_limit_graph = 2131363296;
        public static int collapsingAppBar = 2131363332;
        public static int rootLayout = 2131364675;
        public static int root_layout = 2131364676;

        private id() {
        }
    }

    public static final class layout {
        public static int card_view_item_layout = 2131558561;
        public static int fragment_change_credit_limit_journey = 2131558682;
        public static int fragment_change_credit_limit_screen = 2131558683;

        private layout() {
        }
    }

    public static final class drawable {
        public static int input_amount_view_background = 2131233820;

        private drawable() {
        }
    }

}
