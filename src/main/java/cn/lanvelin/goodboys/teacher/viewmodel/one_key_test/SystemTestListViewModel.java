/*
 * Loads the system tests published for timetableTaskId and shows each one as a
 * SystemTestItemViewModel row. The id must be set before apiSystemPublishedInfo is called, and the
 * back button finishes the screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests2;
import cn.lanvelin.goodboys.teacher.model.one_key_test.SystemTestInfoBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class SystemTestListViewModel extends BaseViewModel {

    public ItemBinding<SystemTestItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_system_test);
    public ObservableList<SystemTestItemViewModel> items = new ObservableArrayList<>();

    // 外部参数
    public long timetableTaskId;

    public SystemTestListViewModel(Application application) {
        super(application);
    }


    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public void apiSystemPublishedInfo() {
        // Each success replaces all rows and numbers the tests 0, 1, 2 and so on in the order
        // returned; only onSuccess is handled here.
        TeacherRequests2.deleteById(new ApiListener<List<SystemTestInfoBean>>() {
            @Override
            public void onSuccess(List<SystemTestInfoBean> systemTestInfoBeans) {
                items.clear();
                int index = 0;
                for (final SystemTestInfoBean systemTestInfoBean : systemTestInfoBeans) {
                    systemTestInfoBean.index = index++;
                    SystemTestItemViewModel viewModel = new SystemTestItemViewModel(SystemTestListViewModel.this, systemTestInfoBean);
                    items.add(viewModel);
                }

            }
        }, timetableTaskId);
    }


}
