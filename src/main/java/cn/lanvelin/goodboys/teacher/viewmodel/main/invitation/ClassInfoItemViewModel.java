/*
 * Turns one class entry of an experience student into a list row: it keeps the bean, builds a
 * colored HTML status label from the numeric status, and passes row clicks to a listener the owner
 * supplies.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.invitation.ClassInfoBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

public class ClassInfoItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<ClassInfoBean> itemData = new ObservableField<>();
    /**
     * Holds a font-tagged HTML string, and stays null when status is not in 1 to 5.
     */
    public ObservableField<String> mClassState = new ObservableField<>();

    public interface OnClassClickListener {
        void onItemClick();
    }
    public OnClassClickListener listener;

    public GuardedCall onClickItem = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A null listener makes the click do nothing.
            if(listener!=null)
                listener.onItemClick();
        }
    });

    public ClassInfoItemViewModel(BaseViewModel viewModel, ClassInfoBean itemData, OnClassClickListener listener) {
        super(viewModel);
        this.itemData.set(itemData);
        this.listener = listener;
        // The status picks the color only, and statusText is placed inside the tag as it is:
        // status 3 with text "X" gives <font color='#FF5D5D'>X</font>, and a null text gives
        // "null".
        if(itemData.status==1){
            mClassState.set("<font color='#45C7C1'>"+itemData.statusText+"</font>");
        }else if(itemData.status==2){
            mClassState.set("<font color='#0B8CFA'>"+itemData.statusText+"</font>");
        }else if(itemData.status==3){
            mClassState.set("<font color='#FF5D5D'>"+itemData.statusText+"</font>");
        }else if(itemData.status==4){
            mClassState.set("<font color='#A9B2C8'>"+itemData.statusText+"</font>");
        }else if(itemData.status==5){
            mClassState.set("<font color='#FF8600'>"+itemData.statusText+"</font>");
        }
    }
}
