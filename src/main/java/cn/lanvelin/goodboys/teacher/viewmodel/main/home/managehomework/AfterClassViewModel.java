/*
 * Holds the bindable state for an after-class practice screen: counts, colors and a title that
 * layouts read; request methods that pass their arguments unchanged to ScheduleRequests with the
 * caller's ApiListener; and sort commands that flip flags and post values on events for an
 * observer to act on. Two merged lists feed multi-type list adapters, where an OnItemBind picks a
 * layout from each item's class, and a third list uses one fixed layout. No method here fills the
 * lists or counts, so they keep their start values until other code sets them.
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

public class AfterClassViewModel extends BaseViewModel {

    private Application application;

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<Integer> basePracticeType = new ObservableField<>(0);
    public GuardedCall practiceClick;
    public ObservableField<Integer> commitedCount = new ObservableField<>(0);
    public GuardedCall commitedClick;
    public ObservableField<Integer> practiceCount = new ObservableField<>(0);

    public ObservableBoolean practiceVisible = new ObservableBoolean(true);

    public ObservableField<Integer> unPracticeCount = new ObservableField<>(0);
    /**
     * commitedColor starts with manage_color_49, while practiceColor and unPracticeColor start
     * with manage_color_4e. The colors are looked up once, when the view model is built, and no
     * method in this class changes them.
     */
    public ObservableInt commitedColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_49));
    public ObservableInt practiceColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_4e));
    public ObservableInt unPracticeColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_4e));
    public GuardedCall unPracticeClick;

    public ObservableField<Integer> wrongType = new ObservableField<>(0);
    public long classId;
    public ObservableField<Integer> wrongCount = new ObservableField<>(0);
    public GuardedCall wrongClick;
    public ObservableField<Integer> unWrongCount = new ObservableField<>(0);
    public ObservableField<Integer> finishCount = new ObservableField<>(0);
    /**
     * The wrong-question group follows the same pattern: wrongColor starts with manage_color_49
     * and its two siblings start with manage_color_4e.
     */
    public ObservableInt wrongColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_49));
    public ObservableInt unWrongColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_4e));
    public ObservableInt finishColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_4e));
    public GuardedCall unWrongClick;
    public GuardedCall wrongfinish;


    public AfterClassViewModel(Application application) {
        super(application);
        this.application = application;
    }


    //练习检测基本信息
    public void practiceDetailBase(ApiListener apiListener,long id,int status,int isuseanswer,long headmasterId,int contentNum,int isAutoPigeonhole,int moduleType){
        // Passes all seven arguments in the same order to ScheduleRequests.replaceSchedule. The
        // method returns nothing, so the caller gets the outcome only through apiListener.
        ScheduleRequests.replaceSchedule(apiListener,id,status,isuseanswer, headmasterId, contentNum, isAutoPigeonhole, moduleType);
    }

    //练习检测正确率详情
    public void practiceDetailCorrectRate(ApiListener apiListener,long id, long scheduleId,int page,int size){
        // Forwards to ScheduleRequests.listScheduleSlots with page and size exactly as given, so
        // the caller chooses which page to load.
        ScheduleRequests.listScheduleSlots(apiListener,id,scheduleId, page, size);
    }


    //练习检测错情揭秘
    public void practiceDetailErrorPractice(ApiListener apiListener, long id, int status, int isuseanswer, long headmasterId, int contentNum, int isAutoPigeonhole, int moduleType) {
        // Takes the same parameter list as practiceDetailBase but forwards it to
        // ScheduleRequests.listScheduleByWeek instead.
        ScheduleRequests.listScheduleByWeek(apiListener, id, status, isuseanswer, headmasterId, contentNum, isAutoPigeonhole, moduleType);

    }

    //m没有提交的学生列表style
    public GuardedCall accuracySort1 = new GuardedCall(new Action() {
        @Override
        public void call() {
            //未设置时按 true 处理
            boolean current = accuracySortImgEvent1.getValue() == null ? true
                    : accuracySortImgEvent1.getValue().booleanValue();
            accuracySortImgEvent1.setValue(!current);
        }
    });
    /**
     * Same toggle on its own event, but reading null as false makes the first tap post true.
     */
    public GuardedCall accuracySort2 = new GuardedCall(new Action() {
        @Override
        public void call() {
            //未设置时按 false 处理
            boolean current = accuracySortImgEvent2.getValue() == null ? false
                    : accuracySortImgEvent2.getValue().booleanValue();
            accuracySortImgEvent2.setValue(!current);
        }
    });
    /**
     * Each of this command and completeSort forces the other's flag to false, so the two flags are
     * never both true after a tap. Trace from the start values (accuracy true, complete false):
     * this tap leaves accuracy false and posts 1. A completeSort tap then sets complete true,
     * keeps accuracy false, and posts 2.
     */
    public GuardedCall accuracySort3 = new GuardedCall(new Action() {
        @Override
        public void call() {
            completeSortObservable.set(Boolean.FALSE);
            boolean current = accuracySortObservable.get().booleanValue();
            accuracySortObservable.set(!current);
            wrongPracticeSortEvent.setValue(1);
        }
    });
    /**
     * Mirrors accuracySort3 but posts 2, so a single observer of wrongPracticeSortEvent can tell
     * which column was tapped.
     */
    public GuardedCall completeSort = new GuardedCall(new Action() {
        @Override
        public void call() {
            accuracySortObservable.set(Boolean.FALSE);
            boolean current = completeSortObservable.get().booleanValue();
            completeSortObservable.set(!current);
            wrongPracticeSortEvent.setValue(2);
        }
    });
    /**
     * Both image events start with no value; the two toggles above decide how that missing value
     * is read.
     */
    public SingleLiveEvent<Boolean> accuracySortImgEvent1 = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> accuracySortImgEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> wrongPracticeSortEvent = new SingleLiveEvent<>();
    /**
     * Start state: the accuracy flag is on and the completion flag is off.
     */
    public ObservableField<Boolean> accuracySortObservable = new ObservableField<>(true);
    public ObservableField<Boolean> completeSortObservable = new ObservableField<>(false);
    public int sortType = 2;

    //练习检测批改列表
    public ObservableList<AfterClassPracticeItemViewModel> items11 = new ObservableArrayList<>();
    public ObservableList<AfterClassStudentItemViewModel> items12 = new ObservableArrayList<>();
    public ObservableList<AfterClassStudentItemViewModel> items13 = new ObservableArrayList<>();
    /**
     * This class never adds items11, items12 or items13 to this merged list, so it stays empty
     * until other code inserts lists into it.
     */
    public final MergeObservableList<Object> items = new MergeObservableList<>();
    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            //通过 item 类型,动态设置 Item 布局
            int layoutId = -1;
            // Matching is on the exact runtime class, so a subclass of either item view model
            // falls to the else branch and gets no layout. Rows from items12 and items13, which
            // hold the same class, share the second layout.
            if (AfterClassPracticeItemViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.item_of_base_practice1;
            } else if (AfterClassStudentItemViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.item_of_base_practice2;
            } else {
                return;
            }
            //绑定 item
            itemBinding.set(10, layoutId);
        }
    };

    //习题详情
    public ObservableList<AfterClassItemViewModel> items2 = new ObservableArrayList<>();
    /**
     * Every row in items2 is the same class, so one fixed layout is enough and no per-item choice
     * is needed.
     */
    public final ItemBinding<AfterClassItemViewModel> itemBinding2 = ItemBinding.of(10, R.layout.item_of_accuracy_rate);


    //错题函卖弄列表
    public ObservableList<AfterClassWrongPracticeViewModel> items31 = new ObservableArrayList<>();
    public ObservableList<AfterClassStudentViewModel> items32 = new ObservableArrayList<>();
    public ObservableList<AfterClassWrongPracticeViewModel> items33 = new ObservableArrayList<>();

    /**
     * Built the same way as items: items31 to items33 appear in it only if other code adds them.
     * Rows from items31 and items33, which hold the same class, share item_of_wrong_practice1.
     */
    public final MergeObservableList<Object> items3 = new MergeObservableList<>();

    public OnItemBind<Object> itemBinding3 = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            //通过 item 类型,动态设置 Item 布局
            int layoutId = -1;
            // Exact class match again: AfterClassWrongPracticeViewModel rows get the first
            // wrong-practice layout, AfterClassStudentViewModel rows the second, and any other
            // object returns without a layout.
            if (AfterClassWrongPracticeViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.item_of_wrong_practice1;
            } else if (AfterClassStudentViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.item_of_wrong_practice2;
            } else {
                return;
            }
            //绑定 item
            itemBinding.set(10, layoutId);
        }
    };

    //返回点击
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Hands back navigation to BaseViewModel.onBackPressed; wrapping it in a GuardedCall
            // lets a layout bind it as a click command.
            onBackPressed();
        }
    });
}
