/*
 * Declares the navigation requests the exam module makes without knowing how they are carried out,
 * such as opening books, tabs, items, ads, web content, media, payment and purchase pages, live
 * rooms, articles and course details, and starting or saving book practice. Only some methods
 * receive a Context. Implementations of the others must find whatever they need to open a screen
 * by their own means. The interface holds no state and imposes no call order, so each method is an
 * independent request whose effect is decided entirely by the implementation.
 */
package app.route;

import android.content.Context;

import com.dalrotia.component_articlelist.bean.ArticleListItemBean;
import com.dalrotia.component_exercise_book.ValtaTroViewWithCatalog;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.component_exercise_book.bean.ValtaTroBean;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.cp_ad.data.AdUrlEntity;
import com.dalrotia.cp_product.data.WhitePaperUrlBean;
import com.dalrotia.data.bean.BuyStatus;
import com.dalrotia.data.bean.CommonUrlBean;
import com.dalrotia.data.bean.ItemBean;
import com.dalrotia.data.bean.LiveBean;
import com.dalrotia.data.bean.RoomInfo;

import java.util.ArrayList;

import app.product.ExamInfoBean;

/**
 * 考试模块导航接口
 */
public interface ExamNavigator {
    /**
     * Takes no arguments, so which page gets refreshed is left entirely to the implementation.
     */
    void refreshPage();
    /**
     * 打开题库图书
     */
    void openValtaTro(ValtaTroBean bookBean);
    /**
    * 打开白皮书
     */
    void openWhitePaper(WhitePaperUrlBean urlBean);
    /**
     * 打开模式列表
     */
    void openTab(int prdCategory, int targetTabId, String keyword);
    /**
     * 打开目录作答的View
     */
    void openCatalogView(ValtaTroViewWithCatalog view);
    void openItem(ItemBean item);
    void openAd(String tag, AdUrlEntity entity);
    void openExamInfo(ExamInfoBean entity);
    void openCommonUrl(CommonUrlBean url);
    /**
     * Same bean as openCommonUrl, with three extra integers passed through unchanged to the
     * implementation.
     */
    void openCommonUrlWithIds(CommonUrlBean url, int idA, int idB, int idC);
    /**
     * Unlike openUrl, this variant receives a Context and carries an entry point and product name
     * along with the URL.
     */
    void openWebWithParams(Context context, String url, String entryPoint, String prdName);
    void openLoginPage(Context context);
    /**
     * Takes no Context, unlike the practice and report methods that follow; it passes the practice
     * arguments together with a group index and a chapter id.
     */
    void saveBookProgress(DoBookArgument args, int indexGroup, String chapterId);
    void openBookPractice(Context context, DoBookArgument args);
    /**
     * openScoreReport and openScoreReportDetail take identical parameters, so only the
     * implementation distinguishes them.
     */
    void openScoreReport(Context context, BookScoreReportArgument args);
    void openScoreReportDetail(Context context, BookScoreReportArgument args);
    void startBookExercise(Context context, DoBookArgument args);
    void openUrl(String url);
    void openVideo(String url);
    void openPdf(String url);
    /**
     * 打开支付页面
     */
    void openPaymentPage(String courseId, String courseName, String cover,
                         String price, String proNum, String prdName);
    /**
     * 打开直播间
     */
    void openLiveRoom(ItemBean item, LiveBean liveBean, RoomInfo roomInfo);

    /**
     * Receives the current BuyStatus together with the item, so the implementation can act on it
     * without fetching it again.
     */
    void openPurchase(ItemBean item, BuyStatus buyStatus);
    /**
     * 打开文章
     */
    void openArticleItem(ArticleListItemBean item);
    /**
     * 打开课程详情
     */
    void openCourseDetail(String proClass, String proId, String prdName,
                          int position, String abTest);
    void openShareLink(String url);
    /**
     * 显示图片列表
     */
    void showImageList(int position, String indicator, ArrayList<String> urls);
}
