/*
 * Binds a LinearLayoutCompat page made of an included head_of_title2 title bar and a MyWebView to
 * a TitleBarBean. The included title binding is kept as observed local field 0. Its changes arrive
 * through onFieldChange and set flag 0x1, while setMyModel sets 0x2 and invalidateAll sets 0x8.
 * executeBindings pushes the model's onBackListener and the model itself into the title binding
 * when 0x2 or 0x8 is set. On every pass it then runs the title binding's own pending work.
 * hasPendingBindings, invalidateAll and setLifecycleOwner are forwarded to the included binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.listener.MyWebView;

public class WebPageBinding extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has three slots, matching the three-slot bindings array used by
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                3);
        // head_of_title2 is included inside the root at slot 0, and its binding is placed in slot
        // 1, which becomes inTitle.
        sIncludes.setIncludes(
                0, new String[]{"head_of_title2"},
                new int[]{1},
                new int[]{R.layout.head_of_title2});
        sViewsWithIds = new SparseIntArray();
        // The web view is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.mWebView, 2);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llRoot;

    /**
     * Starts with all bits set until invalidateAll in the constructor sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public WebPageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed slot, which setContainedBinding fills with the
        // included title binding.
        super(bindingComponent, root, 1
                , (HeadOfTitle2Binding) bindings[1]
                , (com.norbelix.app.library.listener.MyWebView) bindings[2]
        );

        // Registers inTitle as local field 0, so its changes call onFieldChange with that id.
        this.setContainedBinding(this.inTitle);

        this.llRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);

        setRootTag(root);

        // Schedules a first pass; with flags at 8, the mask 0xa matches and the title receives the
        // current model, which may be null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page is still pending if the included title has unbound work, even when this
        // binding's own flags are clear.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }

        // The included binding is invalidated too, so a full refresh also redraws the title bar.
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onInTitleChanged((HeadOfTitle2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onInTitleChanged(HeadOfTitle2Binding InTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and returns true to request a rebind; other field ids
            // are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so lifecycle-aware data in the title bar follows the same owner as
        // the page.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 sets the title model and id 10 sets the base view model; any other id returns
        // false.
        if (8 == variableId) {

            setMyModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        } else if (10 == variableId) {

            setBaseModel((com.norbelix.app.library.base.BaseViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock so updates made during binding mark new
            // work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myModel = mModel;
        android.view.View.OnClickListener myModelOnBackListener = null;

        // 0xa is 0x8 | 0x2. A model change or full invalidation reaches here, while a title-only
        // change (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {


            if (myModel != null) {
                // read MyModel.onBackListener
                myModelOnBackListener = myModel.onBackListener;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener is set before the model so the title holds both before its own bindings
            // execute.
            this.inTitle.setLeftClickListener(myModelOnBackListener);
            this.inTitle.setViewModel(myModel);
        }
        // Runs the included binding's pending bindings on every pass, whatever flags were set
        // here.
        executeBindingsOn(inTitle);
    }

    /**
     * Sets the title bar model.
     *
     * @param MyModel The title bar model being set.
     */
    public void setMyModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean MyModel) {
        this.mModel = MyModel;
        synchronized (this) {
            // Sets 0x2, which executeBindings matches through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setBaseModel(com.norbelix.app.library.base.BaseViewModel BaseModel) {
        this.viewModel = BaseModel;
    }
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): mModel
    flag mapping end*/
}
