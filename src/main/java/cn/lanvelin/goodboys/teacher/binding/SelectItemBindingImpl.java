/*
 * Binds one selectable filter entry: a name TextView inside a MyLinearLayout whose background and
 * text colour switch between selected and unselected values, with a click on the layout running
 * the entry's GuardedCall. setViewModel or invalidateAll marks bits in mDirtyFlags and requests a
 * rebind. Changes to the isSelect and name ObservableFields reach onFieldChange and mark their own
 * bits. executeBindings takes those bits, registers listeners on the observables it reads, reads
 * only the colour pair for the current selection state, and writes the background, text colour,
 * name and click handler as the bits require.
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

import cn.lanvelin.goodboys.teacher.viewmodel.FilterItemViewModel;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;

public class SelectItemBindingImpl extends ViewModelHolderBinding {

            @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Both views are found through binding tags, so no id table is needed.
         */
        private static final SparseIntArray sViewsWithIds = null;
        // views
        @NonNull
        private final MyLinearLayout mRootLayout;
        @NonNull
        private final TextView mNameText;
        private long mDirtyFlags = -1L;

        public SelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private SelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Two observable slots: slot 0 is isSelect and slot 1 is name, as passed to
            // updateRegistration and routed back through onFieldChange.
            super(bindingComponent, root, 2
            );
            this.mRootLayout = (MyLinearLayout) bindings[0];
            this.mRootLayout.setTag(null);
            this.mNameText = (TextView) bindings[1];
            this.mNameText.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 3 alone is enough, since every mask tested in executeBindings (0xf, 0xd,
                    // 0xe, 0xc) contains 0x8.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }


        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Id 10 is the only variable; other ids return false. The value is cast unchecked, so
            // a wrong type throws ClassCastException.
            if (10 == variableId) {
                setViewModel((FilterItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setViewModel(@Nullable FilterItemViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 2 makes the next pass re-read isSelect, name, onClickItem and the colour
                // fields, since 0xd, 0xe and 0xc all include 0x4.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The slot numbers must match the updateRegistration calls in executeBindings: 0 is
            // isSelect and 1 is name.
            switch (localFieldId) {
                case 0 :
                    return onChangeIsSelect((ObservableField<java.lang.Boolean>) object, fieldId);
                case 1 :
                    return onChangeName((ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        // field id 0 means the whole observable changed
        private boolean onChangeIsSelect(ObservableField<java.lang.Boolean> object, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeName(ObservableField<java.lang.String> object, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and clearing under the lock means changes made while views are written
                // set new bits for another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int viewModelUnselTextColor = 0;
            int viewModelSelBgColor = 0;
            int viewModelSelTextColor = 0;
            java.lang.Boolean viewModelIsSelectGet = null;
            boolean viewModelIsSelectINT1 = false;
            ObservableField<java.lang.Boolean> viewModelIsSelect = null;
            int viewModelUnselBgColor = 0;
            ObservableField<java.lang.String> viewModelName = null;
            java.lang.String viewModelNameGet = null;
            FilterItemViewModel viewModel = this.viewModel;
            GuardedCall viewModelOnClickItemJavaLangObjectNullOnClickItem = null;
            int viewModelIsSelectBgColor = 0;
            int viewModelIsSelectTextColor = 0;

            if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers isSelect, view model or full refresh.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelect
                            viewModelIsSelect = viewModel.isSelect;
                        }
                        updateRegistration(0, viewModelIsSelect);


                        // A null view model, a null ObservableField or a null value all unbox to
                        // false below, which selects the unselected colours.
                        if (viewModelIsSelect != null) {
                            // read viewModel.isSelect.get()
                            viewModelIsSelectGet = viewModelIsSelect.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelect.get())
                        viewModelIsSelectINT1 = ViewDataBinding.safeUnbox(viewModelIsSelectGet);
                    // The selection state picks which colour pair to read. True adds 0x20 and 0x80
                    // for selBgColor and selTextColor; false adds 0x10 and 0x40 for the unselected
                    // pair, so the other pair is not read in this pass.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsSelectINT1) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // 0xe covers name, view model or full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(1, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                    // onClickItem is read whenever any of the low four bits is set, but it is
                    // written to the layout only when the view model or a full refresh is marked.
                    if (viewModel != null) {
                        // read viewModel.onClickItem
                        viewModelOnClickItemJavaLangObjectNullOnClickItem = viewModel.onClickItem;
                    }
            }
                // These checks sit outside the 0xf block but can pass only if that block set a
                // bit. A null view model leaves every colour at 0.
                if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
                    // read viewModel.selBgColor
                    viewModelSelBgColor = viewModel.selBgColor;
                }
                if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
                    // read viewModel.selTextColor
                    viewModelSelTextColor = viewModel.selTextColor;
                }
                if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
                    // read viewModel.unselTextColor
                    viewModelUnselTextColor = viewModel.unselTextColor;
                }
                if ((dirtyFlags & 0x10L) != 0 && viewModel != null) {
                    // read viewModel.unselBgColor
                    viewModelUnselBgColor = viewModel.unselBgColor;
                }
            // Example: isSelect changes to TRUE, so dirty starts as 0x1. Because 0x1 & 0xd is
            // non-zero, the branch adds 0xa0, selBgColor and selTextColor are read, and both views
            // get the selected colours. The name and click handler stay untouched because 0x1 &
            // 0xe and 0x1 & 0xc are zero.
            if ((dirtyFlags & 0xdL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelect.get()) ? viewModel.selBgColor : viewModel.unselBgColor
                viewModelIsSelectBgColor = ((viewModelIsSelectINT1) ? (viewModelSelBgColor) : (viewModelUnselBgColor));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelect.get()) ? viewModel.selTextColor : viewModel.unselTextColor
                viewModelIsSelectTextColor = ((viewModelIsSelectINT1) ? (viewModelSelTextColor) : (viewModelUnselTextColor));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                ClickBindings.bindClick(this.mRootLayout, viewModelOnClickItemJavaLangObjectNullOnClickItem, false);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.mNameText, viewModelNameGet);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // Background and text colour are written together from the same selection state,
                // so they cannot disagree.
                LayoutBindings.setLinearBackground(this.mRootLayout, viewModelIsSelectBgColor, null);
                this.mNameText.setTextColor(viewModelIsSelectTextColor);
            }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelect
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): !viewModel.isSelect.get(), unselBgColor
        flag 5 (0x20L): viewModel.isSelect.get(), selBgColor
        flag 6 (0x40L): !viewModel.isSelect.get(), unselTextColor
        flag 7 (0x80L): viewModel.isSelect.get(), selTextColor
    flag mapping end*/
}
