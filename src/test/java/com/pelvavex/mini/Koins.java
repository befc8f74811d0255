package com.pelvavex.mini;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.JvmClassMappingKt;

/** What the app's Koin graph (started by App) hands out. */
public final class Koins {
    private Koins() {
    }

    /** The instance of TYPE, as the app's screens get it. */
    public static <T> T get(Class<T> type) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
