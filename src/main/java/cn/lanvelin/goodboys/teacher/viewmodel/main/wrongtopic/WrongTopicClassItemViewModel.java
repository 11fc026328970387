/*
 * Holds one row of a class list that shows a class and its wrong-question count, and opens that
 * class's full wrong-question list on tap.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAllWrongQuestionsActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WrongTopicClassItemViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<WrongTopicClassBean.ClassWrongInfo> item = new ObservableField<>();

    public ObservableField<String> count = new ObservableField<>();

    public WrongTopicClassItemViewModel(BaseViewModel viewModel, WrongTopicClassBean.ClassWrongInfo item) {
        super(viewModel);
        bindItem(item);
    }

    private void bindItem(WrongTopicClassBean.ClassWrongInfo item) {
        this.item.set(item);
        // item must not be null, since wrongNumber is read directly; a count of 5 shows as (5).
        count.set("("+item.wrongNumber+")");
    }

    /**
     * Casts the holder's viewModel to WrongTopicChooseClassViewModel, so this row works only under
     * that parent; it records this row's index in dataList as onClickPosition before passing
     * classId and className as strings to the next screen.
     */
    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            ((WrongTopicChooseClassViewModel) viewModel).onClickPosition.set(((WrongTopicChooseClassViewModel) viewModel).dataList.indexOf(WrongTopicClassItemViewModel.this));
            Bundle bundle = new Bundle();
            bundle.putString("classId", String.valueOf(item.get().classId));
            bundle.putString("className", String.valueOf(item.get().className));
            viewModel.startActivity(WrongTopicAllWrongQuestionsActivity.class, bundle);
        }
    });


}
