/*
 * Loads a branch's package list and passes it to the view, reporting any failure through
 * refreshFailed with the retcode.
 */
package app.pellemex;

import com.dalrotia.tikulib.beans.pellemex.PackageListResponseModel;

import net.beldarel.ViewHolder;
import app.json.JsonUtils;
import app.api.ApiClient;
import app.callback.RetcodeApiCallback;
import retrofit2.Call;
import contract.PackageListView;

/**
 * 课程包数据的Presenter
 */
public class PackageListPresenter extends ViewHolder<PackageListView> {

    public PackageListPresenter(PackageListView view) {
        super(view);
    }


    public void refreshPackages(String branch, String lessonCode) {

        // getLessonList takes lessonCode first and branch second, the reverse of this method's
        // parameters. No loading dialog is shown here.
        enqueue(ApiClient.getPellemexNewService().getLessonList(lessonCode, branch), new RetcodeApiCallback() {

            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                view.refreshFailed(retcode);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                // Only retcode 0 is success; other codes and transport errors both end in
                // refreshFailed.
                if (retcode == 0) {
                    PackageListResponseModel packageListModel = JsonUtils.fromJson(data, PackageListResponseModel.class);
                    // An unparseable body passes null, so showPackageList must accept null.
                    view.showPackageList(packageListModel == null ? null : packageListModel.getLesson_list());
                } else {
                    view.refreshFailed(retcode);
                }
            }
        });
    }

}
