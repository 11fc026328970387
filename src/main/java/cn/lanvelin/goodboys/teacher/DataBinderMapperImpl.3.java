package cn.lanvelin.goodboys.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.binding.ScanLoginBinding2;
import cn.lanvelin.goodboys.teacher.binding.TeachingProgrammeCommitBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDownloadSuccessBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.SelectClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.WatchNotesBinding;
import cn.lanvelin.goodboys.teacher.binding.StatisticsBinding;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailWebBinding;
import cn.lanvelin.goodboys.teacher.binding.SendRewardBinding2;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskBinding;
import cn.lanvelin.goodboys.teacher.binding.SendRewardCheckBinding2;
import cn.lanvelin.goodboys.teacher.binding.SimpleTextBinding;
import cn.lanvelin.goodboys.teacher.binding.InTitleRecyclerBinding;
import cn.lanvelin.goodboys.teacher.binding.ActivityWorkTaskDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.PickerDialogBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleTextBinding;
import cn.lanvelin.goodboys.teacher.binding.SendRewardCheckBinding3;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.AdmissionFilterBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleBinding;
import cn.lanvelin.goodboys.teacher.binding.VideoPlayerBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.BaseAnswerDetailCustomBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemTextBinding;
import cn.lanvelin.goodboys.teacher.binding.SplashBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding7;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding6;
import cn.lanvelin.goodboys.teacher.binding.StudentGiftBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding8;
import cn.lanvelin.goodboys.teacher.binding.InClassListBinding;
import cn.lanvelin.goodboys.teacher.binding.SuggestBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseClassHistoryBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailWebBinding2;
import cn.lanvelin.goodboys.teacher.binding.SystemTestListBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseSubject1Binding2;
import cn.lanvelin.goodboys.teacher.binding.ResolutionWebBinding;
import cn.lanvelin.goodboys.teacher.binding.QuestionSelectListBinding2;
import cn.lanvelin.goodboys.teacher.binding.TeachingDataDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseSubject2Binding2;
import cn.lanvelin.goodboys.teacher.binding.BaseAnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.RefundReminderBinding2;
import cn.lanvelin.goodboys.teacher.binding.TeachingExplainBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicNotesBinding;
import cn.lanvelin.goodboys.teacher.binding.AnswerSetBinding;
import cn.lanvelin.goodboys.teacher.binding.ZXingBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TeachingManageBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDownloadPreviewBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.BaseAnswerDetailBindingImpl;

