/*
 * Binds a view model to a classroom-style screen built on a ConstraintLayout. It drives a coin
 * panel's visibility and count text, two image views from integer observables, click handlers on
 * back, settings and recharge views, and a three-column grid list. Each input has its own bit in
 * mDirtyFlags. Observable callbacks and setViewModel set that bit and request a rebind.
 * executeBindings then takes a snapshot of the bits, re-reads only the inputs whose bits are set,
 * and updates only the views that depend on them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import cn.lanvelin.goodboys.teacher.R;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.EnvConstant;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;

public class InClassHomeOffLineBinding extends InClassHomeOffLineBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id are placed directly into binding slots 12 to 19, so the
        // constructor can cast them by slot index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_10, 12);
        sViewsWithIds.put(R.id.cl_call, 13);
        sViewsWithIds.put(R.id.cl_right, 14);
        sViewsWithIds.put(R.id.cl_1, 15);
        sViewsWithIds.put(R.id.cl_coin, 16);
        sViewsWithIds.put(R.id.cl_7, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.div_leave_words, 19);
    }
    private final ConstraintLayout rootLayout;
    private final com.norbelix.app.library.view.MyTextView mtvRecharge;
    /**
     * Bit layout: 0x1 isCallSrc, 0x2 items, 0x4 showCoin, 0x8 coinNumber, 0x10 isClassSrc, 0x20
     * view model replaced, 0x40 full invalidation. The field starts as -1 (every bit set), and the
     * constructor's call to invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public InClassHomeOffLineBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 20-entry array, slots 0 to 19, from tagged views and from
        // sViewsWithIds, and the private constructor casts each slot to the base-class field it
        // belongs to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private InClassHomeOffLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields. It matches the five cases in onFieldChange
        // and the registration ids 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (cn.lanvelin.goodboys.teacher.widget.DragImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them.
        this.clCoin.setTag(null);
        this.divLeaveWords.setTag(null);
        this.ivStartClass.setTag(null);
        this.ivStartRollCall.setTag(null);
        this.llEmptyView.setTag(null);
        this.mBack.setTag(null);
        this.mClassPpCount.setTag(null);
        this.mSetingText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtvRecharge = (com.norbelix.app.library.view.MyTextView) bindings[5];
        this.mtvRecharge.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCoinNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed. 0x40 alone is enough to mean
                // "everything", because every mask that executeBindings tests for view writes
                // contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, and the variable is
        // ignored.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeOffLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeOffLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask that reads the model (0x60, 0x61, 0x62, 0x64, 0x68, 0x70). A
            // new view model therefore re-reads all of its fields and re-registers all five
            // observables on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateRegistration in executeBindings.
        // Cases 0 to 4 map to the five observables read from the model.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCallSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem>) object, fieldId);
            case 2 :
                return onChangeModelShowCoin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCoinNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsClassSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCallSrc(androidx.databinding.ObservableField<java.lang.Integer> ModelIsCallSrc, int fieldId) {
        // Only the whole-object id BR._all marks the bit. Any other field id returns false, which
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowCoin(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCoinNumber(androidx.databinding.ObservableField<java.lang.String> ModelCoinNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsClassSrc(androidx.databinding.ObservableField<java.lang.Integer> ModelIsClassSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the same lock. A change that arrives while
            // the bindings run sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeOffLineViewModel model = mViewModel;
        if ((dirtyFlags & 0x40L) != 0) {
            if (EnvConstant.isDefaultChannel()) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // These defaults are what the views receive when the model or an observable is null: 0 for
        // the images, false for the coin panel, null for the text and click handlers.
        int ModelIsCallSrcGet = 0;
        int ModelIsClassSrcGet = 0;
        boolean ModelShowCoinGet = false;
        int divLeaveWordsVisibility = View.VISIBLE;
        int mSetingTextVisibility = View.VISIBLE;
        com.norbelix.app.library.binding.command.GuardedCall ModelOnClickBack = null;
        int ModelShowCoinVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem> ModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem> ModelItemBinding = null;
        com.norbelix.app.library.binding.command.GuardedCall ModelOnClickRecharge = null;
        java.lang.String ModelCoinNumberGet = null;
        com.norbelix.app.library.binding.command.GuardedCall ModelOnSetClick = null;

        // 0x7f is the union of all seven input bits, so no model field is read when none of them
        // is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                    cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean ModelDataBean = null;

                    // With a null model, all three click handlers and dataBean stay null, and the
                    // views are bound to null handlers.
                    if (model != null) {
                        // read model.onClickBack
                        ModelOnClickBack = model.onClickBack;
                        // read model.onSetClick
                        ModelOnSetClick = model.onSetClick;
                        // read model.dataBean
                        ModelDataBean = model.dataBean;
                        // read model.onClickRecharge
                        ModelOnClickRecharge = model.onClickRecharge;
                    }

                    // read model.dataBean.identityType == 1
                    boolean ModelDataBeanIdentityTypeIs1 = (ModelDataBean != null ? ModelDataBean.identityType : 0) == 1;
                // Example: if dataBean is null, identityType counts as 0, which is not 1, so
                // mSetingText stays VISIBLE. An identityType of 1 gives GONE.
                if((dirtyFlags & 0x60L) != 0) {
                    if(ModelDataBeanIdentityTypeIs1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // the settings text is hidden from the assistant (identity type 1)
                    mSetingTextVisibility = ModelDataBeanIdentityTypeIs1 ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> ModelIsCallSrc = null;

                    if (model != null) {
                        // read model.isCallSrc
                        ModelIsCallSrc = model.isCallSrc;
                    }
                    // updateRegistration moves listener 0 onto whatever isCallSrc field the
                    // current model holds, so later set calls on it reach onChangeModelIsCallSrc.
                    // safeUnbox then turns a missing or null value into 0.
                    updateRegistration(0, ModelIsCallSrc);


                    // read model.isCallSrc.get()
                    ModelIsCallSrcGet = safeUnbox(ModelIsCallSrc != null ? ModelIsCallSrc.get() : null);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.items
                        ModelItems = model.items;
                        // read model.itemBinding
                        ModelItemBinding = model.itemBinding;
                    }
                    updateRegistration(1, ModelItems);
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> ModelShowCoin = null;

                    if (model != null) {
                        // read model.showCoin
                        ModelShowCoin = model.showCoin;
                    }
                    // Example: if showCoin is null or holds null, safeUnbox yields false and
                    // clCoin becomes GONE. Holding true makes it VISIBLE.
                    updateRegistration(2, ModelShowCoin);


                    // read model.showCoin.get()
                    ModelShowCoinGet = safeUnbox(ModelShowCoin != null ? ModelShowCoin.get() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(ModelShowCoinGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.showCoin.get() ? View.VISIBLE : View.GONE
                    ModelShowCoinVISIBLEViewGONE = ((ModelShowCoinGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ModelCoinNumber = null;

                    if (model != null) {
                        // read model.coinNumber
                        ModelCoinNumber = model.coinNumber;
                    }
                    updateRegistration(3, ModelCoinNumber);


                    // If coinNumber is absent, ModelCoinNumberGet stays null, and tvCoinNumber is
                    // set with null.
                    if (ModelCoinNumber != null) {
                        // read model.coinNumber.get()
                        ModelCoinNumberGet = ModelCoinNumber.get();
                    }
            }

            // Trace: a set on isClassSrc makes onChangeModelIsClassSrc OR in 0x10. The next pass
            // sees 0x10, which passes 0x7f and 0x70 but fails 0x60, 0x61, 0x62, 0x64 and 0x68.
            // Only ivStartClass is rebound.
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> ModelIsClassSrc = null;

                    if (model != null) {
                        // read model.isClassSrc
                        ModelIsClassSrc = model.isClassSrc;
                    }
                    updateRegistration(4, ModelIsClassSrc);


                    // read model.isClassSrc.get()
                    ModelIsClassSrcGet = safeUnbox(ModelIsClassSrc != null ? ModelIsClassSrc.get() : null);
            }
        }
        // All reads are done above before any view is written. Each write below uses the same mask
        // as the read that feeds it.
        if ((dirtyFlags & 0x64L) != 0) {

            this.clCoin.setVisibility(ModelShowCoinVISIBLEViewGONE);
        }
        // This block runs only on a full invalidation. It re-evaluates
        // EnvConstant.isDefaultChannel() for the message-area view: GONE on the default channel,
        // VISIBLE otherwise. It also sets the class-count text and a three-column grid layout
        // manager.
        if ((dirtyFlags & 0x40L) != 0) {

                if (EnvConstant.isDefaultChannel()) {
                        // read EnvConstant.isDefaultChannel() ? View.GONE : View.VISIBLE
                        divLeaveWordsVisibility = View.GONE;
                    }
                else {
                        // read EnvConstant.isDefaultChannel() ? View.GONE : View.VISIBLE
                        divLeaveWordsVisibility = View.VISIBLE;
                    }
            divLeaveWords.setVisibility(divLeaveWordsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClassPpCount, AppTexts.getClassCountText());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageBindingAdapter.setImageResource(this.ivStartClass, ModelIsClassSrcGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ImageBindingAdapter.setImageResource(this.ivStartRollCall, ModelIsCallSrcGet);
        }
        // Back, settings and recharge click handlers, plus the settings visibility, change
        // together only when the view model is replaced or on a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mBack, ModelOnClickBack, false);
            this.mSetingText.setVisibility(mSetingTextVisibility);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mSetingText, ModelOnSetClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mtvRecharge, ModelOnClickRecharge, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter is rebuilt from the current itemBinding and items whenever the list
            // reports a change, the model is replaced, or the binding is fully invalidated.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ModelItemBinding, ModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinNumber, ModelCoinNumberGet);
        }
    }
}
