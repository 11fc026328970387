/*
 * Binds one favorites row to a FavoritesItemViewModel: the folder name, the item count, and the
 * rename, delete and open commands on a swipe-menu row. Two observables, menuClose and
 * favoriteNumStr, are watched through local fields 0 and 1 and mark dirty bits 0x1 and 0x2.
 * setViewModel adds 0x4, and invalidateAll sets 0x8. executeBindings copies and clears these bits,
 * rereads only what changed, and updates the matching views. The bean's name and type, and whether
 * swiping is allowed, refresh only when the view model is replaced or everything is invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.bindingadapter.view.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.FavoritesItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;

public class FavoritesListItemBinding extends DemoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mll_demo has an id but no expressions, so it sits in slot 6. Slots 0–5 are the tagged
        // views that carry expressions.
        sViewsWithIds.put(R.id.mll_demo, 6);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout llDelete;
    @NonNull
    private final LinearLayout llRename;
    @NonNull
    private final TextView tvFavoriteName;
    @NonNull
    private final TextView tvFavoriteNum;
    
    /**
     * Starts at -1 so a bind is pending before the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FavoritesListItemBinding(@NonNull DataBindingComponent sBindingComponent, @NonNull View root) {
        this(sBindingComponent, root, mapBindings(sBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavoritesListItemBinding(DataBindingComponent sBindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases in onFieldChange.
        // bindings[6] is the id-only layout from sViewsWithIds.
        super(sBindingComponent, root, 2
            , (SwipeMenuLayout) bindings[0]
            , (MyLinearLayout) bindings[6]
            );
        this.mSwipeMenuLayout.setTag(null);
        
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvFavoriteName = (TextView) bindings[2];
        this.tvFavoriteName.setTag(null);
        this.tvFavoriteNum = (TextView) bindings[3];
        this.tvFavoriteNum.setTag(null);
        this.llRename = (LinearLayout) bindings[4];
        this.llRename.setTag(null);
        this.llDelete = (LinearLayout) bindings[5];
        this.llDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone refreshes every view, because both group masks 0xd and 0xe include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuClose((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeFavoriteNumStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuClose(ObservableField<Integer> ViewModelMenuClose, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set(), marks the
        // row dirty. onChangeFavoriteNumStr applies the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteNumStr(ObservableField<String> ViewModelFavoriteNumStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted. Any other id returns false with nothing
        // changed.
        if (10 == variableId) {
            setViewModel((FavoritesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FavoritesItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks (0xd, 0xe, 0xc), so a new view model re-registers
            // both observables and rereads the bean and commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesItemViewModel viewModel = this.viewModel;
        String viewModelFavoriteNumStrGet = null;
        int viewModelMenuCloseUnboxed = 0;
        String viewModelBeanName = null;
        GuardedCall viewModelOnItemDeleteCLick = null;
        GuardedCall viewModelOnItemClick = null;
        boolean viewModelBeanTypeNot1 = false;
        GuardedCall viewModelOnItemRenameCLick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the menu state is reread on its own change, a new view model
            // or a full invalidate. A null value unboxes to 0.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Integer> viewModelMenuClose = null;
                if (viewModel != null) {
                    viewModelMenuClose = viewModel.menuClose;
                }
                updateRegistration(0, viewModelMenuClose);
                viewModelMenuCloseUnboxed = ViewDataBinding.safeUnbox(viewModelMenuClose != null ? viewModelMenuClose.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelFavoriteNumStr = null;
                if (viewModel != null) {
                    viewModelFavoriteNumStr = viewModel.favoriteNumStr;
                }
                // Registering null when there is no view model drops the listener on the previous
                // view model's observable.
                updateRegistration(1, viewModelFavoriteNumStr);
                if (viewModelFavoriteNumStr != null) {
                    viewModelFavoriteNumStrGet = viewModelFavoriteNumStr.get();
                }
            }
            // 0xc is 0x4|0x8. The bean and the three commands are plain fields, so a change inside
            // the bean is not seen until the view model is set again.
            if ((dirtyFlags & 0xcL) != 0) {
                FavoritesListBean viewModelBean = null;
                if (viewModel != null) {
                    viewModelOnItemDeleteCLick = viewModel.onItemDeleteCLick;
                    viewModelOnItemClick = viewModel.onItemClick;
                    viewModelOnItemRenameCLick = viewModel.onItemRenameCLick;
                    viewModelBean = viewModel.bean;
                }
                int viewModelBeanType = 0;
                // With a null bean the name stays null and the type stays 0. Since 0 is not 1,
                // swiping stays enabled.
                if (viewModelBean != null) {
                    viewModelBeanName = viewModelBean.name;
                    viewModelBeanType = viewModelBean.type;
                }
                // swiping is disabled for favorites of type 1
                viewModelBeanTypeNot1 = viewModelBeanType != 1;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapter.setMenuClose(this.mSwipeMenuLayout, viewModelMenuCloseUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a bean of type 2 enables swiping, which exposes the rename and delete
            // actions bound below, while type 1 disables it.
            this.mSwipeMenuLayout.setSwipeEnable(viewModelBeanTypeNot1);
            ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextViewBindingAdapter.setText(this.tvFavoriteName, viewModelBeanName);
            ClickBindings.bindClick(this.llRename, viewModelOnItemRenameCLick, false);
            ClickBindings.bindClick(this.llDelete, viewModelOnItemDeleteCLick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on 0x2 as well as on a new view model or a full invalidate, so the count
            // updates live without rebinding the rest of the row.
            TextViewBindingAdapter.setText(this.tvFavoriteNum, viewModelFavoriteNumStrGet);
        }
    }

}
