/*
 * Maps this module's layouts to their binding classes for the data binding runtime, in both
 * directions. LAYOUT_IDS turns a resource layout id into a local constant from 1 to 6, and
 * getDataBinder switches on that constant after checking the root view's tag against the expected
 * "layout/<name>_0" string. getLayoutId goes the other way through InnerLayoutIdLookup, from tag
 * string to resource id, and convertBrIdToString reads InnerBrLookup. All tables are filled once
 * in static initializers and only read afterwards.
 */
package com.dalrotia.cp_navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_navigation.databinding.FilterLayoutFilterDialogRvItemBindingImpl;
import com.dalrotia.cp_navigation.databinding.FilterLayoutLabelItemBindingImpl;
import com.dalrotia.cp_navigation.databinding.LayoutNavigationBindingImpl;
import com.dalrotia.cp_navigation.databinding.NaviLayoutDialogRvItemBindingImpl;
import com.dalrotia.cp_navigation.databinding.NaviLayoutNaviTopRvItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not one of this module's layouts".
   */
  public static final int LAYOUT_FILTER_DIALOG_RV_ITEM = 1;

  public static final int LAYOUT_FILTER_VIEW = 2;

  public static final int LAYOUT_LABEL_ITEM = 3;

  public static final int LAYOUT_NAVI_DIALOG_RV_ITEM = 4;

  public static final int LAYOUT_NAVI_MAIN = 5;

  public static final int LAYOUT_NAVI_TOP_RV_ITEM = 6;

  /**
   * Keyed by resource layout id; the capacity of 6 matches the six entries put below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  static {
    LAYOUT_IDS.put(R.layout.filter_layout_filter_dialog_rv_item, LAYOUT_FILTER_DIALOG_RV_ITEM);
    LAYOUT_IDS.put(R.layout.filter_layout_filterview, LAYOUT_FILTER_VIEW);
    LAYOUT_IDS.put(R.layout.filter_layout_label_item, LAYOUT_LABEL_ITEM);
    LAYOUT_IDS.put(R.layout.navi_layout_dialog_rv_item, LAYOUT_NAVI_DIALOG_RV_ITEM);
    LAYOUT_IDS.put(R.layout.navi_layout_main, LAYOUT_NAVI_MAIN);
    LAYOUT_IDS.put(R.layout.navi_layout_navi_top_rv_item, LAYOUT_NAVI_TOP_RV_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the androidx base adapters library and of the base lib module, so the
    // runtime can resolve bindings and BR ids from those modules as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvavex.base.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here and skips straight to the final return null,
    // leaving it to the other mappers.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry the layout-processor tag; a missing tag means the view was not
      // inflated from a data binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "layout/<name>_0" tag and otherwise throws
      // IllegalArgumentException naming the tag it received; a local id with no case here reaches
      // the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_FILTER_DIALOG_RV_ITEM: {
          if ("layout/filter_layout_filter_dialog_rv_item_0".equals(tag)) {
            return new FilterLayoutFilterDialogRvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_filter_dialog_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LABEL_ITEM: {
          if ("layout/filter_layout_label_item_0".equals(tag)) {
            return new FilterLayoutLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVI_DIALOG_RV_ITEM: {
          if ("layout/navi_layout_dialog_rv_item_0".equals(tag)) {
            return new NaviLayoutDialogRvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navi_layout_dialog_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVI_MAIN: {
          if ("layout/navi_layout_main_0".equals(tag)) {
            return new LayoutNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navi_layout_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVI_TOP_RV_ITEM: {
          if ("layout/navi_layout_navi_top_rv_item_0".equals(tag)) {
            return new NaviLayoutNaviTopRvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navi_layout_navi_top_rv_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags both give 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and every path that does not throw returns null, so no
    // layout of this module is bound from a view array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Maps BR id to variable name; names that differ only in case, such as "Presenter" and
     * "presenter", are separate entries with separate ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Presenter");
      sKeys.put(2, "View");
      sKeys.put(3, "config");
      sKeys.put(4, "item");
      sKeys.put(5, "itemData");
      sKeys.put(6, "label");
      sKeys.put(7, "presenter");
      sKeys.put(8, "view");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag string to resource layout id, the reverse of the tag checks in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/filter_layout_filter_dialog_rv_item_0", com.dalrotia.cp_navigation.R.layout.filter_layout_filter_dialog_rv_item);
      sKeys.put("layout/filter_layout_filterview_0", com.dalrotia.cp_navigation.R.layout.filter_layout_filterview);
      sKeys.put("layout/filter_layout_label_item_0", com.dalrotia.cp_navigation.R.layout.filter_layout_label_item);
      sKeys.put("layout/navi_layout_dialog_rv_item_0", com.dalrotia.cp_navigation.R.layout.navi_layout_dialog_rv_item);
      sKeys.put("layout/navi_layout_main_0", com.dalrotia.cp_navigation.R.layout.navi_layout_main);
      sKeys.put("layout/navi_layout_navi_top_rv_item_0", com.dalrotia.cp_navigation.R.layout.navi_layout_navi_top_rv_item);
    }
  }
}
