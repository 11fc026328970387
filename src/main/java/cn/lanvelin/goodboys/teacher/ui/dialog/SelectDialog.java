/*
 * A partial-shadow popup whose content comes entirely from data binding to a SelectDialogViewModel
 * passed in by the caller. There is no builder or click handling here; the caller supplies the
 * view model and displays the popup. On creation it binds the inflated root, applies the view
 * model at once, and adds spacing to its recycler view.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.SelectDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.SelectDialogViewModel;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.swipe_recyclerview.widget.GridSpacingItemDecoration;

public class SelectDialog extends PartShadowPopupView {

    private SelectDialogBinding binding;

    private SelectDialogViewModel viewModel;

    public SelectDialog(Context context, SelectDialogViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select;
    }

    @Override
    protected void onCreate() {
        // bind wraps the already-inflated ll_root view instead of inflating the layout again.
        binding = (SelectDialogBinding) DataBindingUtil.bind(findViewById(R.id.ll_root));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        int itemSpace = DensityUtils.dp2px(10f);
        int headBorderSpace = DensityUtils.dp2px(15f);
        // The 10dp and 15dp sizes are turned into device pixels before being handed, with 3 and
        // true, to the grid decoration.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, headBorderSpace, itemSpace, true));
    }
}
