/*
 * Holds the views of a layout with two RadioGroups, four RadioButtons, a CheckBox, a back
 * ImageView and a title TextView as public final references, each assigned once in the
 * constructor. Callers read and wire these views directly. The protected viewModel field starts
 * null and has no setter here. There is no dirty tracking or executeBindings in this type, so it
 * pushes nothing into the views itself.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomSetViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class ClassRoomSetBinding extends ViewDataBinding {

    public final CheckBox cbNotAuto;
    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final LinearLayoutCompat llBottom;
    public final LinearLayoutCompat llBottom2;
    public final MyTextView mtvOk;
    public final RadioButton rbAllowed;
    public final RadioButton rbNotAllowed;
    public final RadioButton rbNoticeAuto;
    public final RadioButton rbNoticeManual;
    public final RadioGroup rgSingleChoose1;
    public final RadioGroup rgSingleChoose2;
    public final TextView tvTitle;
    /**
     * Starts null; nothing in this type assigns it.
     */
    protected ClassRoomSetViewModel viewModel;

    /**
     * The thirteen view parameters bind by position to the same-named fields; swapping two of the
     * same type, such as the RadioButtons, would still compile but would store the wrong view in
     * each field.
     */
    protected ClassRoomSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbNotAuto,
            androidx.constraintlayout.widget.ConstraintLayout clTop,
            ImageView ivBack,
            androidx.appcompat.widget.LinearLayoutCompat llBottom,
            androidx.appcompat.widget.LinearLayoutCompat llBottom2,
            MyTextView mtvOk,
            RadioButton rbAllowed,
            RadioButton rbNotAllowed,
            RadioButton rbNoticeAuto,
            RadioButton rbNoticeManual,
            RadioGroup rgSingleChoose1,
            RadioGroup rgSingleChoose2,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNotAuto = cbNotAuto;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.llBottom2 = llBottom2;
        this.mtvOk = mtvOk;
        this.rbAllowed = rbAllowed;
        this.rbNotAllowed = rbNotAllowed;
        this.rbNoticeAuto = rbNoticeAuto;
        this.rbNoticeManual = rbNoticeManual;
        this.rgSingleChoose1 = rgSingleChoose1;
        this.rgSingleChoose2 = rgSingleChoose2;
        this.tvTitle = tvTitle;
    }

}
