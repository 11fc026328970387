/*
 * Binds a report form screen whose root is a LinearLayout and whose toolbar TextView is the one
 * view found by id. The constructor maps two views, clears the root's tag and sets the
 * full-refresh bit. After that, the dirty bits only record that a pass is due: executeBindings
 * clears them without writing to any view, and no observable is registered.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.report_form.ReportFormViewModel;

public class ReportFormBindingImpl extends ReportFormBinding {

            @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // The toolbar goes into slot 1 of the two-slot array; slot 0 is the root LinearLayout.
            sViewsWithIds.put(R.id.toolbar, 1);
        }
        // views
        @NonNull
        private final LinearLayout mRootLayout;
        private long mDirtyFlags = -1L;

        public ReportFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private ReportFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero observable slots: nothing calls updateRegistration, and onFieldChange always
            // returns false.
            super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
            this.mRootLayout = (LinearLayout) bindings[0];
            this.mRootLayout.setTag(null);


            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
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
            if (10 == variableId) {
                setModel((ReportFormViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setModel(@Nullable ReportFormViewModel Model) {
            // Stores the model only. No dirty bit, notification or rebind follows, and
            // executeBindings reads nothing from it.
            this.mViewModel = Model;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // Clearing the flags makes hasPendingBindings report false after this pass until
            // invalidateAll runs again.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
