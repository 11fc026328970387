/*
 * Binds a WrongTopicCollectionSubject2ItemViewModel to a swipe-menu item that shows an ability
 * title, a star count, an HTML question, an error-obstinacy text and a subject number, with item
 * and delete clicks. Two observable strings set bits 1 (subjectNumberStr) and 2
 * (errorObstinacyStr) through onFieldChange, and setItemViewModel sets bit 4 while invalidateAll
 * sets bit 8. executeBindings clears the flags under the lock, re-reads the bean and handlers only
 * on bit 4 or 8, re-registers the two strings when their masks match and then writes each view
 * group under its mask.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicCollectionSubject2ItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.StarShowView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class WrongTopicItemBinding6 extends WrongTopicSubjectBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final ConstraintLayout itemLayout;
   private final StarShowView starView;
   private final TextView tvErrorObstinacy;
   private final MyTextView tvItemTitle;
   // One dirty bit per observed field, then the view model, then invalidate-all.
   private long mDirtyFlags = -1L;
   private final LinearLayout tvWatchAnalyze;

   static {
      // Slots 8 to 10 are views that are only looked up by id and passed to the superclass.
      sViewsWithIds.put(R.id.ll_1, 8);
      sViewsWithIds.put(R.id.tv_error_obstinacy_tag, 9);
      sViewsWithIds.put(R.id.iv_select_subject_check, 10);
   }

   public WrongTopicItemBinding6(DataBindingComponent bindingComponent, View root) {
      // 11 slots: bindings[0] to bindings[10].
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private WrongTopicItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 observable slots; the SwipeMenuLayout at bindings[0] is the root view.
      super(bindingComponent, root, 2, (ImageView)bindings[10], (LinearLayout)bindings[8], (SwipeMenuLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[9], (TextView)bindings[3]);
      this.mSwipeMenuLayout.setTag((Object)null);
      this.itemLayout = (ConstraintLayout)bindings[1];
      this.itemLayout.setTag((Object)null);
      this.tvItemTitle = (MyTextView)bindings[4];
      this.tvItemTitle.setTag((Object)null);
      this.starView = (StarShowView)bindings[5];
      this.starView.setTag((Object)null);
      this.tvErrorObstinacy = (TextView)bindings[6];
      this.tvErrorObstinacy.setTag((Object)null);
      this.tvWatchAnalyze = (LinearLayout)bindings[7];
      this.tvWatchAnalyze.setTag((Object)null);
      this.tvChooseSubjectNumber.setTag((Object)null);
      this.tvSelectSubjectTitle.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeErrorObstinacyStr(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   private boolean onChangeSubjectNumberStr(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 reaches every mask below (0xc, 0xd, 0xe), so the first pass after this writes
         // every view.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local id 0 is subjectNumberStr and 1 is errorObstinacyStr, the same ids used in
      // updateRegistration.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         } else {
            return this.onChangeErrorObstinacyStr((ObservableField)object, fieldId);
         }
      } else {
         return this.onChangeSubjectNumberStr((ObservableField)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 10 is handled; others return false.
      if (10 == variableId) {
         this.setItemViewModel((WrongTopicCollectionSubject2ItemViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copy-and-clear under the lock, so a change during binding schedules another pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      WrongTopicCollectionSubject2ItemViewModel viewModel = this.viewModel;
      String ability;
      int star;
      String question;
      int abilityVisibility;
      String subjectNumberStrValue;
      String errorObstinacyStrValue;
      GuardedCall onItemDeleteCLick;
      GuardedCall onItemClick;
      if ((0xfL & dirtyFlags) != 0L) {
         // 0xc is view model (4) or invalidate (8); the bean and handlers are plain fields, so
         // edits to them show only after setItemViewModel or invalidateAll.
         long viewModelDirty = dirtyFlags & 0xcL;
         if (viewModelDirty != 0L) {
            CollectionBean bean;
            if (viewModel != null) {
               bean = viewModel.bean;
               onItemDeleteCLick = viewModel.onItemDeleteCLick;
               onItemClick = viewModel.onItemClick;
            } else {
               onItemClick = null;
               onItemDeleteCLick = null;
               bean = null;
            }

            if (bean != null) {
               ability = bean.ability;
               star = bean.star;
               question = bean.question;
            } else {
               // A null bean gives star 0 and null texts, which also hides the title.
               star = 0;
               question = null;
               ability = null;
            }

            // A null or empty ability hides the title as GONE, so it takes no space; e.g. ability
            // "" gives GONE and any other value gives VISIBLE.
            boolean abilityEmpty = TextUtils.isEmpty(ability);
            if (viewModelDirty != 0L) {
               dirtyFlags |= abilityEmpty ? 32L : 16L;
            }

            abilityVisibility = abilityEmpty ? View.GONE : View.VISIBLE;
         } else {
            // Unused fallbacks, since the 0xc write block is skipped whenever viewModelDirty is 0.
            abilityVisibility = View.VISIBLE;
            star = 0;
            question = null;
            onItemClick = null;
            ability = null;
            onItemDeleteCLick = null;
         }

         // 0xd is subjectNumberStr (1) plus 0xc.
         if ((dirtyFlags & 0xdL) != 0L) {
            ObservableField<String> subjectNumberStr;
            if (viewModel != null) {
               subjectNumberStr = viewModel.subjectNumberStr;
            } else {
               subjectNumberStr = null;
            }

            // Re-registering moves the listener to the current view model's field; null drops it.
            this.updateRegistration(0, subjectNumberStr);
            if (subjectNumberStr != null) {
               subjectNumberStrValue = subjectNumberStr.get();
            } else {
               subjectNumberStrValue = null;
            }
         } else {
            subjectNumberStrValue = null;
         }

         // 0xe is errorObstinacyStr (2) plus 0xc.
         if ((dirtyFlags & 0xeL) != 0L) {
            ObservableField<String> errorObstinacyStr;
            if (viewModel != null) {
               errorObstinacyStr = viewModel.errorObstinacyStr;
            } else {
               errorObstinacyStr = null;
            }

            this.updateRegistration(1, errorObstinacyStr);
            if (errorObstinacyStr != null) {
               errorObstinacyStrValue = errorObstinacyStr.get();
            } else {
               errorObstinacyStrValue = null;
            }
         } else {
            errorObstinacyStrValue = null;
         }
      } else {
         // With nothing dirty every write block below is skipped.
         abilityVisibility = View.VISIBLE;
         star = 0;
         onItemDeleteCLick = null;
         errorObstinacyStrValue = null;
         question = null;
         ability = null;
         onItemClick = null;
         subjectNumberStrValue = null;
      }

      if ((dirtyFlags & 0xcL) != 0L) {
         // safeUnbox of Boolean.TRUE is simply true, so the item click passes true where the
         // delete click below passes false.
         ClickBindings.bindClick(this.itemLayout, onItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
         TextViewBindingAdapter.setText(this.tvItemTitle, ability);
         this.tvItemTitle.setVisibility(abilityVisibility);
         TextBindingAdapter.setStarCount(this.starView, star);
         // The delete handler is bound to the tvWatchAnalyze layout.
         ClickBindings.bindClick(this.tvWatchAnalyze, onItemDeleteCLick, false);
         // The question is written through the custom HTML adapter with the extra arguments 0 and
         // false.
         TextBindingAdapter.setHtmlText(this.tvSelectSubjectTitle, question, 0, false);
      }

      if ((0xeL & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.tvErrorObstinacy, errorObstinacyStrValue);
      }

      if ((dirtyFlags & 0xdL) != 0L) {
         TextViewBindingAdapter.setText(this.tvChooseSubjectNumber, subjectNumberStrValue);
      }
   }

   public void setItemViewModel(WrongTopicCollectionSubject2ItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Set after the field assignment so the rebind reads the new view model; passing null
         // clears both clicks, hides the title and drops the two observers.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }
}
