/*
 * Binds a ContactParentsItemViewModel to one parent-contact row: avatar or a fallback text, name,
 * letter label, index text, call icon and divider line. It uses the same dirty-bit scheme as the
 * other row bindings: hasHead is bit 1, firstStr 2, imgRadius 4, index 8, the view model 16 and
 * invalidate-all 32. Observable changes arrive through onFieldChange, and setContactViewModel or
 * invalidateAll schedule executeBindings. That method reads and applies only the groups whose
 * masks match. hasHead decides whether the avatar or tvFirst is shown, and the plain bean fields
 * decide the label, call icon and line.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactParentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentsItemViewModel;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ContactItemBinding7 extends ContactItemBinding6 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final ConstraintLayout itemLayout;
   private final TextView tvIndex;
   private final ImageView ivCall;
   // One dirty bit per observed field, then the view model, then invalidate-all.
   private long mDirtyFlags = -1L;
   private final View viewLine;

   static {
      // Only the barrier is looked up by id, at slot 8; it is handed to the superclass.
      sViewsWithIds.put(R.id.br_1, 8);
   }

   public ContactItemBinding7(DataBindingComponent bindingComponent, View root) {
      // 9 slots: bindings[0] to bindings[8].
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private ContactItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 observable slots, matching local ids 0 to 3.
      super(bindingComponent, root, 4, (Barrier)bindings[8], (ImageView)bindings[3], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[1]);
      this.ivContactImg.setTag((Object)null);
      this.itemLayout = (ConstraintLayout)bindings[0];
      this.itemLayout.setTag((Object)null);
      this.tvIndex = (TextView)bindings[4];
      this.tvIndex.setTag((Object)null);
      this.ivCall = (ImageView)bindings[6];
      this.ivCall.setTag((Object)null);
      this.viewLine = (View)bindings[7];
      this.viewLine.setTag((Object)null);
      this.tvContactName.setTag((Object)null);
      this.tvFirst.setTag((Object)null);
      this.tvLabel.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeFirstStr(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   private boolean onChangeHasHead(ObservableBoolean field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   private boolean onChangeImgRadius(ObservableInt field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   private boolean onChangeIndex(ObservableField<String> field, int fieldId) {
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
         // Bit 32 is enough because every mask below (0x30, 0x31, 0x32, 0x34, 0x38) contains it.
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids match updateRegistration: 0 hasHead, 1 firstStr, 2 imgRadius, 3 index.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  return this.onChangeIndex((ObservableField)object, fieldId);
               }
            } else {
               return this.onChangeImgRadius((ObservableInt)object, fieldId);
            }
         } else {
            return this.onChangeFirstStr((ObservableField)object, fieldId);
         }
      } else {
         return this.onChangeHasHead((ObservableBoolean)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 10 is handled; others return false.
      if (10 == variableId) {
         this.setContactViewModel((ContactParentsItemViewModel)variable);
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
         // Copy-and-clear under the lock, so changes during binding schedule another pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ContactParentsItemViewModel viewModel = this.viewModel;
      // Pre-set to null because the index branch below only assigns it when the observable exists.
      String indexValue = null;
      GuardedCall onCallClick;
      int firstVisibility;
      int imgVisibility;
      String parentName;
      String firstLetter;
      int lineVisibility;
      String cover;
      String firstStrValue;
      int imgRadiusValue;
      int labelVisibility;
      int callVisibility;
      if ((0x3fL & dirtyFlags) != 0L) {
         // The call handler is only taken on a new view model or invalidate (0x30).
         onCallClick = (dirtyFlags & 0x30L) != 0L && viewModel != null ? viewModel.onCallClick : null;
         // 0x31 is hasHead plus the view-model and invalidate bits.
         long hasHeadDirty = dirtyFlags & 0x31L;
         // These start hidden and are raised to VISIBLE only by firstLabel or a non-empty phone: a
         // bean with firstLabel false and phone "" ends with the label GONE and the call icon
         // INVISIBLE.
         labelVisibility = View.GONE;
         callVisibility = View.INVISIBLE;
         if (hasHeadDirty != 0L) {
            ObservableBoolean hasHead;
            if (viewModel != null) {
               hasHead = viewModel.hasHead;
            } else {
               hasHead = null;
            }

            this.updateRegistration(0, hasHead);
            boolean hasHeadValue;
            if (hasHead != null) {
               hasHeadValue = hasHead.get();
            } else {
               // A missing hasHead counts as false, which shows tvFirst and hides the avatar.
               hasHeadValue = false;
            }

            if (hasHeadDirty != 0L) {
               long flagsWithBranch;
               long branchFlag;
               if (hasHeadValue) {
                  flagsWithBranch = dirtyFlags | 0x80L;
                  branchFlag = 8192L;
               } else {
                  flagsWithBranch = dirtyFlags | 0x40L;
                  branchFlag = 4096L;
               }

               dirtyFlags = flagsWithBranch | branchFlag;
            }

            // true gives avatar VISIBLE and tvFirst GONE; false gives avatar INVISIBLE and tvFirst
            // VISIBLE. The avatar keeps its space, so the two views can overlap.
            firstVisibility = hasHeadValue ? View.GONE : View.VISIBLE;
            imgVisibility = hasHeadValue ? View.VISIBLE : View.INVISIBLE;
         } else {
            firstVisibility = View.VISIBLE;
            imgVisibility = View.VISIBLE;
         }

         // 0x34 covers the avatar inputs: imgRadius, view model and invalidate. A radius-only
         // change (4) reloads the cover, while beanDirty stays 0 and the 0x30 writes are skipped.
         if ((dirtyFlags & 0x34L) != 0L) {
            ContactParentBean.ParentsBean bean;
            ObservableInt imgRadius;
            if (viewModel != null) {
               bean = viewModel.bean;
               imgRadius = viewModel.imgRadius;
            } else {
               imgRadius = null;
               bean = null;
            }

            this.updateRegistration(2, imgRadius);
            long beanDirty = dirtyFlags & 0x30L;
            if (beanDirty != 0L) {
               String phone;
               boolean lineVisible;
               boolean firstLabel;
               // The bean's plain fields are not observed, so edits to it show only after
               // setContactViewModel or invalidateAll.
               if (bean != null) {
                  parentName = bean.parentName;
                  firstLetter = bean.firstLetter;
                  phone = bean.phone;
                  lineVisible = bean.lineVisible;
                  firstLabel = bean.firstLabel;
               } else {
                  firstLetter = null;
                  phone = null;
                  parentName = null;
                  lineVisible = false;
                  firstLabel = false;
               }

               if (beanDirty != 0L) {
                  dirtyFlags |= lineVisible ? 32768L : 16384L;
               }

               if ((dirtyFlags & 0x30L) != 0L) {
                  dirtyFlags |= firstLabel ? 512L : 256L;
               }

               boolean phoneEmpty = TextUtils.isEmpty(phone);
               // INVISIBLE rather than GONE keeps the divider's space in the layout.
               lineVisibility = lineVisible ? View.VISIBLE : View.INVISIBLE;
               if (firstLabel) {
                  labelVisibility = View.VISIBLE;
               }

               if ((dirtyFlags & 0x30L) != 0L) {
                  dirtyFlags |= phoneEmpty ? 2048L : 1024L;
               }

               if (!phoneEmpty) {
                  callVisibility = View.VISIBLE;
               }
            } else {
               // Unused fallbacks: the 0x30 write block is skipped whenever beanDirty is 0.
               firstLetter = null;
               parentName = null;
               lineVisibility = View.VISIBLE;
               labelVisibility = View.VISIBLE;
               callVisibility = View.VISIBLE;
            }

            cover = bean != null ? bean.cover : null;
            imgRadiusValue = imgRadius != null ? imgRadius.get() : 0;
         } else {
            cover = null;
            firstLetter = null;
            parentName = null;
            lineVisibility = View.VISIBLE;
            imgRadiusValue = 0;
            labelVisibility = View.VISIBLE;
            callVisibility = View.VISIBLE;
         }

         // 0x32 is firstStr plus 0x30.
         if ((dirtyFlags & 0x32L) != 0L) {
            ObservableField<String> firstStr;
            if (viewModel != null) {
               firstStr = viewModel.firstStr;
            } else {
               firstStr = null;
            }

            this.updateRegistration(1, firstStr);
            if (firstStr != null) {
               firstStrValue = firstStr.get();
            } else {
               firstStrValue = null;
            }
         } else {
            firstStrValue = null;
         }

         if ((dirtyFlags & 0x38L) != 0L) {
            ObservableField<String> index;
            if (viewModel != null) {
               index = viewModel.index;
            } else {
               index = null;
            }

            this.updateRegistration(3, index);
            if (index != null) {
               indexValue = index.get();
            }
         }
      } else {
         indexValue = null;
         cover = null;
         onCallClick = null;
         firstLetter = null;
         firstStrValue = null;
         parentName = null;
         lineVisibility = View.VISIBLE;
         labelVisibility = View.VISIBLE;
         firstVisibility = View.VISIBLE;
         callVisibility = View.VISIBLE;
         imgVisibility = View.VISIBLE;
         imgRadiusValue = 0;
      }

      if ((dirtyFlags & 0x31L) != 0L) {
         // Both visibilities are written together so the avatar and tvFirst always switch as a
         // pair.
         this.ivContactImg.setVisibility(imgVisibility);
         this.tvFirst.setVisibility(firstVisibility);
      }

      if ((0x34L & dirtyFlags) != 0L) {
         // The placeholder is fixed at 0 here, unlike the radius, which comes from the view model.
         CircleImageBindings.loadCircleImage(this.ivContactImg, cover, 0, imgRadiusValue);
      }

      if ((0x38L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.tvIndex, indexValue);
      }

      // Everything taken from the bean is written in one block because it all shares the 0x30
      // mask.
      if ((0x30L & dirtyFlags) != 0L) {
         this.ivCall.setVisibility(callVisibility);
         ClickBindings.bindClick(this.ivCall, onCallClick, false);
         this.viewLine.setVisibility(lineVisibility);
         TextViewBindingAdapter.setText(this.tvContactName, parentName);
         TextViewBindingAdapter.setText(this.tvLabel, firstLetter);
         this.tvLabel.setVisibility(labelVisibility);
      }

      if ((dirtyFlags & 0x32L) != 0L) {
         TextViewBindingAdapter.setText(this.tvFirst, firstStrValue);
      }
   }

   public void setContactViewModel(ContactParentsItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Set after the field assignment so the scheduled rebind reads the new view model.
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }
}
