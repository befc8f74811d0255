package app.syrilia;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"Le5/b;", "", "<init>", "()V", "picture_editor_release"}, k = 1, mv = {1, 4, 1})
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
