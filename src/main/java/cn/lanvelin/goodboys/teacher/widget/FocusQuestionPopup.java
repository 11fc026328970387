/*
 * Shows a full-width two-option drop-down bound to a FocusQuestionViewModel and reports the tapped
 * option to the caller. The constructor stores its arguments and then calls initView, which
 * inflates and data-binds the layout, attaches the click handlers and highlights the option
 * matching selectedIndex. Tapping an option calls onSelect with 0 or 1, recolors the two labels
 * and dismisses the popup. Tapping the background only dismisses, so the listener is not called.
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
import cn.lanvelin.goodboys.teacher.binding.FocusQuestionLayoutBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.FocusQuestionViewModel;

public class FocusQuestionPopup extends PopupWindow {
    private final FocusQuestionViewModel viewModel;
    private final Context context;
    /**
     * Receives 0 for the first option and 1 for the second; these click handlers send no other
     * value.
     */
    private final OnFocusQuestionSelectListener parentPopup;
    private FocusQuestionLayoutBinding binding;
    /**
     * Only 1 selects the second label; every other value, including negatives or 2, highlights the
     * first.
     */
    private final int selectedIndex;

    public interface OnFocusQuestionSelectListener {
        void onSelect(int type);
    }

    public FocusQuestionPopup(Context context, FocusQuestionViewModel viewModel,
                              OnFocusQuestionSelectListener parentPopup, int selectedIndex) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.parentPopup = parentPopup;
        this.selectedIndex = selectedIndex;
        // Called after the fields are assigned, because initView reads selectedIndex directly and
        // the click handlers read parentPopup.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_layout_is_fouce, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);

        // bind attaches to the view already inflated above rather than inflating a second one, so
        // the cast must match the binding class generated for this layout.
        binding = (FocusQuestionLayoutBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        bindClickListeners();
        // Runs after bindClickListeners, so the option matching selectedIndex is highlighted on open.
        highlightSelected(selectedIndex == 1 ? binding.tvText2 : binding.tvText1);
    }

    private void bindClickListeners() {
        // 初始高亮默认选项
        highlightSelected(binding.tvText1);

        binding.mItem1.setOnClickListener(v -> {
            // onSelect runs before dismiss, so the listener handles the choice while the popup is
            // still showing.
            parentPopup.onSelect(0);
            highlightSelected(binding.tvText1);
            dismiss();
        });

        binding.mItem2.setOnClickListener(v -> {
            parentPopup.onSelect(1);
            highlightSelected(binding.tvText2);
            dismiss();
        });

        binding.mBg.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Both labels go back to grey first, so exactly one label stays blue whichever one is passed.
     */
    private void highlightSelected(TextView selectedText) {
        // 重置所有文本颜色
        binding.tvText1.setTextColor(Color.parseColor("#A9B2C8"));
        binding.tvText2.setTextColor(Color.parseColor("#A9B2C8"));

        // 高亮选中项
        selectedText.setTextColor(Color.parseColor("#0081F4"));
    }
}
