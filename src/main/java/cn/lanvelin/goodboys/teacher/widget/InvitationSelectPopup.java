/*
 * Shows a full-width drop-down with five invitation filters bound to a
 * MyInvitationFragmentViewModel and reports the chosen filter as an integer. initView inflates and
 * binds the layout, wires the five rows, then highlights the label that matches selectedIndex.
 * Each row calls the listener, recolors the labels and dismisses the popup. The values sent are 0,
 * 1, 2, 3 and 5, and the switch in initView maps the same values back to labels, so a value from
 * the listener can be passed in again as selectedIndex.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationFragmentBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationFragmentViewModel;

public class InvitationSelectPopup extends PopupWindow {
    private final MyInvitationFragmentViewModel viewModel;
    private final Context context;
    private final OnInvitationSelectListener listener;
    private MyInvitationFragmentBinding binding;
    /**
     * Expected to be one of the listener values 0, 1, 2, 3 or 5; it is read once, when the popup
     * is built.
     */
    private final int selectedIndex;

    public interface OnInvitationSelectListener {
        void onSelect(int type);
    }

    public InvitationSelectPopup(Context context, MyInvitationFragmentViewModel viewModel,
                                 OnInvitationSelectListener listener, int selectedIndex) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_layout_invitation, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);

        // The cast must match the binding class generated for popupwindow_layout_invitation, since
        // bind attaches to the view inflated above.
        binding = (MyInvitationFragmentBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        bindClickListeners();

        // 根据传入的 selectedIndex 高亮对应文本
        TextView selectedTextView = null;
        // Mirrors the click handlers: 2 selects tvText4 and 3 selects tvText3, matching mItem4 and
        // mItem3. Any other value, such as 4 or -1, leaves selectedTextView null.
        switch (selectedIndex) {
            case 0:
                selectedTextView = binding.tvText1;
                break;
            case 1:
                selectedTextView = binding.tvText2;
                break;
            case 2:
                selectedTextView = binding.tvText4;
                break;
            case 3:
                selectedTextView = binding.tvText3;
                break;
            case 5:
                selectedTextView = binding.tvText5;
                break;
        }
        // When no case matched, the tvText1 highlight set inside bindClickListeners stays in
        // place.
        if (selectedTextView != null) {
            highlightSelected(selectedTextView);
        }
    }

    private void bindClickListeners() {
        // 初始高亮默认选项
        highlightSelected(binding.tvText1);

        binding.mItem1.setOnClickListener(v -> {
            listener.onSelect(0);
            highlightSelected(binding.tvText1);
            dismiss();
        });

        binding.mItem2.setOnClickListener(v -> {
            listener.onSelect(1);
            highlightSelected(binding.tvText2);
            dismiss();
        });

        binding.mItem3.setOnClickListener(v -> {
            // The third row reports 3 and the fourth row reports 2, so the values do not follow
            // row order; the switch in initView relies on this pairing.
            listener.onSelect(3);
            highlightSelected(binding.tvText3);
            dismiss();
        });

        binding.mItem4.setOnClickListener(v -> {
            listener.onSelect(2);
            highlightSelected(binding.tvText4);
            dismiss();
        });

        binding.mItem5.setOnClickListener(v -> {
            // The fifth row reports 5, so no handler ever sends 4.
            listener.onSelect(5);
            highlightSelected(binding.tvText5);
            dismiss();
        });
    }

    /**
     * All five labels are reset to grey before one is made blue, so exactly one label stays
     * highlighted after any call.
     */
    private void highlightSelected(TextView selectedText) {
        // 重置所有文本颜色
        binding.tvText1.setTextColor(Color.parseColor("#8A9099"));
        binding.tvText2.setTextColor(Color.parseColor("#8A9099"));
        binding.tvText3.setTextColor(Color.parseColor("#8A9099"));
        binding.tvText4.setTextColor(Color.parseColor("#8A9099"));
        binding.tvText5.setTextColor(Color.parseColor("#8A9099"));

        // 高亮选中项
        selectedText.setTextColor(Color.parseColor("#0B8CFA"));
    }
}
