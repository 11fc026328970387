/*
 * Lists a class's knowledge points and toggles the accuracy sort order. init clears items11 and
 * wraps each KnowledgePointsBean from listBean in a ClassDataKnowledgePointItemViewModel; a null
 * listBean returns early and leaves the list untouched. accuracySort flips accuracySortObservable,
 * posts the new value on knowledgeSortEvent, and broadcasts a SortTypeEvent on the default
 * EventBus so that subscribers elsewhere can re-sort.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.event.SortTypeEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class ClassDataDetailKnowledgeViewModel extends BaseViewModel {

    public List<ClassDataDetailBean.KnowledgePointsBean> listBean;

    public ClassDataDetailKnowledgeViewModel(Application application) {
        super(application);
        this.application = application;
    }


    public void init() {
        if (listBean == null) {
            return;
        }

        //知识点
        items11.clear();
        if (listBean != null && listBean.size() > 0) {
            for (ClassDataDetailBean.KnowledgePointsBean data :
                    listBean) {
                ClassDataKnowledgePointItemViewModel itemViewModel = new ClassDataKnowledgePointItemViewModel(this, data);
                items11.add(itemViewModel);
            }
        }
    }

    public final ObservableList<ClassDataKnowledgePointItemViewModel> items11 = new ObservableArrayList<>();
    public final ItemBinding<ClassDataKnowledgePointItemViewModel> itemBinding11 = ItemBinding.of(10, R.layout.item_of_class_data_knowledge2);

    //跳转到问题详情
    public SingleLiveEvent<ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean> questionDetailEvent = new SingleLiveEvent<>();

    private Application application;

    /**
     * Starts as true, so the first tap sets it to false and posts sort type 2, and the next tap
     * sets it back to true and posts 1.
     */
    public ObservableField<Boolean> accuracySortObservable = new ObservableField<>(true);
    public SingleLiveEvent<Boolean> knowledgeSortEvent = new SingleLiveEvent<>();

    //准确率排序
    public GuardedCall accuracySort = new GuardedCall(new Action() {
        @Override
        public void call() {
            boolean value = accuracySortObservable.get();
            accuracySortObservable.set(!value);

            // The field is updated before the event and the EventBus post, so observers that read
            // accuracySortObservable see the new value.
            knowledgeSortEvent.setValue(accuracySortObservable.get());

            //排序类型：false 为 2，true 为 1
            int mSort = 0;
            if (!accuracySortObservable.get()) {
                mSort = 2;
            } else {
                mSort = 1;
            }

            //排序eventBus
            EventBus.getDefault().post(new SortTypeEvent(mSort));
        }
    });
}
