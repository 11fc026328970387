/*
 * Builds the error-correction list for a class. The caller sets bean and then calls init, which
 * clears items and wraps each ErrorCorrectionInfoVoListBean in a ClassDataErrorItemViewModel.
 * contentVisibleEvent posts true when the list has entries and false when it is null or empty, so
 * the view can switch to the empty state. A null bean returns early and leaves both the list and
 * the event untouched.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassDataDetailErrorViewModel extends BaseViewModel {

    private Application application;
    public ClassDataDetailBean.ErrorCorrectionBean bean;


    public ClassDataDetailErrorViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {
        if (bean == null) {
            return;
        }

        //错误详情
        items.clear();
        List<ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean> errorCorrectionInfoVoList = bean.errorCorrectionInfoVoList;

        // Because items is cleared first, an empty list from the server also removes rows built by
        // an earlier init.
        if (errorCorrectionInfoVoList != null && errorCorrectionInfoVoList.size() > 0) {
            contentVisibleEvent.setValue(true);//内容显示

            for (ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean data :
                    errorCorrectionInfoVoList) {
                ClassDataErrorItemViewModel itemViewModel = new ClassDataErrorItemViewModel(this, data);
                items.add(itemViewModel);
            }
        } else {
            contentVisibleEvent.setValue(false);//无内容显示
        }
    }

    public final ObservableList<ClassDataErrorItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ClassDataErrorItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_class_data_error);
    //是否显示内容
    public SingleLiveEvent<Boolean> contentVisibleEvent = new SingleLiveEvent<>();//每次改变状态都是回传event 用来改变状态值

}
