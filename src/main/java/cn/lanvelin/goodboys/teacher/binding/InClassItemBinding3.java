/*
 * Keeps the views of one student row in an in-class list in step with a StudentItemViewModel2. It
 * covers the name, index, sign-in count and colours, hand-up counts and icon, progress bar and
 * texts, microphone animation and icons, and two click commands. Each of the model's twenty
 * observables is registered under a slot number 0 to 19. When one fires, onFieldChange sets the
 * matching bit in mDirtyFlags and the base class schedules executeBindings. That method takes and
 * clears the bits under the object lock, re-reads only the observables whose own bit, the
 * view-model bit or the full-refresh bit is set, and writes only the views those observables feed.
 * Setting a view model or calling invalidateAll sets a bit found in every mask, so the whole row
 * is re-read, re-subscribed and rewritten.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.CustomFontTextView;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel2;

public class InClassItemBinding3 extends InClassStudentItemBinding {

    /**
     * The row has no included layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no bound expression; each R.id maps to its slot in the
     * array built by mapBindings, so these views can be handed to the superclass by slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 17 is later cast to ConstraintLayout and slot 18 to LinearLayoutCompat in the
        // superclass call, so these slot numbers and those casts must change together.
        sViewsWithIds.put(R.id.iv_bottom, 17);
        sViewsWithIds.put(R.id.ll_sign_in_and_hands, 18);
    }

    // one bit per observable of the view model, plus one for the view model itself
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView10;
    private final MyLinearLayout mboundView11;
    private final CustomFontTextView mboundView13;
    private final FrameLayout mboundView14;
    private final ImageView mboundView15;
    private final MyTextView mboundView3;
    private final MyTextView mboundView4;
    private final TextView mboundView8;
    private final TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and returns one entry per
     * slot, which the private constructor then splits into fields.
     */
    public InClassItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 19 is the array length, covering slots 0 to 18; slots 17 and 18 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private InClassItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 tells the base class how many observable slots to track, matching localFieldId 0 to
        // 19 in onFieldChange and updateRegistration; the remaining arguments pass the
        // superclass's views by their slot in bindings.
        super(bindingComponent, root, 20
                , (ImageView) bindings[12]
                , (MyTextView) bindings[2]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (SVGAImageView) bindings[16]
                , (ProgressBar) bindings[5]
                , (LinearLayoutCompat) bindings[18]
        );
        // Each bound view has its lookup tag cleared once mapBindings has found it, so the tag no
        // longer holds the layout's marker.
        this.ivHand.setTag(null);
        this.mAver.setTag(null);
        this.mDoCount.setTag(null);
        this.mDoTopicStatus.setTag(null);
        this.mIndex.setTag(null);
        this.mMicSVG.setTag(null);
        this.mProgress.setTag(null);
        // Slot 0 is the row's root ConstraintLayout, which later receives the item click command.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MyLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (CustomFontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first pass, so every view is written once even before a model is set. With no model each
        // Boolean reads as false: the mic views, mProgress and mboundView11 go GONE, ivHand and
        // mboundView13 go INVISIBLE, mIndex stays VISIBLE and texts are cleared.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set, whether from an observable change
        // or a rebind not yet run; it reads under the same lock the writers use.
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
                // Plain assignment, not OR: bit 21 alone is enough because every mask in
                // executeBindings includes 0x200000, so any bits already pending become redundant
                // and are dropped.
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts the observable to the type registered in that slot. The handler for slot n sets
        // bit 1<<n, so slot 13, handsUpNumber, sets 0x2000.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onIsMicOpenChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onRoomTypePracticeChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onIndexTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onOnLineColorChanged((ObservableInt) object, fieldId);
            case 5 :
                return onSignInNumChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onIsMicCloseChanged((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onProgressCountChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onProgressCountColorChanged((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onProgressTextChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onIsRecentStuChanged((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onSignInTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onSvgAParserChanged((ObservableField<SVGAParser>) object, fieldId);
            case 13 :
                return onHandsUpNumberChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onProgressTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 15 :
                return onIsHandUpChanged((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onWrongHandsUpNumberChanged((ObservableField<String>) object, fieldId);
            case 17 :
                return onSignInBgColorChanged((ObservableField<Integer>) object, fieldId);
            case 18 :
                return onTrueHandsUpNumberChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        // A slot outside 0 to 19 marks nothing and returns false, so no rebind follows.
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onProgressChanged(ObservableField<Integer> Progress, int fieldId) {
        // Any other field id is ignored; returning true is what makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0 belongs to viewModel.progress and is read through the 0x300001 mask in
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsMicOpenChanged(ObservableField<Boolean> IsMicOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 1 is tested together with bits 20 and 21 as 0x300002 before mMicSVG's
                    // visibility is touched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoomTypePracticeChanged(ObservableField<Boolean> RoomTypePractice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexTextChanged(ObservableField<String> IndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onOnLineColorChanged(ObservableInt OnLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 4 feeds only mAver's background, not its text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInNumChanged(ObservableField<String> SignInNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 5 rewrites the text of both mboundView3 and mboundView4.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsMicCloseChanged(ObservableField<Boolean> IsMicClose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressCountChanged(ObservableField<String> ProgressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressCountColorChanged(ObservableField<Integer> ProgressCountColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressTextChanged(ObservableField<String> ProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRecentStuChanged(ObservableField<Boolean> IsRecentStu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 10 drives two visibilities at once: mIndex and mboundView11.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInTextColorChanged(ObservableField<Integer> SignInTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onSvgAParserChanged(ObservableField<SVGAParser> SvgAParser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onHandsUpNumberChanged(ObservableField<String> HandsUpNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressTextColorChanged(ObservableField<Integer> ProgressTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsHandUpChanged(ObservableField<Boolean> IsHandUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 15 drives the visibility of both ivHand and mboundView13.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onWrongHandsUpNumberChanged(ObservableField<String> WrongHandsUpNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInBgColorChanged(ObservableField<Integer> SignInBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTrueHandsUpNumberChanged(ObservableField<String> TrueHandsUpNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 19 is the highest observable bit; 0x80000 sits just below the view-model
                    // bit 0x100000.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is unsubscribed here. The next executeBindings runs every block because 0x100000 is
     * in every mask, and each updateRegistration call there moves its slot from the old observable
     * to the new one.
     */
    public void setViewModel(StudentItemViewModel2 ViewModel) {
        // mViewModel is inherited from the superclass; executeBindings reads it at the start of
        // each pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 20 is the view-model bit.
            mDirtyFlags |= 0x100000L;
        }
        // 10 is the same variable id that setVariable accepts, so observers of this binding learn
        // that its model changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 10 is known; any other id leaves the binding untouched and returns
        // false, so setVariable(3, x) gives false. A non-null object of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((StudentItemViewModel2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen inside one lock. A change that fires while views
            // are being written therefore sets a fresh bit and leads to another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass works against a single model even
        // if setViewModel runs meanwhile.
        StudentItemViewModel2 viewModel = mViewModel;
        String progressCountGet;
        String trueHandsUpNumberGet;
        int isMicCloseVisibility;
        int onLineColorGet;
        String handsUpNumberGet;
        int progressTextColorGet;
        GuardedCall viewModelOnItemClick;
        int recentStuVisibility;
        String indexTextGet;
        int isMicOpenVisibility;
        int progressCountColorGet;
        int isHandUpVisibility;
        String progressTextGet;
        SVGAParser svgAParserGet;
        int progressGet;
        String wrongHandsUpNumberGet;
        int roomTypePracticeVisibility;
        String nameGet;
        int indexVisibility;
        int signInTextColorGet;
        int signInBgColorGet;
        GuardedCall viewModelOnItemMic;
        String signInNumGet;

        // 0x3fffff covers bits 0 to 21: the twenty observables, the view model and full refresh.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // Each block's mask is its own observable bit plus 0x300000. It runs when that
            // observable fired, the model was replaced or invalidateAll ran; here 0x300001 is
            // progress plus those two.
            if ((dirtyFlags & 0x300001L) != 0L) {
                // read viewModel.progress
                ObservableField<Integer> progress;
                if (viewModel != null) {
                    progress = viewModel.progress;
                } else {
                    progress = null;
                }
                // Subscribes slot 0 to this observable, replacing any earlier one in that slot, or
                // drops the slot when null, so later changes reach onFieldChange with localFieldId
                // 0.
                updateRegistration(0, progress);
                // safeUnbox turns a missing model, a missing field or a null value into 0, so the
                // bar is set to 0 rather than failing.
                progressGet = ViewDataBinding.safeUnbox(progress != null ? progress.get() : null);
            } else {
                // Values chosen when a block is skipped are placeholders: each write-back below
                // uses the same mask as the block computing its value, so this 0 is never written
                // to mProgress.
                progressGet = 0;
            }
            long isMicOpenDirty = dirtyFlags & 0x300002L;
            if (isMicOpenDirty != 0L) {
                // read viewModel.isMicOpen
                ObservableField<Boolean> isMicOpen;
                if (viewModel != null) {
                    isMicOpen = viewModel.isMicOpen;
                } else {
                    isMicOpen = null;
                }
                updateRegistration(1, isMicOpen);
                // A null or unset Boolean reads as false, which hides mMicSVG with GONE.
                boolean isMicOpenGet = ViewDataBinding.safeUnbox(isMicOpen != null ? isMicOpen.get() : null);
                if (isMicOpenDirty != 0L) {
                    dirtyFlags |= isMicOpenGet ? 0x200000000L : 0x100000000L;
                }
                // read viewModel.isMicOpen.get() ? View.VISIBLE : View.GONE
                if (!isMicOpenGet) {
                    isMicOpenVisibility = View.GONE;
                } else {
                    isMicOpenVisibility = View.VISIBLE;
                }
            } else {
                // This VISIBLE only applies when the block is skipped, and then the mMicSVG
                // visibility write is skipped too, because both use 0x300002.
                isMicOpenVisibility = View.VISIBLE;
            }
            long roomTypePracticeDirty = dirtyFlags & 0x300004L;
            if (roomTypePracticeDirty != 0L) {
                // read viewModel.roomTypePractice
                ObservableField<Boolean> roomTypePractice;
                if (viewModel != null) {
                    roomTypePractice = viewModel.roomTypePractice;
                } else {
                    roomTypePractice = null;
                }
                updateRegistration(2, roomTypePractice);
                // roomTypePractice true shows mProgress; false or null removes it from the layout
                // with GONE.
                boolean roomTypePracticeGet = ViewDataBinding.safeUnbox(roomTypePractice != null ? roomTypePractice.get() : null);
                if (roomTypePracticeDirty != 0L) {
                    dirtyFlags |= roomTypePracticeGet ? 0x80000000L : 0x40000000L;
                }
                // read viewModel.roomTypePractice.get() ? View.VISIBLE : View.GONE
                if (!roomTypePracticeGet) {
                    roomTypePracticeVisibility = View.GONE;
                } else {
                    roomTypePracticeVisibility = View.VISIBLE;
                }
            } else {
                roomTypePracticeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                // read viewModel.indexText
                ObservableField<String> indexText;
                if (viewModel != null) {
                    indexText = viewModel.indexText;
                } else {
                    indexText = null;
                }
                updateRegistration(3, indexText);
                // String values pass through as they are, including null, which setText shows as
                // empty text.
                if (indexText != null) {
                    indexTextGet = indexText.get();
                } else {
                    indexTextGet = null;
                }
            } else {
                indexTextGet = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                // read viewModel.onLineColor
                ObservableInt onLineColor;
                if (viewModel != null) {
                    onLineColor = viewModel.onLineColor;
                } else {
                    onLineColor = null;
                }
                updateRegistration(4, onLineColor);
                if (onLineColor != null) {
                    // ObservableInt holds a primitive and needs no unboxing; only a missing model
                    // or field yields 0.
                    onLineColorGet = onLineColor.get();
                } else {
                    onLineColorGet = 0;
                }
            } else {
                onLineColorGet = 0;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                // read viewModel.signInNum
                ObservableField<String> signInNum;
                if (viewModel != null) {
                    signInNum = viewModel.signInNum;
                } else {
                    signInNum = null;
                }
                updateRegistration(5, signInNum);
                if (signInNum != null) {
                    signInNumGet = signInNum.get();
                } else {
                    signInNumGet = null;
                }
            } else {
                signInNumGet = null;
            }
            long isMicCloseDirty = dirtyFlags & 0x300040L;
            if (isMicCloseDirty != 0L) {
                // read viewModel.isMicClose
                ObservableField<Boolean> isMicClose;
                if (viewModel != null) {
                    isMicClose = viewModel.isMicClose;
                } else {
                    isMicClose = null;
                }
                updateRegistration(6, isMicClose);
                // isMicClose drives mboundView15 on its own, apart from isMicOpen, so both flags
                // true shows both views and both false hides both.
                boolean isMicCloseGet = ViewDataBinding.safeUnbox(isMicClose != null ? isMicClose.get() : null);
                if (isMicCloseDirty != 0L) {
                    dirtyFlags |= isMicCloseGet ? 0x20000000L : 0x10000000L;
                }
                // read viewModel.isMicClose.get() ? View.VISIBLE : View.GONE
                if (!isMicCloseGet) {
                    isMicCloseVisibility = View.GONE;
                } else {
                    isMicCloseVisibility = View.VISIBLE;
                }
            } else {
                isMicCloseVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                // read viewModel.progressCount
                ObservableField<String> progressCount;
                if (viewModel != null) {
                    progressCount = viewModel.progressCount;
                } else {
                    progressCount = null;
                }
                updateRegistration(7, progressCount);
                if (progressCount != null) {
                    progressCountGet = progressCount.get();
                } else {
                    progressCountGet = null;
                }
            } else {
                progressCountGet = null;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                // read viewModel.progressCountColor
                ObservableField<Integer> progressCountColor;
                if (viewModel != null) {
                    progressCountColor = viewModel.progressCountColor;
                } else {
                    progressCountColor = null;
                }
                updateRegistration(8, progressCountColor);
                // Colours arrive as Integer and unbox to 0 when absent, so setTextColor below gets
                // 0, a fully transparent colour.
                progressCountColorGet = ViewDataBinding.safeUnbox(progressCountColor != null ? progressCountColor.get() : null);
            } else {
                progressCountColorGet = 0;
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                // read viewModel.progressText
                ObservableField<String> progressText;
                if (viewModel != null) {
                    progressText = viewModel.progressText;
                } else {
                    progressText = null;
                }
                updateRegistration(9, progressText);
                if (progressText != null) {
                    progressTextGet = progressText.get();
                } else {
                    progressTextGet = null;
                }
            } else {
                progressTextGet = null;
            }
            long isRecentStuDirty = dirtyFlags & 0x300400L;
            if (isRecentStuDirty != 0L) {
                // read viewModel.isRecentStu
                ObservableField<Boolean> isRecentStu;
                if (viewModel != null) {
                    isRecentStu = viewModel.isRecentStu;
                } else {
                    isRecentStu = null;
                }
                updateRegistration(10, isRecentStu);
                boolean isRecentStuGet = ViewDataBinding.safeUnbox(isRecentStu != null ? isRecentStu.get() : null);
                if (isRecentStuDirty != 0L) {
                    dirtyFlags |= isRecentStuGet ? 0x8000000L : 0x4000000L;
                }
                // read viewModel.isRecentStu.get() ? View.VISIBLE : View.GONE
                if (isRecentStuGet) {
                    recentStuVisibility = View.VISIBLE;
                } else {
                    recentStuVisibility = View.GONE;
                }
                boolean notRecentStu = !isRecentStuGet;
                if ((dirtyFlags & 0x300400L) != 0L) {
                    dirtyFlags |= notRecentStu ? 0x2000000L : 0x1000000L;
                }
                // read !viewModel.isRecentStu.get() ? View.VISIBLE : View.INVISIBLE
                if (notRecentStu) {
                    indexVisibility = View.VISIBLE;
                } else {
                    indexVisibility = View.INVISIBLE;
                }
            } else {
                indexVisibility = View.VISIBLE;
                recentStuVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                // read viewModel.signInTextColor
                ObservableField<Integer> signInTextColor;
                if (viewModel != null) {
                    signInTextColor = viewModel.signInTextColor;
                } else {
                    signInTextColor = null;
                }
                updateRegistration(11, signInTextColor);
                signInTextColorGet = ViewDataBinding.safeUnbox(signInTextColor != null ? signInTextColor.get() : null);
            } else {
                signInTextColorGet = 0;
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                // read viewModel.svgAParser
                ObservableField<SVGAParser> svgAParser;
                if (viewModel != null) {
                    svgAParser = viewModel.svgAParser;
                } else {
                    svgAParser = null;
                }
                // The parser is handed to mMicSVG at write-back through the view-package adapter;
                // it is null when the model or field is missing.
                updateRegistration(12, svgAParser);
                if (svgAParser != null) {
                    svgAParserGet = svgAParser.get();
                } else {
                    svgAParserGet = null;
                }
            } else {
                svgAParserGet = null;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                // read viewModel.handsUpNumber
                ObservableField<String> handsUpNumber;
                if (viewModel != null) {
                    handsUpNumber = viewModel.handsUpNumber;
                } else {
                    handsUpNumber = null;
                }
                updateRegistration(13, handsUpNumber);
                if (handsUpNumber != null) {
                    handsUpNumberGet = handsUpNumber.get();
                } else {
                    handsUpNumberGet = null;
                }
            } else {
                handsUpNumberGet = null;
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                // read viewModel.progressTextColor
                ObservableField<Integer> progressTextColor;
                if (viewModel != null) {
                    progressTextColor = viewModel.progressTextColor;
                } else {
                    progressTextColor = null;
                }
                updateRegistration(14, progressTextColor);
                progressTextColorGet = ViewDataBinding.safeUnbox(progressTextColor != null ? progressTextColor.get() : null);
            } else {
                progressTextColorGet = 0;
            }
            long isHandUpDirty = dirtyFlags & 0x308000L;
            if (isHandUpDirty != 0L) {
                // read viewModel.isHandUp
                ObservableField<Boolean> isHandUp;
                if (viewModel != null) {
                    isHandUp = viewModel.isHandUp;
                } else {
                    isHandUp = null;
                }
                updateRegistration(15, isHandUp);
                boolean isHandUpGet = ViewDataBinding.safeUnbox(isHandUp != null ? isHandUp.get() : null);
                if (isHandUpDirty != 0L) {
                    dirtyFlags |= isHandUpGet ? 0x800000L : 0x400000L;
                }
                // read viewModel.isHandUp.get() ? View.VISIBLE : View.INVISIBLE
                if (!isHandUpGet) {
                    // isHandUp false hides ivHand and mboundView13 with INVISIBLE, so they keep
                    // their space in the row, unlike the GONE used for the mic views.
                    isHandUpVisibility = View.INVISIBLE;
                } else {
                    isHandUpVisibility = View.VISIBLE;
                }
            } else {
                isHandUpVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                // read viewModel.wrongHandsUpNumber
                ObservableField<String> wrongHandsUpNumber;
                if (viewModel != null) {
                    wrongHandsUpNumber = viewModel.wrongHandsUpNumber;
                } else {
                    wrongHandsUpNumber = null;
                }
                updateRegistration(16, wrongHandsUpNumber);
                if (wrongHandsUpNumber != null) {
                    wrongHandsUpNumberGet = wrongHandsUpNumber.get();
                } else {
                    wrongHandsUpNumberGet = null;
                }
            } else {
                wrongHandsUpNumberGet = null;
            }
            // onItemMic and onItemClick are plain fields with no registration, so only a new model
            // or invalidateAll re-reads them. Replacing them on the same model leaves the old
            // commands bound until one of those happens; a missing model yields null commands.
            if ((dirtyFlags & 0x300000L) != 0L && viewModel != null) {
                // read viewModel.onItemMic and viewModel.onItemClick
                viewModelOnItemMic = viewModel.onItemMic;
                viewModelOnItemClick = viewModel.onItemClick;
            } else {
                viewModelOnItemMic = null;
                viewModelOnItemClick = null;
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                // read viewModel.signInBgColor
                ObservableField<Integer> signInBgColor;
                if (viewModel != null) {
                    signInBgColor = viewModel.signInBgColor;
                } else {
                    signInBgColor = null;
                }
                updateRegistration(17, signInBgColor);
                // signInBgColor feeds only mboundView4's background.
                signInBgColorGet = ViewDataBinding.safeUnbox(signInBgColor != null ? signInBgColor.get() : null);
            } else {
                signInBgColorGet = 0;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                // read viewModel.trueHandsUpNumber
                ObservableField<String> trueHandsUpNumber;
                if (viewModel != null) {
                    trueHandsUpNumber = viewModel.trueHandsUpNumber;
                } else {
                    trueHandsUpNumber = null;
                }
                updateRegistration(18, trueHandsUpNumber);
                if (trueHandsUpNumber != null) {
                    trueHandsUpNumberGet = trueHandsUpNumber.get();
                } else {
                    trueHandsUpNumberGet = null;
                }
            } else {
                trueHandsUpNumberGet = null;
            }
            if ((dirtyFlags & 0x380000L) != 0L) {
                // read viewModel.name
                ObservableField<String> name;
                if (viewModel != null) {
                    name = viewModel.name;
                } else {
                    name = null;
                }
                // Slot 19 is the last observable slot, matching the 20 passed to the base
                // constructor.
                updateRegistration(19, name);
                if (name != null) {
                    nameGet = name.get();
                } else {
                    nameGet = null;
                }
            } else {
                nameGet = null;
            }
        } else {
            // Reached only when no bit 0 to 21 is set; every write-back mask below lies inside
            // 0x3fffff, so none of them runs and these values reach no view.
            indexVisibility = View.VISIBLE;
            progressTextColorGet = 0;
            onLineColorGet = 0;
            isMicOpenVisibility = View.VISIBLE;
            progressCountColorGet = 0;
            recentStuVisibility = View.VISIBLE;
            nameGet = null;
            progressTextGet = null;
            indexTextGet = null;
            progressCountGet = null;
            svgAParserGet = null;
            viewModelOnItemMic = null;
            isHandUpVisibility = View.VISIBLE;
            signInTextColorGet = 0;
            signInBgColorGet = 0;
            signInNumGet = null;
            wrongHandsUpNumberGet = null;
            roomTypePracticeVisibility = View.VISIBLE;
            progressGet = 0;
            viewModelOnItemClick = null;
            handsUpNumberGet = null;
            trueHandsUpNumberGet = null;
            isMicCloseVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x308000L) != 0) {
            // The hand icon and mboundView13 share one visibility, so they always show or hide
            // together.
            this.ivHand.setVisibility(isHandUpVisibility);
            this.mboundView13.setVisibility(isHandUpVisibility);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // mAver takes its background from onLineColor and its text from name under separate
            // masks, so a name change alone leaves the background as it is.
            TextViewBindings.setTextBackground(this.mAver, onLineColorGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TextViewBindingAdapter.setText(this.mAver, nameGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(this.mDoCount, progressCountGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            this.mDoCount.setTextColor(progressCountColorGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.mDoTopicStatus, progressTextGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.mDoTopicStatus.setTextColor(progressTextColorGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.mIndex, indexTextGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            this.mIndex.setVisibility(indexVisibility);
            this.mboundView11.setVisibility(recentStuVisibility);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // The fully qualified name is needed because the simple name ImageBindingAdapter is
            // already taken by the import used for setProgress below.
            cn.lanvelin.goodboys.teacher.bindingadapter.view.ImageBindingAdapter.setSvgaParser(this.mMicSVG, svgAParserGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.mMicSVG.setVisibility(isMicOpenVisibility);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // mMicSVG and mboundView14 run the same onItemMic command and the whole row root runs
            // onItemClick; when there is no model, null commands are passed through.
            ClickBindings.bindClick(this.mMicSVG, viewModelOnItemMic, false);
            ClickBindings.bindClick(this.mboundView0, viewModelOnItemClick, false);
            ClickBindings.bindClick(this.mboundView14, viewModelOnItemMic, false);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // The imported ImageBindingAdapter sets the bar's value; its visibility is set
            // separately from roomTypePractice.
            ImageBindingAdapter.setProgress(this.mProgress, progressGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.mProgress.setVisibility(roomTypePracticeVisibility);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // mboundView10 shows wrongHandsUpNumber under bit 16.
            TextViewBindingAdapter.setText(this.mboundView10, wrongHandsUpNumberGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            this.mboundView15.setVisibility(isMicCloseVisibility);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // The same sign-in text goes to two views; only mboundView4 also gets the sign-in
            // background and text colour below.
            TextViewBindingAdapter.setText(this.mboundView3, signInNumGet);
            TextViewBindingAdapter.setText(this.mboundView4, signInNumGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindings.setTextBackground(this.mboundView4, signInBgColorGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindings.setTextColor(this.mboundView4, signInTextColorGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // mboundView8 shows handsUpNumber under bit 13.
            TextViewBindingAdapter.setText(this.mboundView8, handsUpNumberGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // mboundView9 shows trueHandsUpNumber under bit 18.
            TextViewBindingAdapter.setText(this.mboundView9, trueHandsUpNumberGet);
        }
    }
}
