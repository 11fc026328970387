package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean;
import cn.lanvelin.goodboys.teacher.ui.activity.my.MyCollectionListActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.FavoritesRenameDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.google.android.exoplayer2.util.ColorParser;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;

/**
 * One row in the favorites folder list. It owns its rename and delete dialogs and calls back into
 * the parent list model.
 */
public class FavoritesItemViewModel extends ViewModelHolder<MyCollectionViewModel> {
    /**
     * Incrementing this value is what the bound layout watches; rename bumps it by 1, presumably
     * so the swipe menu closes.
     */
    public ObservableField<Integer> menuClose = new ObservableField<>(0);
    public ObservableField<String> favoriteNumStr = new ObservableField<>("（0）");
    public FavoritesListBean bean;

    private FavoritesRenameDialog renameDialog;

    private CommonDialog commonDialog;

    private CommonDialogViewModel dialogViewModel;

    private BasePopupView popupView;

    public FavoritesItemViewModel(MyCollectionViewModel viewModel, FavoritesListBean bean) {
        super(viewModel);
        this.bean = bean;
        refreshFavoriteNum();
    }

    /**
     * Opens the folder's content list, passing its name, count and id; any open menus are closed
     * first.
     */
    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            viewModel.closeAllMenu();
            Bundle bundle = new Bundle();
            bundle.putString("favoriteName", bean.name);
            bundle.putInt("favoriteNumber", bean.favoriteNumber);
            bundle.putLong("folderId", bean.id);
            viewModel.startActivity(MyCollectionListActivity.class, bundle);
        }
    });

    public GuardedCall onItemRenameCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The position is taken at click time, so it is -1 if this row was already removed.
            int position = viewModel.items.indexOf(FavoritesItemViewModel.this);
            showRenameDialog(position);
        }
    });

    public GuardedCall onItemDeleteCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Only a non-empty folder asks for confirmation; an empty folder is deleted at once.
            if (bean.favoriteNumber > 0) {
                dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
                dialogViewModel.htmlText1.set("确定要移除该收藏夹吗？");
                dialogViewModel.htmlText2.set("*移除后将不能再恢复哦");
                dialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
                dialogViewModel.text2Size.set(DensityUtils.dp2px(14.0F));
                dialogViewModel.leftText.set("取消");
                dialogViewModel.rightText.set("确定");
                dialogViewModel.text2Color.set(ColorParser.parseCssColor("#A9B2C8"));
                commonDialog = new CommonDialog(viewModel.context, dialogViewModel, new CommonDialog.CommonDialogListener() {

                    @Override
                    public void onCloseClick() {
                        // popupView is assigned after the dialog is built but before show(), so it
                        // is set by the time any button can be pressed.
                        popupView.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        popupView.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        deleteFavorite();
                        popupView.dismiss();
                    }
                });
                popupView = new XPopup.Builder(viewModel.context).dismissOnTouchOutside(false).asCustom(commonDialog);
                popupView.show();
            } else {
                deleteFavorite();
            }

        }
    });

    private void deleteFavorite() {
        viewModel.deleteFavorites(new ApiListener() {
            @Override
            public void onSuccess(Object data) {
                // The row is removed only after the server confirms. The new size is then posted
                // so the parent can react, for example when the list becomes empty.
                viewModel.items.remove(FavoritesItemViewModel.this);
                viewModel.listSizeEvent.setValue(viewModel.items.size());
            }
        }, bean.id);
    }

    private void refreshFavoriteNum() {
        if (bean != null) {
            favoriteNumStr.set("（" + bean.favoriteNumber + "）");
        }
    }

    private void showRenameDialog(int position) {
        renameDialog = new FavoritesRenameDialog.Builder(viewModel.context).setName(bean.name).setCallback(new FavoritesRenameDialog.RenameCallback() {
            @Override
            public void onRename(String newName) {
                // Closes the row menu before the parent applies the new name at the captured
                // position.
                menuClose.set(menuClose.get() + 1);
                viewModel.rename(position, bean.id, newName);
            }
        }).show9().build();
    }
}
