/*
 * Binds a ManageHomeworkAnswerDetailFragmentViewModel to an answer-detail screen. An error layout
 * follows commonErrorVisible, two RecyclerViews are fed from items1 and items2, an empty hint
 * appears while items2 is empty, two views appear only when showType is 2, and a knowledge text is
 * shown with its tag label. Each of the four observables is registered under a local field id from
 * 0 to 3 and sets its own dirty bit; setModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings tests each group against a mask made of that group's bit plus 0x10 and 0x20, so
 * a model change or a full rebind refreshes every group, while an observable change refreshes only
 * its own views.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailFragmentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerImageViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.WrongAnswerItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

import com.norbelix.app.library.base.AppTexts;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ManageHomeworkAnswerDetailBinding4 extends ManageHomeworkAnswerDetailBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    // Views found by id take slots 9 to 15; slots 0 to 8 are filled by mapBindings from the root,
    // so the array needs 16 slots.
    sViewIdMap.put(R.id.tv_summary, 9);
    sViewIdMap.put(R.id.rv_wrong_answer, 10);
    sViewIdMap.put(R.id.ll_homework_knowledge, 11);
    sViewIdMap.put(R.id.tv_boot_knowledge, 12);
    sViewIdMap.put(R.id.my_homework_choose_view, 13);
    sViewIdMap.put(R.id.analysis_view, 14);
    sViewIdMap.put(R.id.rv_analysis, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ConstraintLayout contentLayout;
  @NonNull
  private final TextView emptyHintText;
  @NonNull
  private final LinearLayout commonErrorLayout;
  @NonNull
  private final TextView summaryText;

  // dirty bits: 0x1 commonErrorVisible, 0x2 items1, 0x4 items2, 0x8 knowledgeText, 0x10 model, 0x20 full rebind
  private long dirtyFlags = -1;
  public ManageHomeworkAnswerDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewIdMap));
  }
  private ManageHomeworkAnswerDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 passed to super is the number of observables: commonErrorVisible, items1, items2 and
    // knowledgeText, which are local ids 0 to 3. The casts that follow must stay in the order of
    // the base class constructor's parameters.
    super(bindingComponent, root, 4
      , (AnswerDetailAnalysisView2) bindings[14]
      , (AnswerDetailMyChooseView2) bindings[2]
      , (AnswerDetailMyChooseView2) bindings[13]
      , (AnswerDetailTopicView) bindings[11]
      , (RecyclerView) bindings[5]
      , (RecyclerView) bindings[8]
      , (TextView) bindings[15]
      , (TextView) bindings[1]
      , (TextView) bindings[9]
      , (TextView) bindings[12]
      , (TextView) bindings[10]
      );
    this.mMyChooseView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.emptyHintText = (TextView) bindings[4];
    this.emptyHintText.setTag(null);
    this.commonErrorLayout = (LinearLayout) bindings[6];
    this.commonErrorLayout.setTag(null);
    this.summaryText = (TextView) bindings[7];
    this.summaryText.setTag(null);
    this.recyclerView1.setTag(null);
    this.recyclerView2.setTag(null);
    this.tvHomeworkKnowledge.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  /**
   * Like the three handlers below, this marks its bit and returns true only for a whole-object
   * notification (BR._all); any other field id returns false.
   */
  private boolean onChangeCommonErrorVisible(ObservableBoolean CommonErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems1(ObservableList<WrongAnswerItemViewModel> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems2(ObservableList<ManageHomeworkAnswerImageViewModel> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeKnowledgeText(ObservableField<String> KnowledgeText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings and is the only bit that sets the fixed
        // texts and the layout managers.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonErrorVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeItems1((ObservableList<WrongAnswerItemViewModel>) object, fieldId);
      case 2 :
        return onChangeItems2((ObservableList<ManageHomeworkAnswerImageViewModel>) object, fieldId);
      case 3 :
        return onChangeKnowledgeText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ManageHomeworkAnswerDetailFragmentViewModel model) {
    this.mModel = model;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    ManageHomeworkAnswerDetailFragmentViewModel model = mModel;
    // model.commonErrorVisible.get() ? View.VISIBLE : View.GONE
    int modelCommonErrorVisibleViewVisi;
    // model.showType == 2 ? View.VISIBLE : View.GONE
    int modelShowTypeViewVisibility;
    // model.items2.size() > 0 ? View.GONE : View.VISIBLE
    int modelItems2SizeViewVisibility;
    // model.knowledgeText.get()
    String modelKnowledgeTextGet = null;
    // model.items1
    ObservableList<WrongAnswerItemViewModel> modelItems1;
    // model.items2
    ObservableList<ManageHomeworkAnswerImageViewModel> modelItems2;
    // model.itemBinding1
    ItemBinding modelItemBinding1;
    // model.itemBinding2
    ItemBinding modelItemBinding2;

    // 0x3f covers all six bits; if none is set, every local falls back to a default and none of
    // the view updates below runs.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 is the commonErrorVisible bit 0x1 plus the model bit 0x10 and the rebind bit 0x20.
        // A null model or a null observable reads as false, which gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean modelCommonErrorVisible = null;
            if (model != null) {
                modelCommonErrorVisible = model.commonErrorVisible;
            }
            updateRegistration(0, modelCommonErrorVisible);
            boolean modelCommonErrorVisibleGet = false;
            if (modelCommonErrorVisible != null) {
                modelCommonErrorVisibleGet = modelCommonErrorVisible.get();
            }
            modelCommonErrorVisibleViewVisi = modelCommonErrorVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // This default is never applied, because the error layout is updated only under the
            // same 0x31 mask.
            modelCommonErrorVisibleViewVisi = 0;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (model != null) {
                modelItems1 = model.items1;
                modelItemBinding1 = model.itemBinding1;
            } else {
                modelItemBinding1 = null;
                modelItems1 = null;
            }
            updateRegistration(1, modelItems1);
        } else {
            modelItemBinding1 = null;
            modelItems1 = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (model != null) {
                modelItems2 = model.items2;
                modelItemBinding2 = model.itemBinding2;
            } else {
                modelItems2 = null;
                modelItemBinding2 = null;
            }
            updateRegistration(2, modelItems2);
            // Example: items2 holding 3 entries gives a size of 3, which is greater than 0, so the
            // empty hint is GONE. A null model or an empty list gives size 0 and VISIBLE.
            int modelItems2Size = modelItems2 != null ? modelItems2.size() : 0;
            modelItems2SizeViewVisibility = modelItems2Size > 0 ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            modelItems2 = null;
            modelItemBinding2 = null;
            modelItems2SizeViewVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // showType is read as a plain field and is not observed, so changing it on its own
            // updates nothing until setModel or invalidateAll sets 0x10 or 0x20. Example: showType
            // 2 gives VISIBLE, while 1 or a null model (read as 0) gives GONE.
            int modelShowType = model != null ? model.showType : 0;
            modelShowTypeViewVisibility = modelShowType == 2 ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            modelShowTypeViewVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> modelKnowledgeText = null;
            if (model != null) {
                modelKnowledgeText = model.knowledgeText;
            }
            // Registering under id 3 routes later knowledgeText changes to onChangeKnowledgeText,
            // which sets 0x8.
            updateRegistration(3, modelKnowledgeText);
            if (modelKnowledgeText != null) {
                modelKnowledgeTextGet = modelKnowledgeText.get();
            }
        }
    } else {
        modelItemBinding2 = null;
        modelItems2 = null;
        modelKnowledgeTextGet = null;
        modelItemBinding1 = null;
        modelItems1 = null;
        modelItems2SizeViewVisibility = View.VISIBLE;
        modelCommonErrorVisibleViewVisi = 0;
        modelShowTypeViewVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The empty hint is an AppTexts prefix joined to a fixed message. Like the summary text,
        // it does not depend on the model, so it is written only on a full rebind. recyclerView1
        // gets a 3-column grid and recyclerView2 a linear list.
        TextViewBindingAdapter.setText(this.emptyHintText, AppTexts.getEmptyHintPrefix() + "\u8fd8\u6ca1\u6709\u4e0a\u4f20\u7b54\u9898\u8fc7\u7a0b\u54e6~");
        TextViewBindingAdapter.setText(this.summaryText, AppTexts.getSummaryText());
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView1, LayoutManagers.grid(3));
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView2, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.emptyHintText.setVisibility(modelItems2SizeViewVisibility);
        // recyclerView1 is paired with items2 and itemBinding2, the same list whose size controls
        // the empty hint, so both are updated under the 0x34 mask.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView1, modelItemBinding2, modelItems2, null, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.commonErrorLayout.setVisibility(modelCommonErrorVisibleViewVisi);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The choose view and the content layout share one visibility, both taken from showType.
        this.mMyChooseView.setVisibility(modelShowTypeViewVisibility);
        this.contentLayout.setVisibility(modelShowTypeViewVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // recyclerView2 shows items1 with itemBinding1, and is refreshed under the items1 mask
        // 0x32.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, modelItemBinding1, modelItems1, null, null, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // A null or empty knowledge text hides the tag label, since isEmpty treats null as empty.
        TextViewBindingAdapter.setText(this.tvHomeworkKnowledge, modelKnowledgeTextGet);
        // 知识点： only beside a knowledge point
        this.tvHomeworkKnowledgeTag.setVisibility(android.text.TextUtils.isEmpty(modelKnowledgeTextGet) ? View.GONE : View.VISIBLE);
    }
  }
}
