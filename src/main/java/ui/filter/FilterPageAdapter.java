/*
 * Builds the filter panel for each tab from its FilterEntity's JSON content string, picking the
 * view class by the entity's type, and passes selection reports from those views on to an outer
 * callback. As a FilterSource it also supplies tab titles, the tab count and a fixed item height.
 * The panel views report back to this adapter, which forwards each result unchanged when a
 * callback is set.
 */
package ui.filter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.callback4.ReportCallback;

import com.dalrotia.cp_filter.entity.DefaultFilterEntityItem;
import com.dalrotia.cp_filter.entity.DirectFilterBean;
import com.dalrotia.cp_filter.entity.FilterEntity;
import com.dalrotia.cp_filter.entity.MoreFilterEntity;
import com.dalrotia.cp_filter.entity.MoreFilterItemEntity;
import com.dalrotia.cp_filter.view.DirectFilterView;
import com.dalrotia.cp_filter.view.MultipleChoiceScrollView;
import com.dalrotia.cp_filter.view.SingleChoiceListView;
import com.google.gson.Gson;
import density.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterPageAdapter implements FilterSource, ReportCallback {
    public boolean multiChoice = true;
    public final Context context;
    public ArrayList<FilterEntity> entities;
    public HashMap<String, String> params = new HashMap<>();
    public ReportCallback callback;
    public Gson gson = new Gson();
    /**
     * Passed only to the type 2 direct-filter view, together with multiChoice.
     */
    public Integer selectedId;

    public FilterPageAdapter(Context context, ArrayList<FilterEntity> entities, Integer selectedId, boolean multiChoice, ReportCallback callback) {
        this.context = context;
        this.entities = entities;
        this.callback = callback;
        this.selectedId = selectedId;
        this.multiChoice = multiChoice;
    }

    @Override
    public View createView(int position, FrameLayout parent) {
        // Default result: the parent's existing child at this position, returned when no case
        // below builds a new view.
        View childAt = parent.getChildAt(position);
        FilterEntity listBean = entities.get(position);
        switch (listBean.getType()) {
            case 3:
                ArrayList<MoreFilterEntity> moreList = new ArrayList<>();
                MoreFilterEntity[] moreFilterEntities = new Gson().fromJson(listBean.getCotentStr(), MoreFilterEntity[].class);
                for (int i = 0; i < moreFilterEntities.length; i++) {
                    MoreFilterEntity moreFilterEntity = moreFilterEntities[i];
                    // A depth-1 entry named price_range keeps no parsed item list; every other
                    // entry has its items parsed again from their JSON text into
                    // MoreFilterItemEntity objects.
                    if (!(moreFilterEntity.getItems_depth() == 1 && moreFilterEntity.getSpecifi_name().equals("price_range"))) {
                        moreFilterEntity.setMoreFilterItemEntities(Arrays.asList(new Gson().fromJson(moreFilterEntity.getItems().toString(), MoreFilterItemEntity[].class)));
                    }
                    moreList.add(moreFilterEntity);
                }
                childAt = new MultipleChoiceScrollView(this.context).bindFilterData(moreList, (ReportCallback) this);
                break;
            case 1:
                DefaultFilterEntityItem[] defaultFilterEntityItems = new Gson().fromJson(listBean.getCotentStr(), DefaultFilterEntityItem[].class);
                // An empty or null array builds no view, so the existing child, or null, is
                // returned instead.
                if (defaultFilterEntityItems != null && defaultFilterEntityItems.length > 0) {
                    childAt = new SingleChoiceListView(this.context).bindItems(defaultFilterEntityItems, this);
                }
                break;
            case 2:
                DirectFilterBean[] directFilterBeans = new Gson().fromJson(listBean.getCotentStr(), DirectFilterBean[].class);
                childAt = new DirectFilterView(this.context).bindDirectFilters(directFilterBeans, selectedId, multiChoice, this);

                break;
        }
        // A type other than 1, 2 or 3 also falls through to the existing child.
        return childAt;
    }

    @Override
    public void onReportResult(HashMap<String, String> params, String key, boolean isAdd, String result, JSONObject object, JSONArray array) {
        // With no callback set, reports from the panels are dropped.
        if (this.callback != null) {
            this.callback.onReportResult(params, key, isAdd, result, object, array);
        }
    }

    @Override
    public String getTitle(int position) {
        return entities.get(position).getText();
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public int getItemHeight(int position) {
        // 100dp converted to pixels for the current display density, the same for every position.
        return DensityUtil.dp2px(context, 100.0F);
    }


}
