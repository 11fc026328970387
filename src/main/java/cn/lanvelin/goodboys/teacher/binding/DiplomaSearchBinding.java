/*
 * Binds a DiplomaSearchViewModel to a search screen with five horizontal lists, five text labels,
 * two show/hide sections and a pair of reset click targets. Each observable model member owns one
 * bit in mDirtyFlags. A change callback sets that bit and asks for a rebind, and executeBindings
 * then takes and clears the bits, re-reads only the flagged members, re-registers observers on
 * them and writes only the views they feed. Until a model is set, every view receives the
 * defaults: null text, null lists and VISIBLE.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchViewModel;

/**
 * Views that carry ids, and mModel, live in the base class; this class keeps the remaining tagged
 * views and the dirty-bit bookkeeping.
 */
public class DiplomaSearchBinding extends DiplomaSearchBaseBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These four views are found by resource id rather than by binding tag and fill slots 15 to 18
    // of the bindings array, which the constructor passes to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTest, 15);
    sViewsWithIds.put(R.id.diplomaTestSearchReset, 16);
    sViewsWithIds.put(R.id.diplomaTestSearchScrollView, 17);
    sViewsWithIds.put(R.id.diplomaTestSearchResearch, 18);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Hidden together with rvHigherSpecial whenever hide1 is true.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat layoutSpecial;
  @NonNull
  private final TextView tvText4;
  @NonNull
  private final TextView tvText5;
  @NonNull
  private final RecyclerView rvDataList5;
  @NonNull
  private final TextView tvText1;
  @NonNull
  private final ImageView ivHide;
  @NonNull
  private final TextView tvHideLabel;
  /**
   * Hidden together with testType whenever hide2 is true.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat layoutHide1;
  @NonNull
  private final TextView tvText2;
  @NonNull
  private final TextView tvText3;

  /**
   * Bits 0x1 hide2, 0x2 dataList3, 0x4 dataList1, 0x8 dataList5, 0x10 text2, 0x20 text4, 0x40
   * dataList4, 0x80 hide1, 0x100 dataList2, 0x200 text3, 0x400 text5, 0x800 text1, 0x1000 model
   * and 0x2000 full rebind. Starting at -1 reports pending work until the constructor's
   * invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public DiplomaSearchBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
    // 19 is the total slot count, indices 0 to 18, covering every tagged or id-bearing view in the
    // layout.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DiplomaSearchBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // 12 is the number of observable slots, ids 0 to 11, used by onFieldChange and the
    // registration calls in executeBindings.
    super(bindingComponent, root, 12
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (NestedScrollView) bindings[17]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[15]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag mapBindings used to find this view, so the view's tag is free again.
    this.rootLayout.setTag(null);
    this.layoutSpecial = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.layoutSpecial.setTag(null);
    this.tvText4 = (TextView) bindings[11];
    this.tvText4.setTag(null);
    this.tvText5 = (TextView) bindings[13];
    this.tvText5.setTag(null);
    this.rvDataList5 = (RecyclerView) bindings[14];
    this.rvDataList5.setTag(null);
    this.tvText1 = (TextView) bindings[2];
    this.tvText1.setTag(null);
    this.ivHide = (ImageView) bindings[3];
    this.ivHide.setTag(null);
    this.tvHideLabel = (TextView) bindings[4];
    this.tvHideLabel.setTag(null);
    this.layoutHide1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
    this.layoutHide1.setTag(null);
    this.tvText2 = (TextView) bindings[7];
    this.tvText2.setTag(null);
    this.tvText3 = (TextView) bindings[9];
    this.tvText3.setTag(null);
    this.rvHigherDifficult.setTag(null);
    this.rvHigherKind.setTag(null);
    this.rvHigherSpecial.setTag(null);
    this.testType.setTag(null);
    // Links the root view back to this binding so later lookups from the view find it.
    setRootTag(root);
    // Schedules the first full bind; nothing reaches the views before it runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Flags are written by observer callbacks and read by the binding pass, so every access is
    // locked.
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
      // Plain assignment is enough here, since every view block in executeBindings also tests
      // 0x2000. It is also the only path that applies the layout managers.
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
    // executeBindings. Returning true tells the base class a rebind is needed; unknown slots
    // return false.
    switch (localFieldId) {
      case 0:
        return onChangeHide2((ObservableField<Boolean>) object, fieldId);
      case 1:
        return onChangeDataList3((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
      case 2:
        return onChangeDataList1((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
      case 3:
        return onChangeDataList5((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
      case 4:
        return onChangeText2((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 5:
        return onChangeText4((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 6:
        return onChangeDataList4((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
      case 7:
        return onChangeHide1((ObservableField<Boolean>) object, fieldId);
      case 8:
        return onChangeDataList2((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
      case 9:
        return onChangeText3((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 10:
        return onChangeText5((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 11:
        return onChangeText1((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Only fieldId 0, meaning the whole object changed, sets the bit; other property ids schedule
   * nothing. Every onChange method below follows this pattern with its own bit.
   */
  private boolean onChangeHide2(ObservableField<Boolean> hide2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataList3(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList3,
                                    int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataList1(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList1,
                                    int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataList5(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList5,
                                    int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * LiveData observers report fieldId 0 on each new value, so every value posted to text2 sets
   * 0x10.
   */
  private boolean onChangeText2(androidx.lifecycle.MutableLiveData<String> text2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeText4(androidx.lifecycle.MutableLiveData<String> text4, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataList4(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList4,
                                    int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHide1(ObservableField<Boolean> hide1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataList2(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList2,
                                    int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeText3(androidx.lifecycle.MutableLiveData<String> text3, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeText5(androidx.lifecycle.MutableLiveData<String> text5, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeText1(androidx.lifecycle.MutableLiveData<String> text1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 10 is the model's variable id, the same id passed to notifyPropertyChanged; any other id
    // leaves the binding untouched and returns false.
    if (10 == variableId) {
      setModel((DiplomaSearchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DiplomaSearchViewModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // 0x1000 appears in every read mask, so a new model re-reads and re-registers all twelve
      // members.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it under the lock means a change that arrives mid-pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // When the model or a member is null, these defaults reach the views: null text, null list
    // adapters and VISIBLE sections.
    java.lang.String text1Data = null;
    boolean hide2Get = false;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList3 = null;
    boolean hide1Get = false;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList1 = null;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList5 = null;
    GuardedCall model_onReset = null;
    java.lang.String text2Data = null;
    OnItemBind model_onItemBind = null;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList4 = null;
    DiplomaSearchViewModel model = mModel;
    java.lang.String text4Data = null;
    java.lang.String text5Data = null;
    int layoutHide1LayoutVisibilityViewGONEViewVISIBLE = View.VISIBLE;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList2 = null;
    java.lang.String text3Data = null;
    int layoutSpecialLayoutVisibilityViewGONEViewVISIBLE = View.VISIBLE;

    // 0x3fff spans bits 0x1 through 0x2000, the fourteen source bits; the higher branch bits are
    // only set later in this pass.
    if ((dirtyFlags & 0x3fffL) != 0) {


      // Example: hide2 changes, so 0x1 is set and 0x3001 matches; hide2 is re-read and the
      // visibility of layoutHide1 and testType is recomputed.
      if ((dirtyFlags & 0x3001L) != 0) {
        ObservableField<Boolean> hide2 = null;
        if (model != null) {
          // read model.hide2
          hide2 = model.hide2;
        }
        // Moves observer slot 0 from the previous hide2 to the current one; null leaves the slot
        // unobserved.
        updateRegistration(0, hide2);
        // safeUnbox turns a null Boolean into false, so a missing or unset flag keeps the section
        // visible.
        hide2Get = ViewDataBinding.safeUnbox(hide2 != null ? hide2.get() : null);
        if ((dirtyFlags & 0x3001L) != 0) {
          if (hide2Get) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }


        // read model.hide2.get() ? View.GONE : View.VISIBLE
        layoutHide1LayoutVisibilityViewGONEViewVISIBLE = hide2Get ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x3002L) != 0) {

        if (model != null) {
          // read model.dataList3
          dataList3 = model.dataList3;
        }
        // Re-registering after a model swap stops change events from the old list from dirtying
        // this binding.
        updateRegistration(1, dataList3);
      }
      if ((dirtyFlags & 0x3004L) != 0) {

        if (model != null) {
          // read model.dataList1
          dataList1 = model.dataList1;
        }
        updateRegistration(2, dataList1);
      }
      if ((dirtyFlags & 0x3008L) != 0) {

        if (model != null) {
          // read model.dataList5
          dataList5 = model.dataList5;
        }
        updateRegistration(3, dataList5);
      }
      // onReset is not observed, so it is only re-read on a model change or full rebind.
      if ((dirtyFlags & 0x3000L) != 0) {


        if (model != null) {
          // read model.onReset
          model_onReset = model.onReset;
        }
      }
      if ((dirtyFlags & 0x3010L) != 0) {
        LiveData text2 = null;
        if (model != null) {
          // read model.text2
          text2 = model.text2;
        }
        // LiveData has its own registration path; its current value is read right away, and a null
        // LiveData leaves the text null.
        updateLiveDataRegistration(4, text2);
        if (text2 != null) {
          text2Data = (String) text2.getValue();
        }
      }
      if ((dirtyFlags & 0x3020L) != 0) {
        LiveData text4 = null;
        if (model != null) {
          // read model.text4
          text4 = model.text4;
        }
        updateLiveDataRegistration(5, text4);
        if (text4 != null) {
          text4Data = (String) text4.getValue();
        }
      }
      if ((dirtyFlags & 0x3040L) != 0) {

        if (model != null) {
          // read model.dataList4
          dataList4 = model.dataList4;
        }
        updateRegistration(6, dataList4);
      }
      if ((dirtyFlags & 0x3080L) != 0) {
        ObservableField<Boolean> hide1 = null;
        if (model != null) {
          // read model.hide1
          hide1 = model.hide1;
        }
        updateRegistration(7, hide1);
        hide1Get = ViewDataBinding.safeUnbox(hide1 != null ? hide1.get() : null);
        if ((dirtyFlags & 0x3080L) != 0) {
          if (hide1Get) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }


        // read model.hide1.get() ? View.GONE : View.VISIBLE
        layoutSpecialLayoutVisibilityViewGONEViewVISIBLE = hide1Get ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x3100L) != 0) {

        if (model != null) {
          // read model.dataList2
          dataList2 = model.dataList2;
        }
        updateRegistration(8, dataList2);
      }
      // 0x314e is model, full rebind and the five list bits. onItemBind is therefore loaded
      // whenever any setAdapter block below runs. Without the list bits, a list-only change would
      // pass a null callback to ItemBinding.of.
      if ((dirtyFlags & 0x314eL) != 0) {

        if (model != null) {
          // read model.onItemBind
          model_onItemBind = model.onItemBind;
        }
      }
      if ((dirtyFlags & 0x3200L) != 0) {
        LiveData text3 = null;
        if (model != null) {
          // read model.text3
          text3 = model.text3;
        }
        updateLiveDataRegistration(9, text3);
        if (text3 != null) {
          text3Data = (String) text3.getValue();
        }
      }
      if ((dirtyFlags & 0x3400L) != 0) {
        LiveData text5 = null;
        if (model != null) {
          // read model.text5
          text5 = model.text5;
        }
        updateLiveDataRegistration(10, text5);
        if (text5 != null) {
          text5Data = (String) text5.getValue();
        }
      }
      if ((dirtyFlags & 0x3800L) != 0) {
        LiveData text1 = null;
        if (model != null) {
          // read model.text1
          text1 = model.text1;
        }
        updateLiveDataRegistration(11, text1);
        if (text1 != null) {
          text1Data = (String) text1.getValue();
        }
      }
    }
    // batch finished
    if ((0x3080L & dirtyFlags) != 0) {

      // Example: hide1 becomes true, so 0x80 matches 0x3080, and both layoutSpecial and
      // rvHigherSpecial become GONE.
      this.layoutSpecial.setVisibility(layoutSpecialLayoutVisibilityViewGONEViewVISIBLE);
      this.rvHigherSpecial.setVisibility(layoutSpecialLayoutVisibilityViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

      TextViewBindingAdapter.setText(this.tvText4, text4Data);
    }
    if ((0x3400L & dirtyFlags) != 0) {

      TextViewBindingAdapter.setText(this.tvText5, text5Data);
    }
    // Layout managers depend on no model value, so they are applied only on a full rebind, not on
    // setModel.
    if ((dirtyFlags & 0x2000L) != 0) {

      // Orientation 0 is RecyclerView.HORIZONTAL, and false means not reversed; all five lists
      // scroll sideways.
      BindingRecyclerViewAdapters.setLayoutManager(this.rvDataList5, LayoutManagers.linear(0, false));
      BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherDifficult, LayoutManagers.linear(0, false));
      BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherKind, LayoutManagers.linear(0, false));
      BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherSpecial, LayoutManagers.linear(0, false));
      BindingRecyclerViewAdapters.setLayoutManager(this.testType, LayoutManagers.linear(0, false));
    }
    if ((dirtyFlags & 0x3008L) != 0) {

      // ItemBinding.of wraps the model's callback, which chooses the item layout and variable per
      // item. The null arguments leave the adapter, item ids and view holder factory to the
      // library.
      BindingRecyclerViewAdapters.setAdapter(this.rvDataList5, ItemBinding.of(model_onItemBind), dataList5, null, null, null);
    }
    if ((0x3800L & dirtyFlags) != 0) {

      TextViewBindingAdapter.setText(this.tvText1, text1Data);
    }
    if ((dirtyFlags & 0x3000L) != 0) {

      // The icon and its label share one onReset command and are rebound only when the model
      // changes or on a full rebind.
      ClickBindings.bindClick(this.ivHide, model_onReset, false);
      ClickBindings.bindClick(this.tvHideLabel, model_onReset, false);
    }
    if ((0x3001L & dirtyFlags) != 0) {

      // Driven by hide2, computed above under mask 0x3001.
      this.layoutHide1.setVisibility(layoutHide1LayoutVisibilityViewGONEViewVISIBLE);
      this.testType.setVisibility(layoutHide1LayoutVisibilityViewGONEViewVISIBLE);
    }
    if ((0x3010L & dirtyFlags) != 0) {

      TextViewBindingAdapter.setText(this.tvText2, text2Data);
    }
    if ((0x3200L & dirtyFlags) != 0) {

      TextViewBindingAdapter.setText(this.tvText3, text3Data);
    }
    // dataList4 feeds rvHigherDifficult; like the lists below, it shares the single onItemBind
    // callback.
    if ((0x3040L & dirtyFlags) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.rvHigherDifficult, ItemBinding.of(model_onItemBind), dataList4, null, null, null);
    }
    // dataList3 feeds rvHigherKind.
    if ((dirtyFlags & 0x3002L) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.rvHigherKind, ItemBinding.of(model_onItemBind), dataList3, null, null, null);
    }
    // dataList1 feeds rvHigherSpecial, whose visibility follows hide1.
    if ((dirtyFlags & 0x3004L) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.rvHigherSpecial, ItemBinding.of(model_onItemBind), dataList1, null, null, null);
    }
    // dataList2 feeds testType, whose visibility follows hide2.
    if ((dirtyFlags & 0x3100L) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.testType, ItemBinding.of(model_onItemBind), dataList2, null, null, null);
    }
  }
}
