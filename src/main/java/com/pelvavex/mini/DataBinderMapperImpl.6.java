package com.pelvavex.mini;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvavex.mini.databinding.ItemHelpTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemHistoryBindingImpl;
import com.pelvavex.mini.databinding.ItemImageBindingImpl;
import com.pelvavex.mini.databinding.ItemIncomingImgBindingImpl;
import com.pelvavex.mini.databinding.ItemIncomingMsgBindingImpl;
import com.pelvavex.mini.databinding.ItemIndexCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemIndexRecommandWorksBindingImpl;
import com.pelvavex.mini.databinding.ItemInterestBindingImpl;
import com.pelvavex.mini.databinding.ItemLiveCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemLiveLessonBindingImpl;
import com.pelvavex.mini.databinding.ItemLiveLoadingBindingImpl;
import com.pelvavex.mini.databinding.ItemLiveTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemMarkBindingImpl;
import com.pelvavex.mini.databinding.ItemMaterielCourseHeaderBindingImpl;
import com.pelvavex.mini.databinding.ItemMaterielTableDetailGroupBindingImpl;
import com.pelvavex.mini.databinding.ItemMoreCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemMoreCourseLiveChildBindingImpl;
import com.pelvavex.mini.databinding.ItemMoreMaterialChildBindingImpl;
import com.pelvavex.mini.databinding.ItemMyBookBindingImpl;
import com.pelvavex.mini.databinding.ItemNewCouponBindingImpl;
import com.pelvavex.mini.databinding.ItemNewsBindingImpl;
import com.pelvavex.mini.databinding.ItemOrderBindingImpl;
import com.pelvavex.mini.databinding.ItemOrderCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemOrderDetailsCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemOrderEmsBindingImpl;
import com.pelvavex.mini.databinding.ItemOutcomingImgBindingImpl;
import com.pelvavex.mini.databinding.ItemOutcomingMsgBindingImpl;
import com.pelvavex.mini.databinding.ItemReportBindingImpl;
import com.pelvavex.mini.databinding.ItemSchoolCenterBindingImpl;
import com.pelvavex.mini.databinding.ItemSeacrchRecommandWorksBindingImpl;
import com.pelvavex.mini.databinding.ItemSearchHoriBindingImpl;
import com.pelvavex.mini.databinding.ItemSearchTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemSearchVerticalBindingImpl;
import com.pelvavex.mini.databinding.ItemSearchVideoBindingImpl;
import com.pelvavex.mini.databinding.ItemSelectAddressBindingImpl;
import com.pelvavex.mini.databinding.ItemSelectBookTypeBindingImpl;
import com.pelvavex.mini.databinding.ItemSelectCourseAddressBindingImpl;
import com.pelvavex.mini.databinding.ItemSelectCourseTypeBindingImpl;
import com.pelvavex.mini.databinding.ItemSelectPriceBindingImpl;
import com.pelvavex.mini.databinding.ItemSelectProtocolBindingImpl;
import com.pelvavex.mini.databinding.ItemSelectSubjectBindingImpl;
import com.pelvavex.mini.databinding.ItemSemesterBindingImpl;
import com.pelvavex.mini.databinding.ItemShopBookBindingImpl;
import com.pelvavex.mini.databinding.ItemShopClassifyBindingImpl;
import com.pelvavex.mini.databinding.ItemShopCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemShopMaterielBindingImpl;
import com.pelvavex.mini.databinding.ItemShopSelectSubjectBindingImpl;
import com.pelvavex.mini.databinding.ItemStudyMaterielBindingImpl;
import com.pelvavex.mini.databinding.ItemSubjectBindingImpl;
import com.pelvavex.mini.databinding.ItemTabCourseBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to their generated binding implementations and lists the
 * binder mappers of the dependent modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int FOUR = 4;

  /**
   * Layout ids for this module run without gaps from 151 to 200, one per binding class. Each value
   * is also a case label in getLayoutBinder, and Java rejects two case labels with the same value,
   * so changing a number here must keep it distinct and equal to the id the caller passes for that
   * layout.
   */
  private static final int LAYOUT_ITEMHELPTITLE = 151;

  private static final int LAYOUT_ITEMHISTORY = 152;

  private static final int LAYOUT_ITEMIMAGE = 153;

  private static final int LAYOUT_ITEMINCOMINGIMG = 154;

  private static final int LAYOUT_ITEMINCOMINGMSG = 155;

  private static final int LAYOUT_ITEMINDEXCOURSE = 156;

  private static final int LAYOUT_ITEMINDEXRECOMMANDWORKS = 157;

  private static final int LAYOUT_ITEMINTEREST = 158;

  private static final int LAYOUT_ITEMLIVECOURSE = 159;

  private static final int LAYOUT_ITEMLIVELESSON = 160;

  private static final int LAYOUT_ITEMLIVELOADING = 161;

  private static final int LAYOUT_ITEMLIVETITLE = 162;

  private static final int LAYOUT_ITEMMARK = 163;

  private static final int LAYOUT_ITEMMATERIELCOURSEHEADER = 164;

  private static final int LAYOUT_ITEMMATERIELTABLEDETAILGROUP = 165;

  private static final int LAYOUT_ITEMMORECOURSE = 166;

  private static final int LAYOUT_ITEMMORECOURSELIVECHILD = 167;

  private static final int LAYOUT_ITEMMOREMATERIALCHILD = 168;

  private static final int LAYOUT_ITEMMYBOOK = 169;

  private static final int LAYOUT_ITEMNEWCOUPON = 170;

  private static final int LAYOUT_ITEMNEWS = 171;

  private static final int LAYOUT_ITEMORDER = 172;

  private static final int LAYOUT_ITEMORDERCOURSE = 173;

  private static final int LAYOUT_ITEMORDERDETAILSCOURSE = 174;

  private static final int LAYOUT_ITEMORDEREMS = 175;

  private static final int LAYOUT_ITEMOUTCOMINGIMG = 176;

  private static final int LAYOUT_ITEMOUTCOMINGMSG = 177;

  private static final int LAYOUT_ITEMREPORT = 178;

  private static final int LAYOUT_ITEMSCHOOLCENTER = 179;

  private static final int LAYOUT_ITEMSEACRCHRECOMMANDWORKS = 180;

  private static final int LAYOUT_ITEMSEARCHHORI = 181;

  private static final int LAYOUT_ITEMSEARCHTITLE = 182;

  private static final int LAYOUT_ITEMSEARCHVERTICAL = 183;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 184;

  private static final int LAYOUT_ITEMSELECTADDRESS = 185;

  private static final int LAYOUT_ITEMSELECTBOOKTYPE = 186;

  private static final int LAYOUT_ITEMSELECTCOURSEADDRESS = 187;

  private static final int LAYOUT_ITEMSELECTCOURSETYPE = 188;

  private static final int LAYOUT_ITEMSELECTPRICE = 189;

  private static final int LAYOUT_ITEMSELECTPROTOCOL = 190;

  private static final int LAYOUT_ITEMSELECTSUBJECT = 191;

  private static final int LAYOUT_ITEMSEMESTER = 192;

  private static final int LAYOUT_ITEMSHOPBOOK = 193;

  private static final int LAYOUT_ITEMSHOPCLASSIFY = 194;

  private static final int LAYOUT_ITEMSHOPCOURSE = 195;

  private static final int LAYOUT_ITEMSHOPMATERIEL = 196;

  private static final int LAYOUT_ITEMSHOPSELECTSUBJECT = 197;

  private static final int LAYOUT_ITEMSTUDYMATERIEL = 198;

  private static final int LAYOUT_ITEMSUBJECT = 199;

  /**
   * The last id of the run: 200 - 151 + 1 = 50 layouts, matching the 50 cases below and the 50
   * binding imports.
   */
  private static final int LAYOUT_ITEMTABCOURSE = 200;

    // Creates the binding for layout ids 151 to 200 after checking the view's tag; null for other ids.
    public final ViewDataBinding getLayoutBinder(DataBindingComponent mBindingComponent, View view,
        int layoutId, Object tag) {
      // Only the int id chooses the branch. The tag is checked inside each branch, so a known id
      // paired with a view from another layout fails loudly. It does not build a binding over a
      // view it was not made for.
      switch(layoutId) {
        // Each block ends in return or throw, so no break is needed and control never falls into
        // the next case.
        case  LAYOUT_ITEMHELPTITLE: {
          // The literal is the receiver of equals, so a null tag fails the test and reaches the
          // throw below instead of causing a NullPointerException. The comparison is exact and
          // case-sensitive.
          if ("layout/item_help_title_0".equals(tag)) {
            // The binding is built over the given view with the supplied component. This mapper
            // keeps no field and holds no reference to either after returning.
            return new ItemHelpTitleBindingImpl(mBindingComponent, view);
          }
          // Reached for any tag that does not match, including null, which the concatenation
          // prints as "null". Throwing here, rather than returning null, separates an id this
          // mapper owns but was given the wrong view for from an id it does not handle at all.
          throw new IllegalArgumentException("The tag for item_help_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMINGIMG: {
          if ("layout/item_incoming_img_0".equals(tag)) {
            return new ItemIncomingImgBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_incoming_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMINGMSG: {
          if ("layout/item_incoming_msg_0".equals(tag)) {
            return new ItemIncomingMsgBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_incoming_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXCOURSE: {
          if ("layout/item_index_course_0".equals(tag)) {
            return new ItemIndexCourseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_index_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXRECOMMANDWORKS: {
          if ("layout/item_index_recommand_works_0".equals(tag)) {
            return new ItemIndexRecommandWorksBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_index_recommand_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEREST: {
          if ("layout/item_interest_0".equals(tag)) {
            return new ItemInterestBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECOURSE: {
          if ("layout/item_live_course_0".equals(tag)) {
            return new ItemLiveCourseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELESSON: {
          if ("layout/item_live_lesson_0".equals(tag)) {
            return new ItemLiveLessonBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELOADING: {
          if ("layout/item_live_loading_0".equals(tag)) {
            return new ItemLiveLoadingBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETITLE: {
          if ("layout/item_live_title_0".equals(tag)) {
            return new ItemLiveTitleBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARK: {
          if ("layout/item_mark_0".equals(tag)) {
            return new ItemMarkBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIELCOURSEHEADER: {
          if ("layout/item_materiel_course_header_0".equals(tag)) {
            return new ItemMaterielCourseHeaderBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_materiel_course_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIELTABLEDETAILGROUP: {
          if ("layout/item_materiel_table_detail_group_0".equals(tag)) {
            return new ItemMaterielTableDetailGroupBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_materiel_table_detail_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORECOURSE: {
          if ("layout/item_more_course_0".equals(tag)) {
            return new ItemMoreCourseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_more_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORECOURSELIVECHILD: {
          if ("layout/item_more_course_live_child_0".equals(tag)) {
            return new ItemMoreCourseLiveChildBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_more_course_live_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREMATERIALCHILD: {
          if ("layout/item_more_material_child_0".equals(tag)) {
            return new ItemMoreMaterialChildBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_more_material_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBOOK: {
          if ("layout/item_my_book_0".equals(tag)) {
            return new ItemMyBookBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCOUPON: {
          if ("layout/item_new_coupon_0".equals(tag)) {
            return new ItemNewCouponBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCOURSE: {
          if ("layout/item_order_course_0".equals(tag)) {
            return new ItemOrderCourseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSCOURSE: {
          if ("layout/item_order_details_course_0".equals(tag)) {
            return new ItemOrderDetailsCourseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEREMS: {
          if ("layout/item_order_ems_0".equals(tag)) {
            return new ItemOrderEmsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_ems is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTCOMINGIMG: {
          if ("layout/item_outcoming_img_0".equals(tag)) {
            return new ItemOutcomingImgBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_outcoming_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTCOMINGMSG: {
          if ("layout/item_outcoming_msg_0".equals(tag)) {
            return new ItemOutcomingMsgBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_outcoming_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLCENTER: {
          if ("layout/item_school_center_0".equals(tag)) {
            return new ItemSchoolCenterBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_school_center is invalid. Received: " + tag);
        }
        // The tag string and the class name both use this spelling. The tag must match the
        // layout's tag letter for letter, so renaming one without the other makes this case always
        // throw.
        case  LAYOUT_ITEMSEACRCHRECOMMANDWORKS: {
          if ("layout/item_seacrch_recommand_works_0".equals(tag)) {
            return new ItemSeacrchRecommandWorksBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_seacrch_recommand_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHORI: {
          if ("layout/item_search_hori_0".equals(tag)) {
            return new ItemSearchHoriBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hori is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTITLE: {
          if ("layout/item_search_title_0".equals(tag)) {
            return new ItemSearchTitleBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVERTICAL: {
          if ("layout/item_search_vertical_0".equals(tag)) {
            return new ItemSearchVerticalBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIDEO: {
          if ("layout/item_search_video_0".equals(tag)) {
            return new ItemSearchVideoBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTADDRESS: {
          if ("layout/item_select_address_0".equals(tag)) {
            return new ItemSelectAddressBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBOOKTYPE: {
          if ("layout/item_select_book_type_0".equals(tag)) {
            return new ItemSelectBookTypeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOURSEADDRESS: {
          if ("layout/item_select_course_address_0".equals(tag)) {
            return new ItemSelectCourseAddressBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_course_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOURSETYPE: {
          if ("layout/item_select_course_type_0".equals(tag)) {
            return new ItemSelectCourseTypeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_course_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPRICE: {
          if ("layout/item_select_price_0".equals(tag)) {
            return new ItemSelectPriceBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPROTOCOL: {
          if ("layout/item_select_protocol_0".equals(tag)) {
            return new ItemSelectProtocolBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSUBJECT: {
          if ("layout/item_select_subject_0".equals(tag)) {
            return new ItemSelectSubjectBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEMESTER: {
          if ("layout/item_semester_0".equals(tag)) {
            return new ItemSemesterBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_semester is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPBOOK: {
          if ("layout/item_shop_book_0".equals(tag)) {
            return new ItemShopBookBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCLASSIFY: {
          if ("layout/item_shop_classify_0".equals(tag)) {
            return new ItemShopClassifyBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCOURSE: {
          if ("layout/item_shop_course_0".equals(tag)) {
            return new ItemShopCourseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPMATERIEL: {
          if ("layout/item_shop_materiel_0".equals(tag)) {
            return new ItemShopMaterielBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_materiel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSELECTSUBJECT: {
          if ("layout/item_shop_select_subject_0".equals(tag)) {
            return new ItemShopSelectSubjectBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_select_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYMATERIEL: {
          if ("layout/item_study_materiel_0".equals(tag)) {
            return new ItemStudyMaterielBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_study_materiel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECT: {
          if ("layout/item_subject_0".equals(tag)) {
            return new ItemSubjectBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABCOURSE: {
          if ("layout/item_tab_course_0".equals(tag)) {
            return new ItemTabCourseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_course is invalid. Received: " + tag);
        }
      }
      // Reached only when layoutId matched no case, never after a matching case, since every case
      // returns or throws. A null result means this mapper does not handle the id.
      return null;
    }

  /**
   * Returns the mappers of the other modules. Each call builds new instances and a new list, and
   * nothing here caches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the 16 add calls below, so the list never has to grow
    // while it is filled. A different count only costs a resize, not correctness.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // Entries are returned in the order they are added here. Nothing removes duplicates, so each
    // module's mapper should be listed once.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ad.sdk.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.dalrotia.commoncomponent.DataBinderMapperImpl());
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
}
