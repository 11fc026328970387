package cn.lanvelin.goodboys.teacher;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables: layout tag keys to layout resource ids, and binding variable ids
 * to variable names. Each table sits in its own nested holder class, so it is built only when that
 * holder is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout tag keys mapped to their layout resource ids.
  private static class LayoutIdMap {
    /**
     * The capacity of 458 matches the 458 puts below. HashMap rounds this up to a table of 512
     * buckets. With the default load factor of 0.75, the resize threshold is 384, so the 385th put
     * doubles the table to 1024. Adding or removing entries needs no change to this number for
     * correctness; it only affects how often the table is rehashed.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(458);
    static {
      // Each key is "layout/" plus a layout name plus the suffix "_0", and keys are matched as
      // exact strings. A tag that differs in any character, including the suffix, is not found. A
      // repeated key would silently replace the earlier value, because HashMap.put overwrites.
      // Every key listed here is distinct.
      layoutIds.put("layout/activity_achievement_claim_detail_0", 2131492911);
      layoutIds.put("layout/activity_achievement_claim_home_0", 2131492912);
      layoutIds.put("layout/activity_achievement_claim_record_0", 2131492913);
      layoutIds.put("layout/activity_after_class_statistic_0", 2131492914);
      layoutIds.put("layout/activity_answer_detail_0", 2131492915);
      layoutIds.put("layout/activity_answer_sheets_0", 2131492916);
      layoutIds.put("layout/activity_auto_compute_score_0", 2131492917);
      layoutIds.put("layout/activity_before_class_statistic_0", 2131492918);
      layoutIds.put("layout/activity_bind_class_0", 2131492919);
      layoutIds.put("layout/activity_calendar_choose_0", 2131492920);
      layoutIds.put("layout/activity_change_pass_word_0", 2131492921);
      layoutIds.put("layout/activity_check_version_0", 2131492922);
      layoutIds.put("layout/activity_class_change_detail_0", 2131492923);
      layoutIds.put("layout/activity_class_data_detail_0", 2131492924);
      layoutIds.put("layout/activity_class_data_knowledge_detail_0", 2131492925);
      layoutIds.put("layout/activity_class_data_look_note_0", 2131492926);
      layoutIds.put("layout/activity_class_practice_answer_detail2_0", 2131492927);
      layoutIds.put("layout/activity_class_practice_detail1_0", 2131492928);
      layoutIds.put("layout/activity_class_practice_detail2_0", 2131492929);
      layoutIds.put("layout/activity_class_room_set_0", 2131492930);
      layoutIds.put("layout/activity_contact_admission_0", 2131492931);
      layoutIds.put("layout/activity_contact_invalid_list_0", 2131492932);
      layoutIds.put("layout/activity_contact_parent1_0", 2131492933);
      layoutIds.put("layout/activity_contact_parent2_0", 2131492934);
      layoutIds.put("layout/activity_contact_person_detail_0", 2131492935);
      layoutIds.put("layout/activity_contact_teacher_0", 2131492936);
      layoutIds.put("layout/activity_course_list_0", 2131492937);
      layoutIds.put("layout/activity_diploma_class_detail_0", 2131492938);
      layoutIds.put("layout/activity_diploma_home_0", 2131492939);
      layoutIds.put("layout/activity_diploma_practice_detail_0", 2131492940);
      layoutIds.put("layout/activity_diploma_student_detail_0", 2131492941);
      layoutIds.put("layout/activity_down_pdf_success_0", 2131492942);
      // Resource ids are skipped here and at other points in the list. Ids between listed values
      // belong to no key in this map, so looking them up by tag finds nothing.
      layoutIds.put("layout/activity_examine_change_class_0", 2131492944);
      layoutIds.put("layout/activity_examine_home_0", 2131492945);
      layoutIds.put("layout/activity_examine_task_0", 2131492946);
      layoutIds.put("layout/activity_examine_task_detail_0", 2131492947);
      layoutIds.put("layout/activity_experience_student_detail_0", 2131492948);
      layoutIds.put("layout/activity_good_news_choose_teacher_0", 2131492949);
      layoutIds.put("layout/activity_good_news_home_0", 2131492950);
      layoutIds.put("layout/activity_good_news_review_0", 2131492951);
      // This entry also follows a gap in the ids. Nothing in this class relies on the ids being
      // contiguous.
      layoutIds.put("layout/activity_in_class_bill_0", 2131492953);
      layoutIds.put("layout/activity_in_class_home_0", 2131492954);
      layoutIds.put("layout/activity_in_class_home2_0", 2131492955);
      layoutIds.put("layout/activity_in_class_home_offline_0", 2131492956);
      layoutIds.put("layout/activity_in_class_integral_record_0", 2131492957);
      layoutIds.put("layout/activity_in_class_note_draft_gallery_0", 2131492958);
      layoutIds.put("layout/activity_in_class_note_draft_grid1_0", 2131492959);
      layoutIds.put("layout/activity_in_class_note_draft_grid2_0", 2131492960);
      layoutIds.put("layout/activity_in_class_note_draft_home_0", 2131492961);
      layoutIds.put("layout/activity_in_class_note_draft_not_commit_0", 2131492962);
      layoutIds.put("layout/activity_in_class_offline_to_p_0", 2131492963);
      layoutIds.put("layout/activity_in_class_recharge_0", 2131492964);
      layoutIds.put("layout/activity_in_class_recharge_result_0", 2131492965);
      layoutIds.put("layout/activity_in_class_rules_0", 2131492966);
      layoutIds.put("layout/activity_in_class_rules2_0", 2131492967);
      layoutIds.put("layout/activity_in_class_switch_mic_0", 2131492968);
      layoutIds.put("layout/activity_inclass_send_message_0", 2131492969);
      layoutIds.put("layout/activity_inclass_user_message_list_0", 2131492970);
      layoutIds.put("layout/activity_invalid_invitation_0", 2131492971);
      layoutIds.put("layout/activity_invitation_0", 2131492972);
      layoutIds.put("layout/activity_invitation2_0", 2131492973);
      layoutIds.put("layout/activity_invitation_answer_detail_0", 2131492974);
      layoutIds.put("layout/activity_invitation_record_0", 2131492975);
      layoutIds.put("layout/activity_issue_exercise_list_0", 2131492976);
      layoutIds.put("layout/activity_issue_exercise_select_0", 2131492977);
      layoutIds.put("layout/activity_knowlege_point_tree_0", 2131492978);
      layoutIds.put("layout/activity_login1_0", 2131492979);
      layoutIds.put("layout/activity_login2_0", 2131492980);
      layoutIds.put("layout/activity_lose_efficacy_experience_0", 2131492981);
      layoutIds.put("layout/activity_main_0", 2131492982);
      layoutIds.put("layout/activity_manage_class_0", 2131492983);
      layoutIds.put("layout/activity_manage_class_change_class_detail_0", 2131492984);
      layoutIds.put("layout/activity_manage_class_detail_0", 2131492985);
      layoutIds.put("layout/activity_manage_homework_answer_detail_0", 2131492986);
      layoutIds.put("layout/activity_manage_homework_answer_detail2_0", 2131492987);
      layoutIds.put("layout/activity_managec_class_student_0", 2131492988);
      layoutIds.put("layout/activity_management_0", 2131492989);
      layoutIds.put("layout/activity_management_history_0", 2131492990);
      layoutIds.put("layout/activity_msg_detail_0", 2131492993);
      layoutIds.put("layout/activity_msg_home_0", 2131492994);
      layoutIds.put("layout/activity_msg_item_list_0", 2131492995);
      layoutIds.put("layout/activity_my_collection_0", 2131492996);
      layoutIds.put("layout/activity_my_collection_list_0", 2131492997);
      layoutIds.put("layout/activity_my_invitation_0", 2131492998);
      layoutIds.put("layout/activity_my_invitation2_0", 2131492999);
      layoutIds.put("layout/activity_my_loss_efficacy_invitation_0", 2131493000);
      layoutIds.put("layout/activity_net_check_0", 2131493001);
      layoutIds.put("layout/activity_off_line_over_0", 2131493002);
      layoutIds.put("layout/activity_on_line_over_0", 2131493003);
      layoutIds.put("layout/activity_one_key_test_edit_0", 2131493004);
      layoutIds.put("layout/activity_one_key_test_home_0", 2131493005);
      layoutIds.put("layout/activity_post_practice_0", 2131493006);
      layoutIds.put("layout/activity_post_to_stu_0", 2131493007);
      layoutIds.put("layout/activity_preview_photo_0", 2131493008);
      layoutIds.put("layout/activity_preview_question_0", 2131493009);
      layoutIds.put("layout/activity_privacy_and_safe_0", 2131493010);
      layoutIds.put("layout/activity_problem_in_class_0", 2131493011);
      layoutIds.put("layout/activity_problem_in_class2_0", 2131493012);
      layoutIds.put("layout/activity_publish_question_0", 2131493013);
      layoutIds.put("layout/activity_qadetail_0", 2131493014);
      layoutIds.put("layout/activity_qadetail2_0", 2131493015);
      layoutIds.put("layout/activity_question_select_list_0", 2131493016);
      layoutIds.put("layout/activity_refund_reminder_0", 2131493017);
      layoutIds.put("layout/activity_scan_0", 2131493018);
      layoutIds.put("layout/activity_scan_login_0", 2131493019);
      layoutIds.put("layout/activity_select_class_0", 2131493020);
      layoutIds.put("layout/activity_send_reward_0", 2131493021);
      layoutIds.put("layout/activity_send_reward_by_condition_0", 2131493022);
      layoutIds.put("layout/activity_send_reward_c_0", 2131493023);
      layoutIds.put("layout/activity_simple_full_screen_video_play_0", 2131493024);
      layoutIds.put("layout/activity_splash_0", 2131493025);
      layoutIds.put("layout/activity_student_gift_detail_0", 2131493026);
      layoutIds.put("layout/activity_suggest_0", 2131493027);
      layoutIds.put("layout/activity_system_test_list_0", 2131493028);
      layoutIds.put("layout/activity_teaching_data_detail1_0", 2131493029);
      layoutIds.put("layout/activity_teaching_explain_0", 2131493030);
      layoutIds.put("layout/activity_teaching_manage_0", 2131493031);
      layoutIds.put("layout/activity_teaching_programme_commit_0", 2131493032);
      layoutIds.put("layout/activity_watch_notes_0", 2131493033);
      layoutIds.put("layout/activity_work_task_0", 2131493035);
      layoutIds.put("layout/activity_work_task_detail_0", 2131493036);
      layoutIds.put("layout/activity_work_task_detail_list_0", 2131493037);
      layoutIds.put("layout/activity_wrong_topic_answer_detail_0", 2131493038);
      layoutIds.put("layout/activity_wrong_topic_answer_detail2_0", 2131493039);
      layoutIds.put("layout/activity_wrong_topic_choose_class_0", 2131493040);
      layoutIds.put("layout/activity_wrong_topic_choose_class_history_0", 2131493041);
      layoutIds.put("layout/activity_wrong_topic_choose_subject1_0", 2131493042);
      layoutIds.put("layout/activity_wrong_topic_choose_subject2_0", 2131493043);
      layoutIds.put("layout/activity_wrong_topic_do_notes_0", 2131493044);
      layoutIds.put("layout/activity_wrong_topic_download_preview_0", 2131493045);
      layoutIds.put("layout/activity_wrong_topic_download_success_0", 2131493046);
      layoutIds.put("layout/activity_wrong_topic_rules_0", 2131493047);
      // The key is spelled exactly as shown, and the spelling is part of the lookup. Renaming it
      // here without also changing the tag it is matched against would break the match.
      layoutIds.put("layout/activty_search_pp_0", 2131493048);
      layoutIds.put("layout/add_config_select_class_0", 2131493049);
      layoutIds.put("layout/admission_select_view_0", 2131493050);
      layoutIds.put("layout/answer_choose_view_0", 2131493052);
      layoutIds.put("layout/answer_choose_view2_0", 2131493053);
      layoutIds.put("layout/answer_choose_view3_0", 2131493054);
      layoutIds.put("layout/answer_detail_analysis_0", 2131493055);
      layoutIds.put("layout/answer_detail_analysis2_0", 2131493056);
      layoutIds.put("layout/answer_detail_headline_0", 2131493057);
      layoutIds.put("layout/answer_detail_my_choose_0", 2131493058);
      layoutIds.put("layout/answer_detail_my_choose2_0", 2131493059);
      layoutIds.put("layout/answer_detail_my_choose3_0", 2131493060);
      layoutIds.put("layout/answer_detail_topic_0", 2131493061);
      layoutIds.put("layout/answer_gap_filling_item1_3_view_0", 2131493062);
      layoutIds.put("layout/answer_gap_filling_item1_view_0", 2131493063);
      layoutIds.put("layout/answer_gap_filling_item2_3view_0", 2131493064);
      layoutIds.put("layout/answer_gap_filling_item2_view_0", 2131493065);
      layoutIds.put("layout/answer_gap_filling_item3_3view_0", 2131493066);
      layoutIds.put("layout/answer_gap_filling_item3_view_0", 2131493067);
      layoutIds.put("layout/answer_gap_filling_view_0", 2131493068);
      layoutIds.put("layout/answer_gap_filling_view2_0", 2131493069);
      layoutIds.put("layout/answer_gap_filling_view3_0", 2131493070);
      layoutIds.put("layout/answer_to_process_0", 2131493071);
      layoutIds.put("layout/bullet_screen_item_0", 2131493076);
      layoutIds.put("layout/bullet_screen_item2_0", 2131493077);
      layoutIds.put("layout/change_class_remark_dialog_0", 2131493078);
      layoutIds.put("layout/common_bottom_dialog_0", 2131493079);
      layoutIds.put("layout/common_dialog_0", 2131493080);
      layoutIds.put("layout/common_dialog2_0", 2131493081);
      layoutIds.put("layout/count_down_dialog_0", 2131493086);
      layoutIds.put("layout/custom_select_diplomal_0", 2131493088);
      layoutIds.put("layout/custom_select_item_0", 2131493089);
      layoutIds.put("layout/custom_select_item_achievement_0", 2131493090);
      layoutIds.put("layout/custom_select_item_calss_search_0", 2131493091);
      layoutIds.put("layout/custom_select_item_diploma_0", 2131493092);
      layoutIds.put("layout/custom_select_item_goodnews_0", 2131493093);
      layoutIds.put("layout/custom_select_item_time_table_0", 2131493094);
      layoutIds.put("layout/custom_select_item_wrong_diploma_0", 2131493095);
      layoutIds.put("layout/custom_select_item_wrong_topic_0", 2131493096);
      layoutIds.put("layout/custom_select_view_0", 2131493097);
      layoutIds.put("layout/custom_select_view_achievement_all_0", 2131493098);
      layoutIds.put("layout/custom_select_view_class_search_0", 2131493099);
      layoutIds.put("layout/custom_select_view_collection_0", 2131493100);
      layoutIds.put("layout/custom_select_view_diploma_all_0", 2131493101);
      layoutIds.put("layout/custom_select_view_goodnews_all_0", 2131493102);
      layoutIds.put("layout/custom_select_view_wrong_topic_all_0", 2131493103);
      layoutIds.put("layout/custom_share_view_0", 2131493104);
      // A large jump in ids begins here. Only names that appear as keys can be resolved through
      // this map.
      layoutIds.put("layout/dialog_experience_0", 2131493126);
      layoutIds.put("layout/dialog_filter_0", 2131493127);
      layoutIds.put("layout/dialog_filter_question_0", 2131493128);
      layoutIds.put("layout/dialog_of_admission_filter_0", 2131493132);
      layoutIds.put("layout/dialog_of_reward_send_0", 2131493151);
      layoutIds.put("layout/dialog_publish_question_select_0", 2131493155);
      layoutIds.put("layout/dialog_qr_code_0", 2131493156);
      layoutIds.put("layout/dialog_result_state_0", 2131493157);
      layoutIds.put("layout/dialog_select_0", 2131493158);
      layoutIds.put("layout/dialog_stu_in_class_0", 2131493159);
      layoutIds.put("layout/dialog_stu_in_class_answer_0", 2131493160);
      layoutIds.put("layout/diploma_fragment1_item_0", 2131493162);
      layoutIds.put("layout/diploma_fragment1_item_item_0", 2131493163);
      layoutIds.put("layout/diploma_fragment2_item_0", 2131493164);
      layoutIds.put("layout/diploma_fragment3_item_0", 2131493165);
      layoutIds.put("layout/diploma_home_fragment_1_0", 2131493166);
      layoutIds.put("layout/diploma_home_fragment_2_0", 2131493167);
      layoutIds.put("layout/diploma_home_fragment_3_0", 2131493168);
      layoutIds.put("layout/draft_select_class_0", 2131493169);
      layoutIds.put("layout/empty_no_data2_0", 2131493174);
      layoutIds.put("layout/empty_view_0", 2131493177);
      layoutIds.put("layout/fragment_accuracy_0", 2131493185);
      layoutIds.put("layout/fragment_accuracy2_0", 2131493186);
      layoutIds.put("layout/fragment_achievement_claim_record_0", 2131493187);
      layoutIds.put("layout/fragment_answer_statistic_0", 2131493188);
      layoutIds.put("layout/fragment_base_practice_0", 2131493189);
      layoutIds.put("layout/fragment_change_class_detial_0", 2131493190);
      layoutIds.put("layout/fragment_class_detail_data_0", 2131493191);
      layoutIds.put("layout/fragment_class_detail_error_0", 2131493192);
      layoutIds.put("layout/fragment_class_detail_excellent_0", 2131493193);
      layoutIds.put("layout/fragment_class_detail_knowledge_0", 2131493194);
      layoutIds.put("layout/fragment_class_practice_answer_detail_0", 2131493195);
      layoutIds.put("layout/fragment_class_practice_detial1_0", 2131493196);
      layoutIds.put("layout/fragment_class_practice_detial2_0", 2131493197);
      layoutIds.put("layout/fragment_class_teaching_note_0", 2131493198);
      layoutIds.put("layout/fragment_contact_0", 2131493199);
      layoutIds.put("layout/fragment_contact_admission_0", 2131493200);
      layoutIds.put("layout/fragment_examine_change_class_0", 2131493209);
      layoutIds.put("layout/fragment_examine_task_list_0", 2131493210);
      layoutIds.put("layout/fragment_experience_item_0", 2131493211);
      layoutIds.put("layout/fragment_experience_student_0", 2131493212);
      layoutIds.put("layout/fragment_good_news_preview_0", 2131493213);
      layoutIds.put("layout/fragment_home_0", 2131493214);
      layoutIds.put("layout/fragment_in_class_0", 2131493215);
      layoutIds.put("layout/fragment_in_class_1_0", 2131493216);
      layoutIds.put("layout/fragment_in_class_2_0", 2131493217);
      layoutIds.put("layout/fragment_in_class_ask_question_0", 2131493218);
      layoutIds.put("layout/fragment_in_class_note_draft_0", 2131493219);
      layoutIds.put("layout/fragment_in_class_note_draft_gallery_0", 2131493220);
      layoutIds.put("layout/fragment_in_class_rank_0", 2131493221);
      layoutIds.put("layout/fragment_in_class_rule_0", 2131493222);
      layoutIds.put("layout/fragment_in_class_student_0", 2131493223);
      layoutIds.put("layout/fragment_in_class_teacher_0", 2131493224);
      layoutIds.put("layout/fragment_invitation_answer_dettail_item_0", 2131493225);
      layoutIds.put("layout/fragment_invitation_item_0", 2131493226);
      layoutIds.put("layout/fragment_invitation_student_0", 2131493227);
      layoutIds.put("layout/fragment_jobmanagement_class_after_0", 2131493228);
      layoutIds.put("layout/fragment_jobmanagement_class_after_history_0", 2131493229);
      layoutIds.put("layout/fragment_jobmanagement_class_before_0", 2131493230);
      layoutIds.put("layout/fragment_jobmanagement_class_before_history_0", 2131493231);
      layoutIds.put("layout/fragment_loss_efficacy_invitation_item_0", 2131493232);
      layoutIds.put("layout/fragment_manage_class_0", 2131493233);
      layoutIds.put("layout/fragment_manage_class2_0", 2131493234);
      layoutIds.put("layout/fragment_manage_homework_accuracy_0", 2131493235);
      layoutIds.put("layout/fragment_message_0", 2131493237);
      layoutIds.put("layout/fragment_my_0", 2131493238);
      layoutIds.put("layout/fragment_my_invitation_0", 2131493239);
      layoutIds.put("layout/fragment_my_loss_efficacy_invitation_0", 2131493240);
      layoutIds.put("layout/fragment_one_key_test_home_0", 2131493241);
      layoutIds.put("layout/fragment_one_key_test_home_published_0", 2131493242);
      layoutIds.put("layout/fragment_over_class_item1_0", 2131493243);
      layoutIds.put("layout/fragment_over_class_item1_1_0", 2131493244);
      layoutIds.put("layout/fragment_over_class_item2_0", 2131493245);
      layoutIds.put("layout/fragment_over_class_item3_0", 2131493246);
      layoutIds.put("layout/fragment_over_class_item4_0", 2131493247);
      layoutIds.put("layout/fragment_report_form_0", 2131493249);
      layoutIds.put("layout/fragment_teaching_data_0", 2131493251);
      layoutIds.put("layout/fragment_teaching_programme_0", 2131493252);
      layoutIds.put("layout/fragment_video_statistic_0", 2131493253);
      layoutIds.put("layout/fragment_work_task_list_0", 2131493254);
      layoutIds.put("layout/fragment_wrong_practice_0", 2131493255);
      layoutIds.put("layout/fragment_wrong_topic_class_item_0", 2131493256);
      layoutIds.put("layout/fragment_wrong_topic_class_item_history_0", 2131493257);
      layoutIds.put("layout/fragment_wrong_topic_detail_0", 2131493258);
      layoutIds.put("layout/head_of_title2_0", 2131493261);
      layoutIds.put("layout/head_of_title3_0", 2131493262);
      layoutIds.put("layout/head_of_title4_0", 2131493263);
      layoutIds.put("layout/head_of_title5_0", 2131493264);
      layoutIds.put("layout/head_of_title6_0", 2131493265);
      layoutIds.put("layout/head_of_title7_0", 2131493266);
      layoutIds.put("layout/in_class_fragment_inclass_item_0", 2131493269);
      layoutIds.put("layout/in_class_fragment_inclass_item2_0", 2131493270);
      layoutIds.put("layout/in_class_grid_item_0", 2131493271);
      layoutIds.put("layout/in_class_item1_0", 2131493272);
      layoutIds.put("layout/in_class_item2_0", 2131493273);
      layoutIds.put("layout/in_class_list_item_0", 2131493274);
      layoutIds.put("layout/in_class_offline_form_p_item_0", 2131493275);
      layoutIds.put("layout/in_class_offline_item_0", 2131493276);
      layoutIds.put("layout/in_class_problem_item_0", 2131493277);
      layoutIds.put("layout/in_class_problem_item2_1_0", 2131493278);
      layoutIds.put("layout/in_class_problem_item2_2_0", 2131493279);
      layoutIds.put("layout/in_class_problem_sub_item_0", 2131493280);
      layoutIds.put("layout/in_class_rank_0", 2131493281);
      layoutIds.put("layout/in_class_rank_item_0", 2131493282);
      layoutIds.put("layout/in_class_send_reward_ceck_0", 2131493283);
      layoutIds.put("layout/in_class_send_reward_ceck2_0", 2131493284);
      layoutIds.put("layout/in_class_student_grid_item_0", 2131493285);
      layoutIds.put("layout/in_class_teacher_grid_item_0", 2131493286);
      layoutIds.put("layout/in_class_teacher_list_item_0", 2131493287);
      layoutIds.put("layout/item_class_select_0", 2131493290);
      layoutIds.put("layout/item_common_list_select_0", 2131493291);
      layoutIds.put("layout/item_experience_class_0", 2131493292);
      layoutIds.put("layout/item_experience_class_detail_0", 2131493293);
      layoutIds.put("layout/item_experience_classes_0", 2131493294);
      layoutIds.put("layout/item_filter_0", 2131493295);
      layoutIds.put("layout/item_filter_question_0", 2131493296);
      layoutIds.put("layout/item_home_manage_0", 2131493297);
      layoutIds.put("layout/item_invalid_invitation_0", 2131493298);
      layoutIds.put("layout/item_lose_efficacy_experience_0", 2131493300);
      layoutIds.put("layout/item_lose_efficacy_experience2_0", 2131493301);
      layoutIds.put("layout/item_lose_efficacy_experience_class_0", 2131493302);
      layoutIds.put("layout/item_of_accuracy_rate_0", 2131493303);
      layoutIds.put("layout/item_of_accuracy_rate2_0", 2131493304);
      layoutIds.put("layout/item_of_achievement_claim_home_0", 2131493305);
      layoutIds.put("layout/item_of_achievement_claim_record_0", 2131493306);
      layoutIds.put("layout/item_of_admission_select_0", 2131493307);
      layoutIds.put("layout/item_of_answer_sheets_0", 2131493308);
      layoutIds.put("layout/item_of_answer_statistic1_0", 2131493309);
      layoutIds.put("layout/item_of_answer_statistic2_0", 2131493310);
      layoutIds.put("layout/item_of_base_practice1_0", 2131493311);
      layoutIds.put("layout/item_of_base_practice2_0", 2131493312);
      layoutIds.put("layout/item_of_bind_class_class_0", 2131493313);
      layoutIds.put("layout/item_of_bind_class_stu_0", 2131493314);
      layoutIds.put("layout/item_of_bind_slecte_dialog_0", 2131493315);
      layoutIds.put("layout/item_of_change_class_detail_item_0", 2131493316);
      layoutIds.put("layout/item_of_change_class_detail_student_0", 2131493317);
      layoutIds.put("layout/item_of_change_class_examine_0", 2131493318);
      layoutIds.put("layout/item_of_choose_subject1_1_0", 2131493319);
      layoutIds.put("layout/item_of_choose_subject1_2_0", 2131493320);
      layoutIds.put("layout/item_of_choose_subject2_1_0", 2131493321);
      layoutIds.put("layout/item_of_choose_subject2_2_0", 2131493322);
      layoutIds.put("layout/item_of_class_data_error_0", 2131493323);
      layoutIds.put("layout/item_of_class_data_knowledge_0", 2131493324);
      layoutIds.put("layout/item_of_class_data_knowledge2_0", 2131493325);
      layoutIds.put("layout/item_of_class_data_knowledge3_0", 2131493326);
      layoutIds.put("layout/item_of_class_detail_excellent_0", 2131493327);
      layoutIds.put("layout/item_of_class_detail_excellent_percent_0", 2131493328);
      layoutIds.put("layout/item_of_class_detail_knowledge_detail_0", 2131493329);
      layoutIds.put("layout/item_of_class_practice_detail1_0", 2131493330);
      layoutIds.put("layout/item_of_class_practice_student_detail_0", 2131493331);
      layoutIds.put("layout/item_of_collection_list_0", 2131493332);
      layoutIds.put("layout/item_of_contact_admission_0", 2131493333);
      layoutIds.put("layout/item_of_contact_invalid_0", 2131493334);
      layoutIds.put("layout/item_of_contact_parent3_0", 2131493335);
      layoutIds.put("layout/item_of_contact_parent_class_0", 2131493336);
      layoutIds.put("layout/item_of_contact_teacher2_0", 2131493337);
      layoutIds.put("layout/item_of_diploma_class_detail_list_0", 2131493338);
      layoutIds.put("layout/item_of_diploma_practice_detail_list_0", 2131493339);
      layoutIds.put("layout/item_of_diploma_practice_detail_list2_0", 2131493340);
      layoutIds.put("layout/item_of_diploma_student_detail_list_0", 2131493341);
      layoutIds.put("layout/item_of_examine_task_list_0", 2131493342);
      layoutIds.put("layout/item_of_favorites_list_0", 2131493343);
      layoutIds.put("layout/item_of_favorites_list_wrong_topic_0", 2131493344);
      layoutIds.put("layout/item_of_footer_0", 2131493345);
      layoutIds.put("layout/item_of_good_news_teacher_list_0", 2131493346);
      layoutIds.put("layout/item_of_img_answer_detail_0", 2131493347);
      layoutIds.put("layout/item_of_img_class_practice_answer_detail_0", 2131493348);
      layoutIds.put("layout/item_of_img_upload_0", 2131493349);
      layoutIds.put("layout/item_of_img_upload_achievement_0", 2131493350);
      layoutIds.put("layout/item_of_img_upload_task_0", 2131493351);
      layoutIds.put("layout/item_of_img_upload_task_do_notes_0", 2131493352);
      layoutIds.put("layout/item_of_img_upload_task_watch_notes_0", 2131493353);
      layoutIds.put("layout/item_of_img_wrong_topic_answer_detail_0", 2131493354);
      layoutIds.put("layout/item_of_inclass_public_error11_0", 2131493355);
      layoutIds.put("layout/item_of_inclass_public_error12_0", 2131493356);
      layoutIds.put("layout/item_of_integral_record_0", 2131493357);
      layoutIds.put("layout/item_of_issue_exercise_list1_0", 2131493358);
      layoutIds.put("layout/item_of_issue_exercise_list2_0", 2131493359);
      layoutIds.put("layout/item_of_issue_exercise_select_0", 2131493360);
      layoutIds.put("layout/item_of_manage_class_0", 2131493362);
      layoutIds.put("layout/item_of_manage_class_detail_0", 2131493363);
      layoutIds.put("layout/item_of_manage_class_item_0", 2131493364);
      layoutIds.put("layout/item_of_manage_class_item2_0", 2131493365);
      layoutIds.put("layout/item_of_note_draft_gallery_0", 2131493366);
      layoutIds.put("layout/item_of_note_draft_grid1_0", 2131493367);
      layoutIds.put("layout/item_of_note_draft_grid2_0", 2131493368);
      layoutIds.put("layout/item_of_note_draft_grid3_0", 2131493369);
      layoutIds.put("layout/item_of_note_draft_not_commit_0", 2131493370);
      layoutIds.put("layout/item_of_person_detail_call_0", 2131493371);
      layoutIds.put("layout/item_of_public_error1_0", 2131493372);
      layoutIds.put("layout/item_of_public_error2_0", 2131493373);
      layoutIds.put("layout/item_of_reward_0", 2131493377);
      layoutIds.put("layout/item_of_room_set_action_list_0", 2131493378);
      layoutIds.put("layout/item_of_room_set_teacher_list_0", 2131493379);
      layoutIds.put("layout/item_of_student_gift_0", 2131493381);
      layoutIds.put("layout/item_of_student_login_record_0", 2131493382);
      layoutIds.put("layout/item_of_suggestion_img_upload_0", 2131493383);
      layoutIds.put("layout/item_of_task_detail_class_0", 2131493384);
      layoutIds.put("layout/item_of_teaching_data_0", 2131493385);
      layoutIds.put("layout/item_of_teaching_data_detail1_0", 2131493386);
      layoutIds.put("layout/item_of_teaching_programme_0", 2131493387);
      layoutIds.put("layout/item_of_teaching_programme2_0", 2131493388);
      layoutIds.put("layout/item_of_video_statistic1_0", 2131493389);
      layoutIds.put("layout/item_of_video_statistic11_0", 2131493390);
      layoutIds.put("layout/item_of_video_statistic2_0", 2131493391);
      layoutIds.put("layout/item_of_work_task_list_0", 2131493392);
      layoutIds.put("layout/item_of_wrong_practice1_0", 2131493393);
      layoutIds.put("layout/item_of_wrong_practice2_0", 2131493394);
      layoutIds.put("layout/item_of_wrong_topic_mark_img_0", 2131493395);
      layoutIds.put("layout/item_of_wrong_topic_public_error1_0", 2131493396);
      layoutIds.put("layout/item_of_wrong_topic_public_error2_0", 2131493397);
      layoutIds.put("layout/item_one_key_test_edit_0", 2131493398);
      layoutIds.put("layout/item_one_key_test_home_0", 2131493399);
      layoutIds.put("layout/item_qa_detail_1_0", 2131493400);
      layoutIds.put("layout/item_qa_detail_2_0", 2131493401);
      layoutIds.put("layout/item_question_and_answer_0", 2131493402);
      layoutIds.put("layout/item_question_list_0", 2131493403);
      layoutIds.put("layout/item_recieve_image_message_0", 2131493404);
      layoutIds.put("layout/item_recieve_text_message_0", 2131493405);
      layoutIds.put("layout/item_refund_reminder_0", 2131493406);
      layoutIds.put("layout/item_select_button_0", 2131493407);
      layoutIds.put("layout/item_select_button_horizontal_0", 2131493408);
      layoutIds.put("layout/item_select_class_0", 2131493409);
      layoutIds.put("layout/item_send_image_message_0", 2131493410);
      layoutIds.put("layout/item_send_text_message_0", 2131493411);
      layoutIds.put("layout/item_system_test_0", 2131493412);
      layoutIds.put("layout/item_tag_0", 2131493413);
      layoutIds.put("layout/item_user_message_list_0", 2131493414);
      layoutIds.put("layout/jobmanagement_class_after_header_0", 2131493415);
      layoutIds.put("layout/jobmanagement_class_after_item_0", 2131493416);
      layoutIds.put("layout/jobmanagement_class_after_item2_0", 2131493417);
      layoutIds.put("layout/jobmanagement_class_after_item2_item_0", 2131493418);
      layoutIds.put("layout/jobmanagement_class_before_header_0", 2131493419);
      layoutIds.put("layout/jobmanagement_class_before_item_0", 2131493420);
      layoutIds.put("layout/jobmanagement_class_before_item2_0", 2131493421);
      layoutIds.put("layout/jobmanagement_class_before_item2_item_0", 2131493422);
      layoutIds.put("layout/jobmanagement_class_before_item_footer_0", 2131493423);
      layoutIds.put("layout/loss_popupwindow_layout_invitation_0", 2131493442);
      layoutIds.put("layout/msg_home_item_0", 2131493447);
      layoutIds.put("layout/msg_home_item_item_0", 2131493448);
      layoutIds.put("layout/off_line_class_over_detail_0", 2131493492);
      layoutIds.put("layout/only_answer_view_0", 2131493493);
      layoutIds.put("layout/over_class_fragment1_0", 2131493494);
      layoutIds.put("layout/over_class_fragment2_0", 2131493495);
      layoutIds.put("layout/over_class_fragment3_0", 2131493496);
      layoutIds.put("layout/over_class_fragment4_0", 2131493497);
      layoutIds.put("layout/popup_window_common_list_select_0", 2131493528);
      layoutIds.put("layout/popupwindow_class_select_0", 2131493532);
      layoutIds.put("layout/popupwindow_layout_invitation_0", 2131493533);
      layoutIds.put("layout/popupwindow_layout_is_fouce_0", 2131493534);
      layoutIds.put("layout/popupwindow_layout_student_0", 2131493535);
      layoutIds.put("layout/post_to_stu_item_0", 2131493537);
      layoutIds.put("layout/recharge_points_dialog_0", 2131493542);
      // The names starting with "selct" are matched exactly as written. Correcting the spelling
      // here alone would stop these keys from matching.
      layoutIds.put("layout/selct_dialog_0", 2131493543);
      layoutIds.put("layout/selct_dialog_bind_class_0", 2131493544);
      layoutIds.put("layout/selct_dialog_class_search_0", 2131493545);
      layoutIds.put("layout/selct_dialog_diplomal_0", 2131493546);
      layoutIds.put("layout/selct_dialog_wrong_topic_all_0", 2131493547);
      layoutIds.put("layout/select_dialog_achievement_all_0", 2131493548);
      layoutIds.put("layout/select_dialog_diploma_all_0", 2131493549);
      layoutIds.put("layout/select_dialog_goodnews_all_0", 2131493550);
      layoutIds.put("layout/select_dialog_time_table_0", 2131493554);
      layoutIds.put("layout/send_reward_by_condition_0", 2131493555);
      layoutIds.put("layout/share_dialog_0", 2131493556);
      layoutIds.put("layout/star_show_view_0", 2131493561);
      layoutIds.put("layout/star_view_0", 2131493562);
      layoutIds.put("layout/true_or_false_view_0", 2131493582);
      layoutIds.put("layout/true_or_false_view2_0", 2131493583);
      layoutIds.put("layout/true_or_false_view3_0", 2131493584);
      layoutIds.put("layout/wrong_practice_viewmodel1_item_0", 2131493613);
      layoutIds.put("layout/wrong_topic_all_question_item_0", 2131493614);
      layoutIds.put("layout/wrong_topic_all_question_item2_0", 2131493615);
      layoutIds.put("layout/wrong_topic_all_question_item2_2_0", 2131493616);
      layoutIds.put("layout/wrong_topic_all_question_item3_0", 2131493617);
      layoutIds.put("layout/wrong_topic_all_wrong_quesions_0", 2131493618);
      layoutIds.put("layout/wrong_topic_fragment1_0", 2131493619);
      layoutIds.put("layout/wrong_topic_fragment2_0", 2131493620);
      layoutIds.put("layout/wrong_topic_fragment3_0", 2131493621);
      // This is the last of the 458 entries. If the count grows well beyond 458, the capacity
      // above no longer reflects the contents. Lookups still work, but the table grows on its own.
      layoutIds.put("layout/wrong_topic_setting_dialog_0", 2131493622);
    }
  }

  // Binding variable ids mapped to their variable names.
  private static class BindingNameMap {
    /**
     * The capacity of 11 equals the number of puts below, so the backing arrays are never regrown
     * during initialization. Adding an entry past 11 makes SparseArray enlarge its arrays; lookups
     * keep working.
     */
    static final SparseArray<String> bindingNames = new SparseArray<String>(11);
    static {
      // The keys run from 0 to 10 in ascending order with no gaps. Because each put uses a key
      // larger than all the previous ones, the entry goes at the end of the sorted arrays and
      // nothing is shifted. Inserting keys out of order would still give the same contents, only
      // with array copies along the way.
      bindingNames.put(0, "_all");
      // A repeated id would replace the earlier name, because SparseArray.put overwrites. Each id
      // appears only once.
      bindingNames.put(1, "adapter");
      bindingNames.put(2, "isShowSearch");
      bindingNames.put(3, "onBackClick");
      bindingNames.put(4, "onClickView");
      bindingNames.put(5, "onRightClick");
      bindingNames.put(6, "onSearchClick");
      bindingNames.put(7, "onTitleCheckViewModel");
      bindingNames.put(8, "titleBean");
      bindingNames.put(9, "titleViewModel");
      // This is the highest id, 10. A lookup for 11 or above, or for any negative id, finds no
      // entry and returns null.
      bindingNames.put(10, "viewModel");
    }
  }
}
