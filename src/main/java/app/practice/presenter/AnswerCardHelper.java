/*
 * Loads one practice record's answer card from the server, splits its questions into pages of
 * five, and keeps each question's selected answers as letters and choice ids. loadAnswerCard must
 * succeed first: it fills response and listItems, sets pageCount and calls buildAnswerGroups,
 * which writes flag lines and the starting page and item onto the activity. toggleOption then
 * edits answers through groups, whose pages are subList views of listItems, itself response's own
 * list. Because of that sharing, toAnalysisList and openAnalysis later read the edited answers
 * straight from response. buildTabs and getTitleText also need a completed load.
 */
package app.practice.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.BookCardActivity;
import com.dalrotia.practice.activity.BookExerciseWriteCardActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BookCardAnswerResponseBean;
import com.dalrotia.practice.bean.BookCardAnswerResponseBean.ListBean;
import com.dalrotia.practice.bean.BookCardAnswerResponseBean.ListBean.ChoicesBean;
import com.dalrotia.practice.bean.BookCardTabBean;
import com.dalrotia.practice.bean.DoBookArgument;

import app.config3.AppConstants;
import app.core.UserSession;
import app.json.JsonUtils;
import app.util.ListUtils;
import app.util.ToastUtil;
import network.callback.JsonApiCallback;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 封装 BookExerciseWriteCardActivity 中答题卡相关逻辑，
 * 包括加载、分组、选项切换以及答案分析构建等。
 */
public class AnswerCardHelper {
    public BookExerciseWriteCardActivity activity;
    public DoBookArgument doArgument;
    public BookCardAnswerResponseBean response;
    /**
     * Pages of at most five questions, each a subList view over listItems rather than a copy, so
     * setting a field through a page changes the shared item.
     */
    public List<List<ListBean>> groups = new ArrayList<>();
    /**
     * The same list object as response.getList(), so removing nulls from it or editing its items
     * also changes what toAnalysisList later reads from response.
     */
    public List<ListBean> listItems;
    /**
     * Index in listItems of the first question with no selected choice; stays -1 until
     * buildAnswerGroups runs, which sets it to 0 when every question is answered.
     */
    public int firstUnansweredIndex = -1;
    /**
     * Counts full five-question pages only; a shorter last page is handled separately, e.g. 12
     * questions give 2 here and a third page of 2.
     */
    public int pageCount;

    public AnswerCardHelper(BookExerciseWriteCardActivity activity) {
        this.activity = activity;
        // The launching intent must carry this extra, since loadAnswerCard and openAnalysis call
        // its getters directly.
        this.doArgument = (DoBookArgument) activity.getIntent().getSerializableExtra("book_practice_arguments");
    }

    public void loadAnswerCard() {
        activity.showLoadingDialog();
      // Requests the answer card for this record, node and practice of the current user; each
      // callback branch dismisses the loading dialog shown above.
      Call<String> call =  activity.getApiService().getPracticeNql(doArgument.getRecordId(), doArgument.getNodeId(), UserSession.getUserId(), doArgument.getPractice_id(), UserSession.getChannelOrDefault());
      activity.callEnqueue(call, new JsonApiCallback() {
          @Override
          public void onFailed(int failedId, String message) {
              super.onFailed(failedId, message);
              activity.dismissLoadingDialog();
              if(!TextUtils.isEmpty(message)) {
                  ToastUtil.showToast(message);
              }
              // The failure id goes to showError after any non-empty server message has been
              // toasted.
              activity.showError(failedId);
          }

          @Override
          public void onSuccess(Call<String> call, int code, String message, String data) {
              activity.dismissLoadingDialog();
              // A non-zero code, empty body, unparsable body or empty question list each end in
              // showError(1) with no adapters set up.
              if (code == 0) {
                  if (!TextUtils.isEmpty(data)) {
                      response = JsonUtils.fromJson(data, BookCardAnswerResponseBean.class);
                      if (response == null) {
                          activity.showError(1);
                          return;
                      }
                      listItems = response.getList();
                      if (listItems != null) {
                          // A null question is dropped, so the pages and adapters hold only real ones.
                          listItems.removeAll(Collections.singleton(null));
                      }
                      if (listItems == null || listItems.size() == 0) {
                          activity.showError(1);
                          return;
                      }
                      activity.errorView.setVisibility(View.GONE);
                      activity.answerCardScroll.setVisibility(View.VISIBLE);
                      // 计算分页（每页5条）
                      pageCount = listItems.size() / 5;
                      // Runs before setupAdapters so the pages and the activity's pageIndex and
                      // itemIndex are already set when the adapters are created.
                      buildAnswerGroups();
                      activity.setupAdapters();
                      activity.setAdapterListeners();
                  } else {
                      activity.showError(1);
                  }
              } else {
                  activity.showError(1);
              }
          }
      });
    }

