package com.zaldedor.mobile.statements;

public final class R {

    public static final class id {
        public static int accountStatementsJourney = 2131361915;
        public static int action_statementsMiddleScreen_to_accountStatementsJourney = 2131362395;
        public static int root_layout = 2131364676;
        public static int sdd_navHostFragmentContainer = 2131364887;
        public static int statementsMainGraph = 2131365057;
        public static int statementsMiddleRoot = 2131365058;
        public static int statementsMiddleScreen = 2131365059;
        public static int toolbar = 2131365166;
        public static int viewError = 2131365561;
        public static int viewProgress = 2131365563;
        public static int viewStateFlipper = 2131365564;

        private id() {
        }
    }

    public static final class layout {
        public static int statements_init = 2131559012;
        public static int statements_journey = 2131559013;

        private layout() {
        }
    }

    public static final class navigation {
        public static int statements_graph = 2131820587;

        private navigation() {
        }
    }

    private R() {
    }
}
