/*
 * Holds the views of a dialog with a save button, an image view, a LinearLayout around it and the
 * root ConstraintLayout, plus a QrcodeDialogViewModel. The view model arrives through the abstract
 * bindViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.QrcodeDialogViewModel;

public abstract class QrcodeDialogBinding extends ViewDataBinding {
    protected QrcodeDialogViewModel viewModel;

    protected QrcodeDialogBinding(Object bindingComponent, View root, int localFieldCount, Button btnSave, ImageView ivQrcode, LinearLayout llQrcode, ConstraintLayout mRoot) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.ivQrcode = ivQrcode;
        this.llQrcode = llQrcode;
        this.mRoot = mRoot;
    }

    public final Button btnSave;
    public final ImageView ivQrcode;
    public final LinearLayout llQrcode;
    public final ConstraintLayout mRoot;

    /**
     * Abstract; each concrete binding decides how the passed view model is stored, since the
     * constructor leaves viewModel null.
     */
    public abstract void bindViewModel(QrcodeDialogViewModel viewModel);
}
