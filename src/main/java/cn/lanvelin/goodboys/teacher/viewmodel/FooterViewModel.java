/*
 * Backs a list footer row that shows a fixed end-of-list text; its owner may be any BaseViewModel,
 * so different list screens can reuse it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

public class FooterViewModel extends ViewModelHolder<BaseViewModel> {
    public FooterViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public ObservableField<String> footerText = new ObservableField<>("没有更多啦");
}
