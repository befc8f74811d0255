package com.pelvavex.mini;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvavex.mini.databinding.ItemVideoBottomBindingImpl;
import com.pelvavex.mini.databinding.SearchActivityBindingImpl;
import com.pelvavex.mini.databinding.SearchColumnFragmentBindingImpl;
import com.pelvavex.mini.databinding.SearchRecommendFragmentBindingImpl;
import com.pelvavex.mini.databinding.SearchResultFragmentBindingImpl;
import com.pelvavex.mini.databinding.SearchVideoFragmentBindingImpl;
import com.pelvavex.mini.databinding.SettingActivityBindingImpl;
import com.pelvavex.mini.databinding.ShopActivityBindingImpl;
import com.pelvavex.mini.databinding.ShopClassifyFragmentBindingImpl;
import com.pelvavex.mini.databinding.ShopListFragmentBindingImpl;
import com.pelvavex.mini.databinding.ShopSearchActivityBindingImpl;
import com.pelvavex.mini.databinding.SplashActivityBindingImpl;
import com.pelvavex.mini.databinding.StudyCenterActivityBindingImpl;
import com.pelvavex.mini.databinding.StudyMaterielActivityBindingImpl;
import com.pelvavex.mini.databinding.TabFragmentBindingImpl;
import com.pelvavex.mini.databinding.TableGroupFragmentBindingImpl;
import com.pelvavex.mini.databinding.TableLessonFragmentBindingImpl;
import com.pelvavex.mini.databinding.TeacherCourseFragmentBindingImpl;
import com.pelvavex.mini.databinding.TeacherDetailsActivityBindingImpl;
import com.pelvavex.mini.databinding.TeacherInfoFragmentBindingImpl;
import com.pelvavex.mini.databinding.ThirdBindActivityBindingImpl;
import com.pelvavex.mini.databinding.TransitionActivityBindingImpl;
import com.pelvavex.mini.databinding.UserActivityBindingImpl;
import com.pelvavex.mini.databinding.VerificationCodeFragmentBindingImpl;
import com.pelvavex.mini.databinding.VideoAnalysisActivityBindingImpl;
import com.pelvavex.mini.databinding.VideoAnalysisListFragmentBindingImpl;
import com.pelvavex.mini.databinding.VideoCourseFragmentBindingImpl;
import com.pelvavex.mini.databinding.VideoDetailsActivityBindingImpl;
import com.pelvavex.mini.databinding.VideoFragmentBindingImpl;
import com.pelvavex.mini.databinding.VideoOnlineActivityBindingImpl;
import com.pelvavex.mini.databinding.VideoPlayLandActivityBindingImpl;
import com.pelvavex.mini.databinding.ViewHeaderBindingImpl;
import com.pelvavex.mini.databinding.WebActivityBindingImpl;
import com.pelvavex.mini.databinding.WorksFragmentBindingImpl;
import com.pelvavex.mini.databinding.WriteOpinionActivityBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ID_ONE = 1;

  public static final int LAYOUT_ID_THREE = 3;

  public static final int LAYOUT_ID_FOUR = 4;

  public static final int LAYOUT_ID_FIVE = 5;

  public static final int LAYOUT_ID_SIX = 6;

  public static final int LAYOUT_ID_NINE = 9;

  /**
   * The initial capacity of 284 matches the highest internal id dispatched below. Capacity only
   * pre-sizes the array and does not limit how many entries it can hold.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(284);

  /**
   * BR ids 0 to 20 paired with the variable names that layouts bind to. The initial capacity of 21
   * equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(21);

    static {
      // SparseArray keeps its keys sorted whatever the insertion order, so 0 being put third does
      // not affect lookups.
      sKeys.put(1, "Presenter");
      sKeys.put(2, "View");
      // Id 0 is the "_all" entry, kept apart from the named variables.
      sKeys.put(0, "_all");
      sKeys.put(3, "config");
      sKeys.put(4, "constants");
      sKeys.put(5, "dialog");
      sKeys.put(6, "entity");
      sKeys.put(7, "guideViewModel");
      sKeys.put(8, "intentUtil");
      sKeys.put(9, "item");
      sKeys.put(10, "itemData");
      sKeys.put(11, "label");
      sKeys.put(12, "loadingColor");
      sKeys.put(13, "model");
      sKeys.put(14, "present");
      // "Presenter" (1) and "presenter" (15) are separate keys, because lookups are
      // case-sensitive, and must not be merged.
      sKeys.put(15, "presenter");
      sKeys.put(16, "refresh");
      sKeys.put(17, "type");
      sKeys.put(18, "user");
      sKeys.put(19, "view");
      sKeys.put(20, "vm");
    }
  }

  // Creates the bindings for internal layout ids 251 to 284.
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 251: {
        // String.equals on the literal keeps a tag of any other type from matching, so a wrong tag
        // throws here instead of returning null. The caller learns that the id was known but the
        // inflated view did not match it.
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/search_column_fragment_0".equals(tag)) {
          return new SearchColumnFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_column_fragment is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/search_recommend_fragment_0".equals(tag)) {
          return new SearchRecommendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommend_fragment is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/search_result_fragment_0".equals(tag)) {
          return new SearchResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/search_video_fragment_0".equals(tag)) {
          return new SearchVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_video_fragment is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/shop_activity_0".equals(tag)) {
          return new ShopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_activity is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/shop_classify_fragment_0".equals(tag)) {
          return new ShopClassifyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_classify_fragment is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/shop_list_fragment_0".equals(tag)) {
          return new ShopListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_list_fragment is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/shop_search_activity_0".equals(tag)) {
          return new ShopSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_search_activity is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/study_center_activity_0".equals(tag)) {
          return new StudyCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_center_activity is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/study_materiel_activity_0".equals(tag)) {
          return new StudyMaterielActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_materiel_activity is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/tab_fragment_0".equals(tag)) {
          return new TabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_fragment is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/table_group_fragment_0".equals(tag)) {
          return new TableGroupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_group_fragment is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/table_lesson_fragment_0".equals(tag)) {
          return new TableLessonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_lesson_fragment is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/teacher_course_fragment_0".equals(tag)) {
          return new TeacherCourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_course_fragment is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/teacher_details_activity_0".equals(tag)) {
          return new TeacherDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_details_activity is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/teacher_info_fragment_0".equals(tag)) {
          return new TeacherInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_info_fragment is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/third_bind_activity_0".equals(tag)) {
          return new ThirdBindActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_bind_activity is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/transition_activity_0".equals(tag)) {
          return new TransitionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transition_activity is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/user_activity_0".equals(tag)) {
          return new UserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/verification_code_fragment_0".equals(tag)) {
          return new VerificationCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_code_fragment is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/video_analysis_activity_0".equals(tag)) {
          return new VideoAnalysisActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_analysis_activity is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/video_analysis_list_fragment_0".equals(tag)) {
          return new VideoAnalysisListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_analysis_list_fragment is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/video_course_fragment_0".equals(tag)) {
          return new VideoCourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_course_fragment is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/video_details_activity_0".equals(tag)) {
          return new VideoDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_details_activity is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/video_fragment_0".equals(tag)) {
          return new VideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/video_online_activity_0".equals(tag)) {
          return new VideoOnlineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_online_activity is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/video_play_land_activity_0".equals(tag)) {
          return new VideoPlayLandActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_play_land_activity is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/view_header_0".equals(tag)) {
          return new ViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/web_activity_0".equals(tag)) {
          return new WebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/works_fragment_0".equals(tag)) {
          return new WorksFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for works_fragment is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/write_opinion_activity_0".equals(tag)) {
          return new WriteOpinionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_opinion_activity is invalid. Received: " + tag);
      }
      // Ids in this group that have no case, 285 to 300, return null and are not reported as an
      // error.
      default:
        return null;
    }
  }

  /**
   * Maps a layout resource id to a binding for a single root view. SparseIntArray.get returns 0
   * for an unregistered id, so the "> 0" test lets only ids registered in
   * INTERNAL_LAYOUT_ID_LOOKUP through; any other id returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present before dispatch, because every case decides between building the
      // binding and throwing by comparing it with a fixed "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per method.
      int group = (localizedLayoutId - 1) / 50;
      // Internal ids are 1-based, so subtracting 1 before dividing keeps each multiple of 50 in
      // the lower group. For example, 250 gives 249 / 50 = 4 and goes to bindLayouts201To250,
      // while 251 gives 250 / 50 = 5 and goes to bindLayouts251To300. An id above 300 gives a
      // group of 6 or more, matches no branch and ends in null.
      if (group == 0) {
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        return bindLayouts201To250(component, view, localizedLayoutId, tag);
      }
      if (group == 5) {
        return bindLayouts251To300(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  /**
   * Maps a "layout/..." tag back to a layout id. A null tag, or a tag with no entry in
   * InnerLayoutIdLookup.sKeys, gives 0, the same value the binding methods treat as unregistered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens after the null check, so a missing key cannot throw
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a layout whose root is several views. A null or empty array returns null before any
   * lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal id 206 has a multi-root binding. Every other registered id falls out of the
      // switch and returns null, even though the single-view overload would handle it.
      switch(localizedLayoutId) {
        case 206: {
          if ("layout/item_video_bottom_0".equals(tag)) {
            return new ItemVideoBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_bottom is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns the binding variable name for a BR id, or null when the id has no entry, for example
   * any id outside 0 to 20.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Tag-to-id table read by getLayoutId. Its initial capacity of 284 matches the number of
   * internal layout ids.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(284);
  }
}