    /**
     * 构建分组，并设置选项字母、已答状态以及首个未答题所在的页和索引。
     */
    public final void buildAnswerGroups() {
        for (int i = 0; i < listItems.size(); i++) {
            ListBean mBean = listItems.get(i);
            // A null item is skipped, and the pass goes on with the items after it.
            if (mBean == null) continue;
            StringBuffer sb = new StringBuffer();
            StringBuffer mb = new StringBuffer();
            // Letters go by position, so choice j gets optionLetters[j] even when an earlier
            // choice is null and skipped.
            List<ChoicesBean> choices = mBean.getChoices();
            if (!ListUtils.isEmptyList(choices)) {
                for (int j = 0; j < choices.size(); j++) {
                    ChoicesBean etChoices = choices.get(j);
                    if (etChoices == null) continue;
                    etChoices.setAnswerAbcd(AppConstants.optionLetters[j]);
                    // For form 1 the id is appended bare; for other forms each id is followed by a
                    // comma, e.g. choices with ids 12 and 15 selected give answerIds "12,15," and
                    // their two letters joined in order.
                    if (etChoices.getSelect() == 1) {  // 1 表示已选中
                        mBean.setFirst_has_answer(true);
                        if (mBean.getForm() == 1) {
                            if (etChoices.getSelect() == 1) {
                                sb.append(etChoices.getAnswerAbcd());
                                mb.append(etChoices.getId());
                            }
                        } else {
                            if (etChoices.getSelect() == 1) {
                                sb.append(etChoices.getAnswerAbcd());
                                mb.append(etChoices.getId() + ",");
                            }
                        }
                    }
                }
                // Up to four choices gives answerCountType 0; five or more gives 1.
                if (choices.size() <= 4) {
                    mBean.setAnswerCountType(0);
                } else {
                    mBean.setAnswerCountType(1);
                }
            }
            if (mBean.isFirst_has_answer()) {
                mBean.setFlagline(0);
                mBean.setAnswertxts(sb.toString());
                mBean.setAnswerIds(mb.toString());
                List<ChoicesBean> mList = mBean.getChoices();
                if (!ListUtils.isEmptyList(mList)) {
                    for (int j = 0; j < mList.size(); j++) {
                        ChoicesBean etChoices = mList.get(j);
                        // 这里仅针对有答案时更新选项状态
                        if (mBean.isFirst_has_answer()) {
                            if (etChoices.getSelect() == 1) {
                                etChoices.setSelect(1);
                            } else {
                                etChoices.setSelect(2);
                            }
                        }
                    }
                }
            } else {
                // 设置行标记（第一次未答题显示）
                if (i % 5 == 0) {
                    mBean.setFlagline(2);
                } else {
                    mBean.setFlagline(1);
                }
                if (firstUnansweredIndex < 0) {
                    firstUnansweredIndex = i;
                    mBean.setFlagline(2);
                    activity.itemIndex = firstUnansweredIndex % 5;
                    activity.pageIndex = firstUnansweredIndex / 5;
                }
            }
        }
        if (firstUnansweredIndex < 0) {
            firstUnansweredIndex = 0;
            listItems.get(0).setFlagline(2);
        }
        // Full pages cover indices 5i to 5i+5 exclusive, and the remainder page starts at
        // pageCount*5, e.g. 12 questions give [0,5), [5,10) and [10,12).
        for (int i = 0; i < listItems.size() / 5; i++) {
            groups.add(listItems.subList(i * 5, 5 * i + 5));
        }
        if (listItems.size() % 5 != 0) {
            groups.add(listItems.subList(pageCount * 5, pageCount * 5 + listItems.size() % 5));
        }
    }

