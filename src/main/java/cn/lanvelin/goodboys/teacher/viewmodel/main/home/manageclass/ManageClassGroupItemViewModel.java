package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

/**
 * A row of the manage-class list standing for a group of classes; ManageClassGroupAdapter is typed by it. The list's
 * own view model is held for the row's actions.
 */
public class ManageClassGroupItemViewModel extends ViewModelHolder<BaseViewModel> {

    public ManageClassGroupItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
