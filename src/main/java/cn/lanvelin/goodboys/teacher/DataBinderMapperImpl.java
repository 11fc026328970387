package cn.lanvelin.goodboys.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.binding.AchievementClaimDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimHomeBinding;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimRecordBinding2;
import cn.lanvelin.goodboys.teacher.binding.AfterClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerSheetsBinding;
import cn.lanvelin.goodboys.teacher.binding.AutoComputeScoreBinding2;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassBinding3;
import cn.lanvelin.goodboys.teacher.binding.CalendarChooseBinding2;
import cn.lanvelin.goodboys.teacher.binding.ChangePassWordBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.CheckVersionBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassChangeDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassDataKnowledgeDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassDataLookNoteBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeAnswerDetailBinding3;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassRoomSetBinding2;
import cn.lanvelin.goodboys.teacher.binding.ContactAdmissionBinding4;
import cn.lanvelin.goodboys.teacher.binding.ContactInvalidListBinding2;
import cn.lanvelin.goodboys.teacher.binding.ContactParentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ContactParentBinding3;
import cn.lanvelin.goodboys.teacher.binding.ContactPersonDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ContactTeacherBinding;
import cn.lanvelin.goodboys.teacher.binding.CourseListBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaClassDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaPracticeDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaStudentDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DownPdfSuccessBinding;
import cn.lanvelin.goodboys.teacher.binding.ExamineChangeClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.ExamineHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskListBinding2;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsChooseTeacherBinding2;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsReviewBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassBillBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassHome2Binding;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeBinding3;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeOffLineBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassIntegralRecordBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGalleryBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGrid1Binding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGridBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftBinding2;

