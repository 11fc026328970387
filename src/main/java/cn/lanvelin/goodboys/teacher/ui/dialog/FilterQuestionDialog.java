/*
 * Bottom sheet for question filters that works like FilterDialog but inflates its own layout and
 * binds a FilterQuestionDialogViewModel. The caller owns the view model. onCreate binds the
 * content view to it and then adds equal spacing to the question-type and star lists.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FilterQuestionDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionDialogViewModel;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

public class FilterQuestionDialog extends BottomPopupView {

    private FilterQuestionDialogViewModel viewModel;
    private FilterQuestionDialogBinding binding;

    public FilterQuestionDialog(Context context, FilterQuestionDialogViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_filter_question;
    }

    @Override
    protected void onCreate() {
        // The layout must contain a view with id content that is the root of a data-binding
        // layout; bind returns the generated FilterQuestionDialogBinding for it.
        binding = DataBindingUtil.bind(findViewById(R.id.content));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // dp2px turns 15 dp into pixels, so the gap looks the same on screens of different
        // density.
        int space = DensityUtils.dp2px(15.0F);
        binding.rvQuestionType.addItemDecoration(new SpaceItemDecoration(space, 0));
        binding.rvStar.addItemDecoration(new SpaceItemDecoration(space, 0));
    }
}
