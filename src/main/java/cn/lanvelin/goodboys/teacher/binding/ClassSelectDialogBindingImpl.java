/*
 * Binds a dialog layout's views to a BindClassSelectDialogViewModel. The model's observable fields
 * supply texts, button colours, a list of items and an integer type, and the type decides which
 * rows and markers are shown. The class-name EditText writes back into model.etText. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits, then re-reads and pushes just the values whose bits are set.
 * Each observed field has a fixed registration slot from 0 to 7, shared by updateRegistration in
 * executeBindings and the switch in onFieldChange, and each slot owns one dirty bit, so all three
 * must change together.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.BindClassSelectDialogViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

/**
 * The super constructor assigns the views the base type exposes, such as mClassName, mRv, btnOk
 * and the three item rows; the private fields below hold the six bound views it does not expose.
 */
public class ClassSelectDialogBindingImpl extends BindClassSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id. Each entry maps that id to
     * its slot in the bindings array (15, 16 and 17), and the constructor hands those slots to the
     * super type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_status_bar_placeholder, 15);
        sViewsWithIds.put(R.id.main_wrapper, 16);
        sViewsWithIds.put(R.id.select_class_subtitle, 17);
    }
    /**
     * Bit set of pending work. Bits 0x1 to 0x80 mark the eight observed fields in slot order,
     * 0x100 marks a new model and 0x200 a full invalidate. Starting at -1 makes every bit pending
     * until the constructor's invalidateAll narrows it to 0x200, which on its own still triggers
     * every block of executeBindings.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final TextView titleText;
    /**
     * Visible only when type equals 3, otherwise INVISIBLE so it keeps its space in the layout.
     */
    @NonNull
    private final MyTextView typeThreeView;
    /**
     * Shows model.text1; titleText above shows model.text3.
     */
    @NonNull
    private final TextView subtitleText;
    /**
     * Visible only when type equals 1, otherwise GONE.
     */
    @NonNull
    private final MyTextView typeOneView;
    /**
     * Shows model.text2.
     */
    @NonNull
    private final TextView hintText;
    /**
     * Visible only when type equals 2, otherwise INVISIBLE.
     */
    @NonNull
    private final MyTextView typeTwoView;
    // listeners
    private InverseBindingListener classNameListener = new InverseBindingListener() {
        // The text watcher installed in executeBindings calls this whenever mClassName's text
        // changes, and the text is copied into model.etText. If the model or its etText is
        // missing, the edit is dropped. The set() call notifies slot 0, which schedules a rebind
        // that writes the same string back; TextViewBindingAdapter.setText skips identical text,
        // so the cursor is not reset.
        @Override
        public void onChange() {
            // model.etText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mClassName);
            // localize variables for thread safety
            // model
            BindClassSelectDialogViewModel model = ClassSelectDialogBindingImpl.this.mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.etText
            ObservableField<java.lang.String> modelEtText = null;
            // model.etText != null
            boolean modelEtTextJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEtText = model.etText;

                modelEtTextJavaLangObjectNull = (modelEtText) != (null);
                if (modelEtTextJavaLangObjectNull) {




                    modelEtText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and collects 18 views into an array, by their
     * binding markers or by the id table above. The indexes used in the private constructor must
     * match that layout.
     */
    public ClassSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8, the number of observable registration slots, along with the views the base type
     * exposes. Each view's tag is cleared after mapping, while btnOk is given the literal tag "ok"
     * instead. The invalidateAll call at the end schedules the first full bind.
     */
    private ClassSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (MyTextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.norbelix.app.library.view.MyLinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        this.btnOk.setTag("ok");
        this.mClassName.setTag(null);
        this.mItemGrade.setTag(null);
        this.mItemSchool.setTag(null);
        this.mItemSubject.setTag(null);
        this.mRoot.setTag(null);
        this.mRv.setTag(null);
        this.mSearch.setTag(null);
        this.mTitle.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.typeThreeView = (MyTextView) bindings[12];
        this.typeThreeView.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.typeOneView = (MyTextView) bindings[6];
        this.typeOneView.setTag(null);
        this.hintText = (TextView) bindings[8];
        this.hintText.setTag(null);
        this.typeTwoView = (MyTextView) bindings[9];
        this.typeTwoView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set on another thread is seen. Any
        // nonzero value, including the initial -1, counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x200 alone is enough: every mask tested in
        // executeBindings includes it. All values are then re-read, and the one-time setup (text
        // watcher, layout manager, title) runs again.
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 belongs to this layout. Any other id returns false, telling the
        // caller the value was not taken, and the value is ignored.
        if (10 == variableId) {
            setViewModel((BindClassSelectDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindClassSelectDialogViewModel model) {
        // Only the flag update is synchronized. Bit 0x100 is in every field mask (0x301 to 0x380)
        // and in 0x300, so swapping the model re-reads every field, re-registers each slot to the
        // new model's observables and rebinds the click commands.
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot 3 is
        // model.items, and each cast relies on that mapping. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeEtText((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeBgColor((ObservableField<Integer>) object, fieldId);
        case 2 :
            return onChangeText2((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        case 4 :
            return onChangeTextColor((ObservableField<Integer>) object, fieldId);
        case 5 :
            return onChangeText3((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeType((ObservableField<Integer>) object, fieldId);
        case 7 :
            return onChangeText1((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the slot
     * dirty and returns true to request a rebind; any other id is ignored. The seven handlers
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeEtText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBgColor(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText2(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * List callbacks arrive with fieldId 0, so any change to the merged list sets bit 0x8, and the
     * next pass hands the list to the adapter again.
     */
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText3(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit covers all six visibility values, since every one of them derives from type.
     */
    private boolean onChangeType(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText1(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a change that arrives while this method runs sets a
        // fresh bit for the next pass instead of being lost. The local copy can also be extended
        // below without touching the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer modelTypeJavaLangObjectNull = null;
        int modelTypeJavaLangObjectNull_1 = 0;
        boolean modelTypeJavaLangObjectNull_2 = false;
        boolean modelTypeJavaLangObjectNull_3 = false;
        boolean modelTypeJavaLangObjectNull_4 = false;
        boolean modelTypeJavaLangObjectNull_5 = false;
        boolean modelTypeJavaLangObjectNull_6 = false;
        boolean modelTypeJavaLangObjectNull_7 = false;
        int modelBgColorGetJavaLangObjectNull = 0;
        java.lang.String modelText2Get = null;
        java.lang.String modelText3Get = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> modelItems = null;
        GuardedCall modelOnItem2 = null;
        ObservableField<java.lang.String> modelEtText = null;
        GuardedCall modelOnSearch = null;
        ObservableField<java.lang.String> modelText1 = null;
        java.lang.String modelEtTextGet = null;
        java.lang.Integer modelBgColorGet = null;
        java.lang.Integer modelTextColorGet = null;
        ObservableField<java.lang.Integer> modelBgColor = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> modelItemBinding = null;
        int modelTypeJavaLangObjectNull_8 = 0;
        java.lang.String modelText1Get = null;
        int modelTypeJavaLangObjectNull_9 = 0;
        ObservableField<java.lang.Integer> modelType = null;
        GuardedCall modelOnItem1 = null;
        ObservableField<java.lang.String> modelText2 = null;
        ObservableField<java.lang.String> modelText3 = null;
        int modelTypeJavaLangObjectNull_10 = 0;
        int modelTextColorGetJavaLangObjectNull = 0;
        int modelTypeJavaLangObjectNull_11 = 0;
        int modelTypeJavaLangObjectNull_12 = 0;
        int modelTypeJavaLangObjectNull_13 = 0;
        ObservableField<java.lang.Integer> modelTextColor = null;
        // The model is read once. If it is null, every read below yields null or 0, which blanks
        // the texts and applies the visibilities for type 0.
        BindClassSelectDialogViewModel model = mModel;

        // Mask 0x3ff covers all ten field, variable and invalidate bits; each inner block tests
        // its own field bit plus 0x300.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // read model.onItem2
                modelOnItem2 = ((dirtyFlags & 0x300L) != 0) ? (model != null ? model.onItem2 : null) : null;
                // read model.onItem1
                modelOnItem1 = ((dirtyFlags & 0x300L) != 0) ? (model != null ? model.onItem1 : null) : null;
                // read model.onSearch
                modelOnSearch = ((dirtyFlags & 0x300L) != 0) ? (model != null ? model.onSearch : null) : null;
            // Moves slot 0 onto the current model's etText, which drops the subscription to any
            // previous field. A null field leaves the slot empty.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read model.etText
                    modelEtText = (model != null) ? model.etText : null;
                    updateRegistration(0, modelEtText);
                    // read model.etText.get()
                    modelEtTextGet = (modelEtText != null) ? modelEtText.get() : null;
            }
            // safeUnbox turns a null colour into 0, so a missing bgColor still reaches the button
            // as 0.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read model.bgColor
                    modelBgColor = (model != null) ? model.bgColor : null;
                    updateRegistration(1, modelBgColor);
                    // read model.bgColor.get()
                    modelBgColorGet = (modelBgColor != null) ? modelBgColor.get() : null;

                    // read ViewDataBinding.safeUnbox(model.bgColor.get())
                    modelBgColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(modelBgColorGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read model.text2
                    modelText2 = (model != null) ? model.text2 : null;
                    updateRegistration(2, modelText2);
                    // read model.text2.get()
                    modelText2Get = (modelText2 != null) ? modelText2.get() : null;
            }
            // itemBinding is read together with items because the adapter needs both, but only
            // items is registered. itemBinding is a plain field, read whenever this block runs.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read model.items
                    modelItems = (model != null) ? model.items : null;
                    // read model.itemBinding
                    modelItemBinding = (model != null) ? model.itemBinding : null;
                    updateRegistration(3, modelItems);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read model.textColor
                    modelTextColor = (model != null) ? model.textColor : null;
                    updateRegistration(4, modelTextColor);
                    // read model.textColor.get()
                    modelTextColorGet = (modelTextColor != null) ? modelTextColor.get() : null;

                    // read ViewDataBinding.safeUnbox(model.textColor.get())
                    modelTextColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(modelTextColorGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read model.text3
                    modelText3 = (model != null) ? model.text3 : null;
                    updateRegistration(5, modelText3);
                    // read model.text3.get()
                    modelText3Get = (modelText3 != null) ? modelText3.get() : null;
            }
            // type is unboxed once, with null becoming 0, and then compared six ways. For example,
            // type 2 gives ==1 false, >=1 true, >=2 true, ==2 true, >=3 false and ==3 false.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read model.type
                    modelType = (model != null) ? model.type : null;
                    updateRegistration(6, modelType);
                    // read model.type.get()
                    modelTypeJavaLangObjectNull = (modelType != null) ? modelType.get() : null;

                    // read ViewDataBinding.safeUnbox(model.type.get())
                    modelTypeJavaLangObjectNull_1 = ViewDataBinding.safeUnbox(modelTypeJavaLangObjectNull);
                    // read ViewDataBinding.safeUnbox(model.type.get()) == 1
                    modelTypeJavaLangObjectNull_2 = (modelTypeJavaLangObjectNull_1) == (1);
                    // read ViewDataBinding.safeUnbox(model.type.get()) >= 2
                    modelTypeJavaLangObjectNull_3 = (modelTypeJavaLangObjectNull_1) >= (2);
                    // read ViewDataBinding.safeUnbox(model.type.get()) >= 1
                    modelTypeJavaLangObjectNull_4 = (modelTypeJavaLangObjectNull_1) >= (1);
                    // read ViewDataBinding.safeUnbox(model.type.get()) == 3
                    modelTypeJavaLangObjectNull_5 = (modelTypeJavaLangObjectNull_1) == (3);
                    // read ViewDataBinding.safeUnbox(model.type.get()) >= 3
                    modelTypeJavaLangObjectNull_6 = (modelTypeJavaLangObjectNull_1) >= (3);
                    // read ViewDataBinding.safeUnbox(model.type.get()) == 2
                    modelTypeJavaLangObjectNull_7 = (modelTypeJavaLangObjectNull_1) == (2);
                // These bits record which branch each comparison took; they go into the local copy
                // only, never into the field.
                if((dirtyFlags & 0x340L) != 0) {
                        if(modelTypeJavaLangObjectNull_2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                if((dirtyFlags & 0x340L) != 0) {
                        if(modelTypeJavaLangObjectNull_3) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                if((dirtyFlags & 0x340L) != 0) {
                        if(modelTypeJavaLangObjectNull_4) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                if((dirtyFlags & 0x340L) != 0) {
                        if(modelTypeJavaLangObjectNull_5) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if((dirtyFlags & 0x340L) != 0) {
                        if(modelTypeJavaLangObjectNull_6) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
                if((dirtyFlags & 0x340L) != 0) {
                        if(modelTypeJavaLangObjectNull_7) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }


                // read ViewDataBinding.safeUnbox(model.type.get()) == 1 ? View.VISIBLE : View.GONE
                modelTypeJavaLangObjectNull_8 = (modelTypeJavaLangObjectNull_2) ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(model.type.get()) >= 2 ? View.VISIBLE : View.GONE
                modelTypeJavaLangObjectNull_9 = (modelTypeJavaLangObjectNull_3) ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(model.type.get()) >= 1 ? View.VISIBLE : View.GONE
                modelTypeJavaLangObjectNull_10 = (modelTypeJavaLangObjectNull_4) ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(model.type.get()) == 3 ? View.VISIBLE : View.INVISIBLE
                modelTypeJavaLangObjectNull_11 = (modelTypeJavaLangObjectNull_5) ? View.VISIBLE : View.INVISIBLE;
                // read ViewDataBinding.safeUnbox(model.type.get()) >= 3 ? View.VISIBLE : View.INVISIBLE
                modelTypeJavaLangObjectNull_12 = (modelTypeJavaLangObjectNull_6) ? View.VISIBLE : View.INVISIBLE;
                // read ViewDataBinding.safeUnbox(model.type.get()) == 2 ? View.VISIBLE : View.INVISIBLE
                modelTypeJavaLangObjectNull_13 = (modelTypeJavaLangObjectNull_7) ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read model.text1
                    modelText1 = (model != null) ? model.text1 : null;
                    updateRegistration(7, modelText1);
                    // read model.text1.get()
                    modelText1Get = (modelText1 != null) ? modelText1.get() : null;
            }
        }
        // Background and text colour reach btnOk under separate masks, so a change to one colour
        // leaves the other untouched.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindings.setTextBackground(this.btnOk, modelBgColorGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindings.setTextColor(this.btnOk, modelTextColorGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mClassName, modelEtTextGet);
        }
        // Setup that depends on no model value runs only on a full invalidate. It installs the
        // watcher that feeds classNameListener, gives mRv a linear layout manager and sets the
        // fixed title from AppTexts.
        if ((dirtyFlags & 0x200L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.mClassName, null, null, null, classNameListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            TextViewBindingAdapter.setText(this.mTitle, AppTexts.getClassSelectTitle());
        }
        // With type 2, mItemGrade and mItemSubject are VISIBLE, mItemSchool is INVISIBLE,
        // typeOneView is GONE, typeTwoView is VISIBLE and typeThreeView is INVISIBLE. With type 0
        // or null, the grade and subject rows and typeOneView are GONE, while the school row and
        // the other two markers are INVISIBLE.
        if ((dirtyFlags & 0x340L) != 0) {
            this.mItemGrade.setVisibility(modelTypeJavaLangObjectNull_10);
            this.mItemSchool.setVisibility(modelTypeJavaLangObjectNull_12);
            this.mItemSubject.setVisibility(modelTypeJavaLangObjectNull_9);
            this.typeThreeView.setVisibility(modelTypeJavaLangObjectNull_11);
            this.typeOneView.setVisibility(modelTypeJavaLangObjectNull_8);
            this.typeTwoView.setVisibility(modelTypeJavaLangObjectNull_13);
        }
        // The commands are plain fields, rebound only when the model is set or everything is
        // invalidated. A command replaced on the same model takes effect only at one of those
        // points.
        if ((dirtyFlags & 0x300L) != 0) {
            ClickBindings.bindClick(this.mItemGrade, modelOnItem1, false);
            ClickBindings.bindClick(this.mItemSubject, modelOnItem2, false);
            ClickBindings.bindClick(this.mSearch, modelOnSearch, false);
        }
        // Runs whenever items or the model changes. It gives the RecyclerView the current
        // itemBinding wrapped by toItemBinding together with the list, and passes null for the
        // remaining optional arguments.
        if ((dirtyFlags & 0x308L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems, null, null, null);
        }
        // text3 goes to titleText, text1 to subtitleText and text2 to hintText; a null string
        // leaves the view empty.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelText3Get);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modelText1Get);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, modelText2Get);
        }
    }
}
