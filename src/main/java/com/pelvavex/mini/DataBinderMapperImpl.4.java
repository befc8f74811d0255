package com.pelvavex.mini;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvavex.mini.databinding.DialogCourseSelectBindingImpl;
import com.pelvavex.mini.databinding.DialogGradeBindingImpl;
import com.pelvavex.mini.databinding.DialogIdCardBindingImpl;
import com.pelvavex.mini.databinding.DialogIndexAdBindingImpl;
import com.pelvavex.mini.databinding.DialogIndexSelectBindingImpl;
import com.pelvavex.mini.databinding.DialogOpenBookBindingImpl;
import com.pelvavex.mini.databinding.DialogPayCancelBindingImpl;
import com.pelvavex.mini.databinding.DialogPermissionBindingImpl;
import com.pelvavex.mini.databinding.DialogShopSelectBindingImpl;
import com.pelvavex.mini.databinding.DialogUpdateBindingImpl;
import com.pelvavex.mini.databinding.DialogVideoCategoryBindingImpl;
import com.pelvavex.mini.databinding.DownloadActivityBindingImpl;
import com.pelvavex.mini.databinding.DownloadCompleteFragmentBindingImpl;
import com.pelvavex.mini.databinding.DownloadCourseFragmentBindingImpl;
import com.pelvavex.mini.databinding.DownloadFragmentBindingImpl;
import com.pelvavex.mini.databinding.DownloadLessonActivityBindingImpl;
import com.pelvavex.mini.databinding.DownloadedFragmentBindingImpl;
import com.pelvavex.mini.databinding.ElectiveActivityBindingImpl;
import com.pelvavex.mini.databinding.ExchangeListActivityBindingImpl;
import com.pelvavex.mini.databinding.ExerciseActivityBindingImpl;
import com.pelvavex.mini.databinding.FeedbackActivityBindingImpl;
import com.pelvavex.mini.databinding.FeedbackFragment2BindingImpl;
import com.pelvavex.mini.databinding.ForgetPwdActivityBindingImpl;
import com.pelvavex.mini.databinding.HelpActivityBindingImpl;
import com.pelvavex.mini.databinding.HelpListActivityBindingImpl;
import com.pelvavex.mini.databinding.HelpListFragmentBindingImpl;
import com.pelvavex.mini.databinding.HistoryFragmentBindingImpl;
import com.pelvavex.mini.databinding.HomeFragmentBindingImpl;
import com.pelvavex.mini.databinding.IncludeCourseListHeaderBindingImpl;
import com.pelvavex.mini.databinding.IndexFragmentBindingImpl;
import com.pelvavex.mini.databinding.ItemAddressBindingImpl;
import com.pelvavex.mini.databinding.ItemAddressDialogBindingImpl;
import com.pelvavex.mini.databinding.ItemAddressHotcityBindingImpl;
import com.pelvavex.mini.databinding.ItemAddressHotcityChildBindingImpl;
import com.pelvavex.mini.databinding.ItemAddressLocationBindingImpl;
import com.pelvavex.mini.databinding.ItemAddressTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemAddressTopBindingImpl;
import com.pelvavex.mini.databinding.ItemArrangeHeaderBindingImpl;
import com.pelvavex.mini.databinding.ItemAttendedColunmBindingImpl;
import com.pelvavex.mini.databinding.ItemAttentionBindingImpl;
import com.pelvavex.mini.databinding.ItemBookBindingImpl;
import com.pelvavex.mini.databinding.ItemCardBindingImpl;
import com.pelvavex.mini.databinding.ItemCatalogChapterBindingImpl;
import com.pelvavex.mini.databinding.ItemCatalogSectionBindingImpl;
import com.pelvavex.mini.databinding.ItemCategoryColumnBindingImpl;
import com.pelvavex.mini.databinding.ItemCategoryColumnNewBindingImpl;
import com.pelvavex.mini.databinding.ItemCategoryTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemChapterBindingImpl;
import com.pelvavex.mini.databinding.ItemChapterTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemChoiceBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. This
 * mapper covers ids 51 to 100 only, and each id accepts exactly one tag string and builds one
 * binding class. The ids follow the alphabetical order of the layout names, from
 * dialog_course_select at 51 to item_choice at 100, so every id-to-class pair must stay in step
 * with whatever assigns those ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 51 to 100 after checking the root view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There are three outcomes. A new binding is returned when the id and tag agree,
    // IllegalArgumentException is thrown when the id is known but the tag differs, and null is
    // returned when the id is outside 51 to 100. The method is final, so subclasses cannot change
    // this mapping.
    switch(internalId) {
        // Every case ends in either return or throw, so control never falls through into the next
        // case. A new case needs both branches to keep that true.
        case  51: {
          // Calling equals on the literal keeps a null tag from raising NullPointerException. A
          // null tag simply fails the match and reaches the throw below with "Received: null". The
          // comparison is exact and case-sensitive, so both the "layout/" prefix and the "_0"
          // suffix must be present.
          if ("layout/dialog_course_select_0".equals(tag)) {
            // The tag is checked before construction, so no binding object is ever built over a
            // view whose tag names a different layout.
            return new DialogCourseSelectBindingImpl(component, view);
          }
          // The message carries the layout name and the received tag, so a mismatch between the
          // requested id and the inflated view can be traced. Nothing here catches the exception;
          // it goes straight to the caller.
          throw new IllegalArgumentException("The tag for dialog_course_select is invalid. Received: " + tag);
        }
        // The "_0" suffix is appended after the whole layout name, trailing digit included, giving
        // "feedback_fragment2_0".
        case  52: {
          if ("layout/dialog_grade_0".equals(tag)) {
            return new DialogGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grade is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_id_card_0".equals(tag)) {
            return new DialogIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_card is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_index_ad_0".equals(tag)) {
            return new DialogIndexAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_index_ad is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_index_select_0".equals(tag)) {
            return new DialogIndexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_index_select is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/dialog_open_book_0".equals(tag)) {
            return new DialogOpenBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_book is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_pay_cancel_0".equals(tag)) {
            return new DialogPayCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_cancel is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/dialog_shop_select_0".equals(tag)) {
            return new DialogShopSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_select is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/dialog_video_category_0".equals(tag)) {
            return new DialogVideoCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_category is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/download_activity_0".equals(tag)) {
            return new DownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_activity is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/download_complete_fragment_0".equals(tag)) {
            return new DownloadCompleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_complete_fragment is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/download_course_fragment_0".equals(tag)) {
            return new DownloadCourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_course_fragment is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/download_fragment_0".equals(tag)) {
            return new DownloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/download_lesson_activity_0".equals(tag)) {
            return new DownloadLessonActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_lesson_activity is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/downloaded_fragment_0".equals(tag)) {
            return new DownloadedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for downloaded_fragment is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/elective_activity_0".equals(tag)) {
            return new ElectiveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elective_activity is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/exchange_list_activity_0".equals(tag)) {
            return new ExchangeListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exchange_list_activity is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/exercise_activity_0".equals(tag)) {
            return new ExerciseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_activity is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/feedback_fragment2_0".equals(tag)) {
            return new FeedbackFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment2 is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/forget_pwd_activity_0".equals(tag)) {
            return new ForgetPwdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_pwd_activity is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/help_activity_0".equals(tag)) {
            return new HelpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_activity is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/help_list_activity_0".equals(tag)) {
            return new HelpListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_list_activity is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/help_list_fragment_0".equals(tag)) {
            return new HelpListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_list_fragment is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/history_fragment_0".equals(tag)) {
            return new HistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/include_course_list_header_0".equals(tag)) {
            return new IncludeCourseListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_list_header is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/index_fragment_0".equals(tag)) {
            return new IndexFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/item_address_dialog_0".equals(tag)) {
            return new ItemAddressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_dialog is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/item_address_hotcity_0".equals(tag)) {
            return new ItemAddressHotcityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_hotcity is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/item_address_hotcity_child_0".equals(tag)) {
            return new ItemAddressHotcityChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_hotcity_child is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/item_address_location_0".equals(tag)) {
            return new ItemAddressLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_location is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/item_address_title_0".equals(tag)) {
            return new ItemAddressTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_title is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/item_address_top_0".equals(tag)) {
            return new ItemAddressTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_top is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/item_arrange_header_0".equals(tag)) {
            return new ItemArrangeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arrange_header is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/item_attended_colunm_0".equals(tag)) {
            return new ItemAttendedColunmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attended_colunm is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/item_attention_0".equals(tag)) {
            return new ItemAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/item_book_0".equals(tag)) {
            return new ItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/item_catalog_chapter_0".equals(tag)) {
            return new ItemCatalogChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_chapter is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/item_catalog_section_0".equals(tag)) {
            return new ItemCatalogSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_section is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/item_category_column_0".equals(tag)) {
            return new ItemCategoryColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_column is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/item_category_column_new_0".equals(tag)) {
            return new ItemCategoryColumnNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_column_new is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/item_category_title_0".equals(tag)) {
            return new ItemCategoryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/item_chapter_0".equals(tag)) {
            return new ItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/item_chapter_title_0".equals(tag)) {
            return new ItemChapterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_title is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/item_choice_0".equals(tag)) {
            return new ItemChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice is invalid. Received: " + tag);
        }
    }
    // Ids below 51 or above 100 end up here. Null means the id is not handled by this mapper.
    // Unlike a wrong tag, an unknown id raises no exception.
    return null;
  }
}
