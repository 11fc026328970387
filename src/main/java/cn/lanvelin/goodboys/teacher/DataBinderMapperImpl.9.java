package cn.lanvelin.goodboys.teacher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassMessageItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyLossEfficacyInvitationFragmentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ShareViewBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicFragment2BindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TestStatsBinding;
import cn.lanvelin.goodboys.teacher.binding.MsgItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassUserBinding;
import cn.lanvelin.goodboys.teacher.binding.FlexboxBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicFragment3Binding2;
import cn.lanvelin.goodboys.teacher.binding.TagItemBinding;
import cn.lanvelin.goodboys.teacher.binding.MsgHomeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.RechargePointsDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicStartFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicSettingDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.ChatMessageItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OffLineDetailItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassSelectDialogBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TrueOrFalseView2Binding;
import cn.lanvelin.goodboys.teacher.binding.TitleCheckItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailCustomBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerSetItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.PracticeListItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassSearchBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding6;
import cn.lanvelin.goodboys.teacher.binding.PracticeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding4;
import cn.lanvelin.goodboys.teacher.binding.DiplomaSelectBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongPracticeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.PracticeItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding5;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicSelectBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicMonthItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleCheckItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding7;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectAchievementBinding3;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicWeekItemBinding;
import cn.lanvelin.goodboys.teacher.binding.PracticeItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.CommonListBinding;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectViewBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding8;
import cn.lanvelin.goodboys.teacher.binding.SelectableTextBinding;
import cn.lanvelin.goodboys.teacher.binding.PracticeStatsItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassSelectListBinding;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectBinding6;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding9;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.PracticeItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectTimeTableBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAllQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassMessageItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.JobItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.FocusQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.RewardConditionItemBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout id to an internal index from 1 to 458; SparseIntArray.get returns 0 for an
     * unknown key, so 0 means "no binding for this layout" and every lookup below treats only
     * positive values as real entries.
     */
    private static final SparseIntArray layoutGroups = new SparseIntArray(458);

    /**
     * Builds the binding for internal indices 401 to 450. Each case accepts only the one tag its
     * layout file produces ("layout/<name>_0") and throws IllegalArgumentException on any other
     * tag, so a view from a different layout or configuration cannot be bound with the wrong
     * class. An index outside this range returns null.
     */
    private final ViewDataBinding createFirstLayoutGroup(DataBindingComponent button, View v, int index, Object tag) {
        switch (index) {
            case 401:
                if ("layout/item_select_button_horizontal_0".equals(tag)) {
                    return new SelectableTextBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for item_select_button_horizontal is invalid. Received: " + tag);
            case 402:
                if ("layout/item_select_class_0".equals(tag)) {
                    return new OneKeyTestItemBinding4(button, v);
                }
                throw new IllegalArgumentException("The tag for item_select_class is invalid. Received: " + tag);
            case 403:
                if ("layout/item_send_image_message_0".equals(tag)) {
                    return new InClassMessageItemBinding4(button, v);
                }
                throw new IllegalArgumentException("The tag for item_send_image_message is invalid. Received: " + tag);
            case 404:
                if ("layout/item_send_text_message_0".equals(tag)) {
                    return new InClassMessageItemBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for item_send_text_message is invalid. Received: " + tag);
            case 405:
                if ("layout/item_system_test_0".equals(tag)) {
                    return new TestStatsBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for item_system_test is invalid. Received: " + tag);
            case 406:
                if ("layout/item_tag_0".equals(tag)) {
                    return new TagItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
            case 407:
                if ("layout/item_user_message_list_0".equals(tag)) {
                    return new ChatMessageItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for item_user_message_list is invalid. Received: " + tag);
            case 408:
                if ("layout/jobmanagement_class_after_header_0".equals(tag)) {
                    return new TitleCheckItemBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_after_header is invalid. Received: " + tag);
            case 409:
                if ("layout/jobmanagement_class_after_item_0".equals(tag)) {
                    return new PracticeItemBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_after_item is invalid. Received: " + tag);
            case 410:
                if ("layout/jobmanagement_class_after_item2_0".equals(tag)) {
                    return new PracticeListItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_after_item2 is invalid. Received: " + tag);
            case 411:
                if ("layout/jobmanagement_class_after_item2_item_0".equals(tag)) {
                    return new PracticeItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_after_item2_item is invalid. Received: " + tag);
            case 412:
                if ("layout/jobmanagement_class_before_header_0".equals(tag)) {
                    return new TitleCheckItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_header is invalid. Received: " + tag);
            case 413:
                if ("layout/jobmanagement_class_before_item_0".equals(tag)) {
                    return new PracticeItemBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_item is invalid. Received: " + tag);
            case 414:
                if ("layout/jobmanagement_class_before_item2_0".equals(tag)) {
                    return new PracticeItemBinding3(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_item2 is invalid. Received: " + tag);
            case 415:
                if ("layout/jobmanagement_class_before_item2_item_0".equals(tag)) {
                    return new PracticeStatsItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_item2_item is invalid. Received: " + tag);
            case 416:
                if ("layout/jobmanagement_class_before_item_footer_0".equals(tag)) {
                    return new JobItemBinding4(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_item_footer is invalid. Received: " + tag);
            case 417:
                if ("layout/loss_popupwindow_layout_invitation_0".equals(tag)) {
                    return new MyLossEfficacyInvitationFragmentBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for loss_popupwindow_layout_invitation is invalid. Received: " + tag);
            case 418:
                if ("layout/msg_home_item_0".equals(tag)) {
                    return new MsgItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for msg_home_item is invalid. Received: " + tag);
            case 419:
                if ("layout/msg_home_item_item_0".equals(tag)) {
                    return new MsgHomeItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for msg_home_item_item is invalid. Received: " + tag);
            case 420:
                if ("layout/off_line_class_over_detail_0".equals(tag)) {
                    return new OffLineDetailItemBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for off_line_class_over_detail is invalid. Received: " + tag);
            case 421:
                if ("layout/only_answer_view_0".equals(tag)) {
                    return new AnswerDetailCustomBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for only_answer_view is invalid. Received: " + tag);
            case 422:
                if ("layout/over_class_fragment1_0".equals(tag)) {
                    return new OverClassFragmentBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for over_class_fragment1 is invalid. Received: " + tag);
            case 423:
                if ("layout/over_class_fragment2_0".equals(tag)) {
                    return new OverClassFragmentBinding4(button, v);
                }
                throw new IllegalArgumentException("The tag for over_class_fragment2 is invalid. Received: " + tag);
            case 424:
                if ("layout/over_class_fragment3_0".equals(tag)) {
                    return new OverClassFragmentBinding5(button, v);
                }
                throw new IllegalArgumentException("The tag for over_class_fragment3 is invalid. Received: " + tag);
            case 425:
                if ("layout/over_class_fragment4_0".equals(tag)) {
                    return new OverClassFragmentBinding7(button, v);
                }
                throw new IllegalArgumentException("The tag for over_class_fragment4 is invalid. Received: " + tag);
            case 426:
                if ("layout/popup_window_common_list_select_0".equals(tag)) {
                    return new CommonListBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for popup_window_common_list_select is invalid. Received: " + tag);
            case 427:
                if ("layout/popupwindow_class_select_0".equals(tag)) {
                    return new ClassSelectListBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for popupwindow_class_select is invalid. Received: " + tag);
            case 428:
                if ("layout/popupwindow_layout_invitation_0".equals(tag)) {
                    return new MyInvitationBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for popupwindow_layout_invitation is invalid. Received: " + tag);
            case 429:
                if ("layout/popupwindow_layout_is_fouce_0".equals(tag)) {
                    return new FocusQuestionBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for popupwindow_layout_is_fouce is invalid. Received: " + tag);
            case 430:
                if ("layout/popupwindow_layout_student_0".equals(tag)) {
                    return new ManageClassStudentBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for popupwindow_layout_student is invalid. Received: " + tag);
            case 431:
                if ("layout/post_to_stu_item_0".equals(tag)) {
                    return new InClassUserBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for post_to_stu_item is invalid. Received: " + tag);
            case 432:
                if ("layout/recharge_points_dialog_0".equals(tag)) {
                    return new RechargePointsDialogBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for recharge_points_dialog is invalid. Received: " + tag);
            case 433:
                if ("layout/selct_dialog_0".equals(tag)) {
                    return new CustomSelectBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog is invalid. Received: " + tag);
            case 434:
                if ("layout/selct_dialog_bind_class_0".equals(tag)) {
                    return new ClassSelectDialogBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog_bind_class is invalid. Received: " + tag);
            case 435:
                if ("layout/selct_dialog_class_search_0".equals(tag)) {
                    return new ClassSearchBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog_class_search is invalid. Received: " + tag);
            case 436:
                if ("layout/selct_dialog_diplomal_0".equals(tag)) {
                    return new DiplomaSelectBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog_diplomal is invalid. Received: " + tag);
            case 437:
                if ("layout/selct_dialog_wrong_topic_all_0".equals(tag)) {
                    return new WrongTopicSelectBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog_wrong_topic_all is invalid. Received: " + tag);
            case 438:
                if ("layout/select_dialog_achievement_all_0".equals(tag)) {
                    return new CustomSelectAchievementBinding3(button, v);
                }
                throw new IllegalArgumentException("The tag for select_dialog_achievement_all is invalid. Received: " + tag);
            case 439:
                if ("layout/select_dialog_diploma_all_0".equals(tag)) {
                    return new CustomSelectViewBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for select_dialog_diploma_all is invalid. Received: " + tag);
            case 440:
                if ("layout/select_dialog_goodnews_all_0".equals(tag)) {
                    return new CustomSelectBinding6(button, v);
                }
                throw new IllegalArgumentException("The tag for select_dialog_goodnews_all is invalid. Received: " + tag);
            case 441:
                if ("layout/select_dialog_time_table_0".equals(tag)) {
                    return new CustomSelectTimeTableBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for select_dialog_time_table is invalid. Received: " + tag);
            case 442:
                if ("layout/send_reward_by_condition_0".equals(tag)) {
                    return new RewardConditionItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for send_reward_by_condition is invalid. Received: " + tag);
            case 443:
                if ("layout/share_dialog_0".equals(tag)) {
                    return new ShareViewBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
            case 444:
                if ("layout/star_show_view_0".equals(tag)) {
                    return new FlexboxBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for star_show_view is invalid. Received: " + tag);
            case 445:
                if ("layout/star_view_0".equals(tag)) {
                    return new WrongTopicStartFragmentBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for star_view is invalid. Received: " + tag);
            case 446:
                if ("layout/true_or_false_view_0".equals(tag)) {
                    return new AnswerDetailBinding6(button, v);
                }
                throw new IllegalArgumentException("The tag for true_or_false_view is invalid. Received: " + tag);
            case 447:
                if ("layout/true_or_false_view2_0".equals(tag)) {
                    return new TrueOrFalseView2Binding(button, v);
                }
                throw new IllegalArgumentException("The tag for true_or_false_view2 is invalid. Received: " + tag);
            case 448:
                if ("layout/true_or_false_view3_0".equals(tag)) {
                    return new AnswerSetItemBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for true_or_false_view3 is invalid. Received: " + tag);
            case 449:
                if ("layout/wrong_practice_viewmodel1_item_0".equals(tag)) {
                    return new WrongPracticeItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_practice_viewmodel1_item is invalid. Received: " + tag);
            case 450:
                if ("layout/wrong_topic_all_question_item_0".equals(tag)) {
                    return new WrongTopicItemBinding9(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_question_item is invalid. Received: " + tag);
            // Reached only if the bucket arithmetic sends an index this switch does not list;
            // returning null lets getDataBinder report "no binding" rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Same contract as createFirstLayoutGroup for indices 451 to 458: an exact tag match creates
     * the binding, a mismatched tag throws, and any other index returns null.
     */
    private final ViewDataBinding createSecondLayoutGroup(DataBindingComponent button, View v, int index, Object tag) {
        switch (index) {
            case 451:
                if ("layout/wrong_topic_all_question_item2_0".equals(tag)) {
                    return new WrongTopicWeekItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_question_item2 is invalid. Received: " + tag);
            case 452:
                if ("layout/wrong_topic_all_question_item2_2_0".equals(tag)) {
                    return new WrongTopicMonthItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_question_item2_2 is invalid. Received: " + tag);
            case 453:
                if ("layout/wrong_topic_all_question_item3_0".equals(tag)) {
                    return new WrongTopicItemBinding8(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_question_item3 is invalid. Received: " + tag);
            case 454:
                if ("layout/wrong_topic_all_wrong_quesions_0".equals(tag)) {
                    return new WrongTopicAllQuestionBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_wrong_quesions is invalid. Received: " + tag);
            case 455:
                if ("layout/wrong_topic_fragment1_0".equals(tag)) {
                    return new WrongTopicBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_fragment1 is invalid. Received: " + tag);
            case 456:
                if ("layout/wrong_topic_fragment2_0".equals(tag)) {
                    return new WrongTopicFragment2BindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_fragment2 is invalid. Received: " + tag);
            case 457:
                if ("layout/wrong_topic_fragment3_0".equals(tag)) {
                    return new WrongTopicFragment3Binding2(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_fragment3 is invalid. Received: " + tag);
            case 458:
                if ("layout/wrong_topic_setting_dialog_0".equals(tag)) {
                    return new WrongTopicSettingDialogBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_setting_dialog is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the two dependency mappers added below; these let the data binding
        // runtime resolve layouts and variable ids that belong to those libraries, not to this
        // module.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norbelix.app.library.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for a local id not present in the map.
        return VariableNameMap.variableNames.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent button, View v, int layoutId) {
        // A layout id absent from layoutGroups gives 0, which fails the id > 0 test and falls
        // through to the final return null, so unknown layouts never reach a factory.
        int id = layoutGroups.get(layoutId);
        if (id > 0) {
            Object tag = v.getTag();
            // The tag is what selects and checks the binding class, so a view inflated without it
            // cannot be matched to any binding and fails at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles a block of 50 internal layout ids
            switch ((id - 1) / 50) {
                case 0:
                    return createBinding(button, v, id, tag);
                case 1:
                    return createLayoutBinding(button, v, id, tag);
                case 2:
                    return createBinding2(button, v, id, tag);
                case 3:
                    return createLayoutBinding2(button, v, id, tag);
                case 4:
                    return createLayoutBinding3(button, v, id, tag);
                case 5:
                    return bindingForLayoutTag(button, v, id, tag);
                case 6:
                    return createBinding3(button, v, id, tag);
                case 7:
                    return createLayoutBinding4(button, v, id, tag);
                // Bucket 8 covers indices 401 to 450 and matches exactly the cases in
                // createFirstLayoutGroup.
                case 8:
                    return createFirstLayoutGroup(button, v, id, tag);
                // Bucket 9 starts at 451 but the table holds only 458 entries, so
                // createSecondLayoutGroup has cases only for 451 to 458; adding layouts beyond 458
                // needs new cases there, and beyond 500 a new bucket here.
                case 9:
                    return createSecondLayoutGroup(button, v, id, tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent button, View[] v, int layoutId) {
        // The null and length checks come first so an empty or missing array returns null instead
        // of throwing ArrayIndexOutOfBoundsException on v[0].
        if (v != null && v.length != 0 && layoutGroups.get(layoutId) > 0 && v[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer layoutId;
        if (tag == null || (layoutId = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        int id = layoutId.intValue();
        return id;
    }

    /**
     * Holder class, so the 458-entry map is built only when getLayoutId first touches it and not
     * when the mapper itself is loaded.
     */
    private static class LayoutIdMap {
        /**
         * The capacity matches the 458 layout entries held in layoutGroups; HashMap still resizes
         * when its load factor is passed, so this number is a sizing hint only, not a limit.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(458);
    }
}
