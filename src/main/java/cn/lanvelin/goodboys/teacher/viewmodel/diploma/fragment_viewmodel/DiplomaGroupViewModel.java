/*
 * Backs one expandable diploma group: the constructor builds a DiplomaCardViewModel for each
 * second-level card, passing itself as the parent, and collects them in dataList, which is merged
 * into items for the list adapter. A click toggles isShowList and swaps the arrow icon; the status
 * icon and the group's red dot come from the bean. Cards call refreshShowRed after they are read,
 * so isNew stays true only while some card still shows its dot.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class DiplomaGroupViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<DiplomaFragment1DataBean.DiplomaItem> item = new ObservableField<>();

    // 证书数量
    public ObservableField<String> count = new ObservableField<>();

    // 证书相关
    // Items
    public ObservableList<DiplomaCardViewModel> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();

    // 是否显示列表
    public ObservableField<Boolean> isShowList = new ObservableField<>(false);

    public ObservableField<Integer> itemSrc = new ObservableField<>(R.mipmap.diploma_arrow_down);

    public ObservableField<Integer> statusSrc = new ObservableField<>(R.mipmap.diploma_status_default);
    public ObservableField<Boolean> isNew = new ObservableField<>(false);


    /**
     * Only DiplomaCardViewModel items get a layout, bound to binding variable id 10; other classes
     * in items get none.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (DiplomaCardViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.diploma_fragment1_item_item);
            }
        }
    };


    /*点击*/
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Toggling and then reading the new value keeps the arrow in step: shown gives the up
            // arrow, hidden the down arrow.
            isShowList.set(!isShowList.get());
            if (isShowList.get()) {
                itemSrc.set(R.mipmap.diploma_arrow_up);
            } else {
                itemSrc.set(R.mipmap.diploma_arrow_down);
            }
        }
    });

    public DiplomaGroupViewModel(BaseViewModel viewModel, DiplomaFragment1DataBean.DiplomaItem
            diplomaItem) {
        super(viewModel);
        bindItem(diplomaItem);
    }

    private void bindItem(DiplomaFragment1DataBean.DiplomaItem diplomaItem) {
        this.item.set(diplomaItem);
        // dataList is inserted while still empty; the merge list follows later additions to it, so
        // the cards added below reach items too.
        this.items.insertList(dataList);
        this.count.set("(共" + diplomaItem.certificateNum + "张)");
        for (DiplomaFragment1DataBean.DiplomaItem.DiplomaSecondCard homeworkGroupByTypeListBean :
                diplomaItem.secondCardList) {
            // item was set on the first line of this method, so item.get().classId is this diploma
            // item's class id.
            dataList.add(new DiplomaCardViewModel(viewModel, homeworkGroupByTypeListBean, item.get().classId, this));
        }

        // Status 0 gets its own icon; every other status uses the default.
        if (diplomaItem.status == 0) {
            statusSrc.set(R.mipmap.diploma_status_0);
        } else {
            statusSrc.set(R.mipmap.diploma_status_default);
        }
        isNew.set(diplomaItem.isShowRedDot);
    }

    public void refreshShowRed() {
        boolean isNewBoo = false;
        for (DiplomaCardViewModel data : dataList) {
            if (data.isShowRed.get()) {
                isNewBoo = true;
            }
        }
        isNew.set(isNewBoo);
    }
}