/**
 * Maps a view to its binding class using two keys that must agree: the internal layout id picks
 * the case, and the view's tag must then be the exact layout string for that case. Each id from 1
 * to 50 pairs one layout tag with one binding class, so renumbering a case without changing
 * whatever passes that id would hand views to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 1 to 50, including 0 and negatives, fall through every case and reach the null
    // return below rather than throwing.
    switch (internalId) {
      case  1: {
        // The string literal is the receiver of equals, so a null tag just fails the match and
        // reaches the throw. The message then ends in "Received: null" instead of a
        // NullPointerException being raised here.
        if ("layout/activity_achievement_claim_detail_0".equals(tag)) {
          return new AchievementClaimDetailBinding2(component, view);
        }
        // A wrong tag is treated as an error, not a miss. The caller gets an exception naming the
        // expected layout rather than a null, so a view inflated from a different layout than its
        // id claims fails loudly.
        throw new IllegalArgumentException("The tag for activity_achievement_claim_detail is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_achievement_claim_home_0".equals(tag)) {
          return new AchievementClaimHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_claim_home is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_achievement_claim_record_0".equals(tag)) {
          return new AchievementClaimRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_claim_record is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_after_class_statistic_0".equals(tag)) {
          return new AfterClassBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_class_statistic is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_answer_detail_0".equals(tag)) {
          return new AnswerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_detail is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_answer_sheets_0".equals(tag)) {
          return new AnswerSheetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_sheets is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_auto_compute_score_0".equals(tag)) {
          return new AutoComputeScoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_compute_score is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_before_class_statistic_0".equals(tag)) {
          return new BeforeClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_before_class_statistic is invalid. Received: " + tag);
      }
      case  9: {
        // This tag and the class built for it differ in name. The tag string alone decides the
        // match, so renaming the class does not change which views are accepted.
        if ("layout/activity_bind_class_0".equals(tag)) {
          return new ManageClassBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_class is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_calendar_choose_0".equals(tag)) {
          return new CalendarChooseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_choose is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_change_pass_word_0".equals(tag)) {
          return new ChangePassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pass_word is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_check_version_0".equals(tag)) {
          return new CheckVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_version is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_class_change_detail_0".equals(tag)) {
          return new ClassChangeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_change_detail is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_class_data_detail_0".equals(tag)) {
          return new ClassDataDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_data_detail is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_class_data_knowledge_detail_0".equals(tag)) {
          return new ClassDataKnowledgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_data_knowledge_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_class_data_look_note_0".equals(tag)) {
          return new ClassDataLookNoteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_data_look_note is invalid. Received: " + tag);
      }
      case  17: {
        // The layout name carries a "2" before the "_0" suffix. The whole string is compared, so
        // the digit is part of the key, and activity_class_practice_answer_detail_0 would not
        // match.
        if ("layout/activity_class_practice_answer_detail2_0".equals(tag)) {
          return new ClassPracticeAnswerDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_practice_answer_detail2 is invalid. Received: " + tag);
      }
      case  18: {
        // Cases 18 and 19 differ only in the 1 or 2 before "_0", and each builds a different
        // class. Keep the digit when editing, or one layout will get the other's binding.
        if ("layout/activity_class_practice_detail1_0".equals(tag)) {
          return new ClassPracticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_practice_detail1 is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_class_practice_detail2_0".equals(tag)) {
          return new ClassPracticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_practice_detail2 is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_class_room_set_0".equals(tag)) {
          return new ClassRoomSetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_set is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_contact_admission_0".equals(tag)) {
          return new ContactAdmissionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_admission is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_contact_invalid_list_0".equals(tag)) {
          return new ContactInvalidListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_invalid_list is invalid. Received: " + tag);
      }
      case  23: {
        // Cases 23 and 24 are a similar pair, split on contact_parent1 versus contact_parent2,
        // with each tag bound to its own class.
        if ("layout/activity_contact_parent1_0".equals(tag)) {
          return new ContactParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_parent1 is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_contact_parent2_0".equals(tag)) {
          return new ContactParentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_parent2 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_contact_person_detail_0".equals(tag)) {
          return new ContactPersonDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_person_detail is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_contact_teacher_0".equals(tag)) {
          return new ContactTeacherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_teacher is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new CourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_diploma_class_detail_0".equals(tag)) {
          return new DiplomaClassDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diploma_class_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_diploma_home_0".equals(tag)) {
          return new DiplomaHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diploma_home is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_diploma_practice_detail_0".equals(tag)) {
          return new DiplomaPracticeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diploma_practice_detail is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_diploma_student_detail_0".equals(tag)) {
          return new DiplomaStudentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diploma_student_detail is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_down_pdf_success_0".equals(tag)) {
          return new DownPdfSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_pdf_success is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_examine_change_class_0".equals(tag)) {
          return new ExamineChangeClassBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_change_class is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_examine_home_0".equals(tag)) {
          return new ExamineHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_home is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_examine_task_0".equals(tag)) {
          return new ExamineTaskListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_task is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_examine_task_detail_0".equals(tag)) {
          return new ExamineTaskDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_task_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_experience_student_detail_0".equals(tag)) {
          return new ExperienceStudentDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_student_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_good_news_choose_teacher_0".equals(tag)) {
          return new GoodNewsChooseTeacherBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_news_choose_teacher is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_good_news_home_0".equals(tag)) {
          return new GoodNewsHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_news_home is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_good_news_review_0".equals(tag)) {
          return new GoodNewsReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_news_review is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_in_class_bill_0".equals(tag)) {
          return new InClassBillBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_bill is invalid. Received: " + tag);
      }
      case  42: {
        // Cases 42, 43 and 44 cover activity_in_class_home, activity_in_class_home2 and
        // activity_in_class_home_offline. Each match is exact, so a shared prefix never makes one
        // tag match another case.
        if ("layout/activity_in_class_home_0".equals(tag)) {
          return new InClassHomeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_home is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_in_class_home2_0".equals(tag)) {
          return new InClassHome2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_home2 is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_in_class_home_offline_0".equals(tag)) {
          return new InClassHomeOffLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_home_offline is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_in_class_integral_record_0".equals(tag)) {
          return new InClassIntegralRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_integral_record is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_in_class_note_draft_gallery_0".equals(tag)) {
          return new InClassNoteDraftGalleryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_gallery is invalid. Received: " + tag);
      }
      case  47: {
        // Cases 47 and 48 split on grid1 versus grid2 in the same way.
        if ("layout/activity_in_class_note_draft_grid1_0".equals(tag)) {
          return new InClassNoteDraftGrid1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_grid1 is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_in_class_note_draft_grid2_0".equals(tag)) {
          return new InClassNoteDraftGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_grid2 is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_in_class_note_draft_home_0".equals(tag)) {
          return new InClassNoteDraftHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_home is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_in_class_note_draft_not_commit_0".equals(tag)) {
          return new InClassNoteDraftBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_not_commit is invalid. Received: " + tag);
      }
    }
    // This null is reached only when no case matches the id. A known id with a bad tag throws
    // instead, so a null here means the id itself is not one of the 50 handled.
    return null;
  }

}
