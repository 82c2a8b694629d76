package com.galdalor.android.documents;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_directory = 2131233589;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_documents_list_to_docuemnt_preview = 2131362287;
        public static int documentError = 2131363482;
        public static int documentPreview = 2131363483;
        public static int documentProgress = 2131363484;
        public static int documentViewFlipper = 2131363485;
        public static int document_preview = 2131363486;
        public static int documentsError = 2131363487;
        public static int documentsGraph = 2131363488;
        public static int documentsList = 2131363490;
        public static int documentsListRoot = 2131363491;
        public static int documentsListViewFlipper = 2131363492;
        public static int documentsProgress = 2131363493;
        public static int documents_list = 2131363494;
        public static int documents_navHostFragmentContainer = 2131363495;
        public static int infoIcon = 2131363849;
        public static int infoTitle = 2131363851;
        public static int root_layout = 2131364676;
        public static int shareDocument = 2131364967;
        public static int toolbar = 2131365166;

        private id() {
        }
    }

    public static final class layout {
        public static int document_preview = 2131558646;
        public static int documents_journey = 2131558647;
        public static int documents_list_screen = 2131558648;
        public static int layout_document_item = 2131558737;

        private layout() {
        }
    }

    public static final class menu {
        public static int document_preview_screen_menu = 2131689484;

        private menu() {
        }
    }

    public static final class navigation {
        public static int documents_graph = 2131820559;

        private navigation() {
        }
    }
}
