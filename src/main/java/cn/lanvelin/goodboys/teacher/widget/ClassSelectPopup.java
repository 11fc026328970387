package cn.lanvelin.goodboys.teacher.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassSelectBinding;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassSelectViewModel;

/**
 * Drop-down course picker under the experience list's filter bar: the courses of a
 * ClassSelectViewModel; choosing one (or clearing it) tells the listener and closes the popup.
 */
public class ClassSelectPopup extends PopupWindow {

    public interface ClassSelectListener {
        void onClassSelected(ExperienceClassBean item);
    }

    private final ClassSelectBinding binding;

    public ClassSelectPopup(Activity activity, ClassSelectViewModel viewModel, ClassSelectListener listener) {
        super(activity);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popupwindow_class_select, null, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        viewModel.onSelect = item -> {
            if (listener != null) {
                listener.onClassSelected(item);
            }
            dismiss();
        };
    }
}
