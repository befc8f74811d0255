package com.pelvavex.mini;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvavex.mini.databinding.ItemTableMaterielChildBindingImpl;
import com.pelvavex.mini.databinding.ItemTeacherInfoBindingImpl;
import com.pelvavex.mini.databinding.ItemTitleBindingImpl;
import com.pelvavex.mini.databinding.ItemUnavailableCourseBindingImpl;
import com.pelvavex.mini.databinding.ItemVideoAnalysisBindingImpl;
import com.pelvavex.mini.databinding.ItemVideoBottomBindingImpl;
import com.pelvavex.mini.databinding.ItemVideoDetailsBindingImpl;
import com.pelvavex.mini.databinding.ItemWorksBindingImpl;
import com.pelvavex.mini.databinding.LayoutDataStateBindingImpl;
import com.pelvavex.mini.databinding.LayoutDataStateDarkBindingImpl;
import com.pelvavex.mini.databinding.LayoutLoadStateBindingImpl;
import com.pelvavex.mini.databinding.LayoutLoadStateDarkBindingImpl;
import com.pelvavex.mini.databinding.LayoutLoadingBindingImpl;
import com.pelvavex.mini.databinding.LayoutStateBindingImpl;
import com.pelvavex.mini.databinding.LayoutStateDarkBindingImpl;
import com.pelvavex.mini.databinding.LessonListActivityBindingImpl;
import com.pelvavex.mini.databinding.LiveCourseActivityBindingImpl;
import com.pelvavex.mini.databinding.LiveGoodsActivityBindingImpl;
import com.pelvavex.mini.databinding.LoadingBindingImpl;
import com.pelvavex.mini.databinding.LoginActivityBindingImpl;
import com.pelvavex.mini.databinding.MainActivityBindingImpl;
import com.pelvavex.mini.databinding.MaterielCourseListActivityBindingImpl;
import com.pelvavex.mini.databinding.MaterielListFragmentBindingImpl;
import com.pelvavex.mini.databinding.MineFragmentBindingImpl;
import com.pelvavex.mini.databinding.MineHeaderBindingImpl;
import com.pelvavex.mini.databinding.ModifyInfoActivityBindingImpl;
import com.pelvavex.mini.databinding.ModifyPhoneActivityBindingImpl;
import com.pelvavex.mini.databinding.ModifyPwdActivityBindingImpl;
import com.pelvavex.mini.databinding.MyBookFragmentBindingImpl;
import com.pelvavex.mini.databinding.MyCouponActivityBindingImpl;
import com.pelvavex.mini.databinding.MyMaterielCourseActivityBindingImpl;
import com.pelvavex.mini.databinding.MyOrderActivityBindingImpl;
import com.pelvavex.mini.databinding.NewPhoneActivityBindingImpl;
import com.pelvavex.mini.databinding.NewPwdActivityBindingImpl;
import com.pelvavex.mini.databinding.NewsActivityBindingImpl;
import com.pelvavex.mini.databinding.NewsListFragmentBindingImpl;
import com.pelvavex.mini.databinding.OrderDetailsActivityBindingImpl;
import com.pelvavex.mini.databinding.OrderListFragmentBindingImpl;
import com.pelvavex.mini.databinding.PasswordVerificationFragmentBindingImpl;
import com.pelvavex.mini.databinding.PayResultActivityBindingImpl;
import com.pelvavex.mini.databinding.PaymentActivityBindingImpl;
import com.pelvavex.mini.databinding.PractiseDayActivityBindingImpl;
import com.pelvavex.mini.databinding.ProvinceActivityBindingImpl;
import com.pelvavex.mini.databinding.PwdLoginActivityBindingImpl;
import com.pelvavex.mini.databinding.QidaCollectFragmentBindingImpl;
import com.pelvavex.mini.databinding.QidaMineFragmentBindingImpl;
import com.pelvavex.mini.databinding.RecommendColumnActivityBindingImpl;
import com.pelvavex.mini.databinding.ReportCardActivityBindingImpl;
import com.pelvavex.mini.databinding.RichTextActivityBindingImpl;
import com.pelvavex.mini.databinding.ScanActivityBindingImpl;

