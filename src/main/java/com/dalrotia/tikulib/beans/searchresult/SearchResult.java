package com.dalrotia.tikulib.beans.searchresult;

/**
 * Hands the photo search result (JSON) from the crop screen to the result page.
 */
public class SearchResult {
    public static String imageSearchResultData;
}
