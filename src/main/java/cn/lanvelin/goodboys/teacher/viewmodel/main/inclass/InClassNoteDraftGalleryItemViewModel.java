/*
 * Backs one thumbnail in the class note gallery strip. Its background shows whether the bean is
 * selected, and a tap reports the item's position to the parent through bottomClickEvent. This
 * class changes its own background only when updateBgColor is called.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

//相册
public class InClassNoteDraftGalleryItemViewModel extends ViewModelHolder<InClassNoteDraftGalleryViewModel> {

    public ObservableField<Drawable> bgColor = new ObservableField<>(ToastUtils.getDrawable(R.drawable.shape_small_radius6_f7f8fa_bg));
    /**
     * One dp, converted to pixels when the item is created.
     */
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(1.0F));

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // This is the position in the parent's items list, or -1 if the item is not in that
            // list.
            int pos = viewModel.items.indexOf(InClassNoteDraftGalleryItemViewModel.this);
            viewModel.bottomClickEvent.setValue(pos);
        }
    });

    public InClassNoteDraftThirdBean bean;

    public InClassNoteDraftGalleryItemViewModel(InClassNoteDraftGalleryViewModel viewModel, InClassNoteDraftThirdBean bean) {
        super(viewModel);
        this.bean = bean;
        initBgColor();
    }

    //设置选中或未选中背景色
    public void updateBgColor() {
        // This needs a non-null bean. initBgColor checks for that before the first call, and any
        // other caller must make sure of it too.
        if (bean.selected) {
            bgColor.set(ToastUtils.getDrawable(R.drawable.shape_small_radius6_121418_bg));
        } else {
            bgColor.set(ToastUtils.getDrawable(R.drawable.shape_small_radius6_f7f8fa_bg));
        }
    }

    //初始化选中或未选中背景色
    public void initBgColor() {
        // With a null bean, the background keeps the unselected drawable it was given when the
        // field was created.
        if (bean == null) return;
        updateBgColor();//显示被选中的背景色
    }
}
