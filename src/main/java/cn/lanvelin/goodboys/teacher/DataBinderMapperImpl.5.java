package cn.lanvelin.goodboys.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailExcellentBinding2;
import cn.lanvelin.goodboys.teacher.binding.HomeFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationStudentFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestHomeBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailKnowledgeBinding;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestHomeBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeAnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassFragmentBinding2;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeTopicDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassAskQuestionFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding2;
import cn.lanvelin.goodboys.teacher.binding.OnlineClassOverDetailItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBindingImpl2;
import cn.lanvelin.goodboys.teacher.binding.InClassHeaderBinding;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding4;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkBeforeClassBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassTeachingNoteBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.FragmentAccuracyBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactAdmissionBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGalleryBinding3;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBinding2;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimRecordBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ContactBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassRankFragmentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBindingImpl2;
import cn.lanvelin.goodboys.teacher.binding.ExamineChangeClassFgBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassRuleFgBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding4;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassFragmentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AfterClassHomeworkBinding;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskListBinding4;
import cn.lanvelin.goodboys.teacher.binding.ChangeClassDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailBinding4;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailErrorBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentBinding2;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsReviewItemBinding;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassStudentBinding2;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassTeacherBinding2;
import cn.lanvelin.goodboys.teacher.binding.InvitationAnswerItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.MessageBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyFragmentBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationFragmentBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyLossEfficacyInvitationFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.LossEfficacyInvitationBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftBindingImpl;

