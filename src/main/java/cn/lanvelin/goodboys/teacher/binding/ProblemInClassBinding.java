/*
 * Binds a title bar and question panel layout to ProblemInClassViewModel2 and a TitleBarBean. The
 * bean's bgColor paints the title root. The view model drives the previous and next question
 * buttons, an HTML-rendered title, the ask button's text, color and background, an included
 * empty-data layout and an identity tip. The class owns an included EmptyDataBinding: it passes it
 * the view model's emptyDataViewModel and forwards invalidation, pending checks, the lifecycle
 * owner and execution to it. Observable slots 0 to 7 map to dirty bits 0x1 to 0x80, the bean to
 * 0x100, the view model to 0x200 and full invalidation to 0x400; executeBindings recomputes and
 * applies only what those bits reach.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class ProblemInClassBinding extends InClassProblemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included empty layout sits inside the view at slot 6, and its binding is stored in
        // slot 9 of the 12-slot array; slots 10 and 11 hold views that have ids but no
        // expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            6, new String[]{"empty_no_data2"}, new int[]{9}, new int[]{R.layout.empty_no_data2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llTitleBar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clQuestionPanel;
    @NonNull
    private final cn.lanvelin.goodboys.teacher.binding.EmptyDataBinding includeEmptyData;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clIdentityTip;

    public ProblemInClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProblemInClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight registration slots, matching localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8, (ImageView) bindings[2], (InterceptSmartRefreshLayout) bindings[10],
                (ConstraintLayout) bindings[1], (MyTextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3], (ViewPager) bindings[11]);
        this.ivBack.setTag(null);
        this.mTitleRoot.setTag(null);
        this.llTitleBar = (LinearLayoutCompat) bindings[0];
        this.llTitleBar.setTag(null);
        this.clQuestionPanel = (ConstraintLayout) bindings[6];
        this.clQuestionPanel.setTag(null);
        this.includeEmptyData = (EmptyDataBinding) bindings[9];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.includeEmptyData);
        this.clIdentityTip = (ConstraintLayout) bindings[7];
        this.clIdentityTip.setTag(null);
        this.mtvClickQA.setTag(null);
        this.tvNextQuestion.setTag(null);
        this.tvPreQuestion.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes arriving during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean titleBarBean = userProfile;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel2 viewModel = mViewModel;
        // read titleBarBean.bgColor
        int titleBarBeanBgColor = (dirtyFlags & 0x500L) != 0 && titleBarBean != null ? titleBarBean.bgColor : 0;
        int goneVisibility = View.GONE;
        int preQustionsVISIBLE;
        int viewModelTextColorGet;
        int nextQustionsVISIBLE;
        cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel viewModelEmptyViewModel;
        boolean viewModelEmptyViewModelShowGetInverse;
        int includeEmptyDataVisibility;
        java.lang.String viewModelAskQustionTitleGet;
        android.graphics.drawable.Drawable viewModelTextBgGet;
        java.lang.String viewModelTextGet;
        android.view.View.OnClickListener viewModelOnBackClick;

        // 0x6ff is every view-model-derived bit: the eight observable bits, the view model bit
        // 0x200 and full invalidation 0x400. Only the bean bit 0x100 is left out.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Each sub-mask pairs one observable bit with 0x200 and 0x400, so a single field
            // change rereads only that field; here it is 0x1 for the previous-question flag.
            long showPreDirtyFlags = dirtyFlags & 0x601L;
            if (showPreDirtyFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowPreQustions;
                if (viewModel != null) {
                    // read viewModel.isShowPreQustions
                    viewModelIsShowPreQustions = viewModel.isShowPreQustions;
                } else {
                    viewModelIsShowPreQustions = null;
                }
                // Slot 0 follows the current isShowPreQustions; a null view model or a false value
                // leaves the previous-question button GONE.
                updateRegistration(0, viewModelIsShowPreQustions);

                // read viewModel.isShowPreQustions.get()
                boolean isShowPreQustionsGet;
                if (viewModelIsShowPreQustions != null) {
                    isShowPreQustionsGet = viewModelIsShowPreQustions.get();
                } else {
                    isShowPreQustionsGet = false;
                }
                if (showPreDirtyFlags != 0) {
                    if (isShowPreQustionsGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                preQustionsVISIBLE = isShowPreQustionsGet ? View.VISIBLE : View.GONE;
            } else {
                // This default is never applied, because the tvPreQuestion step below uses the
                // same 0x601 mask.
                preQustionsVISIBLE = 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                } else {
                    viewModelTextColor = null;
                }
                // Slot 1 follows textColor; safeUnbox below turns a null field or a null Integer
                // into color 0.
                updateRegistration(1, viewModelTextColor);

                // read viewModel.textColor.get()
                viewModelTextColorGet = safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            } else {
                viewModelTextColorGet = 0;
            }
            long showNextDirtyFlags = dirtyFlags & 0x608L;
            if (showNextDirtyFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowNextQustions;
                if (viewModel != null) {
                    // read viewModel.isShowNextQustions
                    viewModelIsShowNextQustions = viewModel.isShowNextQustions;
                } else {
                    viewModelIsShowNextQustions = null;
                }
                // Slot 3 follows isShowNextQustions; a null view model or a false value hides the
                // next-question button.
                updateRegistration(3, viewModelIsShowNextQustions);

                // read viewModel.isShowNextQustions.get()
                boolean isShowNextQustionsGet;
                if (viewModelIsShowNextQustions != null) {
                    isShowNextQustionsGet = viewModelIsShowNextQustions.get();
                } else {
                    isShowNextQustionsGet = false;
                }
                if (showNextDirtyFlags != 0) {
                    if (isShowNextQustionsGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                nextQustionsVISIBLE = isShowNextQustionsGet ? View.VISIBLE : View.GONE;
            } else {
                nextQustionsVISIBLE = 0;
            }
            // 0x684 adds the identity-tip bit 0x80 to the empty-view mask 0x604, because the
            // identity tip's visibility depends on whether the empty view is showing.
            // emptyDataViewModel itself is a plain field and is reread only under these bits.
            if ((dirtyFlags & 0x684L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyDataViewModel
                    viewModelEmptyViewModel = viewModel.emptyDataViewModel;
                } else {
                    viewModelEmptyViewModel = null;
                }
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyViewModelShow;
                if (viewModelEmptyViewModel != null) {
                    // read viewModel.emptyDataViewModel.isShow
                    viewModelEmptyViewModelShow = viewModelEmptyViewModel.isShow;
                } else {
                    viewModelEmptyViewModelShow = null;
                }
                // Slot 2 watches the isShow field of the nested empty-data view model, not a field
                // of the outer view model.
                updateRegistration(2, viewModelEmptyViewModelShow);

                // read viewModel.emptyDataViewModel.isShow.get()
                boolean viewModelEmptyViewModelShowGet = safeUnbox(viewModelEmptyViewModelShow != null ? viewModelEmptyViewModelShow.get() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModelEmptyViewModelShowGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                viewModelEmptyViewModelShowGetInverse = !viewModelEmptyViewModelShowGet;
                // 0x40000 is set only when the empty view is hidden; the identity block below uses
                // it to decide whether to read identityTypeVisible at all.
                if ((dirtyFlags & 0x684L) != 0) {
                    if (viewModelEmptyViewModelShowGetInverse) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // GONE needs both a changed empty-view input (0x604) and isShow false. When only
                // bit 0x80 is dirty, the VISIBLE value computed here is not applied, since the
                // apply step also checks 0x604.
                includeEmptyDataVisibility = (dirtyFlags & 0x604L) != 0 && !viewModelEmptyViewModelShowGet ? View.GONE : View.VISIBLE;
            } else {
                viewModelEmptyViewModel = null;
                includeEmptyDataVisibility = View.VISIBLE;
                viewModelEmptyViewModelShowGetInverse = false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAskQustionTitle;
                if (viewModel != null) {
                    // read viewModel.askQustionTitle
                    viewModelAskQustionTitle = viewModel.askQustionTitle;
                } else {
                    viewModelAskQustionTitle = null;
                }
                // Slot 4 follows the question title; a null view model gives a null title string.
                updateRegistration(4, viewModelAskQustionTitle);

                if (viewModelAskQustionTitle != null) {
                    // read viewModel.askQustionTitle.get()
                    viewModelAskQustionTitleGet = viewModelAskQustionTitle.get();
                } else {
                    viewModelAskQustionTitleGet = null;
                }
            } else {
                viewModelAskQustionTitleGet = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBg;
                if (viewModel != null) {
                    // read viewModel.textBg
                    viewModelTextBg = viewModel.textBg;
                } else {
                    viewModelTextBg = null;
                }
                // Slot 5 follows the ask button's background drawable; null passes through to the
                // background adapter.
                updateRegistration(5, viewModelTextBg);

                if (viewModelTextBg != null) {
                    // read viewModel.textBg.get()
                    viewModelTextBgGet = viewModelTextBg.get();
                } else {
                    viewModelTextBgGet = null;
                }
            } else {
                viewModelTextBgGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelText;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                } else {
                    viewModelText = null;
                }
                // Slot 6 follows the ask button's text.
                updateRegistration(6, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                } else {
                    viewModelTextGet = null;
                }
            } else {
                viewModelTextGet = null;
            }
            // read viewModel.onBackClick
            viewModelOnBackClick = (dirtyFlags & 0x600L) != 0 && viewModel != null ? viewModel.onBackClick : null;
        } else {
            viewModelAskQustionTitleGet = null;
            viewModelTextBgGet = null;
            viewModelEmptyViewModel = null;
            viewModelTextGet = null;
            viewModelOnBackClick = null;
            preQustionsVISIBLE = 0;
            viewModelTextColorGet = 0;
            nextQustionsVISIBLE = 0;
            includeEmptyDataVisibility = View.VISIBLE;
            viewModelEmptyViewModelShowGetInverse = false;
        }
        boolean viewModelIdentityTypeVisibleGet;
        // identityTypeVisible is read, and slot 7 registered, only when the empty view was found
        // hidden in this pass; otherwise the flag stays false without touching the observable.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelIdentityTypeVisible;
            if (viewModel != null) {
                // read viewModel.identityTypeVisible
                viewModelIdentityTypeVisible = viewModel.identityTypeVisible;
            } else {
                viewModelIdentityTypeVisible = null;
            }
            updateRegistration(7, viewModelIdentityTypeVisible);

            if (viewModelIdentityTypeVisible != null) {
                // read viewModel.identityTypeVisible.get()
                viewModelIdentityTypeVisibleGet = viewModelIdentityTypeVisible.get();
            } else {
                viewModelIdentityTypeVisibleGet = false;
            }
        } else {
            viewModelIdentityTypeVisibleGet = false;
        }
        long identityTipDirtyFlags = dirtyFlags & 0x684L;
        int clIdentityTipVisibility;
        // Example: isShow false and identityTypeVisible true give 0x40000, a read of true and a
        // VISIBLE tip; isShow true skips the read and gives GONE.
        if (identityTipDirtyFlags != 0) {
            // the identity tip only shows while the empty view is hidden
            if (!viewModelEmptyViewModelShowGetInverse) {
                viewModelIdentityTypeVisibleGet = false;
            }
            if (identityTipDirtyFlags != 0) {
                if (viewModelIdentityTypeVisibleGet) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            clIdentityTipVisibility = viewModelIdentityTypeVisibleGet ? View.VISIBLE : goneVisibility;
        } else {
            clIdentityTipVisibility = View.VISIBLE;
        }
        // The back listener and the nested view model change only with the view model or on full
        // invalidation; a null view model clears both.
        if ((dirtyFlags & 0x600L) != 0) {
            this.ivBack.setOnClickListener(viewModelOnBackClick);
            // The include receives its view model before executeBindingsOn at the end, so its own
            // bindings run with the new model in this same pass.
            this.includeEmptyData.setViewModel(viewModelEmptyViewModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Converters turns the color int into a ColorDrawable for the title root's background.
            ViewBindingAdapter.setBackground(this.mTitleRoot, Converters.convertColorToDrawable(titleBarBeanBgColor));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Visibility is set on the include's root view directly, not through the included
            // binding.
            this.includeEmptyData.getRoot().setVisibility(includeEmptyDataVisibility);
        }
        if ((dirtyFlags & 0x684L) != 0) {
            this.clIdentityTip.setVisibility(clIdentityTipVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The ask button's background, text and color each have their own bit, so a change to
            // one does not reset the others.
            ViewBindingAdapter.setBackground(this.mtvClickQA, viewModelTextBgGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.mtvClickQA, viewModelTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mtvClickQA.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.tvNextQuestion.setVisibility(nextQustionsVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.tvPreQuestion.setVisibility(preQustionsVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextBindingAdapter.setHtmlText(this.tvTitle, viewModelAskQustionTitleGet, 0, false);
        }
        // Runs the include's pending bindings now, after its view model was set above, so both
        // layouts update in one pass.
        executeBindingsOn(this.includeEmptyData);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings, so this single bit recomputes and
            // reapplies everything.
            mDirtyFlags = 0x400L;
        }
        // The include is invalidated too, so its views are rebuilt when executeBindingsOn runs it.
        includeEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since this binding is what runs it.
        if (includeEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        includeEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 sets the bean and id 10 the view model; any other id changes nothing and returns
        // false.
        if (8 == variableId) {
            setMyInfoModel((TitleBarBean) variable);
        } else if (10 == variableId) {
            setProblemInClassViewModel((ProblemInClassViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 appears only in the 0x500 mask, so replacing the bean repaints the title
     * background and nothing else.
     */
    public void setMyInfoModel(@Nullable TitleBarBean mTitleBarBean) {
        this.userProfile = mTitleBarBean;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is in every view-model mask, so a new view model rereads and reregisters each
     * observable (identityTypeVisible only while the empty view is hidden), resets the back
     * listener and hands the new emptyDataViewModel to the include.
     */
    public void setProblemInClassViewModel(@Nullable ProblemInClassViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 previous, 1 text color, 2 empty
        // isShow, 3 next, 4 title, 5 background, 6 text, 7 identity type. Slot n sets bit 1 << n,
        // so slot 5, for example, sets 0x20.
        switch (localFieldId) {
            case 0:
                return onShowPreChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onTextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onEmptyShowChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onShowNextChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onAskQuestionTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onTextBgChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6:
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onIdentityTypeVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onShowPreChanged(androidx.databinding.ObservableBoolean mViewModelIsShowPreQustions, int mViewModelIsShowPreQustionsFieldId) {
        // As in every handler below, only field id 0 marks the bit and returns true; other
        // property ids are ignored and request no rebind.
        if (mViewModelIsShowPreQustionsFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> mViewModelTextColor, int mViewModelTextColorFieldId) {
        if (mViewModelTextColorFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyShowChanged(androidx.databinding.ObservableField<java.lang.Boolean> mViewModelEmptyViewModelShow, int mViewModelEmptyViewModelShowFieldId) {
        // Bit 0x4 is in both 0x604 and 0x684, so an isShow change updates the empty view and the
        // identity tip together.
        if (mViewModelEmptyViewModelShowFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowNextChanged(androidx.databinding.ObservableBoolean mViewModelIsShowNextQustions, int mViewModelIsShowNextQustionsFieldId) {
        if (mViewModelIsShowNextQustionsFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAskQuestionTitleChanged(androidx.databinding.ObservableField<java.lang.String> mViewModelAskQustionTitle, int mViewModelAskQustionTitleFieldId) {
        if (mViewModelAskQustionTitleFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextBgChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> mViewModelTextBg, int mViewModelTextBgFieldId) {
        if (mViewModelTextBgFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> mViewModelText, int mViewModelTextFieldId) {
        if (mViewModelTextFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onIdentityTypeVisibleChanged(androidx.databinding.ObservableBoolean mViewModelIdentityTypeVisible, int mViewModelIdentityTypeVisibleFieldId) {
        // Bit 0x80 reaches only the 0x684 block, so the identity tip is recomputed and reapplied,
        // while the empty view's visibility is computed but not reapplied.
        if (mViewModelIdentityTypeVisibleFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
