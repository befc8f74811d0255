package com.meldera.tikusso;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int view_tree_lifecycle_owner = 2131301041;
    }

    public static final class style {
        private style() {
        }

        public static final int ActivityTranslucent = 2131951620;
    }

    public static final class xml {
        private xml() {
        }

        public static final int util_code_provider_paths = 2132082703;
    }
}
