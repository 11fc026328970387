/*
 * Minimal list row holding one display name in an observable field, attached to any BaseViewModel
 * parent.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

/**
 * 名称item
 */
public class NameItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<String> name = new ObservableField<>();

    public NameItemViewModel(BaseViewModel mViewModel, String name) {
        super(mViewModel);
        this.name.set(name);
    }
}
