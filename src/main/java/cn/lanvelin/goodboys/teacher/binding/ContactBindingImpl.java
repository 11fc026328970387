/*
 * Binds a contact screen with teacher, parent and admission rows, each with a label and a click
 * command. No observable is watched, so only setModel (bit 0x1) and full invalidation (bit 0x2)
 * mark work. executeBindings attaches the three commands from the model, and on full invalidation
 * alone it writes the labels from AppTexts. Replacing a command on the model after binding has no
 * effect until setModel runs again.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ContactBindingImpl extends ContactIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 7 to 10 are the tip text and the three images found by id; indexes 0 to 6 are
        // the root, the rows and the labels this class updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hand_identity_tip, 7);
        sViewsWithIds.put(R.id.img_admission, 8);
        sViewsWithIds.put(R.id.img_parent, 9);
        sViewsWithIds.put(R.id.img_teacher, 10);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mTeacherItem;
    @NonNull
    private final TextView mTeacherLabel;
    @NonNull
    private final ConstraintLayout mParentItem;
    @NonNull
    private final TextView mParentLabel;
    @NonNull
    private final ConstraintLayout mAdmissionItem;
    @NonNull
    private final TextView mAdmissionLabel;
    // 需要执行更新数据绑定的标志
    private long mDirtyFlags = -1L;

    public ContactBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    // 构造ViewBinding
    // ======
    private ContactBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no local observer slots are reserved, which is why onFieldChange has nothing
        // to dispatch.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
        );
        // initialize
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mTeacherItem = (ConstraintLayout) bindings[1];
        mTeacherItem.setTag(null);
        mTeacherLabel = (TextView) bindings[2];
        mTeacherLabel.setTag(null);
        mParentItem = (ConstraintLayout) bindings[3];
        mParentItem.setTag(null);
        mParentLabel = (TextView) bindings[4];
        mParentLabel.setTag(null);
        mAdmissionItem = (ConstraintLayout) bindings[5];
        mAdmissionItem.setTag(null);
        mAdmissionLabel = (TextView) bindings[6];
        mAdmissionLabel.setTag(null);
        setRootTag(root);
        // 配置binding,刷新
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
            // Bit 0x2 lies inside mask 0x3, so a full invalidation binds both the clicks and the
            // labels.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 观察变化执行回调 dirty flag
    // ======
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always returns false: no observable is registered, so no field change can mark this
        // binding dirty.
        return false;
    }

    // 设置变量
    // ======
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 10 is stored, through setModel; other ids return false.
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((ContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 执行绑定修改
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactViewModel mModel = model;
        GuardedCall modelOnTeacherClick = null;
        GuardedCall modelOnAdmissionClick = null;
        GuardedCall modelOnParentClick = null;
        // With a null model the three commands stay null and are still passed to bindClick, which
        // replaces whatever was bound before.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (mModel != null) {
                modelOnAdmissionClick = mModel.onAdmissionClick;
                modelOnTeacherClick = mModel.onTeacherClick;
                modelOnParentClick = mModel.onParentClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.mTeacherItem, modelOnTeacherClick, false);
            ClickBindings.bindClick(this.mParentItem, modelOnParentClick, false);
            ClickBindings.bindClick(this.mAdmissionItem, modelOnAdmissionClick, false);
        }
        // The labels do not depend on the model. After setModel only 0x1 is set, and 0x1 & 0x2 is
        // 0, so they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mTeacherLabel, AppTexts.teacherText());
            TextViewBindingAdapter.setText(this.mParentLabel, AppTexts.parentText());
            TextViewBindingAdapter.setText(this.mAdmissionLabel, AppTexts.admissionText());
        }
    }

    /**
     * Stores the model field of the base binding, marks 0x1, notifies property 10 and schedules
     * the rebind that attaches the three clicks again.
     */
    public void setModel(@Nullable ContactViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
