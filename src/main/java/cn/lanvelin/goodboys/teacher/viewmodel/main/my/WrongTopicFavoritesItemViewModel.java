/*
 * Represents one folder in MyCollectionViewModel_WrongTopic's single-choice list, with the
 * parent's folderId holding the id of the selected folder. The first row created while the
 * parent's list is still empty is checked by default. Clicking any row unchecks all rows, checks
 * itself and stores its id in folderId.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WrongTopicFavoritesItemViewModel extends ViewModelHolder<MyCollectionViewModel_WrongTopic> {
    public ObservableField<Integer> menuClose = new ObservableField<>(0);
    public ObservableField<FavoritesListBean> itemBean = new ObservableField<>();
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    public FavoritesListBean bean;

    public WrongTopicFavoritesItemViewModel(MyCollectionViewModel_WrongTopic viewModel, FavoritesListBean bean) {
        super(viewModel);
        this.bean = bean;
        this.itemBean.set(bean);
        // The check runs before the row is added to items, so only the row built for an empty list
        // sees size 0.
        if (viewModel.items.size() == 0) {//第一项默认被选中
            isCheck.set(true);
            viewModel.folderId.set(itemBean.get().id);
        }
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            //所有文件夹item取消选中，当前item选中
            for (WrongTopicFavoritesItemViewModel wrongTopicFavoritesItemViewModel : viewModel.items) {
                wrongTopicFavoritesItemViewModel.isCheck.set(false);
            }
            isCheck.set(true);
            viewModel.folderId.set(itemBean.get().id);
        }
    });

    public GuardedCall onItemDeleteCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {

        }
    });

}
