/*
 * Loads the teacher's administered classes page by page and exposes them as item view models bound
 * to item_of_manage_class. onLoad resets to page 1, bumps loadGeneration, re-enables load-more and
 * requests; onNextPage requests the current page. A response is dropped if onLoad ran again after
 * its request started. A page-1 response replaces the list, and an empty page stops further
 * loading with a toast. Back finishes the screen, and the right button opens
 * ClassChangeDetailActivity.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassInfoBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.ClassChangeDetailActivity;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @ClassName : ManageClassViewModel
 */
public class ManageClassViewModel extends BaseViewModel {
    private int page = 1;
    private int limit = 10;
    /**
     * Counts onLoad calls. Each request captures this value so that responses to requests made
     * before the latest refresh can be ignored.
     */
    private int loadGeneration = 0;
    public final ObservableList<ManageClassItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ManageClassItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_manage_class);
    public MutableLiveData<Boolean> mEnableLoadMore = new MutableLiveData<>();

    public View.OnClickListener onBackClick = v-> {
        finish();
    };

    public View.OnClickListener onRightClick = v->{
        startActivity(ClassChangeDetailActivity.class);
    };

    public ManageClassViewModel(Application application) {
        super(application);
        mEnableLoadMore.postValue(true);

    }


    public void onLoad(){
        page = 1;
        loadGeneration++;
        mEnableLoadMore.postValue(true);
        getData();
    }

    public void onNextPage(){
        getData();
    }

    private void getData() {
        final int generation = loadGeneration;
        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(ManageClassApi.class)
                        .getAdministrationClasses(page, limit),
                new ApiListener<List<ManageClassInfoBean>>() {
                    @Override
                    public void onError(Object e) {
                        // An error only dismisses the dialog and defers to the base listener; page
                        // and the list stay unchanged, so the next call asks for the same page.
                        dismissDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(List<ManageClassInfoBean> data) {
                        // Example: a next-page request sent at generation 2 that returns after a
                        // refresh raised it to 3 is discarded, so its rows are never appended to
                        // the fresh list.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // A page-1 response is the first page after a refresh, so old rows are
                        // cleared before the new ones are added.
                        if (page == 1){
                            items.clear();
                        }
                        addItems(data);
                        // page advances only after a non-empty response, so a 10-row first page
                        // moves on to page 2. An empty response keeps page as it is and turns off
                        // load-more.
                        if (data.size() > 0){
                            page++;
                        }else {
                            ToastUtils.showToast("没有更多数据了");
                            mEnableLoadMore.postValue(false);
                        }
                        dismissDialog();
                    }
                });
    }

    private void addItems(List<ManageClassInfoBean> data) {
        for (ManageClassInfoBean bean : data) {
            ManageClassItemViewModel viewModel = new ManageClassItemViewModel(this, bean);
            items.add(viewModel);
        }
    }
}
