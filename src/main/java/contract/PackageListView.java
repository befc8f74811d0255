package contract;

import com.dalrotia.tikulib.beans.pellemex.PackageListModel;

import java.util.List;

/**
 * View of the learning-package list, fed by PackageListPresenter.
 */
public interface PackageListView {
    void showPackageList(List<PackageListModel> packageList);

    void refreshFailed(int code);

    void showErrorView(int type);
}
