/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. layoutCodes turns a resource layout id into a local code from 1 to 7, and getDataBinder
 * switches on that code, checking the view's tag before constructing the matching binding.
 * LayoutIdLookup maps tags back to resource ids for getLayoutId, and BrIdNames maps
 * binding-variable ids to names. collectDependencies lists other modules' mappers so the runtime
 * can also resolve layouts this class does not know.
 */
package com.dalrotia.commoncomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.commoncomponent.databinding.AppearanceActivityMoreProductBindingImpl;
import com.dalrotia.commoncomponent.databinding.AppearanceActivityMoreSchoolBindingImpl;
import com.dalrotia.commoncomponent.databinding.AppearanceActivityProductComponentBindingImpl;
import com.dalrotia.commoncomponent.databinding.AppearanceActivitySearchBindingImpl;
import com.dalrotia.commoncomponent.databinding.AppearanceLayoutSchoolItemBindingImpl;
import com.dalrotia.commoncomponent.databinding.CpFragmentLabelcontentBindingImpl;
import com.dalrotia.commoncomponent.databinding.CpLabelFragmentLabelItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout that does not belong to this module.
   */
  public static final int LAYOUT_APPEARANCEACTIVITYMOREPRODUCT = 1;

  public static final int LAYOUT_APPEARANCEACTIVITYMORESCHOOL = 2;

  public static final int LAYOUT_APPEARANCEACTIVITYPRODUCTCOMPONENT = 3;

  public static final int LAYOUT_APPEARANCEACTIVITYSEARCH = 4;

  public static final int LAYOUT_APPEARANCELAYOUTSCHOOLITEM = 5;

  public static final int LAYOUT_CPFRAGMENTLABELCONTENT = 6;

  public static final int LAYOUT_CPLABELFRAGMENTLABELITEM = 7;

  /**
   * An initial capacity of 7 matches the seven layouts registered in the static block.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    layoutCodes.put(R.layout.appearance_activity_more_product, LAYOUT_APPEARANCEACTIVITYMOREPRODUCT);
    layoutCodes.put(R.layout.appearance_activity_more_school, LAYOUT_APPEARANCEACTIVITYMORESCHOOL);
    layoutCodes.put(R.layout.appearance_activity_product_component, LAYOUT_APPEARANCEACTIVITYPRODUCTCOMPONENT);
    layoutCodes.put(R.layout.appearance_activity_search, LAYOUT_APPEARANCEACTIVITYSEARCH);
    layoutCodes.put(R.layout.appearance_layout_school_item, LAYOUT_APPEARANCELAYOUTSCHOOLITEM);
    layoutCodes.put(R.layout.cp_fragment_labelcontent, LAYOUT_CPFRAGMENTLABELCONTENT);
    layoutCodes.put(R.layout.cp_label_fragment_label_item, LAYOUT_CPLABELFRAGMENTLABELITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 14 equals the number of mappers added. Each call builds new mapper instances,
    // first the androidx base-adapters mapper and then one per dependent module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ad.sdk.DataBinderMapperImpl());
    result.add(new com.dalrotia.cp_ad.DataBinderMapperImpl());
    result.add(new com.dalrotia.cp_filter.DataBinderMapperImpl());
    result.add(new com.dalrotia.cp_float.DataBinderMapperImpl());
    result.add(new com.dalrotia.cp_live.DataBinderMapperImpl());
    result.add(new com.dalrotia.cp_navigation.DataBinderMapperImpl());
    result.add(new com.dalrotia.cp_product.DataBinderMapperImpl());
    result.add(new com.dalrotia.cp_search.DataBinderMapperImpl());
    result.add(new com.dalrotia.data.DataBinderMapperImpl());
    result.add(new com.dalrotia.guide.DataBinderMapperImpl());
    result.add(new com.dalrotia.label.DataBinderMapperImpl());
    result.add(new com.frame.arc.DataBinderMapperImpl());
    result.add(new com.pelvavex.base.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here yields 0, which skips to the final return null so that
    // another mapper can handle it.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, since each case identifies the layout by
      // comparing the tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPEARANCEACTIVITYMOREPRODUCT: {
          // The tag must be exactly the layout name with the prefix layout/ and the suffix _0. A
          // different tag, for example layout/appearance_activity_search_0 passed with this layout
          // id, throws IllegalArgumentException instead of returning null. Each case below follows
          // the same pattern.
          if ("layout/appearance_activity_more_product_0".equals(tag)) {
            return new AppearanceActivityMoreProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appearance_activity_more_product is invalid. Received: " + tag);
        }
        case  LAYOUT_APPEARANCEACTIVITYMORESCHOOL: {
          if ("layout/appearance_activity_more_school_0".equals(tag)) {
            return new AppearanceActivityMoreSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appearance_activity_more_school is invalid. Received: " + tag);
        }
        case  LAYOUT_APPEARANCEACTIVITYPRODUCTCOMPONENT: {
          if ("layout/appearance_activity_product_component_0".equals(tag)) {
            return new AppearanceActivityProductComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appearance_activity_product_component is invalid. Received: " + tag);
        }
        case  LAYOUT_APPEARANCEACTIVITYSEARCH: {
          if ("layout/appearance_activity_search_0".equals(tag)) {
            return new AppearanceActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appearance_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_APPEARANCELAYOUTSCHOOLITEM: {
          if ("layout/appearance_layout_school_item_0".equals(tag)) {
            return new AppearanceLayoutSchoolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appearance_layout_school_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CPFRAGMENTLABELCONTENT: {
          if ("layout/cp_fragment_labelcontent_0".equals(tag)) {
            return new CpFragmentLabelcontentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_fragment_labelcontent is invalid. Received: " + tag);
        }
        case  LAYOUT_CPLABELFRAGMENTLABELITEM: {
          if ("layout/cp_label_fragment_label_item_0".equals(tag)) {
            return new CpLabelFragmentLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_label_fragment_label_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout in this module.
    if (tag == null) {
      return 0;
    }
    // For example, layout/cp_fragment_labelcontent_0 returns R.layout.cp_fragment_labelcontent;
    // the Integer is unboxed only after the null check.
    Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a layout of this module, only the first view's tag is checked. A null tag throws;
    // otherwise the method returns null, because no case here builds a binding from several root
    // views.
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
    // Returns null for any id not in BrIdNames, such as 15 or a negative id.
    return BrIdNames.namesById.get(localId);
  }

  public static class BrIdNames {
    /**
     * Id 0 is _all. Ids 1 to 14 follow the names' character-code order, where uppercase sorts
     * before lowercase, so Presenter is 1 and presenter is 11.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(15);
    static {
        namesById.put(1, "Presenter");
        namesById.put(2, "View");
        namesById.put(0, "_all");
        namesById.put(3, "config");
        namesById.put(4, "entity");
        namesById.put(5, "guideViewModel");
        namesById.put(6, "item");
        namesById.put(7, "itemData");
        namesById.put(8, "label");
        namesById.put(9, "model");
        namesById.put(10, "present");
        namesById.put(11, "presenter");
        namesById.put(12, "type");
        namesById.put(13, "view");
        namesById.put(14, "vm");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Keys must match the tag strings compared in getDataBinder, so a renamed tag has to be
     * changed in both places.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(7);
    static {
      idsByTag.put("layout/appearance_activity_more_product_0", R.layout.appearance_activity_more_product);
      idsByTag.put("layout/appearance_activity_more_school_0", R.layout.appearance_activity_more_school);
      idsByTag.put("layout/appearance_activity_product_component_0", R.layout.appearance_activity_product_component);
      idsByTag.put("layout/appearance_activity_search_0", R.layout.appearance_activity_search);
      idsByTag.put("layout/appearance_layout_school_item_0", R.layout.appearance_layout_school_item);
      idsByTag.put("layout/cp_fragment_labelcontent_0", R.layout.cp_fragment_labelcontent);
      idsByTag.put("layout/cp_label_fragment_label_item_0", R.layout.cp_label_fragment_label_item);
    }
  }
}
