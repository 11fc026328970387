/*
 * Backs one cell of the claim-detail image grid. A bean flagged isLast is the add-image
 * placeholder, not an uploaded picture. Deleting removes the cell from the parent's items and then
 * asks the parent to recompute its last cell. Tapping the placeholder requests the image picker,
 * and tapping a picture sends its src to be viewed.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.achievement;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class ClaimImageItemViewModel extends ViewModelHolder<AchievementClaimDetailViewModel> {

    public ObservableBoolean deleteVisible = new ObservableBoolean();
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableInt defaultImg = new ObservableInt();

    public ObservableField<String> imgTips = new ObservableField<>();
    public boolean canDelete;

    public Imagebean bean;

    public GuardedCall onDeleteClick = new GuardedCall(new Action() {
        @Override
        public void call() {

            viewModel.items.remove(ClaimImageItemViewModel.this);
            viewModel.changeLastItem();

        }
    });

    public GuardedCall onImgClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // The bean is read back through this cell's index in the parent's items, so the cell
            // must still be in that list when tapped.
            int index = viewModel.items.indexOf(ClaimImageItemViewModel.this);
            Imagebean bean = viewModel.items.get(index).bean;

            if (index == viewModel.items.size() - 1 && bean.isLast) {

                // The placeholder counts as one item. With five pictures plus the placeholder,
                // size is 6, and size - 1 = 5 blocks picking, which matches the five-image tip.
                if (viewModel.items.size() - 1 >= 5) return;

                viewModel.pickPicEvent.setValue(true);
            } else {
                viewModel.imgPathEvent.setValue(bean.src);
            }

        }
    });


    public ClaimImageItemViewModel(AchievementClaimDetailViewModel viewModel, Imagebean bean, boolean canDelete) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        this.canDelete = canDelete;

        refreshImageState();
    }

    private void refreshImageState() {
        if (bean == null) return;

        // The placeholder never shows a delete button and uses the default add image. Real
        // pictures show delete only when the cell was built with canDelete.
        if (bean.isLast) {
            deleteVisible.set(false);
            imgPath.set("");
            imgTips.set("(最多上传5张)");
            defaultImg.set(R.mipmap.achievement_default_add_img);
        } else {
            deleteVisible.set(canDelete);
            imgPath.set(bean.src);
            imgTips.set("");
        }

    }
}
