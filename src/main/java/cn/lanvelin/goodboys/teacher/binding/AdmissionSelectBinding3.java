/*
 * Keeps the views of an admission filter screen, which are a confirm button, two text labels and
 * three lists, together with the filter view model bound to them. A subclass passes the views
 * through the constructor, where they become fixed. It also implements setViewModel to receive the
 * model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterViewModel;

public abstract class AdmissionSelectBinding3 extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final TextView btnOk;

    public final TextView cftvTitleDes;

    public final RecyclerView rvHigherKind;

    public final RecyclerView rvHigherSpecial;

    public final RecyclerView testType;

    public final TextView tvTitle;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected AdmissionFilterViewModel viewModel;

    protected AdmissionSelectBinding3(Object root, View view, int localFieldCount, TextView btnOk,     TextView cftvTitleDes,     RecyclerView rvHigherKind,     RecyclerView rvHigherSpecial,     RecyclerView testType,     TextView tvTitle
                 ) {
        super(root, view, localFieldCount);
        this.btnOk = btnOk;
        this.cftvTitleDes = cftvTitleDes;
        this.rvHigherKind = rvHigherKind;
        this.rvHigherSpecial = rvHigherSpecial;
        this.testType = testType;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null, as the annotation states; how the model then reaches the lists and labels is
     * up to the implementing subclass.
     */
    public abstract void setViewModel(@Nullable AdmissionFilterViewModel viewModel);

}
