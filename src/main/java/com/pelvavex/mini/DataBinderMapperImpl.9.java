package com.pelvavex.mini;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The class holds one layout constant and two lookup tables: layout tags to resource ids, and
 * variable ids to names. Each table is filled in the static initializer of its nested class. That
 * initializer runs once, when the nested class is first used. The JVM runs class initialization
 * under a lock, so threads that touch a table for the first time at the same moment still see it
 * fully filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The value 1 is a small index, not the resource id of R.layout.about_activity. Android resource
   * ids carry the package and type in their high bytes, so a layout id is never 1. Keep this
   * constant and the R.layout field apart, since passing one where the other is expected would
   * match nothing or the wrong entry.
   */
  public static final int LAYOUT_ABOUTACTIVITY = 1;

  // Maps the generated layout tag ("layout/<name>_0") to its layout resource id.
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 284 equals the number of entries put below. HashMap rounds it up to a 512-slot
     * table. With the default 0.75 load factor it resizes only after 384 entries, so filling this
     * block never rehashes. About a hundred more layouts would pass that threshold, so raise this
     * number along with the entries. A tag that is not in the map makes get return null. Unboxing
     * that null straight into an int throws NullPointerException, so check for null or use
     * containsKey first.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(284);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0", and its value must be the
      // R.layout field with that same name. A key paired with the wrong field would resolve the
      // tag to another layout's id without any error. The entries are alphabetical only for
      // reading, since HashMap lookup does not depend on insertion order. Putting the same key
      // twice keeps only the later value, so a duplicate line silently replaces the earlier one.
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
      // The "_0" suffix is appended to the full name even when that name already ends in a digit.
      // course_info_activity1 becomes "layout/course_info_activity1_0", and item_course_header_1
      // below becomes "layout/item_course_header_1_0". So the suffix cannot be found by cutting at
      // the first digit; strip exactly the trailing "_0".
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
      // This is the last layout in alphabetical order. A new layout goes in its sorted place,
      // needs both its "layout/<name>_0" key and its matching R.layout field, and counts toward
      // the 384-entry threshold of the map above.
      sKeys.put("layout/write_opinion_activity_0", com.pelvavex.mini.R.layout.write_opinion_activity);
    }
  }

  // Maps bindable variable ids to their names.
  public static class InnerBrLookup {
    /**
     * Capacity 21 covers exactly the ids 0 through 20 put below. SparseArray keeps its keys sorted
     * and finds them by binary search, so the puts need not arrive in id order. An id that was
     * never put makes get return null rather than throw.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // The puts follow the names in ASCII order, where uppercase letters sort before the
      // underscore and the underscore sorts before lowercase letters. So "Presenter" and "View"
      // come first, then "_all", then the lowercase names. Ids follow that same order, except that
      // "_all" holds 0, which is why 1 and 2 are put before 0. SparseArray.put moves each entry
      // into its sorted place, so the order of these calls has no effect on lookups.
      sKeys.put(1, "Presenter");
      sKeys.put(2, "View");
      // Id 0 is the id an Observable reports when all of its properties change at once. It must
      // stay with "_all", and no other name may take it.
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
      // "present", "presenter" and "Presenter" are three separate names with ids 14, 15 and 1, and
      // "view" and "View" are likewise two names with ids 19 and 2. A binding must be given the id
      // of the exact spelling it declares, because a name differing only by case or suffix maps to
      // a different id.
      sKeys.put(14, "present");
      sKeys.put(15, "presenter");
      sKeys.put(16, "refresh");
      sKeys.put(17, "type");
      sKeys.put(18, "user");
      sKeys.put(19, "view");
      // "vm" holds the highest id, 20. A new name needs the next free id, 21, and the capacity
      // above raised to match so the array does not grow while it is filled.
      sKeys.put(20, "vm");
    }
  }
}
