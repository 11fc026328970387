/*
 * Connects an ExamineTaskDetailViewModel to a detail layout through androidx data binding. Fifteen
 * observable fields on the view model supply the info texts, the detail and pass labels, three
 * visibility switches and two question-type numbers, and six GuardedCall commands become click
 * handlers. All change tracking goes through one long, mDirtyFlags: bits 0 to 14 belong to the
 * observable slots, bit 15 to the view model variable and bit 16 to invalidateAll. Listener
 * callbacks reach onFieldChange, which sets one bit, and setViewModel and invalidateAll set the
 * higher bits and request a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads only the fields whose bit or a view-model bit is set, re-registers their
 * listeners and writes the values into the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.adapter.viewadapter.QuestionViewAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.QuestionView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView3;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

/**
 * Every mask tested in executeBindings is 98304 (bits 15 and 16) plus the bits of the fields it
 * reads, so a new view model or invalidateAll refreshes every view, while a single field change
 * refreshes only the views fed by that field.
 */
public class ExamineTaskDetailBinding2 extends ExamineTaskDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their index in the bindings array for views found by id rather than
     * by a binding tag, which is why the indexes start at 21, after the root at 0 and the tagged
     * views at 1 to 20.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 21);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_base_info_tag, 24);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.gl_line, 25);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_question_content_tag, 26);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.mTopic, 27);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_question_content_tag2, 28);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.mTopic2, 29);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_question_content_tag3, 30);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.mTopic3, 31);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.mMyChooseView3, 32);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.mMyAnalysisView3, 33);
    }

    /**
     * Bit 1 << n marks observable slot n (0 to 14) as changed, bit 32768 the view model and bit
     * 65536 a full invalidation. All access goes through synchronized (this) because listener
     * callbacks and setViewModel may run apart from the rebind pass. The constructor replaces the
     * initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Kept in this class because executeBindings writes the decText value into it.
     */
    private final MyTextView mtvDetail;

    /**
     * mapBindings walks the root view and fills a 34-slot array, one slot per view index used in
     * the private constructor (0 to 33).
     */
    public ExamineTaskDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ExamineTaskDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed to the base class is the number of observable slots, matching cases 0 to
        // 14 in onFieldChange and the slots used by updateRegistration.
        super(bindingComponent, root, 15, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[21], (androidx.constraintlayout.widget.Guideline) bindings[25], (ImageView) bindings[1], (ImageView) bindings[22], (AnswerDetailAnalysisView) bindings[33], (AnswerDetailMyChooseView3) bindings[32], (AnswerDetailTopicView) bindings[27], (AnswerDetailTopicView) bindings[29], (AnswerDetailTopicView) bindings[31], (MyTextView) bindings[16], (MyTextView) bindings[12], (MyTextView) bindings[19], (MyTextView) bindings[13], (MyTextView) bindings[20], (QuestionView) bindings[15], (TextView) bindings[24], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[23]);
        // Clears the tags that mapBindings used to find these views by index, so the views no
        // longer carry them once they are bound.
        this.clContent1.setTag((Object) null);
        this.clContent2.setTag((Object) null);
        this.clContent3.setTag((Object) null);
        this.ivBack.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.mtvDetail = (MyTextView) bindings[18];
        this.mtvDetail.setTag((Object) null);
        this.mtvCommit.setTag((Object) null);
        this.mtvNoPass.setTag((Object) null);
        this.mtvNoPass2.setTag((Object) null);
        this.mtvPass.setTag((Object) null);
        this.mtvPass2.setTag((Object) null);
        this.questionView.setTag((Object) null);
        this.tvInfo1.setTag((Object) null);
        this.tvInfo11.setTag((Object) null);
        this.tvInfo2.setTag((Object) null);
        this.tvInfo21.setTag((Object) null);
        this.tvInfo3.setTag((Object) null);
        this.tvInfo31.setTag((Object) null);
        this.tvInfo4.setTag((Object) null);
        this.tvInfo41.setTag((Object) null);
        this.tvKnowledgeName.setTag((Object) null);
        // setRootTag must come before invalidateAll so that the binding is attached to the root
        // before the first rebind is requested.
        setRootTag(root);
        // Sets bit 65536 so the first executeBindings pass fills every view, even before a view
        // model is set, in which case texts become null and the visibility switches resolve to
        // GONE.
        invalidateAll();
    }

    /**
     * Field id 0 is the whole-value change that ObservableField, ObservableInt and
     * ObservableBoolean report on set; any other id is ignored and returns false. Returning true
     * asks the base class for a rebind. Sets bit 2, which only the 98306 mask picks up, so only
     * tvInfo4 is refreshed.
     */
    private boolean onChangeInfo4(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 9: sets bit 512, caught by mask 98816, which refreshes the text of tvInfo41 alone.
     */
    private boolean onChangeInfo41(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 4: sets bit 16, caught by mask 98320, which re-reads isKnowledgeNameVisible and shows
     * or hides tvKnowledgeName.
     */
    private boolean onChangeIsKnowledgeNameVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 11: sets bit 2048, caught by mask 100352, which re-reads isRightInfoVisible and applies
     * it to the four right-column views tvInfo11, tvInfo21, tvInfo31 and tvInfo41.
     */
    private boolean onChangeIsRightInfoVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 13: sets bit 8192, caught by mask 106496, which rewrites the text of mtvPass2.
     */
    private boolean onChangePassText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 3: sets bit 8. Mask 98568 covers both bit 8 and bit 256, so a change to ansType also
     * re-reads fillType and both go to QuestionViewAdapter together.
     */
    private boolean onChangeAnsType(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 12: sets bit 4096, caught by mask 102400, which recomputes the visibility of all three
     * content containers at once.
     */
    private boolean onChangeContentVisible(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 7: sets bit 128, caught by mask 98432, which rewrites the text of mtvDetail.
     */
    private boolean onChangeDecText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8: sets bit 256, the fillType half of mask 98568, which re-sends both question-type
     * values.
     */
    private boolean onChangeFillType(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 6: sets bit 64, caught by mask 98368, which refreshes tvInfo1.
     */
    private boolean onChangeInfo1(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 0: sets bit 1, caught by mask 98305, which refreshes the text of tvInfo11.
     */
    private boolean onChangeInfo11(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 2: sets bit 4, caught by mask 98308, which refreshes tvInfo2.
     */
    private boolean onChangeInfo2(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 14: sets bit 16384, caught by mask 114688, which refreshes the text of tvInfo21.
     */
    private boolean onChangeInfo21(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 5: sets bit 32, caught by mask 98336, which refreshes tvInfo3.
     */
    private boolean onChangeInfo3(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 10: sets bit 1024, caught by mask 99328, which refreshes the text of tvInfo31.
     */
    private boolean onChangeInfo31(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Sets bit 32768, which is part of every block mask, so the next pass re-reads every field of
     * the new model and moves each listener registration from the old model's fields to the new
     * ones. Passing null clears texts, commands and visibility.
     */
    public void setViewModel(ExamineTaskDetailViewModel examineTaskDetailViewModel) {
        this.viewModel = examineTaskDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        // 10 is the id of the viewModel variable, the same id setVariable accepts, so observers of
        // this binding see the variable change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including the full-invalidate bit left by the constructor until
     * the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, since bit 65536 alone passes every mask
            // in executeBindings.
            this.mDirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * i is the slot index given to updateRegistration in executeBindings, and obj is the
     * observable that changed. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeInfo11((ObservableField) obj, i2);
            case 1:
                return onChangeInfo4((ObservableField) obj, i2);
            case 2:
                return onChangeInfo2((ObservableField) obj, i2);
            case 3:
                return onChangeAnsType((ObservableInt) obj, i2);
            case 4:
                return onChangeIsKnowledgeNameVisible((ObservableBoolean) obj, i2);
            case 5:
                return onChangeInfo3((ObservableField) obj, i2);
            case 6:
                return onChangeInfo1((ObservableField) obj, i2);
            case 7:
                return onChangeDecText((ObservableField) obj, i2);
            case 8:
                return onChangeFillType((ObservableInt) obj, i2);
            case 9:
                return onChangeInfo41((ObservableField) obj, i2);
            case 10:
                return onChangeInfo31((ObservableField) obj, i2);
            case 11:
                return onChangeIsRightInfoVisible((ObservableBoolean) obj, i2);
            case 12:
                return onChangeContentVisible((ObservableInt) obj, i2);
            case 13:
                return onChangePassText((ObservableField) obj, i2);
            case 14:
                return onChangeInfo21((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only variable id 10 is accepted. Any other id returns false without changing state. A value
     * that is not an ExamineTaskDetailViewModel fails the cast with ClassCastException, while null
     * is accepted and clears the bindings.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (10 != i) {
            return false;
        }
        setViewModel((ExamineTaskDetailViewModel) obj);
        return true;
    }

    /**
     * Each block below runs when its field's bit or either view-model bit is set. It reads the
     * field from the current model, treating a null model or field as null, 0 or false, and locals
     * that are not read keep defaults that are never applied, because the write-out guards use the
     * same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExamineTaskDetailViewModel examineTaskDetailViewModel = this.viewModel;
        GuardedCall onNoPass;
        GuardedCall onKnowledgeClick;
        int knowledgeNameVisibility;
        String info21Text;
        String info11Text;
        String info4Text;
        GuardedCall onCommit;
        String info2Text;
        String info3Text;
        String detailText;
        String info41Text;
        String info31Text;
        String passText;
        GuardedCall onPass;
        GuardedCall onClickBack;
        int content2Visibility;
        String info1Text;
        int ansType;
        GuardedCall onPass2;
        int content1Visibility;
        int content3Visibility;
        int fillType;
        int rightInfoVisibility;
        // 131071 is bits 0 to 16, so any pending change enters this branch.
        if ((131071 & dirtyFlags) != 0) {
            if ((98305 & dirtyFlags) != 0) {
                ObservableField<String> info11Field = examineTaskDetailViewModel != null ? examineTaskDetailViewModel.info1_1 : null;
                // Registers slot 0 on the current info1_1 field, replacing any earlier
                // registration, so later changes reach onChangeInfo11. A null field just drops the
                // listener.
                updateRegistration(0, info11Field);
                if (info11Field != null) {
                    info11Text = info11Field.get();
                } else {
                    info11Text = null;
                }
            } else {
                info11Text = null;
            }
            // The commands are plain fields, not observables, so they are read only when the model
            // itself changed or all bindings were invalidated.
            if ((98304 & dirtyFlags) != 0 && examineTaskDetailViewModel != null) {
                onCommit = examineTaskDetailViewModel.onCommit;
                onClickBack = examineTaskDetailViewModel.onClickBack;
                onNoPass = examineTaskDetailViewModel.onNoPass;
                onKnowledgeClick = examineTaskDetailViewModel.onKnowledgeClick;
                onPass2 = examineTaskDetailViewModel.onPass2;
                onPass = examineTaskDetailViewModel.onPass;
            } else {
                onPass2 = null;
                onPass = null;
                onClickBack = null;
                onCommit = null;
                onNoPass = null;
                onKnowledgeClick = null;
            }
            if ((98306 & dirtyFlags) != 0) {
                ObservableField<String> info4Field = examineTaskDetailViewModel != null ? examineTaskDetailViewModel.info4 : null;
                updateRegistration(1, info4Field);
                if (info4Field != null) {
                    info4Text = info4Field.get();
                } else {
                    info4Text = null;
                }
            } else {
                info4Text = null;
            }
            if ((98308 & dirtyFlags) != 0) {
                ObservableField<String> info2Field = examineTaskDetailViewModel != null ? examineTaskDetailViewModel.info2 : null;
                updateRegistration(2, info2Field);
                if (info2Field != null) {
                    info2Text = info2Field.get();
                } else {
                    info2Text = null;
                }
            } else {
                info2Text = null;
            }
            // Mask 98568 is 98304 + 8 + 256, so ansType and fillType are always read and
            // registered together.
            if ((98568 & dirtyFlags) != 0) {
                ObservableInt ansTypeField;
                ObservableInt fillTypeField;
                if (examineTaskDetailViewModel != null) {
                    ansTypeField = examineTaskDetailViewModel.ansType;
                    fillTypeField = examineTaskDetailViewModel.fillType;
                } else {
                    fillTypeField = null;
                    ansTypeField = null;
                }
                updateRegistration(3, ansTypeField);
                updateRegistration(8, fillTypeField);
                if (ansTypeField != null) {
                    ansType = ansTypeField.get();
                } else {
                    ansType = 0;
                }
                if (fillTypeField != null) {
                    fillType = fillTypeField.get();
                } else {
                    fillType = 0;
                }
            } else {
                fillType = 0;
                ansType = 0;
            }
            if ((98320 & dirtyFlags) != 0) {
                ObservableBoolean knowledgeNameVisibleField;
                if (examineTaskDetailViewModel != null) {
                    knowledgeNameVisibleField = examineTaskDetailViewModel.isKnowledgeNameVisible;
                } else {
                    knowledgeNameVisibleField = null;
                }
                updateRegistration(4, knowledgeNameVisibleField);
                boolean knowledgeNameVisible = false;
                if (knowledgeNameVisibleField != null) {
                    knowledgeNameVisible = knowledgeNameVisibleField.get();
                }
                if ((98320 & dirtyFlags) != 0) {
                    dirtyFlags |= knowledgeNameVisible ? 1048576L : 524288L;
                }
                // A false value, which also covers a null model or field, hides tvKnowledgeName
                // entirely (GONE) instead of leaving an empty gap.
                if (knowledgeNameVisible) {
                    knowledgeNameVisibility = View.VISIBLE;
                } else {
                    knowledgeNameVisibility = View.GONE;
                }
            } else {
                knowledgeNameVisibility = View.VISIBLE;
            }
            if ((98336 & dirtyFlags) != 0) {
                ObservableField<String> info3Field;
                if (examineTaskDetailViewModel != null) {
                    info3Field = examineTaskDetailViewModel.info3;
                } else {
                    info3Field = null;
                }
                updateRegistration(5, info3Field);
                if (info3Field != null) {
                    info3Text = info3Field.get();
                } else {
                    info3Text = null;
                }
            } else {
                info3Text = null;
            }
            if ((98368 & dirtyFlags) != 0) {
                ObservableField<String> info1Field;
                if (examineTaskDetailViewModel != null) {
                    info1Field = examineTaskDetailViewModel.info1;
                } else {
                    info1Field = null;
                }
                updateRegistration(6, info1Field);
                if (info1Field != null) {
                    info1Text = info1Field.get();
                } else {
                    info1Text = null;
                }
            } else {
                info1Text = null;
            }
            if ((98432 & dirtyFlags) != 0) {
                ObservableField<String> decTextField;
                if (examineTaskDetailViewModel != null) {
                    decTextField = examineTaskDetailViewModel.decText;
                } else {
                    decTextField = null;
                }
                updateRegistration(7, decTextField);
                if (decTextField != null) {
                    detailText = decTextField.get();
                } else {
                    detailText = null;
                }
            } else {
                detailText = null;
            }
            if ((98816 & dirtyFlags) != 0) {
                ObservableField<String> info41Field;
                if (examineTaskDetailViewModel != null) {
                    info41Field = examineTaskDetailViewModel.info4_1;
                } else {
                    info41Field = null;
                }
                updateRegistration(9, info41Field);
                if (info41Field != null) {
                    info41Text = info41Field.get();
                } else {
                    info41Text = null;
                }
            } else {
                info41Text = null;
            }
            if ((99328 & dirtyFlags) != 0) {
                ObservableField<String> info31Field;
                if (examineTaskDetailViewModel != null) {
                    info31Field = examineTaskDetailViewModel.info3_1;
                } else {
                    info31Field = null;
                }
                updateRegistration(10, info31Field);
                if (info31Field != null) {
                    info31Text = info31Field.get();
                } else {
                    info31Text = null;
                }
            } else {
                info31Text = null;
            }
            if ((100352 & dirtyFlags) != 0) {
                ObservableBoolean rightInfoVisibleField;
                if (examineTaskDetailViewModel != null) {
                    rightInfoVisibleField = examineTaskDetailViewModel.isRightInfoVisible;
                } else {
                    rightInfoVisibleField = null;
                }
                updateRegistration(11, rightInfoVisibleField);
                boolean rightInfoVisible = false;
                if (rightInfoVisibleField != null) {
                    rightInfoVisible = rightInfoVisibleField.get();
                }
                if ((dirtyFlags & 100352) != 0) {
                    dirtyFlags |= rightInfoVisible ? 262144L : 131072L;
                }
                // Like the knowledge name, the right-column views collapse to GONE when the flag
                // is false or missing.
                if (rightInfoVisible) {
                    rightInfoVisibility = View.VISIBLE;
                } else {
                    rightInfoVisibility = View.GONE;
                }
            } else {
                rightInfoVisibility = View.VISIBLE;
            }
            if ((102400 & dirtyFlags) != 0) {
                ObservableInt contentVisibleField;
                if (examineTaskDetailViewModel != null) {
                    contentVisibleField = examineTaskDetailViewModel.contentVisible;
                } else {
                    contentVisibleField = null;
                }
                updateRegistration(12, contentVisibleField);
                int contentVisible;
                if (contentVisibleField != null) {
                    contentVisible = contentVisibleField.get();
                } else {
                    contentVisible = 0;
                }
                // contentVisible picks which of the three containers to show. For example, 2 makes
                // clContent2 VISIBLE and clContent1 and clContent3 GONE, and any value outside 1
                // to 3, including the 0 used for a null field, hides all three.
                boolean showContent2 = contentVisible == 2;
                boolean showContent1 = contentVisible == 1;
                boolean showContent3 = contentVisible == 3;
                if ((dirtyFlags & 102400) != 0) {
                    dirtyFlags |= showContent2 ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 102400) != 0) {
                    dirtyFlags |= showContent1 ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 102400) != 0) {
                    dirtyFlags |= showContent3 ? 67108864L : 33554432L;
                }
                if (showContent2) {
                    content2Visibility = View.VISIBLE;
                } else {
                    content2Visibility = View.GONE;
                }
                if (showContent1) {
                    content1Visibility = View.VISIBLE;
                } else {
                    content1Visibility = View.GONE;
                }
                if (showContent3) {
                    content3Visibility = View.VISIBLE;
                } else {
                    content3Visibility = View.GONE;
                }
            } else {
                content2Visibility = View.VISIBLE;
                content1Visibility = View.VISIBLE;
                content3Visibility = View.VISIBLE;
            }
            if ((106496 & dirtyFlags) != 0) {
                ObservableField<String> passTextField;
                if (examineTaskDetailViewModel != null) {
                    passTextField = examineTaskDetailViewModel.passText;
                } else {
                    passTextField = null;
                }
                updateRegistration(13, passTextField);
                if (passTextField != null) {
                    passText = passTextField.get();
                } else {
                    passText = null;
                }
            } else {
                passText = null;
            }
            if ((dirtyFlags & 114688) != 0) {
                ObservableField<String> info21Field;
                if (examineTaskDetailViewModel != null) {
                    info21Field = examineTaskDetailViewModel.info2_1;
                } else {
                    info21Field = null;
                }
                updateRegistration(14, info21Field);
                if (info21Field != null) {
                    info21Text = info21Field.get();
                } else {
                    info21Text = null;
                }
            } else {
                info21Text = null;
            }
        } else {
            // Reached only when no flag bit is set. Nothing below is written then, because every
            // write-out guard fails too.
            fillType = 0;
            content2Visibility = View.VISIBLE;
            content3Visibility = View.VISIBLE;
            passText = null;
            content1Visibility = View.VISIBLE;
            ansType = 0;
            onCommit = null;
            onPass = null;
            onPass2 = null;
            onClickBack = null;
            onNoPass = null;
            onKnowledgeClick = null;
            detailText = null;
            knowledgeNameVisibility = View.VISIBLE;
            rightInfoVisibility = View.VISIBLE;
            info1Text = null;
            info11Text = null;
            info2Text = null;
            info21Text = null;
            info3Text = null;
            info31Text = null;
            info4Text = null;
            info41Text = null;
        }
        // Written only when bit 4096 or a view-model bit is set, so the three containers always
        // change together.
        if ((dirtyFlags & 102400) != 0) {
            this.clContent1.setVisibility(content1Visibility);
            this.clContent2.setVisibility(content2Visibility);
            this.clContent3.setVisibility(content3Visibility);
        }
        // Commands are rebound only on a new model or a full invalidation, and a null command is
        // passed through when the model is null.
        if ((dirtyFlags & 98304) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
            ClickBindings.bindClick(this.mtvCommit, onCommit, false);
            ClickBindings.bindClick(this.mtvNoPass, onNoPass, false);
            // Both not-pass views share the same onNoPass command, while mtvPass and mtvPass2 use
            // the separate onPass and onPass2.
            ClickBindings.bindClick(this.mtvNoPass2, onNoPass, false);
            ClickBindings.bindClick(this.mtvPass, onPass, false);
            ClickBindings.bindClick(this.mtvPass2, onPass2, false);
            ClickBindings.bindClick(this.tvKnowledgeName, onKnowledgeClick, false);
        }
        if ((dirtyFlags & 98432) != 0) {
            TextViewBindingAdapter.setText(this.mtvDetail, detailText);
        }
        // mtvPass2 takes its label from passText and its click from onPass2, so it is updated in
        // two independent blocks.
        if ((dirtyFlags & 106496) != 0) {
            TextViewBindingAdapter.setText(this.mtvPass2, passText);
        }
        // Both values go to QuestionViewAdapter in one call, so a change to either re-sends the
        // pair.
        if ((dirtyFlags & 98568) != 0) {
            QuestionViewAdapter.setQuestionType(this.questionView, ansType, fillType);
        }
        if ((dirtyFlags & 98368) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo1, info1Text);
        }
        if ((dirtyFlags & 98305) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo11, info11Text);
        }
        // One boolean controls the visibility of all four right-column views, separately from
        // their texts.
        if ((100352 & dirtyFlags) != 0) {
            this.tvInfo11.setVisibility(rightInfoVisibility);
            this.tvInfo21.setVisibility(rightInfoVisibility);
            this.tvInfo31.setVisibility(rightInfoVisibility);
            this.tvInfo41.setVisibility(rightInfoVisibility);
        }
        if ((dirtyFlags & 98308) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo2, info2Text);
        }
        if ((dirtyFlags & 114688) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo21, info21Text);
        }
        if ((dirtyFlags & 98336) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo3, info3Text);
        }
        if ((dirtyFlags & 99328) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo31, info31Text);
        }
        if ((dirtyFlags & 98306) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo4, info4Text);
        }
        if ((dirtyFlags & 98816) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo41, info41Text);
        }
        // Applied last, but order does not matter here since each guard touches distinct view
        // properties.
        if ((dirtyFlags & 98320) != 0) {
            this.tvKnowledgeName.setVisibility(knowledgeNameVisibility);
        }
    }
}
