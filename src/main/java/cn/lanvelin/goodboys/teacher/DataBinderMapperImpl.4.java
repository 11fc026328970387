package cn.lanvelin.goodboys.teacher;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ItemCheckBinding;
import cn.lanvelin.goodboys.teacher.binding.AdmissionSelectBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment2Binding2;
import cn.lanvelin.goodboys.teacher.binding.ChangeClassRemarkDialogBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.RewardSendBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment3Binding2;
import cn.lanvelin.goodboys.teacher.binding.CommonBottomBinding2;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectAchievementBinding2;
import cn.lanvelin.goodboys.teacher.binding.HorizontalSelectDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.OptionItemBinding;
import cn.lanvelin.goodboys.teacher.binding.CommonDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectBinding2;
import cn.lanvelin.goodboys.teacher.binding.QrcodeDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.EmptyViewBinding;
import cn.lanvelin.goodboys.teacher.binding.CommonDialogBinding3;
import cn.lanvelin.goodboys.teacher.binding.ClassSearchBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.PublishQuestionBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.EmptyBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.CountDownDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyCollectionWrongTopicBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.SelectDialogBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaSearchBinding;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectViewDiplomaAllBinding;
import cn.lanvelin.goodboys.teacher.binding.DialogStuInClassAnswerBinding;
import cn.lanvelin.goodboys.teacher.binding.ToolbarBinding;
import cn.lanvelin.goodboys.teacher.binding.AchievementItemBinding;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectGoodNewsBinding;
import cn.lanvelin.goodboys.teacher.binding.CommonStuDialogBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailFlexBinding2;
import cn.lanvelin.goodboys.teacher.binding.JobItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicCustomSelectBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaFragmentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailLayoutBinding;
import cn.lanvelin.goodboys.teacher.binding.CheckItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ShareDialogBinding;
import cn.lanvelin.goodboys.teacher.binding.DiplomaItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerFlexboxBinding;
import cn.lanvelin.goodboys.teacher.binding.CheckItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ScrollLayoutBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AwardStudentItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.FlexAnswerBinding;
import cn.lanvelin.goodboys.teacher.binding.CheckItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.FilterDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaAwardItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ItemCheckBoxBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.FilterQuestionDialogBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment1BindingImpl;

