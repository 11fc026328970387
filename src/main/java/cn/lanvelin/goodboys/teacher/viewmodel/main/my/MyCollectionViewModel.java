/*
 * Manages the list of favorite folders. favoritesList fetches the folders, rebuilds items and
 * reports the new size through listSizeEvent. onNewBuildClick refuses to create a folder once
 * FAVORITE_COUNT folders exist and otherwise opens a name dialog. Creating and renaming both go
 * through saveFavorite, which sends an id only when renaming and then reloads the whole list.
 * closeAllMenu nudges each item's menuClose counter so the open item menus get a change to react
 * to.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.MiscRequests;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.FavoritesCreateDialog;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCollectionViewModel extends BaseViewModel {
    private Application application;
    /**
     * A new dialog is built on every create click; this field keeps the latest one.
     */
    private FavoritesCreateDialog favoritesCreateDialog;
    public SingleLiveEvent<Integer> listSizeEvent = new SingleLiveEvent<>();
    /**
     * 收藏夹收藏数量限制
     */
    public int FAVORITE_COUNT = 20;
    public final ObservableList<FavoritesItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<FavoritesItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_favorites_list);
    public AppCompatActivity context;

    public MyCollectionViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Example: with 20 folders the toast shows and no dialog opens; with 19 the dialog opens. Open
     * menus close in both cases.
     */
    public GuardedCall onNewBuildClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            int size = items.size();
            if (size >= FAVORITE_COUNT) {
                ToastUtils.showToast("您的收藏夹数量已经用完啦~");
            } else {
                showCreateFavoriteDialog();
            }
            closeAllMenu();
        }
    });

    private void showCreateFavoriteDialog() {
        // The dialog is built from context, so setContext must have been called first.
        favoritesCreateDialog = new FavoritesCreateDialog.Builder(context)
                .setCallback(new FavoritesCreateDialog.CreateCallback() {
                    @Override
                    public void onConfirm(String name) {
                        // A null id means no "id" key is sent, so the save creates a folder; the
                        // index is -1.
                        saveFavorite(null, name, -1);
                    }
                }).show().build();
    }

    //关闭所有菜单
    public void closeAllMenu() {
        if (items.size() > 0) {
            for (FavoritesItemViewModel viewModel : items) {
                // Incrementing the value always produces a new value, so observers see a change on
                // every call; items whose value is null are skipped.
                if (viewModel.menuClose.get() != null) {
                    viewModel.menuClose.set(viewModel.menuClose.get() + 1);
                }
            }
        }
    }

    /**
     * The list is rebuilt from scratch, and the size is reported even when it is zero.
     */
    private void refreshFavorites(List<FavoritesListBean> result) {
        items.clear();
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                FavoritesItemViewModel item = new FavoritesItemViewModel(this, result.get(i));
                items.add(item);
            }
        }
        int size = items.size();
        listSizeEvent.setValue(size);
    }

    public void favoritesList() {
        MiscRequests.getFavoritesList(new ApiListener<List<FavoritesListBean>>() {
            @Override
            public void onSuccess(List<FavoritesListBean> data) {
                MyCollectionViewModel.this.dismissDialog();
                refreshFavorites(data);
            }

            @Override
            public void onError(Object result) {
                MyCollectionViewModel.this.dismissDialog();
                super.onError(result);
            }
        });
    }

    /**
     * The index is passed on, but a successful save reloads the full list.
     */
    public void rename(int index, long id, String name) {
        saveFavorite(id, name, index);
    }

    public void deleteFavorites(ApiListener apiListener, long id) {
        MiscRequests.deleteFavorites(apiListener, id);
    }

    private void saveFavorite(Long id, String name, int index) {
        Map<String, Object> map = new HashMap<>();
        if (id != null) {
            // The id is sent as a string.
            map.put("id", "" + id);
        }
        map.put("name", name);
        //新增或编辑
        showDialog();
        MiscRequests.saveFavorites(new ApiListener() {
            @Override
            public void onSuccess(Object data) {
                MyCollectionViewModel.this.dismissDialog();
                // The whole list is fetched again instead of patching one item, so new or renamed
                // folders appear in the order the server returns.
                favoritesList();
            }

            @Override
            public void onError(Object result) {
                MyCollectionViewModel.this.dismissDialog();
                super.onError(result);
            }
        }, map);
    }
}
