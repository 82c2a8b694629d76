package com.zaldedor.mobile.contact_form;

public final class R {
  private R() {}

  public static final class id {
    public static int contactFormAccountTitle=0x7f0a0615;

    public static int contactFormAccounts=0x7f0a0616;

    public static int contactFormCategories=0x7f0a0617;

    public static int contactFormCategoryTitle=0x7f0a0618;

    public static int contactFormContent=0x7f0a0619;

    public static int contactFormContentTitle=0x7f0a061a;

    public static int contactFormError=0x7f0a061b;

    public static int contactFormGraph=0x7f0a061c;

    public static int contactFormProgress=0x7f0a061e;

    public static int contactFormRoot=0x7f0a061f;

    public static int contactFormSubtitle=0x7f0a0620;

    public static int contactFormValue=0x7f0a0621;

    public static int contactFormViewFlipper=0x7f0a0622;

    public static int contactForm_mainScreen=0x7f0a0623;

    public static int contact_form_navHostFragmentContainer=0x7f0a0625;

    public static int root_layout=0x7f0a0b44;

    public static int sendForm=0x7f0a0c54;

    public static int toolbar=0x7f0a0d2e;

    private id() {}
  }

  public static final class layout {
    public static int contact_form_journey=0x7f0d00ce;

    public static int contact_form_screen=0x7f0d00cf;

    public static int item_category=0x7f0d014e;

    private layout() {}
  }

  public static final class menu {
    public static int contact_form_menu=0x7f0f000a;

    private menu() {}
  }

  public static final class navigation {
    public static int contact_form_graph=0x7f11000d;

    private navigation() {}
  }

  public static final class string {
    public static int lorem_ipsum=0x7f140855;

    private string() {}
  }
}
