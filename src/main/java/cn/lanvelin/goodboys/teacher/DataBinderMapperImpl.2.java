package cn.lanvelin.goodboys.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.binding.OffLineClassInformBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassRechargeBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassRechargeResultBinding2;
import cn.lanvelin.goodboys.teacher.binding.WebPageBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleTabPagerBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeBinding4;
import cn.lanvelin.goodboys.teacher.binding.SendMessageBinding;
import cn.lanvelin.goodboys.teacher.binding.UserMessageListBinding;
import cn.lanvelin.goodboys.teacher.binding.InvalidInvitationBinding;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationBinding2;
import cn.lanvelin.goodboys.teacher.binding.InvitationBinding2;
import cn.lanvelin.goodboys.teacher.binding.InvitationAnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationRecordBinding2;
import cn.lanvelin.goodboys.teacher.binding.IssueExerciseListBinding2;
import cn.lanvelin.goodboys.teacher.binding.IssueExerciseSelectBinding2;
import cn.lanvelin.goodboys.teacher.binding.KnowledgePointTreeBinding2;
import cn.lanvelin.goodboys.teacher.binding.LoginBinding2;
import cn.lanvelin.goodboys.teacher.binding.LoginBinding4;
import cn.lanvelin.goodboys.teacher.binding.LoseEfficacyExperienceBinding2;
import cn.lanvelin.goodboys.teacher.binding.MainTabBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.ManageClassChangeDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding6;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding3;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBinding6;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding6;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding7;
import cn.lanvelin.goodboys.teacher.binding.MsgItemDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.MsgHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.MsgItemListBinding2;
import cn.lanvelin.goodboys.teacher.binding.ActivityMyCollectionBinding;
import cn.lanvelin.goodboys.teacher.binding.MyCollectionListBinding;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationSearchBinding;
import cn.lanvelin.goodboys.teacher.binding.MyLoseEfficacyInvitationBinding2;
import cn.lanvelin.goodboys.teacher.binding.NetCheckBinding2;
import cn.lanvelin.goodboys.teacher.binding.OffLineClassOverDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassOverDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestEditBinding2;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestHomeBindingImpl2;
import cn.lanvelin.goodboys.teacher.binding.PostPracticeBinding2;
import cn.lanvelin.goodboys.teacher.binding.PostToStuBinding;
import cn.lanvelin.goodboys.teacher.binding.PreviewPhotoBinding2;
import cn.lanvelin.goodboys.teacher.binding.NavTitleLayoutBinding;
import cn.lanvelin.goodboys.teacher.binding.AccountSettingBinding;
import cn.lanvelin.goodboys.teacher.binding.ProblemInClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.ProblemInClassBinding;
import cn.lanvelin.goodboys.teacher.binding.PublishQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.QADetailBinding3;

