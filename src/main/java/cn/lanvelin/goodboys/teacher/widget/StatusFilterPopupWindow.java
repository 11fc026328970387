package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FragmentLossEfficacyInvitationBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLossEfficacyInvitationFragmentViewModel;

/**
 * Dropdown of the lost invitations' state filter (loss_popupwindow_layout_invitation): rows 1 to 5
 * report the states 0 to 4 to the listener and close the popup; the tick follows the view model's
 * mSelectType.
 */
public class StatusFilterPopupWindow extends PopupWindow {

    public interface OnSelectListener {
        void onSelect(int status);
    }

    private final FragmentLossEfficacyInvitationBinding binding;

    public StatusFilterPopupWindow(Context context, MyLossEfficacyInvitationFragmentViewModel viewModel,
                                   OnSelectListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.loss_popupwindow_layout_invitation, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        View[] rows = {binding.mItem1, binding.mItem2, binding.mItem3, binding.mItem4, binding.mItem5};
        for (int i = 0; i < rows.length; i++) {
            final int status = i;
            rows[i].setOnClickListener(v -> {
                listener.onSelect(status);
                dismiss();
            });
        }
    }
}
