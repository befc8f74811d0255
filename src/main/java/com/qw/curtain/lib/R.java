package com.qw.curtain.lib;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int alpha_in = 2130771982;
        public static final int alpha_out = 2130771983;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886181;
    }

    public static final class style {
        private style() {
        }

        public static final int TransparentDialog = 2131952335;
        public static final int dialogWindowAnim = 2131952576;
    }
}
