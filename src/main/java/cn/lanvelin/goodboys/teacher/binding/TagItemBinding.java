/*
 * Binds a tag chip to a TagViewModel, putting the tag text into tvTag and using tagBgColor for the
 * background of the enclosing MyLinearLayout. The two observable fields are registered under local
 * ids 0 and 1, and their changes set bits 0x1 and 0x2 of dirtyFlags. A new view model sets 0x4 and
 * invalidateAll sets 0x8, and both of those refresh the two views in executeBindings.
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

import cn.lanvelin.goodboys.teacher.viewmodel.common.TagViewModel;

import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.view.MyLinearLayout;

public class TagItemBinding extends TagBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because both views in the layout are bound, so there are no untagged views to map.
     */
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits: 0x1 tagBgColor, 0x2 tag, 0x4 new view model, 0x8 full refresh; the initial -1 reports
     * pending bindings until the first pass.
     */
    private long dirtyFlags = -1L;

    private final MyLinearLayout tagLayout;

    public TagItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: the layout root at 0 and the text view at 1.
        this(component, root, mapBindings(component, root, 2, includes, viewsWithIds));
    }

    private TagItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the local observable count, matching cases 0 and 1 in onFieldChange.
        super(component, root, 2
                , (TextView) bindings[1]
        );
        this.tagLayout = (MyLinearLayout) bindings[0];
        this.tagLayout.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which both block masks include.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from each observable sets its bit; any other id or local id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onTagBgColorChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onTagChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTagBgColorChanged(ObservableField<Integer> tagBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTagChanged(ObservableField<String> tag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((TagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both block masks, so a new view model re-reads both fields and
            // re-registers their listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagViewModel viewModel = this.viewModel;
        ObservableField<Integer> tagBgColorViewModel = null;
        Integer tagBgColorGet = null;
        ObservableField<String> tagViewModel = null;
        String tagGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1: a full refresh, a new view model or a colour change. For
            // example, a tag text change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagBgColor
                    tagBgColorViewModel = viewModel.tagBgColor;
                }
                updateRegistration(0, tagBgColorViewModel);


                if (tagBgColorViewModel != null) {
                    // read viewModel.tagBgColor.get()
                    tagBgColorGet = tagBgColorViewModel.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tag
                    tagViewModel = viewModel.tag;
                }
                updateRegistration(1, tagViewModel);


                if (tagViewModel != null) {
                    // read viewModel.tag.get()
                    tagGet = tagViewModel.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The colour can be null when the view model or its field is missing, and it is passed
            // on as is.
            LayoutBindings.setLinearBackground(this.tagLayout, tagBgColorGet, null);
        }
        // 0xe is 0x8, 0x4 and 0x2, so the text is rewritten only on a full refresh, a new view
        // model or a tag change.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvTag, tagGet);
        }
    }
}
