/*
 * Binds a SendRewardViewModel and a TitleBarBean to a layout that embeds an included title bar
 * (inTitle) and two clickable rows. The view model supplies three handlers. onBackClick goes to
 * the title bar, while sendQuickly and customerSend go to the two rows through
 * ClickBindings.bindClick. The TitleBarBean is forwarded to the title bar as its model. Setters
 * and the title bar's change callback set bits in dirtyFlags. executeBindings takes those bits,
 * applies only the groups whose mask they hit, and then runs the title bar's own pending bindings.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class SendRewardBinding2 extends SendRewardBinding {

    /**
     * One include inside the root (index 0): the head_of_title2 layout, whose binding goes into
     * slot 3 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat rootLayout;
    private final LinearLayoutCompat sendQuicklyLayout;
    private final LinearLayoutCompat customerSendLayout;
    /**
     * Bits: 0x1 means the title bar binding changed, 0x2 the title model, 0x4 the view model, and
     * 0x8 a full invalidation.
     */
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{3}, new int[]{R.layout.head_of_title2});
        sViewsWithIds = null;
    }

    public SendRewardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SendRewardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the count of observed local fields. Slot 3 supplies the included title bar binding.
        super(bindingComponent, view, 1 ,((TopBarBinding) (bindings[3])));
        dirtyFlags = -1;
        setContainedBinding(inTitle);
        rootLayout = ((LinearLayoutCompat) (bindings[0]));
        rootLayout.setTag(null);
        sendQuicklyLayout = ((LinearLayoutCompat) (bindings[1]));
        sendQuicklyLayout.setTag(null);
        customerSendLayout = ((LinearLayoutCompat) (bindings[2]));
        customerSendLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeHeadOfTitle(TopBarBinding headOfTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is in neither mask of executeBindings, so it
        // affects hasPendingBindings and the rebind request, not which groups are reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the title bar alone, so its state is checked as well.
        return (inTitle.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 on its own satisfies both masks (0xc and 0xa) in executeBindings.
            dirtyFlags = 0x8L;
        }
        // The title bar is invalidated too, so its own expressions are rebuilt when
        // executeBindingsOn runs.
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadOfTitle(((TopBarBinding) object), fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar uses the same lifecycle owner.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 selects the view model and id 8 the title model; any other id returns false.
        switch (variableId) {
            case 10: {
                setViewModel(((SendRewardViewModel) variable));
                return true;
            }
            case 8: {
                setMineInfo(((TitleBarBean) variable));
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are read after the flags were taken; a setter that runs after this point
        // sets its bit again.
        TitleBarBean titleBarBean = myModel;
        GuardedCall sendQuickly = null;
        GuardedCall customerSend = null;
        SendRewardViewModel viewModel = this.viewModel;
        View.OnClickListener onBackClick = null;
        // 0xc means view model or full invalidation. A null view model leaves all three handlers
        // null, and they are still passed on.
        if ((dirtyFlags & 0xc) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerSend
                    customerSend = viewModel.customerSend;
                    // read viewModel.onBackClick
                    onBackClick = viewModel.onBackClick;
                    // read viewModel.sendQuickly
                    sendQuickly = viewModel.sendQuickly;
                }
        }
        if ((dirtyFlags & 0xc) != 0) {
            inTitle.setBackClickListener(onBackClick);
            ClickBindings.bindClick(this.sendQuicklyLayout, sendQuickly, false);
            ClickBindings.bindClick(this.customerSendLayout, customerSend, false);
        }
        // 0xa means title model or full invalidation. Example: setMineInfo alone sets 0x2, so 0x2
        // & 0xc = 0 skips the click bindings, while 0x2 & 0xa = 2 updates the title.
        if ((dirtyFlags & 0xa) != 0) {
            inTitle.setTitleModel(titleBarBean);
        }
        // Runs last, so the title bar applies the listener and model set above within this same
        // pass.
        executeBindingsOn(inTitle);
    }

    public void setMineInfo(TitleBarBean myModel) {
        // Stored before the bit is set, so the requested pass sees the new bean.
        this.myModel = myModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(SendRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
