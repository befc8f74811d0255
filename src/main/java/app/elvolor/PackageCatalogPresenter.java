/*
 * Loads a course package's catalog and turns it into a flat list for the view, and runs two
 * on-demand server checks. loadPackageDetail signs package_id and user_id, fetches study records,
 * and on success or error chains into loadCatalog with the record JSON, or an empty string after a
 * transport error. loadCatalog fetches the catalog, stores the raw JSON locally, keeps the package
 * name and cover in fields, and hands the parsed model to renderCatalog, which merges per-unit
 * watch progress into each child. checkElvoLorValid and requestXiaoYu each show a loading dialog
 * that both of their callbacks dismiss.
 */
package app.elvolor;

import android.text.TextUtils;

import net.beldarel.ViewHolder;

import com.dalrotia.tikulib.beans.pellemex.LessonOrderInfo;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordTempModel;
import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.learningpackage.beans.ComponentGroupModel;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageDetailCatalog;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageDetailCatalog_;
import com.dalrotia.tikulib.learningpackage.beans.PackageCatalogModel;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.RequestSigner;
import com.pelvavex.live.bean.ZGLEnumVideoType;

import app.api.ApiClient;
import app.api3.ApiFactory;
import app.callback.RetcodeApiCallback;
import app.core.UserSession;
import app.json.JsonUtils;

import course.view.CoursePackageView;

