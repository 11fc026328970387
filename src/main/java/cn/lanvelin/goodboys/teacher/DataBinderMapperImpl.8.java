package cn.lanvelin.goodboys.teacher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import cn.lanvelin.goodboys.teacher.binding.ErrorAnswerBinding2;
import cn.lanvelin.goodboys.teacher.binding.ErrorStudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.IntegralRecordItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassExerciseBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassExerciseSummaryBinding;
import cn.lanvelin.goodboys.teacher.binding.ExerciseSelectItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassItemBinding5;
import cn.lanvelin.goodboys.teacher.binding.StudentItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ItemOfManageClassItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemManageClassBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ImageItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.NoteDraftItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactRecentlyItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.HomeworkErrorAnswerBinding2;
import cn.lanvelin.goodboys.teacher.binding.ErrorStudentNameBinding;
import cn.lanvelin.goodboys.teacher.binding.RewardItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassRoomActionBinding;
import cn.lanvelin.goodboys.teacher.binding.TeacherItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemStudentGiftBinding2;
import cn.lanvelin.goodboys.teacher.binding.ItemOfStudentLoginRecordBinding;
import cn.lanvelin.goodboys.teacher.binding.MyUploadItemBinding;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskStatusBinding;
import cn.lanvelin.goodboys.teacher.binding.TeachingDataItemBinding;
import cn.lanvelin.goodboys.teacher.binding.DataDetailItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ProgrammeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ProgrammeStatsBinding;
import cn.lanvelin.goodboys.teacher.binding.VideoStatisticBinding;
import cn.lanvelin.goodboys.teacher.binding.HomeworkVideoItemBinding;
import cn.lanvelin.goodboys.teacher.binding.VideoStatisticBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongPracticeItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ItemWrongPracticeBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicImageUploadBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAnswerDetailBinding3;
import cn.lanvelin.goodboys.teacher.binding.ErrorStudentNameBinding2;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestEditItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassQuestionBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.ChatMessageBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.MessageItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.RefundReminderItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemSelectableBinding;
import cn.lanvelin.goodboys.teacher.binding.UploadImageBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicUploadBinding;

