/*
 * Holds the bindable state for a before-class preview screen: answer and video-watching counts
 * with their colors, four request methods that forward to ScheduleRequests, three toggles that
 * each flip a Boolean and post it on an event, and three list setups. Two MergeObservableLists
 * pick a layout from each item's class through an OnItemBind, while items6 uses one fixed layout.
 * No method here fills the counts or lists, so they show their start values until other code sets
 * them.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ScheduleRequests;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class BeforeClassViewModel extends BaseViewModel {

    private Application application;

    public long classId;

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<Integer> answerStatisticType = new ObservableField<>(0);
    public GuardedCall answerClick;
    public ObservableField<Integer> videoStatisticType = new ObservableField<>(0);
    public ObservableField<Integer> answerCount = new ObservableField<>(0);
    public GuardedCall unAnswerClick;
    public ObservableField<Integer> unAnswerCount = new ObservableField<>(0);
    public ObservableField<Integer> lookCount = new ObservableField<>(0);
    public GuardedCall lookClick;
    public ObservableField<Integer> unLookCount = new ObservableField<>(0);
    /**
     * answerColor and lookColor start with manage_color_49, and the unanswered and unwatched
     * colors start with manage_color_4e. No method in this class changes any of them.
     */
    public ObservableInt answerColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_49));
    public GuardedCall unLookClick;
    public ObservableInt unAnswerColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_4e));
    public ObservableInt lookColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_49));
    public ObservableInt unLookColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_4e));


    public SingleLiveEvent<Boolean> accuracySortImgEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> accuracySortImgEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> videoSortImgEvent = new SingleLiveEvent<>();
    /**
     * Reads null as false, so the first tap posts true and each later tap posts the opposite of
     * the last value.
     */
    public GuardedCall videoSort = new GuardedCall(new Action() {
        @Override
        public void call() {
            boolean current = videoSortImgEvent.getValue() == null ? false
                    : videoSortImgEvent.getValue().booleanValue();
            videoSortImgEvent.setValue(!current);
        }
    });
    public ObservableBoolean sortVisible = new ObservableBoolean(true);


    public BeforeClassViewModel(Application application) {
        super(application);
        this.application = application;
    }

    //预览班级详情
    public void previewDetail(ApiListener apiListener, long id, int status){
        // Forwards id and status unchanged to ScheduleRequests.setScheduleStatus; the result
        // reaches the caller only through apiListener.
        ScheduleRequests.setScheduleStatus(apiListener, id, status);
    }

    //错题揭发
    public void previewDetailCorrectRate(ApiListener apiListener,long id, long scheduleId,int page,int size){
        // Forwards to ScheduleRequests.countSchedules, passing page and size through exactly as
        // given.
        ScheduleRequests.countSchedules(apiListener,id,scheduleId, page, size);
    }

    //练习检测正确率详情
    public void practiceDetailCorrectRate(ApiListener apiListener,long id, long scheduleId,int page,int size){
        // Does the same as AfterClassViewModel.practiceDetailCorrectRate: it calls
        // ScheduleRequests.listScheduleSlots with the same arguments.
        ScheduleRequests.listScheduleSlots(apiListener,id,scheduleId, page, size);
    }

    public void previewVideoStatistics(ApiListener apiListener,long id, int status){
        // Forwards id and status as given to ScheduleRequests.removeScheduleItem.
        ScheduleRequests.removeScheduleItem(apiListener,id, status);
    }



    //课前预习练习检测准确率style
    public GuardedCall accuracySort = new GuardedCall(new Action() {
        @Override
        public void call() {
            boolean current = accuracySortImgEvent.getValue() == null ? false
                    : accuracySortImgEvent.getValue().booleanValue();
            accuracySortImgEvent.setValue(!current);
        }
    });
    public GuardedCall accuracySort2 = new GuardedCall(new Action() {
        @Override
        public void call() {
            boolean current = accuracySortImgEvent2.getValue() == null ? false
                    : accuracySortImgEvent2.getValue().booleanValue();
            accuracySortImgEvent2.setValue(!current);
        }
    });

    //课前预习视频观看style
    public ObservableList<BeforeClassStudentViewModel> items1 = new ObservableArrayList<>();
    public ObservableList<BeforeClassPhoneCallViewModel> items2 = new ObservableArrayList<>();
    /**
     * Nothing in this class adds items1 or items2 to this merged list, so the adapter shows no
     * rows until other code inserts them.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();

    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            //通过 item 类型,动态设置 Item 布局
            int layoutId = -1;
            // Comparison is by exact class: BeforeClassStudentViewModel rows get
            // item_of_answer_statistic1, BeforeClassPhoneCallViewModel rows get
            // item_of_answer_statistic2, and any other object returns before a layout is set.
            if (BeforeClassStudentViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.item_of_answer_statistic1;
            } else if (BeforeClassPhoneCallViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.item_of_answer_statistic2;
            } else {
                return;
            }
            //绑定 item
            itemBinding.set(10, layoutId);
        }
    };

    //课前预习练习检测
    //练习检测批改列表
    public ObservableList<BeforeClassStatisticViewModel> items4 = new ObservableArrayList<>();
    public ObservableList<BeforeClassStatisticViewModel2> items5 = new ObservableArrayList<>();

    /**
     * Like items, this list is empty until other code adds items4 and items5 to it.
     */
    public MergeObservableList<Object> items3 = new MergeObservableList<>();

    public OnItemBind<Object> itemBinding2 = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            //通过 item 类型,动态设置 Item 布局
            int layoutId = -1;
            // BeforeClassStatisticViewModel maps to item_of_video_statistic1 and
            // BeforeClassStatisticViewModel2 maps to item_of_video_statistic2. Because matching
            // uses the exact class, the second type never picks up the first layout, even if it
            // extends the first.
            if (BeforeClassStatisticViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.item_of_video_statistic1;
            } else if (BeforeClassStatisticViewModel2.class.equals(item.getClass())) {
                layoutId = R.layout.item_of_video_statistic2;
            } else {
                return;
            }
            //绑定 item
            itemBinding.set(10, layoutId);
        }
    };


    public int sortType = 2;

    //错题揭发
    public ObservableList<BeforeClassItemViewModel> items6 = new ObservableArrayList<>();
    /**
     * Every row in items6 uses item_of_accuracy_rate2 with the same variable id that the merged
     * lists use.
     */
    public final ItemBinding<BeforeClassItemViewModel> itemBinding3 = ItemBinding.of(10, R.layout.item_of_accuracy_rate2);



    //返回点击
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Delegates back navigation to BaseViewModel.onBackPressed.
            onBackPressed();
        }
    });


}
