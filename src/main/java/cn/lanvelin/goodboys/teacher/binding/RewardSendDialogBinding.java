package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import com.norbelix.app.library.view.MyTextView;

/**
 * Base of the dialog_stu_in_class_answer binding (DialogStuInClassAnswerBinding): the views it maps, in the
 * order its constructor passes them (each named after the layout id of its bindings slot), and the
 * reward list view model.
 */
public abstract class RewardSendDialogBinding extends ViewDataBinding {

    public final EditText etAnswer;
    public final LinearLayoutCompat btnSend;
    public final CheckBox cbSelectTest;
    public final CheckBox cbSelectPic;
    public final ImageView ivAddPhoto;
    public final MyTextView tvClassify;
    public final TextView tvSub;
    public final Button ivSelectedPic;
    public final ConstraintLayout mRoot;
    public final LinearLayoutCompat llClassify;
    public final ImageView tvTip;
    public final RecyclerView rvReward;
    public final TextView llOrder;

    @Bindable
    protected RewardSendViewModel viewModel;

    protected RewardSendDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText etAnswer, LinearLayoutCompat btnSend, CheckBox cbSelectTest, CheckBox cbSelectPic, ImageView ivAddPhoto, MyTextView tvClassify, TextView tvSub, Button ivSelectedPic, ConstraintLayout mRoot, LinearLayoutCompat llClassify, ImageView tvTip, RecyclerView rvReward, TextView llOrder) {
        super(bindingComponent, root, localFieldCount);
        this.etAnswer = etAnswer;
        this.btnSend = btnSend;
        this.cbSelectTest = cbSelectTest;
        this.cbSelectPic = cbSelectPic;
        this.ivAddPhoto = ivAddPhoto;
        this.tvClassify = tvClassify;
        this.tvSub = tvSub;
        this.ivSelectedPic = ivSelectedPic;
        this.mRoot = mRoot;
        this.llClassify = llClassify;
        this.tvTip = tvTip;
        this.rvReward = rvReward;
        this.llOrder = llOrder;
    }

    public RewardSendViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(RewardSendViewModel viewModel);
}
