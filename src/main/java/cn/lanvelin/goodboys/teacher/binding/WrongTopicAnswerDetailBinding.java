/*
 * Drives a wrong-topic answer detail header from its view model. The back button and the "only
 * look at errors" toggle get click handlers, and the toggle's text and color follow an
 * ObservableBoolean while the title follows an ObservableField. onlyLookError and title are
 * observed as local fields 0 and 1 with dirty bits 0 and 1. setViewModel sets bit 2 and
 * invalidateAll sets bit 3. executeBindings takes the bits, re-reads and re-registers only the
 * inputs whose masks match, then writes the dependent views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel2;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WrongTopicAnswerDetailBinding extends WrongTopicDetailBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids of views with no binding expression, held in slots 5 to 8.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cl_head, 5);
        viewsWithIds.put(R.id.iv_answer_card_light, 6);
        viewsWithIds.put(R.id.login_tablayout, 7);
        viewsWithIds.put(R.id.vp, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: onlyLookError, bit 1: title, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1;

    public WrongTopicAnswerDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, includes, viewsWithIds));
    }

    private WrongTopicAnswerDetailBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // 2 observable slots, matching the two updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[4]
                , (SlidingTabLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager) bindings[8]
        );


        this.ivBack.setTag(null);

        this.llEmptyView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.tvOnlyLookError.setTag(null);

        this.tvTitle.setTag(null);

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
            // 8 is bit 3. It is part of every mask checked (0xc, 0xd, 0xe), so a full rebind
            // rewrites every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids match the ids passed to updateRegistration: 0 for onlyLookError and 1 for
        // title.
        switch (localFieldId) {
            case 0:
                return onChangeModelOnlyLookError((ObservableBoolean) object, fieldId);

            case 1:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeModelOnlyLookError(ObservableBoolean ModelOnlyLookError, int fieldId) {
        // fieldId 0 is a whole-value change. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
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
        // 10 is the view model's variable id. Any other id returns false.
        if (10 == variableId) {
            setViewModel((WrongTopicAnswerDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, then sets bit 2 so the next pass re-reads the click handlers, the toggle
     * and the title from it.
     */
    public void setViewModel(@Nullable WrongTopicAnswerDetailViewModel2 ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelOnlyLookErrorViewAndroidColorColorAccent = 0;
        String viewModelTitleGet = null;
        GuardedCall viewModelOnClickBack = null;
        GuardedCall viewModelOnlyLookErrorClick = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel2 viewModel = this.viewModel;
        boolean viewModelOnlyLookErrorGet = false;
        String viewModelOnlyLookErrorText = null;
        androidx.databinding.ObservableBoolean viewModelOnlyLookError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;


        synchronized (this) {
            // Copied and cleared under the lock so changes during the pass leave bits for another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is bits 2 and 3. The click handlers are plain fields that are never observed, so
            // only a new model or a full rebind re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onlyLookErrorClick
                    viewModelOnlyLookErrorClick = viewModel.onlyLookErrorClick;
                }
            }
            // 0xd adds bit 0, so a toggle change re-reads it without touching the handlers or the
            // title.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.onlyLookError
                    viewModelOnlyLookError = viewModel.onlyLookError;
                }
                // Moves the observer under id 0 to the current ObservableBoolean, or drops it when
                // the model is null.
                updateRegistration(0, viewModelOnlyLookError);


                if (viewModelOnlyLookError != null) {
                    // read viewModel.onlyLookError.get()
                    viewModelOnlyLookErrorGet = viewModelOnlyLookError.get();
                }
                // A true value picks AppTexts.onlyLookErrorOnText() with colorAccent. False, or a
                // null field, picks onlyLookErrorOffText() with gray_888. Bits 0x10 to 0x80 only
                // record the branch in the local copy.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelOnlyLookErrorGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.onlyLookError.get() ? AppTexts.onlyLookErrorOnText() : AppTexts.onlyLookErrorOffText()
                viewModelOnlyLookErrorText = viewModelOnlyLookErrorGet ? AppTexts.onlyLookErrorOnText() : AppTexts.onlyLookErrorOffText();


                // read viewModel.onlyLookError.get() ? ViewDataBinding.getColorFromResource(this.tvOnlyLookError, R.color.colorAccent) : ViewDataBinding.getColorFromResource(this.tvOnlyLookError, R.color.gray_888)
                viewModelOnlyLookErrorViewAndroidColorColorAccent = viewModelOnlyLookErrorGet ? ViewDataBinding.getColorFromResource(this.tvOnlyLookError, R.color.colorAccent) : ViewDataBinding.getColorFromResource(this.tvOnlyLookError, R.color.gray_888);
            }
            // 0xe is bit 1 plus bits 2 and 3, so only title changes, a new model or a full rebind
            // re-read the title.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // The third bindClick argument is false for the back button and true for the toggle, since
        // safeUnbox(Boolean.TRUE) is true. A null model passes null handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.tvOnlyLookError, viewModelOnlyLookErrorClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Text and color are written together, so they always show the same branch.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvOnlyLookError, viewModelOnlyLookErrorText);
            this.tvOnlyLookError.setTextColor(viewModelOnlyLookErrorViewAndroidColorColorAccent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null field or value clears the title text.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
}
