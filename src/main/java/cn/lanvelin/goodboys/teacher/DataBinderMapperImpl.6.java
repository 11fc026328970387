package cn.lanvelin.goodboys.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.ClassInvitationItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding5;
import cn.lanvelin.goodboys.teacher.binding.InClassStudentBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding6;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDetailFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.CheckItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ExperienceItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding;
import cn.lanvelin.goodboys.teacher.binding.StudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemSelectBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassRankItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding3;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemItem2_1Binding;
import cn.lanvelin.goodboys.teacher.binding.ItemExperienceClassBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassRankItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemBinding3;
import cn.lanvelin.goodboys.teacher.binding.ClassDetailItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ProblemItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassListBinding;
import cn.lanvelin.goodboys.teacher.binding.ReportFormBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.SelectItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TeachingDataFgBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding10;
import cn.lanvelin.goodboys.teacher.binding.InClassRankBinding3;
import cn.lanvelin.goodboys.teacher.binding.SelectableItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TeachingProgrammeBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding9;
import cn.lanvelin.goodboys.teacher.binding.InClassRankItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.HomeManageItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassBinding3;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding11;
import cn.lanvelin.goodboys.teacher.binding.SendRewardUserBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassStudentItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.SendRewardUserBinding2;
import cn.lanvelin.goodboys.teacher.binding.InvitationItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.FragmentWrongPracticeBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding13;
import cn.lanvelin.goodboys.teacher.binding.InClassStudentItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InvitationItemBindingImpl2;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskListBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicClassItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding4;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding5;

