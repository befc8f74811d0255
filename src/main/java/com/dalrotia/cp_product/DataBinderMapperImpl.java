/*
 * Connects layout resource ids and view tag strings to the binding classes of this module, as a
 * mapper for the androidx data binding library. The main getDataBinder turns a layout resource id
 * into a local index of 1 to 40 through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root
 * view's tag is the one expected for that layout, then builds the matching binding object.
 * getLayoutId goes the other way, from a tag string to a resource id, using InnerLayoutIdLookup,
 * and convertBrIdToString turns a binding variable id into its name through InnerBrLookup. The two
 * static tables, the index constants and the switch cases have to agree entry for entry, or a
 * layout will resolve to the wrong binding or to none.
 */
package com.dalrotia.cp_product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.databinding.ActivityChooseOptionBindingImpl;
import com.dalrotia.cp_product.databinding.IncludeBookInfoLayoutBindingImpl;
import com.dalrotia.cp_product.databinding.IncludeInfoLayoutBindingImpl;
import com.dalrotia.cp_product.databinding.IncludeInfoLayoutMinHeightBindingImpl;
import com.dalrotia.cp_product.databinding.IncludeInfoLayoutNoConsultBindingImpl;
import com.dalrotia.cp_product.databinding.IncludeInfoLayoutNoConsultFiveBindingImpl;
import com.dalrotia.cp_product.databinding.IncludeProductVipBindingImpl;
import com.dalrotia.cp_product.databinding.IncludeProductVipTenBindingImpl;
import com.dalrotia.cp_product.databinding.ItemChooseOptBindingImpl;
import com.dalrotia.cp_product.databinding.ItemDateFilterBindingImpl;
import com.dalrotia.cp_product.databinding.ItemEmptyBindingImpl;
import com.dalrotia.cp_product.databinding.ItemExamBindingImpl;
import com.dalrotia.cp_product.databinding.ItemExamOtherBindingImpl;
import com.dalrotia.cp_product.databinding.ItemFirstRowNewBindingImpl;
import com.dalrotia.cp_product.databinding.ItemMarkBindingImpl;
import com.dalrotia.cp_product.databinding.ItemPickerBindingImpl;
import com.dalrotia.cp_product.databinding.ItemPickerOtherBindingImpl;
import com.dalrotia.cp_product.databinding.ItemProvinceBindingImpl;
import com.dalrotia.cp_product.databinding.ItemSecondRowNewBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTeacherBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTeacherFiveBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTeacherThreeBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTitleBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeEightBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeElevenBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeFiveBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeFourBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeNineBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeOneBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeSevenBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeSixBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeTenBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeThreeBindingImpl;
import com.dalrotia.cp_product.databinding.ItemTypeTwoBindingImpl;
import com.dalrotia.cp_product.databinding.LayoutProductListBindingImpl;
import com.dalrotia.cp_product.databinding.LayoutSelectProvinceBindingImpl;
import com.dalrotia.cp_product.databinding.PickExamLayoutBindingImpl;
import com.dalrotia.cp_product.databinding.PickSelectLayoutBindingImpl;
import com.dalrotia.cp_product.databinding.ProductItemMarkFiveBindingImpl;
import com.dalrotia.cp_product.databinding.ProductItemMarkSevenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance state: every lookup reads the static tables, which are filled once
 * when the class and its nested classes are loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layoutIndex constants are the local indexes that getDataBinder switches on; they are
   * compile-time constants, which a switch case label needs, and the order they are declared in
   * (27 to 40, then 1 to 26) has no effect.
   */
  public static final int layoutIndex27 = 27;

  public static final int layoutIndex28 = 28;

  public static final int layoutIndex29 = 29;

  public static final int layoutIndex30 = 30;

  public static final int layoutIndex31 = 31;

  public static final int layoutIndex32 = 32;

  public static final int layoutIndex33 = 33;

  public static final int layoutIndex34 = 34;

  public static final int layoutIndex35 = 35;

  public static final int layoutIndex36 = 36;

  public static final int layoutIndex37 = 37;

  public static final int layoutIndex38 = 38;

  public static final int layoutIndex39 = 39;

  public static final int layoutIndex40 = 40;

  /**
   * Indexes start at 1, not 0, because a SparseIntArray lookup returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  public static final int layoutIndex1 = 1;

  public static final int layoutIndex2 = 2;

  public static final int layoutIndex3 = 3;

  public static final int layoutIndex4 = 4;

  public static final int layoutIndex5 = 5;

  public static final int layoutIndex6 = 6;

  public static final int layoutIndex7 = 7;

  public static final int layoutIndex8 = 8;

  public static final int layoutIndex9 = 9;

  public static final int layoutIndex10 = 10;

  public static final int layoutIndex11 = 11;

  public static final int layoutIndex12 = 12;

  public static final int layoutIndex13 = 13;

  public static final int layoutIndex14 = 14;

  public static final int layoutIndex15 = 15;

  public static final int layoutIndex16 = 16;

  public static final int layoutIndex17 = 17;

  public static final int layoutIndex18 = 18;

  public static final int layoutIndex19 = 19;

  public static final int layoutIndex20 = 20;

  public static final int layoutIndex21 = 21;

  public static final int layoutIndex22 = 22;

  public static final int layoutIndex23 = 23;

  public static final int layoutIndex24 = 24;

  public static final int layoutIndex25 = 25;

  public static final int layoutIndex26 = 26;

  /**
   * Maps each layout resource id to its local index; it is sized for the 40 layouts put into it
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each value put here must equal the layoutIndex constant of the case that builds that
    // layout's binding; for example, activity_choose_option gets 1 and so reaches case
    // layoutIndex1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_option, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_book_info_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_info_layout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_info_layout_min_height, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_info_layout_no_consult, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_info_layout_no_consult_five, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_vip, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_vip_ten, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_opt, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_filter, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_other, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_row_new, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picker, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picker_other, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_row_new, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_five, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_three, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_eight, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_eleven, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_five, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_four, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_nine, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_one, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_seven, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_six, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_ten, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_three, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_two, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_province, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_exam_layout, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_select_layout, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_mark_five, 39);
    // Index 40 is the largest in use, matching layoutIndex40 and the table's initial capacity of
    // 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_mark_seven, 40);
  }

  /**
   * Returns the mappers of the libraries and modules this one builds on, so layouts that this
   * class does not know can be resolved by those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper of the data binding library comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the cp_filter module, whose layouts this module may use.
    result.add(new com.dalrotia.cp_filter.DataBinderMapperImpl());
    // The mapper of the base lib package under com.pelvavex.
    result.add(new com.pelvavex.base.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view by resource id, or returns null when the id does not
   * belong to this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0; for example, R.layout.item_exam yields 12 and
    // leads to case layoutIndex12.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value of 0 or less means the layout belongs elsewhere, so control falls through to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // modules are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so it fails with
      // a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same pattern: compare the tag to "layout/<name>_0", build the
      // binding on a match, and throw otherwise; none of them falls through to the next case.
      switch(localizedLayoutId) {
        case  layoutIndex1: {
          // Calling equals on the string constant rather than on the tag means a tag that is not a
          // String simply fails the comparison, with no cast and no ClassCastException.
          if("layout/activity_choose_option_0".equals(tag)) {
            return new ActivityChooseOptionBindingImpl(component, view);
          }
          // A tag that does not match the expected string throws IllegalArgumentException, naming
          // the layout and echoing the tag that was received.
          throw new IllegalArgumentException("The tag for activity_choose_option is invalid. Received: " + tag);
        }
        case  layoutIndex2: {
          if("layout/include_book_info_layout_0".equals(tag)) {
            return new IncludeBookInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_book_info_layout is invalid. Received: " + tag);
        }
        case  layoutIndex3: {
          if("layout/include_info_layout_0".equals(tag)) {
            return new IncludeInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_info_layout is invalid. Received: " + tag);
        }
        case  layoutIndex4: {
          if("layout/include_info_layout_min_height_0".equals(tag)) {
            return new IncludeInfoLayoutMinHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_info_layout_min_height is invalid. Received: " + tag);
        }
        case  layoutIndex5: {
          if("layout/include_info_layout_no_consult_0".equals(tag)) {
            return new IncludeInfoLayoutNoConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_info_layout_no_consult is invalid. Received: " + tag);
        }
        case  layoutIndex6: {
          if("layout/include_info_layout_no_consult_five_0".equals(tag)) {
            return new IncludeInfoLayoutNoConsultFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_info_layout_no_consult_five is invalid. Received: " + tag);
        }
        case  layoutIndex7: {
          if("layout/include_product_vip_0".equals(tag)) {
            return new IncludeProductVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_vip is invalid. Received: " + tag);
        }
        case  layoutIndex8: {
          if("layout/include_product_vip_ten_0".equals(tag)) {
            return new IncludeProductVipTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_vip_ten is invalid. Received: " + tag);
        }
        case  layoutIndex9: {
          if("layout/item_choose_opt_0".equals(tag)) {
            return new ItemChooseOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_opt is invalid. Received: " + tag);
        }
        case  layoutIndex10: {
          if("layout/item_date_filter_0".equals(tag)) {
            return new ItemDateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_filter is invalid. Received: " + tag);
        }
        case  layoutIndex11: {
          if("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        // Index 12 is the item_exam layout, and its tag must be exactly "layout/item_exam_0".
        case  layoutIndex12: {
          if("layout/item_exam_0".equals(tag)) {
            return new ItemExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
        }
        case  layoutIndex13: {
          if("layout/item_exam_other_0".equals(tag)) {
            return new ItemExamOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_other is invalid. Received: " + tag);
        }
        case  layoutIndex14: {
          if("layout/item_first_row_new_0".equals(tag)) {
            return new ItemFirstRowNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_row_new is invalid. Received: " + tag);
        }
        case  layoutIndex15: {
          if("layout/item_mark_0".equals(tag)) {
            return new ItemMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mark is invalid. Received: " + tag);
        }
        case  layoutIndex16: {
          if("layout/item_picker_0".equals(tag)) {
            return new ItemPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picker is invalid. Received: " + tag);
        }
        case  layoutIndex17: {
          if("layout/item_picker_other_0".equals(tag)) {
            return new ItemPickerOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picker_other is invalid. Received: " + tag);
        }
        case  layoutIndex18: {
          if("layout/item_province_0".equals(tag)) {
            return new ItemProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
        }
        case  layoutIndex19: {
          if("layout/item_second_row_new_0".equals(tag)) {
            return new ItemSecondRowNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_row_new is invalid. Received: " + tag);
        }
        case  layoutIndex20: {
          if("layout/item_teacher_0".equals(tag)) {
            return new ItemTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher is invalid. Received: " + tag);
        }
        case  layoutIndex21: {
          if("layout/item_teacher_five_0".equals(tag)) {
            return new ItemTeacherFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_five is invalid. Received: " + tag);
        }
        case  layoutIndex22: {
          if("layout/item_teacher_three_0".equals(tag)) {
            return new ItemTeacherThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_three is invalid. Received: " + tag);
        }
        // Index 23 is item_title; the suffix _0 in each expected tag is the same one used as a key
        // in InnerLayoutIdLookup.
        case  layoutIndex23: {
          if("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  layoutIndex24: {
          if("layout/item_type_eight_0".equals(tag)) {
            return new ItemTypeEightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_eight is invalid. Received: " + tag);
        }
        case  layoutIndex25: {
          if("layout/item_type_eleven_0".equals(tag)) {
            return new ItemTypeElevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_eleven is invalid. Received: " + tag);
        }
        case  layoutIndex26: {
          if("layout/item_type_five_0".equals(tag)) {
            return new ItemTypeFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_five is invalid. Received: " + tag);
        }
        case  layoutIndex27: {
          if("layout/item_type_four_0".equals(tag)) {
            return new ItemTypeFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_four is invalid. Received: " + tag);
        }
        case  layoutIndex28: {
          if("layout/item_type_nine_0".equals(tag)) {
            return new ItemTypeNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_nine is invalid. Received: " + tag);
        }
        case  layoutIndex29: {
          if("layout/item_type_one_0".equals(tag)) {
            return new ItemTypeOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_one is invalid. Received: " + tag);
        }
        case  layoutIndex30: {
          if("layout/item_type_seven_0".equals(tag)) {
            return new ItemTypeSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_seven is invalid. Received: " + tag);
        }
        case  layoutIndex31: {
          if("layout/item_type_six_0".equals(tag)) {
            return new ItemTypeSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_six is invalid. Received: " + tag);
        }
        case  layoutIndex32: {
          if("layout/item_type_ten_0".equals(tag)) {
            return new ItemTypeTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_ten is invalid. Received: " + tag);
        }
        case  layoutIndex33: {
          if("layout/item_type_three_0".equals(tag)) {
            return new ItemTypeThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_three is invalid. Received: " + tag);
        }
        case  layoutIndex34: {
          if("layout/item_type_two_0".equals(tag)) {
            return new ItemTypeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_two is invalid. Received: " + tag);
        }
        case  layoutIndex35: {
          if("layout/layout_product_list_0".equals(tag)) {
            return new LayoutProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list is invalid. Received: " + tag);
        }
        case  layoutIndex36: {
          if("layout/layout_select_province_0".equals(tag)) {
            return new LayoutSelectProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_province is invalid. Received: " + tag);
        }
        case  layoutIndex37: {
          if("layout/pick_exam_layout_0".equals(tag)) {
            return new PickExamLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_exam_layout is invalid. Received: " + tag);
        }
        case  layoutIndex38: {
          if("layout/pick_select_layout_0".equals(tag)) {
            return new PickSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_select_layout is invalid. Received: " + tag);
        }
        case  layoutIndex39: {
          if("layout/product_item_mark_five_0".equals(tag)) {
            return new ProductItemMarkFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_mark_five is invalid. Received: " + tag);
        }
        // The last case, index 40, must stay in step with the final put into
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  layoutIndex40: {
          if("layout/product_item_mark_seven_0".equals(tag)) {
            return new ProductItemMarkSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_mark_seven is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case for
    // a known id either returns a binding or throws.
    return null;
  }

  /**
   * Returns the layout resource id for a tag string, or 0 when the tag is null or not one of this
   * module's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed because HashMap.get accepts a null key and would simply look it up;
    // returning 0 early keeps the answer explicit.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_title_0" yields R.layout.item_title, while a tag with a different
    // suffix such as "_1" is not in the map and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variant for bindings spread over several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view method: 0 means the layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module, a missing tag on the first view throws; with a tag present,
      // the method still goes on to return null, since none of the forty layouts is matched in
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, so any id outside 0 to 7 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the binding variables, keyed by their integer ids.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the eight ids, 0 to 7, that are put into it below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is the name "_all"; the other seven ids follow in the order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "entity");
      sKeys.put(3, "item");
      sKeys.put(4, "model");
      sKeys.put(5, "present");
      sKeys.put(6, "presenter");
      sKeys.put(7, "type");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP's layouts: tag string to resource id, read by
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the forty layouts of this module; each key must equal the tag string checked in
     * the matching getDataBinder case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Every key has the form "layout/<name>_0", and its value is the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to the same local index.
      sKeys.put("layout/activity_choose_option_0", R.layout.activity_choose_option);
      sKeys.put("layout/include_book_info_layout_0", R.layout.include_book_info_layout);
      sKeys.put("layout/include_info_layout_0", R.layout.include_info_layout);
      sKeys.put("layout/include_info_layout_min_height_0", R.layout.include_info_layout_min_height);
      sKeys.put("layout/include_info_layout_no_consult_0", R.layout.include_info_layout_no_consult);
      sKeys.put("layout/include_info_layout_no_consult_five_0", R.layout.include_info_layout_no_consult_five);
      sKeys.put("layout/include_product_vip_0", R.layout.include_product_vip);
      sKeys.put("layout/include_product_vip_ten_0", R.layout.include_product_vip_ten);
      sKeys.put("layout/item_choose_opt_0", R.layout.item_choose_opt);
      sKeys.put("layout/item_date_filter_0", R.layout.item_date_filter);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_exam_0", R.layout.item_exam);
      sKeys.put("layout/item_exam_other_0", R.layout.item_exam_other);
      sKeys.put("layout/item_first_row_new_0", R.layout.item_first_row_new);
      sKeys.put("layout/item_mark_0", R.layout.item_mark);
      sKeys.put("layout/item_picker_0", R.layout.item_picker);
      sKeys.put("layout/item_picker_other_0", R.layout.item_picker_other);
      sKeys.put("layout/item_province_0", R.layout.item_province);
      sKeys.put("layout/item_second_row_new_0", R.layout.item_second_row_new);
      sKeys.put("layout/item_teacher_0", R.layout.item_teacher);
      sKeys.put("layout/item_teacher_five_0", R.layout.item_teacher_five);
      sKeys.put("layout/item_teacher_three_0", R.layout.item_teacher_three);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_type_eight_0", R.layout.item_type_eight);
      sKeys.put("layout/item_type_eleven_0", R.layout.item_type_eleven);
      sKeys.put("layout/item_type_five_0", R.layout.item_type_five);
      sKeys.put("layout/item_type_four_0", R.layout.item_type_four);
      sKeys.put("layout/item_type_nine_0", R.layout.item_type_nine);
      sKeys.put("layout/item_type_one_0", R.layout.item_type_one);
      sKeys.put("layout/item_type_seven_0", R.layout.item_type_seven);
      sKeys.put("layout/item_type_six_0", R.layout.item_type_six);
      sKeys.put("layout/item_type_ten_0", R.layout.item_type_ten);
      sKeys.put("layout/item_type_three_0", R.layout.item_type_three);
      sKeys.put("layout/item_type_two_0", R.layout.item_type_two);
      sKeys.put("layout/layout_product_list_0", R.layout.layout_product_list);
      sKeys.put("layout/layout_select_province_0", R.layout.layout_select_province);
      sKeys.put("layout/pick_exam_layout_0", R.layout.pick_exam_layout);
      sKeys.put("layout/pick_select_layout_0", R.layout.pick_select_layout);
      sKeys.put("layout/product_item_mark_five_0", R.layout.product_item_mark_five);
      // The last entry pairs with index 40; a layout added to one table but not the others would
      // resolve in one direction only.
      sKeys.put("layout/product_item_mark_seven_0", R.layout.product_item_mark_seven);
    }
  }
}
