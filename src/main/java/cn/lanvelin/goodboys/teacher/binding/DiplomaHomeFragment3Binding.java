/*
 * Collects the views of a layout with a type selector, a name EditText, a search ImageView and a
 * refreshable RecyclerView, and binds them to one DiplomaHomeFragment3ViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment3ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class DiplomaHomeFragment3Binding extends ViewDataBinding {
    /**
     * item1 is a LinearLayout kept under its layout id, and nothing in this class gives it a role.
     */
    @NonNull
    public final LinearLayout item1;
    @NonNull
    public final LinearLayout mCheckType;
    @NonNull
    public final EditText mName;
    @NonNull
    public final InterceptSmartRefreshLayout mRefreshLayout;
    @NonNull
    public final RecyclerView mRv;
    @NonNull
    public final ImageView mSearch;
    @Bindable
    protected DiplomaHomeFragment3ViewModel viewModel;

    /**
     * The order of the view parameters must match what the concrete subclass passes. item1 and
     * mCheckType are both LinearLayouts, so swapping them would compile but bind the wrong views.
     */
    protected DiplomaHomeFragment3Binding(Object obj, View view, int i,
            LinearLayout item1, LinearLayout mCheckType,
            EditText mName, InterceptSmartRefreshLayout mRefreshLayout,
            RecyclerView mRv, ImageView mSearch) {
        super(obj, view, i);
        this.item1 = item1;
        this.mCheckType = mCheckType;
        this.mName = mName;
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
        this.mSearch = mSearch;
    }
}
