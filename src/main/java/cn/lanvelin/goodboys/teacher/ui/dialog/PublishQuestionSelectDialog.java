/*
 * A bottom popup whose whole content comes from data binding to a HorizontalSelectDialogViewModel
 * supplied by the caller. There are no click handlers or builder here; the caller supplies the
 * view model and displays the popup. On creation it binds the already-inflated root, pushes the
 * view model into it, and adds spacing to its recycler view.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.HorizontalSelectDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.HorizontalSelectDialogViewModel;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.swipe_recyclerview.widget.GridSpacingItemDecoration;

public class PublishQuestionSelectDialog extends BottomPopupView {

    private HorizontalSelectDialogBinding binding;

    private HorizontalSelectDialogViewModel viewModel;

    public PublishQuestionSelectDialog(Context context, HorizontalSelectDialogViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_publish_question_select;
    }

    @Override
    protected void onCreate() {
        // bind attaches a binding to the ll_root view that the popup already inflated, rather than
        // inflating a second copy.
        binding = (HorizontalSelectDialogBinding) DataBindingUtil.bind(findViewById(R.id.ll_root));
        binding.setViewModel(viewModel);
        // Applies the view model right away so the list is filled before the first draw instead of
        // on the next frame.
        binding.executePendingBindings();

        int itemSpace = DensityUtils.dp2px(10f);
        int headBorderSpace = DensityUtils.dp2px(15f);
        // dp2px turns the 10dp and 15dp sizes into pixels for the device density before they reach
        // the grid decoration, together with 3 and true.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, headBorderSpace, itemSpace, true));
    }
}
