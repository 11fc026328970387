/*
 * Binds one question row of an editable test list to its views. These cover index and score text,
 * an HTML title with a padding value, a star rating, knowledge-point chips built from an
 * observable list, and click commands. A delete icon shows only while the parent view model's
 * isTeacher is true, and three upload-draft labels (mtvNotNeed, mtvNeed, mtvFreedom) take selected
 * or unselected text and background colours according to uploadDraftParam. Triggers set bits in
 * dirtyFlags, and executeBindings reads only the model fields behind the set bits, re-registers
 * their listeners and writes only the affected views. The local field ids 0-11 used there must
 * match the cases of onFieldChange.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestEditViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.rating.RatingBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.collection.CollectionBindings;
import com.norbelix.app.library.binding.adapter.collection.ItemBinder;
import com.norbelix.app.library.view.MyRatingBar;
import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.view.layout.AutoNewLineLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OneKeyTestEditItemBinding extends OneKeyTestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvScore;
    /**
     * Bits 0x1-0x800 belong to local ids 0-11 in onFieldChange order (0x1 selectedTextColor, 0x2
     * htmlMarginPadding, 0x4 knowledgePointItems, 0x8 startRating, 0x10 score, 0x20
     * uploadDraftParam, 0x40 unselectedTextColor, 0x80 selectedBgColor, 0x100 unselectedBgColor,
     * 0x200 isTeacher, 0x400 content, 0x800 index). 0x1000 is the item variable and 0x2000
     * invalidateAll; higher bits are set only on the local copy in executeBindings. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These five views carry no binding tag and are found by id into slots 10-14 of the
        // 15-slot array; slots 0-9 come from binding tags, with slot 0 the root and slot 6
        // tvScore.
        sViewsWithIds.put(R.id.ll_score, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.guide1, 12);
        sViewsWithIds.put(R.id.tv_question_index, 13);
        sViewsWithIds.put(R.id.tv_score_title, 14);
    }

    public OneKeyTestEditItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OneKeyTestEditItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 12 is the count of observable local fields, ids 0-11.
        super(bindingComponent, root, 12
                , (AutoNewLineLayout) bindings[4]
                , (Guideline) bindings[12]
                , (ImageView) bindings[1]
                , (LinearLayoutCompat) bindings[10]
                , (MyTextView) bindings[8]
                , (MyTextView) bindings[7]
                , (MyTextView) bindings[9]
                , (MyRatingBar) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
        );
        this.autoNewLineLayout.setTag(null);
        this.ivDelete.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvScore is held by this class rather than the base class and is written only from the
        // score field.
        this.tvScore = (TextView) bindings[6];
        this.tvScore.setTag(null);
        this.mtvFreedom.setTag(null);
        this.mtvNeed.setTag(null);
        this.mtvNotNeed.setTag(null);
        this.ratingBar.setTag(null);
        this.tvIndex.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2000, which every mask built from the trigger bits contains, so the first pass
        // fills every view.
        invalidateAll();
    }

    /**
     * Each onChange handler accepts only fieldId 0 and ORs in its own bit; the bit alone decides
     * which blocks of executeBindings run again, and other ids return false.
     */
    private boolean onChangeUnselectedTextColor(ObservableField<Integer> unselectedTextColor, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 sits in both colour masks 0x31a0 and 0x3061, so a new selection recolours all three
     * option labels.
     */
    private boolean onChangeUploadDraftParam(ObservableField<Integer> uploadDraftParam, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(ObservableField<String> content, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The field lives on the parent view model; its bit 0x200 only reruns the ivDelete visibility
     * block (mask 0x3200).
     */
    private boolean onChangeIsTeacher(ObservableField<Boolean> isTeacher, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHtmlMarginPadding(ObservableField<Integer> htmlMarginPadding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndex(ObservableField<String> index, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes bindItems run again with the current list and item view.
     */
    private boolean onChangeKnowledgePointItems(ObservableList<ItemBinder> knowledgePointItems, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScore(ObservableField<String> score, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedBgColor(ObservableField<Integer> selectedBgColor, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedTextColor(ObservableField<Integer> selectedTextColor, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStartRating(ObservableField<Float> startRating, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnselectedBgColor(ObservableField<Integer> unselectedBgColor, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (OneKeyTestEditItemBinding.this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is in every trigger mask, so a new item rereads its fields, moves the listeners
     * to its observables and rebinds the five click commands.
     */
    public void setItem(@Nullable final QuestionItemViewModel Item) {
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Each id must equal the first argument of updateRegistration for the same field in
     * executeBindings; for example, id 5 is uploadDraftParam in both places.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedTextColor((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeHtmlMarginPadding((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeKnowledgePointItems((ObservableList<ItemBinder>) object, fieldId);
            case 3:
                return onChangeStartRating((ObservableField<Float>) object, fieldId);
            case 4:
                return onChangeScore((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeUploadDraftParam((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeUnselectedTextColor((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeSelectedBgColor((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeUnselectedBgColor((ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeIsTeacher((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeIndex((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10, the id setItem announces, is the only one handled; others return false.
        if (10 == variableId) {
            setItem((QuestionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // schedules another pass. Bits ORed into the copy below never reach the field.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final QuestionItemViewModel Item = this.viewModel;
        int item0TextColorTextView5Int = 0;
        int item1TextColorTextView6Int = 0;
        int item2TextColorTextView5Int = 0;
        ObservableList<ItemBinder> knowledgePointItems = null;
        ItemBinding knowledgePointItemView = null;
        Integer item11SelectedBgColorGet = null;
        String item11IndexGet = null;
        String item11ContentGet = null;
        Integer item11UnselectedTextColorGet = null;
        GuardedCall item11OnClickDelete = null;
        Integer item11SelectedTextColorGet = null;
        int item11HtmlMarginPaddingGetInt = 0;
        GuardedCall item11OnClickUploadDraftTypeNotNeed = null;
        GuardedCall item11OnClickUploadDraftTypeFreedom = null;
        GuardedCall item11OnClickUploadDraftTypeNeed = null;
        boolean item11UploadDraftParamGetInt0 = false;
        boolean item11UploadDraftParamGetInt1 = false;
        boolean item11UploadDraftParamGetInt2 = false;
        Integer item11UnselectedBgColorGet = null;
        int item11IsTeacherGetInt8 = 0;
        String item11ScoreGet = null;
        GuardedCall item11OnClickItem = null;
        float item1StartRatingGetFloat = 0.0F;
        Integer item11SelectedBgColorGetItem11UnselectedBgColorGet0 = null;
        Integer item11SelectedBgColorGetItem11UnselectedBgColorGet1 = null;
        Integer item11SelectedBgColorGetItem11UnselectedBgColorGet2 = null;


        // Reads in this block need one of the fourteen trigger bits; the choice bits it sets then
        // drive the four colour reads that follow it.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3402 = invalidate | item | content | htmlMarginPadding; both values feed
            // setHtmlText, so a change in either rereads both. A null padding unboxes to 0.
            if ((dirtyFlags & 0x3402L) != 0) {
                ObservableField<Integer> itemHtmlMarginPadding = null;
                ObservableField<String> itemContent = null;
                if (Item != null) {
                    // read Item.htmlMarginPadding
                    itemHtmlMarginPadding = Item.htmlMarginPadding;
                    // read Item.content
                    itemContent = Item.content;
                }
                updateRegistration(1, itemHtmlMarginPadding);
                updateRegistration(10, itemContent);

                // read Item.htmlMarginPadding.get()
                final Integer itemHtmlMarginPaddingGet =
                        itemHtmlMarginPadding != null ? itemHtmlMarginPadding.get() : null;
                // read Item.content.get()
                item11ContentGet = itemContent != null ? itemContent.get() : null;

                item11HtmlMarginPaddingGetInt = ViewDataBinding.safeUnbox(itemHtmlMarginPaddingGet);
            }
            // The list and its ItemBinding are read together, but only the list is observed (id
            // 2); a new ItemBinding is picked up only with a new item or invalidateAll.
            if ((dirtyFlags & 0x3004L) != 0) {
                if (Item != null) {
                    // read Item.knowledgePointItems
                    knowledgePointItems = Item.knowledgePointItems;
                    // read Item.knowledgePointItemView
                    knowledgePointItemView = Item.knowledgePointItemView;
                }
                updateRegistration(2, knowledgePointItems);
            }
            // A null field or value unboxes to 0, so the bar then shows no stars.
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Float> itemStartRating = null;
                if (Item != null) {
                    // read Item.startRating
                    itemStartRating = Item.startRating;
                }
                updateRegistration(3, itemStartRating);

                // read Item.startRating.get()
                item1StartRatingGetFloat =
                        ViewDataBinding.safeUnbox(itemStartRating != null ? itemStartRating.get() : null);
            }
            // The commands are plain fields, not observables, so only a new item or invalidateAll
            // (0x3000) refreshes them.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (Item != null) {
                    // read Item.onClickDelete
                    item11OnClickDelete = Item.onClickDelete;
                    // read Item.onClickUploadDraftTypeNotNeed
                    item11OnClickUploadDraftTypeNotNeed =
                            Item.onClickUploadDraftTypeNotNeed;
                    // read Item.onClickItem
                    item11OnClickItem = Item.onClickItem;
                    // read Item.onClickUploadDraftTypeFreedom
                    item11OnClickUploadDraftTypeFreedom =
                            Item.onClickUploadDraftTypeFreedom;
                    // read Item.onClickUploadDraftTypeNeed
                    item11OnClickUploadDraftTypeNeed =
                            Item.onClickUploadDraftTypeNeed;
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> itemScore = null;
                if (Item != null) {
                    // read Item.score
                    itemScore = Item.score;
                }
                updateRegistration(4, itemScore);

                // read Item.score.get()
                item11ScoreGet = itemScore != null ? itemScore.get() : null;
            }
            // 0x31e1 covers item, invalidate, uploadDraftParam and all four colour fields. A
            // colour change needs the current selection to know which label it applies to, so the
            // parameter is reread whenever any of them changes. A null value unboxes to 0, which
            // selects mtvNotNeed.
            if ((dirtyFlags & 0x31e1L) != 0) {
                ObservableField<Integer> itemUploadDraftParam = null;
                if (Item != null) {
                    // read Item.uploadDraftParam
                    itemUploadDraftParam = Item.uploadDraftParam;
                }
                updateRegistration(5, itemUploadDraftParam);

                // read Item.uploadDraftParam.get()
                final int item1UploadDraftParamGetInt = ViewDataBinding.safeUnbox(
                        itemUploadDraftParam != null ? itemUploadDraftParam.get() : null);


                // Exactly one flag is true for 0, 1 or 2; any other value leaves all three false
                // and every label unselected.
                item11UploadDraftParamGetInt1 = item1UploadDraftParamGetInt == 1;
                item11UploadDraftParamGetInt2 = item1UploadDraftParamGetInt == 2;
                item11UploadDraftParamGetInt0 = item1UploadDraftParamGetInt == 0;
                // Each option value records a choice bit for background (mask 0x31a0) and for text
                // colour (mask 0x3061). The selected bits are 0x200000/0x800000 for 1,
                // 0x20000/0x80000 for 2 and 0x2000000/0x8000000 for 0, and each unselected bit is
                // half of its selected one. Example: value 1 with a text-colour change sets
                // 0x800000, 0x40000 and 0x4000000, so both text colours are read below.
                if ((dirtyFlags & 0x31a0L) != 0) {
                    if (item11UploadDraftParamGetInt1) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3061L) != 0) {
                    if (item11UploadDraftParamGetInt1) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x31a0L) != 0) {
                    if (item11UploadDraftParamGetInt2) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3061L) != 0) {
                    if (item11UploadDraftParamGetInt2) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x31a0L) != 0) {
                    if (item11UploadDraftParamGetInt0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3061L) != 0) {
                    if (item11UploadDraftParamGetInt0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // A null item, parent view model, field or value counts as false.
            if ((dirtyFlags & 0x3200L) != 0) {
                OneKeyTestEditViewModel item1A = null;
                ObservableField<Boolean> item1AIsTeacher = null;
                if (Item != null) {
                    // read Item.getViewModel()
                    item1A = Item.getViewModel();
                }
                if (item1A != null) {
                    // read Item.getViewModel().isTeacher
                    item1AIsTeacher = item1A.isTeacher;
                }
                updateRegistration(9, item1AIsTeacher);

                // read Item.getViewModel().isTeacher.get()
                final boolean item1AIsTeacherGetBoolean =
                        ViewDataBinding.safeUnbox(item1AIsTeacher != null ? item1AIsTeacher.get() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (item1AIsTeacherGetBoolean) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // False uses GONE, so the icon also gives up its layout space.
                item11IsTeacherGetInt8 = item1AIsTeacherGetBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> itemIndex = null;
                if (Item != null) {
                    // read Item.index
                    itemIndex = Item.index;
                }
                updateRegistration(11, itemIndex);

                // read Item.index.get()
                item11IndexGet = itemIndex != null ? itemIndex.get() : null;
            }
        }
        // 0x8880000 joins the three selected text-colour choice bits, so selectedTextColor is read
        // and registered only while some label uses it; for a value outside 0-2 none is set.
        if ((dirtyFlags & 0x8880000L) != 0) {
            ObservableField<Integer> itemSelectedTextColor = null;
            if (Item != null) {
                // read Item.selectedTextColor
                itemSelectedTextColor = Item.selectedTextColor;
            }
            updateRegistration(0, itemSelectedTextColor);

            // read Item.selectedTextColor.get()
            item11SelectedTextColorGet =
                    itemSelectedTextColor != null ? itemSelectedTextColor.get() : null;
        }
        // 0x4440000 joins the three unselected text-colour choice bits.
        if ((dirtyFlags & 0x4440000L) != 0) {
            ObservableField<Integer> itemUnselectedTextColor = null;
            if (Item != null) {
                // read Item.unselectedTextColor
                itemUnselectedTextColor = Item.unselectedTextColor;
            }
            updateRegistration(6, itemUnselectedTextColor);

            // read Item.unselectedTextColor.get()
            item11UnselectedTextColorGet =
                    itemUnselectedTextColor != null ? itemUnselectedTextColor.get() : null;
        }
        // 0x2220000 joins the three selected background choice bits.
        if ((dirtyFlags & 0x2220000L) != 0) {
            ObservableField<Integer> itemSelectedBgColor = null;
            if (Item != null) {
                // read Item.selectedBgColor
                itemSelectedBgColor = Item.selectedBgColor;
            }
            updateRegistration(7, itemSelectedBgColor);

            // read Item.selectedBgColor.get()
            item11SelectedBgColorGet =
                    itemSelectedBgColor != null ? itemSelectedBgColor.get() : null;
        }
        // 0x1110000 joins the three unselected background choice bits.
        if ((dirtyFlags & 0x1110000L) != 0) {
            ObservableField<Integer> itemUnselectedBgColor = null;
            if (Item != null) {
                // read Item.unselectedBgColor
                itemUnselectedBgColor = Item.unselectedBgColor;
            }
            updateRegistration(8, itemUnselectedBgColor);

            // read Item.unselectedBgColor.get()
            item11UnselectedBgColorGet =
                    itemUnselectedBgColor != null ? itemUnselectedBgColor.get() : null;
        }
        // The suffixes 0, 1, 2 follow label order, not the compared value: 0 is mtvFreedom
        // (selected at 2), 1 is mtvNeed (at 1), 2 is mtvNotNeed (at 0). A null colour is passed on
        // as null.
        if ((dirtyFlags & 0x31a0L) != 0) {
            item11SelectedBgColorGetItem11UnselectedBgColorGet0 =
                    item11UploadDraftParamGetInt2 ? item11SelectedBgColorGet : item11UnselectedBgColorGet;
            item11SelectedBgColorGetItem11UnselectedBgColorGet1 =
                    item11UploadDraftParamGetInt1 ? item11SelectedBgColorGet : item11UnselectedBgColorGet;
            item11SelectedBgColorGetItem11UnselectedBgColorGet2 =
                    item11UploadDraftParamGetInt0 ? item11SelectedBgColorGet : item11UnselectedBgColorGet;
        }
        // Null colours unbox to 0 before setTextColor; for example, value 0 gives mtvNotNeed the
        // selected colour and the other two the unselected one.
        if ((dirtyFlags & 0x3061L) != 0) {
            // uploadDraftParam == 1 ? selectedTextColor : unselectedTextColor
            item1TextColorTextView6Int = ViewDataBinding.safeUnbox(
                    item11UploadDraftParamGetInt1 ? item11SelectedTextColorGet : item11UnselectedTextColorGet);
            // uploadDraftParam == 0 ? selectedTextColor : unselectedTextColor
            item0TextColorTextView5Int = ViewDataBinding.safeUnbox(
                    item11UploadDraftParamGetInt0 ? item11SelectedTextColorGet : item11UnselectedTextColorGet);
            // uploadDraftParam == 2 ? selectedTextColor : unselectedTextColor
            item2TextColorTextView5Int = ViewDataBinding.safeUnbox(
                    item11UploadDraftParamGetInt2 ? item11SelectedTextColorGet : item11UnselectedTextColorGet);
        }
        // With a null item, bindItems receives a null list and a null item view.
        if ((dirtyFlags & 0x3004L) != 0) {
            CollectionBindings.bindItems(this.autoNewLineLayout, knowledgePointItemView, knowledgePointItems);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.ivDelete.setVisibility(item11IsTeacherGetInt8);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The row's root takes onClickItem, and each label takes its own upload-draft command.
            ClickBindings.bindClick(this.ivDelete, item11OnClickDelete, false);
            ClickBindings.bindClick(this.rootLayout, item11OnClickItem, false);
            ClickBindings.bindClick(this.mtvFreedom, item11OnClickUploadDraftTypeFreedom, false);
            ClickBindings.bindClick(this.mtvNeed, item11OnClickUploadDraftTypeNeed, false);
            ClickBindings.bindClick(this.mtvNotNeed, item11OnClickUploadDraftTypeNotNeed, false);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.tvScore, item11ScoreGet);
        }
        // Text colours and backgrounds have separate masks, so a background-colour change leaves
        // text colours untouched and the reverse.
        if ((dirtyFlags & 0x3061L) != 0) {
            this.mtvFreedom.setTextColor(item2TextColorTextView5Int);
            this.mtvNeed.setTextColor(item1TextColorTextView6Int);
            this.mtvNotNeed.setTextColor(item0TextColorTextView5Int);
        }
        if ((dirtyFlags & 0x31a0L) != 0) {
            LayoutBindings.setTextViewBackground(this.mtvFreedom, item11SelectedBgColorGetItem11UnselectedBgColorGet0, null);
            LayoutBindings.setTextViewBackground(this.mtvNeed, item11SelectedBgColorGetItem11UnselectedBgColorGet1, null);
            LayoutBindings.setTextViewBackground(this.mtvNotNeed, item11SelectedBgColorGetItem11UnselectedBgColorGet2, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            RatingBindings.setRating(this.ratingBar, item1StartRatingGetFloat);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, item11IndexGet);
        }
        if ((dirtyFlags & 0x3402L) != 0) {
            TextBindingAdapter.setHtmlText(this.tvTitle, item11ContentGet, item11HtmlMarginPaddingGetInt, false);
        }
    }

}
