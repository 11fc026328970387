/*
 * Turns a list of strings into row view models, each owned by this view model so that their clicks
 * post events here, and marks the row at selectIndex as selected. An index outside the list leaves
 * every row unselected.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.common;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;

import com.norbelix.app.library.base.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommonListSelectViewModel extends BaseViewModel {

    public ObservableList<CommonListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CommonListItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_common_list_select);

    public CommonListSelectViewModel(Application application, List<String> list, int selectIndex) {
        super(application);
        items.clear();
        int i = 0;
        for (String item : list) {
            CommonListItemViewModel viewModel = new CommonListItemViewModel(this, item);
            if (selectIndex == i)
                viewModel.updateSelected(true);
            items.add(viewModel);
            i++;
        }
    }

    /**
     * The comparison ignores case. A matching row flips its state, so choosing the selected row
     * again clears it, and every other row is cleared.
     */
    public void setSelectItem(String item) {
        for (CommonListItemViewModel viewModel : items) {
            viewModel.updateSelected(viewModel.item.get().equalsIgnoreCase(item) ? !viewModel.isSelected.get() : false);
        }
    }
}