/**
 * Maps each internal layout id to the constructor of that layout's binding class, after checking
 * that the view's tag names the same layout. Fifty layouts are covered, one id each, and every
 * binding is built from the given component and view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int CONSTANT_VALUE = 5;

  /**
   * Ids run from 201 to 250 with no gaps, one per layout, in alphabetical order of layout name.
   * The switch below matches them by value, not by name, so internalId must use this same
   * numbering. Two constants with the same value would not compile as case labels, so each layout
   * needs a value of its own.
   */
  private static final int LAYOUT_ITEMTABLEMATERIELCHILD = 201;

  private static final int LAYOUT_ITEMTEACHERINFO = 202;

  private static final int LAYOUT_ITEMTITLE = 203;

  private static final int LAYOUT_ITEMUNAVAILABLECOURSE = 204;

  private static final int LAYOUT_ITEMVIDEOANALYSIS = 205;

  private static final int LAYOUT_ITEMVIDEOBOTTOM = 206;

  private static final int LAYOUT_ITEMVIDEODETAILS = 207;

  private static final int LAYOUT_ITEMWORKS = 208;

  private static final int LAYOUT_LAYOUTDATASTATE = 209;

  private static final int LAYOUT_LAYOUTDATASTATEDARK = 210;

  private static final int LAYOUT_LAYOUTLOADSTATE = 211;

  private static final int LAYOUT_LAYOUTLOADSTATEDARK = 212;

  private static final int LAYOUT_LAYOUTLOADING = 213;

  private static final int LAYOUT_LAYOUTSTATE = 214;

  private static final int LAYOUT_LAYOUTSTATEDARK = 215;

  private static final int LAYOUT_LESSONLISTACTIVITY = 216;

  private static final int LAYOUT_LIVECOURSEACTIVITY = 217;

  private static final int LAYOUT_LIVEGOODSACTIVITY = 218;

  private static final int LAYOUT_LOADING = 219;

  private static final int LAYOUT_LOGINACTIVITY = 220;

  private static final int LAYOUT_MAINACTIVITY = 221;

  private static final int LAYOUT_MATERIELCOURSELISTACTIVITY = 222;

  private static final int LAYOUT_MATERIELLISTFRAGMENT = 223;

  private static final int LAYOUT_MINEFRAGMENT = 224;

  private static final int LAYOUT_MINEHEADER = 225;

  private static final int LAYOUT_MODIFYINFOACTIVITY = 226;

  private static final int LAYOUT_MODIFYPHONEACTIVITY = 227;

  private static final int LAYOUT_MODIFYPWDACTIVITY = 228;

  private static final int LAYOUT_MYBOOKFRAGMENT = 229;

  private static final int LAYOUT_MYCOUPONACTIVITY = 230;

  private static final int LAYOUT_MYMATERIELCOURSEACTIVITY = 231;

  private static final int LAYOUT_MYORDERACTIVITY = 232;

  private static final int LAYOUT_NEWPHONEACTIVITY = 233;

  private static final int LAYOUT_NEWPWDACTIVITY = 234;

  private static final int LAYOUT_NEWSACTIVITY = 235;

  private static final int LAYOUT_NEWSLISTFRAGMENT = 236;

  private static final int LAYOUT_ORDERDETAILSACTIVITY = 237;

  private static final int LAYOUT_ORDERLISTFRAGMENT = 238;

  private static final int LAYOUT_PASSWORDVERIFICATIONFRAGMENT = 239;

  private static final int LAYOUT_PAYRESULTACTIVITY = 240;

  private static final int LAYOUT_PAYMENTACTIVITY = 241;

  private static final int LAYOUT_PRACTISEDAYACTIVITY = 242;

  private static final int LAYOUT_PROVINCEACTIVITY = 243;

  private static final int LAYOUT_PWDLOGINACTIVITY = 244;

  private static final int LAYOUT_QIDACOLLECTFRAGMENT = 245;

  private static final int LAYOUT_QIDAMINEFRAGMENT = 246;

  private static final int LAYOUT_RECOMMENDCOLUMNACTIVITY = 247;

  private static final int LAYOUT_REPORTCARDACTIVITY = 248;

  private static final int LAYOUT_RICHTEXTACTIVITY = 249;

  /**
   * This is the highest id handled. A layout given 251 or any other new value needs its own case
   * in the switch as well. Without that case its id falls through to the null return instead of
   * producing a binding.
   */
  private static final int LAYOUT_SCANACTIVITY = 250;

  // Creates the binding for internal layout ids 201..250 after checking the view's tag.
  public final ViewDataBinding createDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
      // Every case either returns a new binding or throws, so no case can fall through into the
      // next one. A new case must keep that shape, or a matching id would run on into an unrelated
      // layout's tag check and throw with the wrong name.
      switch(internalId) {
        case  LAYOUT_ITEMTABLEMATERIELCHILD: {
          // The string literal is the receiver of equals, so a null tag is simply a mismatch: it
          // reaches the throw below instead of raising a NullPointerException. The match is exact
          // and case-sensitive. For item_title only "layout/item_title_0" is accepted, while
          // "layout/item_title_1", "layout-land/item_title_0" or "Layout/item_title_0" all throw.
          // The same rule holds in every case of this switch.
          if ("layout/item_table_materiel_child_0".equals(tag)) {
            return new ItemTableMaterielChildBindingImpl(component, view);
          }
          // Reached when the id and the tag disagree, meaning the view was not inflated from the
          // layout this id names. The message appends the received tag as it is, so a null tag
          // prints as "null" and a tag of another type prints through its toString.
          throw new IllegalArgumentException("The tag for item_table_materiel_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERINFO: {
          if ("layout/item_teacher_info_0".equals(tag)) {
            return new ItemTeacherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNAVAILABLECOURSE: {
          if ("layout/item_unavailable_course_0".equals(tag)) {
            return new ItemUnavailableCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unavailable_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOANALYSIS: {
          if ("layout/item_video_analysis_0".equals(tag)) {
            return new ItemVideoAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_analysis is invalid. Received: " + tag);
        }
        // The tag check here works like every other case. Only the constructor argument differs.
        case  LAYOUT_ITEMVIDEOBOTTOM: {
          if ("layout/item_video_bottom_0".equals(tag)) {
            // This is the only case that wraps the view in a one-element array, because
            // ItemVideoBottomBindingImpl is built from an array of root views rather than from a
            // single view. The array here always holds exactly the view that was passed in, never
            // more than one.
            return new ItemVideoBottomBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_video_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODETAILS: {
          if ("layout/item_video_details_0".equals(tag)) {
            return new ItemVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKS: {
          if ("layout/item_works_0".equals(tag)) {
            return new ItemWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATASTATE: {
          if ("layout/layout_data_state_0".equals(tag)) {
            return new LayoutDataStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_state is invalid. Received: " + tag);
        }
        // The dark variant has its own id and its own binding class. Its tag is the light tag with
        // "_dark" inserted before "_0". Because equals is exact, a view tagged
        // "layout/layout_data_state_0" never matches here, and a dark view passed with the light
        // id throws rather than getting the light binding.
        case  LAYOUT_LAYOUTDATASTATEDARK: {
          if ("layout/layout_data_state_dark_0".equals(tag)) {
            return new LayoutDataStateDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_state_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADSTATE: {
          if ("layout/layout_load_state_0".equals(tag)) {
            return new LayoutLoadStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_state is invalid. Received: " + tag);
        }
        // Same split as the data state pair: "layout/layout_load_state_dark_0" is accepted only
        // under this id, and "layout/layout_load_state_0" only under the id before it.
        case  LAYOUT_LAYOUTLOADSTATEDARK: {
          if ("layout/layout_load_state_dark_0".equals(tag)) {
            return new LayoutLoadStateDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_state_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATE: {
          if ("layout/layout_state_0".equals(tag)) {
            return new LayoutStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_state is invalid. Received: " + tag);
        }
        // The last dark variant follows the same rule. Passing the light id with a view inflated
        // from the dark layout throws in the light case.
        case  LAYOUT_LAYOUTSTATEDARK: {
          if ("layout/layout_state_dark_0".equals(tag)) {
            return new LayoutStateDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_state_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_LESSONLISTACTIVITY: {
          if ("layout/lesson_list_activity_0".equals(tag)) {
            return new LessonListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lesson_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECOURSEACTIVITY: {
          if ("layout/live_course_activity_0".equals(tag)) {
            return new LiveCourseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_course_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEGOODSACTIVITY: {
          if ("layout/live_goods_activity_0".equals(tag)) {
            return new LiveGoodsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_goods_activity is invalid. Received: " + tag);
        }
        // This case is separate from layout_loading, id 213. "layout/loading_0" and
        // "layout/layout_loading_0" are different tags with different binding classes, so the two
        // ids cannot stand in for each other.
        case  LAYOUT_LOADING: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIELCOURSELISTACTIVITY: {
          if ("layout/materiel_course_list_activity_0".equals(tag)) {
            return new MaterielCourseListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for materiel_course_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIELLISTFRAGMENT: {
          if ("layout/materiel_list_fragment_0".equals(tag)) {
            return new MaterielListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for materiel_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEHEADER: {
          if ("layout/mine_header_0".equals(tag)) {
            return new MineHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYINFOACTIVITY: {
          if ("layout/modify_info_activity_0".equals(tag)) {
            return new ModifyInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modify_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYPHONEACTIVITY: {
          if ("layout/modify_phone_activity_0".equals(tag)) {
            return new ModifyPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modify_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYPWDACTIVITY: {
          if ("layout/modify_pwd_activity_0".equals(tag)) {
            return new ModifyPwdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modify_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBOOKFRAGMENT: {
          if ("layout/my_book_fragment_0".equals(tag)) {
            return new MyBookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_book_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOUPONACTIVITY: {
          if ("layout/my_coupon_activity_0".equals(tag)) {
            return new MyCouponActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_coupon_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMATERIELCOURSEACTIVITY: {
          if ("layout/my_materiel_course_activity_0".equals(tag)) {
            return new MyMaterielCourseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_materiel_course_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERACTIVITY: {
          if ("layout/my_order_activity_0".equals(tag)) {
            return new MyOrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPHONEACTIVITY: {
          if ("layout/new_phone_activity_0".equals(tag)) {
            return new NewPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPWDACTIVITY: {
          if ("layout/new_pwd_activity_0".equals(tag)) {
            return new NewPwdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITY: {
          if ("layout/news_activity_0".equals(tag)) {
            return new NewsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTFRAGMENT: {
          if ("layout/news_list_fragment_0".equals(tag)) {
            return new NewsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSACTIVITY: {
          if ("layout/order_details_activity_0".equals(tag)) {
            return new OrderDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTFRAGMENT: {
          if ("layout/order_list_fragment_0".equals(tag)) {
            return new OrderListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDVERIFICATIONFRAGMENT: {
          if ("layout/password_verification_fragment_0".equals(tag)) {
            return new PasswordVerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYRESULTACTIVITY: {
          if ("layout/pay_result_activity_0".equals(tag)) {
            return new PayResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTACTIVITY: {
          if ("layout/payment_activity_0".equals(tag)) {
            return new PaymentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTISEDAYACTIVITY: {
          if ("layout/practise_day_activity_0".equals(tag)) {
            return new PractiseDayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for practise_day_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVINCEACTIVITY: {
          if ("layout/province_activity_0".equals(tag)) {
            return new ProvinceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for province_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PWDLOGINACTIVITY: {
          if ("layout/pwd_login_activity_0".equals(tag)) {
            return new PwdLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pwd_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QIDACOLLECTFRAGMENT: {
          if ("layout/qida_collect_fragment_0".equals(tag)) {
            return new QidaCollectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qida_collect_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QIDAMINEFRAGMENT: {
          if ("layout/qida_mine_fragment_0".equals(tag)) {
            return new QidaMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qida_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDCOLUMNACTIVITY: {
          if ("layout/recommend_column_activity_0".equals(tag)) {
            return new RecommendColumnActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_column_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCARDACTIVITY: {
          if ("layout/report_card_activity_0".equals(tag)) {
            return new ReportCardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RICHTEXTACTIVITY: {
          if ("layout/rich_text_activity_0".equals(tag)) {
            return new RichTextActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rich_text_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANACTIVITY: {
          if ("layout/scan_activity_0".equals(tag)) {
            return new ScanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_activity is invalid. Received: " + tag);
        }
      }
    // An id outside 201..250 matches no case and ends up here, so the caller gets null rather than
    // an exception. Only a known id paired with a wrong tag throws. An unknown id fails silently,
    // and whoever calls this method has to handle the null.
    return null;
  }
}
