package com.zaldedor.mobile.ooba;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ooba_ic_blocked=0x7f080c6b;

    private drawable() {}
  }

  public static final class id {
    public static int appLogo=0x7f0a02c8;

    public static int appProgress=0x7f0a02c9;

    public static int approveButton=0x7f0a02dc;

    public static int container=0x7f0a0629;

    public static int denyButton=0x7f0a067a;

    public static int description=0x7f0a067c;

    public static int endGuideline=0x7f0a06c6;

    public static int ivCompletedIcon=0x7f0a082b;

    public static int mainBiometricsView=0x7f0a087a;

    public static int mainPasscodeView=0x7f0a087b;

    public static int mainSessionView=0x7f0a087c;

    public static int middleSpace=0x7f0a08cf;

    public static int oobaCompanyLogo=0x7f0a0948;

    public static int oobaDateTitle=0x7f0a0949;

    public static int oobaDateValue=0x7f0a094a;

    public static int oobaInfoContent=0x7f0a094b;

    public static int oobaInfoSubtitle=0x7f0a094c;

    public static int oobaInfoTitle=0x7f0a094d;

    public static int oobaLocationDivider=0x7f0a094e;

    public static int oobaLocationTitle=0x7f0a094f;

    public static int oobaLocationValue=0x7f0a0950;

    public static int oobaSecurityCode=0x7f0a0951;

    public static int oobaSecurityCodeDescription=0x7f0a0952;

    public static int ooba_biometricsScreen=0x7f0a0953;

    public static int ooba_blockedScreen=0x7f0a0954;

    public static int ooba_completedScreen=0x7f0a0955;

    public static int ooba_navHostFragmentContainer=0x7f0a0956;

    public static int ooba_passcodeScreen=0x7f0a0957;

    public static int ooba_sessionScreen=0x7f0a0958;

    public static int outOfBandAuthenticationJourneyNavigation=0x7f0a0964;

    public static int passcodeKeyboard=0x7f0a0972;

    public static int passcodeProgress=0x7f0a0973;

    public static int passcodeSpace=0x7f0a0974;

    public static int passcodeView=0x7f0a0975;

    public static int primaryBtn=0x7f0a0aa3;

    public static int root_layout=0x7f0a0b44;

    public static int secondaryBtn=0x7f0a0c38;

    public static int snackbar_anchor=0x7f0a0c8c;

    public static int startGuideline=0x7f0a0cae;

    public static int title=0x7f0a0d11;

    public static int toolbar=0x7f0a0d2e;

    public static int topSpace=0x7f0a0d35;

    public static int tvCompletedDescription=0x7f0a0d8c;

    public static int tvCompletedTitle=0x7f0a0d8d;

    private id() {}
  }

  public static final class layout {
    public static int out_of_band_authentication_journey=0x7f0d01c1;

    public static int out_of_band_biometrics_screen=0x7f0d01c2;

    public static int out_of_band_completed_screen=0x7f0d01c3;

    public static int out_of_band_passcode_screen=0x7f0d01c4;

    public static int out_of_band_passcode_view=0x7f0d01c5;

    public static int out_of_band_session_screen=0x7f0d01c6;

    public static int out_of_band_session_view=0x7f0d01c7;

    private layout() {}
  }

  public static final class navigation {
    public static int out_of_band_journey=0x7f11001c;

    private navigation() {}
  }
}
