/*
 * Drives one class card of before-class practices. The constructor turns the page-1 items it is
 * given into row view models, merges them with a load-more footer when more pages exist, and sets
 * up the query for later pages. Footer clicks fetch the next page through HomeworkApi and append
 * rows to the same observable list, which the merged list shows above the footer. A header click
 * toggles whether the rows are shown and swaps the arrow icon.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.HomeworkApi;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class PracticeListViewModel extends ViewModelHolder<BaseViewModel> {
    private final int status;
    private final HashMap<String, String> queryParams;
    private final FooterViewModel footerViewModel;
    /**
     * Next page to request from the server (the class's card came with page 1). It only advances when a
     * response reports hasNextPage.
     */
    private int page = 2;

    public PracticeListViewModel(BaseViewModel viewModel, PracticeListBean.PracticeClass listBean, int status) {
        super(viewModel);
        this.status = status;
        itemSrc.set(R.drawable.arrow_down);
        isShowList.set(false);
        queryParams = new HashMap<>();
        queryParams.put("classId", String.valueOf(listBean.classId));
        // The query always asks for practice type 1 and keeps the class id and status fixed; only
        // page and limit change from one request to the next.
        queryParams.put("practiceType", "1");
        queryParams.put("status", String.valueOf(status));
        footerViewModel = new FooterViewModel(viewModel, new FooterViewModel.FooterClickListener() {
            @Override
            public void onClick() {
                viewModel.showDialog();
                // Each footer click requests the next page; the dialog is dismissed in both the
                // success and error callbacks.
                loadPractices();
            }
        });
        // itemData must be set before addPractices, because addPractices reads its classId for
        // every row.
        setItemData(listBean);
        addPractices(listBean);


        isNew.setValue(listBean.red);

    }


    private void loadPractices() {
        // Ready to load more data
        queryParams.put("limit", "15");
        queryParams.put("page", String.valueOf(page));
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(HomeworkApi.class).getClassPracticeList(queryParams), new ApiListener<PracticeListBean>() {
            @Override
            public void onError(Object errorInfo) {
                viewModel.dismissDialog();
                super.onError(errorInfo);
            }

            @Override
            public void onSuccess(PracticeListBean practiceListBean) {
                viewModel.dismissDialog();
                // Trace: page 1 arrives with hasNextPage true, so the footer shows, and the first
                // click asks for page 2 with limit 15. If that reply still has a next page, page
                // becomes 3. Otherwise the footer is removed and no further clicks can come.
                if (!practiceListBean.hasNextPage) {
                    headFooterItems.removeItem(footerViewModel);
                } else {
                    page++;
                }

                for (PracticeListBean.PracticeItem practiceItem : practiceListBean.practiceList) {
                    // Server items get the card's classId, so each row's click can put it in its
                    // Bundle.
                    practiceItem.classId = itemData.get().classId;
                    // Adding to viewModelObservableList is enough to show new rows, because the
                    // merged list holds that list itself and forwards its changes.
                    viewModelObservableList.add(new BeforeClassPracticeItemViewModel(viewModel, practiceItem, status));
                }
            }
        });
    }

    private void addPractices(PracticeListBean.PracticeClass listBean) {
        for (PracticeListBean.PracticeItem practiceItem : listBean.practiceList) {
            practiceItem.classId = itemData.get().classId;
            viewModelObservableList.add(new BeforeClassPracticeItemViewModel(viewModel, practiceItem, status));
        }

        // The row list goes in before the footer, so the footer stays last and rows appended later
        // land above it.
        headFooterItems.insertList(viewModelObservableList);
        if (listBean.hasNextPage) {
            headFooterItems.insertItem(footerViewModel);
        }
    }

    public ObservableField<PracticeListBean.PracticeClass> itemData = new ObservableField<>();
    public ObservableList<BeforeClassPracticeItemViewModel> viewModelObservableList = new ObservableArrayList<>();
    public ObservableList<FooterViewModel> footerList = new ObservableArrayList<>();
    public MergeObservableList<Object> headFooterItems = new MergeObservableList<>();
    public ObservableField<Integer> itemSrc = new ObservableField<>();
    public ObservableField<Boolean> isShowList = new ObservableField<>();
    /**
     * Unlike the other fields, this is LiveData rather than an ObservableField; it starts as false
     * and is then set from the card's red flag.
     */
    public MutableLiveData<Boolean> isNew = new MutableLiveData<>(false);

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Layouts are picked by exact class, so a subclass of either view model would get no
            // layout.
            if (BeforeClassPracticeItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(BR.viewModel, R.layout.jobmanagement_class_before_item2_item);
            } else if (FooterViewModel.class.equals(item.getClass())) {
                itemBinding.set(BR.viewModel, R.layout.jobmanagement_class_before_item_footer);
            }
        }
    };

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // isShowList starts as false in the constructor, so the first click opens the list and
            // shows the up arrow.
            isShowList.set(!isShowList.get());
            if (isShowList.get()) {
                itemSrc.set(R.drawable.arrow_up);
            } else {
                itemSrc.set(R.drawable.arrow_down);
            }
        }
    });


    private void setItemData(PracticeListBean.PracticeClass langBean) {
        this.itemData.set(langBean);
    }
}
