/*
 * Feeds a filter tab bar from a list of exam papers, one tab per paper, where each tab's list
 * shows the names of that paper's children. Titles and preselected rows come from tabSelections,
 * which is read at the same position as papers, through findChildIndex. A tab shows its selected
 * child's name when the saved selection matches, and the paper's own name otherwise. A click in a
 * tab's list goes through notifySelected to selectListener.
 */
package app.exam.tab;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dalrotia.filter_lib.type.SingleListView;
import com.dalrotia.filter_lib.view.LinePagerIndicator;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.oldexambean.ExamPaperBean;
import com.dalrotia.tikulib.beans.oldexambean.PaperTabSelectBean;

import app.callback2.DataCallback;
import app.callback2.ResultCallback;
import app.filter.FilterDataSource;
import app.filter.FilterListAdapter;
import app.util2.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperTabAdapter implements FilterDataSource {

    public final Context context;
    public List<ExamPaperBean> papers;
    public ResultCallback selectListener;
    /**
     * Read by position alongside papers, so it needs at least as many non-null entries as papers,
     * or getTitle and findChildIndex throw.
     */
    public List<PaperTabSelectBean> tabSelections;


    public ExamPaperTabAdapter(Context context, List<ExamPaperBean> papers, ResultCallback selectListener, List<PaperTabSelectBean> tabSelections) {
        this.context = context;
        this.papers = papers;
        this.selectListener = selectListener;
        this.tabSelections = tabSelections;
    }

    @Override
    public int getCount() {
        return papers.size();
    }

    @Override
    public int getItemWidth(int position) {
        // Every tab gets the same width, 350dp converted to pixels.
        return ScreenUtils2.dp2px(350);
    }

    @Override
    public View getItemView(int position, FrameLayout contentParent) {
        return createTabView(position);
    }

    @Override
    public String getTitle(int position) {

        // For example, if the selection for this position picks the paper's second child, index is
        // 1 and the title becomes that child's name, while -1 keeps the paper's name.
        int index = findChildIndex(position);
        if (index == -1) {
            return papers.get(position).getName();
        } else {
            return papers.get(position).getChildren().get(index).getName();
        }
    }

    @Override
    public int getItemType(int position) {
        return ScreenUtils2.dp2px(150);
    }

    @Override
    public LinePagerIndicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_LINE);
        // The colour comes from the adapter's own context, while the indicator is built with the
        // context passed in.
        indicator.setColors(this.context.getResources().getColor(R.color.tikusdk_color_main));
        return indicator;
    }

    /**
     * 创建一个Tab数据
     *
     * @param index
     * @return
     */
    public final View createTabView(int index) {

        SingleListView view = new SingleListView<String>(context)
                .bindAdapter(new FilterListAdapter<String>(null, context) {
                    @Override
                    public String getItemText(String data) {
                        return data;
                    }
                })
                .setItemClickListener(new DataCallback<String>() {
                    @Override
                    public void onData(int index, String item) {
                        // This index is the clicked row reported by the list view and shadows the
                        // tab position, so the listener gets the row index and its name, not the
                        // tab.
                        notifySelected(index, item);
                    }
                });

        List<String> dataList = new ArrayList<>();
        // Rows are listed only for a non-null paper with type 0, next 1 and at least one child,
        // and any other paper gets an empty list.
        if (papers.get(index) != null && papers.get(index).getType() == 0 && papers.get(index).getNext() == 1 &&
                papers.get(index).getChildren() != null && papers.get(index).getChildren().size() > 0) {
            for (int i = 0; i < papers.get(index).getChildren().size(); i++) {
                dataList.add(papers.get(index).getChildren().get(i).getName());
            }
        }
        // An empty list gets -1 so nothing is preselected, and findChildIndex also returns -1 when
        // no child matches.
        view.setItems(dataList, dataList.isEmpty() ? -1 : findChildIndex(index));
        return view;
    }
    @Override
    public List getData(int index) {

        List<String> dataList = new ArrayList<>();
        // Unlike createTabView, this does not require type 0, so a paper with next 1 and children
        // returns names here even though its tab view shows none.
        if (papers.get(index) != null && papers.get(index).getNext() == 1 &&
                papers.get(index).getChildren() != null && papers.get(index).getChildren().size() > 0) {
            for (int i = 0; i < papers.get(index).getChildren().size(); i++) {
                dataList.add(papers.get(index).getChildren().get(i).getName());
            }
        }
        return dataList;
    }

    /**
     * 获取默认选中子项的下标
     *
     * @param index
     * @return
     */
    public final int findChildIndex(int index) {
        // Example: papers[2] has id 7 and children with ids 10 and 12, and tabSelections[2] has
        // first level 7 and second level 12, so the loop returns 1. A different first level, next
        // other than 1, null children or no matching id gives -1.
        PaperTabSelectBean selectTab = this.tabSelections.get(index);
        ExamPaperBean tab = this.papers.get(index);
        if (selectTab.getFirstLevel() == tab.getId() && tab.getNext() == 1) {
            if (tab.getChildren() != null) {

                List<ExamPaperBean> list = tab.getChildren();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == selectTab.getSecondLevel()) {
                        //找到了
                        return i;
                    }
                }

            }
        }

        return -1;
    }


    public final void notifySelected(int index, String item) {
        if (this.selectListener != null) {

            // The third and fourth arguments are always an empty string and 1.
            this.selectListener.onResult(index, item, "", 1);

        }
    }


}
