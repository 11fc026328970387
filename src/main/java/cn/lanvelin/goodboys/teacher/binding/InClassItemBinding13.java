/*
 * Binds one student row of an in-class list to a RecentStudentItemViewModel: name and its online
 * color, index or recent-student marker, sign-in badge, practice progress, hands-up count,
 * microphone state, and two click handlers. Each observable field of the view model has a local id
 * from 0 to 19, and a change to one sets the matching bit of mDirtyFlags. setInClassItem and
 * invalidateAll set bits 20 and 21, which force every value to be re-read. executeBindings runs
 * after requestRebind: it snapshots and clears the flags, re-reads only the fields whose bits are
 * set, and writes only the views those values feed. The row background is the one derived value,
 * because isRecentStu decides whether recentBgColor or bgColor is read and applied.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.CustomFontTextView;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RecentStudentItemViewModel;

public class InClassItemBinding13 extends ClassStudentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views held only by this class; the other bound views are fields of ClassStudentItemBinding
     * and are set through the superclass constructor.
     */
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final MyLinearLayout mLlRecentStu;
    @NonNull
    private final MyTextView mTvSignIn;
    @NonNull
    private final ImageView mIvMic;
    @NonNull
    private final CustomFontTextView mTvHandsUpNumber;
    /**
     * Bits 0 to 19 mark the observable with that local id as changed, bit 20 marks a new view
     * model, and bit 21 marks a full invalidation. Bits 22 and 23 are set only inside
     * executeBindings, and they pick which background color is read during that pass.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.layout is found by its id rather than by a binding tag, so mapBindings stores it at
        // slot 13 of the 14-slot view array.
        sViewsWithIds.put(R.id.layout, 13);
    }

    public InClassItemBinding13(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 is the size of the view array that mapBindings fills from the inflated layout, slots
        // 0 to 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private InClassItemBinding13(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 20 tells the framework how many observable local ids this binding tracks, which matches
        // the cases in onFieldChange. The array slots are passed in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, view, 20,
                (ConstraintLayout) bindings[13], (ImageView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[3],
                (SVGAImageView) bindings[5], (ProgressBar) bindings[9],
                (MyLinearLayout) bindings[1]);
        mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find each view, leaving every tag null
        // for other code.
        ivHand.setTag(null);
        mAver.setTag(null);
        mDoCount.setTag(null);
        mDoTopicStatus.setTag(null);
        mIndex.setTag(null);
        mMicSVG.setTag(null);
        mProgress.setTag(null);
        // Slot 0 is the root view that was passed in.
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        mLlRecentStu = (MyLinearLayout) bindings[12];
        mLlRecentStu.setTag(null);
        mTvSignIn = (MyTextView) bindings[2];
        mTvSignIn.setTag(null);
        mIvMic = (ImageView) bindings[4];
        mIvMic.setTag(null);
        mTvHandsUpNumber = (CustomFontTextView) bindings[7];
        mTvHandsUpNumber.setTag(null);
        mllStuInfo.setTag(null);
        setRootTag(view);
        // Replaces the all-ones value set above with the full-invalidation bit, and schedules the
        // first bind so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written by observable callbacks and by the setters, and they are read and
        // cleared in executeBindings, so every access takes the same lock.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any pending bits. That is harmless,
            // because every mask tested in executeBindings includes bit 21, so everything is
            // rebound anyway.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number given to updateRegistration in executeBindings. For example,
        // name is registered as 19 and ends up setting bit 19 (0x80000). Ids outside 0 to 19
        // return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeIsMicOpen((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeRoomTypePractice((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeIndexText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeOnLineColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeBgColor((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeSignInNum((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeIsMicClose((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeProgressCount((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeProgressCountColor((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeProgressText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeIsRecentStu((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeSignInTextColor((ObservableField<Integer>) object, fieldId);
            case 13:
                return onChangeSvgaParser((ObservableField<SVGAParser>) object, fieldId);
            case 14:
                return onChangeRecentBgColor((ObservableField<Integer>) object, fieldId);
            case 15:
                return onChangeHandsUpNumber((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeProgressTextColor((ObservableField<Integer>) object, fieldId);
            case 17:
                return onChangeIsHandUp((ObservableField<Boolean>) object, fieldId);
            case 18:
                return onChangeSignInBgColor((ObservableField<Integer>) object, fieldId);
            case 19:
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler below works the same way. Only fieldId 0, which ObservableField.set
     * and ObservableInt.set send for a new value, sets bit 1 << localFieldId and returns true so
     * that the framework schedules a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeProgress(ObservableField<Integer> progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsMicOpen(ObservableField<Boolean> isMicOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRoomTypePractice(ObservableField<Boolean> roomTypePractice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndexText(ObservableField<String> indexText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOnLineColor(ObservableInt onLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * bgColor's bit 0x20 is part of the background mask 0x304820, so changing it reapplies the row
     * background.
     */
    private boolean onChangeBgColor(ObservableField<Integer> bgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignInNum(ObservableField<String> signInNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsMicClose(ObservableField<Boolean> isMicClose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressCount(ObservableField<String> progressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressCountColor(ObservableField<Integer> progressCountColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressText(ObservableField<String> progressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * isRecentStu's bit 0x800 drives both the index and recent-marker visibility and the choice of
     * background color.
     */
    private boolean onChangeIsRecentStu(ObservableField<Boolean> isRecentStu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignInTextColor(ObservableField<Integer> signInTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSvgaParser(ObservableField<SVGAParser> svgaParser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * recentBgColor's bit 0x4000 also falls inside the background mask 0x304820.
     */
    private boolean onChangeRecentBgColor(ObservableField<Integer> recentBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandsUpNumber(ObservableField<String> handsUpNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressTextColor(ObservableField<Integer> progressTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsHandUp(ObservableField<Boolean> isHandUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignInBgColor(ObservableField<Integer> signInBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInClassItem(@Nullable RecentStudentItemViewModel inClassItem) {
        // viewModel is the superclass field that executeBindings reads. Setting bit 20 makes the
        // next pass re-read and re-register every field of the new model, or fall back to defaults
        // when the model is null.
        this.viewModel = inClassItem;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        // 10 is the variable id this binding answers to in setVariable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 10 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setInClassItem((RecentStudentItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model may be null. Every read below then yields null, 0 or false, so text
        // clears, colors become 0 and the mic, practice and recent views become GONE.
        RecentStudentItemViewModel inClassItem = this.viewModel;
        boolean isRecentStuGet;
        int isMicCloseVisibility;
        String signInNumGet;
        int progressCountColorGet;
        int isHandUpVisibility;
        int signInBgColorGet;
        int roomTypePracticeVisibility;
        String progressCountGet;
        int signInTextColorGet;
        int indexVisibility;
        String nameGet;
        int progressGet;
        int progressTextColorGet;
        int isMicOpenVisibility;
        GuardedCall inClassItemOnItemClick;
        String progressTextGet;
        String handsUpNumberGet;
        String indexTextGet;
        int onLineColorGet;
        SVGAParser svgaParserGet;
        int recentStuVisibility;
        GuardedCall inClassItemOnItemMic;
        // The low 22 bits are the observables plus the model and invalidate bits. When none is
        // set, the else branch fills every value with defaults.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // Each block tests its own bit plus 0x300000, so a value is re-read when its own field
            // changed, when the model was replaced or when everything was invalidated. For
            // example, 0x300001 is the progress bit combined with bits 20 and 21.
            if ((dirtyFlags & 0x300001L) != 0L) {
                ObservableField<Integer> progress = inClassItem != null ? inClassItem.progress : null;
                // updateRegistration moves this binding's listener for local id 0 onto the current
                // field object, so later set calls on it reach onChangeProgress.
                updateRegistration(0, progress);
                // safeUnbox turns a null field or a null value into 0, so the progress bar shows 0
                // rather than failing.
                progressGet = ViewDataBinding.safeUnbox(progress != null ? progress.get() : null);
            } else {
                progressGet = 0;
            }
            long isMicOpenFlags = dirtyFlags & 0x300002L;
            if (isMicOpenFlags != 0L) {
                ObservableField<Boolean> isMicOpen = inClassItem != null ? inClassItem.isMicOpen : null;
                updateRegistration(1, isMicOpen);
                boolean isMicOpenGet = ViewDataBinding.safeUnbox(isMicOpen != null ? isMicOpen.get() : null);
                if (isMicOpenFlags != 0L) {
                    dirtyFlags |= isMicOpenGet ? 0x800000000L : 0x400000000L;
                }
                // When the mic is not open, the SVGA animation view is hidden with GONE and takes
                // no space in the layout.
                isMicOpenVisibility = isMicOpenGet ? View.VISIBLE : View.GONE;
            } else {
                isMicOpenVisibility = View.VISIBLE;
            }
            long roomTypePracticeFlags = dirtyFlags & 0x300004L;
            if (roomTypePracticeFlags != 0L) {
                ObservableField<Boolean> roomTypePractice = inClassItem != null ? inClassItem.roomTypePractice : null;
                updateRegistration(2, roomTypePractice);
                boolean roomTypePracticeGet = ViewDataBinding.safeUnbox(roomTypePractice != null ? roomTypePractice.get() : null);
                if (roomTypePracticeFlags != 0L) {
                    dirtyFlags |= roomTypePracticeGet ? 0x200000000L : 0x100000000L;
                }
                // Practice rooms show the count, topic status and progress bar. In other rooms the
                // three are GONE.
                roomTypePracticeVisibility = roomTypePracticeGet ? View.VISIBLE : View.GONE;
            } else {
                roomTypePracticeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                ObservableField<String> indexText = inClassItem != null ? inClassItem.indexText : null;
                updateRegistration(3, indexText);
                indexTextGet = indexText != null ? indexText.get() : null;
            } else {
                indexTextGet = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                ObservableInt inClassItemOnLineColor = inClassItem != null ? inClassItem.onLineColor : null;
                updateRegistration(4, inClassItemOnLineColor);
                // ObservableInt returns a primitive, so no unboxing is needed. A missing model
                // gives text color 0.
                onLineColorGet = inClassItemOnLineColor != null ? inClassItemOnLineColor.get() : 0;
            } else {
                onLineColorGet = 0;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                ObservableField<String> signInNum = inClassItem != null ? inClassItem.signInNum : null;
                updateRegistration(6, signInNum);
                signInNumGet = signInNum != null ? signInNum.get() : null;
            } else {
                signInNumGet = null;
            }
            long isMicCloseFlags = dirtyFlags & 0x300080L;
            if (isMicCloseFlags != 0L) {
                ObservableField<Boolean> isMicClose = inClassItem != null ? inClassItem.isMicClose : null;
                updateRegistration(7, isMicClose);
                boolean isMicCloseGet = ViewDataBinding.safeUnbox(isMicClose != null ? isMicClose.get() : null);
                if (isMicCloseFlags != 0L) {
                    dirtyFlags |= isMicCloseGet ? 0x80000000L : 0x40000000L;
                }
                isMicCloseVisibility = isMicCloseGet ? View.VISIBLE : View.GONE;
            } else {
                isMicCloseVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                ObservableField<String> progressCount = inClassItem != null ? inClassItem.progressCount : null;
                updateRegistration(8, progressCount);
                progressCountGet = progressCount != null ? progressCount.get() : null;
            } else {
                progressCountGet = null;
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                ObservableField<Integer> progressCountColor = inClassItem != null ? inClassItem.progressCountColor : null;
                updateRegistration(9, progressCountColor);
                progressCountColorGet = ViewDataBinding.safeUnbox(progressCountColor != null ? progressCountColor.get() : null);
            } else {
                progressCountColorGet = 0;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                ObservableField<String> progressText = inClassItem != null ? inClassItem.progressText : null;
                updateRegistration(10, progressText);
                progressTextGet = progressText != null ? progressText.get() : null;
            } else {
                progressTextGet = null;
            }
            // The mask 0x304820 joins bgColor (0x20), isRecentStu (0x800), recentBgColor (0x4000)
            // and the model and invalidate bits. A change to either color therefore re-reads
            // isRecentStu, which is needed to know which color to apply.
            long isRecentStuFlags = dirtyFlags & 0x304820L;
            if (isRecentStuFlags != 0L) {
                ObservableField<Boolean> isRecentStu = inClassItem != null ? inClassItem.isRecentStu : null;
                updateRegistration(11, isRecentStu);
                isRecentStuGet = ViewDataBinding.safeUnbox(isRecentStu != null ? isRecentStu.get() : null);
                // These bits pick which background color gets fetched below
                if (isRecentStuFlags != 0L) {
                    if (isRecentStuGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x300800L) != 0L) {
                    dirtyFlags |= isRecentStuGet ? 0x20000000L : 0x10000000L;
                }
                // The visibilities are recomputed only when isRecentStu itself changed or the
                // model was replaced. If only a color changed, they keep their defaults and the
                // views are not touched, because the setter below tests the same mask.
                long recentStuVisibilityFlags = dirtyFlags & 0x300800L;
                if (recentStuVisibilityFlags != 0L) {
                    recentStuVisibility = isRecentStuGet ? View.VISIBLE : View.GONE;
                    boolean notRecentStu = !isRecentStuGet;
                    if (recentStuVisibilityFlags != 0L) {
                        dirtyFlags |= notRecentStu ? 0x8000000L : 0x4000000L;
                    }
                    // A recent student hides the index with INVISIBLE, not GONE, so its space
                    // stays and the row does not shift.
                    indexVisibility = notRecentStu ? View.VISIBLE : View.INVISIBLE;
                } else {
                    indexVisibility = View.VISIBLE;
                    recentStuVisibility = View.VISIBLE;
                }
            } else {
                // With none of the background-related bits set, stuInfoBgFlags below is also zero,
                // so this false value never reaches the background.
                isRecentStuGet = false;
                indexVisibility = View.VISIBLE;
                recentStuVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                ObservableField<Integer> signInTextColor = inClassItem != null ? inClassItem.signInTextColor : null;
                updateRegistration(12, signInTextColor);
                signInTextColorGet = ViewDataBinding.safeUnbox(signInTextColor != null ? signInTextColor.get() : null);
            } else {
                signInTextColorGet = 0;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                ObservableField<SVGAParser> svgaParser = inClassItem != null ? inClassItem.svgAParser : null;
                updateRegistration(13, svgaParser);
                svgaParserGet = svgaParser != null ? svgaParser.get() : null;
            } else {
                svgaParserGet = null;
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                ObservableField<String> handsUpNumber = inClassItem != null ? inClassItem.handsUpNumber : null;
                updateRegistration(15, handsUpNumber);
                handsUpNumberGet = handsUpNumber != null ? handsUpNumber.get() : null;
            } else {
                handsUpNumberGet = null;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                ObservableField<Integer> progressTextColor = inClassItem != null ? inClassItem.progressTextColor : null;
                updateRegistration(16, progressTextColor);
                progressTextColorGet = ViewDataBinding.safeUnbox(progressTextColor != null ? progressTextColor.get() : null);
            } else {
                progressTextColorGet = 0;
            }
            long isHandUpFlags = dirtyFlags & 0x320000L;
            if (isHandUpFlags != 0L) {
                ObservableField<Boolean> isHandUp = inClassItem != null ? inClassItem.isHandUp : null;
                updateRegistration(17, isHandUp);
                boolean isHandUpGet = ViewDataBinding.safeUnbox(isHandUp != null ? isHandUp.get() : null);
                if (isHandUpFlags != 0L) {
                    dirtyFlags |= isHandUpGet ? 0x2000000L : 0x1000000L;
                }
                // Hands-up views use INVISIBLE when the hand is down, which keeps their space in
                // the row, unlike the GONE used for the mic views.
                isHandUpVisibility = isHandUpGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                isHandUpVisibility = View.VISIBLE;
            }
            // The two click handlers are plain fields, not observables, so they are only re-read
            // when the model is replaced or everything is invalidated. A later reassignment needs
            // setInClassItem again to take effect.
            if ((dirtyFlags & 0x300000L) != 0L && inClassItem != null) {
                inClassItemOnItemMic = inClassItem.onItemMic;
                inClassItemOnItemClick = inClassItem.onItemClick;
            } else {
                inClassItemOnItemMic = null;
                inClassItemOnItemClick = null;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                ObservableField<Integer> signInBgColor = inClassItem != null ? inClassItem.signInBgColor : null;
                updateRegistration(18, signInBgColor);
                signInBgColorGet = ViewDataBinding.safeUnbox(signInBgColor != null ? signInBgColor.get() : null);
            } else {
                signInBgColorGet = 0;
            }
            if ((dirtyFlags & 0x380000L) != 0L) {
                ObservableField<String> name = inClassItem != null ? inClassItem.name : null;
                updateRegistration(19, name);
                nameGet = name != null ? name.get() : null;
            } else {
                nameGet = null;
            }
        } else {
            // Reached only when no low bit is set. Every value gets the same default its own else
            // branch would give.
            nameGet = null;
            progressTextGet = null;
            progressTextColorGet = 0;
            svgaParserGet = null;
            recentStuVisibility = View.VISIBLE;
            onLineColorGet = 0;
            indexTextGet = null;
            roomTypePracticeVisibility = View.VISIBLE;
            indexVisibility = View.VISIBLE;
            progressCountColorGet = 0;
            progressCountGet = null;
            isHandUpVisibility = View.VISIBLE;
            handsUpNumberGet = null;
            signInTextColorGet = 0;
            signInBgColorGet = 0;
            isRecentStuGet = false;
            progressGet = 0;
            inClassItemOnItemClick = null;
            inClassItemOnItemMic = null;
            isMicOpenVisibility = View.VISIBLE;
            isMicCloseVisibility = View.VISIBLE;
            signInNumGet = null;
        }

        Integer bgColorGet;
        // Bit 0x400000 is set only during this pass, when isRecentStu is false, so bgColor is read
        // and observed only for rows that are not recent students.
        if ((dirtyFlags & 0x400000L) != 0L) {
            ObservableField<Integer> bgColor = inClassItem != null ? inClassItem.bgColor : null;
            updateRegistration(5, bgColor);
            bgColorGet = bgColor != null ? bgColor.get() : null;
        } else {
            bgColorGet = null;
        }

        Integer recentBgColorGet;
        // Bit 0x800000 is the counterpart for recent students. For example, if isRecentStu is true
        // and recentBgColor holds some color, only that field is read here and bgColorGet stays
        // null from the block above.
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableField<Integer> recentBgColor = inClassItem != null ? inClassItem.recentBgColor : null;
            updateRegistration(14, recentBgColor);
            recentBgColorGet = recentBgColor != null ? recentBgColor.get() : null;
        } else {
            recentBgColorGet = null;
        }
        long stuInfoBgFlags = dirtyFlags & 0x304820L;
        if (stuInfoBgFlags != 0L) {
            // For a recent student, the recent color replaces the null left in bgColorGet.
            // Otherwise bgColorGet keeps the bgColor value read above.
            if (isRecentStuGet) {
                bgColorGet = recentBgColorGet;
            }
        } else {
            bgColorGet = null;
        }

        // Hand icon and hand count always share one visibility.
        if ((dirtyFlags & 0x320000L) != 0L) {
            this.ivHand.setVisibility(isHandUpVisibility);
            this.mTvHandsUpNumber.setVisibility(isHandUpVisibility);
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            // mAver shows the student's name. Its color comes from onLineColor in the next block,
            // so each of the two changes independently.
            TextViewBindingAdapter.setText(this.mAver, nameGet);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            this.mAver.setTextColor(onLineColorGet);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            TextViewBindingAdapter.setText(this.mDoCount, progressCountGet);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            this.mDoCount.setTextColor(progressCountColorGet);
        }
        // Count, topic status and progress bar share the practice-room visibility and are shown or
        // hidden together.
        if ((dirtyFlags & 0x300004L) != 0L) {
            this.mDoCount.setVisibility(roomTypePracticeVisibility);
            this.mDoTopicStatus.setVisibility(roomTypePracticeVisibility);
            this.mProgress.setVisibility(roomTypePracticeVisibility);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            TextViewBindingAdapter.setText(this.mDoTopicStatus, progressTextGet);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            this.mDoTopicStatus.setTextColor(progressTextColorGet);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(this.mIndex, indexTextGet);
        }
        // Index and recent marker are set together from one isRecentStu read, so at most one of
        // them is shown at a time.
        if ((dirtyFlags & 0x300800L) != 0L) {
            this.mIndex.setVisibility(indexVisibility);
            this.mLlRecentStu.setVisibility(recentStuVisibility);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            // The fully qualified name is needed because the imported ImageBindingAdapter is a
            // different class, from the adapter.image package, used for the progress bar below.
            cn.lanvelin.goodboys.teacher.bindingadapter.view.ImageBindingAdapter.setSvgaParser(this.mMicSVG, svgaParserGet);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.mMicSVG.setVisibility(isMicOpenVisibility);
        }
        // The animated mic view and the closed-mic icon both get onItemMic, so tapping either one
        // runs the same command, while tapping the student info area runs onItemClick.
        if ((dirtyFlags & 0x300000L) != 0L) {
            ClickBindings.bindClick(this.mMicSVG, inClassItemOnItemMic, false);
            ClickBindings.bindClick(this.mIvMic, inClassItemOnItemMic, false);
            ClickBindings.bindClick(this.mllStuInfo, inClassItemOnItemClick, false);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            // progressGet is 0 whenever the model or the field value is null, because of safeUnbox
            // above.
            ImageBindingAdapter.setProgress(this.mProgress, progressGet);
        }
        if ((dirtyFlags & 0x340000L) != 0L) {
            // Sign-in background and text color come from separate observables and are each
            // applied only when their own bit or the model bits are set.
            TextViewBindings.setTextBackground(this.mTvSignIn, signInBgColorGet);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            TextViewBindings.setTextColor(this.mTvSignIn, signInTextColorGet);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvSignIn, signInNumGet);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            // The closed-mic icon uses its own isMicClose flag, independent of isMicOpen, so the
            // two mic views can both be visible or both be GONE.
            this.mIvMic.setVisibility(isMicCloseVisibility);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvHandsUpNumber, handsUpNumberGet);
        }
        if (stuInfoBgFlags != 0L) {
            // The background is reapplied whenever isRecentStu, either color or the model changed.
            // It receives null when the chosen color field or its value is null.
            LayoutBindings.setLinearBackground(this.mllStuInfo, bgColorGet, null);
        }
    }
}
