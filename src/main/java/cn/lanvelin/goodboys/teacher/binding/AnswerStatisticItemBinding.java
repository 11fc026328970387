/*
 * Binds a BeforeClassStudentViewModel to one answer-statistic row: avatar, student name, call
 * icon, accuracy, view rate, time used and an HTML topic count. The view model's six observable
 * fields report changes through onFieldChange, which routes each local field id to an onChange
 * method that sets one bit in mDirtyFlags. setDetailViewModel sets bit 64 and invalidateAll sets
 * bit 128, and both request a rebind. executeBindings takes and clears the flags under the lock,
 * reads only the values whose masks match, re-registers their observers and pushes them to the
 * views. Each view write is guarded by the same mask that read its value, so an untouched field
 * leaves its view alone.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AnswerStatisticBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStudentViewModel;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class AnswerStatisticItemBinding extends HomeworkStatisticBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final ConstraintLayout cardLayout;
   private final ImageView ivCallIcon;
   // One dirty bit per observed field, then the view model, then invalidate-all.
   private long mDirtyFlags = -1L;
   private final TextView tvStuName;

   static {
      // Slots 8 to 11 are views that are only looked up by id; slots 0 to 7 are the views whose
      // tags the private constructor resets.
      sViewsWithIds.put(R.id.ll_left, 8);
      sViewsWithIds.put(R.id.tv_accuracy_tag, 9);
      sViewsWithIds.put(R.id.tv_view_rate_tag, 10);
      sViewsWithIds.put(R.id.tv_time_consuming_tag, 11);
   }

   public AnswerStatisticItemBinding(DataBindingComponent bindingComponent, View root) {
      // 12 is the size of the bindings array, matching indices 0 to 11 used by the private
      // constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private AnswerStatisticItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange and
      // updateRegistration.
      super(bindingComponent, root, 6, (ImageView)bindings[1], (ConstraintLayout)bindings[8], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[11], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[10]);
      // Each bound view's tag is reset to null once mapBindings has located it.
      this.ivAnswerStatistic2Img.setTag((Object)null);
      this.cardLayout = (ConstraintLayout)bindings[0];
      this.cardLayout.setTag((Object)null);
      this.ivCallIcon = (ImageView)bindings[2];
      this.ivCallIcon.setTag((Object)null);
      this.tvStuName = (TextView)bindings[3];
      this.tvStuName.setTag((Object)null);
      this.tvAccuracy.setTag((Object)null);
      this.tvTimeConsuming.setTag((Object)null);
      this.tvTopicCount.setTag((Object)null);
      this.tvViewRate.setTag((Object)null);
      // Storing this binding on the root lets DataBindingUtil.getBinding(root) return it later.
      setRootTag(root);
      // Bit 128 forces the first executeBindings to read and apply every value.
      this.invalidateAll();
   }

   /**
    * Only fieldId 0, a change of the whole observable, marks bit 4 (correctRate); any other id
    * leaves the flags as they are and returns false.
    */
   private boolean onChangeCorrectRate(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   /**
    * Same pattern: bit 32 is imgRadius, which feeds only the avatar load.
    */
   private boolean onChangeImgRadius(ObservableInt field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
   }

   /**
    * Bit 2 is placeholderRes, also an avatar-load input.
    */
   private boolean onChangePlaceholderRes(ObservableInt field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   /**
    * Bit 1 is timeStr.
    */
   private boolean onChangeTimeStr(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   /**
    * Bit 16 is topicCountStr.
    */
   private boolean onChangeTopicCountStr(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
   }

   /**
    * Bit 8 is watchRate.
    */
   private boolean onChangeWatchRate(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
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
         // Assigns instead of OR-ing because bit 128 alone is enough: every read and write mask
         // below (0xc0, 0xc1, 0xc4, 0xc8, 0xd0, 0xe2) contains it.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids match the updateRegistration calls: 0 timeStr, 1 placeholderRes, 2 correctRate,
      // 3 watchRate, 4 topicCountStr, 5 imgRadius; the casts rely on that pairing.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     } else {
                        return this.onChangeImgRadius((ObservableInt)object, fieldId);
                     }
                  } else {
                     return this.onChangeTopicCountStr((ObservableField)object, fieldId);
                  }
               } else {
                  return this.onChangeWatchRate((ObservableField)object, fieldId);
               }
            } else {
               return this.onChangeCorrectRate((ObservableField)object, fieldId);
            }
         } else {
            return this.onChangePlaceholderRes((ObservableInt)object, fieldId);
         }
      } else {
         return this.onChangeTimeStr((ObservableField)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 10 is accepted; any other returns false so the caller knows nothing was
      // set.
      if (10 == variableId) {
         this.setDetailViewModel((BeforeClassStudentViewModel)variable);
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
         // Copying and clearing inside the lock means a change that lands mid-bind sets a fresh
         // bit and triggers another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BeforeClassStudentViewModel viewModel = this.viewModel;
      GuardedCall onPhoneCall;
      String stuName;
      int callIconVisibility;
      int placeholderResValue;
      int imgRadiusValue;
      String timeStrValue;
      String correctRateValue;
      String watchRateValue;
      String topicCountStrValue;
      GuardedCall detailClick;
      String cover;
      // 0xff covers the six field bits plus the view-model and invalidate bits; with none set, the
      // defaults in the else branch are never written to a view.
      if ((0xffL & dirtyFlags) != 0L) {
         // 0xc0 is bit 64 or 128: handlers, name and phone are only re-read when the view model is
         // replaced or everything is invalidated.
         long viewModelDirty = dirtyFlags & 0xc0L;
         if (viewModelDirty != 0L && viewModel != null) {
            detailClick = viewModel.detailClick;
            onPhoneCall = viewModel.onPhoneCall;
         } else {
            detailClick = null;
            onPhoneCall = null;
         }

         // 0xe2 gathers every avatar input: placeholderRes (2), imgRadius (32), view model (64)
         // and invalidate (128). For example, a radius change alone gives 32, so the cover is
         // re-read, but viewModelDirty is 0 and the name is not recomputed.
         if ((dirtyFlags & 0xe2L) != 0L) {
            AnswerStatisticBean answerStatisticBean;
            ObservableInt placeholderRes;
            ObservableInt imgRadius;
            if (viewModel != null) {
               answerStatisticBean = viewModel.answerStatisticBean;
               placeholderRes = viewModel.placeholderRes;
               imgRadius = viewModel.imgRadius;
            } else {
               placeholderRes = null;
               answerStatisticBean = null;
               imgRadius = null;
            }

            // Re-registering on each pass moves the listener to the current view model's
            // observable; a null observable just drops the old listener.
            this.updateRegistration(1, placeholderRes);
            this.updateRegistration(5, imgRadius);
            if (viewModelDirty != 0L) {
               String phone;
               if (answerStatisticBean != null) {
                  stuName = answerStatisticBean.stuName;
                  phone = answerStatisticBean.phone;
               } else {
                  phone = null;
                  stuName = null;
               }

               // A null or empty phone hides the call icon as INVISIBLE, keeping its layout space;
               // e.g. phone "" gives INVISIBLE and any other value gives VISIBLE.
               boolean phoneEmpty = TextUtils.isEmpty(phone);
               if (viewModelDirty != 0L) {
                  dirtyFlags |= phoneEmpty ? 512L : 256L;
               }

               callIconVisibility = phoneEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
               // These fallbacks never reach a view, because the 0xc0 write block is skipped
               // whenever viewModelDirty is 0.
               callIconVisibility = View.VISIBLE;
               stuName = null;
            }

            // The cover is re-read on any avatar input, so a placeholder or radius change reloads
            // the same image.
            cover = answerStatisticBean != null ? answerStatisticBean.cover : null;
            // A missing observable falls back to 0 for both placeholder and radius.
            placeholderResValue = placeholderRes != null ? placeholderRes.get() : 0;
            imgRadiusValue = imgRadius != null ? imgRadius.get() : 0;
         } else {
            callIconVisibility = View.VISIBLE;
            placeholderResValue = 0;
            cover = null;
            imgRadiusValue = 0;
            stuName = null;
         }

         // Each text follows the same rule: its own bit plus 0xc0, here timeStr (1).
         if ((dirtyFlags & 0xc1L) != 0L) {
            ObservableField<String> timeStr;
            if (viewModel != null) {
               timeStr = viewModel.timeStr;
            } else {
               timeStr = null;
            }

            this.updateRegistration(0, timeStr);
            if (timeStr != null) {
               timeStrValue = timeStr.get();
            } else {
               timeStrValue = null;
            }
         } else {
            timeStrValue = null;
         }

         if ((dirtyFlags & 0xc4L) != 0L) {
            ObservableField<String> correctRate;
            if (viewModel != null) {
               correctRate = viewModel.correctRate;
            } else {
               correctRate = null;
            }

            this.updateRegistration(2, correctRate);
            if (correctRate != null) {
               correctRateValue = correctRate.get();
            } else {
               correctRateValue = null;
            }
         } else {
            correctRateValue = null;
         }

         if ((dirtyFlags & 0xc8L) != 0L) {
            ObservableField<String> watchRate;
            if (viewModel != null) {
               watchRate = viewModel.watchRate;
            } else {
               watchRate = null;
            }

            this.updateRegistration(3, watchRate);
            if (watchRate != null) {
               watchRateValue = watchRate.get();
            } else {
               watchRateValue = null;
            }
         } else {
            watchRateValue = null;
         }

         if ((dirtyFlags & 0xd0L) != 0L) {
            ObservableField<String> topicCountStr;
            if (viewModel != null) {
               topicCountStr = viewModel.topicCountStr;
            } else {
               topicCountStr = null;
            }

            this.updateRegistration(4, topicCountStr);
            if (topicCountStr != null) {
               topicCountStrValue = topicCountStr.get();
            } else {
               topicCountStrValue = null;
            }
         } else {
            topicCountStrValue = null;
         }
      } else {
         // When nothing is dirty, every write block below is skipped, so these values are unused.
         detailClick = null;
         topicCountStrValue = null;
         watchRateValue = null;
         callIconVisibility = View.VISIBLE;
         placeholderResValue = 0;
         imgRadiusValue = 0;
         cover = null;
         timeStrValue = null;
         correctRateValue = null;
         stuName = null;
         onPhoneCall = null;
      }

      if ((dirtyFlags & 0xe2L) != 0L) {
         // Avatar reloads whenever cover, placeholder or radius may have changed.
         CircleImageBindings.loadCircleImage(this.ivAnswerStatistic2Img, cover, placeholderResValue, imgRadiusValue);
      }

      if ((0xc0L & dirtyFlags) != 0L) {
         // The avatar and the name both fire onPhoneCall, while the whole card fires detailClick;
         // with a null view model all three clicks get null.
         ClickBindings.bindClick(this.ivAnswerStatistic2Img, onPhoneCall, false);
         ClickBindings.bindClick(this.cardLayout, detailClick, false);
         this.ivCallIcon.setVisibility(callIconVisibility);
         TextViewBindingAdapter.setText(this.tvStuName, stuName);
         ClickBindings.bindClick(this.tvStuName, onPhoneCall, false);
      }

      if ((0xc4L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.tvAccuracy, correctRateValue);
      }

      if ((0xc1L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.tvTimeConsuming, timeStrValue);
      }

      if ((0xd0L & dirtyFlags) != 0L) {
         // Topic count goes through a custom adapter rather than plain setText: the text is HTML.
         cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvTopicCount, topicCountStrValue);
      }

      if ((dirtyFlags & 0xc8L) != 0L) {
         TextViewBindingAdapter.setText(this.tvViewRate, watchRateValue);
      }
   }

   /**
    * Passing null is allowed: the next executeBindings clears the clicks and texts, hides the call
    * icon because the phone is null, and drops every observer through updateRegistration(id,
    * null).
    */
   public void setDetailViewModel(BeforeClassStudentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // The field is assigned before bit 64 is set, so the rebind this schedules reads the new
         // view model.
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }
}
