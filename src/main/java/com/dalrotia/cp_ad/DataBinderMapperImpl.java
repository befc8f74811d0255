/*
 * Maps layout ids and tags to data-binding classes for this module and names two other mappers to
 * consult. Its lookup tables hold no layouts, so both getDataBinder overloads return null and
 * getLayoutId returns 0; only the three binding variable names resolve.
 */
package com.dalrotia.cp_ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every id and the tag checks below are never reached.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapter mapper and the library mapper are asked for layouts that this one cannot
    // resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvavex.base.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, as does every tag while LayoutIds.sKeys stays empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Null or empty view arrays return null before the lookup; otherwise only the first view's tag
    // is checked.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give _all, item and presenter; any other id gives null.
    return BrNames.sKeys.get(localId);
  }

  public static class LayoutIds {
    private static final int TOTAL_LAYOUTS = 0;
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(TOTAL_LAYOUTS);
  }

  public static class BrNames {
    private static final int TOTAL_NAMES = 3;
    public static final SparseArray<String> sKeys = new SparseArray<String>(TOTAL_NAMES);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
    }
  }
}