/**
 * Maps a layout id to the binding class that wraps an inflated view of that layout. Each id pairs
 * with exactly one expected root-view tag and one binding type, so adding or renaming a layout
 * means changing the id, the tag string and the constructed class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151..200, checking the view's layout tag first
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids 151 to 200 are handled here; any other id falls through and the method returns null
    // rather than throwing, so callers must treat null as "not in this range".
    switch(localizedLayoutId) {
      case  151: {
        // The tag is compared by exact string equality, so a null tag, a tag from a different
        // layout, or one with another suffix than "_0" all fail this check and reach the throw
        // below. A view inflated from the wrong layout is never bound under the wrong binding
        // class.
        if ("layout/answer_gap_filling_item3_view_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        // The message carries the received tag so a mismatch between the inflated view and the
        // requested id can be traced; this throws even though the id itself was valid.
        throw new IllegalArgumentException("The tag for answer_gap_filling_item3_view is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/answer_gap_filling_view_0".equals(tag)) {
          return new AnswerFlexboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_gap_filling_view is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/answer_gap_filling_view2_0".equals(tag)) {
          return new AnswerDetailFlexBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_gap_filling_view2 is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/answer_gap_filling_view3_0".equals(tag)) {
          return new AnswerDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_gap_filling_view3 is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/answer_to_process_0".equals(tag)) {
          return new FlexAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_to_process is invalid. Received: " + tag);
      }
      // Cases 156 and 157 expect different tags ("bullet_screen_item" versus
      // "bullet_screen_item2") and build different classes, so the two layouts are not
      // interchangeable even if their views look alike.
      case  156: {
        if ("layout/bullet_screen_item_0".equals(tag)) {
          return new InClassItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_screen_item is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/bullet_screen_item2_0".equals(tag)) {
          return new InClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_screen_item2 is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/change_class_remark_dialog_0".equals(tag)) {
          return new ChangeClassRemarkDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_class_remark_dialog is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/common_bottom_dialog_0".equals(tag)) {
          return new CommonBottomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_dialog is invalid. Received: " + tag);
      }
      // "common_dialog" (160) and "common_dialog2" (161) are distinct entries; a view tagged for
      // one is rejected by the other's case.
      case  160: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/common_dialog2_0".equals(tag)) {
          return new CommonDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog2 is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/count_down_dialog_0".equals(tag)) {
          return new CountDownDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for count_down_dialog is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/custom_select_diplomal_0".equals(tag)) {
          return new DiplomaSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_diplomal is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/custom_select_item_0".equals(tag)) {
          return new JobItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/custom_select_item_achievement_0".equals(tag)) {
          return new AchievementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_achievement is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/custom_select_item_calss_search_0".equals(tag)) {
          return new CheckItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_calss_search is invalid. Received: " + tag);
      }
      // Cases 164 to 171 each map one custom_select_item variant to its own binding. The tag must
      // name that exact variant, for example "custom_select_item_diploma_0" for 167, or
      // construction is refused.
      case  167: {
        if ("layout/custom_select_item_diploma_0".equals(tag)) {
          return new CheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_diploma is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/custom_select_item_goodnews_0".equals(tag)) {
          return new CheckItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_goodnews is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/custom_select_item_time_table_0".equals(tag)) {
          return new ItemCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_time_table is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/custom_select_item_wrong_diploma_0".equals(tag)) {
          return new ItemCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_wrong_diploma is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/custom_select_item_wrong_topic_0".equals(tag)) {
          return new WrongTopicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_wrong_topic is invalid. Received: " + tag);
      }
      // Cases 172 to 178 follow the same rule for the custom_select_view layouts: one tag string
      // and one binding type per id.
      case  172: {
        if ("layout/custom_select_view_0".equals(tag)) {
          return new CustomSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/custom_select_view_achievement_all_0".equals(tag)) {
          return new CustomSelectAchievementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_achievement_all is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/custom_select_view_class_search_0".equals(tag)) {
          return new ClassSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_class_search is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/custom_select_view_collection_0".equals(tag)) {
          return new MyCollectionWrongTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_collection is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/custom_select_view_diploma_all_0".equals(tag)) {
          return new CustomSelectViewDiplomaAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_diploma_all is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/custom_select_view_goodnews_all_0".equals(tag)) {
          return new CustomSelectGoodNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_goodnews_all is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/custom_select_view_wrong_topic_all_0".equals(tag)) {
          return new WrongTopicCustomSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_wrong_topic_all is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/custom_share_view_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_share_view is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/dialog_experience_0".equals(tag)) {
          return new ScrollLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_experience is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new FilterDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/dialog_filter_question_0".equals(tag)) {
          return new FilterQuestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_question is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/dialog_of_admission_filter_0".equals(tag)) {
          return new AdmissionSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_of_admission_filter is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/dialog_of_reward_send_0".equals(tag)) {
          return new RewardSendBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_of_reward_send is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/dialog_publish_question_select_0".equals(tag)) {
          return new HorizontalSelectDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_question_select is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/dialog_qr_code_0".equals(tag)) {
          return new QrcodeDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/dialog_result_state_0".equals(tag)) {
          return new PublishQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_result_state is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/dialog_select_0".equals(tag)) {
          return new SelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/dialog_stu_in_class_0".equals(tag)) {
          return new CommonStuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stu_in_class is invalid. Received: " + tag);
      }
      // Case 189 expects "dialog_stu_in_class_0" and case 190 expects
      // "dialog_stu_in_class_answer_0". Because the comparison is whole-string equality, a shared
      // prefix never lets one match the other.
      case  190: {
        if ("layout/dialog_stu_in_class_answer_0".equals(tag)) {
          return new DialogStuInClassAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stu_in_class_answer is invalid. Received: " + tag);
      }
      // Cases 191 and 192 differ only by the trailing "_item" in the tag, and each builds a
      // different binding. The full string must match.
      case  191: {
        if ("layout/diploma_fragment1_item_0".equals(tag)) {
          return new DiplomaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_fragment1_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/diploma_fragment1_item_item_0".equals(tag)) {
          return new DiplomaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_fragment1_item_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/diploma_fragment2_item_0".equals(tag)) {
          return new AwardStudentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_fragment2_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/diploma_fragment3_item_0".equals(tag)) {
          return new DiplomaAwardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_fragment3_item is invalid. Received: " + tag);
      }
      // Cases 195 to 197 cover the three diploma_home_fragment layouts in order, 1 to 3, each with
      // its own tag and binding class.
      case  195: {
        if ("layout/diploma_home_fragment_1_0".equals(tag)) {
          return new DiplomaHomeFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_home_fragment_1 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/diploma_home_fragment_2_0".equals(tag)) {
          return new DiplomaHomeFragment2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_home_fragment_2 is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/diploma_home_fragment_3_0".equals(tag)) {
          return new DiplomaHomeFragment3Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_home_fragment_3 is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/draft_select_class_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_select_class is invalid. Received: " + tag);
      }
      // Cases 199 and 200 handle "empty_no_data2" and "empty_view" separately and construct
      // different binding classes.
      case  199: {
        if ("layout/empty_no_data2_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_no_data2 is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
    }
    // This is reached only when the id matched no case. Every matched case either returns a
    // binding or throws, so null here always means the id was outside 151 to 200.
    return null;
  }

}
