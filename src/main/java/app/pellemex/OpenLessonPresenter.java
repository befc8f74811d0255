/*
 * Presents open lessons: it loads a branch's lesson list, parses it into a tree of OpenLessonBean
 * nodes, and checks whether a lesson can start live. Both requests show the view's loading dialog
 * and dismiss it when any response or error arrives. parseLessonList walks the top-level
 * lesson_list array, and parseLesson recurses through children, linking each node to its parent.
 */
package app.pellemex;

import android.text.TextUtils;

import com.dalrotia.tikulib.beans.pellemex.OpenLessonBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.google.gson.JsonParseException;

import net.beldarel.ViewHolder;
import app.api.ApiClient;
import app.callback.RetcodeApiCallback;
import contract.OpenLessonView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;

/**
 * 公开课的Presenter
 */
public class OpenLessonPresenter extends ViewHolder<OpenLessonView> {

    public OpenLessonPresenter(OpenLessonView openLessonView) {
        super(openLessonView);
    }

    /**
     * 加载对应番号下的试听课程
     *
     * @param branch
     * @param token
     */
    public void loadOpenLessons(String branch, String token) {
        // A missing branch or token returns silently before any dialog is shown, so the view gets
        // no callback.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(branch)) {
            return;
        }

        getView().showLoadingDialog();
        enqueue(ApiClient.getPellemexNewService().getSelfHelpList(branch, token), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                getView().dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                getView().dismissLoadingDialog();
                // Only retcode 0 is success; other codes, like transport errors, leave the view
                // unchanged apart from closing the dialog.
                if (retcode == 0) {
                    List<OpenLessonBean> openLessons = null;
                    // A malformed body makes the JSONObject constructor throw and leaves
                    // openLessons null; a null or empty list also skips setLessonList, so the view
                    // keeps its previous list.
                    try {
                        openLessons = parseLessonList(new JSONObject(data));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (!CollectionUtils.isEmpty(openLessons)) {
                        getView().setLessonList(openLessons);
                    }
                }
            }


        });
    }

    /**
     * 公开课的直播认证 若是公开课已经开课则通知界面为true
     *
     * @param branch     公开课所属的番号
     * @param lessonCode 公开课的课节唯一标识
     * @param token      token
     */
    public void checkLiveOpen(String branch, String lessonCode, String token) {


        // Unlike loadOpenLessons, missing arguments report false at once and no dialog is shown.
        if (TextUtils.isEmpty(branch) || TextUtils.isEmpty(lessonCode) || TextUtils.isEmpty(token)) {
            getView().onOpenLessonResult(false);
            return;
        }

        getView().showLoadingDialog();
        enqueue(ApiClient.getPellemexNewService().saveSelfHelp(branch, lessonCode, token), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                getView().dismissLoadingDialog();
                getView().onOpenLessonResult(false);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                getView().dismissLoadingDialog();
                // Only retcode 0 counts as open; every other code, and every transport error,
                // reports false.
                if (retcode == 0) {
                    getView().onOpenLessonResult(true);
                } else {
                    getView().onOpenLessonResult(false);
                }
            }
        });
    }


    /**
     * 解析课节树对象
     *
     * @param jsonObject 源json数据
     * @param parent     上一级课节对象parent
     */
    public final OpenLessonBean parseLesson(JSONObject jsonObject, OpenLessonBean parent) {
        // name, coding and type are required: getString and getInt throw when a key is missing,
        // and the catch returns the bean filled only up to that point. parent_coding is optional
        // and becomes an empty string when absent.
        OpenLessonBean lessonBean = new OpenLessonBean();
        try {
            lessonBean.setName(jsonObject.getString("name"));
            lessonBean.setCoding(jsonObject.getString("coding"));
            lessonBean.setType(jsonObject.getInt("type"));
            lessonBean.setParent_coding(jsonObject.optString("parent_coding"));

            if (parent != null) {
                lessonBean.setParent(parent);
            }
            // Each child is parsed recursively with this bean as its parent. setChildren runs
            // after every add, so if a later element is not an object and throws, the bean keeps
            // the children parsed before it. For example, a chapter with two lesson children
            // yields one bean whose children list has two entries, each pointing back to the
            // chapter.
            if (jsonObject.has("children")) {
                JSONArray childArray = jsonObject.getJSONArray("children");
                if (childArray != null && childArray.length() > 0) {
                    ArrayList<OpenLessonBean> lessonBeans = new ArrayList<>();
                    for (int i = 0; i < childArray.length(); i++) {
                        lessonBeans.add(parseLesson(childArray.getJSONObject(i), lessonBean));
                        lessonBean.setChildren(lessonBeans);
                    }
                }
            }
        } catch (JsonParseException | JSONException ex) {
        }
        return lessonBean;
    }

    /**
     * 说明:解析课程试听数据
     *
     * @param object 源试听课程json数据
     * @return 试听课程列表
     */
    public final List<OpenLessonBean> parseLessonList(JSONObject object) {
        List<OpenLessonBean> openLessonBeans = new ArrayList<>();
        try {
            // A missing lesson_list yields an empty list, and a failure at index i keeps the first
            // i lessons.
            JSONArray lessonList = object.getJSONArray("lesson_list");
            for (int i = 0; i < lessonList.length(); i++) {
                openLessonBeans.add(parseLesson(lessonList.getJSONObject(i), null));
            }
        } catch (JsonParseException | JSONException ex) {
        }
        return openLessonBeans;
    }
}
