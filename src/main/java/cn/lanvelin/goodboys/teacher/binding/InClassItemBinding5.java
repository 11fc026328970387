/*
 * Keeps one row layout in step with a MicClassRoomUserHandler view model, writing its texts,
 * colours, visibilities, progress, SVGA parser and click callbacks into the row's views. A change
 * enters in one of two ways: setViewModel sets bit 22, or an observable field registered under a
 * slot from 0 to 21 reports through onFieldChange and sets its own bit. Either path asks the base
 * class to rebind. executeBindings then takes and clears the shared dirtyFlags under the object's
 * lock, reads only the fields whose bits are set, refreshes their listeners and updates only the
 * views that depend on them. Three mic views are derived from several fields at once, so their
 * order of evaluation matters.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassUser;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.CustomFontTextView;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public class InClassItemBinding5 extends InClassItemBindingBase {

    /**
     * No included child layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that carry an id but no binding expression; the numbers are the slots mapBindings
     * fills for them, placed after slots 0 to 17, which hold the bound views.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideLine, 18);
        viewsWithIds.put(R.id.studentLayout, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Shows the hands-up count and shares ivHand's visibility, so both hide together when the
     * student has no hand up.
     */
    @NonNull
    private final CustomFontTextView handsUpLabel;
    /**
     * Visible only when the bound user's identityType equals 4; otherwise it is GONE.
     */
    @NonNull
    private final MyTextView identityLabel;
    // bits 0-21: observable fields, bit 22: view model, bit 23: full rebind
    private long dirtyFlags = -1L;

    /**
     * Swaps with mIndex: while isRecentStu is true this layout is VISIBLE and the index is
     * INVISIBLE, and the reverse while it is false.
     */
    @NonNull
    private final MyLinearLayout recentStuLayout;
    /**
     * Visible only while the mic is shown and isTeacher is not true; a click on it runs the same
     * onItemMic callback as mMicSVG.
     */
    @NonNull
    private final FrameLayout signInLayout;
    /**
     * Visible only when the mic is shown, isMicClose is true and isTeacher is not true.
     */
    @NonNull
    private final ImageView micShowImage;
    /**
     * Receives the same signInNum text as signInText; only signInText gets the background and text
     * colour.
     */
    @NonNull
    private final MyTextView signInNumText;
    @NonNull
    private final MyTextView signInText;
    /**
     * Receives the same handsUpNumber text as handsUpLabel.
     */
    @NonNull
    private final TextView handsUpCountText;
    @NonNull
    private final TextView trueHandsUpText;
    @NonNull
    private final TextView wrongHandsUpText;

    /**
     * mapBindings walks the root's view tree and returns an array of 20 views indexed by slot,
     * which the private constructor then casts into fields.
     */
    public InClassItemBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    /**
     * The 22 passed to super is the number of observable slots, matching cases 0 to 21 in
     * onFieldChange. The views passed to super become inherited fields such as ivHand and
     * mProgress. Each cast assumes the slot order that mapBindings produced, so the layout and
     * these indices must change together.
     */
    private InClassItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
                , (ImageView) bindings[12]
                , (MyTextView) bindings[2]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (SVGAImageView) bindings[16]
                , (ProgressBar) bindings[5]
                , (LinearLayoutCompat) bindings[19]
        );
        // mapBindings finds bound views through markers stored in their tags; once the views are
        // found, the tags are cleared.
        this.ivHand.setTag(null);
        this.mAver.setTag(null);
        this.mDoCount.setTag(null);
        this.mDoTopicStatus.setTag(null);
        this.mIndex.setTag(null);
        this.mMicSVG.setTag(null);
        this.mProgress.setTag(null);
        // Slot 0 is the row's root; it receives the onItemClick callback in executeBindings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wrongHandsUpText = (TextView) bindings[10];
        this.wrongHandsUpText.setTag(null);
        this.recentStuLayout = (MyLinearLayout) bindings[11];
        this.recentStuLayout.setTag(null);
        this.handsUpLabel = (CustomFontTextView) bindings[13];
        this.handsUpLabel.setTag(null);
        this.signInLayout = (FrameLayout) bindings[14];
        this.signInLayout.setTag(null);
        this.micShowImage = (ImageView) bindings[15];
        this.micShowImage.setTag(null);
        this.identityLabel = (MyTextView) bindings[17];
        this.identityLabel.setTag(null);
        this.signInNumText = (MyTextView) bindings[3];
        this.signInNumText.setTag(null);
        this.signInText = (MyTextView) bindings[4];
        this.signInText.setTag(null);
        this.handsUpCountText = (TextView) bindings[8];
        this.handsUpCountText.setTag(null);
        this.trueHandsUpText = (TextView) bindings[9];
        this.trueHandsUpText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules a first full pass so each view gets a value even before a view model is set;
        // with no model, texts become null, colours 0 and flag-driven views take their false-case
        // visibility.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800000L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
                setViewModel((MicClassRoomUserHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model marks bit 22, which, like bit 23, opens every guard, so the next pass
     * reads each field from the new model. Each updateRegistration call in that pass moves its
     * slot's listener to the new model's field. notifyPropertyChanged(10) tells listeners on this
     * binding that the variable changed.
     */
    public void setViewModel(@Nullable MicClassRoomUserHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsMicOpenChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onRoomTypePracticeChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onLineColorChanged((ObservableInt) object, fieldId);
            case 3 :
                return onProgressCountChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onProgressCountColorChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onIsRecentStuChanged((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onSignInTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onSvgAParserChanged((ObservableField<SVGAParser>) object, fieldId);
            case 8 :
                return onHandsUpNumberChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onIsHandUpChanged((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onWrongHandsUpNumberChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onSignInBgColorChanged((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onTrueHandsUpNumberChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onIsTeacherChanged((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 16 :
                return onIndexTextChanged((ObservableField<String>) object, fieldId);
            case 17 :
                return onIsMicShowChanged((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onSignInNumChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onIsMicCloseChanged((ObservableField<Boolean>) object, fieldId);
            case 20 :
                return onProgressTextChanged((ObservableField<String>) object, fieldId);
            case 21 :
                return onProgressTextColorChanged((ObservableField<Integer>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that ObservableField and ObservableInt send from
     * set(); other ids are ignored. Each handler marks bit 1 << slot, so slot 0 sets 0x1 here and
     * slot 13 (name) sets 0x2000.
     */
    private boolean onIsMicOpenChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoomTypePracticeChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only slot backed by an ObservableInt; its value is read with get() directly, without
     * unboxing.
     */
    private boolean onLineColorChanged(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressCountChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressCountColorChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRecentStuChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInTextColorChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSvgAParserChanged(ObservableField<SVGAParser> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onHandsUpNumberChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsHandUpChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onWrongHandsUpNumberChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInBgColorChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onTrueHandsUpNumberChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is not a guard of its own: it opens the isMicShow read (mask 0xca4001), and only
     * when the mic is shown does isTeacher itself get re-read.
     */
    private boolean onIsTeacherChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsMicShowChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignInNumChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 leads to re-reading isMicClose only when isMicShow is true; otherwise the
     * mic-closed image is hidden regardless of this field.
     */
    private boolean onIsMicCloseChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressTextColorChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a field change arriving
        // mid-pass sets fresh bits and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so every field in this pass comes from the same model even if
        // setViewModel runs concurrently.
        MicClassRoomUserHandler ViewModel = mViewModel;
        int progressCountColor;
        boolean isMicShow;
        int signInTextColor;
        int handUpVisibility;
        String name;
        int recentStuVisibility;
        int identityLabelVisibility;
        int indexVisibility;
        String trueHandsUpNumberText;
        int progressValue;
        String progressCountText;
        GuardedCall onItemClickCallback;
        String indexText;
        String wrongHandsUpNumberText;
        int signInBgColor;
        int progressVisibility;
        String progressText;
        int progressTextColor;
        int lineColor;
        SVGAParser svgaParser;
        GuardedCall onItemMicCallback;
        String handsUpNumberText;
        String signInNum;
        // With no bit among the low 24 set, the else branch below fills in defaults and no guarded
        // view write runs.
        if ((dirtyFlags & 0xffffffL) != 0L) {
            // roomTypePractice decides the progress bar's visibility: true gives VISIBLE, while
            // false or null gives INVISIBLE, which keeps the bar's space in the row.
            long roomTypeFlags = dirtyFlags & 0xc00002L;
            if (roomTypeFlags != 0L) {
                ObservableField<Boolean> roomTypePractice;
                if (ViewModel != null) {
                    roomTypePractice = ViewModel.roomTypePractice;
                } else {
                    roomTypePractice = null;
                }
                // Moves slot 1's listener to this field; a null field leaves the slot with no
                // listener.
                updateRegistration(1, roomTypePractice);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // counts as false.
                boolean isPractice = ViewDataBinding.safeUnbox(roomTypePractice != null ? roomTypePractice.get() : null);
                if (roomTypeFlags != 0L) {
                    // Bits above 23 only mark which branch was taken; they exist only in this
                    // local copy because the instance field was already cleared.
                    dirtyFlags |= isPractice ? 0x200000000000L : 0x100000000000L;
                }
                progressVisibility = isPractice ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Defaults in these else branches are never written to a view, because each view
                // write is guarded by the same mask that chose the branch.
                progressVisibility = View.VISIBLE;
            }

            // The ObservableInt colour becomes mAver's text background further down; with no model
            // it is 0.
            if ((dirtyFlags & 0xc00004L) != 0L) {
                ObservableInt onLineColor;
                if (ViewModel != null) {
                    onLineColor = ViewModel.onLineColor;
                } else {
                    onLineColor = null;
                }
                updateRegistration(2, onLineColor);
                if (onLineColor != null) {
                    lineColor = onLineColor.get();
                } else {
                    lineColor = 0;
                }
            } else {
                lineColor = 0;
            }

            // Text and colour for mDoCount come from two separate slots, 3 and 4, so either can
            // change without the other being re-read.
            if ((dirtyFlags & 0xc00008L) != 0L) {
                ObservableField<String> progressCount;
                if (ViewModel != null) {
                    progressCount = ViewModel.progressCount;
                } else {
                    progressCount = null;
                }
                updateRegistration(3, progressCount);
                if (progressCount != null) {
                    progressCountText = progressCount.get();
                } else {
                    progressCountText = null;
                }
            } else {
                progressCountText = null;
            }

            if ((dirtyFlags & 0xc00010L) != 0L) {
                ObservableField<Integer> progressCountColorField;
                if (ViewModel != null) {
                    progressCountColorField = ViewModel.progressCountColor;
                } else {
                    progressCountColorField = null;
                }
                updateRegistration(4, progressCountColorField);
                progressCountColor = ViewDataBinding.safeUnbox(progressCountColorField != null ? progressCountColorField.get() : null);
            } else {
                progressCountColor = 0;
            }

            // Example: isRecentStu true gives recentStuLayout VISIBLE and mIndex INVISIBLE; false
            // or null gives recentStuLayout GONE and mIndex VISIBLE.
            long recentStuFlags = dirtyFlags & 0xc00020L;
            if (recentStuFlags != 0L) {
                ObservableField<Boolean> isRecentStu;
                if (ViewModel != null) {
                    isRecentStu = ViewModel.isRecentStu;
                } else {
                    isRecentStu = null;
                }
                updateRegistration(5, isRecentStu);
                boolean recentStu = ViewDataBinding.safeUnbox(isRecentStu != null ? isRecentStu.get() : null);
                if (recentStuFlags != 0L) {
                    dirtyFlags |= recentStu ? 0x80000000000L : 0x40000000000L;
                }
                boolean notRecentStu = !recentStu;
                recentStuVisibility = recentStu ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc00020L) != 0L) {
                    dirtyFlags |= notRecentStu ? 0x80000000L : 0x40000000L;
                }
                indexVisibility = notRecentStu ? View.VISIBLE : View.INVISIBLE;
            } else {
                recentStuVisibility = View.VISIBLE;
                indexVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xc00040L) != 0L) {
                ObservableField<Integer> signInTextColorField;
                if (ViewModel != null) {
                    signInTextColorField = ViewModel.signInTextColor;
                } else {
                    signInTextColorField = null;
                }
                updateRegistration(6, signInTextColorField);
                signInTextColor = ViewDataBinding.safeUnbox(signInTextColorField != null ? signInTextColorField.get() : null);
            } else {
                signInTextColor = 0;
            }

            // The parser is passed on to mMicSVG below; with no model, null is passed.
            if ((dirtyFlags & 0xc00080L) != 0L) {
                ObservableField<SVGAParser> svgAParser;
                if (ViewModel != null) {
                    svgAParser = ViewModel.svgAParser;
                } else {
                    svgAParser = null;
                }
                updateRegistration(7, svgAParser);
                if (svgAParser != null) {
                    svgaParser = svgAParser.get();
                } else {
                    svgaParser = null;
                }
            } else {
                svgaParser = null;
            }

            // The same string feeds both handsUpLabel and handsUpCountText.
            if ((dirtyFlags & 0xc00100L) != 0L) {
                ObservableField<String> handsUpNumber;
                if (ViewModel != null) {
                    handsUpNumber = ViewModel.handsUpNumber;
                } else {
                    handsUpNumber = null;
                }
                updateRegistration(8, handsUpNumber);
                if (handsUpNumber != null) {
                    handsUpNumberText = handsUpNumber.get();
                } else {
                    handsUpNumberText = null;
                }
            } else {
                handsUpNumberText = null;
            }

            // classRoomUser, onItemMic and onItemClick are plain fields read only when bit 22 or
            // 23 is set, so replacing them on an existing model has no effect until setViewModel
            // or invalidateAll runs again.
            long viewModelFlags = dirtyFlags & 0xc00000L;
            if (viewModelFlags != 0L) {
                ClassRoomUser classRoomUser;
                if (ViewModel != null) {
                    classRoomUser = ViewModel.classRoomUser;
                    onItemMicCallback = ViewModel.onItemMic;
                    onItemClickCallback = ViewModel.onItemClick;
                } else {
                    onItemMicCallback = null;
                    onItemClickCallback = null;
                    classRoomUser = null;
                }
                InClassUser classRoomUserUser;
                // A null classRoomUser or user gives identityType 0, which is not 4, so
                // identityLabel becomes GONE.
                if (classRoomUser != null) {
                    classRoomUserUser = classRoomUser.user;
                } else {
                    classRoomUserUser = null;
                }
                int identityType;
                if (classRoomUserUser != null) {
                    identityType = classRoomUserUser.identityType;
                } else {
                    identityType = 0;
                }
                boolean identityTeacher = identityType == 4;
                if (viewModelFlags != 0L) {
                    dirtyFlags |= identityTeacher ? 0x8000000L : 0x4000000L;
                }
                identityLabelVisibility = identityTeacher ? View.VISIBLE : View.GONE;
            } else {
                onItemClickCallback = null;
                onItemMicCallback = null;
                identityLabelVisibility = View.VISIBLE;
            }

            // isHandUp false or null gives INVISIBLE for both ivHand and handsUpLabel, keeping
            // their space in the row.
            long handUpFlags = dirtyFlags & 0xc00200L;
            if (handUpFlags != 0L) {
                ObservableField<Boolean> isHandUp;
                if (ViewModel != null) {
                    isHandUp = ViewModel.isHandUp;
                } else {
                    isHandUp = null;
                }
                updateRegistration(9, isHandUp);
                boolean handUp = ViewDataBinding.safeUnbox(isHandUp != null ? isHandUp.get() : null);
                if (handUpFlags != 0L) {
                    dirtyFlags |= handUp ? 0x20000000L : 0x10000000L;
                }
                handUpVisibility = handUp ? View.VISIBLE : View.INVISIBLE;
            } else {
                handUpVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xc00400L) != 0L) {
                ObservableField<String> wrongHandsUpNumber;
                if (ViewModel != null) {
                    wrongHandsUpNumber = ViewModel.wrongHandsUpNumber;
                } else {
                    wrongHandsUpNumber = null;
                }
                updateRegistration(10, wrongHandsUpNumber);
                if (wrongHandsUpNumber != null) {
                    wrongHandsUpNumberText = wrongHandsUpNumber.get();
                } else {
                    wrongHandsUpNumberText = null;
                }
            } else {
                wrongHandsUpNumberText = null;
            }

            if ((dirtyFlags & 0xc00800L) != 0L) {
                ObservableField<Integer> signInBgColorField;
                if (ViewModel != null) {
                    signInBgColorField = ViewModel.signInBgColor;
                } else {
                    signInBgColorField = null;
                }
                updateRegistration(11, signInBgColorField);
                signInBgColor = ViewDataBinding.safeUnbox(signInBgColorField != null ? signInBgColorField.get() : null);
            } else {
                signInBgColor = 0;
            }

            if ((dirtyFlags & 0xc01000L) != 0L) {
                ObservableField<String> trueHandsUpNumber;
                if (ViewModel != null) {
                    trueHandsUpNumber = ViewModel.trueHandsUpNumber;
                } else {
                    trueHandsUpNumber = null;
                }
                updateRegistration(12, trueHandsUpNumber);
                if (trueHandsUpNumber != null) {
                    trueHandsUpNumberText = trueHandsUpNumber.get();
                } else {
                    trueHandsUpNumberText = null;
                }
            } else {
                trueHandsUpNumberText = null;
            }

            // Name text for mAver; it is written separately from mAver's background colour, which
            // comes from slot 2.
            if ((dirtyFlags & 0xc02000L) != 0L) {
                ObservableField<String> nameField;
                if (ViewModel != null) {
                    nameField = ViewModel.name;
                } else {
                    nameField = null;
                }
                updateRegistration(13, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }

            // Slot 14 (isTeacher) is skipped here; it is read further down, only after isMicShow
            // is known.
            if ((dirtyFlags & 0xc08000L) != 0L) {
                ObservableField<Integer> progress;
                if (ViewModel != null) {
                    progress = ViewModel.progress;
                } else {
                    progress = null;
                }
                updateRegistration(15, progress);
                progressValue = ViewDataBinding.safeUnbox(progress != null ? progress.get() : null);
            } else {
                progressValue = 0;
            }

            if ((dirtyFlags & 0xc10000L) != 0L) {
                ObservableField<String> indexTextField;
                if (ViewModel != null) {
                    indexTextField = ViewModel.indexText;
                } else {
                    indexTextField = null;
                }
                updateRegistration(16, indexTextField);
                if (indexTextField != null) {
                    indexText = indexTextField.get();
                } else {
                    indexText = null;
                }
            } else {
                indexText = null;
            }

            // Mask 0xca4001 covers isMicClose, isMicShow, isTeacher and isMicOpen, because all
            // three mic views depend on isMicShow. A change to any of those four fields therefore
            // re-reads it.
            if ((dirtyFlags & 0xca4001L) != 0L) {
                ObservableField<Boolean> isMicShowField;
                if (ViewModel != null) {
                    isMicShowField = ViewModel.isMicShow;
                } else {
                    isMicShowField = null;
                }
                updateRegistration(17, isMicShowField);
                isMicShow = ViewDataBinding.safeUnbox(isMicShowField != null ? isMicShowField.get() : null);
                // Marks that isMicClose must be read (0x200000000) only when the mic is shown and
                // one of the micShowImage inputs changed.
                if ((dirtyFlags & 0xca4000L) != 0L) {
                    if (isMicShow) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Marks that isMicOpen must be read (0x800000000) when the mic is shown and one of
                // the mMicSVG inputs changed.
                if ((dirtyFlags & 0xc24001L) != 0L) {
                    if (isMicShow) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // Marks that isTeacher must be read (0x2000000000) when the mic is shown and one
                // of the signInLayout inputs changed.
                if ((dirtyFlags & 0xc24000L) != 0L) {
                    if (isMicShow) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                isMicShow = false;
            }

            if ((dirtyFlags & 0xc40000L) != 0L) {
                ObservableField<String> signInNumField;
                if (ViewModel != null) {
                    signInNumField = ViewModel.signInNum;
                } else {
                    signInNumField = null;
                }
                updateRegistration(18, signInNumField);
                if (signInNumField != null) {
                    signInNum = signInNumField.get();
                } else {
                    signInNum = null;
                }
            } else {
                signInNum = null;
            }

            // Mask 0xd00000 is bits 22, 23 and 20, the slot for progressText, which goes into
            // mDoTopicStatus.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                ObservableField<String> progressTextField;
                if (ViewModel != null) {
                    progressTextField = ViewModel.progressText;
                } else {
                    progressTextField = null;
                }
                updateRegistration(20, progressTextField);
                if (progressTextField != null) {
                    progressText = progressTextField.get();
                } else {
                    progressText = null;
                }
            } else {
                progressText = null;
            }

            // Mask 0xe00000 is bits 22, 23 and 21, the slot for the text colour of mDoTopicStatus.
            if ((dirtyFlags & 0xe00000L) != 0L) {
                ObservableField<Integer> progressTextColorField;
                if (ViewModel != null) {
                    progressTextColorField = ViewModel.progressTextColor;
                } else {
                    progressTextColorField = null;
                }
                updateRegistration(21, progressTextColorField);
                progressTextColor = ViewDataBinding.safeUnbox(progressTextColorField != null ? progressTextColorField.get() : null);
            } else {
                progressTextColor = 0;
            }
        } else {
            // Nothing changed, so every local gets a default; no guarded write below uses them.
            name = null;
            progressText = null;
            indexText = null;
            svgaParser = null;
            onItemMicCallback = null;
            progressCountText = null;
            trueHandsUpNumberText = null;
            signInNum = null;
            wrongHandsUpNumberText = null;
            onItemClickCallback = null;
            handsUpNumberText = null;
            progressTextColor = 0;
            indexVisibility = View.VISIBLE;
            progressCountColor = 0;
            lineColor = 0;
            recentStuVisibility = View.VISIBLE;
            handUpVisibility = View.VISIBLE;
            signInBgColor = 0;
            progressVisibility = View.VISIBLE;
            progressValue = 0;
            identityLabelVisibility = View.VISIBLE;
            isMicShow = false;
            signInTextColor = 0;
        }

        boolean isMicOpen;
        // isMicOpen is read and its listener in slot 0 refreshed only on passes where the mic is
        // shown; otherwise it stays false.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            ObservableField<Boolean> isMicOpenField;
            if (ViewModel != null) {
                isMicOpenField = ViewModel.isMicOpen;
            } else {
                isMicOpenField = null;
            }
            updateRegistration(0, isMicOpenField);
            isMicOpen = ViewDataBinding.safeUnbox(isMicOpenField != null ? isMicOpenField.get() : null);
        } else {
            isMicOpen = false;
        }

        Boolean isTeacherValue;
        ObservableField<Boolean> isTeacher;
        boolean notTeacher;
        // isTeacher is read only when the mic is shown and signInLayout's inputs changed.
        // notTeacher is the negation, so a null field gives notTeacher true; when the read is
        // skipped, notTeacher starts as false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (ViewModel != null) {
                isTeacher = ViewModel.isTeacher;
            } else {
                isTeacher = null;
            }
            updateRegistration(14, isTeacher);
            if (isTeacher != null) {
                isTeacherValue = isTeacher.get();
            } else {
                isTeacherValue = null;
            }
            notTeacher = !ViewDataBinding.safeUnbox(isTeacherValue);
        } else {
            isTeacher = null;
            isTeacherValue = null;
            notTeacher = false;
        }

        boolean isMicClose;
        // Read only on passes where isMicShow is true and a micShowImage input changed; slot 19's
        // listener is refreshed only then.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            ObservableField<Boolean> isMicCloseField;
            if (ViewModel != null) {
                isMicCloseField = ViewModel.isMicClose;
            } else {
                isMicCloseField = null;
            }
            updateRegistration(19, isMicCloseField);
            isMicClose = ViewDataBinding.safeUnbox(isMicCloseField != null ? isMicCloseField.get() : null);
        } else {
            isMicClose = false;
        }

        // mic closed only counts while the mic is shown
        long micCloseFlags = dirtyFlags & 0xca4000L;
        if (micCloseFlags != 0L) {
            if (!isMicShow) {
                isMicClose = false;
            }
            if (micCloseFlags != 0L) {
                // Marker 0x2000000000000 records that isMicClose survived the isMicShow gate; it
                // triggers the isTeacher re-read below.
                dirtyFlags |= isMicClose ? 0x2000000000000L : 0x1000000000000L;
            }
        } else {
            isMicClose = false;
        }

        // mic open only counts while the mic is shown
        long micOpenFlags = dirtyFlags & 0xc24001L;
        if (micOpenFlags != 0L) {
            if (!isMicShow) {
                isMicOpen = false;
            }
            if (micOpenFlags != 0L) {
                // Marker 0x20000000000 records that isMicOpen survived the isMicShow gate; it also
                // triggers the isTeacher re-read below.
                dirtyFlags |= isMicOpen ? 0x20000000000L : 0x10000000000L;
            }
        } else {
            isMicOpen = false;
        }

        long signInLayoutFlags = dirtyFlags & 0xc24000L;
        int signInLayoutVisibility;
        // Example: isMicShow true and isTeacher false or null give notTeacher true, so
        // signInLayout is VISIBLE; isMicShow false gives GONE whatever isTeacher holds.
        if (signInLayoutFlags != 0L) {
            boolean showSignInLayout;
            if (isMicShow) {
                showSignInLayout = notTeacher;
            } else {
                showSignInLayout = false;
            }
            if (signInLayoutFlags != 0L) {
                dirtyFlags |= showSignInLayout ? 0x2000000L : 0x1000000L;
            }
            signInLayoutVisibility = showSignInLayout ? View.VISIBLE : View.GONE;
        } else {
            signInLayoutVisibility = View.VISIBLE;
        }

        // Fetches isTeacher again when mic open or mic closed came out true. The read above runs
        // only when the signInLayout mask matched, so without this step a change to isMicClose
        // alone (flags 0x80000) would leave notTeacher false. With isMicShow true, isMicClose true
        // and isTeacher false, this read makes notTeacher true and micShowImage VISIBLE. If the
        // field is null, the value read earlier is used instead.
        if ((dirtyFlags & 0x2020000000000L) != 0L) {
            if (ViewModel != null) {
                isTeacher = ViewModel.isTeacher;
            }
            updateRegistration(14, isTeacher);
            notTeacher = !ViewDataBinding.safeUnbox(isTeacher != null ? isTeacher.get() : isTeacherValue);
        }

        long micSvgFlags = dirtyFlags & 0xc24001L;
        int micSvgVisibility;
        // mMicSVG is VISIBLE only when isMicOpen survived the mic-shown gate and notTeacher is
        // true, which means shown, open and not a teacher; otherwise it is GONE.
        if (micSvgFlags != 0L) {
            boolean showMicSvg;
            if (isMicOpen) {
                showMicSvg = notTeacher;
            } else {
                showMicSvg = false;
            }
            if (micSvgFlags != 0L) {
                dirtyFlags |= showMicSvg ? 0x800000000000L : 0x400000000000L;
            }
            micSvgVisibility = showMicSvg ? View.VISIBLE : View.GONE;
        } else {
            micSvgVisibility = View.VISIBLE;
        }

        long micShowImageFlags = dirtyFlags & 0xca4000L;
        int micShowImageVisibility;
        // This block overwrites notTeacher with false when the mic is not closed, so it must stay
        // after the mMicSVG block, which needs the unmodified value. The result is VISIBLE only
        // for shown, closed and not a teacher.
        if (micShowImageFlags != 0L) {
            if (!isMicClose) {
                notTeacher = false;
            }
            if (micShowImageFlags != 0L) {
                dirtyFlags |= notTeacher ? 0x8000000000L : 0x4000000000L;
            }
            micShowImageVisibility = notTeacher ? View.VISIBLE : View.GONE;
        } else {
            micShowImageVisibility = View.VISIBLE;
        }

        // From here on, each view write uses the same guard as the reads that feed it, so a view
        // changes only when its own inputs, the model or the whole binding were marked.
        if ((dirtyFlags & 0xc00200L) != 0L) {
            this.ivHand.setVisibility(handUpVisibility);
            this.handsUpLabel.setVisibility(handUpVisibility);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            // mAver takes its background from lineColor through the library adapter, and its text
            // from name just below.
            TextViewBindings.setTextBackground(this.mAver, lineColor);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            TextViewBindingAdapter.setText(this.mAver, name);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            TextViewBindingAdapter.setText(this.mDoCount, progressCountText);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            this.mDoCount.setTextColor(progressCountColor);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            TextViewBindingAdapter.setText(this.mDoTopicStatus, progressText);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            this.mDoTopicStatus.setTextColor(progressTextColor);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            TextViewBindingAdapter.setText(this.mIndex, indexText);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            this.mIndex.setVisibility(indexVisibility);
            this.recentStuLayout.setVisibility(recentStuVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            // The SVGA parser goes through the app's own view adapter, which is a different class
            // from the imported ImageBindingAdapter used for the progress bar.
            cn.lanvelin.goodboys.teacher.bindingadapter.view.ImageBindingAdapter.setSvgaParser(this.mMicSVG, svgaParser);
        }
        if ((dirtyFlags & 0xc24001L) != 0L) {
            this.mMicSVG.setVisibility(micSvgVisibility);
        }
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // These are written only when the model is set or everything is invalidated. mMicSVG
            // and signInLayout both run onItemMic, and the row root runs onItemClick.
            ClickBindings.bindClick(this.mMicSVG, onItemMicCallback, false);
            ClickBindings.bindClick(this.rootLayout, onItemClickCallback, false);
            ClickBindings.bindClick(this.signInLayout, onItemMicCallback, false);
            this.identityLabel.setVisibility(identityLabelVisibility);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            // progressValue is 0 when the field or model is null, because safeUnbox maps a null
            // Integer to 0.
            ImageBindingAdapter.setProgress(this.mProgress, progressValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            this.mProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(this.wrongHandsUpText, wrongHandsUpNumberText);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            // Both hands-up views get the same text on each change of slot 8.
            TextViewBindingAdapter.setText(this.handsUpLabel, handsUpNumberText);
            TextViewBindingAdapter.setText(this.handsUpCountText, handsUpNumberText);
        }
        if ((dirtyFlags & 0xc24000L) != 0L) {
            // Guard 0xc24000 matches the mask that computed signInLayoutVisibility, so a pass that
            // skipped that computation never writes its VISIBLE default.
            this.signInLayout.setVisibility(signInLayoutVisibility);
        }
        if ((dirtyFlags & 0xca4000L) != 0L) {
            // Guard 0xca4000 adds isMicClose's bit to the sign-in mask, because that field affects
            // only this image.
            this.micShowImage.setVisibility(micShowImageVisibility);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            // One signInNum value feeds both sign-in text views; only signInText also gets the
            // background and colour set below.
            TextViewBindingAdapter.setText(this.signInNumText, signInNum);
            TextViewBindingAdapter.setText(this.signInText, signInNum);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            // Background and text colour of signInText come from slots 11 and 6 and are updated
            // independently of its text.
            TextViewBindings.setTextBackground(this.signInText, signInBgColor);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            TextViewBindings.setTextColor(this.signInText, signInTextColor);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            // Text of the correct-answer view; a null model or field writes null.
            TextViewBindingAdapter.setText(this.trueHandsUpText, trueHandsUpNumberText);
        }
    }
}
