/*
 * Turns an inflated root view into the generated binding for one of this module's 284 data-binding
 * layouts, and answers the reverse lookups a mapper must provide. getDataBinder converts the
 * layout resource id into a dense number from 1 to 284 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of six range methods by (number - 1) / 50, and that method checks the root view's tag
 * against one expected "layout/<name>_0" string before constructing the binding. getLayoutId maps
 * a tag back to its resource id through InnerLayoutIdLookup, and convertBrIdToString names a
 * variable id through InnerBrLookup. All tables are static and filled by static initializers, so
 * no setup call is needed.
 */
package com.pelvavex.mini;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds 1, the same value as LAYOUT_ABOUTACTIVITY and the number the static block gives
   * about_activity. The two fields are separate literals, so equal values here come only from both
   * being written as 1.
   */
  public static final int LAYOUT_ID = 1;

  public static final int StatusBarConfig = 2;

  /**
   * Holds 3, the same key InnerBrLookup maps to "config", so convertBrIdToString(CONFIG_BR)
   * returns "config". That stays true only while both literals agree, since neither value is
   * derived from the other.
   */
  public static final int CONFIG_BR = 3;

  public static final int BINDING_VERSION = 4;

  /**
   * Holds 5, the key InnerBrLookup maps to "dialog". convertBrIdToString(DIALOG_BR) therefore
   * returns "dialog" for as long as the field and the table entry keep the same number.
   */
  public static final int DIALOG_BR = 5;

  /**
   * Holds 6, the key InnerBrLookup maps to "entity", so convertBrIdToString(ENTITY_BR) returns
   * "entity". The field and the table entry are independent literals and must be edited together.
   */
  public static final int ENTITY_BR = 6;

  /**
   * From here through ID_284, each ID_n constant holds exactly n, which is the same range 1 to 284
   * that the static block assigns as internal layout numbers. For example, ID_206 equals the
   * number R.layout.item_video_bottom receives, and ID_284 equals the number of
   * write_opinion_activity.
   */
  public static final int ID_7 = 7;

  public static final int ID_8 = 8;

  /**
   * Holds 9, which InnerBrLookup names "item". The neighbouring key 10 is the distinct name
   * "itemData", so an off-by-one change here would name a different variable rather than produce
   * no name at all.
   */
  public static final int ITEM_BR = 9;

  public static final int ID_10 = 10;

  public static final int ID_11 = 11;

  public static final int ID_12 = 12;

  public static final int ID_13 = 13;

  public static final int ID_14 = 14;

  public static final int ID_15 = 15;

  public static final int ID_16 = 16;

  public static final int ID_17 = 17;

  public static final int ID_18 = 18;

  public static final int ID_19 = 19;

  public static final int ID_20 = 20;

  public static final int ID_21 = 21;

  public static final int ID_22 = 22;

  public static final int ID_23 = 23;

  public static final int ID_24 = 24;

  public static final int ID_25 = 25;

  public static final int ID_26 = 26;

  public static final int ID_27 = 27;

  public static final int ID_28 = 28;

  public static final int ID_29 = 29;

  public static final int ID_30 = 30;

  public static final int ID_31 = 31;

  public static final int ID_32 = 32;

  public static final int ID_33 = 33;

  public static final int ID_34 = 34;

  public static final int ID_35 = 35;

  public static final int ID_36 = 36;

  public static final int ID_37 = 37;

  public static final int ID_38 = 38;

  public static final int ID_39 = 39;

  public static final int ID_40 = 40;

  public static final int ID_41 = 41;

  public static final int ID_42 = 42;

  public static final int ID_43 = 43;

  public static final int ID_44 = 44;

  public static final int ID_45 = 45;

  public static final int ID_46 = 46;

  public static final int ID_47 = 47;

  public static final int ID_48 = 48;

  public static final int ID_49 = 49;

  public static final int ID_50 = 50;

  public static final int ID_51 = 51;

  public static final int ID_52 = 52;

  public static final int ID_53 = 53;

  public static final int ID_54 = 54;

  public static final int ID_55 = 55;

  public static final int ID_56 = 56;

  public static final int ID_57 = 57;

  public static final int ID_58 = 58;

  public static final int ID_59 = 59;

  public static final int ID_60 = 60;

  public static final int ID_61 = 61;

  public static final int ID_62 = 62;

  public static final int ID_63 = 63;

  public static final int ID_64 = 64;

  public static final int ID_65 = 65;

  public static final int ID_66 = 66;

  public static final int ID_67 = 67;

  public static final int ID_68 = 68;

  public static final int ID_69 = 69;

  public static final int ID_70 = 70;

  public static final int ID_71 = 71;

  public static final int ID_72 = 72;

  public static final int ID_73 = 73;

  public static final int ID_74 = 74;

  public static final int ID_75 = 75;

  public static final int ID_76 = 76;

  public static final int ID_77 = 77;

  public static final int ID_78 = 78;

  public static final int ID_79 = 79;

  public static final int ID_80 = 80;

  public static final int ID_81 = 81;

  public static final int ID_82 = 82;

  public static final int ID_83 = 83;

  public static final int ID_84 = 84;

  public static final int ID_85 = 85;

  public static final int ID_86 = 86;

  public static final int ID_87 = 87;

  public static final int ID_88 = 88;

  public static final int ID_89 = 89;

  public static final int ID_90 = 90;

  public static final int ID_91 = 91;

  public static final int ID_92 = 92;

  public static final int ID_93 = 93;

  public static final int ID_94 = 94;

  public static final int ID_95 = 95;

  public static final int ID_96 = 96;

  public static final int ID_97 = 97;

  public static final int ID_98 = 98;

  public static final int ID_99 = 99;

  public static final int ID_100 = 100;

  public static final int ID_101 = 101;

  public static final int ID_102 = 102;

  public static final int ID_103 = 103;

  public static final int ID_104 = 104;

  public static final int ID_105 = 105;

  public static final int ID_106 = 106;

  public static final int ID_107 = 107;

  public static final int ID_108 = 108;

  public static final int ID_109 = 109;

  public static final int ID_110 = 110;

  public static final int ID_111 = 111;

  public static final int ID_112 = 112;

  public static final int ID_113 = 113;

  public static final int ID_114 = 114;

  public static final int ID_115 = 115;

  public static final int ID_116 = 116;

  public static final int ID_117 = 117;

  public static final int ID_118 = 118;

  public static final int ID_119 = 119;

  public static final int ID_120 = 120;

  public static final int ID_121 = 121;

  public static final int ID_122 = 122;

  public static final int ID_123 = 123;

  public static final int ID_124 = 124;

  public static final int ID_125 = 125;

  public static final int ID_126 = 126;

  public static final int ID_127 = 127;

  public static final int ID_128 = 128;

  public static final int ID_129 = 129;

  public static final int ID_130 = 130;

  public static final int ID_131 = 131;

  public static final int ID_132 = 132;

  public static final int ID_133 = 133;

  public static final int ID_134 = 134;

  public static final int ID_135 = 135;

  public static final int ID_136 = 136;

  public static final int ID_137 = 137;

  public static final int ID_138 = 138;

  public static final int ID_139 = 139;

  public static final int ID_140 = 140;

  public static final int ID_141 = 141;

  public static final int ID_142 = 142;

  public static final int ID_143 = 143;

  public static final int ID_144 = 144;

  public static final int ID_145 = 145;

  public static final int ID_146 = 146;

  public static final int ID_147 = 147;

  public static final int ID_148 = 148;

  public static final int ID_149 = 149;

  public static final int ID_150 = 150;

  public static final int ID_151 = 151;

  public static final int ID_152 = 152;

  public static final int ID_153 = 153;

  public static final int ID_154 = 154;

  public static final int ID_155 = 155;

  public static final int ID_156 = 156;

  public static final int ID_157 = 157;

  public static final int ID_158 = 158;

  public static final int ID_159 = 159;

  public static final int ID_160 = 160;

  public static final int ID_161 = 161;

  public static final int ID_162 = 162;

  public static final int ID_163 = 163;

  public static final int ID_164 = 164;

  public static final int ID_165 = 165;

  public static final int ID_166 = 166;

  public static final int ID_167 = 167;

  public static final int ID_168 = 168;

  public static final int ID_169 = 169;

  public static final int ID_170 = 170;

  public static final int ID_171 = 171;

  public static final int ID_172 = 172;

  public static final int ID_173 = 173;

  public static final int ID_174 = 174;

  public static final int ID_175 = 175;

  public static final int ID_176 = 176;

  public static final int ID_177 = 177;

  public static final int ID_178 = 178;

  public static final int ID_179 = 179;

  public static final int ID_180 = 180;

  public static final int ID_181 = 181;

  public static final int ID_182 = 182;

  public static final int ID_183 = 183;

  public static final int ID_184 = 184;

  public static final int ID_185 = 185;

  public static final int ID_186 = 186;

  public static final int ID_187 = 187;

  public static final int ID_188 = 188;

  public static final int ID_189 = 189;

  public static final int ID_190 = 190;

  public static final int ID_191 = 191;

  public static final int ID_192 = 192;

  public static final int ID_193 = 193;

  public static final int ID_194 = 194;

  public static final int ID_195 = 195;

  public static final int ID_196 = 196;

  public static final int ID_197 = 197;

  public static final int ID_198 = 198;

  public static final int ID_199 = 199;

  public static final int ID_200 = 200;

  public static final int ID_201 = 201;

  public static final int ID_202 = 202;

  public static final int ID_203 = 203;

  public static final int ID_204 = 204;

  public static final int ID_205 = 205;

  public static final int ID_206 = 206;

  public static final int ID_207 = 207;

  public static final int ID_208 = 208;

  public static final int ID_209 = 209;

  public static final int ID_210 = 210;

  public static final int ID_211 = 211;

  public static final int ID_212 = 212;

  public static final int ID_213 = 213;

  public static final int ID_214 = 214;

  public static final int ID_215 = 215;

  public static final int ID_216 = 216;

  public static final int ID_217 = 217;

  public static final int ID_218 = 218;

  public static final int ID_219 = 219;

  public static final int ID_220 = 220;

  public static final int ID_221 = 221;

  public static final int ID_222 = 222;

  public static final int ID_223 = 223;

  public static final int ID_224 = 224;

  public static final int ID_225 = 225;

  public static final int ID_226 = 226;

  public static final int ID_227 = 227;

  public static final int ID_228 = 228;

  public static final int ID_229 = 229;

  public static final int ID_230 = 230;

  public static final int ID_231 = 231;

  public static final int ID_232 = 232;

  public static final int ID_233 = 233;

  public static final int ID_234 = 234;

  public static final int ID_235 = 235;

  public static final int ID_236 = 236;

  public static final int ID_237 = 237;

  public static final int ID_238 = 238;

  public static final int ID_239 = 239;

  public static final int ID_240 = 240;

  public static final int ID_241 = 241;

  public static final int ID_242 = 242;

  public static final int ID_243 = 243;

  public static final int ID_244 = 244;

  public static final int ID_245 = 245;

  public static final int ID_246 = 246;

  public static final int ID_247 = 247;

  public static final int ID_248 = 248;

  public static final int ID_249 = 249;

  public static final int ID_250 = 250;

  public static final int ID_251 = 251;

  public static final int ID_252 = 252;

  public static final int ID_253 = 253;

  public static final int ID_254 = 254;

  public static final int ID_255 = 255;

  public static final int ID_256 = 256;

  public static final int ID_257 = 257;

  public static final int ID_258 = 258;

  public static final int ID_259 = 259;

  public static final int ID_260 = 260;

  public static final int ID_261 = 261;

  public static final int ID_262 = 262;

  public static final int ID_263 = 263;

  public static final int ID_264 = 264;

  public static final int ID_265 = 265;

  public static final int ID_266 = 266;

  public static final int ID_267 = 267;

  public static final int ID_268 = 268;

  public static final int ID_269 = 269;

  public static final int ID_270 = 270;

  public static final int ID_271 = 271;

  public static final int ID_272 = 272;

  public static final int ID_273 = 273;

  public static final int ID_274 = 274;

  public static final int ID_275 = 275;

  public static final int ID_276 = 276;

  public static final int ID_277 = 277;

  public static final int ID_278 = 278;

  public static final int ID_279 = 279;

  public static final int ID_280 = 280;

  public static final int ID_281 = 281;

  public static final int ID_282 = 282;

  public static final int ID_283 = 283;

  public static final int ID_284 = 284;

  /**
   * The 284 passed to the SparseIntArray constructor only sizes its backing arrays in advance. It
   * creates no entries, and get on a key that was never put returns the default 0.
   */
  public static final SparseIntArray LAYOUT_ID_INDEX = new SparseIntArray(284);

  public static final int LAYOUT_ID_ONE = 1;

  public static final int LAYOUT_ID_THREE = 3;

  public static final int LAYOUT_ID_FOUR = 4;

  public static final int LAYOUT_ID_FIVE = 5;

  public static final int LAYOUT_ID_SIX = 6;

  public static final int LAYOUT_ID_NINE = 9;

  /**
   * Keys are R.layout resource ids and values are the dense numbers 1 to 284 that the bindLayouts
   * methods switch on. A SparseIntArray keeps its keys sorted and finds them by binary search, so
   * a lookup takes about nine comparisons for 284 entries. The capacity of 284 equals the number
   * of puts in the static block, so the arrays never grow during initialization.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(284);

  /**
   * This class holds a static table from layout resource ids to binding numbers. The table is filled
   * once, when the class is initialized, before any code can read it.
   */
    // Maps each layout resource id to the number used by the data binding mapper.
    static {
        // Numbers follow the alphabetical order of layout names without gaps, starting with
        // about_activity at 1. Each number must equal the case label whose tag string names the
        // same layout. If they disagree, getDataBinder reaches a case whose tag check fails and
        // throws IllegalArgumentException for every view of that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.about_activity, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.address_activity, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.address_edit_activity, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.address_select_activity, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.android_web_activity, 5);
        // The key reproduces the resource name exactly, "colunm" included. The same spelling
        // appears in the tag string checked in bindLayouts1To50 and in the InnerLayoutIdLookup
        // key, so renaming the resource means changing all three places together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.attended_colunm_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.attention_fragment, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.bind_phone_activity, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.bind_teacher_activity, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.book_explanation_activity, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.book_fragment, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.book_func_activity, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.book_list_fragment, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.book_shop_fragment, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.catalog_activity, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.category_activity, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.category_fragment, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.chapter_fragment, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.choice_question_fragment, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.collect_activity, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.collect_fragment, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.column_fragment, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.column_list_fragment, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.coupon_activity, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.coupon_list_fragment, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.coupons_available_fragment, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.coupons_unavailable_fragment, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_arrange_activity, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_collect_info_activity, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_description_fragment, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_details_activity, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_download_list_activity, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_exchange_activity, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_fragment, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_index_activity, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_info_activity, 36);
        // course_info_activity1 gets 37, right after course_info_activity at 36, because a name
        // that is a prefix of another sorts first. The two are unrelated entries, each with its
        // own tag and binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_info_activity1, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_list_fragment, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_materiel_detail_activity, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_recommend_fragment, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_record_activity, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_table_activity, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_table_details_activity, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.course_table_fragment, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.delete_account_activity, 45);
        // The dialog_ layouts run from 46 to 61 and so straddle the boundary between groups 0 and
        // 1. The same family of layouts is therefore bound by two different range methods:
        // bindLayouts1To50 up to dialog_contact_teacher and bindLayouts51To100 from
        // dialog_course_select on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_ad_home, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_book_confirm, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_book_select, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_collect_course_select, 49);
        // dialog_contact_teacher takes 50, the last number for which (n - 1) / 50 is 0. It is the
        // final layout handled by bindLayouts1To50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_contact_teacher, 50);
        // dialog_course_select takes 51, and (51 - 1) / 50 = 1 routes it to bindLayouts51To100.
        // Inserting a layout anywhere above shifts this number and every later one by one. That
        // pushes the last layout of each group into the next range method, so the case labels in
        // all six methods would have to move as well.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_course_select, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_grade, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_id_card, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_index_ad, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_index_select, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_open_book, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_pay_cancel, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_permission, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_shop_select, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_update, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.dialog_video_category, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.download_activity, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.download_complete_fragment, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.download_course_fragment, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.download_fragment, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.download_lesson_activity, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.downloaded_fragment, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.elective_activity, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.exchange_list_activity, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.exercise_activity, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.feedback_activity, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.feedback_fragment2, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.forget_pwd_activity, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.help_activity, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.help_list_activity, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.help_list_fragment, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.history_fragment, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.home_fragment, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.include_course_list_header, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.index_fragment, 80);
        // The item_ layouts begin here at 81 and run to item_works at 208, which spans four range
        // methods. Their numbers are interleaved with no other prefix, so the whole block shifts
        // as one if an item_ layout is added in the middle.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_dialog, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_hotcity, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_hotcity_child, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_location, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_title, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_address_top, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_arrange_header, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_attended_colunm, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_attention, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_book, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_card, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_catalog_chapter, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_catalog_section, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_category_column, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_category_column_new, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_category_title, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_chapter, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_chapter_title, 99);
        // item_choice takes 100. Since (100 - 1) / 50 = 1, bindLayouts51To100 still owns it, and
        // its case label there must be 100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_choice, 100);
        // item_city takes 101, the first number for which (n - 1) / 50 is 2, which hands it to
        // bindLayouts101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_city, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_collect, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_collect_course_child, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_collect_course_title, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_column, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_comment_child, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_comment_footer, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_comment_parent, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_confirm_order, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_coupon, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_coupons_available, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_coupons_unavailable, 112);
        // item_course gets 113 and item_course_arrange gets 114. The shorter name sorts first,
        // which shows that numbering is alphabetical by full name rather than grouped by shared
        // prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_arrange, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_coupon, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_description_fragment, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_details, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_details_header, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_download, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_download_finish, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_header_1, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_header_2, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_living, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_living_today, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_mall, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_mall_back, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_mark, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_materiel, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_record, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_table, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_table_detail_child, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_table_detail_children_group, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_table_detail_parent_group, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_table_detail_subclass, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_table_subclass, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_course_video, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_date_feedback, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_delete_account_course, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_dialog_grade, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_dialog_grade_grid, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_dialog_grade_title, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_downloaded, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_downloading, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_elective_course, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_empty, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_exchange, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_feedbak_bottom, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_footer_loading, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_help, 149);
        // item_help_child takes 150, the last number with (150 - 1) / 50 = 2, which ends the range
        // of bindLayouts101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_help_child, 150);
        // item_help_title takes 151, giving (151 - 1) / 50 = 3. From here to 200 the case labels
        // are the named private constants, so LAYOUT_ITEMHELPTITLE must keep the value written on
        // this line.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_help_title, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_history, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_image, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_incoming_img, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_incoming_msg, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_index_course, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_index_recommand_works, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_interest, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_live_course, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_live_lesson, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_live_loading, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_live_title, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_mark, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_materiel_course_header, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_materiel_table_detail_group, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_more_course, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_more_course_live_child, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_more_material_child, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_my_book, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_new_coupon, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_news, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_order, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_order_course, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_order_details_course, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_order_ems, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_outcoming_img, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_outcoming_msg, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_report, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_school_center, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_seacrch_recommand_works, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_search_hori, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_search_title, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_search_vertical, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_search_video, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_select_address, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_select_book_type, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_select_course_address, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_select_course_type, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_select_price, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_select_protocol, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_select_subject, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_semester, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_shop_book, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_shop_classify, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_shop_course, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_shop_materiel, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_shop_select_subject, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_study_materiel, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_subject, 199);
        // item_tab_course takes 200, the last number sent to bindLayouts151To200. It must equal
        // LAYOUT_ITEMTABCOURSE, the final case label of that method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_tab_course, 200);
        // item_table_materiel_child takes 201. Since (201 - 1) / 50 = 4, it starts the range of
        // bindLayouts201To250, whose first case is LAYOUT_ITEMTABLEMATERIELCHILD.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_table_materiel_child, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_teacher_info, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_title, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_unavailable_course, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_video_analysis, 205);
        // item_video_bottom takes 206. It is the one layout whose binding class is also built from
        // an array of views. The single-view path wraps the root in a one-element array, and the
        // array overload of getDataBinder has a case for 206 and for no other number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_video_bottom, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_video_details, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.item_works, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_data_state, 209);
        // The dark variants are separate layout resources with their own numbers, here 210 beside
        // 209 for layout_data_state. A view inflated from one is bound only by the case whose tag
        // names that exact resource.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_data_state_dark, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_load_state, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_load_state_dark, 212);
        // layout_loading gets 213, while the layout named plain loading gets 219 further down.
        // Their tags, "layout/layout_loading_0" and "layout/loading_0", differ, so neither binds
        // as the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_loading, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_state, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.layout_state_dark, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.lesson_list_activity, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.live_course_activity, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.live_goods_activity, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.loading, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.login_activity, 220);
        // main_activity gets 221, so (221 - 1) / 50 = 4 sends it to bindLayouts201To250, where
        // LAYOUT_MAINACTIVITY holds the same 221.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.main_activity, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.materiel_course_list_activity, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.materiel_list_fragment, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.mine_fragment, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.mine_header, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.modify_info_activity, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.modify_phone_activity, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.modify_pwd_activity, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.my_book_fragment, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.my_coupon_activity, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.my_materiel_course_activity, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.my_order_activity, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.new_phone_activity, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.new_pwd_activity, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.news_activity, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.news_list_fragment, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.order_details_activity, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.order_list_fragment, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.password_verification_fragment, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.pay_result_activity, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.payment_activity, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.practise_day_activity, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.province_activity, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.pwd_login_activity, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.qida_collect_fragment, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.qida_mine_fragment, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.recommend_column_activity, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.report_card_activity, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.rich_text_activity, 249);
        // scan_activity takes 250, the last number with (250 - 1) / 50 = 4, which closes the range
        // of bindLayouts201To250.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.scan_activity, 250);
        // search_activity takes 251, giving (251 - 1) / 50 = 5. That routes it, and every later
        // number up to 284, to bindLayouts251To300.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_activity, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_column_fragment, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_recommend_fragment, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_result_fragment, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.search_video_fragment, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.setting_activity, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.shop_activity, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.shop_classify_fragment, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.shop_list_fragment, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.shop_search_activity, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.splash_activity, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.study_center_activity, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.study_materiel_activity, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.tab_fragment, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.table_group_fragment, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.table_lesson_fragment, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.teacher_course_fragment, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.teacher_details_activity, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.teacher_info_fragment, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.third_bind_activity, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.transition_activity, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.user_activity, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.verification_code_fragment, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_analysis_activity, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_analysis_list_fragment, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_course_fragment, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_details_activity, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_fragment, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_online_activity, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.video_play_land_activity, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.view_header, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.web_activity, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.works_fragment, 283);
        // write_opinion_activity takes 284, the highest number, and (284 - 1) / 50 = 5 keeps it in
        // the last range method. A layout added after it would need its own case in that method,
        // or it would reach the default branch and bind as null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvavex.mini.R.layout.write_opinion_activity, 284);
    }

  /**
   * Only id 1 has a named constant; ids 2 to 50 appear as bare literals in the switch. Changing
   * this value to any of 2 to 50 creates a duplicate case label and fails compilation. Changing it
   * to an unused number moves about_activity to that id, and id 1 would then return null.
   *
   * The value 1 is a small index, not the resource id of R.layout.about_activity. Android resource
   * ids carry the package and type in their high bytes, so a layout id is never 1. Keep this
   * constant and the R.layout field apart, since passing one where the other is expected would
   * match nothing or the wrong entry.
   */
  public static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Maps an internal layout id together with the root view's tag to the binding class for that
   * layout. Each id accepts exactly one tag string and builds exactly one binding class.
   */
  // Creates the binding for internal layout ids 1 to 50 after checking the view's layout tag.
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The switch is on the dense number, not on a resource id. getDataBinder sends only numbers 1
    // to 50 here. A direct caller passing any other number falls past every case to the null at
    // the end instead of getting an exception.
    switch(layoutId) {
      // LAYOUT_ABOUTACTIVITY is a compile-time constant, so Java accepts it as a case label, and
      // it compiles to the same value as writing 1.
      case  LAYOUT_ABOUTACTIVITY: {
        // Putting the literal first makes the comparison null-tolerant: a null tag compares false
        // instead of raising NullPointerException. The match is exact and case-sensitive, so only
        // the form ending in "_0" passes.
        if ("layout/about_activity_0".equals(tag)) {
          // A fresh binding object is constructed on every call and nothing here caches it.
          // Binding the same view twice therefore yields two separate objects built over that
          // view.
          return new AboutActivityBindingImpl(component, view);
        }
        // Reached when the number says about_activity but the root's tag names some other layout.
        // A tag of "layout/address_activity_0" yields the message "The tag for about_activity is
        // invalid. Received: layout/address_activity_0". A null tag passed by a direct caller
        // prints as "Received: null".
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      // From 2 to 50 the labels are bare literals. Each must stay unique in the switch, since Java
      // rejects duplicate case labels, and must equal the number the static block gives the same
      // layout. For example, address_activity is put with 2 and checked here against
      // "layout/address_activity_0".
      case  2: {
        if ("layout/address_activity_0".equals(tag)) {
          return new AddressActivityBindingImpl(component, view);
        }
        // Every case ends by throwing when its tag check fails. Within 1 to 50 the method
        // therefore never returns null from inside a case; the only null comes from falling out of
        // the switch.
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
        // The expected string reproduces the resource name character for character. equals does no
        // normalisation, so any other spelling of the tag throws below instead of binding.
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
      // Numbers 36 and 37 belong to course_info_activity and course_info_activity1, whose tags
      // differ only by the "1" before "_0". Exact comparison keeps a view of one from being bound
      // as the other: a tag of "layout/course_info_activity_0" arriving with number 37 throws.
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
      // dialog_ad_home at 46 is the first of the dialog layouts. The 1-to-50 boundary splits them,
      // so dialog_contact_teacher at 50 is bound here and dialog_course_select at 51 is bound in
      // the next method.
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
      // Number 50 is the highest this method handles. Number 51 falls into the second group, and
      // getDataBinder never routes it here.
      case  50: {
        if ("layout/dialog_contact_teacher_0".equals(tag)) {
          return new DialogContactTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_teacher is invalid. Received: " + tag);
      }
    }
    // Every listed case either returns or throws, so only numbers outside 1 to 50 reach this line.
    // getDataBinder never sends such numbers, so a null from here means the method was called
    // directly with an out-of-range value.
    return null;
  }

  /**
   * Maps an internal layout id plus the root view's tag to the binding class for that layout. This
   * mapper covers ids 51 to 100 only, and each id accepts exactly one tag string and builds one
   * binding class. The ids follow the alphabetical order of the layout names, from
   * dialog_course_select at 51 to item_choice at 100, so every id-to-class pair must stay in step
   * with whatever assigns those ids.
   */
  // Creates the binding for internal layout ids 51 to 100 after checking the root view's tag.
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId carries the same dense number as layoutId in bindLayouts1To50. getDataBinder
    // calls this method only when (internalId - 1) / 50 equals 1, which holds for 51 through 100.
    switch(internalId) {
        // 51 is dialog_course_select, the first layout past the first group. The label is a bare
        // literal, so keeping it equal to the value put in the static block is a manual rule with
        // no compiler check.
        case  51: {
          if ("layout/dialog_course_select_0".equals(tag)) {
            return new DialogCourseSelectBindingImpl(component, view);
          }
          // Throwing rather than returning null makes a mismatch between layout number and tag
          // fail at bind time. The tag is appended through string concatenation, so whatever
          // object was set as the tag appears through its toString.
          throw new IllegalArgumentException("The tag for dialog_course_select is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dialog_grade_0".equals(tag)) {
            return new DialogGradeBindingImpl(component, view);
          }
          // Case blocks contain no break statements. The return or the throw ends each one, so
          // control can never fall through into the following case.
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
          // download_fragment at 65 and downloaded_fragment at 67 differ by two letters. The
          // whole-string check keeps each tag tied to its own case and binding class.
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
          // The digit in feedback_fragment2 is part of the layout name. The tag is that name plus
          // "_0", giving "layout/feedback_fragment2_0", and a tag ending "fragment_0" would not
          // match.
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
          // item_address at 81 shares its prefix with the layouts numbered 82 to 87. Because the
          // check is whole-string equality, "layout/item_address_dialog_0" does not satisfy this
          // case; it throws rather than binding the wrong class.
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
        // 100 is the last number in this method's range: (100 - 1) / 50 = 1, whereas 101 gives 2
        // and goes to bindLayouts101To150.
        case  100: {
          if ("layout/item_choice_0".equals(tag)) {
            return new ItemChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never passes. A direct call
    // with, say, 50 returns null here rather than binding dialog_contact_teacher.
    return null;
  }

  public static final int INTERNAL_GROUP = 3;

  /**
   * Maps each internal layout id to exactly one binding class and passes the component and root view
   * to its constructor unchanged. The class has no instance fields, so bindLayouts101To150 depends only on
   * its arguments.
   */
  // Creates the binding for internal layout ids 101..150; the tag must match the layout.
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Used for numbers 101 to 150. As a trace, R.layout.item_coupon is put with 110, so
    // getDataBinder computes (110 - 1) / 50 = 2 and calls this method. Case 110 below then checks
    // for "layout/item_coupon_0".
    switch(layoutId) {
      // 101 is item_city, the first number for which (n - 1) / 50 equals 2.
      case  101: {
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        // The message names the layout the number stands for and then the tag actually received.
        // When the two disagree, both the expected layout and the offending tag are visible.
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_collect_0".equals(tag)) {
          return new ItemCollectBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so the method declares no throws clause. The
        // exception passes through getDataBinder to whoever asked for the binding.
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
      // item_course at 113 sorts before item_course_arrange at 114 because it is a prefix of it.
      // The tags "layout/item_course_0" and "layout/item_course_arrange_0" never match each other.
      case  113: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_course_arrange_0".equals(tag)) {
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
      // The layout name itself ends in a digit, item_course_header_1, and "_0" is appended after
      // it. Only the trailing "_0" is the suffix, so the expected string is
      // "layout/item_course_header_1_0".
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
      // 150 ends this range because (150 - 1) / 50 = 2, and 151 moves on to bindLayouts151To200.
      case  150: {
        if ("layout/item_help_child_0".equals(tag)) {
          return new ItemHelpChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_child is invalid. Received: " + tag);
      }
    }
    // Numbers outside 101 to 150 reach this null. getDataBinder's routing never produces such
    // numbers for this method.
    return null;
  }

  /**
   * Maps layout ids to their generated binding implementations and lists the
   * binder mappers of the dependent modules.
   */
  public static final int FOUR = 4;

  /**
   * Layout ids for this module run without gaps from 151 to 200, one per binding class. Each value
   * is also a case label in bindLayouts151To200, and Java rejects two case labels with the same value,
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
   * 200 is the top of this block: (200 - 1) / 50 = 3 sends it to bindLayouts151To200. Number 201
   * gives 4 and is matched by LAYOUT_ITEMTABLEMATERIELCHILD in bindLayouts201To250.
   */
  private static final int LAYOUT_ITEMTABCOURSE = 200;

    // Creates the binding for layout ids 151 to 200 after checking the view's tag; null for other ids.
    public final ViewDataBinding bindLayouts151To200(DataBindingComponent mBindingComponent, View view,
        int layoutId, Object tag) {
      // Called when (layoutId - 1) / 50 equals 3. The labels are the private constants declared
      // above; as compile-time constants, they act exactly like the literal values 151 to 200.
      switch(layoutId) {
        // As a trace, R.layout.item_help_title is put with 151, so (151 - 1) / 50 = 3 chooses this
        // method. This label, equal to 151, then checks for "layout/item_help_title_0".
        case  LAYOUT_ITEMHELPTITLE: {
          if ("layout/item_help_title_0".equals(tag)) {
            // mBindingComponent is only this method's parameter name. It carries the component
            // that getDataBinder received and passes it to the constructor unchanged.
            return new ItemHelpTitleBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_help_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(mBindingComponent, view);
          }
          // As in the other range methods, the message embeds the received tag. A tag that names a
          // layout belonging to another group, such as "layout/item_city_0", therefore still shows
          // up verbatim for diagnosis.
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
        // item_outcoming_img and item_outcoming_msg at 176 and 177 mirror item_incoming_img and
        // item_incoming_msg at 154 and 155. Each of the four has its own tag and binding class.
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
        // The tag keeps the resource name exactly as it stands, "seacrch". It is a different
        // string from the "search" prefix of the cases around it, so views of those layouts never
        // satisfy this check.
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
        // LAYOUT_ITEMTABCOURSE, with value 200, is the last label here. Every number this method
        // can receive from getDataBinder has a case.
        case  LAYOUT_ITEMTABCOURSE: {
          if ("layout/item_tab_course_0".equals(tag)) {
            return new ItemTabCourseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_course is invalid. Received: " + tag);
        }
      }
      // Reached only when a direct caller passes a number outside 151 to 200.
      return null;
    }

  /**
   * Lists the binder mappers of the libraries and modules this one depends on. This class itself
   * answers only for its own 284 layouts and 21 variable names, and returns null or 0 for
   * everything else.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the number of add calls below, so the list never has to
    // grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The androidx base adapters mapper is added first, followed by fifteen mappers from other
    // modules. Each is a new no-argument instance created on every call.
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
    // This is the last of the sixteen entries. Adding a module means adding its mapper here and
    // raising the capacity above, which keeps the list from growing.
    result.add(new com.pelvavex.base.lib.DataBinderMapperImpl());
    // A new list is returned on every call, so a caller may keep or modify it without affecting
    // later calls.
    return result;
  }

  public static final int CONSTANT_VALUE = 5;

  /**
   * 201 starts the group handled by bindLayouts201To250, since (201 - 1) / 50 = 4. The value must
   * equal the number the static block puts for R.layout.item_table_materiel_child.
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

  /**
   * LAYOUT_LOADING, with value 219, belongs to the layout named loading, while
   * LAYOUT_LAYOUTLOADING, with value 213, belongs to layout_loading. The similar names refer to
   * different resources with different tags.
   */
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
   * 250 closes this block because (250 - 1) / 50 = 4. The next number, 251, goes to
   * bindLayouts251To300, whose labels are bare literals again.
   */
  private static final int LAYOUT_SCANACTIVITY = 250;

  // Creates the binding for internal layout ids 201..250 after checking the view's tag.
  public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int internalId, Object tag) {
      // Called when (internalId - 1) / 50 equals 4, which covers 201 to 250. The labels are the
      // private constants declared from LAYOUT_ITEMTABLEMATERIELCHILD to LAYOUT_SCANACTIVITY.
      switch(internalId) {
        // First case of the range, 201. It is reached after getDataBinder computes (201 - 1) / 50
        // = 4 for R.layout.item_table_materiel_child.
        case  LAYOUT_ITEMTABLEMATERIELCHILD: {
          if ("layout/item_table_materiel_child_0".equals(tag)) {
            return new ItemTableMaterielChildBindingImpl(component, view);
          }
          // This method shares one shape with the other range methods: an exact tag match returns
          // a new binding, and any other tag throws. That keeps a caller's handling the same
          // whichever group a layout falls into.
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
        // Number 206 is the one case in this method whose binding constructor takes an array of
        // root views instead of a single view.
        case  LAYOUT_ITEMVIDEOBOTTOM: {
          if ("layout/item_video_bottom_0".equals(tag)) {
            // The single root is wrapped in a one-element array to fit that constructor. The same
            // class is built from a caller-supplied array by the View[] overload of getDataBinder,
            // whose only case is 206.
            return new ItemVideoBottomBindingImpl(component, new View[]{view});
          }
          // The tag is checked before the array is built, so a mismatch throws without allocating
          // the array or constructing anything.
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
        // layout_data_state and layout_data_state_dark, at 209 and 210, are separate resources.
        // The dark one needs its own tag "layout/layout_data_state_dark_0" and binds to its own
        // class.
        case  LAYOUT_LAYOUTDATASTATE: {
          if ("layout/layout_data_state_0".equals(tag)) {
            return new LayoutDataStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_state is invalid. Received: " + tag);
        }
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
        case  LAYOUT_LAYOUTLOADSTATEDARK: {
          if ("layout/layout_load_state_dark_0".equals(tag)) {
            return new LayoutLoadStateDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_state_dark is invalid. Received: " + tag);
        }
        // 213 is layout_loading. Its tag is "layout/layout_loading_0", which is not the same
        // string as the "layout/loading_0" checked at 219.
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
        // 219 is the layout named loading, and its tag check is the short "layout/loading_0". A
        // view carrying "layout/layout_loading_0" with this number throws.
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
        // 250 is the last label here; 251 and above go to bindLayouts251To300.
        case  LAYOUT_SCANACTIVITY: {
          if ("layout/scan_activity_0".equals(tag)) {
            return new ScanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_activity is invalid. Received: " + tag);
        }
      }
    // Reached only for numbers outside 201 to 250, which getDataBinder does not send to this
    // method.
    return null;
  }

  // Creates the bindings for internal layout ids 251 to 284.
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int internalId, Object tag) {
    // Called when (internalId - 1) / 50 equals 5. Only 251 to 284 have cases; 285 to 300 would
    // also compute group 5, but no table entry produces them, and they would reach the default
    // branch.
    switch(internalId) {
      // As a trace, R.layout.search_activity maps to 251, so (251 - 1) / 50 = 5 selects this
      // method. This case then checks for "layout/search_activity_0".
      case 251: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        // Here, as elsewhere, the tag check protects against a number that names one layout
        // arriving with a view inflated from another. Only the exact pairing of number and tag
        // constructs SearchActivityBindingImpl.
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
      // 284, write_opinion_activity, is the highest number in INTERNAL_LAYOUT_ID_LOOKUP. It is
      // therefore the last case any caller of getDataBinder can reach.
      case 284: {
        if ("layout/write_opinion_activity_0".equals(tag)) {
          return new WriteOpinionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_opinion_activity is invalid. Received: " + tag);
      }
      // Unmatched numbers return null through an explicit default here, whereas the other range
      // methods fall out of the switch to a trailing return. The result for the caller is the
      // same.
      default:
        return null;
    }
  }

  /**
   * Binds a single-root layout, where layoutId is the R.layout resource id that was inflated. The
   * id is translated to a dense number, the root's tag is required, and the number picks one of
   * six range methods. Layouts not listed in INTERNAL_LAYOUT_ID_LOOKUP return null without the
   * view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and real numbers start at 1. So 0
    // doubles as the marker for a layout that is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking the number before the tag means views of foreign layouts are never inspected. For
    // them the method goes straight to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. The range methods compare it against
      // strings of the form "layout/<name>_0".
      final Object tag = view.getTag();
      // A null tag is rejected here, before routing, so the range methods never see one through
      // this path.
      if(tag == null) {
        // This is a plain RuntimeException. It is distinct from the IllegalArgumentException the
        // range methods raise when a tag is present but names the wrong layout.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per method.
      int group = (localizedLayoutId - 1) / 50;
      // Integer division splits numbers 1 to 300 into groups 0 to 5. For example, 50 gives 49 / 50
      // = 0, 51 gives 1, 206 gives 4 and 284 gives 5. Subtracting 1 first is what keeps 50 in
      // group 0 and 100 in group 1.
      if (group == 0) {
        // Group 0 covers numbers 1 to 50. Whatever bindLayouts1To50 produces, a binding or an
        // exception, is passed straight back.
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Group 1 covers numbers 51 to 100, for example dialog_grade at 52, which gives (52 - 1) /
        // 50 = 1.
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        // Group 2 covers numbers 101 to 150, for example item_coupon at 110.
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        // Group 3 covers numbers 151 to 200, whose cases use the private LAYOUT_ constants.
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        // Group 4 covers numbers 201 to 250. That includes item_video_bottom at 206, which is
        // bound there from the single view wrapped in an array.
        return bindLayouts201To250(component, view, localizedLayoutId, tag);
      }
      if (group == 5) {
        // Group 5 covers 251 and up. With 284 as the highest table value, every positive number
        // reaches one of these six calls.
        return bindLayouts251To300(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup yields 0. Every positive number from the table lands in one of
    // the groups above, and each of those returns.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id, the inverse direction of getDataBinder. A
   * result of 0 signals that the tag is not one of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would answer null, which also ends in 0. This check therefore
    // only skips the lookup and the first initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The result is the R.layout resource id, not the dense number. "layout/about_activity_0"
    // gives R.layout.about_activity, which getDataBinder would then translate to 1. The first call
    // that reaches this line triggers InnerLayoutIdLookup's static initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Testing for null before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout whose binding is built from several root views. The layout is identified by the
   * same resource id as in the single-view overload, and only item_video_bottom, number 206, has a
   * case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is never read from an
    // array with no elements.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: a layout not in the table gives 0, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The tags of the remaining elements are not examined
      // by this method.
      final Object tag = view[0].getTag();
      // As in the single-view overload, a null tag on the first view is treated as an error rather
      // than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case only for 206. Any other listed layout, for example about_activity at
      // 1, passes through and returns null, because those bindings are built only by the
      // single-view overload.
      switch(localizedLayoutId) {
        // As a trace, R.layout.item_video_bottom maps to 206, the first view's tag must be
        // "layout/item_video_bottom_0", and the whole array is then handed over.
        case 206: {
          if ("layout/item_video_bottom_0".equals(tag)) {
            // The caller's array goes to the constructor as is, unlike bindLayouts201To250, which
            // builds a one-element array around a single view.
            return new ItemVideoBottomBindingImpl(component, view);
          }
          // A first view tagged for another layout throws here, with the received tag in the
          // message.
          throw new IllegalArgumentException("The tag for item_video_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts other than 206.
    return null;
  }

  /**
   * Turns a bindable variable id into its name through InnerBrLookup. The ids known here are the
   * small integers 0 to 20.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. So 9 gives "item" and 0 gives
    // "_all", while 21 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned unchanged, null included, so callers must handle an id with no name.
    return tmpVal;
  }

  /**
   * The class holds one layout constant and two lookup tables: layout tags to resource ids, and
   * variable ids to names. Each table is filled in the static initializer of its nested class. That
   * initializer runs once, when the nested class is first used. The JVM runs class initialization
   * under a lock, so threads that touch a table for the first time at the same moment still see it
   * fully filled.
   */
  // Maps the generated layout tag ("layout/<name>_0") to its layout resource id.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout resource ids. HashMap rounds the requested
     * capacity of 284 up to a table of 512 and, at the default 0.75 load factor, resizes only past
     * 384 entries. The 284 puts below therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(284);

    static {
      // Each key is "layout/" plus the resource name plus "_0", character for character the string
      // that the matching case in a range method compares against. For example,
      // "layout/about_activity_0" appears both here and in the case for 1.
      sKeys.put("layout/about_activity_0", com.pelvavex.mini.R.layout.about_activity);
      sKeys.put("layout/address_activity_0", com.pelvavex.mini.R.layout.address_activity);
      sKeys.put("layout/address_edit_activity_0", com.pelvavex.mini.R.layout.address_edit_activity);
      sKeys.put("layout/address_select_activity_0", com.pelvavex.mini.R.layout.address_select_activity);
      sKeys.put("layout/android_web_activity_0", com.pelvavex.mini.R.layout.android_web_activity);
      sKeys.put("layout/attended_colunm_list_0", com.pelvavex.mini.R.layout.attended_colunm_list);
      sKeys.put("layout/attention_fragment_0", com.pelvavex.mini.R.layout.attention_fragment);
      sKeys.put("layout/bind_phone_activity_0", com.pelvavex.mini.R.layout.bind_phone_activity);
      sKeys.put("layout/bind_teacher_activity_0", com.pelvavex.mini.R.layout.bind_teacher_activity);
      sKeys.put("layout/book_explanation_activity_0", com.pelvavex.mini.R.layout.book_explanation_activity);
      sKeys.put("layout/book_fragment_0", com.pelvavex.mini.R.layout.book_fragment);
      sKeys.put("layout/book_func_activity_0", com.pelvavex.mini.R.layout.book_func_activity);
      sKeys.put("layout/book_list_fragment_0", com.pelvavex.mini.R.layout.book_list_fragment);
      sKeys.put("layout/book_shop_fragment_0", com.pelvavex.mini.R.layout.book_shop_fragment);
      sKeys.put("layout/catalog_activity_0", com.pelvavex.mini.R.layout.catalog_activity);
      sKeys.put("layout/category_activity_0", com.pelvavex.mini.R.layout.category_activity);
      sKeys.put("layout/category_fragment_0", com.pelvavex.mini.R.layout.category_fragment);
      sKeys.put("layout/chapter_fragment_0", com.pelvavex.mini.R.layout.chapter_fragment);
      sKeys.put("layout/choice_question_fragment_0", com.pelvavex.mini.R.layout.choice_question_fragment);
      sKeys.put("layout/collect_activity_0", com.pelvavex.mini.R.layout.collect_activity);
      sKeys.put("layout/collect_fragment_0", com.pelvavex.mini.R.layout.collect_fragment);
      sKeys.put("layout/column_fragment_0", com.pelvavex.mini.R.layout.column_fragment);
      sKeys.put("layout/column_list_fragment_0", com.pelvavex.mini.R.layout.column_list_fragment);
      sKeys.put("layout/coupon_activity_0", com.pelvavex.mini.R.layout.coupon_activity);
      sKeys.put("layout/coupon_list_fragment_0", com.pelvavex.mini.R.layout.coupon_list_fragment);
      sKeys.put("layout/coupons_available_fragment_0", com.pelvavex.mini.R.layout.coupons_available_fragment);
      sKeys.put("layout/coupons_unavailable_fragment_0", com.pelvavex.mini.R.layout.coupons_unavailable_fragment);
      sKeys.put("layout/course_arrange_activity_0", com.pelvavex.mini.R.layout.course_arrange_activity);
      sKeys.put("layout/course_collect_info_activity_0", com.pelvavex.mini.R.layout.course_collect_info_activity);
      sKeys.put("layout/course_description_fragment_0", com.pelvavex.mini.R.layout.course_description_fragment);
      sKeys.put("layout/course_details_activity_0", com.pelvavex.mini.R.layout.course_details_activity);
      sKeys.put("layout/course_download_list_activity_0", com.pelvavex.mini.R.layout.course_download_list_activity);
      sKeys.put("layout/course_exchange_activity_0", com.pelvavex.mini.R.layout.course_exchange_activity);
      sKeys.put("layout/course_fragment_0", com.pelvavex.mini.R.layout.course_fragment);
      sKeys.put("layout/course_index_activity_0", com.pelvavex.mini.R.layout.course_index_activity);
      sKeys.put("layout/course_info_activity_0", com.pelvavex.mini.R.layout.course_info_activity);
      sKeys.put("layout/course_info_activity1_0", com.pelvavex.mini.R.layout.course_info_activity1);
      sKeys.put("layout/course_list_fragment_0", com.pelvavex.mini.R.layout.course_list_fragment);
      sKeys.put("layout/course_materiel_detail_activity_0", com.pelvavex.mini.R.layout.course_materiel_detail_activity);
      sKeys.put("layout/course_recommend_fragment_0", com.pelvavex.mini.R.layout.course_recommend_fragment);
      sKeys.put("layout/course_record_activity_0", com.pelvavex.mini.R.layout.course_record_activity);
      sKeys.put("layout/course_table_activity_0", com.pelvavex.mini.R.layout.course_table_activity);
      sKeys.put("layout/course_table_details_activity_0", com.pelvavex.mini.R.layout.course_table_details_activity);
      sKeys.put("layout/course_table_fragment_0", com.pelvavex.mini.R.layout.course_table_fragment);
      sKeys.put("layout/delete_account_activity_0", com.pelvavex.mini.R.layout.delete_account_activity);
      sKeys.put("layout/dialog_ad_home_0", com.pelvavex.mini.R.layout.dialog_ad_home);
      sKeys.put("layout/dialog_book_confirm_0", com.pelvavex.mini.R.layout.dialog_book_confirm);
      sKeys.put("layout/dialog_book_select_0", com.pelvavex.mini.R.layout.dialog_book_select);
      sKeys.put("layout/dialog_collect_course_select_0", com.pelvavex.mini.R.layout.dialog_collect_course_select);
      sKeys.put("layout/dialog_contact_teacher_0", com.pelvavex.mini.R.layout.dialog_contact_teacher);
      sKeys.put("layout/dialog_course_select_0", com.pelvavex.mini.R.layout.dialog_course_select);
      sKeys.put("layout/dialog_grade_0", com.pelvavex.mini.R.layout.dialog_grade);
      sKeys.put("layout/dialog_id_card_0", com.pelvavex.mini.R.layout.dialog_id_card);
      sKeys.put("layout/dialog_index_ad_0", com.pelvavex.mini.R.layout.dialog_index_ad);
      sKeys.put("layout/dialog_index_select_0", com.pelvavex.mini.R.layout.dialog_index_select);
      sKeys.put("layout/dialog_open_book_0", com.pelvavex.mini.R.layout.dialog_open_book);
      sKeys.put("layout/dialog_pay_cancel_0", com.pelvavex.mini.R.layout.dialog_pay_cancel);
      sKeys.put("layout/dialog_permission_0", com.pelvavex.mini.R.layout.dialog_permission);
      sKeys.put("layout/dialog_shop_select_0", com.pelvavex.mini.R.layout.dialog_shop_select);
      sKeys.put("layout/dialog_update_0", com.pelvavex.mini.R.layout.dialog_update);
      sKeys.put("layout/dialog_video_category_0", com.pelvavex.mini.R.layout.dialog_video_category);
      sKeys.put("layout/download_activity_0", com.pelvavex.mini.R.layout.download_activity);
      sKeys.put("layout/download_complete_fragment_0", com.pelvavex.mini.R.layout.download_complete_fragment);
      sKeys.put("layout/download_course_fragment_0", com.pelvavex.mini.R.layout.download_course_fragment);
      sKeys.put("layout/download_fragment_0", com.pelvavex.mini.R.layout.download_fragment);
      sKeys.put("layout/download_lesson_activity_0", com.pelvavex.mini.R.layout.download_lesson_activity);
      sKeys.put("layout/downloaded_fragment_0", com.pelvavex.mini.R.layout.downloaded_fragment);
      sKeys.put("layout/elective_activity_0", com.pelvavex.mini.R.layout.elective_activity);
      sKeys.put("layout/exchange_list_activity_0", com.pelvavex.mini.R.layout.exchange_list_activity);
      sKeys.put("layout/exercise_activity_0", com.pelvavex.mini.R.layout.exercise_activity);
      sKeys.put("layout/feedback_activity_0", com.pelvavex.mini.R.layout.feedback_activity);
      sKeys.put("layout/feedback_fragment2_0", com.pelvavex.mini.R.layout.feedback_fragment2);
      sKeys.put("layout/forget_pwd_activity_0", com.pelvavex.mini.R.layout.forget_pwd_activity);
      sKeys.put("layout/help_activity_0", com.pelvavex.mini.R.layout.help_activity);
      sKeys.put("layout/help_list_activity_0", com.pelvavex.mini.R.layout.help_list_activity);
      sKeys.put("layout/help_list_fragment_0", com.pelvavex.mini.R.layout.help_list_fragment);
      sKeys.put("layout/history_fragment_0", com.pelvavex.mini.R.layout.history_fragment);
      sKeys.put("layout/home_fragment_0", com.pelvavex.mini.R.layout.home_fragment);
      sKeys.put("layout/include_course_list_header_0", com.pelvavex.mini.R.layout.include_course_list_header);
      sKeys.put("layout/index_fragment_0", com.pelvavex.mini.R.layout.index_fragment);
      sKeys.put("layout/item_address_0", com.pelvavex.mini.R.layout.item_address);
      sKeys.put("layout/item_address_dialog_0", com.pelvavex.mini.R.layout.item_address_dialog);
      sKeys.put("layout/item_address_hotcity_0", com.pelvavex.mini.R.layout.item_address_hotcity);
      sKeys.put("layout/item_address_hotcity_child_0", com.pelvavex.mini.R.layout.item_address_hotcity_child);
      sKeys.put("layout/item_address_location_0", com.pelvavex.mini.R.layout.item_address_location);
      sKeys.put("layout/item_address_title_0", com.pelvavex.mini.R.layout.item_address_title);
      sKeys.put("layout/item_address_top_0", com.pelvavex.mini.R.layout.item_address_top);
      sKeys.put("layout/item_arrange_header_0", com.pelvavex.mini.R.layout.item_arrange_header);
      sKeys.put("layout/item_attended_colunm_0", com.pelvavex.mini.R.layout.item_attended_colunm);
      sKeys.put("layout/item_attention_0", com.pelvavex.mini.R.layout.item_attention);
      sKeys.put("layout/item_book_0", com.pelvavex.mini.R.layout.item_book);
      sKeys.put("layout/item_card_0", com.pelvavex.mini.R.layout.item_card);
      sKeys.put("layout/item_catalog_chapter_0", com.pelvavex.mini.R.layout.item_catalog_chapter);
      sKeys.put("layout/item_catalog_section_0", com.pelvavex.mini.R.layout.item_catalog_section);
      sKeys.put("layout/item_category_column_0", com.pelvavex.mini.R.layout.item_category_column);
      sKeys.put("layout/item_category_column_new_0", com.pelvavex.mini.R.layout.item_category_column_new);
      sKeys.put("layout/item_category_title_0", com.pelvavex.mini.R.layout.item_category_title);
      sKeys.put("layout/item_chapter_0", com.pelvavex.mini.R.layout.item_chapter);
      sKeys.put("layout/item_chapter_title_0", com.pelvavex.mini.R.layout.item_chapter_title);
      sKeys.put("layout/item_choice_0", com.pelvavex.mini.R.layout.item_choice);
      sKeys.put("layout/item_city_0", com.pelvavex.mini.R.layout.item_city);
      sKeys.put("layout/item_collect_0", com.pelvavex.mini.R.layout.item_collect);
      sKeys.put("layout/item_collect_course_child_0", com.pelvavex.mini.R.layout.item_collect_course_child);
      sKeys.put("layout/item_collect_course_title_0", com.pelvavex.mini.R.layout.item_collect_course_title);
      sKeys.put("layout/item_column_0", com.pelvavex.mini.R.layout.item_column);
      sKeys.put("layout/item_comment_child_0", com.pelvavex.mini.R.layout.item_comment_child);
      sKeys.put("layout/item_comment_footer_0", com.pelvavex.mini.R.layout.item_comment_footer);
      sKeys.put("layout/item_comment_parent_0", com.pelvavex.mini.R.layout.item_comment_parent);
      sKeys.put("layout/item_confirm_order_0", com.pelvavex.mini.R.layout.item_confirm_order);
      sKeys.put("layout/item_coupon_0", com.pelvavex.mini.R.layout.item_coupon);
      sKeys.put("layout/item_coupons_available_0", com.pelvavex.mini.R.layout.item_coupons_available);
      sKeys.put("layout/item_coupons_unavailable_0", com.pelvavex.mini.R.layout.item_coupons_unavailable);
      sKeys.put("layout/item_course_0", com.pelvavex.mini.R.layout.item_course);
      sKeys.put("layout/item_course_arrange_0", com.pelvavex.mini.R.layout.item_course_arrange);
      sKeys.put("layout/item_course_coupon_0", com.pelvavex.mini.R.layout.item_course_coupon);
      sKeys.put("layout/item_course_description_fragment_0", com.pelvavex.mini.R.layout.item_course_description_fragment);
      sKeys.put("layout/item_course_details_0", com.pelvavex.mini.R.layout.item_course_details);
      sKeys.put("layout/item_course_details_header_0", com.pelvavex.mini.R.layout.item_course_details_header);
      sKeys.put("layout/item_course_download_0", com.pelvavex.mini.R.layout.item_course_download);
      sKeys.put("layout/item_course_download_finish_0", com.pelvavex.mini.R.layout.item_course_download_finish);
      sKeys.put("layout/item_course_header_1_0", com.pelvavex.mini.R.layout.item_course_header_1);
      sKeys.put("layout/item_course_header_2_0", com.pelvavex.mini.R.layout.item_course_header_2);
      sKeys.put("layout/item_course_living_0", com.pelvavex.mini.R.layout.item_course_living);
      sKeys.put("layout/item_course_living_today_0", com.pelvavex.mini.R.layout.item_course_living_today);
      sKeys.put("layout/item_course_mall_0", com.pelvavex.mini.R.layout.item_course_mall);
      sKeys.put("layout/item_course_mall_back_0", com.pelvavex.mini.R.layout.item_course_mall_back);
      sKeys.put("layout/item_course_mark_0", com.pelvavex.mini.R.layout.item_course_mark);
      sKeys.put("layout/item_course_materiel_0", com.pelvavex.mini.R.layout.item_course_materiel);
      sKeys.put("layout/item_course_record_0", com.pelvavex.mini.R.layout.item_course_record);
      sKeys.put("layout/item_course_table_0", com.pelvavex.mini.R.layout.item_course_table);
      sKeys.put("layout/item_course_table_detail_child_0", com.pelvavex.mini.R.layout.item_course_table_detail_child);
      sKeys.put("layout/item_course_table_detail_children_group_0", com.pelvavex.mini.R.layout.item_course_table_detail_children_group);
      sKeys.put("layout/item_course_table_detail_parent_group_0", com.pelvavex.mini.R.layout.item_course_table_detail_parent_group);
      sKeys.put("layout/item_course_table_detail_subclass_0", com.pelvavex.mini.R.layout.item_course_table_detail_subclass);
      sKeys.put("layout/item_course_table_subclass_0", com.pelvavex.mini.R.layout.item_course_table_subclass);
      sKeys.put("layout/item_course_video_0", com.pelvavex.mini.R.layout.item_course_video);
      sKeys.put("layout/item_date_feedback_0", com.pelvavex.mini.R.layout.item_date_feedback);
      sKeys.put("layout/item_delete_account_course_0", com.pelvavex.mini.R.layout.item_delete_account_course);
      sKeys.put("layout/item_dialog_grade_0", com.pelvavex.mini.R.layout.item_dialog_grade);
      sKeys.put("layout/item_dialog_grade_grid_0", com.pelvavex.mini.R.layout.item_dialog_grade_grid);
      sKeys.put("layout/item_dialog_grade_title_0", com.pelvavex.mini.R.layout.item_dialog_grade_title);
      sKeys.put("layout/item_downloaded_0", com.pelvavex.mini.R.layout.item_downloaded);
      sKeys.put("layout/item_downloading_0", com.pelvavex.mini.R.layout.item_downloading);
      sKeys.put("layout/item_elective_course_0", com.pelvavex.mini.R.layout.item_elective_course);
      sKeys.put("layout/item_empty_0", com.pelvavex.mini.R.layout.item_empty);
      sKeys.put("layout/item_exchange_0", com.pelvavex.mini.R.layout.item_exchange);
      sKeys.put("layout/item_feedbak_bottom_0", com.pelvavex.mini.R.layout.item_feedbak_bottom);
      sKeys.put("layout/item_footer_loading_0", com.pelvavex.mini.R.layout.item_footer_loading);
      sKeys.put("layout/item_help_0", com.pelvavex.mini.R.layout.item_help);
      sKeys.put("layout/item_help_child_0", com.pelvavex.mini.R.layout.item_help_child);
      sKeys.put("layout/item_help_title_0", com.pelvavex.mini.R.layout.item_help_title);
      sKeys.put("layout/item_history_0", com.pelvavex.mini.R.layout.item_history);
      sKeys.put("layout/item_image_0", com.pelvavex.mini.R.layout.item_image);
      sKeys.put("layout/item_incoming_img_0", com.pelvavex.mini.R.layout.item_incoming_img);
      sKeys.put("layout/item_incoming_msg_0", com.pelvavex.mini.R.layout.item_incoming_msg);
      sKeys.put("layout/item_index_course_0", com.pelvavex.mini.R.layout.item_index_course);
      sKeys.put("layout/item_index_recommand_works_0", com.pelvavex.mini.R.layout.item_index_recommand_works);
      sKeys.put("layout/item_interest_0", com.pelvavex.mini.R.layout.item_interest);
      sKeys.put("layout/item_live_course_0", com.pelvavex.mini.R.layout.item_live_course);
      sKeys.put("layout/item_live_lesson_0", com.pelvavex.mini.R.layout.item_live_lesson);
      sKeys.put("layout/item_live_loading_0", com.pelvavex.mini.R.layout.item_live_loading);
      sKeys.put("layout/item_live_title_0", com.pelvavex.mini.R.layout.item_live_title);
      sKeys.put("layout/item_mark_0", com.pelvavex.mini.R.layout.item_mark);
      sKeys.put("layout/item_materiel_course_header_0", com.pelvavex.mini.R.layout.item_materiel_course_header);
      sKeys.put("layout/item_materiel_table_detail_group_0", com.pelvavex.mini.R.layout.item_materiel_table_detail_group);
      sKeys.put("layout/item_more_course_0", com.pelvavex.mini.R.layout.item_more_course);
      sKeys.put("layout/item_more_course_live_child_0", com.pelvavex.mini.R.layout.item_more_course_live_child);
      sKeys.put("layout/item_more_material_child_0", com.pelvavex.mini.R.layout.item_more_material_child);
      sKeys.put("layout/item_my_book_0", com.pelvavex.mini.R.layout.item_my_book);
      sKeys.put("layout/item_new_coupon_0", com.pelvavex.mini.R.layout.item_new_coupon);
      sKeys.put("layout/item_news_0", com.pelvavex.mini.R.layout.item_news);
      sKeys.put("layout/item_order_0", com.pelvavex.mini.R.layout.item_order);
      sKeys.put("layout/item_order_course_0", com.pelvavex.mini.R.layout.item_order_course);
      sKeys.put("layout/item_order_details_course_0", com.pelvavex.mini.R.layout.item_order_details_course);
      sKeys.put("layout/item_order_ems_0", com.pelvavex.mini.R.layout.item_order_ems);
      sKeys.put("layout/item_outcoming_img_0", com.pelvavex.mini.R.layout.item_outcoming_img);
      sKeys.put("layout/item_outcoming_msg_0", com.pelvavex.mini.R.layout.item_outcoming_msg);
      sKeys.put("layout/item_report_0", com.pelvavex.mini.R.layout.item_report);
      sKeys.put("layout/item_school_center_0", com.pelvavex.mini.R.layout.item_school_center);
      sKeys.put("layout/item_seacrch_recommand_works_0", com.pelvavex.mini.R.layout.item_seacrch_recommand_works);
      sKeys.put("layout/item_search_hori_0", com.pelvavex.mini.R.layout.item_search_hori);
      sKeys.put("layout/item_search_title_0", com.pelvavex.mini.R.layout.item_search_title);
      sKeys.put("layout/item_search_vertical_0", com.pelvavex.mini.R.layout.item_search_vertical);
      sKeys.put("layout/item_search_video_0", com.pelvavex.mini.R.layout.item_search_video);
      sKeys.put("layout/item_select_address_0", com.pelvavex.mini.R.layout.item_select_address);
      sKeys.put("layout/item_select_book_type_0", com.pelvavex.mini.R.layout.item_select_book_type);
      sKeys.put("layout/item_select_course_address_0", com.pelvavex.mini.R.layout.item_select_course_address);
      sKeys.put("layout/item_select_course_type_0", com.pelvavex.mini.R.layout.item_select_course_type);
      sKeys.put("layout/item_select_price_0", com.pelvavex.mini.R.layout.item_select_price);
      sKeys.put("layout/item_select_protocol_0", com.pelvavex.mini.R.layout.item_select_protocol);
      sKeys.put("layout/item_select_subject_0", com.pelvavex.mini.R.layout.item_select_subject);
      sKeys.put("layout/item_semester_0", com.pelvavex.mini.R.layout.item_semester);
      sKeys.put("layout/item_shop_book_0", com.pelvavex.mini.R.layout.item_shop_book);
      sKeys.put("layout/item_shop_classify_0", com.pelvavex.mini.R.layout.item_shop_classify);
      sKeys.put("layout/item_shop_course_0", com.pelvavex.mini.R.layout.item_shop_course);
      sKeys.put("layout/item_shop_materiel_0", com.pelvavex.mini.R.layout.item_shop_materiel);
      sKeys.put("layout/item_shop_select_subject_0", com.pelvavex.mini.R.layout.item_shop_select_subject);
      sKeys.put("layout/item_study_materiel_0", com.pelvavex.mini.R.layout.item_study_materiel);
      sKeys.put("layout/item_subject_0", com.pelvavex.mini.R.layout.item_subject);
      sKeys.put("layout/item_tab_course_0", com.pelvavex.mini.R.layout.item_tab_course);
      sKeys.put("layout/item_table_materiel_child_0", com.pelvavex.mini.R.layout.item_table_materiel_child);
      sKeys.put("layout/item_teacher_info_0", com.pelvavex.mini.R.layout.item_teacher_info);
      sKeys.put("layout/item_title_0", com.pelvavex.mini.R.layout.item_title);
      sKeys.put("layout/item_unavailable_course_0", com.pelvavex.mini.R.layout.item_unavailable_course);
      sKeys.put("layout/item_video_analysis_0", com.pelvavex.mini.R.layout.item_video_analysis);
      // item_video_bottom is listed once here, like every other layout, even though getDataBinder
      // can bind it from either a single view or an array of views.
      sKeys.put("layout/item_video_bottom_0", com.pelvavex.mini.R.layout.item_video_bottom);
      sKeys.put("layout/item_video_details_0", com.pelvavex.mini.R.layout.item_video_details);
      sKeys.put("layout/item_works_0", com.pelvavex.mini.R.layout.item_works);
      sKeys.put("layout/layout_data_state_0", com.pelvavex.mini.R.layout.layout_data_state);
      sKeys.put("layout/layout_data_state_dark_0", com.pelvavex.mini.R.layout.layout_data_state_dark);
      sKeys.put("layout/layout_load_state_0", com.pelvavex.mini.R.layout.layout_load_state);
      sKeys.put("layout/layout_load_state_dark_0", com.pelvavex.mini.R.layout.layout_load_state_dark);
      sKeys.put("layout/layout_loading_0", com.pelvavex.mini.R.layout.layout_loading);
      sKeys.put("layout/layout_state_0", com.pelvavex.mini.R.layout.layout_state);
      sKeys.put("layout/layout_state_dark_0", com.pelvavex.mini.R.layout.layout_state_dark);
      sKeys.put("layout/lesson_list_activity_0", com.pelvavex.mini.R.layout.lesson_list_activity);
      sKeys.put("layout/live_course_activity_0", com.pelvavex.mini.R.layout.live_course_activity);
      sKeys.put("layout/live_goods_activity_0", com.pelvavex.mini.R.layout.live_goods_activity);
      // The short name loading gives the key "layout/loading_0", which is distinct from
      // "layout/layout_loading_0" a few entries earlier. The two keys resolve to different
      // resource ids.
      sKeys.put("layout/loading_0", com.pelvavex.mini.R.layout.loading);
      sKeys.put("layout/login_activity_0", com.pelvavex.mini.R.layout.login_activity);
      sKeys.put("layout/main_activity_0", com.pelvavex.mini.R.layout.main_activity);
      sKeys.put("layout/materiel_course_list_activity_0", com.pelvavex.mini.R.layout.materiel_course_list_activity);
      sKeys.put("layout/materiel_list_fragment_0", com.pelvavex.mini.R.layout.materiel_list_fragment);
      sKeys.put("layout/mine_fragment_0", com.pelvavex.mini.R.layout.mine_fragment);
      sKeys.put("layout/mine_header_0", com.pelvavex.mini.R.layout.mine_header);
      sKeys.put("layout/modify_info_activity_0", com.pelvavex.mini.R.layout.modify_info_activity);
      sKeys.put("layout/modify_phone_activity_0", com.pelvavex.mini.R.layout.modify_phone_activity);
      sKeys.put("layout/modify_pwd_activity_0", com.pelvavex.mini.R.layout.modify_pwd_activity);
      sKeys.put("layout/my_book_fragment_0", com.pelvavex.mini.R.layout.my_book_fragment);
      sKeys.put("layout/my_coupon_activity_0", com.pelvavex.mini.R.layout.my_coupon_activity);
      sKeys.put("layout/my_materiel_course_activity_0", com.pelvavex.mini.R.layout.my_materiel_course_activity);
      sKeys.put("layout/my_order_activity_0", com.pelvavex.mini.R.layout.my_order_activity);
      sKeys.put("layout/new_phone_activity_0", com.pelvavex.mini.R.layout.new_phone_activity);
      sKeys.put("layout/new_pwd_activity_0", com.pelvavex.mini.R.layout.new_pwd_activity);
      sKeys.put("layout/news_activity_0", com.pelvavex.mini.R.layout.news_activity);
      sKeys.put("layout/news_list_fragment_0", com.pelvavex.mini.R.layout.news_list_fragment);
      sKeys.put("layout/order_details_activity_0", com.pelvavex.mini.R.layout.order_details_activity);
      sKeys.put("layout/order_list_fragment_0", com.pelvavex.mini.R.layout.order_list_fragment);
      sKeys.put("layout/password_verification_fragment_0", com.pelvavex.mini.R.layout.password_verification_fragment);
      sKeys.put("layout/pay_result_activity_0", com.pelvavex.mini.R.layout.pay_result_activity);
      sKeys.put("layout/payment_activity_0", com.pelvavex.mini.R.layout.payment_activity);
      sKeys.put("layout/practise_day_activity_0", com.pelvavex.mini.R.layout.practise_day_activity);
      sKeys.put("layout/province_activity_0", com.pelvavex.mini.R.layout.province_activity);
      sKeys.put("layout/pwd_login_activity_0", com.pelvavex.mini.R.layout.pwd_login_activity);
      sKeys.put("layout/qida_collect_fragment_0", com.pelvavex.mini.R.layout.qida_collect_fragment);
      sKeys.put("layout/qida_mine_fragment_0", com.pelvavex.mini.R.layout.qida_mine_fragment);
      sKeys.put("layout/recommend_column_activity_0", com.pelvavex.mini.R.layout.recommend_column_activity);
      sKeys.put("layout/report_card_activity_0", com.pelvavex.mini.R.layout.report_card_activity);
      sKeys.put("layout/rich_text_activity_0", com.pelvavex.mini.R.layout.rich_text_activity);
      sKeys.put("layout/scan_activity_0", com.pelvavex.mini.R.layout.scan_activity);
      sKeys.put("layout/search_activity_0", com.pelvavex.mini.R.layout.search_activity);
      sKeys.put("layout/search_column_fragment_0", com.pelvavex.mini.R.layout.search_column_fragment);
      sKeys.put("layout/search_recommend_fragment_0", com.pelvavex.mini.R.layout.search_recommend_fragment);
      sKeys.put("layout/search_result_fragment_0", com.pelvavex.mini.R.layout.search_result_fragment);
      sKeys.put("layout/search_video_fragment_0", com.pelvavex.mini.R.layout.search_video_fragment);
      sKeys.put("layout/setting_activity_0", com.pelvavex.mini.R.layout.setting_activity);
      sKeys.put("layout/shop_activity_0", com.pelvavex.mini.R.layout.shop_activity);
      sKeys.put("layout/shop_classify_fragment_0", com.pelvavex.mini.R.layout.shop_classify_fragment);
      sKeys.put("layout/shop_list_fragment_0", com.pelvavex.mini.R.layout.shop_list_fragment);
      sKeys.put("layout/shop_search_activity_0", com.pelvavex.mini.R.layout.shop_search_activity);
      sKeys.put("layout/splash_activity_0", com.pelvavex.mini.R.layout.splash_activity);
      sKeys.put("layout/study_center_activity_0", com.pelvavex.mini.R.layout.study_center_activity);
      sKeys.put("layout/study_materiel_activity_0", com.pelvavex.mini.R.layout.study_materiel_activity);
      sKeys.put("layout/tab_fragment_0", com.pelvavex.mini.R.layout.tab_fragment);
      sKeys.put("layout/table_group_fragment_0", com.pelvavex.mini.R.layout.table_group_fragment);
      sKeys.put("layout/table_lesson_fragment_0", com.pelvavex.mini.R.layout.table_lesson_fragment);
      sKeys.put("layout/teacher_course_fragment_0", com.pelvavex.mini.R.layout.teacher_course_fragment);
      sKeys.put("layout/teacher_details_activity_0", com.pelvavex.mini.R.layout.teacher_details_activity);
      sKeys.put("layout/teacher_info_fragment_0", com.pelvavex.mini.R.layout.teacher_info_fragment);
      sKeys.put("layout/third_bind_activity_0", com.pelvavex.mini.R.layout.third_bind_activity);
      sKeys.put("layout/transition_activity_0", com.pelvavex.mini.R.layout.transition_activity);
      sKeys.put("layout/user_activity_0", com.pelvavex.mini.R.layout.user_activity);
      sKeys.put("layout/verification_code_fragment_0", com.pelvavex.mini.R.layout.verification_code_fragment);
      sKeys.put("layout/video_analysis_activity_0", com.pelvavex.mini.R.layout.video_analysis_activity);
      sKeys.put("layout/video_analysis_list_fragment_0", com.pelvavex.mini.R.layout.video_analysis_list_fragment);
      sKeys.put("layout/video_course_fragment_0", com.pelvavex.mini.R.layout.video_course_fragment);
      sKeys.put("layout/video_details_activity_0", com.pelvavex.mini.R.layout.video_details_activity);
      sKeys.put("layout/video_fragment_0", com.pelvavex.mini.R.layout.video_fragment);
      sKeys.put("layout/video_online_activity_0", com.pelvavex.mini.R.layout.video_online_activity);
      sKeys.put("layout/video_play_land_activity_0", com.pelvavex.mini.R.layout.video_play_land_activity);
      sKeys.put("layout/view_header_0", com.pelvavex.mini.R.layout.view_header);
      sKeys.put("layout/web_activity_0", com.pelvavex.mini.R.layout.web_activity);
      sKeys.put("layout/works_fragment_0", com.pelvavex.mini.R.layout.works_fragment);
      // This is the 284th put, matching the 284 entries of INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table but not the other would either be found by tag but not bound, or bound
      // but not found by tag.
      sKeys.put("layout/write_opinion_activity_0", com.pelvavex.mini.R.layout.write_opinion_activity);
    }
  }

  // Maps bindable variable ids to their names.
  public static class InnerBrLookup {
    /**
     * Capacity 21 equals the ids 0 to 20 put below. SparseArray keeps its keys sorted as they are
     * inserted, so putting 0 after 1 and 2 does not affect lookups.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Names are case-sensitive: "Presenter" at 1 and "presenter" at 15 are different entries, as
      // are "View" at 2 and "view" at 19.
      sKeys.put(1, "Presenter");
      sKeys.put(2, "View");
      // Id 0 is the only id whose name starts with an underscore. Despite being put third,
      // convertBrIdToString(0) returns "_all".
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
      // "present" at 14 and "presenter" at 15 differ by two letters and are separate entries with
      // separate ids. A lookup returns whichever name its exact id holds.
      sKeys.put(14, "present");
      sKeys.put(15, "presenter");
      sKeys.put(16, "refresh");
      sKeys.put(17, "type");
      sKeys.put(18, "user");
      sKeys.put(19, "view");
      // "vm" at 20 is the highest id. A twenty-second entry would exceed the capacity of 21 and
      // make the SparseArray grow its arrays on insertion.
      sKeys.put(20, "vm");
    }
  }
}
