/*
 * Receives a report's outcome: request map, server response, success flag, course id, and the play
 * and study records sent.
 */
package app.callback4;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ReportCallback {

    void onReportResult(HashMap<String, String> wrap, String response, boolean reportSuccess, String courseId,
                        JSONObject playRecord, JSONArray studyRecordBean);
}
