package com.dalrotia.tikulib.utils;

public class HtmlStripUtils {

    /**
     * Removes HTML tags; entities are left for Html.fromHtml. Null gives "".
     */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "");
    }
}