    /**
     * 当用户点击某一选项时调用，区分单选/多选。
     */
    public void toggleOption(ListBean mBean, int position) {
        StringBuffer sb = new StringBuffer();
        StringBuffer sbID = new StringBuffer();
        List<ChoicesBean> list = mBean.getChoices();
        // Form 1 acts as single choice: every option is cleared to 0 before the tapped one is set
        // to 1.
        if (mBean.getForm() == 1) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(0);
            }
            mBean.getChoices().get(position).setSelect(1);
        } else {
            // Other forms flip between selected (1) and unselected (0 or 2).
            if (list.get(position).getSelect() == 0 || list.get(position).getSelect() == 2) {
                list.get(position).setSelect(1);
            } else if (list.get(position).getSelect() == 1) {
                list.get(position).setSelect(0);
            }
        }
        // The answer strings are rebuilt from scratch from all options now at 1, in the same
        // format buildAnswerGroups uses.
        for (int i = 0; i < list.size(); i++) {
            if (mBean.getForm() == 1) {
                if (list.get(i).getSelect() == 1) {
                    sb.append(list.get(i).getAnswerAbcd());
                    sbID.append(list.get(i).getId());
                }
            } else {
                if (list.get(i).getSelect() == 1) {
                    sb.append(list.get(i).getAnswerAbcd());
                    sbID.append(list.get(i).getId() + ",");
                }
            }
        }
        groups.get(activity.pageIndex).get(activity.itemIndex).setAnswertxts(sb.toString());
        groups.get(activity.pageIndex).get(activity.itemIndex).setAnswerIds(sbID.toString());
        if (!TextUtils.isEmpty(sb.toString())) {
            groups.get(activity.pageIndex).get(activity.itemIndex).setFlagline(0);
        } else {
            groups.get(activity.pageIndex).get(activity.itemIndex).setFlagline(2);
        }
    }

    /**
     * 构建滚动条上的页码标签。
     */
    public void buildTabs() {
        // Labels are one-based and inclusive, e.g. page 0 gives "1-5" and page 1 gives "6-10".
        for (int i = 0; i < pageCount; i++) {
            BookCardTabBean sortBean = new BookCardTabBean();
            sortBean.tab = i * 5 + 1 + "-" + 5 * (i + 1);
            activity.tabBeans.add(sortBean);
        }
        // Both branches add the same label for the short last page, e.g. 12 questions add "11-12"
        // and 3 questions give only "1-3".
        if (listItems.size() % 5 != 0) {
            if (listItems.size() < 5) {
                BookCardTabBean sortBean = new BookCardTabBean();
                sortBean.tab = pageCount * 5 + 1 + "-" + (pageCount * 5 + listItems.size() % 5);
                activity.tabBeans.add(sortBean);
            } else {
                BookCardTabBean sortBean = new BookCardTabBean();
                sortBean.tab = pageCount * 5 + 1 + "-" + (pageCount * 5 + listItems.size() % 5);
                activity.tabBeans.add(sortBean);
            }
        }
        // The tab at the activity's pageIndex is marked selected, so pageIndex must be below the
        // number of tabs.
        activity.tabBeans.get(activity.pageIndex).isSelect = 1;
    }

    /**
     * 将 BookCardAnswerResponseBean 转为答案分析列表。
     */
    public List<AnswerAnalysis> toAnalysisList(BookCardAnswerResponseBean rBean) {
        // Returns null rather than an empty list when there is nothing to convert.
        if (rBean == null || rBean.getList() == null || rBean.getList().size() == 0) {
            return null;
        }
        // The cast requires the parsed list to be an ArrayList at run time.
        ArrayList<ListBean> retList = (ArrayList<ListBean>) rBean.getList();
        List<AnswerAnalysis> answerAnas = new ArrayList<>();
        for (int i = 0; i < retList.size(); i++) {
            ListBean lB = retList.get(i);
            AnswerAnalysis analysis = new AnswerAnalysis();
            analysis.setQuestionId(lB.getQuestion_id());
            analysis.setQuestionNumber(lB.getQuestion_number());
            analysis.setType(lB.getType());
            analysis.setBlockName(lB.getBlock_name());
            // The ids written by buildAnswerGroups or toggleOption become the user answer; status
            // is 0 when they are empty and 2 otherwise, while the other counters start at zero.
            String answerIds = retList.get(i).getAnswerIds();
            analysis.setUserAnswer(answerIds);
            analysis.setIsHf(0);
            analysis.setFirst_has_answer(lB.isFirst_has_answer());
            analysis.setDuration(0);
            analysis.setIsSigned(0);
            if (TextUtils.isEmpty(answerIds)) {
                analysis.setStatus(0);
            } else {
                analysis.setStatus(2);
            }
            answerAnas.add(analysis);
        }
        return answerAnas;
    }

    /**
     * 构建答案分析并打开 BookCardActivity。
     */
    public void openAnalysis(int schedule, boolean isOpenWriteAnswer) {
        // Without a practice id or a loaded response, a network error toast is shown and nothing
        // opens.
        if (TextUtils.isEmpty(doArgument.getPractice_id()) || response == null) {
            ToastUtil.showToast(activity.getString(R.string.exercise_tv_error_net));
            return;
        }
        List<AnswerAnalysis> analysisList = toAnalysisList(response);
        // Cast to ArrayList so the list can go into the intent as a Serializable extra.
        ArrayList<AnswerAnalysis> list = (ArrayList<AnswerAnalysis>) analysisList;
        Intent intent = new Intent(activity, BookCardActivity.class);
        intent.putExtra("number", schedule);
        intent.putExtra("pager_title", response.getNode_name());
        intent.putExtra("my_boolean", isOpenWriteAnswer);
        // The same DoBookArgument that launched this screen is forwarded, along with the record id
        // taken from the response.
        intent.putExtra("book_practice_arguments", doArgument);
        intent.putExtra("questions", list);
        intent.putExtra("record_id", response.getRecord_id());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.actionsheet_dialog_in,
                R.anim.actionsheet_dialog_out);
    }

    /**
     * 获取 title 文本。
     */
    public String getTitleText() {
        // Needs a loaded response; the count shown comes from its totalCount, not from the size of
        // listItems.
        return "请输入1 -" + response.getTotalCount() + "题的答案";
    }
}
