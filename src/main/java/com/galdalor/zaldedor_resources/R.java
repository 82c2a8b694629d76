package com.galdalor.zaldedor_resources;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int paymentAuthorizationNegativeButton = 2130972033;

    public static int versionManagementBackground = 2130972564;

    public static int versionManagementIconArrow = 2130972565;

    public static int versionManagementIconBackground = 2130972566;

    public static int versionManagementIconBackgroundAlpha = 2130972567;

    public static int versionManagementIconPhoneFrame = 2130972568;

    public static int versionManagementIconPhoneFrameAlpha = 2130972569;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099869;

    public static int darkGrey = 2131099934;
  }

  public static final class dimen {
    private dimen() {}

    public static int code_complete_icon_size = 2131165424;
  }

  public static final class drawable {
    private drawable() {}

    public static int background_welcome_gradient = 2131233407;

    public static int confetti = 2131233487;

    public static int confetti_b2b = 2131233488;

    public static int ic_article = 2131233532;

    public static int ic_copy_content = 2131233581;

    public static int ic_google_pay_wallet = 2131233660;

    public static int ic_menu_cookie = 2131233686;

    public static int ic_menu_logout = 2131233688;

    public static int ic_menu_settings = 2131233690;

    public static int ic_view_cvv = 2131233799;

    public static int ic_view_pan = 2131233800;

    public static int ic_view_pin = 2131233801;

    public static int ic_visibility = 2131233803;

    public static int vector_icon_damaged_card = 2131234007;

    public static int vector_icon_hand = 2131234008;

    public static int vector_icon_info = 2131234009;

    public static int vector_icon_info_i = 2131234010;

    public static int vector_icon_passcode = 2131234011;

    public static int vector_icon_questionmark = 2131234012;

    public static int vector_icon_replace = 2131234013;

    public static int vector_icon_warning = 2131234014;

    public static int version_management_vector = 2131234015;
  }

  public static final class style {
    private style() {}

    public static int AccountItem_Zaldedor_AmountTextAppearance = 2132082691;

    public static int AccountItem_Zaldedor_HeaderTextAppearance = 2132082692;

    public static int AccountItem_Zaldedor_SubTitleTextAppearance = 2132082693;

    public static int AccountItem_Zaldedor_TitleTextAppearance = 2132082694;

    public static int ResultViewSubtitle = 2132083247;

    public static int ResultViewTitle = 2132083248;
  }
}
