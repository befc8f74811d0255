/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small local constant through layoutIds, checks the view's tag against the
 * expected root tag, and constructs the matching binding. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variable
 * ids through InnerBrLookup. collectDependencies lists the mappers of the libraries this module
 * relies on.
 */
package com.dalrotia.cp_filter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_filter.databinding.ItemFilterSingleChoiceBindingImpl;
import com.dalrotia.cp_filter.databinding.ItemFilterSingleGridChoiceBindingImpl;
import com.dalrotia.cp_filter.databinding.LayoutDirectFilterBindingImpl;
import com.dalrotia.cp_filter.databinding.LayoutMultipleFilterBindingImpl;
import com.dalrotia.cp_filter.databinding.LayoutMultipleScrollviewBindingImpl;
import com.dalrotia.cp_filter.databinding.LayoutPriceBindingImpl;
import com.dalrotia.cp_filter.databinding.LayoutSingleGridBindingImpl;
import com.dalrotia.cp_filter.databinding.LayoutSingleListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run 1 to 8 in alphabetical order of layout name. None is 0, which
   * SparseIntArray.get returns for a missing key, so the > 0 check in getDataBinder can tell known
   * layouts from all others.
   */
  public static final int LAYOUT_DIRECTFILTER = 3;

  public static final int LAYOUT_ITEMFILTERSINGLECHOICE = 1;

  public static final int LAYOUT_ITEMFILTERSINGLEGRIDCHOICE = 2;

  public static final int LAYOUT_LAYOUTMULTIPLEFILTER = 4;

  public static final int LAYOUT_LAYOUTMULTIPLESCROLLVIEW = 5;

  public static final int LAYOUT_LAYOUTPRICE = 6;

  public static final int LAYOUT_LAYOUTSINGLEGRID = 7;

  public static final int LAYOUT_LAYOUTSINGLELIST = 8;

  /**
   * Keys are R.layout ids and values are the local constants above. The static block fills it
   * once, before any lookup can run.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.item_filter_single_choice, LAYOUT_ITEMFILTERSINGLECHOICE);
    layoutIds.put(R.layout.item_filter_single_grid_choice, LAYOUT_ITEMFILTERSINGLEGRIDCHOICE);
    layoutIds.put(R.layout.layout_direct_filter, LAYOUT_DIRECTFILTER);
    layoutIds.put(R.layout.layout_multiple_filter, LAYOUT_LAYOUTMULTIPLEFILTER);
    layoutIds.put(R.layout.layout_multiple_scrollview, LAYOUT_LAYOUTMULTIPLESCROLLVIEW);
    layoutIds.put(R.layout.layout_price, LAYOUT_LAYOUTPRICE);
    layoutIds.put(R.layout.layout_single_grid, LAYOUT_LAYOUTSINGLEGRID);
    layoutIds.put(R.layout.layout_single_list, LAYOUT_LAYOUTSINGLELIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvavex.base.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not listed in layoutIds yields 0 here and falls through to the null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of a known layout must carry its tag. A missing tag is treated as an error,
      // not as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFILTERSINGLECHOICE: {
          // The comparison calls equals on the literal, so a tag that is not a String never
          // matches and reaches the throw.
          if("layout/item_filter_single_choice_0".equals(tag)) {
            return new ItemFilterSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSINGLEGRIDCHOICE: {
          if("layout/item_filter_single_grid_choice_0".equals(tag)) {
            return new ItemFilterSingleGridChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_single_grid_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTFILTER: {
          if("layout/layout_direct_filter_0".equals(tag)) {
            return new LayoutDirectFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_direct_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMULTIPLEFILTER: {
          if("layout/layout_multiple_filter_0".equals(tag)) {
            return new LayoutMultipleFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multiple_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMULTIPLESCROLLVIEW: {
          if("layout/layout_multiple_scrollview_0".equals(tag)) {
            return new LayoutMultipleScrollviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multiple_scrollview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICE: {
          // For example, a view tagged layout/layout_price_0 that is inflated from
          // R.layout.layout_price builds a LayoutPriceBindingImpl here.
          if("layout/layout_price_0".equals(tag)) {
            return new LayoutPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEGRID: {
          if("layout/layout_single_grid_0".equals(tag)) {
            return new LayoutSingleGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLELIST: {
          if("layout/layout_single_list_0".equals(tag)) {
            return new LayoutSingleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_list is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layouts outside layoutIds. A known id always returns a binding or throws
    // before this line.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array of root views yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is mapped for multiple root views. A known layout whose first view has a
      // tag therefore still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 return null, since SparseArray.get without a default gives null for
    // missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five ids put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "item");
      sKeys.put(3, "present");
      sKeys.put(4, "presenter");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Mirrors layoutIds but is keyed by root tag instead of resource id. Each tag here is the same
     * string that getDataBinder accepts for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/item_filter_single_choice_0", R.layout.item_filter_single_choice);
      sKeys.put("layout/item_filter_single_grid_choice_0", R.layout.item_filter_single_grid_choice);
      sKeys.put("layout/layout_direct_filter_0", R.layout.layout_direct_filter);
      sKeys.put("layout/layout_multiple_filter_0", R.layout.layout_multiple_filter);
      sKeys.put("layout/layout_multiple_scrollview_0", R.layout.layout_multiple_scrollview);
      sKeys.put("layout/layout_price_0", R.layout.layout_price);
      sKeys.put("layout/layout_single_grid_0", R.layout.layout_single_grid);
      sKeys.put("layout/layout_single_list_0", R.layout.layout_single_list);
    }
  }
}
