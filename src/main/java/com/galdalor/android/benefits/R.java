package com.galdalor.android.benefits;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_local_offer = 2131233677;
        public static int ic_protection = 2131233763;
    }

    public static final class layout {
        private layout() {
        }

        public static int benefits_list_item = 2131558532;
        public static int benefits_screen = 2131558533;
    }

    public static final class string {
        private string() {
        }

        public static int dummy_long_text = 2132018577;
        public static int dummy_text = 2132018579;
    }

    public static final class id {
        private id() {
        }

        public static int benefitActionButton = 2131362785;
        public static int benefitDescription = 2131362786;
        public static int benefitIcon = 2131362787;
        public static int benefitItemHeader = 2131362788;
        public static int benefitTitle = 2131362789;
        public static int benefitsBannerImage = 2131362790;
        public static int benefitsError = 2131362791;
        public static int benefitsProgress = 2131362793;
        public static int benefitsRecyclerView = 2131362794;
        public static int benefitsRoot = 2131362795;
        public static int benefitsViewFlipper = 2131362796;
        public static int endGuideline = 2131363526;
        public static int toolbar = 2131365166;
    }
}
