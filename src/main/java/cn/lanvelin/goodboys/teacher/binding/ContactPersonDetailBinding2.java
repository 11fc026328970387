/*
 * Binds a contact-person detail screen to a ContactPersonDetailViewModel, copying its observable
 * values into text, visibility, image, click handlers and a list on views found in the inflated
 * layout. Each observable the view model exposes is registered under a local field id from 0 to
 * 12, and a change to it sets one bit in mDirtyFlags through onFieldChange. setViewModel sets bit
 * 0x2000 and invalidateAll sets bit 0x4000. executeBindings takes and clears those bits, reads
 * only the values whose bit or one of the two refresh bits is set, derives visibilities from
 * showType, hasHead and the bean's phone, and then writes only the matching views. The one reverse
 * path is the description EditText, whose edits are pushed back into descStr by a listener.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactPersonDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactPersonDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactPersonRecentItemViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ContactPersonDetailBinding2 extends ContactPersonDetailBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that no expression writes to their slots 24 to 35 in the
     * 36-entry array built by mapBindings; the static block fills it before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way path for the description: on each text change it reads etPersonDetailDesc and stores
     * the string into the view model's descStr. It is attached only on a full refresh (bit 0x4000)
     * and does nothing while there is no view model or no descStr. Storing into a registered
     * descStr fires onDescStrChange (bit 0x200), which rebinds the same text into the EditText;
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the echo
     * does not keep looping.
     */
    private InverseBindingListener descriptionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descriptionValue = TextViewBindingAdapter.getTextString(etPersonDetailDesc);
            // Read once into a local so the null check and the use see the same view model.
            ContactPersonDetailViewModel contactPersonDetailViewModel = mContactPersonDetailViewModel;
            if (contactPersonDetailViewModel != null) {
                ObservableField<String> descStr = contactPersonDetailViewModel.descStr;
                if (descStr != null) {
                    descStr.set(descriptionValue);
                }
            }
        }
    };
    // views
    private final ConstraintLayout layoutHeader;
    /**
     * Views below are kept only in this class, not passed to the base class; each is written by
     * executeBindings. The footer's visibility follows showType.
     */
    private final ConstraintLayout layoutFooter;
    /**
     * Receives the descImg drawable.
     */
    private final ImageView imgDesc;
    /**
     * Its text switches between two string resources by descEnable.
     */
    private final TextView tvDescHint;
    /**
     * Shows the replyCount string.
     */
    private final TextView tvReplyCount;
    /**
     * Shown when hasHead is true and loaded from the bean's cover with imgRadius.
     */
    private final ImageView imgCover;
    /**
     * Visible only when the bean has a phone and showType is 1 or 2; clicks run onCallPhone.
     */
    private final MyTextView btnCallPhone;
    /**
     * One bit per change source: 0x1 to 0x1000 for local fields 0 to 12, 0x2000 for the view model
     * variable, 0x4000 for a full refresh. Starting at -1 sets every bit, so hasPendingBindings is
     * true before the first pass; the constructor's invalidateAll then replaces it with 0x4000.
     * Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 24 to 35 hold views located by id and passed straight to the base class; for
        // example tv_btn_console lands in slot 24, which the constructor casts to
        // InterceptSmartRefreshLayout.
        sViewsWithIds.put(R.id.tv_btn_console, 24);
        sViewsWithIds.put(R.id.layout_student, 25);
        sViewsWithIds.put(R.id.layout_info, 26);
        sViewsWithIds.put(R.id.tv_student_grade_tag, 27);
        sViewsWithIds.put(R.id.tv_student_school_tag, 28);
        sViewsWithIds.put(R.id.batTop3, 29);
        sViewsWithIds.put(R.id.tv_person_detail_change_time_tag, 30);
        sViewsWithIds.put(R.id.tv_person_detail_invitees_tag, 31);
        sViewsWithIds.put(R.id.tv_person_detail_reg_tag, 32);
        sViewsWithIds.put(R.id.gl7, 33);
        sViewsWithIds.put(R.id.tv_person_detail_call_tag, 34);
        sViewsWithIds.put(R.id.layout_bottom, 35);
    }

    /**
     * mapBindings walks the root and returns an array of 36 views, with slots 24 to 35 placed by
     * sViewsWithIds and the remaining slots filled for the views that bindings write.
     */
    public ContactPersonDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Hands each slot to the base class in its parameter order, keeps seven views here, and then
     * starts the first full pass. The 13 given to super is the count of local observable fields,
     * matching ids 0 to 12 in onFieldChange.
     */
    private ContactPersonDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] object) {

        super(bindingComponent, root, 13
                , (Barrier) object[29]
                , (ConstraintLayout) object[25]
                , (ConstraintLayout) object[26]
                , (ConstraintLayout) object[35]
                , (EditText) object[17]
                , (Guideline) object[33]
                , (ImageView) object[22]
                , (MyLinearLayout) object[14]
                , (RecyclerView) object[21]
                , (InterceptSmartRefreshLayout) object[24]
                , (TextView) object[1]
                , (TextView) object[19]
                , (TextView) object[32]
                , (TextView) object[20]
                , (TextView) object[34]
                , (TextView) object[7]
                , (TextView) object[6]
                , (TextView) object[31]
                , (TextView) object[9]
                , (TextView) object[8]
                , (TextView) object[12]
                , (TextView) object[28]
                , (TextView) object[5]
                , (TextView) object[27]
                , (TextView) object[11]
                , (TextView) object[10]
                , (MyTextView) object[4]
                , (TextView) object[3]
                , (View) object[30]
        );
        // Tags are cleared on each view the bindings write, now that mapBindings has located them.
        this.etPersonDetailDesc.setTag(null);
        this.ivBack.setTag(null);
        this.layoutHeader = (ConstraintLayout) object[0];
        this.layoutHeader.setTag(null);
        this.layoutFooter = (ConstraintLayout) object[13];
        this.layoutFooter.setTag(null);
        this.imgDesc = (ImageView) object[15];
        this.imgDesc.setTag(null);
        this.tvDescHint = (TextView) object[16];
        this.tvDescHint.setTag(null);
        this.tvReplyCount = (TextView) object[18];
        this.tvReplyCount.setTag(null);
        this.imgCover = (ImageView) object[2];
        this.imgCover.setTag(null);
        this.btnCallPhone = (MyTextView) object[23];
        this.btnCallPhone.setTag(null);
        this.mllPersonDetailEdit.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFirst.setTag(null);
        this.tvPersonDetailCallCount.setTag(null);
        this.tvPersonDetailCallTimeTotal.setTag(null);
        this.tvPersonDetailChangeTime.setTag(null);
        this.tvPersonDetailChangeTimeTag.setTag(null);
        this.tvPersonDetailGrade.setTag(null);
        this.tvPersonDetailGradeTag.setTag(null);
        this.tvPersonDetailInvitees.setTag(null);
        this.tvPersonDetailRegister.setTag(null);
        this.tvPersonDetailSchool.setTag(null);
        this.tvPersonDetailSchoolTag.setTag(null);
        this.tvState.setTag(null);
        this.tvStuName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Sets 0x4000 and requests the first pass, so every mask in executeBindings matches and
        // all views get their initial values.
        invalidateAll();
    }

    /**
     * Local field 12. Only fieldId 0, a change of the whole observable, marks bit 0x1000 and
     * returns true so the base class schedules a rebind; other ids return false and change
     * nothing. Bit 0x1000 is tested by mask 0x7000 before tvReplyCount is written.
     */
    private boolean onReplyCountChange(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11: bit 0x800, tested by mask 0x6800 before tvState's text colour is set.
     */
    private boolean onTextColorChange(ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3: bit 0x8, tested by mask 0x6008 before the total call time text is written.
     */
    private boolean onTimeTotalChange(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6: bit 0x40. Masks 0x6040 and 0x6060 both include it, so a new bean refreshes
     * all person text fields, the call button and the cover image.
     */
    private boolean onBeanChange(ObservableField<ContactPersonDetailBean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7: bit 0x80, which drives tvState's background through mask 0x6080.
     */
    private boolean onBgColorChange(ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8: bit 0x100, which drives the EditText's enabled state and the hint text
     * through mask 0x6100.
     */
    private boolean onDescEnableChange(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2: bit 0x4, which drives imgDesc through mask 0x6004.
     */
    private boolean onDescImgChange(ObservableField<Drawable> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9: bit 0x200, which rewrites the description EditText through mask 0x6200.
     */
    private boolean onDescStrChange(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1: bit 0x2, which rewrites tvFirst's text through mask 0x6002.
     */
    private boolean onFirstStrChange(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4: bit 0x10, which swaps the visibility of the cover image and tvFirst through
     * mask 0x6010.
     */
    private boolean onHasHeadChange(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5: bit 0x20. It shares mask 0x6060 with the bean, so a radius change reloads the
     * cover image.
     */
    private boolean onImgRadiusChange(ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10: bit 0x400 on any list change, which rebinds the RecyclerView adapter through
     * mask 0x6400.
     */
    private boolean onItemsChange(ObservableList<ContactPersonRecentItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0: bit 0x1, which rewrites tvState's text through mask 0x6001.
     */
    private boolean onPayTypeChange(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 appears in every 0x6xxx mask, so replacing the view model makes the next pass
     * re-read and re-register every field of the new one. Property id 10 is the same id
     * setVariable accepts.
     */
    public void setViewModel(ContactPersonDetailViewModel viewModel) {
        this.mContactPersonDetailViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPayTypeChange((ObservableField<String>) object, fieldId);
            case 1:
                return onFirstStrChange((ObservableField<String>) object, fieldId);
            case 2:
                return onDescImgChange((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onTimeTotalChange((ObservableField<String>) object, fieldId);
            case 4:
                return onHasHeadChange((ObservableBoolean) object, fieldId);
            case 5:
                return onImgRadiusChange((ObservableInt) object, fieldId);
            case 6:
                return onBeanChange((ObservableField<ContactPersonDetailBean>) object, fieldId);
            case 7:
                return onBgColorChange((ObservableInt) object, fieldId);
            case 8:
                return onDescEnableChange((ObservableBoolean) object, fieldId);
            case 9:
                return onDescStrChange((ObservableField<String>) object, fieldId);
            case 10:
                return onItemsChange((ObservableList<ContactPersonRecentItemViewModel>) object, fieldId);
            case 11:
                return onTextColorChange((ObservableInt) object, fieldId);
            case 12:
                return onReplyCountChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ContactPersonDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactPersonDetailViewModel viewModel = this.mContactPersonDetailViewModel;
        String registerTime;
        String name;
        String gradeName;
        String campusName;
        String invitationPerson;
        GuardedCall onClickBack;
        int bgColorValue;
        ObservableList items;
        boolean isTypeOne;
        boolean hasPhone;
        int textColorValue;
        ItemBinding itemBinding;
        String callCountText;
        String payTypeText;
        String replyCountText;
        String descHintText;
        int imgRadiusValue;
        String descText;
        String timeTotalText;
        boolean descEnabled;
        Drawable descDrawable;
        GuardedCall onEditStoreClick;
        String changeTime;
        GuardedCall onCallPhone;
        String firstText;
        int coverVisibility;
        int changeTimeVisibility;
        int firstVisibility;
        int showType;
        String cover;
        boolean isTypeTwo;

        // 0x7fff covers every source bit 0x1 to 0x4000; with none set, all values take defaults.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Each block mask is the field's own bit plus 0x2000 and 0x4000, so the block runs
            // when that field changed, the view model was replaced, or all was invalidated.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<String> payTypeStr;
                if (viewModel != null) {
                    payTypeStr = viewModel.payTypeStr;
                } else {
                    payTypeStr = null;
                }
                // Moves local field 0's listener to the current observable; passing null drops the
                // registration when there is no view model.
                updateRegistration(0, payTypeStr);
                if (payTypeStr != null) {
                    payTypeText = payTypeStr.get();
                } else {
                    payTypeText = null;
                }
            } else {
                payTypeText = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableField<String> firstStr;
                if (viewModel != null) {
                    firstStr = viewModel.firstStr;
                } else {
                    firstStr = null;
                }
                updateRegistration(1, firstStr);
                if (firstStr != null) {
                    firstText = firstStr.get();
                } else {
                    firstText = null;
                }
            } else {
                firstText = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<Drawable> descImg;
                if (viewModel != null) {
                    descImg = viewModel.descImg;
                } else {
                    descImg = null;
                }
                updateRegistration(2, descImg);
                if (descImg != null) {
                    descDrawable = descImg.get();
                } else {
                    descDrawable = null;
                }
            } else {
                descDrawable = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField<String> timeTotalStr;
                if (viewModel != null) {
                    timeTotalStr = viewModel.timeTotalStr;
                } else {
                    timeTotalStr = null;
                }
                updateRegistration(3, timeTotalStr);
                if (timeTotalStr != null) {
                    timeTotalText = timeTotalStr.get();
                } else {
                    timeTotalText = null;
                }
            } else {
                timeTotalText = null;
            }
            // itemBinding is a plain field, so it is read together with the observable items list
            // and only refreshed by this mask.
            if ((dirtyFlags & 0x6400L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    items = viewModel.items;
                } else {
                    itemBinding = null;
                    items = null;
                }
                updateRegistration(10, items);
            } else {
                itemBinding = null;
                items = null;
            }
            // Kept in a local because the extra flags below also depend on it.
            long hasHeadDirty = dirtyFlags & 0x6010L;
            if (hasHeadDirty != 0L) {
                ObservableBoolean hasHead;
                if (viewModel != null) {
                    hasHead = viewModel.hasHead;
                } else {
                    hasHead = null;
                }
                updateRegistration(4, hasHead);
                boolean hasHeadValue;
                if (hasHead != null) {
                    hasHeadValue = hasHead.get();
                } else {
                    hasHeadValue = false;
                }
                if (hasHeadDirty != 0L) {
                    // These bits only mark the taken branch in the local copy of the flags; the
                    // visibilities below depend on hasHeadValue alone.
                    if (hasHeadValue) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // With a head image the cover shows and tvFirst hides, e.g. hasHeadValue true
                // gives GONE and VISIBLE; false gives the reverse. A missing hasHead counts as
                // false.
                firstVisibility = hasHeadValue ? View.GONE : View.VISIBLE;
                coverVisibility = hasHeadValue ? View.VISIBLE : View.GONE;
            } else {
                coverVisibility = View.VISIBLE;
                firstVisibility = View.VISIBLE;
            }
            // Radius and bean share a block because the cover image load needs both values.
            if ((dirtyFlags & 0x6060L) != 0L) {
                ObservableInt imgRadius;
                ObservableField<ContactPersonDetailBean> bean;
                if (viewModel != null) {
                    imgRadius = viewModel.imgRadius;
                    bean = viewModel.bean;
                } else {
                    bean = null;
                    imgRadius = null;
                }
                updateRegistration(5, imgRadius);
                updateRegistration(6, bean);
                if (imgRadius != null) {
                    imgRadiusValue = imgRadius.get();
                } else {
                    imgRadiusValue = 0;
                }
                ContactPersonDetailBean beanGet;
                if (bean != null) {
                    beanGet = bean.get();
                } else {
                    beanGet = null;
                }
                // Narrower than the enclosing mask: the person text fields and the call button are
                // refreshed only for a bean or view model change, not for a radius change alone.
                long beanDirty = dirtyFlags & 0x6040L;
                if (beanDirty != 0L) {
                    int callCount;
                    String phone;
                    if (beanGet != null) {
                        phone = beanGet.phone;
                        invitationPerson = beanGet.invitationPerson;
                        registerTime = beanGet.registerTime;
                        name = beanGet.name;
                        gradeName = beanGet.gradeName;
                        campusName = beanGet.campusName;
                        callCount = beanGet.callCount;
                        changeTime = beanGet.changeTime;
                    } else {
                        invitationPerson = null;
                        changeTime = null;
                        phone = null;
                        registerTime = null;
                        name = null;
                        gradeName = null;
                        campusName = null;
                        callCount = 0;
                    }
                    // TextUtils.isEmpty is true for both null and an empty string, so a missing
                    // bean or phone gives hasPhone false.
                    boolean phoneEmpty = TextUtils.isEmpty(phone);
                    // A missing bean gives callCount 0 and the text "0"; a count of 3 gives "3".
                    callCountText = String.valueOf(callCount);
                    hasPhone = !phoneEmpty;
                    if (beanDirty != 0L) {
                        if (hasPhone) {
                            // 0x4000000 marks a non-empty phone; the second stage below uses it to
                            // work out showType even when only the bean changed.
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                } else {
                    invitationPerson = null;
                    changeTime = null;
                    hasPhone = false;
                    registerTime = null;
                    name = null;
                    gradeName = null;
                    campusName = null;
                    callCountText = null;
                }
                // Read outside beanDirty so that a radius-only change reloads the image with the
                // current cover.
                if (beanGet != null) {
                    cover = beanGet.cover;
                } else {
                    cover = null;
                }
            } else {
                invitationPerson = null;
                cover = null;
                changeTime = null;
                imgRadiusValue = 0;
                hasPhone = false;
                registerTime = null;
                name = null;
                gradeName = null;
                campusName = null;
                callCountText = null;
            }
            // showType and the three click commands are plain fields, read only when the view
            // model is replaced or on a full refresh; changing them later without calling
            // setViewModel is not picked up.
            long viewModelDirty = dirtyFlags & 0x6000L;
            if (viewModelDirty != 0L) {
                if (viewModel != null) {
                    onClickBack = viewModel.onClickBack;
                    onCallPhone = viewModel.onCallPhone;
                    onEditStoreClick = viewModel.onEditStoreClick;
                    showType = viewModel.showType;
                } else {
                    showType = 0;
                    onClickBack = null;
                    onCallPhone = null;
                    onEditStoreClick = null;
                }
                // Example: showType 2 gives isTypeTwo true and isTypeOne false; showType 0 or a
                // missing view model makes both false.
                isTypeTwo = showType == 2;
                isTypeOne = showType == 1;
                if (viewModelDirty != 0L) {
                    if (isTypeTwo) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x4006000L) != 0L) {
                    if (isTypeOne) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The change-time value and its label show only for show type 2.
                changeTimeVisibility = isTypeTwo ? View.VISIBLE : View.GONE;
            } else {
                onClickBack = null;
                isTypeTwo = false;
                isTypeOne = false;
                changeTimeVisibility = View.VISIBLE;
                showType = 0;
                onCallPhone = null;
                onEditStoreClick = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableInt bgColor;
                if (viewModel != null) {
                    bgColor = viewModel.bgColor;
                } else {
                    bgColor = null;
                }
                updateRegistration(7, bgColor);
                if (bgColor != null) {
                    bgColorValue = bgColor.get();
                } else {
                    bgColorValue = 0;
                }
            } else {
                bgColorValue = 0;
            }
            long descEnableDirty = dirtyFlags & 0x6100L;
            if (descEnableDirty != 0L) {
                ObservableBoolean descEnable;
                if (viewModel != null) {
                    descEnable = viewModel.descEnable;
                } else {
                    descEnable = null;
                }
                updateRegistration(8, descEnable);
                if (descEnable != null) {
                    descEnabled = descEnable.get();
                } else {
                    descEnabled = false;
                }
                if (descEnableDirty != 0L) {
                    // Records the branch in the local flags; the view writes use descEnabled
                    // directly.
                    dirtyFlags |= descEnabled ? 0x40000L : 0x20000L;
                }
                // An enabled description gets the contact_desc hint and a disabled one gets
                // contact_other.
                descHintText = this.tvDescHint.getResources().getString(descEnabled ? R.string.contact_desc : R.string.contact_other);
            } else {
                descEnabled = false;
                descHintText = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<String> descStr;
                if (viewModel != null) {
                    descStr = viewModel.descStr;
                } else {
                    descStr = null;
                }
                updateRegistration(9, descStr);
                if (descStr != null) {
                    descText = descStr.get();
                } else {
                    descText = null;
                }
            } else {
                descText = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableInt textColor;
                if (viewModel != null) {
                    textColor = viewModel.textColor;
                } else {
                    textColor = null;
                }
                updateRegistration(11, textColor);
                if (textColor != null) {
                    textColorValue = textColor.get();
                } else {
                    textColorValue = 0;
                }
            } else {
                textColorValue = 0;
            }
            // Unlike the other blocks, 0x7000 is replyCount's own bit 0x1000 together with 0x2000
            // and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableField<String> replyCount;
                if (viewModel != null) {
                    replyCount = viewModel.replyCount;
                } else {
                    replyCount = null;
                }
                updateRegistration(12, replyCount);
                if (replyCount != null) {
                    replyCountText = replyCount.get();
                } else {
                    replyCountText = null;
                }
            } else {
                replyCountText = null;
            }
        } else {
            // No source changed, so every value takes its default and none of the view writes
            // below run.
            replyCountText = null;
            descText = null;
            onClickBack = null;
            onEditStoreClick = null;
            firstVisibility = View.VISIBLE;
            descEnabled = false;
            descHintText = null;
            cover = null;
            coverVisibility = View.VISIBLE;
            descDrawable = null;
            changeTimeVisibility = View.VISIBLE;
            onCallPhone = null;
            textColorValue = 0;
            showType = 0;
            itemBinding = null;
            isTypeOne = false;
            hasPhone = false;
            invitationPerson = null;
            items = null;
            payTypeText = null;
            bgColorValue = 0;
            timeTotalText = null;
            firstText = null;
            changeTime = null;
            callCountText = null;
            imgRadiusValue = 0;
            isTypeTwo = false;
            registerTime = null;
            name = null;
            gradeName = null;
            campusName = null;
        }
        // Second stage for the call button: when the bean has a phone, showType is read from the
        // view model here even if only the bean changed, because the block above that reads it did
        // not run in that case.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                showType = viewModel.showType;
            }
            isTypeOne = showType == 1;
            if ((dirtyFlags & 0x4006000L) != 0L) {
                if (isTypeOne) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Works out isTypeTwo for anything that is not show type 1, so type 1 never needs it; an
        // isTypeTwo already true from the block above is left unchanged.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            isTypeTwo = showType == 2;
            if ((dirtyFlags & 0x6000L) != 0L) {
                dirtyFlags |= isTypeTwo ? 0x400000L : 0x200000L;
            }
        }
        int footerVisibility;
        // From here isTypeTwo means show type 1 or 2. Trace: showType 1 makes isTypeTwo true and
        // the footer VISIBLE (0); showType 0 with the view model dirty keeps it false and the
        // footer GONE (8).
        if ((dirtyFlags & 0x4006000L) != 0L) {
            // from here on also true for show type 1
            if (isTypeOne) {
                isTypeTwo = true;
            }
            if ((dirtyFlags & 0x6000L) != 0L) {
                dirtyFlags |= isTypeTwo ? 0x1000000L : 0x800000L;
            }
            // Outside a view model change or full refresh the value is VISIBLE but unused, since
            // the footer is written only under mask 0x6000.
            footerVisibility = (dirtyFlags & 0x6000L) != 0L && !isTypeTwo ? 8 : 0;
        } else {
            footerVisibility = View.VISIBLE;
            isTypeTwo = false;
        }
        long beanDirty = dirtyFlags & 0x6040L;
        int callVisibility;
        // Example: showType 2 and phone "123" give VISIBLE; showType 2 with an empty phone, or
        // showType 0 with any phone, gives GONE.
        if (beanDirty != 0L) {
            // the call button also needs a phone number
            if (!hasPhone) {
                isTypeTwo = false;
            }
            if (beanDirty != 0L) {
                dirtyFlags |= isTypeTwo ? 0x10000L : 0x8000L;
            }
            callVisibility = isTypeTwo ? View.VISIBLE : View.GONE;
        } else {
            callVisibility = View.VISIBLE;
        }

        // The enabled state and the hint are written together because both follow descEnable.
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.etPersonDetailDesc.setEnabled(descEnabled);
            TextViewBindingAdapter.setText(this.tvDescHint, descHintText);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.etPersonDetailDesc, descText);
        }
        // One-time setup on a full refresh only: attaches the description watcher, a linear layout
        // manager and the fixed grade and school tag texts.
        if ((dirtyFlags & 0x4000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etPersonDetailDesc, null, null, null, descriptionAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            TextViewBindingAdapter.setText(this.tvPersonDetailGradeTag, AppTexts.getGradeTagText());
            TextViewBindingAdapter.setText(this.tvPersonDetailSchoolTag, AppTexts.getSchoolTagText());
        }
        // Click commands and type-based visibilities change only with a new view model or on a
        // full refresh.
        if ((dirtyFlags & 0x6000L) != 0L) {
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
            this.layoutFooter.setVisibility(footerVisibility);
            ClickBindings.bindClick(this.btnCallPhone, onCallPhone, false);
            // The edit view gets true as the third argument where the back and call bindings get
            // false.
            ClickBindings.bindClick(this.mllPersonDetailEdit, onEditStoreClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            this.tvPersonDetailChangeTime.setVisibility(changeTimeVisibility);
            this.tvPersonDetailChangeTimeTag.setVisibility(changeTimeVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imgDesc, descDrawable);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvReplyCount, replyCountText);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.imgCover.setVisibility(coverVisibility);
            this.tvFirst.setVisibility(firstVisibility);
        }
        // Reloads the cover whenever the bean, the radius or the view model changes, passing the
        // current cover and radius.
        if ((dirtyFlags & 0x6060L) != 0L) {
            CircleImageBindings.loadCircleImage(this.imgCover, cover, 0, imgRadiusValue);
        }
        // The call button's visibility and all bean text fields share mask 0x6040, so they are
        // always written as one group from one bean value.
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.btnCallPhone.setVisibility(callVisibility);
            TextViewBindingAdapter.setText(this.tvPersonDetailCallCount, callCountText);
            TextViewBindingAdapter.setText(this.tvPersonDetailChangeTime, changeTime);
            TextViewBindingAdapter.setText(this.tvPersonDetailGrade, gradeName);
            TextViewBindingAdapter.setText(this.tvPersonDetailInvitees, invitationPerson);
            TextViewBindingAdapter.setText(this.tvPersonDetailRegister, registerTime);
            TextViewBindingAdapter.setText(this.tvPersonDetailSchool, campusName);
            TextViewBindingAdapter.setText(this.tvStuName, name);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            // The adapter is rebound when the list changes or on a new view model, pairing the
            // current itemBinding with the current items.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFirst, firstText);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPersonDetailCallTimeTotal, timeTotalText);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // tvState gets its background, text and text colour from three separate fields, each
            // written only under its own mask, so one can change without touching the others.
            TextViewBindings.setTextBackground(this.tvState, bgColorValue);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvState, payTypeText);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            this.tvState.setTextColor(textColorValue);
        }
    }
}
