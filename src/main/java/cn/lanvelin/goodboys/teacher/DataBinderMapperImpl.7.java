package cn.lanvelin.goodboys.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassItemBinding;
import cn.lanvelin.goodboys.teacher.binding.HomeStudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.DiplomaStudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TopicAccuracyBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassBinding;
import cn.lanvelin.goodboys.teacher.binding.HomeStudentBinding;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailTopicBinding2;
import cn.lanvelin.goodboys.teacher.binding.HomeworkQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.StudentNameBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.FavoritesListItemBinding;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimBinding;
import cn.lanvelin.goodboys.teacher.binding.ExamineItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.FavoritesItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimRecordItemBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.CollectionItemBinding;
import cn.lanvelin.goodboys.teacher.binding.FooterItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicSelectSubjectBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsTeacherItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ManageClassItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding5;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding5;
import cn.lanvelin.goodboys.teacher.binding.ImageUploadItemBinding;
import cn.lanvelin.goodboys.teacher.binding.AnswerStatisticItemBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding6;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding7;
import cn.lanvelin.goodboys.teacher.binding.UploadImageBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerStatisticItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassErrorKnowledgeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding8;
import cn.lanvelin.goodboys.teacher.binding.AchievementImageItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkPracticeBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding10;
import cn.lanvelin.goodboys.teacher.binding.ImageUploadBinding;
import cn.lanvelin.goodboys.teacher.binding.PracticeCoverBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassKnowledgeRankBinding;
import cn.lanvelin.goodboys.teacher.binding.DiplomaClassDetailListItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ImgUploadTaskItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ChangeClassItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassKnowledgeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassKnowledgeItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaStudentItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.UploadImageItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaPracticeBindingImpl;

