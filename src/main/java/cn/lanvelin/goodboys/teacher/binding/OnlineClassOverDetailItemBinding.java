/*
 * Binds one per-student row layout to an OnlineClassOverItem. The item has eight observable fields
 * (item bean, isLate, nameBgColor, des, signInBgColor, isStrut, index, signInTextColor), watched
 * in slots 0 to 7, plus a plain click command. Each field's callback sets its own bit, so changing
 * one field rewrites only the views that depend on it. executeBindings reads each dirty field,
 * turns counts into strings and booleans into visibility values, then pushes them into text,
 * colors, visibility and the row click. setModel or invalidateAll marks everything for a fresh
 * read.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.model.main.inclass.OnlineClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OnlineClassOverItem;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class OnlineClassOverDetailItemBinding extends OnlineClassOverDetailItemBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout constraintLayout;
  @NonNull
  private final MyTextView chargeText;
  @NonNull
  private final MyTextView lateText;
  @NonNull
  private final MyTextView signInText;
  @NonNull
  private final TextView handsUpCountText;
  @NonNull
  private final TextView answerCorrectCountText;
  @NonNull
  private final TextView answerWrongCountText;
  /* dirty flags: 0x1 model.item, 0x2 model.isLate, 0x4 model.nameBgColor, 0x8 model.des,
     0x10 model.signInBgColor, 0x20 model.isStrut, 0x40 model.index, 0x80 model.signInTextColor,
     0x100 model, 0x200 full rebind */
  private long mDirtyFlags = -1L;

  static {
      sViewsWithIds = new SparseIntArray();
      // The view with id GL has no binding expression, so it is found by id and placed in slot 11.
      sViewsWithIds.put(R.id.GL, 11);
  }

  public OnlineClassOverDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 is the root ConstraintLayout, 1 to 10 are views with expressions, and 11 is
    // the GL view; the casts below depend on this order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private OnlineClassOverDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight watch slots, one per observable field; slot numbers must match the updateRegistration
    // calls and the cases in onFieldChange.
    super(bindingComponent, root, 8
        , (MyTextView) bindings[3], (ConstraintLayout) bindings[11], (MyTextView) bindings[9]
        , (TextView) bindings[2], (LinearLayoutCompat) bindings[5]
        );
    // Clearing the tags left by layout mapping frees each view's tag after its slot has been
    // taken.
    this.mAver.setTag(null);
    this.mDes.setTag(null);
    this.mIndex.setTag(null);
    this.mStatus.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.chargeText = (MyTextView) bindings[1];
    this.chargeText.setTag(null);
    this.lateText = (MyTextView) bindings[10];
    this.lateText.setTag(null);
    this.signInText = (MyTextView) bindings[4];
    this.signInText.setTag(null);
    this.handsUpCountText = (TextView) bindings[6];
    this.handsUpCountText.setTag(null);
    this.answerCorrectCountText = (TextView) bindings[7];
    this.answerCorrectCountText.setTag(null);
    this.answerWrongCountText = (TextView) bindings[8];
    this.answerWrongCountText.setTag(null);
    setRootTag(root);
    // Marks a full rebind right away, so the first pass fills every view even before a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number picks the handler, and each handler sets a different bit: slot 0 gives 0x1,
    // slot 1 gives 0x2, and so on up to slot 7 giving 0x80.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((ObservableField<OnlineClassOverDetailBean>) object, fieldId);
      case 1 :
        return onChangeIsLate((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeNameBgColor((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeDes((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeSignInBgColor((ObservableField<Integer>) object, fieldId);
      case 5 :
        return onChangeIsStrut((ObservableField<Boolean>) object, fieldId);
      case 6 :
        return onChangeIndex((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeSignInTextColor((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ObservableField<OnlineClassOverDetailBean> Item, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the bit and returns true to request a rebind; other ids return false
      // and change nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIsLate(ObservableField<Boolean> IsLate, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeNameBgColor(ObservableField<Integer> NameBgColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeDes(ObservableField<String> Des, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSignInBgColor(ObservableField<Integer> SignInBgColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIsStrut(ObservableField<Boolean> IsStrut, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIndex(ObservableField<String> Index, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSignInTextColor(ObservableField<Integer> SignInTextColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted; any other id returns false.
    if (10 == variableId) {
      setModel((OnlineClassOverItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable OnlineClassOverItem Model) {
    // Stored in mViewModel, the field that executeBindings reads as the model.
    this.mViewModel = Model;
    synchronized(this) {
      // 0x100 is in every mask in executeBindings, so a new model re-reads all eight fields and
      // the click command in the next pass.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen in one locked step, so a bit set during the rest of the pass
      // waits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    OnlineClassOverItem model = this.mViewModel;
    int modelIsLateGetValueInt0EqualsBooleanTrue0View8GONE = 0;
    int modelIsStrutGetValueInt0EqualsBooleanTrue0View8GONE = 0;
    // This one local holds the whole bean from model.item; six values read from it feed the name,
    // charge, sign-in and three count views.
    OnlineClassOverDetailBean modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount =
        null;
    String modelItemGetStuName = null;
      boolean modelItemGetChargeFlag=false;
    ObservableField<Boolean> modelIsLate = null;
    ObservableField<Boolean> modelIsStrut = null;
      int modelItemGetSignCount=0;
    ObservableField<Integer> modelNameBgColor = null;
    GuardedCall modelOnItemCLick = null;
    ObservableField<OnlineClassOverDetailBean> modelItem = null;
    ObservableField<String> modelIndex = null;
    int modelNameBgColorGetValueInt0 = 0;
      int modelItemGetAnswerCorrectCount=0;
    ObservableField<String> modelDes = null;
    ObservableField<Integer> modelSignInBgColor = null;
    int modelItemGetChargeFlag0View8GONEView0 = 0;
      int modelItemGetAnswerWrongCount=0;
    String modelIndexGetValue = null;
    boolean modelIsStrutGetValueInt0EqualsBooleanTrue = false;
    int modelItemGetHandsUpCount=0;
    String modelDesGetValue = null;
    String modelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCountJavaLangStringAnswerWrongCount =
        null;
    String modelItemGetAnswerWrongCountModelItemGetHandsUpCountJavaLangStringHandsUpCount = null;
    String modelItemGetHandsUpCountJavaLangStringHandsUpCount = null;
    int modelSignInBgColorGetValueInt0 = 0;
    boolean modelIsLateGetValueInt0EqualsBooleanTrue = false;
    String modelItemGetSignCountStuName = null;
    ObservableField<Integer> modelSignInTextColor = null;
    int modelSignInTextColorGetValueInt0 = 0;

    // 0x3ff joins bits 0x1 to 0x200, so any pending change enters the read phase.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // 0x301 covers the item bean, the model or a full rebind. For example, a bean with
        // signCount 3, handsUpCount 5 and chargeFlag true gives signInText "3", handsUpCountText
        // "5" and chargeText hidden (8).
        if ((dirtyFlags & 0x301L) != 0) {

                if (model != null) {
                    // read model.item
                    modelItem = model.item;
                }
                updateRegistration(0, modelItem);


                if (modelItem != null) {
                    // read model.item.get()
                    modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount =
                            modelItem.get();
                }


                // If the model, the field or the bean is null, the counts stay 0 and the name
                // stays null. The row then shows "0" in each count view, no name and a visible
                // chargeText.
                if (modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount !=
                                null) {
                    // read model.item.get().signCount
                    modelItemGetSignCount = modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount.signCount;
                    // read model.item.get().stuName
                    modelItemGetStuName = modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount.stuName;
                    // read model.item.get().chargeFlag
                    modelItemGetChargeFlag = modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount.chargeFlag;
                    // read model.item.get().answerCorrectCount
                    modelItemGetAnswerCorrectCount = modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount.answerCorrectCount;
                    // read model.item.get().answerWrongCount
                    modelItemGetAnswerWrongCount = modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount.answerWrongCount;
                    // read model.item.get().handsUpCount
                    modelItemGetHandsUpCount = modelItemGetStuNameModelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCount.handsUpCount;
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(modelItemGetChargeFlag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read String.valueOf(model.item.get().signCount)
                modelItemGetSignCountStuName = java.lang.String.valueOf(modelItemGetSignCount);
                // read model.item.get().chargeFlag ? View.GONE : View.VISIBLE
                modelItemGetChargeFlag0View8GONEView0 = ((modelItemGetChargeFlag) ? (8) : (0));
                // read String.valueOf(model.item.get().answerCorrectCount)
                modelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCountJavaLangStringAnswerWrongCount =
                        java.lang.String.valueOf(modelItemGetAnswerCorrectCount);
                // read String.valueOf(model.item.get().answerWrongCount)
                modelItemGetAnswerWrongCountModelItemGetHandsUpCountJavaLangStringHandsUpCount =
                        java.lang.String.valueOf(modelItemGetAnswerWrongCount);
                // read String.valueOf(model.item.get().handsUpCount)
                modelItemGetHandsUpCountJavaLangStringHandsUpCount = java.lang.String.valueOf(modelItemGetHandsUpCount);
        }
        // 0x302 covers isLate. Here true maps to 0 (VISIBLE) and false or null to 8 (GONE), the
        // opposite of the chargeFlag and isStrut mappings.
        if ((dirtyFlags & 0x302L) != 0) {

                if (model != null) {
                    // read model.isLate
                    modelIsLate = model.isLate;
                }
                updateRegistration(1, modelIsLate);


                if (modelIsLate != null) {
                    // read model.isLate.get()
                    modelIsLateGetValueInt0EqualsBooleanTrue = ViewDataBinding.safeUnbox(modelIsLate.get());
                }
            if((dirtyFlags & 0x302L) != 0) {
                if(modelIsLateGetValueInt0EqualsBooleanTrue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read model.isLate.get() == true ? View.VISIBLE : View.GONE
                modelIsLateGetValueInt0EqualsBooleanTrue0View8GONE = ((modelIsLateGetValueInt0EqualsBooleanTrue) ? (0) : (8));
        }
        // 0x300 has no field bit because onItemCLick is a plain field with no callback
        // registration; it is read again only when the model is set or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {

                if (model != null) {
                    // read model.onItemCLick
                    modelOnItemCLick = model.onItemCLick;
                }
        }
        // 0x304 covers nameBgColor; a null model or value leaves the color int at 0 when it
        // reaches setTextBackground.
        if ((dirtyFlags & 0x304L) != 0) {

                if (model != null) {
                    // read model.nameBgColor
                    modelNameBgColor = model.nameBgColor;
                }
                updateRegistration(2, modelNameBgColor);


                if (modelNameBgColor != null) {
                    // read model.nameBgColor.get()
                    modelNameBgColorGetValueInt0 = ViewDataBinding.safeUnbox(modelNameBgColor.get());
                }
        }
        // 0x308 covers des; the string may stay null and is passed as is to the HTML text adapter.
        if ((dirtyFlags & 0x308L) != 0) {

                if (model != null) {
                    // read model.des
                    modelDes = model.des;
                }
                updateRegistration(3, modelDes);


                if (modelDes != null) {
                    // read model.des.get()
                    modelDesGetValue = modelDes.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (model != null) {
                    // read model.signInBgColor
                    modelSignInBgColor = model.signInBgColor;
                }
                updateRegistration(4, modelSignInBgColor);


                if (modelSignInBgColor != null) {
                    // read model.signInBgColor.get()
                    modelSignInBgColorGetValueInt0 = ViewDataBinding.safeUnbox(modelSignInBgColor.get());
                }
        }
        // 0x320 covers isStrut. true gives 8 (GONE) and false or null gives 0 (VISIBLE); this one
        // value later drives both mDes and mStatus.
        if ((dirtyFlags & 0x320L) != 0) {

                if (model != null) {
                    // read model.isStrut
                    modelIsStrut = model.isStrut;
                }
                updateRegistration(5, modelIsStrut);


                if (modelIsStrut != null) {
                    // read model.isStrut.get()
                    modelIsStrutGetValueInt0EqualsBooleanTrue = ViewDataBinding.safeUnbox(modelIsStrut.get());
                }
            if((dirtyFlags & 0x320L) != 0) {
                if(modelIsStrutGetValueInt0EqualsBooleanTrue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read model.isStrut.get() == true ? View.GONE : View.VISIBLE
                modelIsStrutGetValueInt0EqualsBooleanTrue0View8GONE = ((modelIsStrutGetValueInt0EqualsBooleanTrue) ? (8) :
                                (0));
        }
        // 0x340 covers index; the string is shown unchanged in mIndex, and a null model leaves it
        // null.
        if ((dirtyFlags & 0x340L) != 0) {

                if (model != null) {
                    // read model.index
                    modelIndex = model.index;
                }
                updateRegistration(6, modelIndex);


                if (modelIndex != null) {
                    // read model.index.get()
                    modelIndexGetValue = modelIndex.get();
                }
        }
        // 0x380 covers signInTextColor; a null value unboxes to 0 before reaching setTextColor.
        if ((dirtyFlags & 0x380L) != 0) {

                if (model != null) {
                    // read model.signInTextColor
                    modelSignInTextColor = model.signInTextColor;
                }
                updateRegistration(7, modelSignInTextColor);


                if (modelSignInTextColor != null) {
                    // read model.signInTextColor.get()
                    modelSignInTextColorGetValueInt0 = ViewDataBinding.safeUnbox(modelSignInTextColor.get());
                }
        }
    }
    // mAver takes its background from nameBgColor here and its text from the bean's stuName below,
    // under separate masks, so a color change does not rewrite the name.
    if ((dirtyFlags & 0x304L) != 0) {

      TextViewBindings.setTextBackground(this.mAver, modelNameBgColorGetValueInt0);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      TextViewBindingAdapter.setText(this.mAver, modelItemGetStuName);
      this.chargeText.setVisibility(modelItemGetChargeFlag0View8GONEView0);
      // signInText gets its text from the bean here, its background under 0x310 and its text color
      // under 0x380. Each of these three sources can update it alone.
      TextViewBindingAdapter.setText(this.signInText, modelItemGetSignCountStuName);
      TextViewBindingAdapter.setText(this.handsUpCountText, modelItemGetHandsUpCountJavaLangStringHandsUpCount);
      TextViewBindingAdapter.setText(this.answerCorrectCountText,
          modelItemGetAnswerCorrectCountModelItemGetAnswerWrongCountModelItemGetHandsUpCountJavaLangStringAnswerWrongCount);
      TextViewBindingAdapter.setText(this.answerWrongCountText,
          modelItemGetAnswerWrongCountModelItemGetHandsUpCountJavaLangStringHandsUpCount);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      // des is rendered as HTML markup rather than plain text.
      cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mDes, modelDesGetValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      // mDes and mStatus share one visibility value, so isStrut shows or hides them together.
      this.mDes.setVisibility(modelIsStrutGetValueInt0EqualsBooleanTrue0View8GONE);
      this.mStatus.setVisibility(modelIsStrutGetValueInt0EqualsBooleanTrue0View8GONE);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      TextViewBindingAdapter.setText(this.mIndex, modelIndexGetValue);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      // The click command is bound to the root layout, so a tap anywhere in the row triggers it; a
      // null model passes a null command.
      ClickBindings.bindClick(this.constraintLayout, modelOnItemCLick, false);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      // lateText is the only view driven by isLate.
      this.lateText.setVisibility(modelIsLateGetValueInt0EqualsBooleanTrue0View8GONE);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      TextViewBindings.setTextBackground(this.signInText, modelSignInBgColorGetValueInt0);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      // The text color comes from its own observable, so it can change without touching the
      // sign-in count text or background.
      TextViewBindings.setTextColor(this.signInText, modelSignInTextColorGetValueInt0);
    }
  }
}