/**
 * Maps layout ids to generated bindings for one block of ids. The mapping rests only on the shown
 * switch: each id from 251 to 300 accepts exactly one tag string and builds exactly one binding
 * class. Ids outside that range are not matched here. Adding or renumbering a layout means keeping
 * the id, the tag and the binding class in step, or views inflate with the wrong binding or fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Turns a layout tag into the matching view binding for the layout
   * indices 251 to 300; any other index yields null.
   */
  private final ViewDataBinding bindingForLayoutTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case follows the same rule: the tag must equal "layout/<name>_0" exactly, with a
    // case-sensitive match, and a matching tag builds the binding. Any other tag, including null,
    // throws IllegalArgumentException naming the layout and the tag received. Nothing falls
    // through between cases, because each block either returns or throws. A null tag is safe to
    // pass, because equals is called on the literal and simply returns false.
    switch(layoutId) {
        case  251: {
          // The "_0" suffix is part of the expected tag, so for id 251 only
          // "layout/fragment_over_class_item1_1_0" is accepted. A tag such as
          // "layout/fragment_over_class_item1_1" without the suffix is rejected.
          if ("layout/fragment_over_class_item1_1_0".equals(tag)) {
            return new InClassItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_class_item1_1 is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/fragment_over_class_item2_0".equals(tag)) {
            return new InClassRankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_class_item2 is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/fragment_over_class_item3_0".equals(tag)) {
            return new InClassRankItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_class_item3 is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/fragment_over_class_item4_0".equals(tag)) {
            return new ClassPracticeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_class_item4 is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/fragment_report_form_0".equals(tag)) {
            // This id is one of the few here whose binding class name ends in Impl. The tag check
            // is the same as for the other cases.
            return new ReportFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_form is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/fragment_teaching_data_0".equals(tag)) {
            return new TeachingDataFgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teaching_data is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/fragment_teaching_programme_0".equals(tag)) {
            return new TeachingProgrammeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teaching_programme is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/fragment_video_statistic_0".equals(tag)) {
            return new BeforeClassBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_statistic is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/fragment_work_task_list_0".equals(tag)) {
            return new WorkTaskListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_task_list is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/fragment_wrong_practice_0".equals(tag)) {
            return new FragmentWrongPracticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_practice is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/fragment_wrong_topic_class_item_0".equals(tag)) {
            return new WrongTopicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_topic_class_item is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/fragment_wrong_topic_class_item_history_0".equals(tag)) {
            return new WrongTopicClassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_topic_class_item_history is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/fragment_wrong_topic_detail_0".equals(tag)) {
            return new WrongTopicDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_topic_detail is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/head_of_title2_0".equals(tag)) {
            // Ids 264 to 269 all map head_of_title layouts to title bar bindings, but the class
            // numbers do not follow the layout numbers. For example, head_of_title2 builds
            // TitleBarBinding, head_of_title6 builds TitleBarBindingImpl and head_of_title7 builds
            // TitleBarBinding10. Match on the tag string, not on the numbering.
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title2 is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/head_of_title3_0".equals(tag)) {
            return new TitleBarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title3 is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/head_of_title4_0".equals(tag)) {
            return new TitleBarBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title4 is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/head_of_title5_0".equals(tag)) {
            return new TitleBarBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title5 is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/head_of_title6_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title6 is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/head_of_title7_0".equals(tag)) {
            return new TitleBarBinding10(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title7 is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/in_class_fragment_inclass_item_0".equals(tag)) {
            return new InClassItemBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_fragment_inclass_item is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/in_class_fragment_inclass_item2_0".equals(tag)) {
            return new InClassItemBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_fragment_inclass_item2 is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/in_class_grid_item_0".equals(tag)) {
            return new InClassStudentItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_grid_item is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/in_class_item1_0".equals(tag)) {
            // Layout and class numbers also differ among the in-class items. For example,
            // in_class_item1 builds InClassItemBinding13 and in_class_item2 builds
            // InClassItemBinding3.
            return new InClassItemBinding13(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_item1 is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/in_class_item2_0".equals(tag)) {
            return new InClassItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_item2 is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/in_class_list_item_0".equals(tag)) {
            return new InClassItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_list_item is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/in_class_offline_form_p_item_0".equals(tag)) {
            return new CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_offline_form_p_item is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/in_class_offline_item_0".equals(tag)) {
            return new StudentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_offline_item is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/in_class_problem_item_0".equals(tag)) {
            return new ProblemItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_problem_item is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/in_class_problem_item2_1_0".equals(tag)) {
            return new InClassProblemItem2_1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_problem_item2_1 is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/in_class_problem_item2_2_0".equals(tag)) {
            return new InClassProblemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_problem_item2_2 is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/in_class_problem_sub_item_0".equals(tag)) {
            return new InClassProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_problem_sub_item is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/in_class_rank_0".equals(tag)) {
            return new InClassRankBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_rank is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/in_class_rank_item_0".equals(tag)) {
            return new InClassRankItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_rank_item is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/in_class_send_reward_ceck_0".equals(tag)) {
            // The tags for ids 284 and 285 contain the spelling "ceck". It must stay exactly as
            // written, because the comparison is an exact string match.
            return new SendRewardUserBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_send_reward_ceck is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/in_class_send_reward_ceck2_0".equals(tag)) {
            // The unsuffixed layout, at id 284, builds SendRewardUserBinding2, while this "2"
            // layout builds SendRewardUserBinding.
            return new SendRewardUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_send_reward_ceck2 is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/in_class_student_grid_item_0".equals(tag)) {
            return new InClassStudentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_student_grid_item is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/in_class_teacher_grid_item_0".equals(tag)) {
            return new InClassItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_teacher_grid_item is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/in_class_teacher_list_item_0".equals(tag)) {
            return new InClassStudentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_teacher_list_item is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/item_class_select_0".equals(tag)) {
            // This binding name does not follow the layout name item_class_select. The tag string
            // is what decides the mapping.
            return new ExperienceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_select is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/item_common_list_select_0".equals(tag)) {
            return new ItemSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list_select is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/item_experience_class_0".equals(tag)) {
            return new ItemExperienceClassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience_class is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/item_experience_class_detail_0".equals(tag)) {
            return new ClassDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience_class_detail is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/item_experience_classes_0".equals(tag)) {
            return new ClassListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience_classes is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/item_filter_0".equals(tag)) {
            return new SelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/item_filter_question_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_question is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/item_home_manage_0".equals(tag)) {
            return new HomeManageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_manage is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/item_invalid_invitation_0".equals(tag)) {
            return new InvitationDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invalid_invitation is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/item_lose_efficacy_experience_0".equals(tag)) {
            // Ids 298 to 300 share the prefix item_lose_efficacy_experience. Each tag ends
            // differently before "_0", so the three never match one another.
            return new InvitationItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lose_efficacy_experience is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/item_lose_efficacy_experience2_0".equals(tag)) {
            return new InvitationItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lose_efficacy_experience2 is invalid. Received: " + tag);
        }
        case  300: {
          if ("layout/item_lose_efficacy_experience_class_0".equals(tag)) {
            return new ClassInvitationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lose_efficacy_experience_class is invalid. Received: " + tag);
        }
    }
    // This point is reached only when layoutId falls outside 251 to 300. A matching id always
    // returns a binding or throws, so callers must treat null as "not this mapper" and never as a
    // bad tag.
    return null;
  }
}
