/*
 * Keeps the class-data detail views in step with a ClassDataDetailDataViewModel and a
 * HomeEntryItemAdapter presenter. Change callbacks from nine observable fields on the view model,
 * and the two setters, only OR a bit into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings() later takes those bits, re-reads just the fields whose masks match, re-points
 * the listeners at the current view model, and writes texts, text colours and the RecyclerView
 * adapter. The constructor must finish by calling invalidateAll() so the first pass binds every
 * view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.AppTexts;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeEntryItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

/**
 * Binding for the class-data detail screen. Each observed field and variable owns one dirty bit,
 * and executeBindings() rebinds only the views whose mask overlaps the pending bits.
 */
public class ClassDataDetailBinding4 extends ClassDataDetailBinding3 {

  /**
   * No included layouts, so mapBindings gets null here and fills only plain views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists views that carry no binding expression but still need a slot in the bindings array, so
   * that the superclass constructor can receive them as fields.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_content, 12);
    sViewsWithIds.put(R.id.tv_class_this_tag, 13);
    sViewsWithIds.put(R.id.cl_class_this, 14);
    sViewsWithIds.put(R.id.tv_class_data_average_tag, 15);
    sViewsWithIds.put(R.id.br_1, 16);
    sViewsWithIds.put(R.id.gl_line, 17);
    sViewsWithIds.put(R.id.tv_class_data_reference_rate_tag, 18);
    sViewsWithIds.put(R.id.tv_class_data_accuracy_rate_tag, 19);
    sViewsWithIds.put(R.id.tv_class_data_gradeRankRate_tag, 20);
    sViewsWithIds.put(R.id.br_2, 21);
  }

  /**
   * Held here rather than in the superclass; executeBindings() writes the participation-rate text
   * and its colour into it.
   */
  private final TextView tvClassDataHint;
  /**
   * The root view at slot 0. It is kept only so its binding tag can be cleared.
   */
  @NonNull
  private final NestedScrollView scrollView;
  // one bit per observed field and variable, 0x800 requests a full rebind
  private long mDirtyFlags = -1L;

