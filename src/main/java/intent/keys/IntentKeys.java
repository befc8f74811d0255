/*
 * Six public static final string keys, so code that puts a value and code that reads it share one
 * literal.
 */
package intent.keys;

public class IntentKeys {
    public static final String userIdKey = "user_id";
    public static final String appIdKey = "app_id";
    public static final String componentIdKey = "component_id";
    public static final String titleKey = "title";
    public static final String phoneKey = "phone";
    public static final String practiceIdsKey = "practice_ids";
}
