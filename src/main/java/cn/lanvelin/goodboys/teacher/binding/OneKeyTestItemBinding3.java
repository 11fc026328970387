/*
 * Binds one question item view model to a list-row layout, turning observable view-model fields
 * into view state. Each observable the view model exposes is given a local field id (0–12) and a
 * dirty bit of the same position. The view model itself has bit 0x2000 and a full invalidation has
 * bit 0x4000. Change callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes and clears the bits, reads just the affected fields, re-registers
 * listeners on them and pushes values into the views. The three upload-draft option buttons get
 * selected or unselected text and background colours depending on which option the draft parameter
 * currently picks.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel2;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.collection.CollectionBindings;
import com.norbelix.app.library.binding.adapter.collection.ItemBinder;
import com.norbelix.app.library.binding.adapter.rating.RatingBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyRatingBar;
import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.view.layout.AutoNewLineLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Views that have binding expressions but are not declared in the parent binding are held as
 * fields here; the rest reach the parent constructor from the mapped array.
 */
public class OneKeyTestItemBinding3 extends QuestionEditBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 12–15 of the bindings array, so
     * mapBindings can still find them for the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Mirrors the view model's isCheck flag and is only written when bit 0x200, 0x2000 or 0x4000
     * is dirty.
     */
    private final CheckBox checkBox;

    // One bit per observed field plus the view model bit; -1 means everything is dirty
    private long mDirtyFlags = -1L;
    /**
     * Root view, mapped from slot 0; its click listener is the view model's onClickItem.
     */
    private final ConstraintLayout containerLayout;
    /**
     * Shows the score string and shares its visibility with tvScoreTag, both driven by
     * isShowScore.
     */
    private final TextView tvScore;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDifficulty, 12);
        sViewsWithIds.put(R.id.tvDifficulty, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.tvUploadImage, 15);
    }

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, indices 0–15, with the tagged
     * views and the id-mapped views from sViewsWithIds.
     */
    public OneKeyTestItemBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    private OneKeyTestItemBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The 13 passed up is the number of local observable ids, matching cases 0 through 12 in
        // onFieldChange; the remaining arguments hand the mapped views to the parent's fields by
        // slot.
        super(component, view, 13, (AutoNewLineLayout) bindings[5], (FrameLayout) bindings[1], (Guideline) bindings[14], (LinearLayoutCompat) bindings[12], (MyTextView) bindings[10], (MyTextView) bindings[9], (MyTextView) bindings[11], (MyRatingBar) bindings[6], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[15]);

        // The layout marks bound views with tags so mapBindings can locate them; once they are
        // captured the tags are reset to null.
        this.autoNewLineLayout.setTag((Object) null);
        this.flCheck.setTag((Object) null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag((Object) null);
        this.tvScore = (TextView) bindings[8];
        this.tvScore.setTag((Object) null);
        this.mtvFreedom.setTag((Object) null);
        this.mtvNeed.setTag((Object) null);
        this.mtvNotNeed.setTag((Object) null);
        this.ratingBar.setTag((Object) null);
        this.tvIndex.setTag((Object) null);
        this.tvScoreTag.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(view);
        // Schedules the first bind with every expression marked dirty; without it the views would
        // show layout defaults until some field changed.
        invalidateAll();
    }

    /**
     * Each onChange handler follows the same rule: only property id 0, which a whole-value change
     * reports, sets the field's dirty bit and returns true so a rebind is requested; any other id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeUnselectedBgColor(ObservableField<Integer> field, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 0x100 is part of the background mask 0x6190, so a change here recolours all
                // three option backgrounds.
                mDirtyFlags |= 0x100L;

                return true;
            }
        }
        return false;
    }


    private boolean onChangeUnselectedTextColor(ObservableField<Integer> field, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 0x20 belongs to the text-colour mask 0x6031, so only the option text colours
                // are recomputed.
                mDirtyFlags |= 0x20L;

                return true;
            }
        }
        return false;
    }


    private boolean onChangeUploadDraftParam(ObservableField<Integer> field, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 0x10 lies in both 0x6190 and 0x6031, so a new draft choice recomputes the
                // option text colours and the option backgrounds.
                mDirtyFlags |= 0x10L;

                return true;
            }
        }
        return false;
    }


    private boolean onChangeContent(ObservableField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 0x400 triggers only the title's HTML text update.
                mDirtyFlags |= 0x400L;

                return true;
            }
        }
        return false;
    }


    private boolean onChangeIndex(ObservableField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;

                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsCanCheck(ObservableField<Boolean> field, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 0x40 drives only the visibility of the check container.
                mDirtyFlags |= 0x40L;

                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsCheck(ObservableField<Boolean> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;

                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsShowScore(ObservableField<Boolean> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;

                return true;
            }
        }
        return false;
    }

    private boolean onChangeKnowledgePointItems(ObservableList<ItemBinder> items, int i) {
        if (i == 0) {
            synchronized (this) {
                // For the knowledge-point list this bit re-runs CollectionBindings.bindItems with
                // the same list and item binding.
                mDirtyFlags |= 0x2L;

                return true;
            }
        }
        return false;
    }

    private boolean onChangeScore(ObservableField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;

                return true;
            }
        }
        return false;
    }


    private boolean onChangeSelectedBgColor(ObservableField<Integer> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;

                return true;
            }
        }
        return false;
    }


    private boolean onChangeSelectedTextColor(ObservableField<Integer> field, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 0x1 is in mask 0x6031, so the selection flags are recomputed before deciding
                // which buttons use the selected text colour.
                mDirtyFlags |= 0x1L;

                return true;
            }
        }
        return false;
    }


    private boolean onChangeStartRating(ObservableField<Float> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;

                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model, marks bit 0x2000, which every update mask includes, and asks for a
     * rebind, so all views refresh from the new model on the next pass.
     */
    public void setViewModel(QuestionItemViewModel2 viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x2000L;

        }
        // Variable id 10 is the same id setVariable accepts, so observers of this binding learn
        // that the view model variable changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a derived branch bit, counts as pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x4000 is included in every update mask, so the
            // next pass recomputes and rebinds every view.
            mDirtyFlags = 0x4000L;

        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int changeType) {
        // Routes a change to the handler for the local id given in updateRegistration; for example
        // id 4 is uploadDraftParam and sets bit 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedTextColor((ObservableField<Integer>) observable, changeType);
            case 1:
                return onChangeKnowledgePointItems((ObservableList<ItemBinder>) observable, changeType);
            case 2:
                return onChangeStartRating((ObservableField<Float>) observable, changeType);
            case 3:
                return onChangeScore((ObservableField<String>) observable, changeType);
            case 4:
                return onChangeUploadDraftParam((ObservableField<Integer>) observable, changeType);
            case 5:
                return onChangeUnselectedTextColor((ObservableField<Integer>) observable, changeType);
            case 6:
                return onChangeIsCanCheck((ObservableField<Boolean>) observable, changeType);
            case 7:
                return onChangeSelectedBgColor((ObservableField<Integer>) observable, changeType);
            case 8:
                return onChangeUnselectedBgColor((ObservableField<Integer>) observable, changeType);
            case 9:
                return onChangeIsCheck((ObservableField<Boolean>) observable, changeType);
            case 10:
                return onChangeContent((ObservableField<String>) observable, changeType);
            case 11:
                return onChangeIndex((ObservableField<String>) observable, changeType);
            case 12:
                return onChangeIsShowScore((ObservableField<Boolean>) observable, changeType);


        }
        // Ids outside 0–12 are not registered by this binding and never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true only for variable id 10, telling the caller this binding consumed the
        // value.
        boolean z2 = true;
        if (10 == variableId) {
            setViewModel((QuestionItemViewModel2) value);
        } else {
            z2 = false;
        }
        return z2;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them under the lock means a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuestionItemViewModel2 questionItemViewModel2 = this.mViewModel;
        int scoreVisibility;
        int checkVisibility;
        GuardedCall onClickSelectQuestion;
        ObservableList knowledgePointItems;
        GuardedCall onClickUploadDraftTypeNotNeed;
        GuardedCall onClickUploadDraftTypeFreedom;
        ItemBinding knowledgePointItemView;
        GuardedCall onClickUploadDraftTypeNeed;
        boolean isChecked;
        boolean freedomSelected;
        boolean notNeedSelected;
        GuardedCall onClickItem;
        String contentText;
        String indexText;
        boolean needSelected;
        float rating;
        String scoreText;
        // 0x7fff covers all fifteen field, view-model and invalidate bits; if none is set no
        // view-model value is read.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // Each block tests its field bit together with 0x6000, so it reruns when that field,
            // the view model or everything was invalidated.
            if ((dirtyFlags & 0x6002L) != 0L) {
                if (questionItemViewModel2 != null) {
                    knowledgePointItems = questionItemViewModel2.knowledgePointItems;
                    knowledgePointItemView = questionItemViewModel2.knowledgePointItemView;
                } else {
                    knowledgePointItems = null;
                    knowledgePointItemView = null;
                }
                // Re-registers the listener for local id 1 on the current list; when the view
                // model is null, null is registered, so no list is observed.
                updateRegistration(1, knowledgePointItems);
            } else {
                knowledgePointItems = null;
                knowledgePointItemView = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField startRating;
                if (questionItemViewModel2 != null) {
                    startRating = questionItemViewModel2.startRating;
                } else {
                    startRating = null;
                }
                updateRegistration(2, startRating);
                // safeUnbox turns a null or missing rating into 0.0f, so a missing rating shows as
                // zero.
                rating = ViewDataBinding.safeUnbox(startRating != null ? (Float) startRating.get() : null);
            } else {
                rating = 0.0F;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField score;
                if (questionItemViewModel2 != null) {
                    score = questionItemViewModel2.score;
                } else {
                    score = null;
                }
                updateRegistration(3, score);
                if (score != null) {
                    scoreText = (String) score.get();
                } else {
                    scoreText = null;
                }
            } else {
                scoreText = null;
            }
            // 0x61b1 is the union of the background mask 0x6190 and the text-colour mask 0x6031,
            // so the selection flags are recomputed whenever either colour group needs updating,
            // even if only a colour field changed.
            if ((0x61b1L & dirtyFlags) != 0L) {
                ObservableField uploadDraftParam;
                if (questionItemViewModel2 != null) {
                    uploadDraftParam = questionItemViewModel2.uploadDraftParam;
                } else {
                    uploadDraftParam = null;
                }
                updateRegistration(4, uploadDraftParam);
                // A null field or value unboxes to 0, so notNeedSelected becomes true; with 1 only
                // needSelected is true, with 2 only freedomSelected, and any other value leaves
                // all three false and every button unselected.
                int draftType = ViewDataBinding.safeUnbox(uploadDraftParam != null ? (Integer) uploadDraftParam.get() : null);
                needSelected = draftType == 1;
                freedomSelected = draftType == 2;
                notNeedSelected = draftType == 0;
                // For each option the chosen branch sets a high bit, selected or unselected, and
                // the colour blocks below read a colour field only when a branch needing it was
                // set. Example: draftType 1 sets 0x400000, which is part of 0x10410000, so
                // selectedBgColor is fetched.
                if ((dirtyFlags & 0x6190L) != 0L) {
                    dirtyFlags |= needSelected ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x6031L) != 0L) {
                    dirtyFlags |= needSelected ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x6190L) != 0L) {
                    dirtyFlags |= freedomSelected ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x6031L) != 0L) {
                    dirtyFlags |= freedomSelected ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x6190L) != 0L) {
                    dirtyFlags |= notNeedSelected ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x6031L) != 0L) {
                    dirtyFlags |= notNeedSelected ? 1073741824L : 536870912L;
                }
            } else {
                notNeedSelected = false;
                freedomSelected = false;
                needSelected = false;
            }
            // canCheck false hides the check container with GONE rather than INVISIBLE, so it
            // takes no space in the row.
            long canCheckDirty = dirtyFlags & 0x6040L;
            if (canCheckDirty != 0L) {
                ObservableField isCanCheck;
                if (questionItemViewModel2 != null) {
                    isCanCheck = questionItemViewModel2.isCanCheck;
                } else {
                    isCanCheck = null;
                }
                updateRegistration(6, isCanCheck);
                boolean canCheck = ViewDataBinding.safeUnbox(isCanCheck != null ? (Boolean) isCanCheck.get() : null);
                if (canCheckDirty != 0L) {
                    dirtyFlags |= canCheck ? 1048576L : 524288L;
                }
                // A null isCanCheck unboxes to false, so the check container is hidden until the
                // model says checking is allowed.
                checkVisibility = canCheck ? View.VISIBLE : View.GONE;
            } else {
                checkVisibility = View.VISIBLE;
            }
            // Click commands are plain fields with no observable wrapper, so they are read only
            // when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0L && questionItemViewModel2 != null) {
                onClickUploadDraftTypeNotNeed = questionItemViewModel2.onClickUploadDraftTypeNotNeed;
                onClickSelectQuestion = questionItemViewModel2.onClickSelectQuestion;
                onClickItem = questionItemViewModel2.onClickItem;
                onClickUploadDraftTypeFreedom = questionItemViewModel2.onClickUploadDraftTypeFreedom;
                onClickUploadDraftTypeNeed = questionItemViewModel2.onClickUploadDraftTypeNeed;
            } else {
                onClickUploadDraftTypeNeed = null;
                onClickItem = null;
                onClickUploadDraftTypeFreedom = null;
                onClickUploadDraftTypeNotNeed = null;
                onClickSelectQuestion = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField isCheck;
                if (questionItemViewModel2 != null) {
                    isCheck = questionItemViewModel2.isCheck;
                } else {
                    isCheck = null;
                }
                updateRegistration(9, isCheck);
                // A null isCheck unboxes to false, leaving the box unticked.
                isChecked = ViewDataBinding.safeUnbox(isCheck != null ? (Boolean) isCheck.get() : null);
            } else {
                isChecked = false;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableField content;
                if (questionItemViewModel2 != null) {
                    content = questionItemViewModel2.content;
                } else {
                    content = null;
                }
                updateRegistration(10, content);
                if (content != null) {
                    contentText = (String) content.get();
                } else {
                    contentText = null;
                }
            } else {
                contentText = null;
            }
            // The index string is passed through unchanged to tvIndex; null clears the text.
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField index;
                if (questionItemViewModel2 != null) {
                    index = questionItemViewModel2.index;
                } else {
                    index = null;
                }
                updateRegistration(11, index);
                if (index != null) {
                    indexText = (String) index.get();
                } else {
                    indexText = null;
                }
            } else {
                indexText = null;
            }
            // 0x7000 is isShowScore plus the view-model and invalidate bits; when showScore is
            // false both score views become GONE.
            long showScoreDirty = dirtyFlags & 0x7000L;
            if (showScoreDirty != 0L) {
                ObservableField isShowScore;
                if (questionItemViewModel2 != null) {
                    isShowScore = questionItemViewModel2.isShowScore;
                } else {
                    isShowScore = null;
                }
                updateRegistration(12, isShowScore);
                boolean showScore = ViewDataBinding.safeUnbox(isShowScore != null ? (Boolean) isShowScore.get() : null);
                if (showScoreDirty != 0L) {
                    dirtyFlags |= showScore ? 67108864L : 33554432L;
                }
                scoreVisibility = showScore ? View.VISIBLE : View.GONE;
            } else {
                scoreVisibility = View.VISIBLE;
            }
        } else {
            scoreVisibility = View.VISIBLE;
            onClickUploadDraftTypeNeed = null;
            isChecked = false;
            checkVisibility = View.VISIBLE;
            onClickSelectQuestion = null;
            rating = 0.0F;
            onClickItem = null;
            onClickUploadDraftTypeFreedom = null;
            knowledgePointItems = null;
            knowledgePointItemView = null;
            scoreText = null;
            onClickUploadDraftTypeNotNeed = null;
            contentText = null;
            freedomSelected = false;
            needSelected = false;
            notNeedSelected = false;
            indexText = null;
        }
        Integer selectedTextColor;
        // 0x41040000 combines the three "selected text" branch bits, so this colour is fetched and
        // observed only if at least one option is currently selected.
        if ((dirtyFlags & 0x41040000L) != 0L) {
            ObservableField selectedTextColorField;
            if (questionItemViewModel2 != null) {
                selectedTextColorField = questionItemViewModel2.selectedTextColor;
            } else {
                selectedTextColorField = null;
            }
            updateRegistration(0, selectedTextColorField);
            if (selectedTextColorField != null) {
                selectedTextColor = (Integer) selectedTextColorField.get();
            } else {
                selectedTextColor = null;
            }
        } else {
            selectedTextColor = null;
        }
        Integer unselectedTextColor;
        // 0x20820000 combines the three "unselected text" branch bits; with draftType 1 the
        // freedom and not-need buttons set 0x20000 and 0x20000000, so this colour is read.
        if ((dirtyFlags & 0x20820000L) != 0L) {
            ObservableField unselectedTextColorField;
            if (questionItemViewModel2 != null) {
                unselectedTextColorField = questionItemViewModel2.unselectedTextColor;
            } else {
                unselectedTextColorField = null;
            }
            updateRegistration(5, unselectedTextColorField);
            if (unselectedTextColorField != null) {
                unselectedTextColor = (Integer) unselectedTextColorField.get();
            } else {
                unselectedTextColor = null;
            }
        } else {
            unselectedTextColor = null;
        }
        Integer selectedBgColor;
        if ((dirtyFlags & 0x10410000L) != 0L) {
            ObservableField selectedBgColorField;
            if (questionItemViewModel2 != null) {
                selectedBgColorField = questionItemViewModel2.selectedBgColor;
            } else {
                selectedBgColorField = null;
            }
            updateRegistration(7, selectedBgColorField);
            if (selectedBgColorField != null) {
                selectedBgColor = (Integer) selectedBgColorField.get();
            } else {
                selectedBgColor = null;
            }
        } else {
            selectedBgColor = null;
        }
        Integer unselectedBgColor;
        if ((dirtyFlags & 0x8208000L) != 0L) {
            ObservableField unselectedBgColorField;
            if (questionItemViewModel2 != null) {
                unselectedBgColorField = questionItemViewModel2.unselectedBgColor;
            } else {
                unselectedBgColorField = null;
            }
            updateRegistration(8, unselectedBgColorField);
            if (unselectedBgColorField != null) {
                unselectedBgColor = (Integer) unselectedBgColorField.get();
            } else {
                unselectedBgColor = null;
            }
        } else {
            unselectedBgColor = null;
        }
        // Backgrounds are recomputed when the draft choice, either background colour, the view
        // model or everything changed.
        long backgroundDirty = dirtyFlags & 0x6190L;
        Integer notNeedBgColor;
        Integer freedomBgColor;
        Integer needBgColor;
        if (backgroundDirty != 0L) {
            // Each button takes the selected colour only if its option is the current one.
            // Example: draftType 2 gives freedom the selected background and need and not-need the
            // unselected one.
            freedomBgColor = freedomSelected ? selectedBgColor : unselectedBgColor;
            notNeedBgColor = notNeedSelected ? selectedBgColor : unselectedBgColor;
            needBgColor = needSelected ? selectedBgColor : unselectedBgColor;
        } else {
            freedomBgColor = null;
            needBgColor = null;
            notNeedBgColor = null;
        }
        long textColorDirty = dirtyFlags & 0x6031L;
        int needTextColor;
        int freedomTextColor;
        int notNeedTextColor;
        if (textColorDirty != 0L) {
            // Same selection rule as the backgrounds, applied to text colours.
            Integer needTextColorValue = needSelected ? selectedTextColor : unselectedTextColor;
            Integer notNeedTextColorValue = notNeedSelected ? selectedTextColor : unselectedTextColor;
            // A null colour unboxes to 0, which as an Android colour int is fully transparent.
            freedomTextColor = ViewDataBinding.safeUnbox(freedomSelected ? selectedTextColor : unselectedTextColor);
            needTextColor = ViewDataBinding.safeUnbox(needTextColorValue);
            notNeedTextColor = ViewDataBinding.safeUnbox(notNeedTextColorValue);
        } else {
            needTextColor = 0;
            freedomTextColor = 0;
            notNeedTextColor = 0;
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            // Passes the view model's item binding and list to the wrapping layout; both are null
            // when the view model is null.
            CollectionBindings.bindItems(this.autoNewLineLayout, knowledgePointItemView, knowledgePointItems);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            // checkVisibility is only applied under the same mask that computed it, so the VISIBLE
            // default above is never written on its own.
            this.flCheck.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0L) {
            // All five click commands are rebound together; a null view model binds null commands
            // to every view.
            ClickBindings.bindClick(this.flCheck, onClickSelectQuestion, false);
            // The root's click is the only one bound with true as the third argument; safeUnbox of
            // Boolean.TRUE is simply true.
            ClickBindings.bindClick(this.containerLayout, onClickItem, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.mtvFreedom, onClickUploadDraftTypeFreedom, false);
            ClickBindings.bindClick(this.mtvNeed, onClickUploadDraftTypeNeed, false);
            ClickBindings.bindClick(this.mtvNotNeed, onClickUploadDraftTypeNotNeed, false);
        }
        if ((0x6200L & dirtyFlags) != 0L) {
            // Sets the checked state from the model; this binding attaches no change listener, so
            // user taps do not write back through it.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        if ((0x7000L & dirtyFlags) != 0L) {
            // Score and its label always share one visibility value.
            this.tvScore.setVisibility(scoreVisibility);
            this.tvScoreTag.setVisibility(scoreVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            // A null score string clears tvScore.
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }
        if (textColorDirty != 0L) {
            this.mtvFreedom.setTextColor(freedomTextColor);
            this.mtvNeed.setTextColor(needTextColor);
            this.mtvNotNeed.setTextColor(notNeedTextColor);
        }
        if (backgroundDirty != 0L) {
            // Colours may be null here when the view model or its field is null; the third
            // argument is passed as null for every button.
            LayoutBindings.setTextViewBackground(this.mtvFreedom, freedomBgColor, null);
            LayoutBindings.setTextViewBackground(this.mtvNeed, needBgColor, null);
            LayoutBindings.setTextViewBackground(this.mtvNotNeed, notNeedBgColor, null);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            // Rating defaults to 0.0f when startRating is missing.
            RatingBindings.setRating(this.ratingBar, rating);
        }
        if ((0x6800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvIndex, indexText);
        }
        if ((0x6400L & dirtyFlags) != 0L) {
            // The title is the only text rendered through the HTML adapter; the other two
            // arguments are fixed at 0 and false.
            TextBindingAdapter.setHtmlText(this.tvTitle, contentText, 0, false);
        }
    }
}
