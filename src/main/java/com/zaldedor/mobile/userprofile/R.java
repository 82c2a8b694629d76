package com.zaldedor.mobile.userprofile;

public final class R {

    public static final class attr {
        public static int icon = 2130969473;
        public static int title = 2130972482;

        private attr() {
        }
    }

    public static final class drawable {
        public static int ic_address = 2131233524;
        public static int ic_card = 2131233558;
        public static int ic_mail = 2131233682;
        public static int ic_next = 2131233701;
        public static int ic_payment_protection = 2131233756;
        public static int ic_phone = 2131233762;
        public static int ic_referrals = 2131233765;
        public static int text_input_layout_error_selector = 2131233968;

        private drawable() {
        }
    }

    public static final class id {
        public static int accountReferenceContainer = 2131361859;
        public static int accountReferenceLabel = 2131361860;
        public static int accountReferenceText = 2131361861;
        public static int action_to_OtpScreen = 2131362397;
        public static int action_userProfile_mainScreen_to_userProfile_addressInfo = 2131362418;
        public static int action_userProfile_mainScreen_to_userProfile_emailInfo = 2131362419;
        public static int action_userProfile_mainScreen_to_userProfile_phoneInfo = 2131362420;
        public static int infoIcon = 2131363849;
        public static int infoNextIcon = 2131363850;
        public static int infoTitle = 2131363851;
        public static int infoValue = 2131363852;
        public static int linearLayout = 2131363916;
        public static int otpJourney = 2131364190;
        public static int root_layout = 2131364676;
        public static int subtitle = 2131365080;
        public static int toolbar = 2131365166;
        public static int userAddressTitle = 2131365376;
        public static int userCityContent = 2131365377;
        public static int userCityTitle = 2131365378;
        public static int userCityValue = 2131365379;
        public static int userCountries = 2131365380;
        public static int userCountryTitle = 2131365381;
        public static int userDetailInformation = 2131365382;
        public static int userDetailRoot = 2131365383;
        public static int userDetailsBankValue = 2131365384;
        public static int userDetailsBeneficiaryTitle = 2131365385;
        public static int userDetailsBeneficiaryValue = 2131365386;
        public static int userDetailsBicValue = 2131365387;
        public static int userDetailsError = 2131365388;
        public static int userDetailsIbanValue = 2131365389;
        public static int userDetailsProgress = 2131365390;
        public static int userDetailsSubtitle = 2131365391;
        public static int userDetailsViewFlipper = 2131365392;
        public static int userProfileAddress = 2131365393;
        public static int userProfileCategoryTitle = 2131365394;
        public static int userProfileContent = 2131365395;
        public static int userProfileContentTitle = 2131365396;
        public static int userProfileCountries = 2131365397;
        public static int userProfileCountriesHint = 2131365398;
        public static int userProfileEmail = 2131365399;
        public static int userProfileEmailTitle = 2131365400;
        public static int userProfileError = 2131365401;
        public static int userProfileGraph = 2131365402;
        public static int userProfileLandline = 2131365527;
        public static int userProfileMobile = 2131365528;
        public static int userProfilePhoneTitle = 2131365529;
        public static int userProfileProgress = 2131365530;
        public static int userProfileRoot = 2131365531;
        public static int userProfileValue = 2131365532;
        public static int userProfileViewFlipper = 2131365533;
        public static int userProfile_addresInfo = 2131365534;
        public static int userProfile_cardData = 2131365535;
        public static int userProfile_emailInfo = 2131365536;
        public static int userProfile_mainScreen = 2131365537;
        public static int userProfile_phoneInfo = 2131365538;
        public static int userProgress = 2131365539;
        public static int userStreetAddressContent = 2131365540;
        public static int userStreetAddressTitle = 2131365541;
        public static int userValue = 2131365542;
        public static int userViewFlipper = 2131365543;
        public static int userZipCodeTitle = 2131365544;
        public static int userZipContent = 2131365545;
        public static int userZipValue = 2131365546;
        public static int user_profile_navHostFragmentContainer = 2131365547;

        private id() {
        }
    }

    public static final class layout {
        public static int item_country = 2131558735;
        public static int layout_info_view = 2131558738;
        public static int user_address_form_screen = 2131559050;
        public static int user_details_screen = 2131559051;
        public static int user_email_form_screen = 2131559052;
        public static int user_phone_form_screen = 2131559053;
        public static int user_profile_journey = 2131559054;
        public static int user_profile_screen = 2131559055;

        private layout() {
        }
    }

    public static final class navigation {
        public static int user_profile_graph = 2131820596;

        private navigation() {
        }
    }

    public static final class string {
        public static int dummy_text = 2132018579;

        private string() {
        }
    }

    public static final class styleable {
        public static int InfoView_icon = 0;
        public static int InfoView_title = 1;
        public static int[] InfoView = {R.attr.icon, R.attr.title};

        private styleable() {
        }
    }

    private R() {
    }
}
