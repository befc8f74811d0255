/*
 * Holds one shared string constant, the key "exam_item_id".
 */
package tiku.sdk.nav;

public class ExamIntentKeys {

    public static final String EXAM_ITEM_ID = "exam_item_id";

}
