/*
 * Backs a filter dialog with two option lists, each shown through R.layout.item_filter, and a
 * title for each list. addItem puts each FilterItemBean in list one or two by its rvIndex,
 * selectItem keeps at most one option selected per list, and onClickOk passes the selected bean of
 * each list to the SelectListener. Selection is kept in two places, the bean's isSelected and the
 * item model's isSelect, and selectItem updates both together.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.one_key_test.FilterItemBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FilterDialogViewModel extends BaseViewModel {

  /**
   * 第一组选项的样式
   */
  public ItemBinding<FilterItemViewModel> oneItemBinding = ItemBinding.of(10, R.layout.item_filter);
  public ObservableList<FilterItemViewModel> oneItems = new ObservableArrayList<>();

  /**
   * 第二组选项的样式
   */
  public ItemBinding<FilterItemViewModel> twoItemBinding = ItemBinding.of(10, R.layout.item_filter);
  public ObservableList<FilterItemViewModel> twoItems = new ObservableArrayList<>();

  /**
   * 两组item的标题
   */
  public ObservableField<String> tagOne = new ObservableField<>("");
  public ObservableField<String> tagTwo = new ObservableField<>("");

  /**
   * May be null; onClickOk checks before calling it.
   */
  private SelectListener onSelectListener;

  public FilterDialogViewModel(@NonNull @org.jetbrains.annotations.NotNull Application application, SelectListener selectListener, String tagOne, String tagTwo) {
    super(application);
    this.onSelectListener = selectListener;
    this.tagOne.set(tagOne ) ;
    this.tagTwo.set(tagTwo) ;
  }

  /**
   * 按下确定
   */
  public GuardedCall onClickOk = new GuardedCall<>(new Action() {
    @Override
    public void call() {
      // A list with nothing selected leaves its value null, so onSelect can receive null for
      // either argument.
      FilterItemBean one = null, two = null;
      // This reads the observable isSelect, not the bean flag, and the first selected item wins.
      for (FilterItemViewModel itemModel : oneItems) {
        if (itemModel.isSelect.get()) {
          one = itemModel.itemBean;
          break;
        }
      }
      for (FilterItemViewModel itemModel : twoItems) {
        if (itemModel.isSelect.get()) {
          two = itemModel.itemBean;
          break;
        }
      }
      if (onSelectListener != null)
        onSelectListener.onSelect(one,two);
    }
  });

  /**
   * Items are added in call order, which is the order they appear in each list.
   */
  public void addItem(FilterItemBean itemBean) {
    // A bean whose rvIndex is neither 0 nor 1 is dropped without notice.
    switch (itemBean.rvIndex) {
      case 0:
        oneItems.add(new FilterItemViewModel(this, itemBean));
        break;
      case 1:
        twoItems.add(new FilterItemViewModel(this, itemBean));
        break;
    }
  }

  /**
   * 按下某个子选项
   */
  public void selectItem(FilterItemViewModel itemModel) {
    FilterItemBean itemBean = itemModel.itemBean;
    // Tapping the option that is already selected does nothing, so a choice cannot be cleared by
    // tapping it again.
    if (itemBean.isSelected) return;

    // Example: with A selected in list one, tapping B clears A and B, then marks B; any other
    // rvIndex clears nothing yet still marks the item.
    switch (itemBean.rvIndex) {
      case 0:
        for (FilterItemViewModel item : oneItems) {
          item.itemBean.isSelected = false;
          item.isSelect.set(false);
        }
        break;
      case 1:
        for (FilterItemViewModel item : twoItems) {
          item.itemBean.isSelected = false;
          item.isSelect.set(false);
        }
        break;
    }
    // Both flags are set so the bean and the bound view agree.
    itemBean.isSelected = true;
    itemModel.isSelect.set(true);
  }


  /**
   * Receives the selected bean of each list, either of which may be null.
   */
  public interface SelectListener {
    void onSelect(FilterItemBean one, FilterItemBean two);
  }
}