/**
 * Maps the layout ids 351 to 400 to their binding classes. Each layout id gets exactly one case
 * below, and each case checks the view's tag before building the binding. A caller with an id
 * outside this range gets null back, so it can try another lookup range instead of failing here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids in this block run one after another from 351 to 400, with no gaps or repeats. Two
   * constants with the same value would not compile as switch cases, so renumbering one means
   * checking every other constant and every caller that passes these ids.
   */
  private static final int LAYOUT_ITEMOFIMGUPLOADTASKWATCHNOTES = 351;

  private static final int LAYOUT_ITEMOFIMGWRONGTOPICANSWERDETAIL = 352;

  private static final int LAYOUT_ITEMOFINCLASSPUBLICERROR11 = 353;

  private static final int LAYOUT_ITEMOFINCLASSPUBLICERROR12 = 354;

  private static final int LAYOUT_ITEMOFINTEGRALRECORD = 355;

  private static final int LAYOUT_ITEMOFISSUEEXERCISELIST1 = 356;

  private static final int LAYOUT_ITEMOFISSUEEXERCISELIST2 = 357;

  private static final int LAYOUT_ITEMOFISSUEEXERCISESELECT = 358;

  private static final int LAYOUT_ITEMOFMANAGECLASS = 359;

  private static final int LAYOUT_ITEMOFMANAGECLASSDETAIL = 360;

  private static final int LAYOUT_ITEMOFMANAGECLASSITEM = 361;

  private static final int LAYOUT_ITEMOFMANAGECLASSITEM2 = 362;

  private static final int LAYOUT_ITEMOFNOTEDRAFTGALLERY = 363;

  private static final int LAYOUT_ITEMOFNOTEDRAFTGRID1 = 364;

  private static final int LAYOUT_ITEMOFNOTEDRAFTGRID2 = 365;

  private static final int LAYOUT_ITEMOFNOTEDRAFTGRID3 = 366;

  private static final int LAYOUT_ITEMOFNOTEDRAFTNOTCOMMIT = 367;

  private static final int LAYOUT_ITEMOFPERSONDETAILCALL = 368;

  private static final int LAYOUT_ITEMOFPUBLICERROR1 = 369;

  private static final int LAYOUT_ITEMOFPUBLICERROR2 = 370;

  private static final int LAYOUT_ITEMOFREWARD = 371;

  private static final int LAYOUT_ITEMOFROOMSETACTIONLIST = 372;

  private static final int LAYOUT_ITEMOFROOMSETTEACHERLIST = 373;

  private static final int LAYOUT_ITEMOFSTUDENTGIFT = 374;

  private static final int LAYOUT_ITEMOFSTUDENTLOGINRECORD = 375;

  private static final int LAYOUT_ITEMOFSUGGESTIONIMGUPLOAD = 376;

  private static final int LAYOUT_ITEMOFTASKDETAILCLASS = 377;

  private static final int LAYOUT_ITEMOFTEACHINGDATA = 378;

  private static final int LAYOUT_ITEMOFTEACHINGDATADETAIL1 = 379;

  private static final int LAYOUT_ITEMOFTEACHINGPROGRAMME = 380;

  private static final int LAYOUT_ITEMOFTEACHINGPROGRAMME2 = 381;

  private static final int LAYOUT_ITEMOFVIDEOSTATISTIC1 = 382;

  private static final int LAYOUT_ITEMOFVIDEOSTATISTIC11 = 383;

  private static final int LAYOUT_ITEMOFVIDEOSTATISTIC2 = 384;

  private static final int LAYOUT_ITEMOFWORKTASKLIST = 385;

  private static final int LAYOUT_ITEMOFWRONGPRACTICE1 = 386;

  private static final int LAYOUT_ITEMOFWRONGPRACTICE2 = 387;

  private static final int LAYOUT_ITEMOFWRONGTOPICMARKIMG = 388;

  private static final int LAYOUT_ITEMOFWRONGTOPICPUBLICERROR1 = 389;

  private static final int LAYOUT_ITEMOFWRONGTOPICPUBLICERROR2 = 390;

  private static final int LAYOUT_ITEMONEKEYTESTEDIT = 391;

  private static final int LAYOUT_ITEMONEKEYTESTHOME = 392;

  private static final int LAYOUT_ITEMQADETAIL1 = 393;

  private static final int LAYOUT_ITEMQADETAIL2 = 394;

  private static final int LAYOUT_ITEMQUESTIONANDANSWER = 395;

  private static final int LAYOUT_ITEMQUESTIONLIST = 396;

  private static final int LAYOUT_ITEMRECIEVEIMAGEMESSAGE = 397;

  private static final int LAYOUT_ITEMRECIEVETEXTMESSAGE = 398;

  private static final int LAYOUT_ITEMREFUNDREMINDER = 399;

  /**
   * This is the upper end of the range handled here. If a layout is added past 400, it needs both
   * a constant and a case below; otherwise its id falls through the switch and this method returns
   * null for it.
   */
  private static final int LAYOUT_ITEMSELECTBUTTON = 400;

  // Creates the binding for layout ids 351..400 after checking the view's layout tag; null for other ids.
  private final  ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The switch is keyed only on the int id. The tag check inside each case is a second,
    // independent guard: it catches a view that was inflated from a different layout than the id
    // claims, before a binding is built over the wrong view tree.
    switch (layoutId) {
      // Every case has the same shape. If the tag matches, it returns the binding; if not, it
      // throws. None of them falls through to the next case or to the final null.
      case  LAYOUT_ITEMOFIMGUPLOADTASKWATCHNOTES: {
        // The literal is on the left of equals, so a null tag simply fails the match and reaches
        // the throw below instead of raising a NullPointerException. The expected tag is "layout/"
        // plus the layout file name plus "_0". For example, the id 351 must arrive with
        // "layout/item_of_img_upload_task_watch_notes_0".
        if ("layout/item_of_img_upload_task_watch_notes_0".equals(tag)) {
          // The binding class name does not follow the layout name, and is not derived from it.
          // The pairing exists only in this case, so renaming either side means editing this line
          // as well.
          return new UploadImageBindingImpl(bindingComponent, view);
        }
        // The message builds in the tag with string concatenation, so a null tag is reported as
        // "Received: null". This exception ends binding creation for the view; nothing here
        // catches it.
        throw new IllegalArgumentException("The tag for item_of_img_upload_task_watch_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFIMGWRONGTOPICANSWERDETAIL: {
        if ("layout/item_of_img_wrong_topic_answer_detail_0".equals(tag)) {
          return new WrongTopicUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_wrong_topic_answer_detail is invalid. Received: " + tag);
      }
      // Layouts 353 and 354 sit side by side but bind to unrelated classes. Swapping the two
      // return statements would still compile, but each binding would then be built over the other
      // layout's view.
      case  LAYOUT_ITEMOFINCLASSPUBLICERROR11: {
        if ("layout/item_of_inclass_public_error11_0".equals(tag)) {
          return new ErrorAnswerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_inclass_public_error11 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFINCLASSPUBLICERROR12: {
        if ("layout/item_of_inclass_public_error12_0".equals(tag)) {
          return new ErrorStudentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_inclass_public_error12 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFINTEGRALRECORD: {
        if ("layout/item_of_integral_record_0".equals(tag)) {
          return new IntegralRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_integral_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFISSUEEXERCISELIST1: {
        if ("layout/item_of_issue_exercise_list1_0".equals(tag)) {
          return new InClassExerciseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_issue_exercise_list1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFISSUEEXERCISELIST2: {
        if ("layout/item_of_issue_exercise_list2_0".equals(tag)) {
          return new InClassExerciseSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_issue_exercise_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFISSUEEXERCISESELECT: {
        if ("layout/item_of_issue_exercise_select_0".equals(tag)) {
          return new ExerciseSelectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_issue_exercise_select is invalid. Received: " + tag);
      }
      // The ids 359 to 362 cover four separate class-management layouts, each with its own binding
      // class. The "2" in a layout name does not match the numeric suffix on its class name.
      case  LAYOUT_ITEMOFMANAGECLASS: {
        if ("layout/item_of_manage_class_0".equals(tag)) {
          return new ManageClassItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_manage_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFMANAGECLASSDETAIL: {
        if ("layout/item_of_manage_class_detail_0".equals(tag)) {
          return new StudentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_manage_class_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFMANAGECLASSITEM: {
        if ("layout/item_of_manage_class_item_0".equals(tag)) {
          return new ItemOfManageClassItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_manage_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFMANAGECLASSITEM2: {
        if ("layout/item_of_manage_class_item2_0".equals(tag)) {
          return new ItemManageClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_manage_class_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFNOTEDRAFTGALLERY: {
        if ("layout/item_of_note_draft_gallery_0".equals(tag)) {
          return new InClassNoteItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_gallery is invalid. Received: " + tag);
      }
      // The three grid layouts, 364 to 366, each map to a different binding class. The one gallery
      // layout at 363 uses yet another class, so the grid and gallery cases cannot share a single
      // case.
      case  LAYOUT_ITEMOFNOTEDRAFTGRID1: {
        if ("layout/item_of_note_draft_grid1_0".equals(tag)) {
          return new InClassNoteDraftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_grid1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFNOTEDRAFTGRID2: {
        if ("layout/item_of_note_draft_grid2_0".equals(tag)) {
          return new InClassNoteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_grid2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFNOTEDRAFTGRID3: {
        if ("layout/item_of_note_draft_grid3_0".equals(tag)) {
          return new ImageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_grid3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFNOTEDRAFTNOTCOMMIT: {
        if ("layout/item_of_note_draft_not_commit_0".equals(tag)) {
          return new NoteDraftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_not_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFPERSONDETAILCALL: {
        if ("layout/item_of_person_detail_call_0".equals(tag)) {
          return new ContactRecentlyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_person_detail_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFPUBLICERROR1: {
        if ("layout/item_of_public_error1_0".equals(tag)) {
          return new HomeworkErrorAnswerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_public_error1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFPUBLICERROR2: {
        if ("layout/item_of_public_error2_0".equals(tag)) {
          return new ErrorStudentNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_public_error2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFREWARD: {
        if ("layout/item_of_reward_0".equals(tag)) {
          return new RewardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFROOMSETACTIONLIST: {
        if ("layout/item_of_room_set_action_list_0".equals(tag)) {
          return new ClassRoomActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_room_set_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFROOMSETTEACHERLIST: {
        if ("layout/item_of_room_set_teacher_list_0".equals(tag)) {
          return new TeacherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_room_set_teacher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFSTUDENTGIFT: {
        if ("layout/item_of_student_gift_0".equals(tag)) {
          return new ItemStudentGiftBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_student_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFSTUDENTLOGINRECORD: {
        if ("layout/item_of_student_login_record_0".equals(tag)) {
          return new ItemOfStudentLoginRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_student_login_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFSUGGESTIONIMGUPLOAD: {
        if ("layout/item_of_suggestion_img_upload_0".equals(tag)) {
          return new MyUploadItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_suggestion_img_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTASKDETAILCLASS: {
        if ("layout/item_of_task_detail_class_0".equals(tag)) {
          return new WorkTaskStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_task_detail_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTEACHINGDATA: {
        if ("layout/item_of_teaching_data_0".equals(tag)) {
          return new TeachingDataItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_teaching_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTEACHINGDATADETAIL1: {
        if ("layout/item_of_teaching_data_detail1_0".equals(tag)) {
          return new DataDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_teaching_data_detail1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTEACHINGPROGRAMME: {
        if ("layout/item_of_teaching_programme_0".equals(tag)) {
          return new ProgrammeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_teaching_programme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTEACHINGPROGRAMME2: {
        if ("layout/item_of_teaching_programme2_0".equals(tag)) {
          return new ProgrammeStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_teaching_programme2 is invalid. Received: " + tag);
      }
      // The ids 382 and 384 bind to VideoStatisticBinding and VideoStatisticBindingImpl
      // respectively. These are two distinct classes with near-identical names, and each one must
      // stay with its own layout.
      case  LAYOUT_ITEMOFVIDEOSTATISTIC1: {
        if ("layout/item_of_video_statistic1_0".equals(tag)) {
          return new VideoStatisticBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_video_statistic1 is invalid. Received: " + tag);
      }
      // The layout named video_statistic11 is a separate layout with its own id (383). Its tag
      // must end in "11_0", not "1_0", or the check fails.
      case  LAYOUT_ITEMOFVIDEOSTATISTIC11: {
        if ("layout/item_of_video_statistic11_0".equals(tag)) {
          return new HomeworkVideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_video_statistic11 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFVIDEOSTATISTIC2: {
        if ("layout/item_of_video_statistic2_0".equals(tag)) {
          return new VideoStatisticBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_video_statistic2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWORKTASKLIST: {
        if ("layout/item_of_work_task_list_0".equals(tag)) {
          return new WorkTaskItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_work_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGPRACTICE1: {
        if ("layout/item_of_wrong_practice1_0".equals(tag)) {
          return new WrongPracticeItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_practice1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGPRACTICE2: {
        if ("layout/item_of_wrong_practice2_0".equals(tag)) {
          return new ItemWrongPracticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_practice2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGTOPICMARKIMG: {
        if ("layout/item_of_wrong_topic_mark_img_0".equals(tag)) {
          return new WrongTopicImageUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_topic_mark_img is invalid. Received: " + tag);
      }
      // The ids 389 and 390 are the wrong-topic variants of the public-error layouts. They use
      // their own binding classes, distinct from the homework variants at 369 and 370.
      case  LAYOUT_ITEMOFWRONGTOPICPUBLICERROR1: {
        if ("layout/item_of_wrong_topic_public_error1_0".equals(tag)) {
          return new WrongTopicAnswerDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_topic_public_error1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGTOPICPUBLICERROR2: {
        if ("layout/item_of_wrong_topic_public_error2_0".equals(tag)) {
          return new ErrorStudentNameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_topic_public_error2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEKEYTESTEDIT: {
        if ("layout/item_one_key_test_edit_0".equals(tag)) {
          return new OneKeyTestEditItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_one_key_test_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEKEYTESTHOME: {
        if ("layout/item_one_key_test_home_0".equals(tag)) {
          return new OneKeyTestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_one_key_test_home is invalid. Received: " + tag);
      }
      // The tags for 393 and 394 contain "_1_0" and "_2_0": the name's own numeric part followed
      // by the "_0" suffix. Leaving out either underscore makes the comparison fail.
      case  LAYOUT_ITEMQADETAIL1: {
        if ("layout/item_qa_detail_1_0".equals(tag)) {
          return new InClassProblemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_detail_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQADETAIL2: {
        if ("layout/item_qa_detail_2_0".equals(tag)) {
          return new InClassQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_detail_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONANDANSWER: {
        if ("layout/item_question_and_answer_0".equals(tag)) {
          return new InClassQuestionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_and_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONLIST: {
        if ("layout/item_question_list_0".equals(tag)) {
          return new OneKeyTestItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
      }
      // The layout names here are spelled "recieve", and the tag has to match that spelling
      // exactly. Correcting the spelling in one place only would make this check throw.
      case  LAYOUT_ITEMRECIEVEIMAGEMESSAGE: {
        if ("layout/item_recieve_image_message_0".equals(tag)) {
          return new ChatMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recieve_image_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIEVETEXTMESSAGE: {
        if ("layout/item_recieve_text_message_0".equals(tag)) {
          return new MessageItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recieve_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDREMINDER: {
        if ("layout/item_refund_reminder_0".equals(tag)) {
          return new RefundReminderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_reminder is invalid. Received: " + tag);
      }
      // This is the last id in the range (400). Any new case added after it must also keep the
      // tag-then-throw pattern, so that a mismatched view is still rejected.
      case  LAYOUT_ITEMSELECTBUTTON: {
        if ("layout/item_select_button_0".equals(tag)) {
          return new ItemSelectableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_button is invalid. Received: " + tag);
      }
    }
    // This line is reached only when layoutId is not one of the 50 constants above. Returning null
    // rather than throwing leaves the decision to the caller.
    return null;
  }

}
