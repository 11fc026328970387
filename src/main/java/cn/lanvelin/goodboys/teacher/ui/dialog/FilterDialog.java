/*
 * Bottom sheet that binds the filter layout to a view model supplied by the caller, so the dialog
 * keeps no filter state of its own. onCreate binds the view with id content, hands it the view
 * model, and adds a spacing decoration to the question-type and star lists.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FilterDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.FilterDialogViewModel;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

public class FilterDialog extends BottomPopupView {

    private FilterDialogViewModel viewModel;
    private FilterDialogBinding binding;

    public FilterDialog(Context context, FilterDialogViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_filter;
    }

    @Override
    protected void onCreate() {
        // The content view must be the root of a data-binding layout; bind returns the generated
        // FilterDialogBinding for it.
        binding = DataBindingUtil.bind(findViewById(R.id.content));
        binding.setViewModel(viewModel);
        // Forces the bindings to run now rather than waiting for the next frame.
        binding.executePendingBindings();
        // 15 dp converted to pixels for the current screen density; both lists get the same gap.
        int space = DensityUtils.dp2px(15.0F);
        binding.rvQuestionType.addItemDecoration(new SpaceItemDecoration(space, 0));
        binding.rvStar.addItemDecoration(new SpaceItemDecoration(space, 0));
    }
}
