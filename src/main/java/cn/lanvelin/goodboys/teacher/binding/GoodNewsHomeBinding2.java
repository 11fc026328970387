/*
 * Binds the good-news home screen to a GoodNewsHomeViewModel and a TitleBarBean, with the top bar
 * coming from an included layout held in inTitle. Setters record dirty bits and request a rebind.
 * executeBindings() hands the back listener and the bean to inTitle and binds the four action
 * views to the model's commands. It then runs inTitle's own pending bindings in the same pass.
 * Pending-state checks, invalidation and the lifecycle owner are all passed through to inTitle as
 * well.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsHomeViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class GoodNewsHomeBinding2 extends GoodNewsHomeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 7 slots: the layout head_of_title3 is included under slot 0, the root, and its binding
        // lands in slot 5, which the constructor casts to TopTitleBinding.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
            , new String[] {"head_of_title3"}
            , new int[] {5}
            , new int[] {R.layout.head_of_title3});
        viewsWithIds = new SparseIntArray();
        // The scroll view has no binding expression and is found by id into slot 6.
        viewsWithIds.put(R.id.nsv_good_news, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Dirty bits: 0x1 the included title, 0x2 mineModel, 0x4 viewModel, 0x8 set by invalidateAll(). Starts at
     * -1 so all are dirty until invalidateAll() runs.
     */
    private long dirtyFlags = -1;

    public GoodNewsHomeBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewsWithIds));
    }
    private GoodNewsHomeBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] textViews) {
        // 1 is the single observable slot, used to watch inTitle as case 0 of onFieldChange().
        super(component, view, 1
            , (TopTitleBinding) textViews[5]
            , (View) textViews[4]
            , (View) textViews[3]
            , (View) textViews[2]
            , (View) textViews[1]
            , (NestedScrollView) textViews[6]
            );
        // The included binding is handed over before invalidateAll() runs, so the reset below also reaches
        // inTitle.
        setContainedBinding(this.inTitle);
        this.ivReview.setTag(null);
        this.ivSave.setTag(null);
        this.ivShare.setTag(null);
        this.ivTemplate.setTag(null);
        this.rootLayout = (ConstraintLayout) textViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included title counts as pending here too, because this binding
        // drives it from executeBindings().
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // inTitle is reset together with this binding so both come back fully bound on the next
        // pass.
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TopTitleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeTitle(TopTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title follows the same lifecycle owner as the outer layout.
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than 8 and 10 return false, telling the caller this layout declares no such
        // variable.
        boolean variableSet = true;
        // 8 is the variable id of mineModel, 10 the one of viewModel
        if (8 == variableId) {
            setMineModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean MineModel) {
        // The bean is stored in baseViewModel and flagged with 0x2. In executeBindings() it reaches the views
        // only through inTitle.
        this.baseViewModel = MineModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(GoodNewsHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change made during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean mineModel = this.baseViewModel;
        cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsHomeViewModel viewModel = this.viewModel;
        GuardedCall viewModelOnTemplateClick = null;
        GuardedCall viewModelOnShareClick = null;
        GuardedCall viewModelOnSaveClick = null;
        GuardedCall viewModelOnReviewClick = null;
        // onClickBack is a plain View.OnClickListener, unlike the GuardedCall commands, because it
        // goes to inTitle.setBackClickListener rather than through bindClick.
        View.OnClickListener viewModelOnClickBack = null;

        // 0xc means a new view model or a full invalidation; example: setMineModel() alone sets
        // 0x2, which misses 0xc, so the commands are not re-read and the click bindings stay as
        // they were.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onTemplateClick
                    viewModelOnTemplateClick = viewModel.onTemplateClick;
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onShareClick
                    viewModelOnShareClick = viewModel.onShareClick;
                    // read viewModel.onReviewClick
                    viewModelOnReviewClick = viewModel.onReviewClick;
                    // read viewModel.onSaveClick
                    viewModelOnSaveClick = viewModel.onSaveClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.inTitle.setBackClickListener(viewModelOnClickBack);
            ClickBindings.bindClick(this.ivReview, viewModelOnReviewClick, false);
            ClickBindings.bindClick(this.ivSave, viewModelOnSaveClick, false);
            ClickBindings.bindClick(this.ivShare, viewModelOnShareClick, false);
            ClickBindings.bindClick(this.ivTemplate, viewModelOnTemplateClick, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa matches a new bean (0x2) or invalidateAll() (0x8); a null bean is passed on as
            // it is.
            this.inTitle.setMyViewModel(mineModel);
        }
        // Runs last so the pass inside inTitle sees the listener and the bean just handed to it;
        // it runs whether or not any mask above matched.
        executeBindingsOn(inTitle);
    }

}
