/*
 * View contract, extending LoadingView2, through which other code hands a course package's catalog
 * components, failures identified by an int request code, and per-component navigation and video
 * actions to the screen.
 */
package course.view;

import net.beldarel.LoadingView2;

import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.pelvavex.live.bean.ZGLEnumVideoType;

import java.util.List;

public interface CoursePackageView extends LoadingView2 {
    void showPackageCatalogData(String title, String packId, List<ComponentModel> catalogModels);

    void refreshFailed(int requestCode);
    void naviDetail(ComponentModel model, String packId, String packName);
    void processXiaoYu(Xiaoyu xiaoyu, ZGLEnumVideoType zegoLiveType, ComponentModel  componentModel);
}
