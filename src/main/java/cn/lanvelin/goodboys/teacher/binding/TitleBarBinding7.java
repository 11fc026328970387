/*
 * Binds a title bar to a TitleBarBean plus four variables that are set directly: back, right and
 * keyword click listeners and a search-visible Boolean. Each setter stores its value, ORs its own
 * dirty bit into mDirtyFlags and asks for a rebind: back 0x1, view model 0x2, keyword 0x4, search
 * 0x8, right 0x10. invalidateAll sets 0x20. No observable is registered, so bean fields are picked
 * up only when setViewModel or invalidateAll runs again. executeBindings snapshots the flags and
 * updates only the view groups whose mask matches.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TitleBarBinding7 extends TitleBarBinding5 {
 
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 private static final SparseIntArray sViewsWithIds = null;
 /**
  * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
  * narrows the flags to 0x20.
  */
 private long mDirtyFlags = -1L;
 private final ImageView mboundView1;
 private final TextView mboundView6;

 public TitleBarBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 // Nine view slots, all found by binding tag because sViewsWithIds is null.
 this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
 
 }
 private TitleBarBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // 0 observables: this binding registers none, which is why onFieldChange always returns false.
 super(bindingComponent, root, 0
, (android.widget.EditText) bindings[5]
, (android.widget.ImageView) bindings[1]
, (android.widget.ImageView) bindings[2]
, (android.widget.LinearLayout) bindings[6]
, (android.widget.TextView) bindings[3]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (android.widget.TextView) bindings[4]
);
this.etKeyword.setTag(null);
this.ivBack.setTag(null);
this.ivRight.setTag(null);
this.llRight.setTag(null);
this.mRightText.setTag(null);
this.mTitleRoot.setTag(null);
// The views at slots 7 and 8 are held in fields here rather than in the parent binding.
this.mboundView1 = (android.widget.ImageView) bindings[7];
this.mboundView1.setTag(null);
this.mboundView6 = (android.widget.TextView) bindings[8];
this.mboundView6.setTag(null);
this.tvTitle.setTag(null);
setRootTag(root);
invalidateAll();

 }

 @Override
 public boolean hasPendingBindings() {
 synchronized (this) {
 if (mDirtyFlags != 0L) {
 return true;
 }
 }
 return false;
 }

 @Override
 public void invalidateAll() {
 synchronized(this) {
 // Bit 0x20 is included in every mask in executeBindings, so this one bit refreshes every view.
 mDirtyFlags = 0x20L;
 }
 requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }

 @Override
 public boolean setVariable(int variableId, Object variable) {
 boolean variableSet = true;
 // Accepts ids 3, 8, 6, 2 and 5, each passed to its typed setter, where a value of the wrong type
 // fails its cast with ClassCastException; any other id returns false.
 if (3 == variableId) {
 setBackListener((android.view.View.OnClickListener) variable);
 }
 else if (8 == variableId) {
 setViewModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
 }
 else if (6 == variableId) {
 setKeywordListener((android.view.View.OnClickListener) variable);
 }
 else if (2 == variableId) {
 setSearchVisible((java.lang.Boolean) variable);
 }
 else if (5 == variableId) {
 setRightListener((android.view.View.OnClickListener) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 // The flags are copied and cleared under the lock, so a setter that runs during binding marks a
 // new pass.
 mDirtyFlags = 0;
 }
 java.lang.String viewModelTitleName = null;
 android.view.View.OnClickListener backListener = mBackListener;
 java.lang.String viewModelRightText = null;
 int viewModelIsShowRightViewGONEViewVISIBLE = 0;
 int viewModelRightTextColor = 0;
 android.view.View.OnClickListener keywordListener = mKeywordListener;
 java.lang.String viewModelRightText1 = null;
 java.lang.Boolean searchVisible = mSearchVisible;
 android.graphics.drawable.Drawable viewModelRightSrc = null;
 int searchVisibleInt = 0;
 int viewModelTextColor = 0;
 int viewModelRightTextColor1 = 0;
 android.view.View.OnClickListener rightListener = mRightListener;
 int viewModelBgColor = 0;
 android.graphics.drawable.Drawable viewModelRightSrc1 = null;
 boolean viewModelIsShowRight = false;
 android.text.TextWatcher viewModelTextWatcher = null;
 boolean searchVisibleBoolean = false;
 int searchVisibleBooleanGONEViewVISIBLE = 0;
 android.graphics.drawable.Drawable viewModelBackSrc = null;
 cn.lanvelin.goodboys.teacher.model.my.TitleBarBean viewModel = mViewModel;

 // 0x22 is the view-model bit 0x2 plus full invalidation 0x20. A null view model leaves every
 // value at null, 0 or false, so texts and drawables are set to null, colours become 0 and the
 // right views become GONE.
 if ((dirtyFlags & 0x22L) != 0) {



 if (viewModel != null) {
 // read viewModel.titleName
 viewModelTitleName = viewModel.titleName;
 // read viewModel.rightText
 viewModelRightText = viewModel.rightText;
 // read viewModel.rightTextColor
 viewModelRightTextColor = viewModel.rightTextColor;
 // read viewModel.rightText1
 viewModelRightText1 = viewModel.rightText1;
 // read viewModel.rightSrc
 viewModelRightSrc = viewModel.rightSrc;
 // read viewModel.textColor
 viewModelTextColor = viewModel.textColor;
 // read viewModel.rightTextColor1
 viewModelRightTextColor1 = viewModel.rightTextColor1;
 // read viewModel.bgColor
 viewModelBgColor = viewModel.bgColor;
 // read viewModel.rightSrc1
 viewModelRightSrc1 = viewModel.rightSrc1;
 // read viewModel.isShowRight
 viewModelIsShowRight = viewModel.isShowRight;
 // read viewModel.textWatcher
 viewModelTextWatcher = viewModel.textWatcher;
 // read viewModel.backSrc
 viewModelBackSrc = viewModel.backSrc;
 }
 if((dirtyFlags & 0x22L) != 0) {
 if(viewModelIsShowRight) {
 dirtyFlags |= 0x800L;
 }
 else {
 dirtyFlags |= 0x400L;
 }
 }


 // read viewModel.isShowRight ? View.VISIBLE : View.GONE
 viewModelIsShowRightViewGONEViewVISIBLE = ((viewModelIsShowRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
 }
 // A null searchVisible unboxes to false, which makes the keyword box GONE and mboundView6
 // VISIBLE; true swaps them, so the two views always have opposite visibility.
 if ((dirtyFlags & 0x28L) != 0) {



 // read safeUnbox(searchVisible)
 searchVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(searchVisible);
 if((dirtyFlags & 0x28L) != 0) {
 if(searchVisibleBoolean) {
 dirtyFlags |= 0x80L;
 dirtyFlags |= 0x200L;
 }
 else {
 dirtyFlags |= 0x40L;
 dirtyFlags |= 0x100L;
 }
 }


 // read safeUnbox(searchVisible) ? View.VISIBLE : View.GONE
 searchVisibleInt = ((searchVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
 // read safeUnbox(searchVisible) ? View.GONE : View.VISIBLE
 searchVisibleBooleanGONEViewVISIBLE = ((searchVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
 }

 if ((dirtyFlags & 0x28L) != 0) {

 this.etKeyword.setVisibility(searchVisibleInt);
 this.mboundView6.setVisibility(searchVisibleBooleanGONEViewVISIBLE);
 }
 if ((dirtyFlags & 0x22L) != 0) {

 cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setTextWatcher(this.etKeyword, viewModelTextWatcher);
 androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBack, viewModelBackSrc);
 androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, viewModelRightSrc);
 // isShowRight drives both ivRight and mRightText, so the right icon and the right text appear or
 // disappear together.
 this.ivRight.setVisibility(viewModelIsShowRightViewGONEViewVISIBLE);
 androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightText, viewModelRightText);
 this.mRightText.setTextColor(viewModelRightTextColor);
 this.mRightText.setVisibility(viewModelIsShowRightViewGONEViewVISIBLE);
 // bgColor is an int colour that is converted to a drawable before being set as the root
 // background.
 androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTitleRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBgColor));
 androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelRightSrc1);
 androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRightText1);
 this.mboundView6.setTextColor(viewModelRightTextColor1);
 androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleName);
 this.tvTitle.setTextColor(viewModelTextColor);
 }
 // Each listener has its own mask (0x21 back, 0x30 right, 0x24 keyword), so changing one listener
 // does not rebind the bean views.
 if ((dirtyFlags & 0x21L) != 0) {

 this.ivBack.setOnClickListener(backListener);
 }
 if ((dirtyFlags & 0x30L) != 0) {

 // The right listener is set on both the right icon and the right text.
 this.ivRight.setOnClickListener(rightListener);
 this.mRightText.setOnClickListener(rightListener);
 }
 if ((dirtyFlags & 0x24L) != 0) {

 // The keyword listener is set on llRight, not on etKeyword.
 this.llRight.setOnClickListener(keywordListener);
 }
 }
 @Override
 public void setSearchVisible(java.lang.Boolean SearchVisible) {
 // The value is stored before its bit is marked; the setter then notifies with id 2, the same id
 // setVariable dispatches on, and schedules a rebind.
 this.mSearchVisible = SearchVisible;
 synchronized(this) {
 mDirtyFlags |= 0x8L;
 }
 notifyPropertyChanged(2);
 super.requestRebind();
 }
 @Override
 public void setBackListener(android.view.View.OnClickListener BackListener) {
 this.mBackListener = BackListener;
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 notifyPropertyChanged(3);
 super.requestRebind();
 }
 @Override
 public void setRightListener(android.view.View.OnClickListener RightListener) {
 this.mRightListener = RightListener;
 synchronized(this) {
 mDirtyFlags |= 0x10L;
 }
 notifyPropertyChanged(5);
 super.requestRebind();
 }
 @Override
 public void setKeywordListener(android.view.View.OnClickListener KeywordListener) {
 this.mKeywordListener = KeywordListener;
 synchronized(this) {
 mDirtyFlags |= 0x4L;
 }
 notifyPropertyChanged(6);
 super.requestRebind();
 }
 @Override
 public void setViewModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean ViewModel) {
 // Besides invalidateAll, calling this again is the only way to push changed bean fields to the
 // views, because none of them are observed.
 this.mViewModel = ViewModel;
 synchronized(this) {
 mDirtyFlags |= 0x2L;
 }
 notifyPropertyChanged(8);
 super.requestRebind();
 }
}
