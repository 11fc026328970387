/*
 * Binds a network-check screen with three state panels (checking, ok, error) whose visibility
 * follows an integer check state, status texts with their colours, a speed text shown in two
 * views, two retry views and an included top bar. Setters and the nine local field callbacks each
 * OR one bit into dirtyBits and request a rebind. executeBindings snapshots and clears the bits,
 * then re-reads and re-registers only the fields whose own bit, the view model bit 0x400 or the
 * full-rebind bit 0x800 is set, and writes only the views those values feed. The top bar binding
 * shares lifecycle owner and invalidation, and runs last in every pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.NetCheckViewModel;

import com.opensource.svgaplayer.SVGAImageView;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public class NetCheckBinding2 extends NetCheckBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // views
    private final ConstraintLayout clRoot;
    private final MyTextView tvNetRetryTitle;
    private final TextView tvGranted;
    private final TextView tvNetConnectState;
    private final TextView tvNetServiceState;
    private final MyTextView tvNetRetry;

    // binding setters
    public void setHeaderModel(TitleBarBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            // Bit 0x200 covers only the header model; it reaches the top bar through the 0xa00
            // mask.
            dirtyBits |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setNetCheckViewModel(NetCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 makes executeBindings re-read every field of the new view model, since
            // every per-field mask includes 0x400.
            dirtyBits |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    static {
        // The root at index 0 hosts the head_of_title2 include, whose binding is stored at index
        // 11; the bindings array has 19 slots in all.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(0,
            new String[]{"head_of_title2"},
            new int[]{11},
            new int[]{cn.lanvelin.goodboys.teacher.R.layout.head_of_title2});
        // Views that mapBindings finds by resource id rather than by binding tag, each mapped to
        // its slot in the bindings array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(cn.lanvelin.goodboys.teacher.R.id.animationView, 12);
        VIEWS_WITH_IDS.put(cn.lanvelin.goodboys.teacher.R.id.ivNetOk, 13);
        VIEWS_WITH_IDS.put(cn.lanvelin.goodboys.teacher.R.id.ivNetError, 14);
        VIEWS_WITH_IDS.put(cn.lanvelin.goodboys.teacher.R.id.lytNormalTip, 15);
        VIEWS_WITH_IDS.put(cn.lanvelin.goodboys.teacher.R.id.lytOptimizeTip, 16);
        VIEWS_WITH_IDS.put(cn.lanvelin.goodboys.teacher.R.id.lytBlockedTip, 17);
        VIEWS_WITH_IDS.put(cn.lanvelin.goodboys.teacher.R.id.tvNetOk, 18);
    }
    // one bit per observed field and variable; 0x800 requests a full rebind
    private long dirtyBits = -1;
    public NetCheckBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    private NetCheckBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local observable fields: id 0 is the top bar binding and ids 1 to 8 are the view
        // model's observable fields, as dispatched in onFieldChange.
        super(bindingComponent, root, 9
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TopBarBinding) bindings[11]
            , (SVGAImageView) bindings[18]
            , (MyLinearLayout) bindings[15]
            , (MyLinearLayout) bindings[16]
            , (MyLinearLayout) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each bound view.
        this.mClNetChecking.setTag(null);
        this.mClNetError.setTag(null);
        this.mClNetOk.setTag(null);
        // Links the top bar binding to this one as a contained binding.
        setContainedBinding(mNavBar);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvNetRetryTitle = (MyTextView) bindings[3];
        this.tvNetRetryTitle.setTag(null);
        this.tvGranted = (TextView) bindings[6];
        this.tvGranted.setTag(null);
        this.tvNetConnectState = (TextView) bindings[7];
        this.tvNetConnectState.setTag(null);
        this.tvNetServiceState = (TextView) bindings[8];
        this.tvNetServiceState.setTag(null);
        this.tvNetRetry = (MyTextView) bindings[9];
        this.tvNetRetry.setTag(null);
        this.tvText2.setTag(null);
        this.tvText3.setTag(null);
        setRootTag(root);
        // Begins with a full rebind; bit 0x800 replaces the all-ones initial dirtyBits.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any dirty bit or the top bar binding still has work.
            if (dirtyBits != 0) {
                return true;
            }
        }
        if (mNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only 0x800, which satisfies every mask in executeBindings, and invalidates the
            // top bar as well.
            dirtyBits = 0x800L;
        }
        mNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id used in the matching updateRegistration call; its handler
        // ORs a distinct bit from 0x1 to 0x100 when fieldId is 0, and otherwise reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((TopBarBinding) object, fieldId);
            case 1 :
                return onChangeNetServiceStateText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCheckState((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeNetConnectStateTextColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeNetServiceStateTextColor((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeNetConnectStateText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeNetSpeed((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeGrantedText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeGrantedTextColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(TopBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetServiceStateText(ObservableField<String> NetServiceStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckState(ObservableField<Integer> CheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetConnectStateTextColor(ObservableField<Integer> NetConnectStateTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetServiceStateTextColor(ObservableField<Integer> NetServiceStateTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetConnectStateText(ObservableField<String> NetConnectStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetSpeed(ObservableField<String> NetSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrantedText(ObservableField<String> GrantedText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrantedTextColor(ObservableField<Integer> GrantedTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included top bar observes under the same owner.
        mNavBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts only ids 8 and 10, the ids the setters pass to notifyPropertyChanged; any
            // other id returns false.
            if (8 == variableId) {
                setHeaderModel((TitleBarBean) variable);
            }
            else if (10 == variableId) {
                setNetCheckViewModel((NetCheckViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while views are being written set
            // bits for the next pass.
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0;
        }
        TitleBarBean userInfo = mUserInfo;
        NetCheckViewModel viewModel = mViewModel;
        GuardedCall retryCheck;
        View.OnClickListener onBackClick;
        String netServiceStateTextValue;
        int netErrorVisibility;
        int netOkVisibility;
        int netCheckingVisibility;
        int netConnectStateTextColorValue;
        int netServiceStateTextColorValue;
        String grantedTextValue;
        int grantedTextColorValue;
        String netConnectStateTextValue;
        String netSpeedValue;
        // 0xdfe is every field bit plus 0x400 and 0x800, leaving out only the top bar bit 0x1 and
        // the header bit 0x200; when only those changed, every value keeps its default below and
        // none of the view-model writes run.
        if ((0xdfeL & dirtyBits) != 0L) {
            // The click handlers are read only for a view-model change or a full rebind; a lone
            // field change leaves them null, but the 0xc00 write below is then skipped too.
            if ((dirtyBits & 0xc00L) != 0L && viewModel != null) {
                retryCheck = viewModel.retryCheck;
                onBackClick = viewModel.onBackClick;
            } else {
                retryCheck = null;
                onBackClick = null;
            }
            // isChecking starts at 1 and is cleared only when a check state other than 1 is read.
            int isChecking = 1;
            // Reads the service-state text when its own bit 0x2, the view model bit or the
            // full-rebind bit is set.
            if ((dirtyBits & 0xc02L) != 0L) {
                ObservableField<String> netServiceStateText;
                if (viewModel != null) {
                    netServiceStateText = viewModel.netServiceStateText;
                } else {
                    netServiceStateText = null;
                }
                // Re-registers local field 1 on the field the view model now holds (null when
                // there is none), so later changes reach onChangeNetServiceStateText.
                updateRegistration(1, netServiceStateText);
                if (netServiceStateText != null) {
                    netServiceStateTextValue = netServiceStateText.get();
                } else {
                    netServiceStateTextValue = null;
                }
            } else {
                netServiceStateTextValue = null;
            }
            long checkStateDirty = dirtyBits & 0xc04L;
            if (checkStateDirty != 0L) {
                ObservableField<Integer> checkState;
                if (viewModel != null) {
                    checkState = viewModel.checkState;
                } else {
                    checkState = null;
                }
                updateRegistration(2, checkState);
                // 1 = checking, 2 = ok, 3 = error
                int checkStateValue = ViewDataBinding.safeUnbox(checkState != null ? checkState.get() : null);
                // Example: checkState 2 gives isError 0, isOk 1 and isChecking 0, so only mClNetOk
                // becomes VISIBLE; a null field or value unboxes to 0, matches none of 1, 2 or 3,
                // and hides all three panels.
                int isError;
                if (checkStateValue == 3) {
                    isError = 1;
                } else {
                    isError = 0;
                }
                int isOk;
                if (checkStateValue == 2) {
                    isOk = 1;
                } else {
                    isOk = 0;
                }
                if (checkStateValue != 1) {
                    isChecking = 0;
                }
                if (checkStateDirty != 0L) {
                    dirtyBits |= isError != 0 ? 8192L : 4096L;
                }
                if ((dirtyBits & 0xc04L) != 0L) {
                    dirtyBits |= isOk != 0 ? 32768L : 16384L;
                }
                if ((dirtyBits & 0xc04L) != 0L) {
                    dirtyBits |= isChecking != 0 ? 131072L : 65536L;
                }
                netErrorVisibility = isError != 0 ? View.VISIBLE : View.GONE;
                netOkVisibility = isOk != 0 ? View.VISIBLE : View.GONE;
                if (isChecking == 0) {
                    netCheckingVisibility = View.GONE;
                } else {
                    netCheckingVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are never shown: the visibilities are written only under mask
                // 0xc04, which is exactly when the branch above ran.
                netErrorVisibility = View.VISIBLE;
                netOkVisibility = View.VISIBLE;
                netCheckingVisibility = View.VISIBLE;
            }
            if ((dirtyBits & 0xc08L) != 0L) {
                ObservableField<Integer> netConnectStateTextColor;
                if (viewModel != null) {
                    netConnectStateTextColor = viewModel.netConnectStateTextColor;
                } else {
                    netConnectStateTextColor = null;
                }
                updateRegistration(3, netConnectStateTextColor);
                // A null colour field or value unboxes to 0, and setTextColor(0) makes the text
                // fully transparent.
                netConnectStateTextColorValue = ViewDataBinding.safeUnbox(netConnectStateTextColor != null ? netConnectStateTextColor.get() : null);
            } else {
                netConnectStateTextColorValue = 0;
            }
            if ((dirtyBits & 0xc10L) != 0L) {
                ObservableField<Integer> netServiceStateTextColor;
                if (viewModel != null) {
                    netServiceStateTextColor = viewModel.netServiceStateTextColor;
                } else {
                    netServiceStateTextColor = null;
                }
                updateRegistration(4, netServiceStateTextColor);
                netServiceStateTextColorValue = ViewDataBinding.safeUnbox(netServiceStateTextColor != null ? netServiceStateTextColor.get() : null);
            } else {
                netServiceStateTextColorValue = 0;
            }
            if ((dirtyBits & 0xc20L) != 0L) {
                ObservableField<String> netConnectStateText;
                if (viewModel != null) {
                    netConnectStateText = viewModel.netConnectStateText;
                } else {
                    netConnectStateText = null;
                }
                updateRegistration(5, netConnectStateText);
                if (netConnectStateText != null) {
                    netConnectStateTextValue = netConnectStateText.get();
                } else {
                    netConnectStateTextValue = null;
                }
            } else {
                netConnectStateTextValue = null;
            }
            if ((dirtyBits & 0xc40L) != 0L) {
                ObservableField<String> netSpeed;
                if (viewModel != null) {
                    netSpeed = viewModel.netSpeed;
                } else {
                    netSpeed = null;
                }
                updateRegistration(6, netSpeed);
                if (netSpeed != null) {
                    netSpeedValue = netSpeed.get();
                } else {
                    netSpeedValue = null;
                }
            } else {
                netSpeedValue = null;
            }
            if ((dirtyBits & 0xc80L) != 0L) {
                ObservableField<String> grantedText;
                if (viewModel != null) {
                    grantedText = viewModel.grantedText;
                } else {
                    grantedText = null;
                }
                updateRegistration(7, grantedText);
                if (grantedText != null) {
                    grantedTextValue = grantedText.get();
                } else {
                    grantedTextValue = null;
                }
            } else {
                grantedTextValue = null;
            }
            // 0xd00 is the granted-colour bit 0x100 together with 0x400 and 0x800.
            if ((dirtyBits & 0xd00L) != 0L) {
                ObservableField<Integer> grantedTextColor;
                if (viewModel != null) {
                    grantedTextColor = viewModel.grantedTextColor;
                } else {
                    grantedTextColor = null;
                }
                updateRegistration(8, grantedTextColor);
                grantedTextColorValue = ViewDataBinding.safeUnbox(grantedTextColor != null ? grantedTextColor.get() : null);
            } else {
                grantedTextColorValue = 0;
            }
        } else {
            grantedTextValue = null;
            netConnectStateTextValue = null;
            grantedTextColorValue = 0;
            retryCheck = null;
            netServiceStateTextValue = null;
            netErrorVisibility = View.VISIBLE;
            netConnectStateTextColorValue = 0;
            netOkVisibility = View.VISIBLE;
            netCheckingVisibility = View.VISIBLE;
            netServiceStateTextColorValue = 0;
            netSpeedValue = null;
            onBackClick = null;
        }
        // All three panels are written together whenever the check state, the view model or a full
        // rebind is dirty.
        if ((dirtyBits & 0xc04L) != 0) {
            this.mClNetChecking.setVisibility(netCheckingVisibility);
            this.mClNetError.setVisibility(netErrorVisibility);
            this.mClNetOk.setVisibility(netOkVisibility);
        }
        if ((dirtyBits & 0xc00L) != 0) {
            this.mNavBar.setBackClickListener(onBackClick);
            // The retry title and the retry button both bind to the same retryCheck call.
            ClickBindings.bindClick(this.tvNetRetryTitle, retryCheck, false);
            ClickBindings.bindClick(this.tvNetRetry, retryCheck, false);
        }
        if ((dirtyBits & 0xa00L) != 0) {
            // The header model goes to the top bar on bit 0x200 or a full rebind, independent of
            // the view model.
            this.mNavBar.setTitleModel(userInfo);
        }
        if ((dirtyBits & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tvGranted, grantedTextValue);
        }
        if ((dirtyBits & 0xd00L) != 0) {
            this.tvGranted.setTextColor(grantedTextColorValue);
        }
        if ((dirtyBits & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvNetConnectState, netConnectStateTextValue);
        }
        if ((dirtyBits & 0xc08L) != 0) {
            this.tvNetConnectState.setTextColor(netConnectStateTextColorValue);
        }
        if ((dirtyBits & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvNetServiceState, netServiceStateTextValue);
        }
        if ((dirtyBits & 0xc10L) != 0) {
            this.tvNetServiceState.setTextColor(netServiceStateTextColorValue);
        }
        if ((dirtyBits & 0xc40L) != 0) {
            // The same speed text is written into both tvText2 and tvText3.
            TextViewBindingAdapter.setText(this.tvText2, netSpeedValue);
            TextViewBindingAdapter.setText(this.tvText3, netSpeedValue);
        }
        // Executes the top bar's pending bindings after its listener and title model were set
        // above.
        ViewDataBinding.executeBindingsOn(
            mNavBar);
    }
}
