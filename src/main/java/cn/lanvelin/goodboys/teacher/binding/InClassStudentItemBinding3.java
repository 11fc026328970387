/*
 * Keeps the views of one list item in step with a StudentItemViewModel: name, index, hand-raise
 * count, microphone icons, sign-in number, progress and background colour. The binding watches 22
 * observable fields on the model, and each field owns one bit in mDirtyFlags. A change to a field,
 * a new model from setViewModel, or invalidateAll sets bits and asks for a rebind. executeBindings
 * then takes the mask, reads only the fields it needs and works out visibilities from combinations
 * of them. It writes to each view only when one of that view's input bits is set. Temporary bits
 * above 23 carry the outcome of a condition to later steps in the same pass, so a field is read
 * only when its branch can show it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassUser;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.CustomFontTextView;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

/**
 * Binds six views that the parent type does not expose, keeping them in the mboundViewN fields,
 * where N is each view's slot in the bindings array.
 */
public class InClassStudentItemBinding3 extends InClassStudentItemBinding2 {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings puts the view with this id into slot 15. The private constructor then passes
     * slot 15 to the parent as its first view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id bound at index 15 (the root layout handed to the parent binding)
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clName, 15);
    }
    /**
     * The root of the item, from slot 0. Like the other mboundView fields it is final, because it
     * is set once in the constructor and only updated through executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CustomFontTextView mboundView9;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final MyLinearLayout mboundView14;
    @NonNull
    private final MyTextView mboundView2;
    @NonNull
    private final MyTextView mboundView3;
    @NonNull
    private final ImageView mboundView6;

    /**
     * mapBindings walks the view tree under root and fills a 16-entry array, slots 0 to 15. The
     * size must stay above the highest slot the private constructor reads, which is 15.
     */
    public InClassStudentItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private InClassStudentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots: cases 0 to 21 in onFieldChange and the first
        // argument of every updateRegistration call. Slots 15, 8, 10, 13, 12, 4, 7, 11 and 1 go to
        // the parent in the order its constructor declares them.
        super(bindingComponent, root, 22
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (SVGAImageView) bindings[7]
            , (ProgressBar) bindings[11]
            , (MyLinearLayout) bindings[1]
            );
        // Each bound view's tag is cleared once the view is held in a field, so the tag no longer
        // carries the marker that located the view.
        this.ivHand.setTag(null);
        this.mAver.setTag(null);
        this.mDoCount.setTag(null);
        this.mDoTopicStatus.setTag(null);
        this.mIndex.setTag(null);
        this.mMicSVG.setTag(null);
        this.mProgress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (MyLinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (CustomFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mllStuInfo.setTag(null);
        // Links root to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned. It marks everything dirty, so the first pass
        // fills each view from the model, or from defaults such as null text, colour 0 and false
        // flags when no model is set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock that guards every write to mDirtyFlags, so a bit set by a
        // field change is never half-seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because flag 23 alone is enough: every first-stage mask in
        // executeBindings includes 0x800000. For example, 0xc00002 & 0x800000 is non-zero, so the
        // roomTypePractice block reruns however the other bits stood.
        synchronized (this) {
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations close
        // together collapse into one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered in that slot, so changing a field's type means changing both places together.
        // An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
        case 0 :
            return onChangeIsMicOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeRoomTypePractice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeOnLineColor((androidx.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChangeProgressCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeProgressCountColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeIsRecentStu((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onChangeSignInTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 7 :
            return onChangeSvgAParser((androidx.databinding.ObservableField<com.opensource.svgaplayer.SVGAParser>) object, fieldId);
        case 8 :
            return onChangeRecentBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 9 :
            return onChangeHandsUpNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 10 :
            return onChangeIsHandUp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 11 :
            return onChangeSignInBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 12 :
            return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 13 :
            return onChangeIsTeacher((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 14 :
            return onChangeProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 15 :
            return onChangeIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 16 :
            return onChangeIsMicShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 17 :
            return onChangeBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 18 :
            return onChangeSignInNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 19 :
            return onChangeIsMicClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 20 :
            return onChangeProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 21 :
            return onChangeProgressTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when set() replaces its whole value. Only
     * that case sets the slot's bit, 1 << slot, so slot 0 gives 0x1. Returning true tells the
     * caller to schedule a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeIsMicOpen(androidx.databinding.ObservableField<java.lang.Boolean> IsMicOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomTypePractice(androidx.databinding.ObservableField<java.lang.Boolean> RoomTypePractice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for an ObservableInt in slot 2: bit 0x4, which drives only mAver's text colour
     * through mask 0xc00004.
     */
    private boolean onChangeOnLineColor(androidx.databinding.ObservableInt OnLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressCount(androidx.databinding.ObservableField<java.lang.String> ProgressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressCountColor(androidx.databinding.ObservableField<java.lang.Integer> ProgressCountColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRecentStu(androidx.databinding.ObservableField<java.lang.Boolean> IsRecentStu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInTextColor(androidx.databinding.ObservableField<java.lang.Integer> SignInTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which reruns only the parser hand-off to mMicSVG under mask 0xc00080.
     */
    private boolean onChangeSvgAParser(androidx.databinding.ObservableField<com.opensource.svgaplayer.SVGAParser> SvgAParser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100. That bit is part of the background mask 0xc20120, so a change here
     * re-reads isRecentStu before the colour is chosen.
     */
    private boolean onChangeRecentBgColor(androidx.databinding.ObservableField<java.lang.Integer> RecentBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandsUpNumber(androidx.databinding.ObservableField<java.lang.String> HandsUpNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which refreshes the visibility of both ivHand and mboundView9 together.
     */
    private boolean onChangeIsHandUp(androidx.databinding.ObservableField<java.lang.Boolean> IsHandUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInBgColor(androidx.databinding.ObservableField<java.lang.Integer> SignInBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000. That bit appears in all three microphone masks (0xc92000, 0xc12001 and
     * 0xc12000), because whether the item is a teacher affects the mic frame, the SVGA view and
     * the close icon.
     */
    private boolean onChangeIsTeacher(androidx.databinding.ObservableField<java.lang.Boolean> IsTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableField<java.lang.Integer> Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexText(androidx.databinding.ObservableField<java.lang.String> IndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMicShow(androidx.databinding.ObservableField<java.lang.Boolean> IsMicShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBgColor(androidx.databinding.ObservableField<java.lang.Integer> BgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInNum(androidx.databinding.ObservableField<java.lang.String> SignInNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, which is only in the close-icon mask 0xc92000. A change here never
     * recomputes the open-mic SVGA view or the mic frame.
     */
    private boolean onChangeIsMicClose(androidx.databinding.ObservableField<java.lang.Boolean> IsMicClose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressText(androidx.databinding.ObservableField<java.lang.String> ProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000. Its own mask 0xe00000 lets a colour change restyle mDoTopicStatus
     * without resetting its text, which is guarded by 0xd00000.
     */
    private boolean onChangeProgressTextColor(androidx.databinding.ObservableField<java.lang.Integer> ProgressTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it routes to setViewModel. Any other id leaves the
        // binding untouched and returns false. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (10 == variableId) {
            setViewModel((StudentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 22 is in every first-stage mask, so a new model, or null, makes the next pass reread
     * every field and re-register every slot against the new model's observables. With null, every
     * view gets the defaults: null text, colour 0, and false for each flag.
     */
    public void setViewModel(@Nullable StudentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells listeners on this binding that variable 10 changed, then schedules the pass that
        // applies the new model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A field change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost in this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentItemViewModel viewModel = mViewModel;
        int mIndexVisibility;
        int identityVisibility;
        boolean viewModelIsMicShow;
        String viewModelHandsUpNumberGet;
        int viewModelSignInTextColor;
        GuardedCall viewModelOnItemClick;
        GuardedCall viewModelOnItemMic;
        String viewModelSignInNumGet;
        String viewModelProgressTextGet;
        int viewModelSignInBgColor;
        int roomTypePracticeVisibility;
        boolean viewModelIsRecentStu;
        int isHandUpVisibility;
        String viewModelNameGet;
        int viewModelProgress;
        int viewModelProgressTextColor;
        String viewModelProgressCountGet;
        int viewModelProgressCountColor;
        int viewModelOnLineColorGet;
        String viewModelIndexTextGet;
        SVGAParser viewModelSvgAParserGet;
        int mboundView14Visibility;

        // 0xffffff covers stored flags 0 to 23. Bits from 24 up are only ORed into the local copy
        // below, to remember a condition's outcome and gate a later read. They are never written
        // back to mDirtyFlags.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Each first-stage mask is the field's own bit plus 0xc00000, which is flag 22 (model)
            // and flag 23 (invalidateAll). Here 0xc00002 means roomTypePractice changed, a new
            // model arrived, or everything was invalidated.
            long roomTypePracticeFlags = dirtyFlags & 0xc00002L;
            if (roomTypePracticeFlags != 0) {
                ObservableField<Boolean> viewModelRoomTypePractice;
                if (viewModel != null) {
                    viewModelRoomTypePractice = viewModel.roomTypePractice;
                } else {
                    viewModelRoomTypePractice = null;
                }
                // Points slot 1 at this model's field, or clears the slot when the field is null.
                // Later set() calls on it then arrive in onFieldChange as case 1.
                updateRegistration(1, viewModelRoomTypePractice);
                // A missing field or null value unboxes to false, which makes the three practice
                // views GONE below.
                boolean roomTypePractice = safeUnbox(viewModelRoomTypePractice != null ? viewModelRoomTypePractice.get() : null);
                if (roomTypePracticeFlags != 0) {
                    dirtyFlags |= roomTypePractice ? 0x2000000000000L : 0x1000000000000L;
                }
                roomTypePracticeVisibility = roomTypePractice ? View.VISIBLE : View.GONE;
            } else {
                roomTypePracticeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableInt viewModelOnLineColor;
                if (viewModel != null) {
                    viewModelOnLineColor = viewModel.onLineColor;
                } else {
                    viewModelOnLineColor = null;
                }
                updateRegistration(2, viewModelOnLineColor);
                // ObservableInt returns a primitive, so only a missing field needs the 0 fallback.
                if (viewModelOnLineColor != null) {
                    viewModelOnLineColorGet = viewModelOnLineColor.get();
                } else {
                    viewModelOnLineColorGet = 0;
                }
            } else {
                viewModelOnLineColorGet = 0;
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                ObservableField<String> viewModelProgressCount;
                if (viewModel != null) {
                    viewModelProgressCount = viewModel.progressCount;
                } else {
                    viewModelProgressCount = null;
                }
                updateRegistration(3, viewModelProgressCount);
                if (viewModelProgressCount != null) {
                    viewModelProgressCountGet = viewModelProgressCount.get();
                } else {
                    viewModelProgressCountGet = null;
                }
            } else {
                viewModelProgressCountGet = null;
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableField<Integer> viewModelProgressCountColorField;
                if (viewModel != null) {
                    viewModelProgressCountColorField = viewModel.progressCountColor;
                } else {
                    viewModelProgressCountColorField = null;
                }
                updateRegistration(4, viewModelProgressCountColorField);
                viewModelProgressCountColor = safeUnbox(viewModelProgressCountColorField != null ? viewModelProgressCountColorField.get() : null);
            } else {
                viewModelProgressCountColor = 0;
            }
            // Mask 0xc20120 is flags 22, 23, 17 (bgColor), 8 (recentBgColor) and 5 (isRecentStu).
            // isRecentStu is read even when only a colour changed, because it decides which colour
            // applies.
            long isRecentStuFlags = dirtyFlags & 0xc20120L;
            if (isRecentStuFlags != 0) {
                ObservableField<Boolean> viewModelIsRecentStuField;
                if (viewModel != null) {
                    viewModelIsRecentStuField = viewModel.isRecentStu;
                } else {
                    viewModelIsRecentStuField = null;
                }
                updateRegistration(5, viewModelIsRecentStuField);
                viewModelIsRecentStu = safeUnbox(viewModelIsRecentStuField != null ? viewModelIsRecentStuField.get() : null);
                if (isRecentStuFlags != 0) {
                    // True sets bit 39 (0x8000000000), so recentBgColor is read further down.
                    // False sets bit 38 (0x4000000000), so bgColor is read instead. Only the
                    // chosen colour is fetched and registered in this pass.
                    if (viewModelIsRecentStu) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // The visibility results need isRecentStu itself or a new model (0xc00020), not a
                // colour change. For example, a bgColor-only change (0x20000) passes the check
                // above but not this one, and the matching apply guard is skipped too.
                if ((dirtyFlags & 0xc00020L) != 0) {
                    dirtyFlags |= viewModelIsRecentStu ? 0x200000000000L : 0x100000000000L;
                }
                long isRecentStuVisibilityFlags = dirtyFlags & 0xc00020L;
                if (isRecentStuVisibilityFlags != 0) {
                    boolean notRecentStu = !viewModelIsRecentStu;
                    // A recent item shows layout 14 and hides the index as INVISIBLE, keeping its
                    // space. Any other item shows the index and collapses layout 14 with GONE.
                    mboundView14Visibility = viewModelIsRecentStu ? View.VISIBLE : View.GONE;
                    if (isRecentStuVisibilityFlags != 0) {
                        dirtyFlags |= notRecentStu ? 0x20000000L : 0x10000000L;
                    }
                    mIndexVisibility = notRecentStu ? View.VISIBLE : View.INVISIBLE;
                } else {
                    mIndexVisibility = View.VISIBLE;
                    mboundView14Visibility = View.VISIBLE;
                }
            } else {
                viewModelIsRecentStu = false;
                mIndexVisibility = View.VISIBLE;
                mboundView14Visibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableField<Integer> viewModelSignInTextColorField;
                if (viewModel != null) {
                    viewModelSignInTextColorField = viewModel.signInTextColor;
                } else {
                    viewModelSignInTextColorField = null;
                }
                updateRegistration(6, viewModelSignInTextColorField);
                viewModelSignInTextColor = safeUnbox(viewModelSignInTextColorField != null ? viewModelSignInTextColorField.get() : null);
            } else {
                viewModelSignInTextColor = 0;
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableField<SVGAParser> viewModelSvgAParser;
                if (viewModel != null) {
                    viewModelSvgAParser = viewModel.svgAParser;
                } else {
                    viewModelSvgAParser = null;
                }
                updateRegistration(7, viewModelSvgAParser);
                if (viewModelSvgAParser != null) {
                    viewModelSvgAParserGet = viewModelSvgAParser.get();
                } else {
                    viewModelSvgAParserGet = null;
                }
            } else {
                viewModelSvgAParserGet = null;
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                ObservableField<String> viewModelHandsUpNumber;
                if (viewModel != null) {
                    viewModelHandsUpNumber = viewModel.handsUpNumber;
                } else {
                    viewModelHandsUpNumber = null;
                }
                updateRegistration(9, viewModelHandsUpNumber);
                if (viewModelHandsUpNumber != null) {
                    viewModelHandsUpNumberGet = viewModelHandsUpNumber.get();
                } else {
                    viewModelHandsUpNumberGet = null;
                }
            } else {
                viewModelHandsUpNumberGet = null;
            }
            // classRoomUser, its user and both click commands are plain fields, not observables.
            // They are read only when a model is set or everything is invalidated, so later
            // changes to them reach the views only through one of those two calls.
            long viewModelFlags = dirtyFlags & 0xc00000L;
            if (viewModelFlags != 0) {
                ClassRoomUser viewModelClassRoomUser;
                if (viewModel != null) {
                    viewModelClassRoomUser = viewModel.classRoomUser;
                    viewModelOnItemMic = viewModel.onItemMic;
                    viewModelOnItemClick = viewModel.onItemClick;
                } else {
                    viewModelClassRoomUser = null;
                    viewModelOnItemClick = null;
                    viewModelOnItemMic = null;
                }
                InClassUser viewModelClassRoomUserUser;
                if (viewModelClassRoomUser != null) {
                    viewModelClassRoomUserUser = viewModelClassRoomUser.user;
                } else {
                    viewModelClassRoomUserUser = null;
                }
                int viewModelClassRoomUserUserIdentityType;
                if (viewModelClassRoomUserUser != null) {
                    viewModelClassRoomUserUserIdentityType = viewModelClassRoomUserUser.identityType;
                } else {
                    // A missing user counts as identityType 0. Only a value of exactly 4 makes
                    // mboundView2 VISIBLE; every other value makes it GONE.
                    viewModelClassRoomUserUserIdentityType = 0;
                }
                boolean identityTypeEquals4 = viewModelClassRoomUserUserIdentityType == 4;
                if (viewModelFlags != 0) {
                    dirtyFlags |= identityTypeEquals4 ? 0x2000000L : 0x1000000L;
                }
                identityVisibility = identityTypeEquals4 ? View.VISIBLE : View.GONE;
            } else {
                identityVisibility = View.VISIBLE;
                viewModelOnItemClick = null;
                viewModelOnItemMic = null;
            }
            long isHandUpFlags = dirtyFlags & 0xc00400L;
            if (isHandUpFlags != 0) {
                ObservableField<Boolean> viewModelIsHandUp;
                if (viewModel != null) {
                    viewModelIsHandUp = viewModel.isHandUp;
                } else {
                    viewModelIsHandUp = null;
                }
                updateRegistration(10, viewModelIsHandUp);
                boolean isHandUp = safeUnbox(viewModelIsHandUp != null ? viewModelIsHandUp.get() : null);
                if (isHandUpFlags != 0) {
                    dirtyFlags |= isHandUp ? 0x8000000L : 0x4000000L;
                }
                // INVISIBLE rather than GONE, so the hand icon and the count keep their layout
                // space when no hand is raised.
                isHandUpVisibility = isHandUp ? View.VISIBLE : View.INVISIBLE;
            } else {
                isHandUpVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                ObservableField<Integer> viewModelSignInBgColorField;
                if (viewModel != null) {
                    viewModelSignInBgColorField = viewModel.signInBgColor;
                } else {
                    viewModelSignInBgColorField = null;
                }
                updateRegistration(11, viewModelSignInBgColorField);
                viewModelSignInBgColor = safeUnbox(viewModelSignInBgColorField != null ? viewModelSignInBgColorField.get() : null);
            } else {
                viewModelSignInBgColor = 0;
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(12, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<Integer> viewModelProgressField;
                if (viewModel != null) {
                    viewModelProgressField = viewModel.progress;
                } else {
                    viewModelProgressField = null;
                }
                updateRegistration(14, viewModelProgressField);
                viewModelProgress = safeUnbox(viewModelProgressField != null ? viewModelProgressField.get() : null);
            } else {
                viewModelProgress = 0;
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                ObservableField<String> viewModelIndexText;
                if (viewModel != null) {
                    viewModelIndexText = viewModel.indexText;
                } else {
                    viewModelIndexText = null;
                }
                updateRegistration(15, viewModelIndexText);
                if (viewModelIndexText != null) {
                    viewModelIndexTextGet = viewModelIndexText.get();
                } else {
                    viewModelIndexTextGet = null;
                }
            } else {
                viewModelIndexTextGet = null;
            }
            // Mask 0xc92001 is flags 22, 23, 19 (isMicClose), 16 (isMicShow), 13 (isTeacher) and 0
            // (isMicOpen). isMicShow gates all three mic views, so it is read whenever any of
            // their inputs changes.
            if ((dirtyFlags & 0xc92001L) != 0) {
                ObservableField<Boolean> viewModelIsMicShowField;
                if (viewModel != null) {
                    viewModelIsMicShowField = viewModel.isMicShow;
                } else {
                    viewModelIsMicShowField = null;
                }
                updateRegistration(16, viewModelIsMicShowField);
                viewModelIsMicShow = safeUnbox(viewModelIsMicShowField != null ? viewModelIsMicShowField.get() : null);
                // Each test sets a true-branch bit for one consumer, using that consumer's own
                // inputs. Bit 31 triggers the isMicClose read, bit 33 (0xc12001) the isMicOpen
                // read, and bit 35 (0xc12000) the isTeacher read. When isMicShow is false none of
                // them is read, since every mic view ends up hidden regardless.
                if ((dirtyFlags & 0xc92000L) != 0) {
                    if (viewModelIsMicShow) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc12001L) != 0) {
                    if (viewModelIsMicShow) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc12000L) != 0) {
                    if (viewModelIsMicShow) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                // Not read in this pass: false keeps every later mic combination false, and their
                // apply guards are skipped too.
                viewModelIsMicShow = false;
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                ObservableField<String> viewModelSignInNum;
                if (viewModel != null) {
                    viewModelSignInNum = viewModel.signInNum;
                } else {
                    viewModelSignInNum = null;
                }
                updateRegistration(18, viewModelSignInNum);
                if (viewModelSignInNum != null) {
                    viewModelSignInNumGet = viewModelSignInNum.get();
                } else {
                    viewModelSignInNumGet = null;
                }
            } else {
                viewModelSignInNumGet = null;
            }
            // Mask 0xd00000 is flags 22, 23 and 20. Progress text is read apart from its colour,
            // which has mask 0xe00000 (flags 22, 23 and 21).
            if ((dirtyFlags & 0xd00000L) != 0) {
                ObservableField<String> viewModelProgressText;
                if (viewModel != null) {
                    viewModelProgressText = viewModel.progressText;
                } else {
                    viewModelProgressText = null;
                }
                updateRegistration(20, viewModelProgressText);
                if (viewModelProgressText != null) {
                    viewModelProgressTextGet = viewModelProgressText.get();
                } else {
                    viewModelProgressTextGet = null;
                }
            } else {
                viewModelProgressTextGet = null;
            }
            if ((dirtyFlags & 0xe00000L) != 0) {
                ObservableField<Integer> viewModelProgressTextColorField;
                if (viewModel != null) {
                    viewModelProgressTextColorField = viewModel.progressTextColor;
                } else {
                    viewModelProgressTextColorField = null;
                }
                updateRegistration(21, viewModelProgressTextColorField);
                viewModelProgressTextColor = safeUnbox(viewModelProgressTextColorField != null ? viewModelProgressTextColorField.get() : null);
            } else {
                viewModelProgressTextColor = 0;
            }
        } else {
            // With no stored flag set, every value is a placeholder. Every apply guard below then
            // fails, so no view is touched.
            viewModelProgressTextColor = 0;
            viewModelNameGet = null;
            isHandUpVisibility = View.VISIBLE;
            viewModelProgressTextGet = null;
            viewModelIndexTextGet = null;
            mboundView14Visibility = View.VISIBLE;
            viewModelProgressCountColor = 0;
            viewModelProgressCountGet = null;
            mIndexVisibility = View.VISIBLE;
            roomTypePracticeVisibility = View.VISIBLE;
            viewModelSvgAParserGet = null;
            viewModelOnLineColorGet = 0;
            viewModelSignInNumGet = null;
            viewModelIsRecentStu = false;
            viewModelSignInBgColor = 0;
            identityVisibility = View.VISIBLE;
            viewModelProgress = 0;
            viewModelIsMicShow = false;
            viewModelHandsUpNumberGet = null;
            viewModelSignInTextColor = 0;
            viewModelOnItemClick = null;
            viewModelOnItemMic = null;
        }
        boolean showMicOpen;
        // Reached only through bit 33, meaning isMicShow was true and an input of the SVGA view
        // changed. Otherwise showMicOpen starts false.
        if ((dirtyFlags & 0x200000000L) != 0) {
            ObservableField<Boolean> viewModelIsMicOpen;
            if (viewModel != null) {
                viewModelIsMicOpen = viewModel.isMicOpen;
            } else {
                viewModelIsMicOpen = null;
            }
            updateRegistration(0, viewModelIsMicOpen);
            showMicOpen = safeUnbox(viewModelIsMicOpen != null ? viewModelIsMicOpen.get() : null);
        } else {
            showMicOpen = false;
        }
        Integer viewModelRecentBgColorGet;
        // Reached only through bit 39, meaning the item is recent. bgColor is then neither read
        // nor registered in this pass.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            ObservableField<Integer> viewModelRecentBgColor;
            if (viewModel != null) {
                viewModelRecentBgColor = viewModel.recentBgColor;
            } else {
                viewModelRecentBgColor = null;
            }
            updateRegistration(8, viewModelRecentBgColor);
            if (viewModelRecentBgColor != null) {
                viewModelRecentBgColorGet = viewModelRecentBgColor.get();
            } else {
                viewModelRecentBgColorGet = null;
            }
        } else {
            viewModelRecentBgColorGet = null;
        }
        Boolean viewModelIsTeacherGet;
        ObservableField<Boolean> viewModelIsTeacher;
        boolean notTeacher;
        // Reached only through bit 35, meaning isMicShow was true and an input of the mic frame
        // changed. Otherwise notTeacher holds the placeholder false until the block at 895 may
        // fill it.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (viewModel != null) {
                viewModelIsTeacher = viewModel.isTeacher;
            } else {
                viewModelIsTeacher = null;
            }
            updateRegistration(13, viewModelIsTeacher);
            if (viewModelIsTeacher != null) {
                viewModelIsTeacherGet = viewModelIsTeacher.get();
            } else {
                viewModelIsTeacherGet = null;
            }
            // safeUnbox turns a null value into false, so a missing isTeacher counts as not a
            // teacher.
            notTeacher = !safeUnbox(viewModelIsTeacherGet);
        } else {
            viewModelIsTeacher = null;
            viewModelIsTeacherGet = null;
            notTeacher = false;
        }
        Integer viewModelBgColorGet;
        // Bit 38 means the item is not recent, so its background comes from bgColor.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            ObservableField<Integer> viewModelBgColor;
            if (viewModel != null) {
                viewModelBgColor = viewModel.bgColor;
            } else {
                viewModelBgColor = null;
            }
            updateRegistration(17, viewModelBgColor);
            if (viewModelBgColor != null) {
                viewModelBgColorGet = viewModelBgColor.get();
            } else {
                viewModelBgColorGet = null;
            }
        } else {
            viewModelBgColorGet = null;
        }
        boolean showMicClose;
        // Reached through bit 31, meaning isMicShow was true and an input of the close icon
        // changed.
        if ((dirtyFlags & 0x80000000L) != 0) {
            ObservableField<Boolean> viewModelIsMicClose;
            if (viewModel != null) {
                viewModelIsMicClose = viewModel.isMicClose;
            } else {
                viewModelIsMicClose = null;
            }
            updateRegistration(19, viewModelIsMicClose);
            showMicClose = safeUnbox(viewModelIsMicClose != null ? viewModelIsMicClose.get() : null);
        } else {
            showMicClose = false;
        }
        // The result becomes isMicShow && isMicClose for the close icon. Bit 51 records a true
        // result so the isTeacher re-read below can run.
        long micCloseFlags = dirtyFlags & 0xc92000L;
        if (micCloseFlags != 0) {
            if (!viewModelIsMicShow) {
                showMicClose = false;
            }
            if (micCloseFlags != 0) {
                dirtyFlags |= showMicClose ? 0x8000000000000L : 0x4000000000000L;
            }
        } else {
            showMicClose = false;
        }
        // The result becomes isMicShow && isMicOpen for the SVGA view. Bit 41 records a true
        // result.
        long micOpenFlags = dirtyFlags & 0xc12001L;
        if (micOpenFlags != 0) {
            if (!viewModelIsMicShow) {
                showMicOpen = false;
            }
            if (micOpenFlags != 0) {
                dirtyFlags |= showMicOpen ? 0x20000000000L : 0x10000000000L;
            }
        } else {
            showMicOpen = false;
        }
        long micFrameFlags = dirtyFlags & 0xc12000L;
        int mboundView5Visibility;
        // The mic frame is visible only when isMicShow is true and the item is not a teacher. For
        // example, isMicShow true with isTeacher true gives notTeacher false, so the frame is
        // INVISIBLE and keeps its space.
        if (micFrameFlags != 0) {
            boolean showMicFrame;
            if (viewModelIsMicShow) {
                showMicFrame = notTeacher;
            } else {
                showMicFrame = false;
            }
            if (micFrameFlags != 0) {
                dirtyFlags |= showMicFrame ? 0x80000000000L : 0x40000000000L;
            }
            mboundView5Visibility = showMicFrame ? View.VISIBLE : View.INVISIBLE;
        } else {
            mboundView5Visibility = View.VISIBLE;
        }
        // recent students use recentBgColor, all others bgColor
        Integer stuInfoBgColor = (dirtyFlags & 0xc20120L) != 0 ? !viewModelIsRecentStu ? viewModelBgColorGet : viewModelRecentBgColorGet : null;
        // 0x8020000000000 is bits 51 and 41. When either combination came out true, isTeacher is
        // fetched here, because the read at 807 needs bit 35, which an isMicOpen- or
        // isMicClose-only change does not set. For example, a change to isMicClose alone (0x80000)
        // skips 807 and leaves notTeacher false; if showMicClose is true, this block supplies the
        // real value first.
        if ((dirtyFlags & 0x8020000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsTeacher = viewModel.isTeacher;
            }
            updateRegistration(13, viewModelIsTeacher);
            // The value read at 807 is used only when the model has no isTeacher field to read
            // again.
            notTeacher = !safeUnbox(viewModelIsTeacher != null ? viewModelIsTeacher.get() : viewModelIsTeacherGet);
        }
        long micSvgFlags = dirtyFlags & 0xc12001L;
        int mMicSVGVisibility;
        // The SVGA view is visible when the mic is shown open and the item is not a teacher. This
        // block must run before the next one, which overwrites notTeacher.
        if (micSvgFlags != 0) {
            boolean showMicSvg;
            if (showMicOpen) {
                showMicSvg = notTeacher;
            } else {
                showMicSvg = false;
            }
            if (micSvgFlags != 0) {
                dirtyFlags |= showMicSvg ? 0x2000000000L : 0x1000000000L;
            }
            mMicSVGVisibility = showMicSvg ? View.VISIBLE : View.INVISIBLE;
        } else {
            mMicSVGVisibility = View.VISIBLE;
        }
        long micCloseIconFlags = dirtyFlags & 0xc92000L;
        int mboundView6Visibility;
        // notTeacher is reused as this block's own result, showMicClose && notTeacher. Any code
        // added after this point sees the narrowed value, not the original teacher state.
        if (micCloseIconFlags != 0) {
            if (!showMicClose) {
                notTeacher = false;
            }
            if (micCloseIconFlags != 0) {
                dirtyFlags |= notTeacher ? 0x800000000000L : 0x400000000000L;
            }
            mboundView6Visibility = notTeacher ? View.VISIBLE : View.INVISIBLE;
        } else {
            mboundView6Visibility = View.VISIBLE;
        }

        // Apply phase. Each setter is guarded by the same mask as the step that computed its
        // value, so placeholders from skipped blocks never reach a view.
        if ((dirtyFlags & 0xc00400L) != 0) {
                this.ivHand.setVisibility(isHandUpVisibility);
                this.mboundView9.setVisibility(isHandUpVisibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
                TextViewBindingAdapter.setText(this.mAver, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
                this.mAver.setTextColor(viewModelOnLineColorGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
                TextViewBindingAdapter.setText(this.mDoCount, viewModelProgressCountGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
                this.mDoCount.setTextColor(viewModelProgressCountColor);
        }
        // One visibility drives three views, so the count text, the status text and the progress
        // bar show or collapse together.
        if ((dirtyFlags & 0xc00002L) != 0) {
                this.mDoCount.setVisibility(roomTypePracticeVisibility);
                this.mDoTopicStatus.setVisibility(roomTypePracticeVisibility);
                this.mProgress.setVisibility(roomTypePracticeVisibility);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
                TextViewBindingAdapter.setText(this.mDoTopicStatus, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
                this.mDoTopicStatus.setTextColor(viewModelProgressTextColor);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
                TextViewBindingAdapter.setText(this.mIndex, viewModelIndexTextGet);
        }
        // Both visibilities come from the same isRecentStu test, so the index and layout 14 are
        // always updated as a pair.
        if ((dirtyFlags & 0xc00020L) != 0) {
                this.mIndex.setVisibility(mIndexVisibility);
                this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
                // The full class name is needed because the simple name ImageBindingAdapter is
                // already taken by the import used for setProgress.
                cn.lanvelin.goodboys.teacher.bindingadapter.view.ImageBindingAdapter.setSvgaParser(this.mMicSVG, viewModelSvgAParserGet);
        }
        if ((dirtyFlags & 0xc12001L) != 0) {
                this.mMicSVG.setVisibility(mMicSVGVisibility);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
                ImageBindingAdapter.setProgress(this.mProgress, viewModelProgress);
        }
        // Runs only for a new model or invalidateAll. The identity badge and both click commands
        // follow the plain fields read at 566.
        if ((dirtyFlags & 0xc00000L) != 0) {
                this.mboundView2.setVisibility(identityVisibility);
                ClickBindings.bindClick(this.mboundView5, viewModelOnItemMic, false);
                ClickBindings.bindClick(this.mllStuInfo, viewModelOnItemClick, false);
        }
        // Background, text colour and text of mboundView3 each have their own mask. Changing one
        // sign-in field leaves the other two as they were.
        if ((dirtyFlags & 0xc00800L) != 0) {
                TextViewBindings.setTextBackground(this.mboundView3, viewModelSignInBgColor);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
                TextViewBindings.setTextColor(this.mboundView3, viewModelSignInTextColor);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelSignInNumGet);
        }
        if ((dirtyFlags & 0xc12000L) != 0) {
                this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0xc92000L) != 0) {
                this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView9, viewModelHandsUpNumberGet);
        }
        // Passes whichever colour 894 chose: bgColor for other items, recentBgColor for recent
        // ones, or null when that field is missing or unset.
        if ((dirtyFlags & 0xc20120L) != 0) {
                LayoutBindings.setLinearBackground(this.mllStuInfo, stuInfoBgColor, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x800000
     * before the first pass. Bits 0 to 21 are 1 << slot, one per observable, bit 22 is set by
     * setViewModel and bit 23 by invalidateAll. Higher bits never live here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMicOpen
        flag 1 (0x2L): viewModel.roomTypePractice
        flag 2 (0x4L): viewModel.onLineColor
        flag 3 (0x8L): viewModel.progressCount
        flag 4 (0x10L): viewModel.progressCountColor
        flag 5 (0x20L): viewModel.isRecentStu
        flag 6 (0x40L): viewModel.signInTextColor
        flag 7 (0x80L): viewModel.svgAParser
        flag 8 (0x100L): viewModel.recentBgColor
        flag 9 (0x200L): viewModel.handsUpNumber
        flag 10 (0x400L): viewModel.isHandUp
        flag 11 (0x800L): viewModel.signInBgColor
        flag 12 (0x1000L): viewModel.name
        flag 13 (0x2000L): viewModel.isTeacher
        flag 14 (0x4000L): viewModel.progress
        flag 15 (0x8000L): viewModel.indexText
        flag 16 (0x10000L): viewModel.isMicShow
        flag 17 (0x20000L): viewModel.bgColor
        flag 18 (0x40000L): viewModel.signInNum
        flag 19 (0x80000L): viewModel.isMicClose
        flag 20 (0x100000L): viewModel.progressText
        flag 21 (0x200000L): viewModel.progressTextColor
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
