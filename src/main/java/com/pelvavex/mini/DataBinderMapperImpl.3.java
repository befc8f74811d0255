package com.pelvavex.mini;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.databinding.AboutActivityBindingImpl;
import com.pelvavex.mini.databinding.AddressActivityBindingImpl;
import com.pelvavex.mini.databinding.AddressEditActivityBindingImpl;
import com.pelvavex.mini.databinding.AddressSelectActivityBindingImpl;
import com.pelvavex.mini.databinding.AndroidWebActivityBindingImpl;
import com.pelvavex.mini.databinding.AttendedColunmListBindingImpl;
import com.pelvavex.mini.databinding.AttentionFragmentBindingImpl;
import com.pelvavex.mini.databinding.BindPhoneActivityBindingImpl;
import com.pelvavex.mini.databinding.BindTeacherActivityBindingImpl;
import com.pelvavex.mini.databinding.BookExplanationActivityBindingImpl;
import com.pelvavex.mini.databinding.BookFragmentBindingImpl;
import com.pelvavex.mini.databinding.BookFuncActivityBindingImpl;
import com.pelvavex.mini.databinding.BookListFragmentBindingImpl;
import com.pelvavex.mini.databinding.BookShopFragmentBindingImpl;
import com.pelvavex.mini.databinding.CatalogActivityBindingImpl;
import com.pelvavex.mini.databinding.CategoryActivityBindingImpl;
import com.pelvavex.mini.databinding.CategoryFragmentBindingImpl;
import com.pelvavex.mini.databinding.ChapterFragmentBindingImpl;
import com.pelvavex.mini.databinding.ChoiceQuestionFragmentBindingImpl;
import com.pelvavex.mini.databinding.CollectActivityBindingImpl;
import com.pelvavex.mini.databinding.CollectFragmentBindingImpl;
import com.pelvavex.mini.databinding.ColumnFragmentBindingImpl;
import com.pelvavex.mini.databinding.ColumnListFragmentBindingImpl;
import com.pelvavex.mini.databinding.CouponActivityBindingImpl;
import com.pelvavex.mini.databinding.CouponListFragmentBindingImpl;
import com.pelvavex.mini.databinding.CouponsAvailableFragmentBindingImpl;
import com.pelvavex.mini.databinding.CouponsUnavailableFragmentBindingImpl;
import com.pelvavex.mini.databinding.CourseArrangeActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseCollectInfoActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseDescriptionFragmentBindingImpl;
import com.pelvavex.mini.databinding.CourseDetailsActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseDownloadListActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseExchangeActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseFragmentBindingImpl;
import com.pelvavex.mini.databinding.CourseIndexActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseInfoActivity1BindingImpl;
import com.pelvavex.mini.databinding.CourseInfoActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseListFragmentBindingImpl;
import com.pelvavex.mini.databinding.CourseMaterielDetailActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseRecommendFragmentBindingImpl;
import com.pelvavex.mini.databinding.CourseRecordActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseTableActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseTableDetailsActivityBindingImpl;
import com.pelvavex.mini.databinding.CourseTableFragmentBindingImpl;
import com.pelvavex.mini.databinding.DeleteAccountActivityBindingImpl;
import com.pelvavex.mini.databinding.DialogAdHomeBindingImpl;
import com.pelvavex.mini.databinding.DialogBookConfirmBindingImpl;
import com.pelvavex.mini.databinding.DialogBookSelectBindingImpl;
import com.pelvavex.mini.databinding.DialogCollectCourseSelectBindingImpl;
import com.pelvavex.mini.databinding.DialogContactTeacherBindingImpl;