/**
 * Maps a numeric layout id and the inflated view's tag to the binding class that wraps that view.
 * Only ids 301 to 350 are handled in this class. Each id is tied to exactly one tag string and one
 * binding class, and the three must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id outside 301 to 350 matches no case and falls through to the null return below, so
    // callers must treat null as "not handled here", not as an error. Adding a layout means adding
    // an id, a tag and a binding together.
    switch(internalId) {
      // Every case either returns or throws, so no case can fall through into the next one. A new
      // case must keep that shape, or a wrong binding could be built for a view.
      case  301:
        // The tag check is an exact, case-sensitive match on the whole string, including the
        // "layout/" prefix and the trailing "_0". A tag with any other suffix, such as "_1", fails
        // here and throws. Calling equals on the literal means a null tag gives false rather than
        // a NullPointerException, so a view with no tag also ends in the throw below.
        if ("layout/item_of_accuracy_rate_0".equals(tag)) {
          // Binding class names do not follow the layout names. Here item_of_accuracy_rate is
          // bound by HomeworkQuestionBinding2, while item_of_accuracy_rate2 uses
          // TopicAccuracyBinding. When renaming, go by the pairing in the case, not by the name.
          return new HomeworkQuestionBinding2(component, view);
        }
        // The message holds the layout name without the "layout/" prefix or "_0" suffix, plus the
        // tag actually received. A null tag prints as "null".
        throw new IllegalArgumentException("The tag for item_of_accuracy_rate is invalid. Received: " + tag);
      case  302:
        if ("layout/item_of_accuracy_rate2_0".equals(tag)) {
          return new TopicAccuracyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_accuracy_rate2 is invalid. Received: " + tag);
      case  303:
        if ("layout/item_of_achievement_claim_home_0".equals(tag)) {
          return new AchievementClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_achievement_claim_home is invalid. Received: " + tag);
      case  304:
        if ("layout/item_of_achievement_claim_record_0".equals(tag)) {
          return new AchievementClaimRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_achievement_claim_record is invalid. Received: " + tag);
      case  305:
        if ("layout/item_of_admission_select_0".equals(tag)) {
          // The admission select row is bound by ContactItemBinding3, which is one of several
          // numbered contact bindings. Keep the number that goes with each layout, because
          // ContactItemBinding5, 7, 8 and 10 serve different layouts below.
          return new ContactItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_admission_select is invalid. Received: " + tag);
      case  306:
        if ("layout/item_of_answer_sheets_0".equals(tag)) {
          // The answer sheets layout uses ManageClassItemBinding3. ManageClassItemBinding,
          // ManageClassItemBindingImpl and ManageClassBinding are bound to other layouts in nearby
          // cases, so these similar names are not interchangeable.
          return new ManageClassItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_answer_sheets is invalid. Received: " + tag);
      case  307:
        if ("layout/item_of_answer_statistic1_0".equals(tag)) {
          return new AnswerStatisticItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_answer_statistic1 is invalid. Received: " + tag);
      case  308:
        if ("layout/item_of_answer_statistic2_0".equals(tag)) {
          return new AnswerStatisticItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_answer_statistic2 is invalid. Received: " + tag);
      case  309:
        if ("layout/item_of_base_practice1_0".equals(tag)) {
          return new ManageHomeworkPracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_base_practice1 is invalid. Received: " + tag);
      case  310:
        if ("layout/item_of_base_practice2_0".equals(tag)) {
          return new PracticeCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_base_practice2 is invalid. Received: " + tag);
      case  311:
        if ("layout/item_of_bind_class_class_0".equals(tag)) {
          return new ChangeClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_bind_class_class is invalid. Received: " + tag);
      case  312:
        if ("layout/item_of_bind_class_stu_0".equals(tag)) {
          // Both ManageClassItemBindingImpl and ManageClassItemBinding are built in this method,
          // each for a different layout. Swapping them would pass the tag check but attach a
          // binding whose view lookups belong to another layout.
          return new ManageClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_bind_class_stu is invalid. Received: " + tag);
      case  313:
        if ("layout/item_of_bind_slecte_dialog_0".equals(tag)) {
          return new ManageClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_bind_slecte_dialog is invalid. Received: " + tag);
      case  314:
        if ("layout/item_of_change_class_detail_item_0".equals(tag)) {
          return new ManageClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_change_class_detail_item is invalid. Received: " + tag);
      case  315:
        if ("layout/item_of_change_class_detail_student_0".equals(tag)) {
          return new StudentNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_change_class_detail_student is invalid. Received: " + tag);
      case  316:
        if ("layout/item_of_change_class_examine_0".equals(tag)) {
          return new ExamineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_change_class_examine is invalid. Received: " + tag);
      case  317:
        if ("layout/item_of_choose_subject1_1_0".equals(tag)) {
          // The four choose_subject layouts map in order to WrongTopicItemBinding4,
          // WrongTopicSelectSubjectBindingImpl, WrongTopicItemBinding5 and WrongTopicItemBinding6.
          // The numeric suffixes of the classes do not line up with the layout suffixes.
          return new WrongTopicItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_choose_subject1_1 is invalid. Received: " + tag);
      case  318:
        if ("layout/item_of_choose_subject1_2_0".equals(tag)) {
          return new WrongTopicSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_choose_subject1_2 is invalid. Received: " + tag);
      case  319:
        if ("layout/item_of_choose_subject2_1_0".equals(tag)) {
          return new WrongTopicItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_choose_subject2_1 is invalid. Received: " + tag);
      case  320:
        if ("layout/item_of_choose_subject2_2_0".equals(tag)) {
          return new WrongTopicItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_choose_subject2_2 is invalid. Received: " + tag);
      case  321:
        if ("layout/item_of_class_data_error_0".equals(tag)) {
          return new ClassErrorKnowledgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_data_error is invalid. Received: " + tag);
      case  322:
        if ("layout/item_of_class_data_knowledge_0".equals(tag)) {
          // The knowledge layouts cross over. The unnumbered layout uses
          // ClassKnowledgeItemBinding2, and item_of_class_data_knowledge2 uses
          // ClassKnowledgeItemBinding.
          return new ClassKnowledgeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_data_knowledge is invalid. Received: " + tag);
      case  323:
        if ("layout/item_of_class_data_knowledge2_0".equals(tag)) {
          return new ClassKnowledgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_data_knowledge2 is invalid. Received: " + tag);
      case  324:
        if ("layout/item_of_class_data_knowledge3_0".equals(tag)) {
          return new ClassKnowledgeRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_data_knowledge3 is invalid. Received: " + tag);
      case  325:
        if ("layout/item_of_class_detail_excellent_0".equals(tag)) {
          return new ClassDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_detail_excellent is invalid. Received: " + tag);
      case  326:
        if ("layout/item_of_class_detail_excellent_percent_0".equals(tag)) {
          // An "excellent percent" row is bound by HomeStudentItemBinding, and the knowledge
          // detail row below by HomeStudentBinding. Both classes are reused here outside any home
          // screen layout.
          return new HomeStudentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_detail_excellent_percent is invalid. Received: " + tag);
      case  327:
        if ("layout/item_of_class_detail_knowledge_detail_0".equals(tag)) {
          return new HomeStudentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_detail_knowledge_detail is invalid. Received: " + tag);
      case  328:
        if ("layout/item_of_class_practice_detail1_0".equals(tag)) {
          return new ClassPracticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_practice_detail1 is invalid. Received: " + tag);
      case  329:
        if ("layout/item_of_class_practice_student_detail_0".equals(tag)) {
          return new ClassPracticeStudentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_practice_student_detail is invalid. Received: " + tag);
      case  330:
        if ("layout/item_of_collection_list_0".equals(tag)) {
          return new CollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_collection_list is invalid. Received: " + tag);
      case  331:
        if ("layout/item_of_contact_admission_0".equals(tag)) {
          return new ContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_admission is invalid. Received: " + tag);
      case  332:
        if ("layout/item_of_contact_invalid_0".equals(tag)) {
          return new ContactItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_invalid is invalid. Received: " + tag);
      case  333:
        if ("layout/item_of_contact_parent3_0".equals(tag)) {
          return new ContactItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_parent3 is invalid. Received: " + tag);
      case  334:
        if ("layout/item_of_contact_parent_class_0".equals(tag)) {
          return new ContactItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_parent_class is invalid. Received: " + tag);
      case  335:
        if ("layout/item_of_contact_teacher2_0".equals(tag)) {
          return new ContactItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_teacher2 is invalid. Received: " + tag);
      case  336:
        if ("layout/item_of_diploma_class_detail_list_0".equals(tag)) {
          return new DiplomaClassDetailListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_diploma_class_detail_list is invalid. Received: " + tag);
      case  337:
        if ("layout/item_of_diploma_practice_detail_list_0".equals(tag)) {
          return new DiplomaPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_diploma_practice_detail_list is invalid. Received: " + tag);
      case  338:
        if ("layout/item_of_diploma_practice_detail_list2_0".equals(tag)) {
          // The second diploma practice list is bound by DiplomaStudentItemBinding3, and the
          // student detail list just after it by DiplomaStudentItemBinding.
          return new DiplomaStudentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_diploma_practice_detail_list2 is invalid. Received: " + tag);
      case  339:
        if ("layout/item_of_diploma_student_detail_list_0".equals(tag)) {
          return new DiplomaStudentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_diploma_student_detail_list is invalid. Received: " + tag);
      case  340:
        if ("layout/item_of_examine_task_list_0".equals(tag)) {
          // The examine task list row is built with AnswerDetailTopicBinding2, not
          // ExamineItemBinding. ExamineItemBinding belongs to the change class examine row.
          return new AnswerDetailTopicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_examine_task_list is invalid. Received: " + tag);
      case  341:
        if ("layout/item_of_favorites_list_0".equals(tag)) {
          return new FavoritesListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_favorites_list is invalid. Received: " + tag);
      case  342:
        if ("layout/item_of_favorites_list_wrong_topic_0".equals(tag)) {
          return new FavoritesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_favorites_list_wrong_topic is invalid. Received: " + tag);
      case  343:
        if ("layout/item_of_footer_0".equals(tag)) {
          return new FooterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_footer is invalid. Received: " + tag);
      case  344:
        if ("layout/item_of_good_news_teacher_list_0".equals(tag)) {
          return new GoodNewsTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_good_news_teacher_list is invalid. Received: " + tag);
      case  345:
        if ("layout/item_of_img_answer_detail_0".equals(tag)) {
          // The image layouts in 345 to 350 each have their own binding: ImageUploadItemBinding,
          // UploadImageBinding2, ImageUploadBinding, AchievementImageItemBinding,
          // ImgUploadTaskItemBinding and UploadImageItemBinding. These near-identical names are
          // easy to swap and must not be.
          return new ImageUploadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_answer_detail is invalid. Received: " + tag);
      case  346:
        if ("layout/item_of_img_class_practice_answer_detail_0".equals(tag)) {
          return new UploadImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_class_practice_answer_detail is invalid. Received: " + tag);
      case  347:
        if ("layout/item_of_img_upload_0".equals(tag)) {
          return new ImageUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_upload is invalid. Received: " + tag);
      case  348:
        if ("layout/item_of_img_upload_achievement_0".equals(tag)) {
          return new AchievementImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_upload_achievement is invalid. Received: " + tag);
      case  349:
        if ("layout/item_of_img_upload_task_0".equals(tag)) {
          return new ImgUploadTaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_upload_task is invalid. Received: " + tag);
      case  350:
        if ("layout/item_of_img_upload_task_do_notes_0".equals(tag)) {
          return new UploadImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_upload_task_do_notes is invalid. Received: " + tag);
    }
    // This is reached only when internalId is not between 301 and 350. A known id with a wrong tag
    // never gets here, because its case throws instead.
    return null;
  }

}