/**
 * Maps data binding layout ids to the binding class that wraps an inflated view of that layout.
 * Each id covers exactly one layout, and each layout has exactly one binding class here. Adding a
 * layout means adding a case, with a matching tag string, in this same pattern.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for a layout id, chosen by a switch over the id and checked against the layout's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // The ids handled run from 101 to 150 with no gaps. Any id outside that range, including 0 or
    // a negative value, falls through to the null return.
    switch(internalId) {
      // Every case follows the same shape. It compares the view's root tag with one exact string,
      // builds the binding on a match, and otherwise throws. Because each case ends in either
      // return or throw, no case can fall through into the next one.
      case  101:
      // The literal is the receiver of equals, so a null tag compares as false and leads to the
      // exception below rather than a NullPointerException. The match is exact and case-sensitive,
      // so a tag with the same layout name but a different trailing part does not count.
      if ("layout/activity_qadetail2_0".equals(tag)) {
        return new InClassListBinding(component, view);
      }
      // The message repeats the layout name and the received tag, so a wrong or missing tag can be
      // traced to the view that was passed in. A null tag shows as "null" in the message.
      throw new IllegalArgumentException("The tag for activity_qadetail2 is invalid. Received: " + tag);
      case  102:
      if ("layout/activity_question_select_list_0".equals(tag)) {
        return new QuestionSelectListBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_question_select_list is invalid. Received: " + tag);
      case  103:
      if ("layout/activity_refund_reminder_0".equals(tag)) {
        return new RefundReminderBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_refund_reminder is invalid. Received: " + tag);
      case  104:
      if ("layout/activity_scan_0".equals(tag)) {
        // This case and the others ending in Impl are built in the same way as the rest. Apart
        // from the class chosen, nothing here treats them differently.
        return new ZXingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      case  105:
      if ("layout/activity_scan_login_0".equals(tag)) {
        return new ScanLoginBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      case  106:
      if ("layout/activity_select_class_0".equals(tag)) {
        return new SelectClassBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_select_class is invalid. Received: " + tag);
      case  107:
      if ("layout/activity_send_reward_0".equals(tag)) {
        return new SendRewardBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_reward is invalid. Received: " + tag);
      case  108:
      if ("layout/activity_send_reward_by_condition_0".equals(tag)) {
        // The class name need not follow the layout name. Which binding a layout gets is fixed
        // only by this pairing, so renaming either side means editing the case itself.
        return new InTitleRecyclerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_reward_by_condition is invalid. Received: " + tag);
      case  109:
      if ("layout/activity_send_reward_c_0".equals(tag)) {
        return new SendRewardCheckBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_reward_c is invalid. Received: " + tag);
      case  110:
      if ("layout/activity_simple_full_screen_video_play_0".equals(tag)) {
        return new VideoPlayerBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_simple_full_screen_video_play is invalid. Received: " + tag);
      case  111:
      if ("layout/activity_splash_0".equals(tag)) {
        return new SplashBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  112:
      if ("layout/activity_student_gift_detail_0".equals(tag)) {
        return new StudentGiftBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_student_gift_detail is invalid. Received: " + tag);
      case  113:
      if ("layout/activity_suggest_0".equals(tag)) {
        return new SuggestBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
      case  114:
      if ("layout/activity_system_test_list_0".equals(tag)) {
        return new SystemTestListBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_system_test_list is invalid. Received: " + tag);
      case  115:
      if ("layout/activity_teaching_data_detail1_0".equals(tag)) {
        return new TeachingDataDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_teaching_data_detail1 is invalid. Received: " + tag);
      case  116:
      if ("layout/activity_teaching_explain_0".equals(tag)) {
        return new TeachingExplainBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_teaching_explain is invalid. Received: " + tag);
      case  117:
      if ("layout/activity_teaching_manage_0".equals(tag)) {
        return new TeachingManageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_teaching_manage is invalid. Received: " + tag);
      case  118:
      if ("layout/activity_teaching_programme_commit_0".equals(tag)) {
        return new TeachingProgrammeCommitBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_teaching_programme_commit is invalid. Received: " + tag);
      // Each case builds a fresh binding object on every call. Nothing is cached or reused across
      // calls for the same view or layout.
      case  119:
      if ("layout/activity_watch_notes_0".equals(tag)) {
        return new WatchNotesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_watch_notes is invalid. Received: " + tag);
      case  120:
      if ("layout/activity_work_task_0".equals(tag)) {
        return new WorkTaskBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_work_task is invalid. Received: " + tag);
      case  121:
      if ("layout/activity_work_task_detail_0".equals(tag)) {
        return new ActivityWorkTaskDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_work_task_detail is invalid. Received: " + tag);
      case  122:
      if ("layout/activity_work_task_detail_list_0".equals(tag)) {
        return new WorkTaskDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_work_task_detail_list is invalid. Received: " + tag);
      case  123:
      if ("layout/activity_wrong_topic_answer_detail_0".equals(tag)) {
        return new WrongTopicAnswerDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_answer_detail is invalid. Received: " + tag);
      case  124:
      // The layouts at ids 123 and 124 differ only by the "2" in the tag. The two tags must stay
      // distinct, or one case would accept views meant for the other.
      if ("layout/activity_wrong_topic_answer_detail2_0".equals(tag)) {
        return new WrongTopicAnswerDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_answer_detail2 is invalid. Received: " + tag);
      case  125:
      if ("layout/activity_wrong_topic_choose_class_0".equals(tag)) {
        return new WrongTopicChooseClassBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_choose_class is invalid. Received: " + tag);
      case  126:
      if ("layout/activity_wrong_topic_choose_class_history_0".equals(tag)) {
        return new WrongTopicChooseClassHistoryBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_choose_class_history is invalid. Received: " + tag);
      case  127:
      if ("layout/activity_wrong_topic_choose_subject1_0".equals(tag)) {
        return new WrongTopicChooseSubject1Binding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_choose_subject1 is invalid. Received: " + tag);
      case  128:
      if ("layout/activity_wrong_topic_choose_subject2_0".equals(tag)) {
        return new WrongTopicChooseSubject2Binding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_choose_subject2 is invalid. Received: " + tag);
      case  129:
      if ("layout/activity_wrong_topic_do_notes_0".equals(tag)) {
        return new WrongTopicNotesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_do_notes is invalid. Received: " + tag);
      case  130:
      if ("layout/activity_wrong_topic_download_preview_0".equals(tag)) {
        return new WrongTopicDownloadPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_download_preview is invalid. Received: " + tag);
      case  131:
      if ("layout/activity_wrong_topic_download_success_0".equals(tag)) {
        return new WrongTopicDownloadSuccessBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_download_success is invalid. Received: " + tag);
      case  132:
      if ("layout/activity_wrong_topic_rules_0".equals(tag)) {
        return new StatisticsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_rules is invalid. Received: " + tag);
      case  133:
      // The tag string must match the layout file name exactly as it is spelled, here "activty".
      // Correcting the spelling in only one place would make this case always throw.
      if ("layout/activty_search_pp_0".equals(tag)) {
        return new SendRewardCheckBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activty_search_pp is invalid. Received: " + tag);
      case  134:
      if ("layout/add_config_select_class_0".equals(tag)) {
        return new PickerDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for add_config_select_class is invalid. Received: " + tag);
      case  135:
      if ("layout/admission_select_view_0".equals(tag)) {
        return new AdmissionFilterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for admission_select_view is invalid. Received: " + tag);
      case  136:
      if ("layout/answer_choose_view_0".equals(tag)) {
        return new AnswerDetailBinding8(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_choose_view is invalid. Received: " + tag);
      case  137:
      // The three answer_choose_view tags (136 to 138) each map to their own binding class. Mixing
      // them up would still compile but would bind the wrong fields to the view.
      if ("layout/answer_choose_view2_0".equals(tag)) {
        return new BaseAnswerDetailCustomBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_choose_view2 is invalid. Received: " + tag);
      case  138:
      if ("layout/answer_choose_view3_0".equals(tag)) {
        return new AnswerDetailBinding7(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_choose_view3 is invalid. Received: " + tag);
      case  139:
      if ("layout/answer_detail_analysis_0".equals(tag)) {
        return new ResolutionWebBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_analysis is invalid. Received: " + tag);
      case  140:
      if ("layout/answer_detail_analysis2_0".equals(tag)) {
        return new AnswerDetailWebBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_analysis2 is invalid. Received: " + tag);
      case  141:
      if ("layout/answer_detail_headline_0".equals(tag)) {
        return new BaseAnswerDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_headline is invalid. Received: " + tag);
      case  142:
      if ("layout/answer_detail_my_choose_0".equals(tag)) {
        return new AnswerDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_my_choose is invalid. Received: " + tag);
      case  143:
      if ("layout/answer_detail_my_choose2_0".equals(tag)) {
        return new AnswerSetBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_my_choose2 is invalid. Received: " + tag);
      case  144:
      if ("layout/answer_detail_my_choose3_0".equals(tag)) {
        return new BaseAnswerDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_my_choose3 is invalid. Received: " + tag);
      case  145:
      if ("layout/answer_detail_topic_0".equals(tag)) {
        return new AnswerDetailWebBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_topic is invalid. Received: " + tag);
      case  146:
      // The gap-filling layouts at ids 146 to 150 have similar names, such as item1_3_view and
      // item2_3view. Each tag must be copied exactly as written, because one missing or extra
      // underscore makes the match fail.
      if ("layout/answer_gap_filling_item1_3_view_0".equals(tag)) {
        return new SimpleTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item1_3_view is invalid. Received: " + tag);
      case  147:
      if ("layout/answer_gap_filling_item1_view_0".equals(tag)) {
        return new TitleTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item1_view is invalid. Received: " + tag);
      case  148:
      if ("layout/answer_gap_filling_item2_3view_0".equals(tag)) {
        return new TitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item2_3view is invalid. Received: " + tag);
      case  149:
      if ("layout/answer_gap_filling_item2_view_0".equals(tag)) {
        return new ItemTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item2_view is invalid. Received: " + tag);
      case  150:
      if ("layout/answer_gap_filling_item3_3view_0".equals(tag)) {
        return new TitleBarBinding6(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item3_3view is invalid. Received: " + tag);
    }
    // This is reached only for an unhandled id. Every matched id has already returned a binding or
    // thrown before getting here.
    return null;
  }

}
