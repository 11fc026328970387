/*
 * Binds one knowledge-point row and its nested question list to a
 * ClassDataKnowledgePointItemViewModel and a HomeFeedItemAdapter. Each of five view-model
 * observables owns a dirty bit: 1 arrowRotation, 2 item2Visible, 4 items12, 8 accuracyColor and 16
 * accuracyText. setItemClickHandler() sets bit 32, setViewModel() sets 64 and invalidateAll() sets
 * 128. executeBindings() reads the view model only for the masks those bits hit and re-registers
 * each observable under its local field id. It then writes the arrow rotation, the bottom padding
 * and line visibility, the name and click, the accuracy text and colour, and the RecyclerView.
 * Every mask but the layout-manager one contains both 64 and 128.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeFeedItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailQuestionItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgePointItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyLinearLayout;

public class ClassKnowledgeItemBinding2 extends ClassKnowledgeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8, the accuracy tag and the barrier, are found by id and passed to the base
     * class only; nothing here writes to them.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final MyLinearLayout mboundView5;
    /**
     * executeBindings() also sets bits 256 to 2048 to record the item2Visible branch, but no mask
     * tests them.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mtv_class_knowledge_accuracy_tag, 7);
        sViewsWithIds.put(R.id.br_1, 8);
    }

    public ClassKnowledgeItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 view slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ClassKnowledgeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding watches, matching local field ids 0 to 4 in
        // onFieldChange().
        super(bindingComponent, root, 5, (Barrier) bindings[8], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[1], (View) bindings[4]);
        // invalidateAll() at the end of this constructor overwrites this with 128.
        this.mDirtyFlags = -1L;

        this.ivClassKnowledgeArrow.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView5 = (MyLinearLayout) bindings[5];
        this.mboundView5.setTag(null);

        this.mtvClassKnowledgeAccuracy.setTag(null);
        this.recyclerView.setTag(null);
        this.tvClassKnowledgeName.setTag(null);
        this.viLine.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is in every mask used in executeBindings(), including 255, so it forces a full rebind.
            this.mDirtyFlags = 128L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids map to arrowRotation, item2Visible, items12, accuracyColor and accuracyText, in
        // the same order as the updateRegistration()/updateRegistration() calls in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeArrowRotation((ObservableInt) object, fieldId);
            case 1:
                return onChangeItem2Visible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItems12((androidx.databinding.ObservableList<ClassDataDetailQuestionItemViewModel>) object,
                        fieldId);
            case 3:
                return onChangeAccuracyColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeAccuracyText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }

    }

    private boolean onChangeArrowRotation(ObservableInt colorField, int localFieldId) {
        // Property id 0 means the observable's whole value changed. On it, each of these handlers
        // sets only its own bit, so only the masks that read that observable run again.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem2Visible(ObservableBoolean colorField, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems12(androidx.databinding.ObservableList<ClassDataDetailQuestionItemViewModel> colorField,
                                    int localFieldId) {
        // A change to the question list marks bit 4, which reruns mask 228 and hands the list to
        // the RecyclerView adapter again.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccuracyColor(ObservableInt colorField, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccuracyText(ObservableField<String> colorField, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 and 10 are the ids the two setters below send via notifyPropertyChanged(); any other
        // id returns false.
        if (1 == variableId) {
            setItemClickHandler((HomeFeedItemAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((ClassDataKnowledgePointItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        int accuracyColorGet = 0;
        String accuracyTextGet = null;
        String nameGet = null;
        GuardedCall itemClickGet = null;
        androidx.databinding.ObservableList items12Get = null;
        boolean item2VisibleGet = false;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass schedule a new one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float viewLineItem2Visible = 0;
        int lineItem2Visible = 0;

        me.tatarka.bindingcollectionadapter2.ItemBinding itemQuestionBinding = null;

        HomeFeedItemAdapter itemAdapter = this.mAdapter;
        ClassDataKnowledgePointItemViewModel viewModel = this.mViewModel;

        ObservableBoolean rotationDataBinding = null;
        ObservableField<String> nameData = null;
        int rotationDataBindingGet = 0;
        ObservableInt rotationData = null;
        // With a null view model, each registration below is given null and the defaults stay:
        // rotation 0, item2Visible false, no list or item binding, null texts and colour 0.
        if ((dirtyFlags & 255L) != 0L) {
            if ((dirtyFlags & 193L) != 0L) {
                if (viewModel != null) {
                    rotationData = viewModel.arrowRotation;
                }

                // Local field ids here must match the cases in onFieldChange(). Registering a
                // different object under the same id drops the listener on the old one.
                updateRegistration(0, rotationData);

                if (rotationData != null) {
                    rotationDataBindingGet = rotationData.get();
                }
            }
            if ((dirtyFlags & 194L) != 0L) {
                if (viewModel != null) {
                    // Despite its name, this local holds viewModel.item2Visible.
                    rotationDataBinding = viewModel.item2Visible;
                }

                updateRegistration(1, rotationDataBinding);

                if (rotationDataBinding != null) {
                    item2VisibleGet = rotationDataBinding.get();
                }

                if ((dirtyFlags & 194L) != 0L) {
                    dirtyFlags = (item2VisibleGet ? dirtyFlags | 512L | 2048L : dirtyFlags | 256L | 1024L);
                }

                // True takes the root's bottom padding from manage_dimen_62; false takes it from
                // the dimension resource with the numeric id shown. getDimension() returns both in
                // pixels.
                viewLineItem2Visible = item2VisibleGet ?
                        this.mboundView0.getResources().getDimension(R.dimen.manage_dimen_62)
                        : this.mboundView0.getResources().getDimension(2131165408);

                // 0 is View.VISIBLE and 8 is View.GONE; for example, item2Visible false hides both
                // mboundView5 and viLine.
                lineItem2Visible = item2VisibleGet
                        ? 0
                        : 8;
            }
            if ((dirtyFlags & 228L) != 0L) {
                if (viewModel != null) {
                    // itemBinding12 is read but not observed; only items12 is registered, so a new
                    // itemBinding12 is picked up only when another source in mask 228 changes.
                    itemQuestionBinding = viewModel.itemBinding12;
                    items12Get = viewModel.items12;
                }
                updateRegistration(2, items12Get);
            }
            if ((dirtyFlags & 192L) != 0L) {
                // bean and itemClick are plain fields, not observables, so they are re-read only
                // when the view model is set or on a full pass.
                ClassDataDetailBean.KnowledgePointsBean bean = null;
                if (viewModel != null) {
                    itemClickGet = viewModel.itemClick;
                    bean = viewModel.bean;
                }

                if (bean != null) {
                    nameGet = bean.name;
                }
            }

            if ((dirtyFlags & 200L) != 0L) {
                ObservableInt accuracyColor = null;
                if (viewModel != null) {
                    accuracyColor = viewModel.accuracyColor;
                }
                updateRegistration(3, accuracyColor);

                if (accuracyColor != null) {
                    accuracyColorGet = accuracyColor.get();
                }
            }
            if ((dirtyFlags & 208L) != 0L) {
                if (viewModel != null) {
                    // This local holds viewModel.accuracyText, not a name.
                    nameData = viewModel.accuracyText;
                }

                updateRegistration(4, nameData);

                if (nameData != null) {
                    accuracyTextGet = nameData.get();
                }
            }
        }

        // setRotation() exists only from API 11, hence the build check. The int is applied as
        // degrees, so 180 turns the arrow over.
        if ((dirtyFlags & 193L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.ivClassKnowledgeArrow.setRotation(rotationDataBindingGet);
        }
        if ((dirtyFlags & 194L) != 0L) {

            // Padding, the nested layout and the divider all follow item2Visible together.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewLineItem2Visible);

            this.mboundView5.setVisibility(lineItem2Visible);

            this.viLine.setVisibility(lineItem2Visible);
        }
        if ((dirtyFlags & 192L) != 0L) {
            // Click and name share mask 192 because both come from plain fields read in the same
            // step.
            ClickBindings.bindClick(this.mboundView0, itemClickGet, safeUnbox(true));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassKnowledgeName, nameGet);
        }
        if ((dirtyFlags & 208L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvClassKnowledgeAccuracy, accuracyTextGet);
        }
        if ((dirtyFlags & 200L) != 0L) {

            // The observed int is applied directly as a colour value, not looked up as a resource.
            this.mtvClassKnowledgeAccuracy.setTextColor(accuracyColorGet);
        }

        // Nothing observed affects the layout manager, so it is set only on a full pass, before
        // the adapter below.
        if ((dirtyFlags & 128L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());

        }
        if ((dirtyFlags & 228L) != 0L) {
            // Runs on a list change, a new adapter, a new view model or a full pass. The adapter
            // from setItemClickHandler() is passed along with the item binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemQuestionBinding, items12Get, itemAdapter, null, null);
        }
    }

    public void setItemClickHandler(HomeFeedItemAdapter itemClickHandler) {
        // The adapter is passed into the list binding at the end of executeBindings(), so changing it rebinds
        // the list (bit 32).
        this.mAdapter = itemClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(ClassDataKnowledgePointItemViewModel viewModel) {
        // Bit 64 is in every mask except the layout-manager one, so a new view model refreshes
        // every view but that.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
