/*
 * Binds the change-password layout to a ChangePassWordViewModel and a TitleBarBean, using a long
 * of dirty bits to decide which views to refresh. Setters and ObservableInt callbacks only set
 * bits and request a rebind. executeBindings later snapshots the bits, reads the view model,
 * watches psw1Src and psw2Src, and pushes icons, click handlers and title data to the views.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the included
 * title bar binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ChangePassWordViewModel;
import cn.lanvelin.goodboys.teacher.widget.PassWordEditText;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class ChangePassWordBindingImpl extends ChangePassWordBinding  {

    /**
     * Static tables shared by every instance. Slot 0, the root, includes head_of_title3 into slot
     * 4, and layout ids map to slots 5 to 14 of the 15-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{4}, new int[]{R.layout.head_of_title3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_psw_tag, 5);
        sViewsWithIds.put(R.id.vi_line1, 6);
        sViewsWithIds.put(R.id.tv_new_psw1_tag, 7);
        sViewsWithIds.put(R.id.vi_line2, 8);
        sViewsWithIds.put(R.id.tv_new_psw2_tag, 9);
        sViewsWithIds.put(R.id.vi_line3, 10);
        sViewsWithIds.put(R.id.br_1, 11);
        sViewsWithIds.put(R.id.et_old_psw, 12);
        sViewsWithIds.put(R.id.et_new_psw1, 13);
        sViewsWithIds.put(R.id.et_new_psw2, 14);
    }
    private final LinearLayout rootLayout;
    private final TopTitleBinding mIncludeBinding;
    // bit 0: psw1Src, bit 1: psw2Src, bit 2: model, bit 3: viewModel, bit 4: rebind everything
    private long mDirtyFlags = -1;

    public ChangePassWordBindingImpl(androidx.databinding.DataBindingComponent навсех_зависимостей, View корень) {
        this(навсех_зависимостей, корень, ViewDataBinding.mapBindings(навсех_зависимостей, корень, 15, sIncludes, sViewsWithIds));
    }
    private ChangePassWordBindingImpl(androidx.databinding.DataBindingComponent навсех_зависимостей, View корень, Object[] привязок) {
        // The 2 is how many observable fields this binding can watch: local ids 0 and 1, which
        // updateRegistration uses for psw1Src and psw2Src. The casts pick slots from the tables
        // above, so slot numbers and argument order must stay in step.
        super(навсех_зависимостей, корень, 2
            , (Barrier) привязок[11]
            , (PassWordEditText) привязок[13]
            , (PassWordEditText) привязок[14]
            , (PassWordEditText) привязок[12]
            , (ImageView) привязок[1]
            , (ImageView) привязок[2]
            , (MyTextView) привязок[3]
            , (TextView) привязок[7]
            , (TextView) привязок[9]
            , (TextView) привязок[5]
            , (View) привязок[6]
            , (View) привязок[8]
            , (View) привязок[10]
            );
        // Clears the binding tags that mapBindings used to find these views; the views are now
        // held in fields.
        this.ivNewPsw1Show.setTag(null);
        this.ivNewPsw2Show.setTag(null);
        this.mConfirm.setTag(null);
        // Slot 4 is the included title bar, registered as a contained binding of this one.
        this.mIncludeBinding = (TopTitleBinding) привязок[4];
        setContainedBinding(this.mIncludeBinding);
        this.rootLayout = (LinearLayout) привязок[0];
        this.rootLayout.setTag(null);
        setRootTag(корень);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 4 is enough, because every mask tested in executeBindings includes
        // 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mIncludeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's bindings run from this class's executeBindings, so its pending work also
        // counts here.
        if (mIncludeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for psw1Src and 1 for psw2Src. Any other
        // id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePsw1Src((ObservableInt) observable, fieldId);
            case 1 :
                return onChangePsw2Src((ObservableInt) observable, fieldId);
        }
        return false;
    }
    private boolean onChangePsw1Src(ObservableInt Psw1Src, int fieldId) {
        // Field id 0 is the whole-object notification that an ObservableInt sends on set;
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsw2Src(ObservableInt Psw2Src, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 10 are the same ids passed to notifyPropertyChanged below. An unknown id
        // returns false, so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setModel((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((ChangePassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(TitleBarBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 3 is shared by the 0x18, 0x19 and 0x1a masks, so a new view model refreshes the handlers
     * and both icons and re-registers both observers.
     */
    public void setViewModel(ChangePassWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views update sets
        // fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarBean model = mModel;
        int psw2SrcValue = 0;
        GuardedCall onConfirmViewModel = null;
        int psw1SrcValue = 0;
        GuardedCall onNewPswClick1ViewModel = null;
        View.OnClickListener onBackClickViewModel = null;
        ChangePassWordViewModel viewModel = mViewModel;
        GuardedCall onNewPswClick2ViewModel = null;

        // 0x1b covers bits 0, 1, 3 and 4. A model-only change (0x4) skips every view-model read
        // but still reaches the 0x14 block below.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onConfirm
                        onConfirmViewModel = viewModel.onConfirm;
                        // read viewModel.onNewPswClick1
                        onNewPswClick1ViewModel = viewModel.onNewPswClick1;
                        // read viewModel.onBackClick
                        onBackClickViewModel = viewModel.onBackClick;
                        // read viewModel.onNewPswClick2
                        onNewPswClick2ViewModel = viewModel.onNewPswClick2;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel != null ? viewModel.psw1Src : null
                    ObservableInt viewModelPsw1Src = null;
                    if (viewModel != null) {
                        viewModelPsw1Src = viewModel.psw1Src;
                    }
                    // Moves the id-0 listener to the current psw1Src. With a null view model it is
                    // unregistered, so an old field stops triggering rebinds.
                    updateRegistration(0, viewModelPsw1Src);


                    // read viewModel.psw1Src.get()
                    psw1SrcValue = viewModelPsw1Src != null ? viewModelPsw1Src.get() : 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.psw2Src : null
                    ObservableInt viewModelPsw2Src = null;
                    if (viewModel != null) {
                        viewModelPsw2Src = viewModel.psw2Src;
                    }
                    updateRegistration(1, viewModelPsw2Src);


                    // read viewModel.psw2Src.get()
                    psw2SrcValue = viewModelPsw2Src != null ? viewModelPsw2Src.get() : 0;
            }
        }
        // Example: psw1Src.set makes onChangePsw1Src set 0x1, which passes 0x19 but not 0x18 or
        // 0x1a, so only the first icon is redrawn. It gets 0 when the view model or field is null.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageBindingAdapter.setImageResource(this.ivNewPsw1Show, psw1SrcValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.ivNewPsw1Show, onNewPswClick1ViewModel, safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.ivNewPsw2Show, onNewPswClick2ViewModel, safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.mConfirm, onConfirmViewModel, false);
            this.mIncludeBinding.setBackClickListener(onBackClickViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageBindingAdapter.setImageResource(this.ivNewPsw2Show, psw2SrcValue);
        }
        // 0x14 covers bits 2 and 4, so title data is pushed only after setModel or a full
        // invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mIncludeBinding.setMyViewModel(model);
        }
        // Runs the title bar's bindings last, after it has received the back listener and model,
        // so it shows them in this same pass.
        ViewDataBinding.executeBindingsOn(mIncludeBinding);
    }

}
