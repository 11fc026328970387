/*
 * Pages through the favorites saved in one folder. favoriteList builds the request from folderId,
 * the optional abilityCode and star filters, and the page number and size. showCollections then
 * replaces or appends item view models, numbers them, advances pageNum and rewrites the HTML title
 * with the item count. increase1 and reduce1 change only the shown count, without reloading.
 * onSelectSubjectClick passes the current filter state and folder to the subject chooser.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.MiscRequests;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicChooseSubject1Activity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCollectionListViewModel extends BaseViewModel {
    private Application application;
    public ObservableField<String> titleHtmlText = new ObservableField<>();
    /**
     * pageNum is the next page to request. favoriteList resets it to 1 on a refresh, and it
     * advances only when a page returns rows.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    //收藏总数
    public int favoriteNumber;
    //收藏的文件名
    public String favoriteName;
    //文件夹id
    public long folderId;
    //本地筛选参数
    public CustomSelectViewModel_WrongTopic customSelectViewModel_wrongTopic;
    //能力评价
    public String abilityCode;
    //星级评定
    public String star;
    public final ObservableList<CollectionItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<CollectionItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_collection_list);
    public AppCompatActivity context;

    /**
     * Example: 10 items are shown and page 2 returns 3 rows. They get pos 11, 12 and 13, pageNum
     * goes from 2 to 3, and the title shows (13). An empty refresh clears the list and shows (0).
     * An empty load-more leaves pageNum alone and shows "no more" only if items already exist.
     */
    private void showCollections(boolean isLoadMore, List<CollectionBean> result) {
        if (!isLoadMore) {
            items.clear();
        }
        if (result == null || result.size() <= 0) {
            if (isLoadMore) {
                if (items.size() > 0) {
                    ToastUtils.showToast("没有更多了");
                }
            }
        } else {
            pageNum++;
            int position = items.size();
            for (int i = 0; i < result.size(); i++) {
                CollectionBean itemData = result.get(i);
                // pos is 1-based and continues across pages, because it starts from the count
                // already in the list.
                itemData.pos = i + position + 1;
                CollectionItemViewModel item = new CollectionItemViewModel(this, itemData);
                items.add(item);
            }
        }
        int number = items.size();
        setTitles(number);
    }

    public MyCollectionListViewModel(@NonNull Application application) {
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
    //选择科目
    public GuardedCall onSelectSubjectClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("selectSubjectType", 2);
            // customSelectViewModel_wrongTopic must be assigned before this command runs, since
            // the filter values are read from it.
            bundle.putSerializable("filterBean", customSelectViewModel_wrongTopic.getHomeWorkSearchInfoBean());
            bundle.putString("abilityCode", customSelectViewModel_wrongTopic.getAbilityCode());
            bundle.putString("star", customSelectViewModel_wrongTopic.getStarCode());
            bundle.putLong("folderId", folderId);
            bundle.putString("favoriteName", favoriteName);
            startActivity(WrongTopicChooseSubject1Activity.class, bundle);
        }
    });

    /**
     * Example: favoriteName "Math" with number 3 gives "Math<font color='#0081F4'>(3)</font>", so
     * the count shows in blue when rendered as HTML.
     */
    public void setTitles(int number) {
        this.favoriteNumber = number;
        String str ="<font color='#0081F4'>(" + number + ")</font>";
        String title = favoriteName + str;
        titleHtmlText.set(title);
    }

    /**
     * Both increase1 and reduce1 start from the last stored favoriteNumber rather than
     * items.size(), so the count can change while the list stays as it is.
     */
    public void increase1() {
        favoriteNumber = favoriteNumber + 1;
        String str ="<font color='#0081F4'>(" + favoriteNumber + ")</font>";
        String title = favoriteName + str;
        titleHtmlText.set(title);
    }

    public void reduce1() {
        favoriteNumber = favoriteNumber - 1;
        String str ="<font color='#0081F4'>(" + favoriteNumber + ")</font>";
        String title = favoriteName + str;
        titleHtmlText.set(title);
    }

    /**
     * Only forwards the delete; the caller's listener is responsible for updating the list or the
     * count afterwards.
     */
    public void deleteFavorite(ApiListener apiListener, long id) {
        MiscRequests.deleteFavorite(apiListener, id);
    }

    /**
     * isLoadMore is captured by the callback, which uses it to decide between replacing and
     * appending the rows.
     */
    public void favoriteList(boolean isLoadMore) {
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // folderId is sent as a string, while pageNum and pageSize are sent as integers.
        map.put("folderId", "" + folderId);
        if (!TextUtils.isEmpty(abilityCode)) {
            map.put("abilityCode", abilityCode);
        }
        if (!TextUtils.isEmpty(star)) {
            map.put("star", star);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        //我的收藏列表
        MiscRequests.getFavoriteList(new ApiListener<List<CollectionBean>>() {

            @Override
            public void onSuccess(List<CollectionBean> data) {
                dismissDialog();
                showCollections(isLoadMore, data);
            }

            @Override
            public void onError(Object result) {
                dismissDialog();
                super.onError(result);
            }
        }, map);
    }
}
