package com.pelvavex.mini;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvavex.mini.databinding.ItemCityBindingImpl;
import com.pelvavex.mini.databinding.ItemCollectBindingImpl;
import com.pelvavex.mini.databinding.ItemCollectCourseChildBindingImpl;
import com.pelvavex.mini.databinding.ItemCollectCourseTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemColumnBindingImpl;
import com.pelvavex.mini.databinding.ItemCommentChildBindingImpl;
import com.pelvavex.mini.databinding.ItemCommentFooterBindingImpl;
import com.pelvavex.mini.databinding.ItemCommentParentBindingImpl;
import com.pelvavex.mini.databinding.ItemConfirmOrderBindingImpl;
import com.pelvavex.mini.databinding.ItemCouponBindingImpl;
import com.pelvavex.mini.databinding.ItemCouponsAvailableBindingImpl;
import com.pelvavex.mini.databinding.ItemCouponsUnavailableBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseArrangeBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseCouponBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseDescriptionFragmentBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseDetailsBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseDetailsHeaderBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseDownloadBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseDownloadFinishBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseHeader1BindingImpl;
import com.pelvavex.mini.databinding.ItemCourseHeader2BindingImpl;
import com.pelvavex.mini.databinding.ItemCourseLivingBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseLivingTodayBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseMallBackBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseMallBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseMarkBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseMaterielBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseRecordBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseTableBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseTableDetailChildBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseTableDetailChildrenGroupBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseTableDetailParentGroupBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseTableDetailSubclassBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseTableSubclassBindingImpl;
import com.pelvavex.mini.databinding.ItemCourseVideoBindingImpl;
import com.pelvavex.mini.databinding.ItemDateFeedbackBindingImpl;
import com.pelvavex.mini.databinding.ItemDeleteAccountCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemDialogGradeBindingImpl;
import com.pelvavex.mini.databinding.ItemDialogGradeGridBindingImpl;
import com.pelvavex.mini.databinding.ItemDialogGradeTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemDownloadedBindingImpl;
import com.pelvavex.mini.databinding.ItemDownloadingBindingImpl;
import com.pelvavex.mini.databinding.ItemElectiveCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemEmptyBindingImpl;
import com.pelvavex.mini.databinding.ItemExchangeBindingImpl;
import com.pelvavex.mini.databinding.ItemFeedbakBottomBindingImpl;
import com.pelvavex.mini.databinding.ItemFooterLoadingBindingImpl;
import com.pelvavex.mini.databinding.ItemHelpBindingImpl;
import com.pelvavex.mini.databinding.ItemHelpChildBindingImpl;

