/*
 * Binds one student row of an after-class practice ranking to an AfterClassPracticeItemViewModel:
 * the avatar, a rank badge and number, the name, the score, the time and a phone icon. Each of
 * four observable fields of the view model (rank colour, time string, placeholder, image radius)
 * owns a dirty bit and a listener slot. setPracticeItem and invalidateAll add two more bits, and
 * every path only marks bits and requests a rebind. executeBindings takes and clears the bits
 * under the lock, reads the view model and its BasePracticeBean only for the masks that are set,
 * then updates the matching views. Plain bean values such as score, rank and phone are read only
 * on a new view model or a full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.BasePracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassPracticeItemViewModel;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ManageHomeworkPracticeBinding extends ItemPracticeRankBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootView;
    private final ImageView phoneIcon;
    private final TextView timeText;
    private final TextView scoreText;
    /**
     * Bits: 0x1 rankTextColor, 0x2 timeStr, 0x4 placeholderRes, 0x8 imgRadius, 0x10 the view-model
     * variable, 0x20 a full invalidation.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask of executeBindings, so the first bind and any invalidation
            // refresh every bound view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the updateRegistration slots in executeBindings, because each case
        // casts the object to the type registered there.
        switch (localFieldId) {
            case 0:
                return onRankTextColorChanged((ObservableInt) object, fieldId);
            case 1:
                return onTimeStrChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onPlaceholderResChanged((ObservableInt) object, fieldId);
            case 3:
                return onImgRadiusChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onRankTextColorChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onTimeStrChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onPlaceholderResChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onImgRadiusChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    static {
        includes = null;
        // iv_practice_space is looked up by id rather than by a binding tag and placed in slot 8;
        // it is passed to the parent and, unlike the tagged views, gets no setTag(null).
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_practice_space, 8);
    }

    public ManageHomeworkPracticeBinding(DataBindingComponent component, View root) {
        // Nine slots: 0 is the root, 1 to 7 are the tagged views and 8 is the view found by id.
        this(component, root, mapBindings(component, root, 9, includes, viewsWithIds));
    }

    private ManageHomeworkPracticeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        // Replaced by 0x20 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;

        this.ivPracticeHead.setTag(null);
        this.ivPracticeRank.setTag(null);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        this.phoneIcon = (ImageView) bindings[2];
        this.phoneIcon.setTag(null);

        this.scoreText = (TextView) bindings[4];
        this.scoreText.setTag(null);

        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);

        this.tvPracticeRank.setTag(null);

        this.tvPracticeStuName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setPracticeItem((AfterClassPracticeItemViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置数据
     */
    public void setPracticeItem(AfterClassPracticeItemViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            // Bit 0x10 is in every mask, so a new view model causes all values to be read again
            // and moves all four listeners to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        synchronized (this) {
            flag = mDirtyFlags;
            // Bits set while this pass runs stay in mDirtyFlags for the next rebind instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        AfterClassPracticeItemViewModel viewModel = this.viewModel;
        boolean temBeanPhoneEmpty = false;
        int phoneViewVisibility = View.VISIBLE;
        GuardedCall onPhoneCall = null;
        Drawable rankLabelDrawable = null;
        int dynamicRankTextColor = 0;
        GuardedCall detailClick = null;
        int dynamicPlaceholderRes = 0;
        ObservableInt rankTextColor = null;
        String temBeanScore = null;
        ObservableField<String> timeStr = null;
        String temBeanTime = null;
        String temBeanImg = null;
        int dynamicImgRadius = 0;
        String temBeanRank = null;
        String temBeanStuName = null;
        ObservableInt imgRadius = null;
        ObservableInt placeholderRes = null;
        BasePracticeBean basePracticeBean = null;

        if ((flag & 0x3f) != 0) {
            // A colour change alone (bit 0x1) re-runs only this read and the setTextColor at the
            // end.
            if ((flag & 0x31) != 0) {
                rankTextColor = viewModel != null ? viewModel.rankTextColor : null;
                updateRegistration(0, rankTextColor);
                if (rankTextColor != null) {
                    dynamicRankTextColor = rankTextColor.get();
                }
            }
            // The click handlers and the rank drawable are plain fields, so only a new view model
            // or a full invalidation reads them again.
            if ((flag & 0x30) != 0 && viewModel != null) {
                detailClick = viewModel.detailClick;
                rankLabelDrawable = viewModel.rankLabelDrawable;
                onPhoneCall = viewModel.onPhoneCall;
            }
            if ((flag & 0x32) != 0) {
                timeStr = viewModel != null ? viewModel.timeStr : null;
                updateRegistration(1, timeStr);
                if (timeStr != null) {
                    temBeanTime = timeStr.get();
                }
            }
            // The avatar needs the placeholder, the radius and the bean's cover together, so a
            // change in either ObservableInt reloads it with the current cover.
            if ((flag & 0x3c) != 0) {
                if (viewModel != null) {
                    placeholderRes = viewModel.placeholderRes;
                    basePracticeBean = viewModel.basePracticeBean;
                    imgRadius = viewModel.imgRadius;
                }
                updateRegistration(2, placeholderRes);
                updateRegistration(3, imgRadius);

                if (placeholderRes != null) {
                    dynamicPlaceholderRes = placeholderRes.get();
                }
                if (basePracticeBean != null) {
                    temBeanImg = basePracticeBean.cover;
                }
                if (imgRadius != null) {
                    dynamicImgRadius = imgRadius.get();
                }
                // The texts come from the bean's plain fields and follow only bits 0x10 and 0x20.
                if ((flag & 0x30) != 0) {
                    double temBeanScore1 = 0.0;
                    int rankSource = 0;
                    String temBeanPhone = null;
                    if (basePracticeBean != null) {
                        temBeanStuName = basePracticeBean.stuName;
                        temBeanScore1 = basePracticeBean.score;
                        rankSource = basePracticeBean.rank;
                        temBeanPhone = basePracticeBean.phone;
                    }

                    // String.valueOf on the double shows a decimal part, so a score of 95 appears
                    // as "95.0" and a rank of 3 as "3"; a null bean gives "0.0" and "0".
                    temBeanScore = String.valueOf(temBeanScore1);
                    temBeanRank = String.valueOf(rankSource);
                    // TextUtils.isEmpty is true for a null phone as well, so a missing bean or
                    // phone hides the phone icon.
                    temBeanPhoneEmpty = TextUtils.isEmpty(temBeanPhone);

                    if ((flag & 0x30) != 0) {
                        if (temBeanPhoneEmpty) {
                            flag |= 0x80;
                        } else {
                            flag |= 0x40;
                        }
                    }
                    // No phone number: the phone icon is INVISIBLE
                    phoneViewVisibility = temBeanPhoneEmpty ? View.INVISIBLE : View.VISIBLE;
                }
            }
        }
        if ((flag & 0x3c) != 0) {
            CircleImageBindings.loadCircleImage(this.ivPracticeHead, temBeanImg, dynamicPlaceholderRes, dynamicImgRadius);
        }
        if ((flag & 0x30) != 0) {
            // Tapping the avatar or the student name runs onPhoneCall, while a tap elsewhere on
            // the row runs detailClick.
            ClickBindings.bindClick(this.ivPracticeHead, onPhoneCall, false);
            ImageViewBindingAdapter.setImageDrawable(this.ivPracticeRank, rankLabelDrawable);
            ClickBindings.bindClick(this.rootView, detailClick, false);
            this.phoneIcon.setVisibility(phoneViewVisibility);
            TextViewBindingAdapter.setText(this.scoreText, temBeanScore);
            TextViewBindingAdapter.setText(this.tvPracticeRank, temBeanRank);
            TextViewBindingAdapter.setText(this.tvPracticeStuName, temBeanStuName);
            ClickBindings.bindClick(this.tvPracticeStuName, onPhoneCall, false);
        }
        if ((flag & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.timeText, temBeanTime);
        }
        if ((flag & 0x31) != 0) {
            // The rank number takes its colour from rankTextColor, which can change without a new
            // view model.
            this.tvPracticeRank.setTextColor(dynamicRankTextColor);
        }
    }
}
