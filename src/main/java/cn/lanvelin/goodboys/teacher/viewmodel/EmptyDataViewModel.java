/*
 * Holds the bound state for an empty-data placeholder: a default message, a default image resource
 * and a visibility flag. The parent view model is handed to the holder base class.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

public class EmptyDataViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<String> noDataText = new ObservableField<>();
    public ObservableField<Integer> noDataSrc = new ObservableField<>();
    /**
     * Starts true, so the placeholder shows until a caller sets it false.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(true);

    public EmptyDataViewModel(BaseViewModel viewModel) {
        super(viewModel);
        noDataText.set("这里空空如也");
        // 空数据图片资源
        noDataSrc.set(R.mipmap.empty_no_data);
    }
}
