/*
 * Binds a wrong-topic detail screen to a WrongTopicDetailFragmentViewModel. Seven observable
 * members drive it: two booleans show or hide two LinearLayouts, two strings fill TextViews, and
 * three lists with their item bindings feed three RecyclerViews. The size of one of those lists
 * also decides whether a knowledge TextView shows. A plain int showType, read only when the view
 * model is set or on a full rebind, decides whether the choose view and the mark layout show.
 * Fixed texts and layout managers are applied on a full rebind; otherwise executeBindings updates
 * only the views whose dirty bits are set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerErrorViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDetailFragmentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDetailImageViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicImageItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

import com.norbelix.app.library.base.AppTexts;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class WrongTopicDetailFragmentBinding extends WrongTopicDetailBinding {

    // Includes
    private static final IncludedLayouts sIncludes = null;
    // Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids mapped into slots 13 to 19 are views with no binding expression; slots 0 to 12 hold
        // the root and the views found by binding tag.
        sViewsWithIds.put(R.id.tv_homework_knowledge_tag, 13);
        sViewsWithIds.put(R.id.tv_homework_title, 14);
        sViewsWithIds.put(R.id.mTopic, 15);
        sViewsWithIds.put(R.id.tv_homework_process, 16);
        sViewsWithIds.put(R.id.mMyChooseView2, 17);
        sViewsWithIds.put(R.id.mMyAnalysisView, 18);
        sViewsWithIds.put(R.id.tv_detail_title_tag, 19);
    }

    // Data Members
    private long mDirtyFlags = -1L;
    // Views
    private final ConstraintLayout mRoot;
    /**
     * Views that receive bound values but have no field in the parent class are kept here.
     */
    private final ConstraintLayout mMarkLayout;
    private final LinearLayout mItemsLayout1;
    private final LinearLayout mItemsLayout3;
    private final TextView mKnowledgeText;
    private final TextView mItemsTitle;
    private final TextView mNotesContent;

    public WrongTopicDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indexes 0 to 19, up to the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private WrongTopicDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields are declared, with local ids 0 to 6 in the order routed by
        // onFieldChange.
        super(bindingComponent, root, 7,
                (AnswerDetailAnalysisView2) bindings[18],
                (AnswerDetailMyChooseView2) bindings[2],
                (AnswerDetailMyChooseView2) bindings[17],
                (AnswerDetailTopicView) bindings[15],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[19],
                (TextView) bindings[1],
                (TextView) bindings[13],
                (TextView) bindings[16],
                (TextView) bindings[14]);
        // Tags on bound views are cleared after mapping so no binding markers remain on them.
        this.mMyChooseView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNotesContent = (TextView) bindings[11];
        this.mNotesContent.setTag(null);
        this.mMarkLayout = (ConstraintLayout) bindings[3];
        this.mMarkLayout.setTag(null);
        this.mKnowledgeText = (TextView) bindings[4];
        this.mKnowledgeText.setTag(null);
        this.mItemsLayout1 = (LinearLayout) bindings[6];
        this.mItemsLayout1.setTag(null);
        this.mItemsTitle = (TextView) bindings[7];
        this.mItemsTitle.setTag(null);
        this.mItemsLayout3 = (LinearLayout) bindings[9];
        this.mItemsLayout3.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        this.tvDetailMarkTag.setTag(null);
        this.tvHomeworkKnowledge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x100 is in every mask in executeBindings, so a full rebind refreshes all views,
            // including the fixed texts and layout managers that no other bit reaches.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order: 0 commonErrorVisible, 1 items2, 2 markVisible, 3
        // items1, 4 items3, 5 notesContent, 6 knowledgeText.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommonErrorVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelItems2((ObservableList<WrongTopicDetailImageViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelMarkVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelItems1((ObservableList<WrongTopicAnswerErrorViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelItems3((ObservableList<WrongTopicImageItemViewModel>) object, fieldId);
            case 5:
                return onChangeViewModelNotesContent((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelKnowledgeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCommonErrorVisible(ObservableBoolean ViewModelCommonErrorVisible,
                                                        int fieldId) {
        // Only field id 0 counts as a change; every handler below follows the same rule with its
        // own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems2(ObservableList<WrongTopicDetailImageViewModel> ViewModelItems2,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMarkVisible(ObservableBoolean ViewModelMarkVisible,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems1(ObservableList<WrongTopicAnswerErrorViewModel> ViewModelItems1,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems3(ObservableList<WrongTopicImageItemViewModel> ViewModelItems3,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotesContent(ObservableField<String> ViewModelNotesContent,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKnowledgeText(ObservableField<String> ViewModelKnowledgeText,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only accepted variable; any other id returns false.
        if (10 == variableId) {
            setViewModel((WrongTopicDetailFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WrongTopicDetailFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask except the full-rebind-only one, so a new view model
            // rereads all seven observed fields and showType.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes raised while views update set
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WrongTopicDetailFragmentViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelCommonErrorVisible = null;
        boolean viewModelCommonErrorVisibleGet = false;
        int viewModelCommonErrorVisibleGetRootLayout1 = 0;
        ItemBinding<WrongTopicDetailImageViewModel> viewModelItemBinding2 = null;
        ObservableList<WrongTopicDetailImageViewModel> viewModelItems2 = null;
        boolean layout2VisibilItems3SizeGreater = false;
        int viewItemsLayout2VisibilityViewGONE = View.VISIBLE;
        ObservableBoolean viewModelMarkVisible = null;
        boolean viewModelMarkVisibleGet = false;
        int androidVisibilityGoneANDROIDVISIBILITYVISIBLEV = View.VISIBLE;
        ItemBinding<WrongTopicAnswerErrorViewModel> viewModelItemBinding1 = null;
        ObservableList<WrongTopicAnswerErrorViewModel> viewModelItems1 = null;
        ItemBinding<WrongTopicImageItemViewModel> viewModelItemBinding3 = null;
        ObservableList<WrongTopicImageItemViewModel> viewModelItems3 = null;
        int androidShowTypeIsShowType = 0;
        boolean viewModelShowTypeIs2;
        int viewModelMarkVisibleGetRootLayout1ViewModelMarkVisibleGetRootLayout3ViewModelMarkVisibleTrueFalse = 0;
        ObservableField<String> viewModelNotesContent = null;
        String viewModelNotesContentGet = null;
        ObservableField<String> viewModelKnowledgeText = null;
        String stringViewModelKnowledgeTextGet = null;


        // 0x1ff covers every dirty bit; with none set, nothing is read and the block is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 is commonErrorVisible, new view model or full rebind; true gives VISIBLE
            // for the first items layout, and false or a null field gives GONE.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commonErrorVisible
                    viewModelCommonErrorVisible = viewModel.commonErrorVisible;
                }
                updateRegistration(0, viewModelCommonErrorVisible);


                if (viewModelCommonErrorVisible != null) {
                    // read viewModel.commonErrorVisible.get()
                    viewModelCommonErrorVisibleGet = viewModelCommonErrorVisible.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelCommonErrorVisibleGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelCommonErrorVisibleGetRootLayout1 = viewModelCommonErrorVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items2
                    viewModelItems2 = viewModel.items2;
                    // read viewModel.itemBinding2
                    viewModelItemBinding2 = viewModel.itemBinding2;
                }
                // Registering the list makes additions and removals raise bit 0x2, which refreshes
                // both the adapter and the knowledge text visibility.
                updateRegistration(1, viewModelItems2);


                // A null list counts as size 0. For example, three items give true, so the
                // knowledge text is GONE; an empty or null list gives VISIBLE.
                layout2VisibilItems3SizeGreater = (viewModelItems2 != null ? viewModelItems2.size() : 0) > (0);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (layout2VisibilItems3SizeGreater) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                viewItemsLayout2VisibilityViewGONE = layout2VisibilItems3SizeGreater ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.markVisible
                    viewModelMarkVisible = viewModel.markVisible;
                }
                // Mask 0x184 drives the third items layout: markVisible true gives VISIBLE, and
                // false or a null field gives GONE.
                updateRegistration(2, viewModelMarkVisible);


                if (viewModelMarkVisible != null) {
                    // read viewModel.markVisible.get()
                    viewModelMarkVisibleGet = viewModelMarkVisible.get();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelMarkVisibleGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                androidVisibilityGoneANDROIDVISIBILITYVISIBLEV = viewModelMarkVisibleGet ? View.VISIBLE : View.GONE;
            }
            // items1 and its item binding are read together for the second RecyclerView under mask
            // 0x188.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items1
                    viewModelItems1 = viewModel.items1;
                    // read viewModel.itemBinding1
                    viewModelItemBinding1 = viewModel.itemBinding1;
                }
                updateRegistration(3, viewModelItems1);
            }
            // items3 and its item binding are read together for the third RecyclerView under mask
            // 0x190.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items3
                    viewModelItems3 = viewModel.items3;
                    // read viewModel.itemBinding3
                    viewModelItemBinding3 = viewModel.itemBinding3;
                }
                updateRegistration(4, viewModelItems3);
            }
            // showType is a plain int and is never registered, so it is reread only on bits 0x80
            // or 0x100; a new value set on the same view model reaches no view until one of those
            // bits is set.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showType
                    androidShowTypeIsShowType = viewModel.showType;
                }


                // For example, showType 2 makes the choose view and the mark layout VISIBLE; 0 or
                // any other value hides both, and a null view model leaves it 0.
                viewModelShowTypeIs2 = androidShowTypeIsShowType == (2);
                if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModelShowTypeIs2) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelMarkVisibleGetRootLayout1ViewModelMarkVisibleGetRootLayout3ViewModelMarkVisibleTrueFalse = viewModelShowTypeIs2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notesContent
                    viewModelNotesContent = viewModel.notesContent;
                }
                // With a null view model this registers null, dropping the listener on the old
                // notesContent.
                updateRegistration(5, viewModelNotesContent);


                if (viewModelNotesContent != null) {
                    // read viewModel.notesContent.get()
                    viewModelNotesContentGet = viewModelNotesContent.get();
                }
            }
            // Mask 0x1c0 reads knowledgeText, which fills tvHomeworkKnowledge, not mKnowledgeText.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.knowledgeText
                    viewModelKnowledgeText = viewModel.knowledgeText;
                }
                updateRegistration(6, viewModelKnowledgeText);


                if (viewModelKnowledgeText != null) {
                    // read viewModel.knowledgeText.get()
                    stringViewModelKnowledgeTextGet = viewModelKnowledgeText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Both views take one value, so they always show or hide together.
            this.mMyChooseView.setVisibility(viewModelMarkVisibleGetRootLayout1ViewModelMarkVisibleGetRootLayout3ViewModelMarkVisibleTrueFalse);
            this.mMarkLayout.setVisibility(viewModelMarkVisibleGetRootLayout1ViewModelMarkVisibleGetRootLayout3ViewModelMarkVisibleTrueFalse);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Null notes content is passed on as is when the field or view model is missing.
            TextViewBindingAdapter.setText(this.mNotesContent, viewModelNotesContentGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The hint joins an AppTexts prefix with a fixed string literal and is set only on a
            // full rebind, so it never changes with the view model.
            TextViewBindingAdapter.setText(this.mKnowledgeText, AppTexts.getNotUploadedHintPrefix() + "\u8FD8\u6CA1\u6709\u4E0A\u4F20\u7B54\u9898\u8FC7\u7A0B\u54E6~");
            TextViewBindingAdapter.setText(this.mItemsTitle, AppTexts.getItemsTitleText());

            // The first and third lists use a three-column grid and the second a linear layout;
            // these depend on no view model value.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView1, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView2, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView3, LayoutManagers.grid(3));
            TextViewBindingAdapter.setText(this.tvDetailMarkTag, AppTexts.getDetailMarkTagText());
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // This visibility shares mask 0x182 with the first RecyclerView's adapter, so a change
            // to items2 updates both in the same pass.
            this.mKnowledgeText.setVisibility(viewItemsLayout2VisibilityViewGONE);

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView1, viewModelItemBinding2, viewModelItems2, null, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The first items layout follows commonErrorVisible alone.
            this.mItemsLayout1.setVisibility(viewModelCommonErrorVisibleGetRootLayout1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The third items layout follows markVisible alone.
            this.mItemsLayout3.setVisibility(androidVisibilityGoneANDROIDVISIBILITYVISIBLEV);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // With a null view model both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewModelItemBinding1, viewModelItems1, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView3, viewModelItemBinding3, viewModelItems3, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // knowledgeText from the view model is shown here, while mKnowledgeText keeps the
            // fixed hint text.
            TextViewBindingAdapter.setText(this.tvHomeworkKnowledge, stringViewModelKnowledgeTextGet);
        }
    }
}
