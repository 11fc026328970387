/*
 * Binds an item view model to a row that shows a head image, a name, a rank number or a rank
 * badge, a charge marker, a score text and a consuming text. The constructor collects the inflated
 * views. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the instance lock, reads only
 * the view-model data the set bits cover, and then writes it to the views in one pass. Five
 * observable fields are watched under local ids 0 to 4, each tied to one dirty bit; the bean and
 * onItemClick are plain fields, read only when the view model itself changes.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeStudentDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentItemViewModel;

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Holds the views the base binding does not keep as fields: the root layout, tvCharge, tvScore,
 * tvConsuming and ivSortBadge.
 */
public class ClassPracticeStudentDetailBindingImpl extends ClassPracticeStudentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two tag views get slots 8 and 9 by id. They carry no binding expressions, so unlike
        // slots 0 to 7 their tags are never cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_score_tag, 8);
        sViewsWithIds.put(R.id.tv_consuming_tag, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView tvCharge;
    @NonNull
    private final android.widget.TextView tvScore;
    @NonNull
    private final android.widget.TextView tvConsuming;
    @NonNull
    private final android.widget.ImageView ivSortBadge;

    public ClassPracticeStudentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: slots 0 to 7 are the views matched through layout tags, and slots
        // 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClassPracticeStudentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local ids 0 to 4 in onFieldChange and in
        // the updateRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag markers mapBindings used to find these views, so the tag is free again
        // for other use.
        this.ivHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCharge = (com.norbelix.app.library.view.MyTextView) bindings[1];
        this.tvCharge.setTag(null);
        this.tvConsuming = (android.widget.TextView) bindings[6];
        this.tvConsuming.setTag(null);
        this.ivSortBadge = (android.widget.ImageView) bindings[7];
        this.ivSortBadge.setTag(null);
        this.tvRank.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[5];
        this.tvScore.setTag(null);
        this.tvName.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Queues the first bind so the views are filled even with no view model. With a null view
        // model the sort is 0, so the badge shows, tvRank is hidden and holds "0", and tvCharge
        // stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) means a full refresh. It lies in every mask executeBindings tests
                // (0x7f, 0x61, 0x78, 0x60, 0x62, 0x64), so the next pass rereads and rewrites
                // every view. Assigning instead of OR-ing is fine because that pass covers all
                // other bits anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the executeBindings pass that resets mDirtyFlags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Other ids return false, and a non-null value of another type
        // fails the cast.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentItemViewModel ViewModel) {
        // Only flag 5 (0x20) is set here. The new view model's observables are registered on the
        // next executeBindings, not in this setter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits: 0 is rankImg (0x1), 1 is scoreText (0x2), 2 is
        // consumingText (0x4), 3 is defaultImg (0x8) and 4 is imgRadius (0x10). Returning true
        // requests a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRankImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeScoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConsumingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDefaultImg((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeImgRadius((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankImg(androidx.databinding.ObservableInt RankImg, int fieldId) {
        // fieldId 0 signals that the observable's whole value changed. Only that case marks the
        // row dirty; the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreText(androidx.databinding.ObservableField<java.lang.String> ScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumingText(androidx.databinding.ObservableField<java.lang.String> ConsumingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultImg(androidx.databinding.ObservableInt DefaultImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgRadius(androidx.databinding.ObservableInt ImgRadius, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassPracticeStudentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelBeanName = null;
        java.lang.String viewModelBeanCover = null;
        java.lang.String viewModelScoreTextGet = null;
        java.lang.String viewModelConsumingTextGet = null;
        java.lang.String stringValueOfViewModelBeanSort = null;
        // These defaults are written only under the same masks that compute them, so a skipped
        // branch never pushes a default onto a view.
        int tvRankVisibility = View.VISIBLE;
        int tvChargeVisibility = View.VISIBLE;
        int ivSortBadgeVisibility = View.VISIBLE;
        int viewModelDefaultImgGet = 0;
        int viewModelImgRadiusGet = 0;
        int viewModelRankImgGet = 0;
        GuardedCall viewModelOnItemClick = null;

        // 0x7f covers flags 0 to 6, meaning any watched field, a new view model or a full refresh.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is rankImg, view model or full refresh. A new view model brings a new rankImg
            // object to register, while a rankImg change needs only its new value.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.rankImg
                    ObservableInt viewModelRankImg = (viewModel != null) ? viewModel.rankImg : null;
                    updateRegistration(0, viewModelRankImg);
                    // read viewModel.rankImg.get()
                    viewModelRankImgGet = (viewModelRankImg != null) ? viewModelRankImg.get() : 0;
            }
            // 0x78 joins defaultImg, imgRadius, view model and full refresh. The head image needs
            // the cover, the placeholder and the radius together, so a change to any one reloads
            // it with all three.
            if ((dirtyFlags & 0x78L) != 0) {
                    ClassPracticeStudentDetailBean viewModelBean = null;
                    ObservableInt viewModelDefaultImg = null;
                    ObservableInt viewModelImgRadius = null;
                    if (viewModel != null) {
                        // read viewModel.bean, viewModel.defaultImg, viewModel.imgRadius
                        viewModelBean = viewModel.bean;
                        viewModelDefaultImg = viewModel.defaultImg;
                        viewModelImgRadius = viewModel.imgRadius;
                    }
                    // Registration runs even when the view model is null, so slots 3 and 4 then
                    // watch nothing.
                    updateRegistration(3, viewModelDefaultImg);
                    updateRegistration(4, viewModelImgRadius);

                // The bean is not observable, so its name, sort and chargeFlag are reread only
                // when the view model is replaced or everything is invalidated. Editing the bean
                // in place does not update the row.
                if ((dirtyFlags & 0x60L) != 0) {
                    boolean viewModelBeanChargeFlag = false;
                    int viewModelBeanSort = 0;
                    if (viewModelBean != null) {
                        // read viewModel.bean.chargeFlag, viewModel.bean.name, viewModel.bean.sort
                        viewModelBeanChargeFlag = viewModelBean.chargeFlag;
                        viewModelBeanName = viewModelBean.name;
                        viewModelBeanSort = viewModelBean.sort;
                    }
                    if (viewModelBeanChargeFlag) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // read viewModel.bean.chargeFlag ? View.GONE : View.VISIBLE
                    tvChargeVisibility = viewModelBeanChargeFlag ? View.GONE : View.VISIBLE;
                    // read String.valueOf(viewModel.bean.sort)
                    stringValueOfViewModelBeanSort = java.lang.String.valueOf(viewModelBeanSort);
                    // read viewModel.bean.sort < 4
                    boolean viewModelBeanSortLessThanFour = viewModelBeanSort < 4;
                    if (viewModelBeanSortLessThanFour) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }

                    // the top three show a badge instead of the rank number
                    ivSortBadgeVisibility = viewModelBeanSortLessThanFour ? View.VISIBLE : View.GONE;
                    // Example: sort 3 gives 3 < 4, so ivSortBadge is VISIBLE and tvRank is GONE.
                    // Sort 7 hides the badge and shows tvRank with "7". A sort of 0 or below also
                    // takes the badge branch.
                    tvRankVisibility = viewModelBeanSortLessThanFour ? View.GONE : View.VISIBLE;
                }
                    // read viewModel.bean.cover
                    viewModelBeanCover = (viewModelBean != null) ? viewModelBean.cover : null;
                    // read viewModel.defaultImg.get()
                    viewModelDefaultImgGet = (viewModelDefaultImg != null) ? viewModelDefaultImg.get() : 0;
                    // read viewModel.imgRadius.get()
                    viewModelImgRadiusGet = (viewModelImgRadius != null) ? viewModelImgRadius.get() : 0;
            }
            // 0x62 (scoreText) and 0x64 (consumingText) follow the rankImg pattern: re-register
            // and reread on a new view model, and only reread on their own change.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.scoreText
                    ObservableField<java.lang.String> viewModelScoreText = (viewModel != null) ? viewModel.scoreText : null;
                    updateRegistration(1, viewModelScoreText);
                    // read viewModel.scoreText.get()
                    viewModelScoreTextGet = (viewModelScoreText != null) ? viewModelScoreText.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.consumingText
                    ObservableField<java.lang.String> viewModelConsumingText = (viewModel != null) ? viewModel.consumingText : null;
                    updateRegistration(2, viewModelConsumingText);
                    // read viewModel.consumingText.get()
                    viewModelConsumingTextGet = (viewModelConsumingText != null) ? viewModelConsumingText.get() : null;
            }
            // onItemClick is a plain field read only on a view-model change or a full refresh.
            // Assigning a new handler on the same view model leaves the old one bound.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x78L) != 0) {
                // Passes the cover string, a fixed 0, the defaultImg value and the imgRadius
                // value. Missing data gives null and zeros rather than skipping the call.
                GlideBindings.loadImage(this.ivHead, viewModelBeanCover, 0, viewModelDefaultImgGet, viewModelImgRadiusGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // The handler is bound to the root layout, so the whole row is the click target.
                // With a null view model a null handler is bound.
                ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, false);
                // chargeFlag true hides tvCharge. False, which includes a null bean, shows it.
                this.tvCharge.setVisibility(tvChargeVisibility);
                this.ivSortBadge.setVisibility(ivSortBadgeVisibility);
                TextViewBindingAdapter.setText(this.tvName, viewModelBeanName);
                TextViewBindingAdapter.setText(this.tvRank, stringValueOfViewModelBeanSort);
                this.tvRank.setVisibility(tvRankVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                TextViewBindingAdapter.setText(this.tvScore, viewModelScoreTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                TextViewBindingAdapter.setText(this.tvConsuming, viewModelConsumingTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Runs on a rankImg change without touching tvRank. A null view model or rankImg
                // passes resource 0.
                ImageBindingAdapter.setImageResource(this.ivSortBadge, viewModelRankImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rankImg
        flag 1 (0x2L): viewModel.scoreText
        flag 2 (0x4L): viewModel.consumingText
        flag 3 (0x8L): viewModel.defaultImg
        flag 4 (0x10L): viewModel.imgRadius
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.bean.sort < 4
        flag 8 (0x100L): viewModel.bean.sort < 4
        flag 9 (0x200L): viewModel.bean.sort < 4
        flag 10 (0x400L): viewModel.bean.sort < 4
        flag 11 (0x800L): viewModel.bean.chargeFlag ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.bean.chargeFlag ? View.GONE : View.VISIBLE
    flag mapping end*/
}