import data.store.BoxStoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PackageCatalogPresenter extends ViewHolder<CoursePackageView> {
    private final String tag = PackageCatalogPresenter.class.getSimpleName();

    /**
     * Set by loadCatalog from the parsed catalog before renderCatalog runs, and passed to the view
     * with each list.
     */
    private String packageName;
    private String cover;

    public PackageCatalogPresenter(CoursePackageView view) {
        super(view);
    }

    /**
     * Flattens each group that has children into an optional title header row followed by those
     * children, giving each child the package id and name, a LessonOrderInfo and watch progress
     * from its matching study record. A null catalog or group list sends nulls to the view.
     */
    private void renderCatalog(PackageCatalogModel catalog, List<StudyRecordTempModel> timeList,
            int packageId,
            final String cID, final String orderId) {
        if (catalog == null ||
                catalog.getList() == null) {
            view.showPackageCatalogData(null, null, null);
            return;
        }
        Map<String, StudyRecordTempModel> map = new HashMap<>();
        // Records are indexed by unit id; a later record with the same unit id replaces an earlier
        // one, and null entries are skipped.
        if (timeList != null) {
            for (StudyRecordTempModel one : timeList) {
                if (one != null) {
                    map.put(one.getUnit_id(), one);
                }
            }
        }

        List<ComponentModel> list = new ArrayList<>();
        for (ComponentGroupModel one : catalog.getList()) {
            if (one != null &&
                    one.getChildren() != null &&
                    one.getChildren().size() != 0) {
                // A header row is added only for groups with a non-empty title; an untitled
                // group's children follow the previous group's rows directly.
                if (!TextUtils.isEmpty(one.getTitle())) {
                    list.add(new ComponentModel(true, one.getTitle()));
                }

                List<ComponentModel> children = one.getChildren();
                for (int i = 0, size = children.size(); i < size; i++) {
                    final ComponentModel child = children.get(i);
                    child.setPackageId(String.valueOf(packageId));
                    child.setPackageName(catalog.getPack_name());
                    child.setLessonOrderInfo(buildLessonOrderInfo(child, packageId, cID, orderId));

                    // Children are matched to records by menu id against the unit-id keys; a child
                    // with no record keeps whatever progress fields it already had.
                    StudyRecordTempModel last = map.get(child.getMenu_id());
                    if (last != null) {
                        child.setRecently_watch(TextUtils.isEmpty(last.getRecently_watch()) ? "" : last.getRecently_watch());
                        child.setCurrentPosition(last.getCurrent_position());
                        // A stored percentage string is used as is; otherwise it comes from
                        // watched over recorded duration, e.g. 45 of 120 gives 37.5, rounded to 38
                        // and shown as "38%". A zero duration gives "0%", and non-numeric strings
                        // make Float.parseFloat throw, which this method does not catch.
                        if (TextUtils.isEmpty(last.getPercentage())) {
                            if (!TextUtils.isEmpty(last.getRecord_duration()) &&
                                    !TextUtils.isEmpty(last.getRecently_watch())) {
                                float record_duration = Float.parseFloat(last.getRecord_duration());
                                float recently_watch = Float.parseFloat(last.getRecently_watch());
                                int percentage = record_duration == 0 ? 0 : Math.round(recently_watch / record_duration * 100);
                                child.setPercentage(percentage + "%");
                            } else {
                                child.setPercentage("0%");
                            }
                        } else {
                            child.setPercentage(last.getPercentage());
                        }
                    }
                    list.add(child);
                }

                // Called inside the group loop, so the view receives the growing list once per
                // group with children and the last call carries every row; nothing is sent if no
                // group has children.
                view.showPackageCatalogData(packageName, cover, list);
            }
        }
    }

    /**
     * Stores the raw catalog JSON for the current user, passing userId and packageId as the
     * matching fields for an insert-or-update.
     */
    private void saveCatalog(String catalog, int packageId) {
        NwnPackageDetailCatalog o = new NwnPackageDetailCatalog();
        o.setUserId(UserInfoUtils.getUserId());
        o.setPackageId(packageId);
        o.setElvoLorDetailCatalogStr(catalog);
        BoxStoreManager.getInstance().insertOrUpdateByFieldAndInt(
                o,
                NwnPackageDetailCatalog.class,
                NwnPackageDetailCatalog_.userId,
                UserInfoUtils.getUserId(),
                NwnPackageDetailCatalog_.packageId,
                packageId
        );
    }

    /**
     * Asks the server whether the item's menu may be opened; retcode 0 navigates to its detail
     * with the same cID and orderId, while any other retcode or a transport error shows the
     * message as a toast.
     */
    public void checkElvoLorValid(final int packageId, final ComponentModel item, final String cID, final String orderId) {
        view.showLoadingDialog();
        enqueue(ApiFactory.getElvoLorApi()
                .judgeElvoLorLevelIsValid(packageId, String.valueOf(item.getMenu_id())),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int i, String s) {
                        super.onError(i, s);
                        view.dismissLoadingDialog();
                        ToastUtils2.showToast(s);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int retcode, String message, String data) {
                        view.dismissLoadingDialog();
                        if (retcode == 0) {
                            view.naviDetail(item, cID, orderId);
                        } else {
                            ToastUtils2.showToast(message);
                        }
                    }
                });
    }

    private LessonOrderInfo buildLessonOrderInfo(ComponentModel component, int packageId, String cID, String orderId) {
        LessonOrderInfo info = new LessonOrderInfo();
        info.setcID(cID);
        info.setOrderId(orderId);
        info.setPackageId(String.valueOf(packageId));
        info.setMenuId(String.valueOf(component.getMenu_id()));
        return info;
    }

    /**
     * date carries the signature built by loadPackageDetail, and componentsString the raw
     * study-record JSON.
     */
    private void loadCatalog(final int packageId, final String date,
            final String componentsString, final String cID, final String orderId) {
        enqueue(ApiFactory.getElvoLorApi()
                        .getElvoLorCatalog(
                                packageId,
                                UserInfoUtils.getUserId(),
                                date,
                                UserSession.getAppIdOrDefault(),
                                UserInfoUtils.getToken(),
                                CacheDirUtils.getCachePath(),
                                UserSession.getProductOrDefault(),
                                "1,2,4,5,6,7",
                                UserInfoUtils.getSsoId(),
                                "1,2",
                                UserSession.getChannelOrDefault()),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int i, String s) {
                        super.onError(i, s);
                        view.refreshFailed(i);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int retcode, String message, String data) {
                        if (retcode == 0) {
                            List<StudyRecordTempModel> timeList = JsonUtils.parseList(componentsString, StudyRecordTempModel.class);
                            // The raw data is saved before it is parsed, so even a catalog that
                            // then fails to parse or has an empty list is still written to the
                            // local store.
                            saveCatalog(data, packageId);
                            PackageCatalogModel catalogModel = JsonUtils.fromJson(data, PackageCatalogModel.class);
                            if (catalogModel == null ||
                                    CollectionUtils.isEmpty(catalogModel.getList())) {
                                view.refreshFailed(3);
                            } else {
                                // The name and cover are stored first because renderCatalog reads
                                // these fields when it passes the list to the view.
                                packageName = catalogModel.getPack_name();
                                cover = catalogModel.getCover();
                                renderCatalog(catalogModel, timeList, packageId, cID, orderId);
                            }
                        } else {
                            // Non-zero retcodes and transport errors both end in refreshFailed,
                            // carrying the retcode or the error code respectively.
                            view.refreshFailed(retcode);
                        }
                    }
                });
    }

    /**
     * Requests live-student authorization with the item's extend_xiaoyu value; a null item or
     * empty value shows a toast and returns before any dialog appears. On retcode 0 the parsed
     * Xiaoyu, the video type and the item go to the view.
     */
    public void requestXiaoYu(final ComponentModel item, final ZGLEnumVideoType videoType) {
        if (item == null || TextUtils.isEmpty(item.getExtend_xiaoyu())) {
            ToastUtils2.showToast("请求参数缺失");
            return;
        }
        view.showLoadingDialog();
        enqueue(ApiClient.getPellemexNewService().authorizeLiveStudent(item.getExtend_xiaoyu()),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int i, String s) {
                        super.onError(i, s);
                        view.dismissLoadingDialog();
                        ToastUtils2.showToast(s);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int retcode, String message, String data) {
                        view.dismissLoadingDialog();
                        if (retcode == 0) {
                            Xiaoyu xiaoyu = JsonUtils.fromJson(data, Xiaoyu.class);
                            view.processXiaoYu(xiaoyu, videoType, item);
                        } else {
                            ToastUtils2.showToast(message);
                        }
                    }
                });
    }

    /**
     * Builds the signature over package_id and user_id first, then fetches study records with the
     * sso id; the record request never blocks the catalog, since both callbacks continue to
     * loadCatalog.
     */
    public void loadPackageDetail(final int packageId, final String cId, final String orderId) {
        final Map<String, String> map = new HashMap<>();
        try {
            map.put("package_id", String.valueOf(packageId));
        } catch (Exception e) {
        }
        map.put("user_id", UserInfoUtils.getUserId());
        final String date = RequestSigner.sign(map);
        enqueue(ApiClient.getIipHostService()
                        .getPackageRecordInfo(packageId, UserInfoUtils.getSsoId(), "8"),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int i, String s) {
                        super.onError(i, s);
                        // A transport error passes an empty record string so the catalog still
                        // loads.
                        loadCatalog(packageId, date, "", cId, orderId);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int retcode, String message, String data) {
                        // data is forwarded whatever the retcode, so a non-zero business response
                        // still reaches loadCatalog as the record JSON.
                        loadCatalog(packageId, date, data, cId, orderId);
                    }
                });
    }

    public void onIndexChanged(final int index) {
    }
}