/**
 * Maps an internal layout id together with the root view's tag to the binding class for that
 * layout. Each id accepts exactly one tag string and builds exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Only id 1 has a named constant; ids 2 to 50 appear as bare literals in the switch. Changing
   * this value to any of 2 to 50 creates a duplicate case label and fails compilation. Changing it
   * to an unused number moves about_activity to that id, and id 1 would then return null.
   */
  public static final int LAYOUT_ABOUTACTIVITY = 1;

  // Creates the binding for internal layout ids 1 to 50 after checking the view's layout tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces give each case its own scope. A new layout needs a case whose number, tag string
    // and binding class all refer to the same layout.
    switch(layoutId) {
      case  LAYOUT_ABOUTACTIVITY: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive: the tag must be "layout/", then the layout name, then "_0", with nothing
        // before or after.
        if ("layout/about_activity_0".equals(tag)) {
          // The binding is constructed on the view passed in, with the given component. A new
          // instance is created on every call, and nothing is cached in this method.
          return new AboutActivityBindingImpl(component, view);
        }
        // A known id paired with a mismatched tag is treated as an error rather than a miss.
        // String concatenation turns a null tag into "null", so the message shows exactly what the
        // view carried.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      // For id 2, a view tagged "layout/address_activity_0" yields an AddressActivityBindingImpl.
      // The same id with "layout/about_activity_0" throws, even though that tag is valid for id 1.
      case  2: {
        if ("layout/address_activity_0".equals(tag)) {
          return new AddressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_activity is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/address_edit_activity_0".equals(tag)) {
          return new AddressEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_edit_activity is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/address_select_activity_0".equals(tag)) {
          return new AddressSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_select_activity is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/android_web_activity_0".equals(tag)) {
          return new AndroidWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for android_web_activity is invalid. Received: " + tag);
      }
      case  6: {
        // The layout name is spelled attended_colunm_list here and in the binding class name. The
        // tag must match the view's tag character for character, so this string cannot be
        // respelled on its own.
        if ("layout/attended_colunm_list_0".equals(tag)) {
          return new AttendedColunmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attended_colunm_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/attention_fragment_0".equals(tag)) {
          return new AttentionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_fragment is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/bind_phone_activity_0".equals(tag)) {
          return new BindPhoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_phone_activity is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/bind_teacher_activity_0".equals(tag)) {
          return new BindTeacherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_teacher_activity is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/book_explanation_activity_0".equals(tag)) {
          return new BookExplanationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_explanation_activity is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/book_fragment_0".equals(tag)) {
          return new BookFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_fragment is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/book_func_activity_0".equals(tag)) {
          return new BookFuncActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_func_activity is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/book_list_fragment_0".equals(tag)) {
          return new BookListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_fragment is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/book_shop_fragment_0".equals(tag)) {
          return new BookShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shop_fragment is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/catalog_activity_0".equals(tag)) {
          return new CatalogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for catalog_activity is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/category_activity_0".equals(tag)) {
          return new CategoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_activity is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/category_fragment_0".equals(tag)) {
          return new CategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/chapter_fragment_0".equals(tag)) {
          return new ChapterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/choice_question_fragment_0".equals(tag)) {
          return new ChoiceQuestionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_question_fragment is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/collect_activity_0".equals(tag)) {
          return new CollectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_activity is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/collect_fragment_0".equals(tag)) {
          return new CollectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_fragment is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/column_fragment_0".equals(tag)) {
          return new ColumnFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for column_fragment is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/column_list_fragment_0".equals(tag)) {
          return new ColumnListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for column_list_fragment is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/coupon_activity_0".equals(tag)) {
          return new CouponActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_activity is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/coupon_list_fragment_0".equals(tag)) {
          return new CouponListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_fragment is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/coupons_available_fragment_0".equals(tag)) {
          return new CouponsAvailableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupons_available_fragment is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/coupons_unavailable_fragment_0".equals(tag)) {
          return new CouponsUnavailableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupons_unavailable_fragment is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/course_arrange_activity_0".equals(tag)) {
          return new CourseArrangeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_arrange_activity is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/course_collect_info_activity_0".equals(tag)) {
          return new CourseCollectInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_collect_info_activity is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/course_description_fragment_0".equals(tag)) {
          return new CourseDescriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_description_fragment is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/course_details_activity_0".equals(tag)) {
          return new CourseDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_details_activity is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/course_download_list_activity_0".equals(tag)) {
          return new CourseDownloadListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_download_list_activity is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/course_exchange_activity_0".equals(tag)) {
          return new CourseExchangeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_exchange_activity is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/course_fragment_0".equals(tag)) {
          return new CourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/course_index_activity_0".equals(tag)) {
          return new CourseIndexActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_index_activity is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/course_info_activity_0".equals(tag)) {
          return new CourseInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_info_activity is invalid. Received: " + tag);
      }
      // Ids 36 and 37 are easy to confuse. 36 expects "layout/course_info_activity_0" and builds
      // CourseInfoActivityBindingImpl; 37 expects "layout/course_info_activity1_0" and builds
      // CourseInfoActivity1BindingImpl. The "1" sits before the "_0" suffix, so swapping the two
      // tag strings would make both layouts throw.
      case  37: {
        if ("layout/course_info_activity1_0".equals(tag)) {
          return new CourseInfoActivity1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_info_activity1 is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/course_list_fragment_0".equals(tag)) {
          return new CourseListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_list_fragment is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/course_materiel_detail_activity_0".equals(tag)) {
          return new CourseMaterielDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_materiel_detail_activity is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/course_recommend_fragment_0".equals(tag)) {
          return new CourseRecommendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_recommend_fragment is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/course_record_activity_0".equals(tag)) {
          return new CourseRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_record_activity is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/course_table_activity_0".equals(tag)) {
          return new CourseTableActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_table_activity is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/course_table_details_activity_0".equals(tag)) {
          return new CourseTableDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_table_details_activity is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/course_table_fragment_0".equals(tag)) {
          return new CourseTableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_table_fragment is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/delete_account_activity_0".equals(tag)) {
          return new DeleteAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_activity is invalid. Received: " + tag);
      }
      // Ids 46 to 50 are dialog layouts. They go through the same tag check as the screens above,
      // so the root view of a dialog must carry its own "layout/..._0" tag.
      case  46: {
        if ("layout/dialog_ad_home_0".equals(tag)) {
          return new DialogAdHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_home is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_book_confirm_0".equals(tag)) {
          return new DialogBookConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_confirm is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_book_select_0".equals(tag)) {
          return new DialogBookSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_select is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_collect_course_select_0".equals(tag)) {
          return new DialogCollectCourseSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collect_course_select is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/dialog_contact_teacher_0".equals(tag)) {
          return new DialogContactTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_teacher is invalid. Received: " + tag);
      }
    }
    // Ids outside 1 to 50 reach this line and get null rather than an exception. A caller
    // therefore gets null for an unmapped id but an IllegalArgumentException for a mapped id whose
    // view carries the wrong tag, and must check for null before using the result.
    return null;
  }
}
