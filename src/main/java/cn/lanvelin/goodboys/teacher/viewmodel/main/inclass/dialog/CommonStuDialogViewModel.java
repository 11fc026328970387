/*
 * Holds observable state for a student dialog, with no behaviour of its own. It has text fields,
 * boolean flags for several sections, an expand/collapse label paired with an arrow image, and a
 * list of login-record rows with their binding and a linear layout manager. Whoever owns it sets
 * the fields, and the bound layout reacts.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.LoginRecordItem;

import com.norbelix.app.library.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class CommonStuDialogViewModel extends BaseViewModel {
    /**
     * 进班上课学生
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> totalTime = new ObservableField<>();

    /**
     * Starts with a fixed label; calling set replaces it.
     */
    public ObservableField<String> leftText = new ObservableField<>("问答批注");
    /**
     * No initial value, so get() returns null until something sets it.
     */
    public ObservableField<Boolean> handsUp = new ObservableField<>();

    //奖励条状态 ，是否展开
    public ObservableField<Boolean> isShowAward = new ObservableField<>(true);
    public ObservableField<Boolean> isShowSendReward = new ObservableField<>(true);
    public ObservableField<Boolean> isOpendLoginInfo = new ObservableField<>(false);

    public ObservableField<Boolean> isShowOpenBox = new ObservableField<>(false);
    /**
     * The label and the arrow image start as a matching pair. Change them together so the text and
     * the icon agree.
     */
    public ObservableField<String> openCloseStateInfo = new ObservableField<>("展开");
    public ObservableField<Integer> imgArrow = new ObservableField<>(R.mipmap.ic_btn_zw_zk);
    public ObservableField<LayoutManagers.LayoutManagerFactory> managerFactory = new ObservableField<>(LayoutManagers.linear());
    //item
    public final ObservableList<LoginRecordItem> items = new ObservableArrayList<>();
    /**
     * Each entry must be a LoginRecordItem; it is bound to the layout's viewModel variable.
     */
    public final ItemBinding<LoginRecordItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_of_student_login_record);

    public CommonStuDialogViewModel(@NonNull Application application) {
        super(application);
    }
}