  /**
   * Builds the 22-slot bindings array from the inflated root and passes it to the private
   * constructor, which casts each slot to its view type.
   */
  public ClassDataDetailBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 12 to 21 come from sViewsWithIds; slots 0 to 11 are views the layout tagged for binding,
   * which is why only those get setTag(null) below.
   */
  private ClassDataDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constant 9 matches the number of observed local fields. That is the nine cases handled
    // in onFieldChange().
    super(bindingComponent, root, 9
        , (Barrier) bindings[16]
        , (Barrier) bindings[21]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[12]
        , (Guideline) bindings[17]
        , (LinearLayout) bindings[1]
        , (EmptyRecyclerView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[20]
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
    );
    // Clears the binding tag left by inflation so later tag lookups on these views do not see it.
    this.llEmptyView.setTag(null);
    scrollView = (NestedScrollView) bindings[0];
    scrollView.setTag(null);
    tvClassDataHint = (TextView) bindings[7];
    tvClassDataHint.setTag(null);
    this.recyclerView.setTag(null);
    this.tvClassDataAccuracyRate.setTag(null);
    this.tvClassDataAverage.setTag(null);
    this.tvClassDataAverageRank.setTag(null);
    this.tvClassDataAverageRankTag.setTag(null);
    this.tvClassDataGradeCount.setTag(null);
    this.tvClassDataGradeCountTag.setTag(null);
    this.tvClassDataGradeRankRate.setTag(null);
    this.tvClassExcellentTag.setTag(null);
    // invalidateAll() runs last, after every view field is assigned. The first bind reads those fields.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the change callbacks write under. Before the constructor's
    // invalidateAll() the flags are -1, so this reports true.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns the flags rather than ORing them in, so any pending partial bits are replaced
      // by the full-rebind bit. Every mask in executeBindings() includes 0x800, so nothing is lost.
      mDirtyFlags = 0x800L;
    }
    // Only schedules the pass; the views change later, when executeBindings() runs.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local id here is the index given to updateRegistration() for the same field in
    // executeBindings(), so case 3 must stay participationRate. Any unknown id returns false and
    // no rebind is asked for.
    switch (localFieldId) {
      case 0:
        return onChangeModelAccuracyRate((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeModelRankingProportion((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeModelItems((androidx.databinding.ObservableList<ClassDataItemViewModel>) object, fieldId);
      case 3:
        return onChangeModelParticipationRate((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeModelParticipationRateTrue((ObservableBoolean) object, fieldId);
      case 5:
        return onChangeModelClassPersonNumber((ObservableField<String>) object, fieldId);
      case 6:
        return onChangeModelRanking((ObservableField<String>) object, fieldId);
      case 7:
        return onChangeModelRankingProportionTrue((ObservableBoolean) object, fieldId);
      case 8:
        return onChangeModelAverage((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelAccuracyRate(ObservableField<String> ModelAccuracyRate,
      int fieldId) {
    // ObservableField and ObservableBoolean report a new value with field id 0. Any other id
    // returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelRankingProportion(ObservableField<String> ModelRankingProportion,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The bit covers any change to the list. executeBindings() then hands the list to the adapter
   * again; it does not diff the items itself.
   */
  private boolean onChangeModelItems(androidx.databinding.ObservableList<ClassDataItemViewModel> ModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelParticipationRate(ObservableField<String> ModelParticipationRate,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelParticipationRateTrue(
      ObservableBoolean ModelParticipationRateTrue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelClassPersonNumber(ObservableField<String> ModelClassPersonNumber,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelRanking(ObservableField<String> ModelRanking, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelRankingProportionTrue(ObservableBoolean ModelRankingProportionTrue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelAverage(ObservableField<String> ModelAverage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 1 and 10 map to the two layout variables. Any other id returns false so the caller can
    // tell this layout has no such variable.
    boolean variableSet = true;
    if (1 == variableId) {
      setPresenter((HomeEntryItemAdapter) variable);
    } else if (10 == variableId) {
      setViewModel((ClassDataDetailDataViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x200 shows up only in the 0xe04 mask, so a new presenter re-runs just the RecyclerView
   * adapter binding, which is the one place mFragment is passed.
   */
  public void setPresenter(@Nullable HomeEntryItemAdapter fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Bit 0x400 is in every per-field mask, so a new or null view model re-reads all nine fields and
   * moves every listener.
   */
  public void setViewModel(@Nullable ClassDataDetailDataViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // These defaults are what reaches the views when the view model or one of its fields is null:
    // null texts, and false for the two booleans, which picks manage_color_67.
    long dirtyFlags = 0;
    String viewModelAccuracyRateGet = null;
    String viewModelRankingGet = null;
    String viewModelAverageGet = null;
    String viewModelClassPersonNumberGet = null;
    int ViewModelParticipationRateTrueViewTvClassDataHintColor = 0;
    int ViewModelRankingProportionTrueViewTvClassDataGradeRankRateColor = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    androidx.databinding.ObservableList viewModelItems = null;
    String viewModelRankingProportionGet = null;
    String viewModelParticipationRateGet = null;

    synchronized (this) {
      // The bits are copied and cleared under the lock, so a change that arrives while binding
      // sets fresh bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeEntryItemAdapter fragment = this.mFragment;
    ClassDataDetailDataViewModel viewModel = this.mViewModel;

    // 0xfff covers bits 0x1 through 0x800; the reads are grouped here and all view writes come
    // after this block.
    if ((dirtyFlags & 0xfffL) != 0) {


      // For example, when only accuracyRate changes, the flags are 0x1; 0x1 & 0xc01 is nonzero and
      // 0x1 & 0xc02 is zero, so only this block and the tvClassDataAccuracyRate write run.
      if ((dirtyFlags & 0xc01L) != 0) {

        // read viewModel != null ? viewModel.accuracyRate : null
        ObservableField<String> viewModelAccuracyRate1 = null;
        if (viewModel != null) {
          viewModelAccuracyRate1 = viewModel.accuracyRate;
        }
        // Points listener 0 at the current view model's field. After setViewModel() this drops the
        // old model's field, so it no longer marks bit 0x1.
        updateRegistration(0, viewModelAccuracyRate1);


        // read viewModel.accuracyRate.get()
        if (viewModelAccuracyRate1 != null) {
          viewModelAccuracyRateGet = viewModelAccuracyRate1.get();
        }
      }
      if ((dirtyFlags & 0xc02L) != 0) {

        // read viewModel != null ? viewModel.rankingProportion : null
        ObservableField<String> viewModelRankingProportion1 = null;
        if (viewModel != null) {
          viewModelRankingProportion1 = viewModel.rankingProportion;
        }
        updateRegistration(1, viewModelRankingProportion1);


        // read viewModel.rankingProportion.get()
        if (viewModelRankingProportion1 != null) {
          viewModelRankingProportionGet = viewModelRankingProportion1.get();
        }
      }
      // 0xe04 adds the presenter bit 0x200 to the items, view-model and full bits, since the
      // adapter call below needs all three values.
      if ((dirtyFlags & 0xe04L) != 0) {

        // read viewModel != null ? viewModel.items : null
        // read viewModel != null ? viewModel.itemBinding : null
        if (viewModel != null) {
          viewModelItems = viewModel.items;
          viewModelItemBinding = viewModel.itemBinding;
        }
        // Only the list is observed; itemBinding is read from the view model again only when one
        // of these bits is set.
        updateRegistration(2, viewModelItems);


      }
      if ((dirtyFlags & 0xc08L) != 0) {

        // read viewModel != null ? viewModel.participationRate : null
        ObservableField<String> viewModelParticipationRate1 = null;
        if (viewModel != null) {
          viewModelParticipationRate1 = viewModel.participationRate;
        }
        updateRegistration(3, viewModelParticipationRate1);


        // read viewModel.participationRate.get()
        if (viewModelParticipationRate1 != null) {
          viewModelParticipationRateGet = viewModelParticipationRate1.get();
        }
      }
      if ((dirtyFlags & 0xc10L) != 0) {

        // read viewModel != null ? viewModel.participationRateTrue : null
        ObservableBoolean viewModelParticipationRateTrue1 = null;
        if (viewModel != null) {
          viewModelParticipationRateTrue1 = viewModel.participationRateTrue;
        }
        updateRegistration(4, viewModelParticipationRateTrue1);


        // read viewModel.participationRateTrue.get()
        boolean viewModelParticipationRateTrueGet1 = false;
        // A null ObservableBoolean leaves false, so the hint gets manage_color_67.
        if (viewModelParticipationRateTrue1 != null) {
          viewModelParticipationRateTrueGet1 = viewModelParticipationRateTrue1.get();
        }
        if ((dirtyFlags & 0xc10L) != 0) {
          // The result is only written into the local copy of the flags, which executeBindings() does not read
          // again for this choice.
          if (viewModelParticipationRateTrueGet1) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }


        // text color follows viewModel.participationRateTrue.get()
        ViewModelParticipationRateTrueViewTvClassDataHintColor = viewModelParticipationRateTrueGet1
            ? getColorFromResource(tvClassDataHint, R.color.manage_color_b8) : getColorFromResource(tvClassDataHint, R.color.manage_color_67);
      }
      if ((dirtyFlags & 0xc20L) != 0) {

        // read viewModel != null ? viewModel.classPersonNumber : null
        ObservableField<String> viewModelClassPersonNumber1 = null;
        if (viewModel != null) {
          viewModelClassPersonNumber1 = viewModel.classPersonNumber;
        }
        updateRegistration(5, viewModelClassPersonNumber1);


        // read viewModel.classPersonNumber.get()
        if (viewModelClassPersonNumber1 != null) {
          viewModelClassPersonNumberGet = viewModelClassPersonNumber1.get();
        }
      }
      if ((dirtyFlags & 0xc40L) != 0) {

        // read viewModel != null ? viewModel.ranking : null
        ObservableField<String> viewModelRanking1 = null;
        if (viewModel != null) {
          viewModelRanking1 = viewModel.ranking;
        }
        updateRegistration(6, viewModelRanking1);


        // read viewModel.ranking.get()
        if (viewModelRanking1 != null) {
          viewModelRankingGet = viewModelRanking1.get();
        }
      }
      if ((dirtyFlags & 0xc80L) != 0) {

        // read viewModel != null ? viewModel.rankingProportionTrue : null
        ObservableBoolean viewModelRankingProportionTrue1 = null;
        if (viewModel != null) {
          viewModelRankingProportionTrue1 = viewModel.rankingProportionTrue;
        }
        updateRegistration(7, viewModelRankingProportionTrue1);


        // read viewModel.rankingProportionTrue.get()
        boolean viewModelRankingProportionTrueGet1 = false;
        if (viewModelRankingProportionTrue1 != null) {
          viewModelRankingProportionTrueGet1 = viewModelRankingProportionTrue1.get();
        }
        if ((dirtyFlags & 0xc80L) != 0) {
          if (viewModelRankingProportionTrueGet1) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }


        // text color follows viewModel.rankingProportionTrue.get()
        ViewModelRankingProportionTrueViewTvClassDataGradeRankRateColor = getColorFromResource(tvClassDataGradeRankRate,
            viewModelRankingProportionTrueGet1 ? R.color.manage_color_b8 : R.color.manage_color_67);
      }
      // 0xd00 is 0x800 | 0x400 | 0x100: full rebind, new view model, or an average change.
      if ((dirtyFlags & 0xd00L) != 0) {

        // read viewModel != null ? viewModel.average : null
        ObservableField<String> viewModelAverage1 = null;
        if (viewModel != null) {
          viewModelAverage1 = viewModel.average;
        }
        updateRegistration(8, viewModelAverage1);


        // read viewModel.average.get()
        if (viewModelAverage1 != null) {
          viewModelAverageGet = viewModelAverage1.get();
        }
      }
    }
    // Each write uses the same mask as its read block, so a view changes only when the value that
    // feeds it was read in this pass.
    if ((dirtyFlags & 0xc08L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDataHint, viewModelParticipationRateGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

      this.tvClassDataHint.setTextColor(ViewModelParticipationRateTrueViewTvClassDataHintColor);
    }
    // These bindings do not depend on the view model, so they run only on a full rebind. A new
    // view model alone (0x400) does not redo them.
    if ((dirtyFlags & 0x800L) != 0) {

      // Sets a linear layout manager on the RecyclerView once; the adapter binding below may run
      // many times.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDataAverageRankTag, AppTexts.getAverageRankTagText());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDataGradeCountTag, AppTexts.getGradeCountTagText());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassExcellentTag, AppTexts.getExcellentTagText());
    }
    if ((dirtyFlags & 0xe04L) != 0) {

      // Rebuilds the adapter from the view model's itemBinding and items and the presenter. With a
      // null view model both are null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, fragment, null, null);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDataAccuracyRate, viewModelAccuracyRateGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDataAverage, viewModelAverageGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDataAverageRank, viewModelRankingGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDataGradeCount, viewModelClassPersonNumberGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDataGradeRankRate, viewModelRankingProportionGet);
    }
    // Uses the colour chosen in the 0xc80 read block: manage_color_b8 when rankingProportionTrue
    // is true, manage_color_67 otherwise.
    if ((dirtyFlags & 0xc80L) != 0) {

      this.tvClassDataGradeRankRate.setTextColor(ViewModelRankingProportionTrueViewTvClassDataGradeRankRateColor);
    }
  }
}
