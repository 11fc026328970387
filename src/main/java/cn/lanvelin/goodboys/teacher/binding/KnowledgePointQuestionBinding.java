/*
 * Binds a knowledge-point question row to a ClassDataDetailQuestionItemViewModel: position text,
 * accuracy text, a nested RecyclerView of class items, a divider and a detail link. thisAccuracy,
 * items13 and posStr are observed in slots 0 to 2. Their changes, setViewModel and invalidateAll
 * set dirtyFlags bits, and executeBindings refreshes only the views whose bits are set. The
 * RecyclerView's layout manager and the link's underline are applied only on a full rebind, which
 * the constructor requests for the first pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailQuestionItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class KnowledgePointQuestionBinding extends ClassDataQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    
    @NonNull
    private final MyLinearLayout rootLayout;
    @NonNull
    private final TextView tvPosStr;
    @NonNull
    private final TextView tvAccuracy;
    @NonNull
    private final View lineView;
    /**
     * Bits guarded by this object's monitor: 0x1 thisAccuracy, 0x2 items13, 0x4 posStr, 0x8 view
     * model replaced, 0x10 full rebind.
     */
    private long dirtyFlags;

    public KnowledgePointQuestionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
            this(bindingComponent, view, mapBindings(bindingComponent, view, 6,
            includes, viewsWithIds));
    }
    private KnowledgePointQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the count of observable slots; slot 3 is the RecyclerView and slot 2 the detail
        // link held by the base class.
        super(bindingComponent, view, 3
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPosStr = (TextView) bindings[1];
        this.tvPosStr.setTag(null);
        this.tvAccuracy = (TextView) bindings[4];
        this.tvAccuracy.setTag(null);
        this.lineView = (View) bindings[5];
        this.lineView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvClassDataQuestionDetail.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone drives the one-time setup block in executeBindings, because setViewModel
            // sets only 0x8.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccuracyChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemsChange((ObservableList<ClassDataDetailClassItemViewModel>) object, fieldId);
            case 2 :
                return onPosStrChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccuracyChange(ObservableField<String> AccuracyObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChange(ObservableList<ClassDataDetailClassItemViewModel> ItemsObj, int fieldId) {
        // For the observable list, any change to its contents arrives with field id 0, so adding
        // or removing class items sets 0x2 and the adapter is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPosStrChange(ObservableField<String> PosStrObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, cast to ClassDataDetailQuestionItemViewModel; other ids
        // return false.
        if (10 == variableId) {
            setViewModel((ClassDataDetailQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClassDataDetailQuestionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPosStrGet = null;
        ObservableField<String> viewModelPosStr = null;
        int viewModelBeanLineVisibilityViewVISIBLEViewINVISIBLE = View.VISIBLE;
        String viewModelThisAccuracyGet = null;
        ObservableField<String> viewModelThisAccuracy = null;
        ItemBinding<ClassDataDetailClassItemViewModel> viewModelItemBinding13 = null;
        GuardedCall viewModelOnDetailClick = null;
        ObservableList<ClassDataDetailClassItemViewModel> viewModelItems13 = null;
        ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean viewModelBean = null;
        boolean viewModelBeanLineVisible = false;
        ClassDataDetailQuestionItemViewModel viewModel = this.viewModel;

        // Mask 0x1c covers posStr, view-model replacement and full rebind; a null view model
        // leaves the position text null.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.posStr
                    viewModelPosStr = viewModel.posStr;
                }
                updateRegistration(2, viewModelPosStr);


                if (viewModelPosStr != null) {
                    // read viewModel.posStr.get()
                    viewModelPosStrGet = viewModelPosStr.get();
                }
        }
        // The item binding and the list are read together, so setAdapter below always gets a
        // matching pair; a list change (0x2) re-reads both.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding13
                    viewModelItemBinding13 = viewModel.itemBinding13;
                    // read viewModel.items13
                    viewModelItems13 = viewModel.items13;
                }
                updateRegistration(1, viewModelItems13);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thisAccuracy
                    viewModelThisAccuracy = viewModel.thisAccuracy;
                }
                updateRegistration(0, viewModelThisAccuracy);


                if (viewModelThisAccuracy != null) {
                    // read viewModel.thisAccuracy.get()
                    viewModelThisAccuracyGet = viewModelThisAccuracy.get();
                }
        }
        // bean and onDetailClick are plain fields, refreshed only on view-model replacement or a
        // full rebind. lineVisible false, or a null bean, hides the divider as INVISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.onDetailClick
                    viewModelOnDetailClick = viewModel.onDetailClick;
                }


                if (viewModelBean != null) {
                    // read viewModel.bean.lineVisible
                    viewModelBeanLineVisible = viewModelBean.lineVisible;
                }


                // read viewModel.bean.lineVisible ? View.VISIBLE : View.INVISIBLE
                viewModelBeanLineVisibilityViewVISIBLEViewINVISIBLE = ((viewModelBeanLineVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {




                // Runs only when bit 0x10 is set, that is, on the constructor's first pass and on
                // later invalidateAll calls, not when the view model changes.
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());

                // safeUnbox(Boolean.TRUE) is always true, so the detail link is always underlined.
                TextViewBindings.applyUnderline(this.tvClassDataQuestionDetail, safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {




                // With a null view model, both the item binding and the list passed here are null.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding13, viewModelItems13, null, null, null);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvAccuracy, viewModelThisAccuracyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvPosStr, viewModelPosStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.lineView.setVisibility(viewModelBeanLineVisibilityViewVISIBLEViewINVISIBLE);
            // The click handler is rebound together with the divider because both come from the
            // 0x18 reads.
            ClickBindings.bindClick(this.tvClassDataQuestionDetail, viewModelOnDetailClick, false);
        }
    }
}
