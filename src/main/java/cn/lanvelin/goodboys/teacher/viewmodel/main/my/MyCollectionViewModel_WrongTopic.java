/*
 * View model for picking a folder to file a wrong-question entry into, and for adding or removing
 * that entry. favoritesList fetches the folders and bindItems turns each bean into a
 * WrongTopicFavoritesItemViewModel shown through itemBinding, then updateSrcColor switches the
 * manage icon and text color once 20 or more folders exist. Creating a folder opens a dialog whose
 * confirm goes through saveFavorites with no id and then reloads the list. toCollect and
 * toCancelCollect build requests from the observable id fields and report the outcome through
 * CollectListener. setContext must be called before onNewBuildClick can open the dialog, because
 * the dialog builder receives that context.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api.MiscRequests;
import cn.lanvelin.goodboys.teacher.api2.WrongQuestionApi;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.FavoritesCreateDialog_WrongTopic;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionViewModel_WrongTopic extends BaseViewModel {

    /**
     * Assigned only through setContext. showCreateDialog hands it to the dialog builder, so it
     * must be set before a new folder is requested.
     */
    public AppCompatActivity context;
    private FavoritesCreateDialog_WrongTopic favoritesCreateDialog;
    /**
     * Limit checked by onNewBuildClick before the create dialog opens. updateSrcColor compares
     * against its own literal 20, so changing this value does not move the point where the icon
     * switches.
     */
    public int FAVORITE_COUNT = 20;
    public final ObservableList<WrongTopicFavoritesItemViewModel> items = new ObservableArrayList<>();
    // binding variable id and item layout resource
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<WrongTopicFavoritesItemViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(10, R.layout.item_of_favorites_list_wrong_topic);

    //收藏
    public ObservableField<String> classId = new ObservableField<>();
    /**
     * folderId and questionId go into the add request even when null, while the String ids are
     * added only when non-empty.
     */
    public ObservableField<Long> folderId = new ObservableField<>();
    public ObservableField<Long> questionId = new ObservableField<>();
    public ObservableField<Long> collectedId = new ObservableField<>();
    public ObservableField<String> practiceId = new ObservableField<>();
    /**
     * Sent as the "classListId" key when collecting, and as the "id" key when cancelling a
     * collection.
     */
    public ObservableField<String> classListId = new ObservableField<>();

    public ObservableField<Integer> src = new ObservableField<>(R.mipmap.ic_collection_manage);
    public ObservableField<Integer> srcTextColor = new ObservableField<>(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#0081F4"));

    private Application application;
    private final HashMap<String, Object> mapToCollect;
    private final CollectListener collectListener;
    public MyCollectionViewModel_WrongTopic(Application application, CollectListener collectListener) {
        super(application);
        this.application = application;
        // Built once and reused by every toCollect call. Each call clears it first, so keys
        // skipped because their value is empty are not sent.
        this.mapToCollect = new HashMap<>();
        this.collectListener = collectListener;
    }

    /**
     * 删除收藏夹
     */
    public void deleteFavorites(ApiListener listener, long id) {
        // Passes straight through: the caller's listener gets the result, and the folder list is
        // not reloaded here.
        MiscRequests.deleteFavorites(listener, id);
    }
    /**
     * 重命名
     */
    public void rename(int position, long id, String name) {
        // position is accepted but saveFavorites does not use it. Rename and create share one
        // request and differ only by whether an "id" key is present.
        saveFavorites(id, name, position);
    }
    public void setContext(AppCompatActivity context) {
        this.context = context;
    }
    /**
     * 保存和重命名
     */
    private void saveFavorites(Long id, String name, int position) {
        // id is sent as a string (5 becomes "5"). A null id leaves the key out, which is how
        // showCreateDialog asks for a new folder.
        Map map = new HashMap<>();
        if (id != null) {
            map.put("id", id + "");
        }
        map.put("name", name);
        // The loading dialog is shown before the request and dismissed in both callbacks. On
        // success favoritesList refetches, so the list reflects the rename or the new folder.
        showDialog();
        MiscRequests.saveFavorites(new ApiListener() {
            @Override
            public void onError(Object obj) {
                dismissDialog();
                super.onError(obj);
            }

            @Override
            public void onSuccess(Object bean) {
                dismissDialog();
                favoritesList();
            }
        }, map);
    }

    private void updateSrcColor() {
        // Re-evaluated after every bindItems, so it always follows the latest fetched count: 20 or
        // more folders shows the done icon and muted color, and fewer shows the default pair.
        if (items.size() >= 20) {//达到上限
            src.set(R.mipmap.ic_collection_manage_done);
            srcTextColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#A9B2C8"));
        } else {
            src.set(R.mipmap.ic_collection_manage);
            srcTextColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#0081F4"));
        }
    }
    /***
     * 新建收藏夹dialog
     */
    private void showCreateDialog() {
        // The confirm callback saves with a null id and position -1, which creates the folder and
        // then reloads items.
        favoritesCreateDialog = new FavoritesCreateDialog_WrongTopic.Builder(context).setCallback(new FavoritesCreateDialog_WrongTopic.WrongTopicCallback() {
            @Override
            public void onConfirm(String name) {
                saveFavorites(null, name, -1);
            }
        }).show().build();
        favoritesCreateDialog.show();
    }

    /**
     * Each successful fetch replaces items entirely through bindItems. Either callback also
     * dismisses any loading dialog left open by saveFavorites.
     */
    public void favoritesList() {
        MiscRequests.getFavoritesList(new ApiListener<List<FavoritesListBean>>() {
            @Override
            public void onError(Object obj) {
                dismissDialog();
                super.onError(obj);
            }

            @Override
            public void onSuccess(List<FavoritesListBean> data) {
                dismissDialog();
                bindItems(data);
            }
        });
    }

    private void bindItems(List<FavoritesListBean> list) {
        // Cleared first so a reload replaces rather than appends. A null or empty list leaves
        // items empty, and updateSrcColor then restores the default icon. Three beans produce
        // three item models in the same order.
        items.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each item receives this view model, so the item can reach its public methods,
                // such as rename and deleteFavorites.
                WrongTopicFavoritesItemViewModel model = new WrongTopicFavoritesItemViewModel(this, list.get(i));
                items.add(model);
            }
        }
        updateSrcColor();
    }

    /**
     * 取消收藏
     */
    public void toCancelCollect() {
        HashMap mapToCancel = new HashMap<>();
        mapToCancel.put("id", classListId.get());
        // No loading dialog is shown. The result reaches collectListener.onCancelCollect as true
        // on success, or as false after the base error handling runs.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongQuestionApi.class).deleteFavoriteByQuestionId(mapToCancel),
                new ApiListener<Object>() {
                    @Override
                    public void onError(Object obj) {
                        super.onError(obj);
                        collectListener.onCancelCollect(false);
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        collectListener.onCancelCollect(true);
                    }
                });
    }

    public void toCollect() {
        //收藏
        mapToCollect.clear();
        // TextUtils.isEmpty treats both null and "" as empty. For example, a classId of "" leaves
        // the key out of the request.
        if (!TextUtils.isEmpty(classId.get())) {
            mapToCollect.put("classId", classId.get());
        }
        if (!TextUtils.isEmpty(practiceId.get())) {
            mapToCollect.put("practiceId", practiceId.get());
        }
        if (!TextUtils.isEmpty(classListId.get())) {
            mapToCollect.put("classListId", classListId.get());
        }
        mapToCollect.put("folderId", folderId.get());
        mapToCollect.put("questionId", questionId.get());
        // The shared map is passed as the request body. The outcome reaches
        // collectListener.onCollect as true, or as false after the base onError runs.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongQuestionApi.class).addFavorite(mapToCollect),
                new ApiListener<Object>() {
                    @Override
                    public void onError(Object obj) {
                        super.onError(obj);
                        collectListener.onCollect(false);
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        collectListener.onCollect(true);
                    }
                });
    }

    /**
     * Bound command that runs toCollect with whatever ids are currently set in the observable
     * fields.
     */
    public GuardedCall onCollect = new GuardedCall(new Action() {
        @Override
        public void call() {
            toCollect();
        }
    });

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall onNewBuildClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // With 20 folders the user sees a toast saying the folder quota is used up, and no
            // dialog opens. With 19 folders the create dialog opens.
            if (items.size() >= FAVORITE_COUNT) {
                ToastUtils.showToast("您的收藏夹数量已经用完啦~");
                return;
            }
            showCreateDialog();
        }
    });

    /**
     * Supplied through the constructor. Each method receives true on success and false on failure.
     */
    public interface CollectListener {
        void onCollect(boolean success);
        void onCancelCollect(boolean success);
    }
}
