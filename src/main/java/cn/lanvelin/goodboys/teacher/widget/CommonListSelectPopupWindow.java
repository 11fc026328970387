package cn.lanvelin.goodboys.teacher.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ListSelectBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListSelectViewModel;

import com.norbelix.app.library.base.ActionEvent;

/**
 * Drop-down list of texts (a state filter): the rows of a CommonListSelectViewModel; a tap marks
 * that row, tells the listener its text and closes the popup.
 */
public class CommonListSelectPopupWindow extends PopupWindow {

    public interface OnItemSelectListener {
        void onItemSelect(String value);
    }

    public CommonListSelectPopupWindow(Activity activity, CommonListSelectViewModel viewModel, OnItemSelectListener listener) {
        super(activity);
        ListSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.popup_window_common_list_select, null, false);
        binding.bindViewModel(viewModel);
        binding.executePendingBindings();
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        // The rows post action 1 with their text through the view model's UI events; with no
        // screen observing those here, the popup watches them itself.
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            com.norbelix.app.library.livedata2.SingleLiveEvent<java.util.Map<String, Object>> actions =
                    ((com.norbelix.app.library.base.BaseViewModel<?>) viewModel).getUC().getActionEvent();
            actions.observe((androidx.lifecycle.LifecycleOwner) activity, params -> {
                Object event = params == null ? null : params.get(com.norbelix.app.library.base.BaseViewModel.EventParams.ACTION);
                if (event instanceof ActionEvent && ((ActionEvent) event).action == 1 && ((ActionEvent) event).object instanceof String) {
                    String value = (String) ((ActionEvent) event).object;
                    viewModel.setSelectItem(value);
                    if (listener != null) {
                        listener.onItemSelect(value);
                    }
                    dismiss();
                }
            });
        }
    }
}
