/*
 * Holds the views of a dialog with an EditText, a CheckBox, a close icon, a MyTextView, left and
 * right buttons, a WheelView picker, a title text and the root ConstraintLayout. Unlike most
 * bindings here, it declares no view model or other variable, only views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.norbelix.app.library.view.MyTextView;

public abstract class WheelDialogBinding extends ViewDataBinding {

    /**
     * Arguments are positional; the two Buttons come as left then right, and swapping them would
     * still compile while exchanging their fields.
     */
    protected WheelDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText etText, CheckBox mCheckBox, ImageView mClose, MyTextView mDes, Button mLeftBtn, Button mRightBtn, ConstraintLayout mRoot, WheelView mWheelView, TextView titleName) {
        super(bindingComponent, root, localFieldCount);
        this.etText = etText;
        this.mCheckBox = mCheckBox;
        this.mClose = mClose;
        this.mDes = mDes;
        this.mLeftBtn = mLeftBtn;
        this.mRightBtn = mRightBtn;
        this.mRoot = mRoot;
        this.mWheelView = mWheelView;
        this.titleName = titleName;
    }

    public final EditText etText;
    public final CheckBox mCheckBox;
    public final ImageView mClose;
    public final MyTextView mDes;
    public final Button mLeftBtn;
    public final Button mRightBtn;
    public final ConstraintLayout mRoot;
    /**
     * Uses the third-party WheelView type directly, so its picker API is available without a cast.
     */
    public final WheelView mWheelView;
    public final TextView titleName;

}
