/*
 * Callback that receives a JSON object together with two identifying strings, an activity and a
 * name.
 */
package app.callback3;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(String activity, String name, JSONObject json);
}