/**
 * Maps layout ids to binding objects for the ids this method covers. Every case follows the same
 * shape, so a new layout only needs a new case here that checks the tag and builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Checks the layout tag and builds the matching binding object for each layout id.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // The id picks which tag string is expected and which binding class is built. Each id
        // pairs with exactly one tag and one class, so changing a case's number, its tag or its
        // class without the other two breaks that layout.
        switch(internalId) {
            case  51: {
                // The tag is the string the layout's root view carries. Calling equals on the
                // literal keeps a null tag from throwing a NullPointerException. A null tag fails
                // the check and reaches the IllegalArgumentException below, and the message shows
                // "null".
                if ("layout/activity_in_class_offline_to_p_0".equals(tag)) {
                    return new OffLineClassInformBinding2(component, view);
                }
                // Throwing here, instead of returning null, separates a known id whose view
                // carries the wrong tag from an id this method does not know. Silently building
                // the wrong binding for a mismatched view would fail later and in a less clear
                // place.
                throw new IllegalArgumentException("The tag for activity_in_class_offline_to_p is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/activity_in_class_recharge_0".equals(tag)) {
                    return new InClassRechargeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_recharge is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/activity_in_class_recharge_result_0".equals(tag)) {
                    return new InClassRechargeResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_recharge_result is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/activity_in_class_rules_0".equals(tag)) {
                    // The class name does not follow the layout name here. This case builds
                    // WebPageBinding for activity_in_class_rules, so searching by layout name will
                    // not find this class.
                    return new WebPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_rules is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/activity_in_class_rules2_0".equals(tag)) {
                    // The same mismatch applies here: activity_in_class_rules2 builds
                    // TitleTabPagerBinding.
                    return new TitleTabPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_rules2 is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/activity_in_class_switch_mic_0".equals(tag)) {
                    return new InClassHomeBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_switch_mic is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/activity_inclass_send_message_0".equals(tag)) {
                    return new SendMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inclass_send_message is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/activity_inclass_user_message_list_0".equals(tag)) {
                    return new UserMessageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inclass_user_message_list is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/activity_invalid_invitation_0".equals(tag)) {
                    return new InvalidInvitationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invalid_invitation is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/activity_invitation_0".equals(tag)) {
                    // Id 60 (activity_invitation) builds MyInvitationBinding2, while id 84
                    // (activity_my_invitation) builds MyInvitationBinding. These are two separate
                    // classes with close names, so edit the right case.
                    return new MyInvitationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/activity_invitation2_0".equals(tag)) {
                    return new InvitationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation2 is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/activity_invitation_answer_detail_0".equals(tag)) {
                    return new InvitationAnswerDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation_answer_detail is invalid. Received: " + tag);
            }
            case  63: {
                if ("layout/activity_invitation_record_0".equals(tag)) {
                    return new MyInvitationRecordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/activity_issue_exercise_list_0".equals(tag)) {
                    return new IssueExerciseListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_issue_exercise_list is invalid. Received: " + tag);
            }
            case  65: {
                if ("layout/activity_issue_exercise_select_0".equals(tag)) {
                    return new IssueExerciseSelectBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_issue_exercise_select is invalid. Received: " + tag);
            }
            case  66: {
                if ("layout/activity_knowlege_point_tree_0".equals(tag)) {
                    return new KnowledgePointTreeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowlege_point_tree is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/activity_login1_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login1 is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/activity_login2_0".equals(tag)) {
                    return new LoginBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
            }
            case  69: {
                if ("layout/activity_lose_efficacy_experience_0".equals(tag)) {
                    return new LoseEfficacyExperienceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lose_efficacy_experience is invalid. Received: " + tag);
            }
            case  70: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/activity_manage_class_0".equals(tag)) {
                    return new ManageClassBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_class is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/activity_manage_class_change_class_detail_0".equals(tag)) {
                    // This class has no numeric suffix, unlike most of its neighbours. The
                    // suffixes do not line up with the layout names, so check the case id rather
                    // than the name.
                    return new ManageClassChangeDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_class_change_class_detail is invalid. Received: " + tag);
            }
            case  73: {
                if ("layout/activity_manage_class_detail_0".equals(tag)) {
                    return new ManageClassDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_class_detail is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/activity_manage_homework_answer_detail_0".equals(tag)) {
                    // Ids 74 and 75 both build homework answer detail bindings. Id 74 builds the
                    // class ending in 6 and id 75 builds the one ending in 3, so the suffix is not
                    // a version order.
                    return new ManageHomeworkAnswerDetailBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_homework_answer_detail is invalid. Received: " + tag);
            }
            case  75: {
                if ("layout/activity_manage_homework_answer_detail2_0".equals(tag)) {
                    return new ManageHomeworkAnswerDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_homework_answer_detail2 is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/activity_managec_class_student_0".equals(tag)) {
                    return new ManageClassStudentBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_managec_class_student is invalid. Received: " + tag);
            }
            case  77: {
                if ("layout/activity_management_0".equals(tag)) {
                    // Ids 77 and 78 build JobManagementBinding6 and JobManagementBinding7 for
                    // activity_management and activity_management_history.
                    return new JobManagementBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_management is invalid. Received: " + tag);
            }
            case  78: {
                if ("layout/activity_management_history_0".equals(tag)) {
                    return new JobManagementBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_management_history is invalid. Received: " + tag);
            }
            case  79: {
                if ("layout/activity_msg_detail_0".equals(tag)) {
                    return new MsgItemDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
            }
            case  80: {
                if ("layout/activity_msg_home_0".equals(tag)) {
                    return new MsgHomeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_home is invalid. Received: " + tag);
            }
            case  81: {
                if ("layout/activity_msg_item_list_0".equals(tag)) {
                    return new MsgItemListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_item_list is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/activity_my_collection_0".equals(tag)) {
                    return new ActivityMyCollectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
            }
            case  83: {
                if ("layout/activity_my_collection_list_0".equals(tag)) {
                    return new MyCollectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_collection_list is invalid. Received: " + tag);
            }
            case  84: {
                if ("layout/activity_my_invitation_0".equals(tag)) {
                    return new MyInvitationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_invitation is invalid. Received: " + tag);
            }
            case  85: {
                if ("layout/activity_my_invitation2_0".equals(tag)) {
                    // Id 85 uses the tag activity_my_invitation2 but builds
                    // InvitationSearchBinding. The layout and class names differ here.
                    return new InvitationSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_invitation2 is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/activity_my_loss_efficacy_invitation_0".equals(tag)) {
                    // The tag says "loss" while the class says "Lose". Keep the tag string exactly
                    // as written, since it must match the view's tag character for character.
                    return new MyLoseEfficacyInvitationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_loss_efficacy_invitation is invalid. Received: " + tag);
            }
            case  87: {
                if ("layout/activity_net_check_0".equals(tag)) {
                    return new NetCheckBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_net_check is invalid. Received: " + tag);
            }
            case  88: {
                if ("layout/activity_off_line_over_0".equals(tag)) {
                    return new OffLineClassOverDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_off_line_over is invalid. Received: " + tag);
            }
            case  89: {
                if ("layout/activity_on_line_over_0".equals(tag)) {
                    // This is the only case here whose class ends in "Impl" with no number. The
                    // paired offline layout (id 88) uses OffLineClassOverDetailBinding2.
                    return new ClassOverDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_on_line_over is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/activity_one_key_test_edit_0".equals(tag)) {
                    return new OneKeyTestEditBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_one_key_test_edit is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/activity_one_key_test_home_0".equals(tag)) {
                    return new OneKeyTestHomeBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_one_key_test_home is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/activity_post_practice_0".equals(tag)) {
                    return new PostPracticeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_post_practice is invalid. Received: " + tag);
            }
            case  93: {
                if ("layout/activity_post_to_stu_0".equals(tag)) {
                    return new PostToStuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_post_to_stu is invalid. Received: " + tag);
            }
            case  94: {
                if ("layout/activity_preview_photo_0".equals(tag)) {
                    return new PreviewPhotoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
            }
            case  95: {
                if ("layout/activity_preview_question_0".equals(tag)) {
                    // Id 95 (activity_preview_question) builds NavTitleLayoutBinding. Like ids 54
                    // and 55, the class name is unrelated to the layout name.
                    return new NavTitleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_question is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/activity_privacy_and_safe_0".equals(tag)) {
                    // Id 96 (activity_privacy_and_safe) builds AccountSettingBinding.
                    return new AccountSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_and_safe is invalid. Received: " + tag);
            }
            case  97: {
                if ("layout/activity_problem_in_class_0".equals(tag)) {
                    // Id 97 builds ProblemInClassBinding2, while id 98 (the layout with the "2"
                    // suffix) builds ProblemInClassBinding without one. The pairing is reversed
                    // from what the names suggest.
                    return new ProblemInClassBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_problem_in_class is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/activity_problem_in_class2_0".equals(tag)) {
                    return new ProblemInClassBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_problem_in_class2 is invalid. Received: " + tag);
            }
            case  99: {
                if ("layout/activity_publish_question_0".equals(tag)) {
                    return new PublishQuestionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_question is invalid. Received: " + tag);
            }
            case  100: {
                if ("layout/activity_qadetail_0".equals(tag)) {
                    return new QADetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qadetail is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 51 to 100. Every case inside that range either returns or
        // throws before getting here.
        return null;
    }

}
