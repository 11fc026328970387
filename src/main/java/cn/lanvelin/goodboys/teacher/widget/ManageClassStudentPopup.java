/*
 * Shows a full-width three-option menu for a class student, bound to a
 * ManageClassStudentViewModel, and forwards the tapped option to the listener before closing.
 * Unlike the other selection popups it highlights nothing and keeps no selected index, so every
 * opening looks the same.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentItemBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;

public class ManageClassStudentPopup extends PopupWindow {
    private final ManageClassStudentViewModel viewModel;
    private final Context context;
    /**
     * Receives -1, 0 or 1 from rows mItem1, mItem2 and mItem3.
     */
    private final OnStudentOptionListener listener;
    private ManageClassStudentItemBinding binding;

    public interface OnStudentOptionListener {
        void onSelect(int type);
    }

    public ManageClassStudentPopup(Context context, ManageClassStudentViewModel viewModel,
                                   OnStudentOptionListener listener) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_layout_student, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);

        // bind attaches to the view inflated above, so the cast must match the binding class
        // generated for popupwindow_layout_student.
        binding = (ManageClassStudentItemBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.mItem1.setOnClickListener(v -> {
            // The first row reports -1, so a listener that uses the value as an array index has to
            // handle that case on its own.
            listener.onSelect(-1);
            dismiss();
        });

        binding.mItem2.setOnClickListener(v -> {
            listener.onSelect(0);
            dismiss();
        });

        binding.mItem3.setOnClickListener(v -> {
            listener.onSelect(1);
            dismiss();
        });
    }
}