/**
 * Maps a layout id and the inflated root view's tag to the generated binding class for that
 * layout. This file shows only the slice of ids 201 to 250; ids outside that range get no binding
 * here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id. The tag argument is the root view's tag, which must
     * read "layout/<layout name>_0". A matching id with a different tag, or a null tag, throws
     * IllegalArgumentException rather than returning null. An id that no case covers falls through
     * and returns null, so callers have to handle null as "not handled here".
     */
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int featureId,
            Object tag) {
        // Each case returns its binding or throws, so no case falls through into the next one. A
        // new case has to keep that shape, or a wrong tag would reach the following case or the
        // final null.
        switch (featureId) {
            // The tag is compared with "literal".equals(tag) so that a null tag fails the match
            // and reaches the throw instead of raising NullPointerException.
            case 201: {
                // The "_0" suffix is part of the tag the layout carries.
                // "layout/fragment_accuracy" without it does not match, so this case throws.
                if ("layout/fragment_accuracy_0".equals(tag)) {
                    return new FragmentAccuracyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_accuracy is invalid. Received: " + tag);
            }
            case 202: {
                // The binding class built here does not follow from the layout name. Keep each id,
                // tag and class together when editing, because swapping one entry builds the wrong
                // binding for that layout.
                if ("layout/fragment_accuracy2_0".equals(tag)) {
                    return new ManageHomeworkBeforeClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_accuracy2 is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/fragment_achievement_claim_record_0".equals(tag)) {
                    return new AchievementClaimRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achievement_claim_record is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/fragment_answer_statistic_0".equals(tag)) {
                    // Here too the class name and the layout name differ:
                    // fragment_answer_statistic builds BeforeClassFragmentBindingImpl.
                    return new BeforeClassFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_answer_statistic is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/fragment_base_practice_0".equals(tag)) {
                    // fragment_base_practice builds AfterClassHomeworkBinding. The layout name and
                    // the class name do not match.
                    return new AfterClassHomeworkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_practice is invalid. Received: " + tag);
            }
            case 206: {
                // The layout name is spelled "detial" here, and the tag must match that spelling
                // exactly. Correcting it only in this string would make every inflation of the
                // layout throw.
                if ("layout/fragment_change_class_detial_0".equals(tag)) {
                    return new ChangeClassDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_class_detial is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/fragment_class_detail_data_0".equals(tag)) {
                    return new ClassDataDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_detail_data is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/fragment_class_detail_error_0".equals(tag)) {
                    return new ClassDataDetailErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_detail_error is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/fragment_class_detail_excellent_0".equals(tag)) {
                    return new ClassDataDetailExcellentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_detail_excellent is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/fragment_class_detail_knowledge_0".equals(tag)) {
                    return new ClassDataDetailKnowledgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_detail_knowledge is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/fragment_class_practice_answer_detail_0".equals(tag)) {
                    return new ClassPracticeAnswerDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_practice_answer_detail is invalid. Received: " + tag);
            }
            case 212: {
                // The "detial1" spelling belongs to the tag itself and has to stay as written.
                if ("layout/fragment_class_practice_detial1_0".equals(tag)) {
                    return new ClassPracticeTopicDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_practice_detial1 is invalid. Received: " + tag);
            }
            case 213: {
                // The "detial2" spelling must match the layout tag exactly, the same as case 212.
                if ("layout/fragment_class_practice_detial2_0".equals(tag)) {
                    return new ClassPracticeStudentDetailBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_practice_detial2 is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/fragment_class_teaching_note_0".equals(tag)) {
                    return new ClassTeachingNoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_teaching_note is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/fragment_contact_0".equals(tag)) {
                    return new ContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/fragment_contact_admission_0".equals(tag)) {
                    return new ContactAdmissionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_admission is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/fragment_examine_change_class_0".equals(tag)) {
                    return new ExamineChangeClassFgBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_examine_change_class is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/fragment_examine_task_list_0".equals(tag)) {
                    return new ExamineTaskListBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_examine_task_list is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/fragment_experience_item_0".equals(tag)) {
                    return new ExperienceStudentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_experience_item is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/fragment_experience_student_0".equals(tag)) {
                    return new ExperienceStudentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_experience_student is invalid. Received: " + tag);
            }
            case 221: {
                // The tag reads "preview" while the class is GoodNewsReviewItemBinding. The
                // comparison goes by the tag string only.
                if ("layout/fragment_good_news_preview_0".equals(tag)) {
                    return new GoodNewsReviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_good_news_preview is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 223: {
                // The plain fragment_in_class layout builds InClassHeaderBinding. The numbered
                // fragment_in_class_1 and fragment_in_class_2 layouts have their own ids and
                // classes below.
                if ("layout/fragment_in_class_0".equals(tag)) {
                    return new InClassHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class is invalid. Received: " + tag);
            }
            case 224: {
                // The tag is "fragment_in_class_1_0": the layout's own "_1" followed by the "_0"
                // suffix. Both parts must be present for a match.
                if ("layout/fragment_in_class_1_0".equals(tag)) {
                    return new FragmentInClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_1 is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/fragment_in_class_2_0".equals(tag)) {
                    return new InClassFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_2 is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/fragment_in_class_ask_question_0".equals(tag)) {
                    return new InClassAskQuestionFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_ask_question is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/fragment_in_class_note_draft_0".equals(tag)) {
                    return new InClassNoteDraftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_note_draft is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/fragment_in_class_note_draft_gallery_0".equals(tag)) {
                    return new InClassNoteDraftGalleryBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_note_draft_gallery is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/fragment_in_class_rank_0".equals(tag)) {
                    return new InClassRankFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_rank is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/fragment_in_class_rule_0".equals(tag)) {
                    return new InClassRuleFgBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_rule is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/fragment_in_class_student_0".equals(tag)) {
                    return new FragmentInClassStudentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_student is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/fragment_in_class_teacher_0".equals(tag)) {
                    return new FragmentInClassTeacherBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_teacher is invalid. Received: " + tag);
            }
            case 233: {
                // The "dettail" spelling is part of the tag and must match exactly.
                if ("layout/fragment_invitation_answer_dettail_item_0".equals(tag)) {
                    return new InvitationAnswerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitation_answer_dettail_item is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/fragment_invitation_item_0".equals(tag)) {
                    return new InvitationItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitation_item is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/fragment_invitation_student_0".equals(tag)) {
                    return new InvitationStudentFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitation_student is invalid. Received: " + tag);
            }
            case 236: {
                // Ids 236 to 239 cover four related job-management layouts, each with its own
                // binding class. A mix-up between the plain and the history variants would not
                // fail at compile time, only show up as a wrong binding.
                if ("layout/fragment_jobmanagement_class_after_0".equals(tag)) {
                    return new JobManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobmanagement_class_after is invalid. Received: " + tag);
            }
            case 237: {
                // The history layout builds JobManagementBinding, while the non-history layout in
                // case 236 builds JobManagementBindingImpl.
                if ("layout/fragment_jobmanagement_class_after_history_0".equals(tag)) {
                    return new JobManagementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobmanagement_class_after_history is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/fragment_jobmanagement_class_before_0".equals(tag)) {
                    return new JobManagementBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobmanagement_class_before is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/fragment_jobmanagement_class_before_history_0".equals(tag)) {
                    return new JobManagementBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobmanagement_class_before_history is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/fragment_loss_efficacy_invitation_item_0".equals(tag)) {
                    return new LossEfficacyInvitationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_loss_efficacy_invitation_item is invalid. Received: " + tag);
            }
            case 241: {
                // fragment_manage_class builds ManageClassStudentBindingImpl2, and
                // fragment_manage_class2 in case 242 builds ManageClassStudentBinding2. The two
                // are easy to confuse.
                if ("layout/fragment_manage_class_0".equals(tag)) {
                    return new ManageClassStudentBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_class is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/fragment_manage_class2_0".equals(tag)) {
                    return new ManageClassStudentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_class2 is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/fragment_manage_homework_accuracy_0".equals(tag)) {
                    return new ManageHomeworkAnswerDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_homework_accuracy is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new MessageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/fragment_my_0".equals(tag)) {
                    return new MyFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/fragment_my_invitation_0".equals(tag)) {
                    return new MyInvitationFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_invitation is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/fragment_my_loss_efficacy_invitation_0".equals(tag)) {
                    return new MyLossEfficacyInvitationFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_loss_efficacy_invitation is invalid. Received: " + tag);
            }
            case 248: {
                // fragment_one_key_test_home builds OneKeyTestHomeBinding, and the published
                // variant in case 249 builds OneKeyTestHomeBindingImpl.
                if ("layout/fragment_one_key_test_home_0".equals(tag)) {
                    return new OneKeyTestHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one_key_test_home is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/fragment_one_key_test_home_published_0".equals(tag)) {
                    return new OneKeyTestHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one_key_test_home_published is invalid. Received: " + tag);
            }
            case 250: {
                if ("layout/fragment_over_class_item1_0".equals(tag)) {
                    return new OnlineClassOverDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_over_class_item1 is invalid. Received: " + tag);
            }
        }
        // This is reached only for ids outside 201 to 250. A covered id never gets here, because
        // its case always either returns or throws.
        return null;
    }

}
