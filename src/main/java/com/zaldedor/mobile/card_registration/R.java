package com.zaldedor.mobile.card_registration;

public final class R {

    private R() {
    }

    public static final class dimen {

        public static int cardregistrationJourney_descriptionTextWidth = 2131165396;

        public static int cardregistrationJourney_input_height = 2131165397;

        public static int cardregistrationJourney_item_margin_bottom = 2131165398;

        public static int cardregistrationJourney_screenMarginBottom = 2131165399;

        public static int cardregistrationJourney_screenMarginEnd = 2131165400;

        public static int cardregistrationJourney_screenMarginStart = 2131165401;

        public static int cardregistrationJourney_screenMarginTop = 2131165402;

        public static int startJourney_descriptionTextWidth = 2131166231;

        public static int startJourney_screenMarginBottom = 2131166232;

        public static int startJourney_screenMarginEnd = 2131166233;

        public static int startJourney_screenMarginStart = 2131166234;

        public static int startJourney_screenMarginTop = 2131166235;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int background = 2131233394;

        private drawable() {
        }
    }

    public static final class id {

        public static int action_setupCompleteScreen_to_setupCompleteConfigurationScreen = 2131362389;

        public static int button = 2131362856;

        public static int cardRegistrationScreen = 2131362869;

        public static int cardRegistration_journeyGraph = 2131362870;

        public static int cardregistrationJourney_backgroundView = 2131362921;

        public static int cardregistrationJourney_navHostFragmentContainer = 2131362922;

        public static int cardregistrationJourney_rootView = 2131362923;

        public static int cardregistrationJourney_screenContainer = 2131362924;

        public static int completedIcon = 2131363340;

        public static int createCredentialsScreen = 2131363395;

        public static int descriptionView = 2131363456;

        public static int deviceEnrolment = 2131363468;

        public static int deviceEnrolmentRoot = 2131363469;

        public static int forgotPasswordButton = 2131363727;

        public static int formCCNumbers = 2131363728;

        public static int formCCNumbersEditText = 2131363729;

        public static int formConfirmPasswordEditText = 2131363730;

        public static int formConfirmPasswordFieldLayoutTextInput = 2131363731;

        public static int formConfirmPasswordLabel = 2131363732;

        public static int formDobEditText = 2131363734;

        public static int formDobLabel = 2131363735;

        public static int formExpiryDateEditText = 2131363736;

        public static int formExpiryDateLabel = 2131363737;

        public static int formPasswordEditText = 2131363739;

        public static int formPasswordFieldLayoutTextInput = 2131363740;

        public static int formPasswordLabel = 2131363741;

        public static int formUsernameEditText = 2131363743;

        public static int formUsernameLabel = 2131363744;

        public static int imageBackground = 2131363838;

        public static int loginButton = 2131363952;

        public static int otpJourney = 2131364190;

        public static int passwordDescription = 2131364214;

        public static int passwordField = 2131364215;

        public static int passwordFieldLayoutTextInput = 2131364216;

        public static int passwordLabel = 2131364217;

        public static int provideCredentialsScreen = 2131364525;

        public static int setupCompleteBackground = 2131364959;

        public static int setupCompleteConfigurationProgress = 2131364960;

        public static int setupCompleteConfigurationScreen = 2131364961;

        public static int setupCompleteJourney_backgroundView = 2131364962;

        public static int setupCompleteJourney_rootView = 2131364963;

        public static int setupCompleteScreen = 2131364964;

        public static int setupComplete_navHostFragmentContainer = 2131364965;

        public static int setup_complete_journeyGraph = 2131364966;

        public static int startJourney_welcomeBackground = 2131365041;

        public static int startJourney_welcomeScreen_logoView = 2131365042;

        public static int startJourney_welcomeScreen_rootView = 2131365043;

        public static int startJourney_welcomeScreen_titleView = 2131365044;

        public static int subtitle = 2131365080;

        public static int title = 2131365137;

        public static int titleView = 2131365141;

        public static int toBasicAuthentication = 2131365156;

        public static int toCcValidation = 2131365157;

        public static int toCreateCredentials = 2131365159;

        public static int toDeviceFlow = 2131365160;

        public static int toOtpValidation = 2131365161;

        public static int toWelcome = 2131365162;

        public static int usernameDescription = 2131365548;

        public static int usernameField = 2131365549;

        public static int usernameLabel = 2131365550;

        public static int welcomeScreen = 2131365590;

        private id() {
        }
    }

    public static final class layout {

        public static int card_registration_screen = 2131558559;

        public static int cardregistration_journey = 2131558562;

        public static int create_credentials = 2131558613;

        public static int device_enrolment_screen = 2131558645;

        public static int provide_credentials_screen = 2131558948;

        public static int setup_complete_configuration_screen = 2131559005;

        public static int setup_complete_journey = 2131559006;

        public static int setupcomplete_screen_layout = 2131559007;

        public static int welcome_screen_layout = 2131559061;

        private layout() {
        }
    }

    public static final class navigation {

        public static int card_registration_journey_graph = 2131820553;

        public static int setup_complete_journey_graph = 2131820586;

        private navigation() {
        }
    }

    public static final class string {

        public static int lorem_ipsum = 2132019285;

        private string() {
        }
    }

    public static final class style {

        public static int ThemeOverlay_BackbaseRetail_CardRegistration_Input = 2132083926;

        private style() {
        }
    }
}
