/*
 * Builds study-record reports, stores them locally and uploads them to the server. Each report
 * method fills a StudyRecordReportModel and passes it to submitRecord. submitRecord checks
 * required ids, stamps fixed app and device fields, saves the model through BoxStoreManager and
 * triggers uploadRecords. uploadRecords sends every stored record in one JSON request and deletes
 * the sent ones only when the callback reports code 0. Records that fail to upload therefore stay
 * in storage and go out again with the next report.
 */
package app.report2;

import android.text.TextUtils;

import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.beans.pellemex.DocumentTempBean;
import com.dalrotia.tikulib.beans.pellemex.LessonOrderInfo;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordReportModel;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordReportModel_;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DeviceUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.callback.CodeApiCallback;
import app.json.JsonUtils;
import app.net.http.CallHelper;
import data.store.BoxStoreManager;
import app.util.DateUtils;
import app.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * 上报帮助类
 */
public class ReportHelper {

    public static final String TAG = "a";

    /**
     * Reports a component only if its lesson order info has an order, course, package and menu id;
     * the module type picks the sub type and value type.
     */
    public static void reportComponent(ComponentModel model) {
        if (model == null) {
            return;
        }
        LessonOrderInfo lessonOrderInfo = model.getLessonOrderInfo();
        if (lessonOrderInfo == null ||
                TextUtils.isEmpty(lessonOrderInfo.getOrderId()) ||
                TextUtils.isEmpty(lessonOrderInfo.getcID()) ||
                TextUtils.isEmpty(lessonOrderInfo.getPackageId()) ||
                TextUtils.isEmpty(lessonOrderInfo.getMenuId())) {
            return;
        }
        int module_type = model.getModule_type();
        String sub_type = "";
        String value_type = "";
        String extension = "";
        // Types 1, 2, 4, 5 and 7 send their own number as sub type with value type "0"; types 6
        // and 9 both send "66" with "3"; any other type sends both as empty strings.
        if (module_type == 1) {
            sub_type = "1";
            value_type = "0";
        } else if (module_type == 2) {
            sub_type = "2";
            value_type = "0";
        } else if (module_type == 4) {
            sub_type = "4";
            value_type = "0";
        } else if (module_type == 5) {
            sub_type = "5";
            value_type = "0";
        }  else if (module_type == 6) {
            sub_type = "66";
            value_type = "3";
        } else if (module_type == 7) {
            sub_type = "7";
            value_type = "0";
            // For a PDF component, the document whose id matches model.getDocumentId() is copied
            // into a DocumentTempBean and its JSON becomes the extension.
            List<DocumentBean> pdf_info = model.getPdf_info();
            if (!CollectionUtils.isEmpty(pdf_info)) {
                for (DocumentBean documentBean :
                        pdf_info) {
                    if (TextUtils.equals(documentBean.getId(), model.getDocumentId())) {
                        DocumentTempBean documentTempBean = new DocumentTempBean();
                        documentTempBean.setId(documentBean.getId());
                        documentTempBean.setName(documentBean.getName());
                        documentTempBean.setSize(documentBean.getSize());
                        documentTempBean.setUrl(documentBean.getUrl());
                        extension = JsonUtils.toJson(documentTempBean);
                        break;
                    }
                }
            }

            // With no matching document the PDF component is not reported at all.
            if (TextUtils.isEmpty(extension)) {
                // 这个PDF 没有找到
                return;
            }
        }  else if (module_type == 9) {
            sub_type = "66";
            value_type = "3";
        }
        StudyRecordReportModel reportModel = new StudyRecordReportModel(lessonOrderInfo.getOrderId(),
                lessonOrderInfo.getcID(), lessonOrderInfo.getPackageId(),
                lessonOrderInfo.getMenuId(), "3", "1", sub_type, value_type,
                "", "", extension);
        submitRecord(reportModel);
    }

    /**
     * 简单上报
     */
    public static void reportSimple(String orderID, String courseID, String packageID, String unitID,String position) {
        // Fixed values "1", "6" and "1" fill the constructor slots that reportComponent fills with
        // "3", "1" and the module's sub and value types.
        StudyRecordReportModel reportModel = new StudyRecordReportModel(orderID,
                courseID, packageID,
                unitID, "1", position, "6", "1",
                "", "", null);
        submitRecord(reportModel);
    }

    /**
     * 简单上报
     */
    public static void reportLessonOrder(LessonOrderInfo lessonOrderInfo,String contentType,String position, String contentID) {
        // A null order info is ignored; empty ids inside it are left for submitRecord to reject.
        if (lessonOrderInfo == null) {
            return;
        }
        StudyRecordReportModel reportModel = new StudyRecordReportModel(lessonOrderInfo.getOrderId(),
                lessonOrderInfo.getcID(), lessonOrderInfo.getPackageId(),
                lessonOrderInfo.getMenuId(), "1", position, contentType, contentID,
                null, null, null);
        submitRecord(reportModel);
    }

    public static void submitRecord(StudyRecordReportModel reportModel) {
        // Reports missing any of these three ids are dropped before anything is stored or sent.
        if (TextUtils.isEmpty(reportModel.getCid()) ||
            TextUtils.isEmpty(reportModel.getErp_id()) ||
                TextUtils.isEmpty(reportModel.getPackage_id()) ) {
            return;
        }
        // Fixed identifying fields are set here, so callers never supply them.
        reportModel.setAppid("tiku");
        reportModel.setProduct("8");
        reportModel.setPlatform("Android");
        reportModel.setSystem(DeviceUtils.getDeviceModel());
        reportModel.setUser_id("0");
        reportModel.setSso_id(UserInfoUtils.getSsoId());
        reportModel.setAction_time(DateUtils.getCurrentTimestamp());
        // Stored keyed on unit_id, so a newer report for the same unit is meant to take the place
        // of the stored one rather than add a second.
        BoxStoreManager.getInstance().insertOrUpdateByField(reportModel, StudyRecordReportModel.class,
                StudyRecordReportModel_.unit_id, reportModel.getUnit_id());
        Logger.logValue(reportModel.getCurrent_position());
        // Uploads every stored record, not only the one just submitted.
        uploadRecords();
    }

    public static void uploadRecords() {
        // The selected list is kept final so the callback deletes exactly these records; any saved
        // while the request runs stay for a later upload.
        final List<StudyRecordReportModel> records = BoxStoreManager.getInstance().selectAll(StudyRecordReportModel.class);
        Map<String, List<StudyRecordReportModel>> params = new HashMap<>();
        // The request body takes the shape {"records": [...]}.
        params.put("records", records);
        Gson gson = new Gson();
        String reqBodyStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqBodyStr);
        Call<String> call = ApiClient.getIipHostService().saveTrainee(requestBody);
        CallHelper.enqueue(call, new CodeApiCallback() {
            @Override
            public void onBusinessError(Call<String> call, int errorCode, String errorMessage, String data) {
                // Only business code 0 clears the sent records; any other code keeps them for
                // retry.
                if (errorCode == 0) {
                     BoxStoreManager.getInstance().deleteList(StudyRecordReportModel.class, records);
                }

            }
        });
    }
}
