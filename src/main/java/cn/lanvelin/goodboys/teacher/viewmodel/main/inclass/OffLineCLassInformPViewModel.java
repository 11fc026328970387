/*
 * Backs a list screen whose rows are AverageViewModel items. The constructor fills dataList with
 * twenty rows, bindData merges dataList into items, and itemBinding picks each row's layout by its
 * exact class. onClickBack and onBackClick both leave the screen, one through onBackPressed and
 * the other through finish.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.AverageViewModel;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class OffLineCLassInformPViewModel extends BaseViewModel {
    public ObservableField<String> checkText = new ObservableField<>();
    public ObservableField<Boolean> checkAll = new ObservableField<>();
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public OffLineCLassInformPViewModel(@NonNull Application application) {
        super(application);
        // Field initializers run before this body, so dataList already exists when initData fills
        // it.
        initData();
    }

    private void initData() {
        // Each row is a fresh AverageViewModel with no data of its own.
        for (int i = 0; i < 20; i++) {
            dataList.add(new AverageViewModel(this));
        }
    }

    /**
     * Stays empty until bindData inserts dataList.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public ObservableList<AverageViewModel> dataList = new ObservableArrayList<>();

    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            int itemLayoutId = 0;
            // Matching uses equals on getClass, so subclasses of either type fall to the last
            // branch, which returns without setting a layout.
            if (AverageViewModel.class.equals(item.getClass())) {
                itemLayoutId = R.layout.in_class_offline_form_p_item;
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemLayoutId = R.layout.empty_no_data2;
            } else {
                return;
            }

            itemBinding.set(10, itemLayoutId);
        }
    };

    public void bindData() {
        items.insertList(dataList);
    }

}
