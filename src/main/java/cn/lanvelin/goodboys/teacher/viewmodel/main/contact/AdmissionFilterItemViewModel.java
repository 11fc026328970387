/*
 * Item for one filter option: it holds a name, a checked flag and fixed code and type values, and
 * on click hands its type and code to the parent's refreshItem, which decides what changes.
 * setChecked lets the parent change the checked state later.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class AdmissionFilterItemViewModel extends ViewModelHolder<AdmissionFilterViewModel> {
    public MutableLiveData<String> itemName = new MutableLiveData<>();
    public ObservableField<Boolean> itemCheck= new ObservableField<>();
    public final int code;
    public int  type;
    /**
     * The check value goes straight into itemCheck and is not copied, so a null Boolean leaves the
     * field null.
     */
    public AdmissionFilterItemViewModel(@NonNull AdmissionFilterViewModel viewModel, String name, Boolean check, int code, int type) {
        super(viewModel);
        itemName.setValue(name);
        itemCheck.set(check);
        this.code = code;
        this.type = type;
    }

    public void setChecked(boolean check){
        itemCheck.set(check);
    }

    /**
     * The click reports only type and code, so the parent has to find the matching items itself.
     */
    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            viewModel.refreshItem(type,code);
        }
    });
}
