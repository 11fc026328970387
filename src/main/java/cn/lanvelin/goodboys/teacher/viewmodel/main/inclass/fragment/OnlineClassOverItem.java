/*
 * Builds one student row of the online class summary for the fragment-1 view model. It produces a
 * list-position label, an HTML snippet with practice count and accuracy, and sign-in colors chosen
 * from the truant and late flags. Tapping the row hands the student bean to the view model's
 * showLoginRecordEvent.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.inclass.OnlineClassOverDetailBean;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class OnlineClassOverItem extends ViewModelHolder<OverClassFragment1ViewModel> {
    public ObservableField<OnlineClassOverDetailBean> item=new ObservableField<>();
    public ObservableField<Integer> signInBgColor=new ObservableField<>(Color.parseColor("#33A9B2C8"));
    public ObservableField<Integer> signInTextColor=new ObservableField<>(Color.parseColor("#A9B2C8"));
    public ObservableField<Integer> nameBgColor=new ObservableField<>(Color.parseColor("#0081F4"));
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> des = new ObservableField<>();
    public ObservableField<Integer> status = new ObservableField<>(-1);
    public ObservableField<Boolean> isLate = new ObservableField<>(false);
    public ObservableField<Boolean> isStrut = new ObservableField<>(false);

    public OnlineClassOverItem(OverClassFragment1ViewModel viewModel, OnlineClassOverDetailBean bean) {
        super(viewModel);
        // The number is the view model's list size plus one, so the item must be built before it
        // is added: with 4 rows already in dataList it reads "5.".
        this.index.set((viewModel.dataList.size() + 1) + ".");
        this.item.set(bean);
        // The string carries font tags for the layout to render as HTML; practiceCount 3 and
        // correctRate 80 show 3 and "80%", each in its own color.
        this.des.set("已做"+AppTexts.practiceLabel()+" <font color='#0081F4'>"+bean.practiceCount+"</font>套，正确率 <font color='#45C7C1'>"+bean.correctRate+"%</font>");
        this.status.set(this.status.get());
        // Copied once, so a later change of isStrut in the view model does not reach this field.
        isStrut.set(viewModel.isStrut.get());
        updateSignInColors();
    }

    /**
     * Truant wins over late: a truant student gets the first color set and no late badge even if
     * isLate is also true. A late student shows the late badge only while the view model's isStrut
     * is false. Otherwise the default color set applies.
     */
    private void updateSignInColors() {
        if(item.get().isTruant==true){
            isLate.set(false);
            nameBgColor.set(Color.parseColor("#A9B2C8"));
            signInTextColor.set(Color.parseColor("#ffffff"));
            signInBgColor.set(Color.parseColor("#A9B2C8"));
        }else if(item.get().isLate==true){
            if(viewModel.isStrut.get()){
                isLate.set(false);
            }else{
                isLate.set(true);
            }
            nameBgColor.set(Color.parseColor("#0081F4"));
            signInTextColor.set(Color.parseColor("#ffffff"));
            signInBgColor.set(Color.parseColor("#FF5D5D"));
        }else{
            isLate.set(false);
            nameBgColor.set(Color.parseColor("#0081F4"));
            signInTextColor.set(Color.parseColor("#ffffff"));
            signInBgColor.set(Color.parseColor("#0081F4"));
        }
    }

    public GuardedCall onItemCLick=new GuardedCall<>(new Action() {
        @Override
        public void call() {
            viewModel.showLoginRecordEvent.setValue(item.get());
        }
    });

}