/**
 * Maps each internal layout id to exactly one binding class and passes the component and root view
 * to its constructor unchanged. The class has no instance fields, so createBinding depends only on
 * its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int INTERNAL_GROUP = 3;

  // Creates the binding for internal layout ids 101..150; the tag must match the layout.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Ids run contiguously from 101 to 150, with one binding class each. A duplicate case label
    // would not compile, but a case paired with the wrong class or tag would. When adding or
    // moving a layout, keep the id, tag string, message and constructor of each case in step.
    switch(layoutId) {
      // Each case is wrapped in braces and ends in a return or a throw, so no case can fall
      // through into the next.
      case  101: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive: the tag is "layout/" plus the layout name plus "_0".
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        // Throwing here, rather than breaking out of the switch, keeps a wrong tag for a known id
        // from reaching the null return. A mismatch therefore always surfaces as an exception.
        // String concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_collect_0".equals(tag)) {
          return new ItemCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_collect_course_child_0".equals(tag)) {
          return new ItemCollectCourseChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_course_child is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_collect_course_title_0".equals(tag)) {
          return new ItemCollectCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_course_title is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_column_0".equals(tag)) {
          return new ItemColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_comment_child_0".equals(tag)) {
          return new ItemCommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_child is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_comment_footer_0".equals(tag)) {
          return new ItemCommentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_footer is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_comment_parent_0".equals(tag)) {
          return new ItemCommentParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_parent is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_confirm_order_0".equals(tag)) {
          return new ItemConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order is invalid. Received: " + tag);
      }
      // The layout name already ends in "_1", so its tag is "layout/item_course_header_1_0". The
      // trailing "_0" is added to the full name and does not replace the digit in it.
      case  110: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_coupons_available_0".equals(tag)) {
          return new ItemCouponsAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_available is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_coupons_unavailable_0".equals(tag)) {
          return new ItemCouponsUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_unavailable is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_course_arrange_0".equals(tag)) {
          // The spelling "feedbak" must match the layout name and the binding class exactly.
          // Changing it in the tag alone makes every binding for id 147 throw.
          return new ItemCourseArrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_arrange is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_course_coupon_0".equals(tag)) {
          return new ItemCourseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_coupon is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_course_description_fragment_0".equals(tag)) {
          return new ItemCourseDescriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_description_fragment is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_course_details_0".equals(tag)) {
          return new ItemCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_details is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_course_details_header_0".equals(tag)) {
          return new ItemCourseDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_details_header is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_course_download_0".equals(tag)) {
          return new ItemCourseDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_download is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_course_download_finish_0".equals(tag)) {
          return new ItemCourseDownloadFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_download_finish is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_course_header_1_0".equals(tag)) {
          return new ItemCourseHeader1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_header_1 is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_course_header_2_0".equals(tag)) {
          return new ItemCourseHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_header_2 is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_course_living_0".equals(tag)) {
          return new ItemCourseLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_living is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_course_living_today_0".equals(tag)) {
          return new ItemCourseLivingTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_living_today is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_course_mall_0".equals(tag)) {
          return new ItemCourseMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_mall is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_course_mall_back_0".equals(tag)) {
          return new ItemCourseMallBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_mall_back is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_course_mark_0".equals(tag)) {
          return new ItemCourseMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_mark is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_course_materiel_0".equals(tag)) {
          return new ItemCourseMaterielBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_materiel is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_course_record_0".equals(tag)) {
          return new ItemCourseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_record is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_course_table_0".equals(tag)) {
          return new ItemCourseTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_course_table_detail_child_0".equals(tag)) {
          return new ItemCourseTableDetailChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_detail_child is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_course_table_detail_children_group_0".equals(tag)) {
          return new ItemCourseTableDetailChildrenGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_detail_children_group is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_course_table_detail_parent_group_0".equals(tag)) {
          return new ItemCourseTableDetailParentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_detail_parent_group is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_course_table_detail_subclass_0".equals(tag)) {
          return new ItemCourseTableDetailSubclassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_detail_subclass is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_course_table_subclass_0".equals(tag)) {
          return new ItemCourseTableSubclassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_table_subclass is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_course_video_0".equals(tag)) {
          return new ItemCourseVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_video is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_date_feedback_0".equals(tag)) {
          return new ItemDateFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_feedback is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_delete_account_course_0".equals(tag)) {
          return new ItemDeleteAccountCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_account_course is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_dialog_grade_0".equals(tag)) {
          return new ItemDialogGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grade is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_dialog_grade_grid_0".equals(tag)) {
          return new ItemDialogGradeGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grade_grid is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_dialog_grade_title_0".equals(tag)) {
          return new ItemDialogGradeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grade_title is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_downloaded_0".equals(tag)) {
          return new ItemDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloaded is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_downloading_0".equals(tag)) {
          return new ItemDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloading is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_elective_course_0".equals(tag)) {
          return new ItemElectiveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elective_course is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_exchange_0".equals(tag)) {
          return new ItemExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_feedbak_bottom_0".equals(tag)) {
          return new ItemFeedbakBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedbak_bottom is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_footer_loading_0".equals(tag)) {
          return new ItemFooterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_loading is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/item_help_child_0".equals(tag)) {
          return new ItemHelpChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_child is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101..150 reach this line, since every case either returns or throws. A null
    // result means the id is not handled here, and the caller can tell it apart from the
    // IllegalArgumentException for a known id with a wrong tag.
    return null;
  }
}
