/*
 * Backs one collapsible class row: it wraps the class's practices as child item view models and
 * adds a footer that fetches further pages for that class only. The constructor builds a query map
 * fixed to the class id, practice type 2 and the given status code. It then seeds the children
 * from the practices already inside the class bean and shows the footer only while the server
 * reports another page. Each footer click appends one more page of up to 15 children. onItemCLick
 * only flips the expanded flag and its arrow icon.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.HomeworkApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class AfterClassItemViewModel extends ViewModelHolder<BaseViewModel> {
    /**
     * Built once per row; limit and page are put again on every load, so the map holds the last
     * requested page.
     */
    private final HashMap<String, String> queryMap;
    private final int statusCode;
    private final FooterViewModel footerViewModel;
    /**
     * Next page to request. It starts at 1 and becomes 2 when the class bean says more data
     * exists, so the first footer click asks for page 2.
     */
    private int pageNo = 1;
    public ObservableField<PracticeListBean.PracticeClass> itemData = new ObservableField<>();
    public ObservableList<AfterClassPracticeItemViewModel> viewModelObservableList = new ObservableArrayList<>();
    public ObservableList<FooterViewModel> footerList = new ObservableArrayList<>();
    /**
     * Children followed by the optional footer. The children list is inserted once, so later
     * additions to viewModelObservableList show here without being inserted again.
     */
    public MergeObservableList<Object> headFooterItems = new MergeObservableList<>();
    public ObservableField<Integer> itemSrc = new ObservableField<>();
    public ObservableField<Boolean> isShowList = new ObservableField<>();
    public MutableLiveData<Boolean> isNew = new MutableLiveData<>();

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            int variableId = 10;
            int layerId;
            // Matches the exact runtime class, so subclasses or any other object get no layout
            // set.
            if (AfterClassPracticeItemViewModel.class.equals(o.getClass())) {
                layerId = R.layout.jobmanagement_class_after_item2_item;
            } else if (FooterViewModel.class.equals(o.getClass())) {
                layerId = R.layout.jobmanagement_class_before_item_footer;
            } else {
                return;
            }
            itemBinding.set(variableId, layerId);
        }
    };

    public AfterClassItemViewModel(BaseViewModel viewModel, PracticeListBean.PracticeClass classBean, int statusCode) {
        super(viewModel);
        this.statusCode = statusCode;
        isShowList.set(false);
        itemSrc.set(R.mipmap.close);
        queryMap = new HashMap<>();
        queryMap.put("classId", String.valueOf(classBean.classId));
        queryMap.put("practiceType", "2");
        queryMap.put("status", String.valueOf(statusCode));
        // The footer click shows the host's dialog first; loadNextPage dismisses it on both
        // success and error.
        footerViewModel = new FooterViewModel(viewModel, new FooterViewModel.FooterClickListener() {
            @Override
            public void onClick() {
                viewModel.showDialog();
                loadNextPage();
            }
        });
        // setItemData must run before initPractices, which reads itemData for the class id.
        setItemData(classBean);
        initPractices(classBean);
        isNew.setValue(classBean.red);

    }

    private void loadNextPage() {
        queryMap.put("limit", "15");
        queryMap.put("page", String.valueOf(pageNo));
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(HomeworkApi.class).getClassPracticeList(queryMap), new ApiListener<PracticeListBean>() {
            @Override
            public void onError(Object error) {
                viewModel.dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(PracticeListBean model) {
                viewModel.dismissDialog();
                // On the last page the footer is removed and pageNo stays. Otherwise the counter
                // moves on: a successful page 2 that reports more data makes the next click ask
                // for page 3.
                if (!model.hasNextPage) {
                    headFooterItems.removeItem(footerViewModel);
                } else {
                    pageNo++;
                }
                for (PracticeListBean.PracticeItem practiceBean : model.practiceList) {
                    // Each fetched item is stamped with this row's class id before it is wrapped.
                    practiceBean.classId = itemData.get().classId;
                    AfterClassPracticeItemViewModel viewModel2 = new AfterClassPracticeItemViewModel(viewModel, practiceBean, statusCode);
                    viewModelObservableList.add(viewModel2);
                }
            }
        });
    }

    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // isShowList starts false in the constructor, so the first click expands the row and
            // shows the open icon.
            isShowList.set(!isShowList.get());
            if (isShowList.get()) {
                itemSrc.set(R.mipmap.open);
            } else {
                itemSrc.set(R.mipmap.close);
            }
        }
    });

    private void initPractices(PracticeListBean.PracticeClass classBean) {
        for (PracticeListBean.PracticeItem practiceBean : classBean.practiceList) {
            practiceBean.classId = itemData.get().classId;
            AfterClassPracticeItemViewModel viewModel = new AfterClassPracticeItemViewModel(this.viewModel, practiceBean, statusCode);
            viewModelObservableList.add(viewModel);
        }
        headFooterItems.insertList(viewModelObservableList);
        if (classBean.hasNextPage) {
            pageNo++;
            headFooterItems.insertItem(footerViewModel);
        }
    }

    private void setItemData(PracticeListBean.PracticeClass classBean) {
        itemData.set(classBean);
    }

}
