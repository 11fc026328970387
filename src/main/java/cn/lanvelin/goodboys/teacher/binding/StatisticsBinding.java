/*
 * Fills a statistics layout with fixed texts from AppTexts: a title and eight item labels. No
 * observable is registered (zero slots, and onFieldChange returns false). setViewModel only stores
 * its reference, so the one bit executeBindings tests, 0x2, is set only by invalidateAll. The
 * constructor calls invalidateAll, so the texts are written on the first pass and again only on
 * later invalidateAll calls.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;

public class StatisticsBinding extends StatisticsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // header and rightBgView take indexes 10 and 11, after the tagged views 0 to 9.
        // mapBindings is therefore given a size of 12.
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.rightBgView, 11);
    }

    @NonNull
    private final LinearLayoutCompat llRoot;
    @NonNull
    private final TextView tvItem1;
    @NonNull
    private final TextView tvItem2;
    @NonNull
    private final TextView tvItem3;
    @NonNull
    private final TextView tvItem4;
    @NonNull
    private final TextView tvItem5;
    @NonNull
    private final TextView tvItem6;
    @NonNull
    private final TextView tvItem7;
    @NonNull
    private final TextView tvItem8;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StatisticsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private StatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared. Array entries 10, 11 and 1 go to the base class
        // fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[1]
        );
        this.llRoot = (LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);
        this.tvItem1 = (TextView) bindings[2];
        this.tvItem1.setTag(null);
        this.tvItem2 = (TextView) bindings[3];
        this.tvItem2.setTag(null);
        this.tvItem3 = (TextView) bindings[4];
        this.tvItem3.setTag(null);
        this.tvItem4 = (TextView) bindings[5];
        this.tvItem4.setTag(null);
        this.tvItem5 = (TextView) bindings[6];
        this.tvItem5.setTag(null);
        this.tvItem6 = (TextView) bindings[7];
        this.tvItem6.setTag(null);
        this.tvItem7 = (TextView) bindings[8];
        this.tvItem7.setTag(null);
        this.tvItem8 = (TextView) bindings[9];
        this.tvItem8.setTag(null);
        this.tvTitle.setTag(null);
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
            // 0x2 is the only bit executeBindings checks, so this value alone triggers the text
            // writes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is accepted and the value is passed to setViewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Sets no dirty bit and requests no rebind. None of the texts depend on the view model, so
        // replacing it changes nothing on screen.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.tvItem1, AppTexts.statisticsItem1Text());
            TextViewBindingAdapter.setText(this.tvItem2, AppTexts.statisticsItem2Text());
            TextViewBindingAdapter.setText(this.tvItem3, AppTexts.statisticsItem3Text());
            TextViewBindingAdapter.setText(this.tvItem4, AppTexts.statisticsItem4Text());
            TextViewBindingAdapter.setText(this.tvItem5, AppTexts.statisticsItem5Text());
            TextViewBindingAdapter.setText(this.tvItem6, AppTexts.statisticsItem6Text());
            // tvItem7 shows watchNotesText, the same text WatchNotesBinding uses for its title,
            // not a statistics item text.
            TextViewBindingAdapter.setText(this.tvItem7, AppTexts.watchNotesText());
            TextViewBindingAdapter.setText(this.tvItem8, AppTexts.statisticsItem8Text());
            TextViewBindingAdapter.setText(this.tvTitle, AppTexts.statisticsTitleText());
        }
    }
}
