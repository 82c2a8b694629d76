package com.zaldedor.mobile.version_management;

public final class R {
  private R() {}

  public static final class drawable {
    public static int background_fingerprint=0x7f080a7b;

    private drawable() {}
  }

  public static final class id {
    public static int appFingerprint=0x7f0a02c4;

    public static int appInitBackgorund=0x7f0a02c5;

    public static int appInitLogo=0x7f0a02c6;

    public static int appInitProgress=0x7f0a02c7;

    public static int appUpdaterJourney_navHostFragmentContainer=0x7f0a02cc;

    public static int appUpdaterJourney_root=0x7f0a02cd;

    public static int navHostFragmentContainer=0x7f0a08fc;

    public static int rndAppUpdaterJourney=0x7f0a0b42;

    public static int root_layout=0x7f0a0b44;

    public static int versionManagementInitScreen=0x7f0a0eb0;

    public static int versionManagementInitScreen_to_rndAppUpdaterJourney=0x7f0a0eb1;

    public static int versionManagementMainGraph=0x7f0a0eb3;

    private id() {}
  }

  public static final class layout {
    public static int app_updater_journey=0x7f0d007a;

    public static int version_management_init_screen_layout=0x7f0d0290;

    public static int version_management_journey=0x7f0d0291;

    private layout() {}
  }

  public static final class navigation {
    public static int version_management_graph=0x7f110035;

    private navigation() {}
  }
}
