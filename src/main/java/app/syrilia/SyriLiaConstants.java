/*
 * Holds intent extra key strings for an edit argument, the photo source and a file URI, plus a
 * shared INSTANCE. All keys are compile-time constants.
 */
package app.syrilia;

import org.jetbrains.annotations.NotNull;

public final class SyriLiaConstants {
   @NotNull
   public static final String EXTRA_EDIT_ARGUMENT = "edit_argument";
   @NotNull
   public static final String EXTRA_PHOTO_FROM = "photo_from";
   @NotNull
   public static final String EXTRA_FILE_URI = "file_uri";
   @NotNull
   public static final SyriLiaConstants INSTANCE = new SyriLiaConstants();
}
