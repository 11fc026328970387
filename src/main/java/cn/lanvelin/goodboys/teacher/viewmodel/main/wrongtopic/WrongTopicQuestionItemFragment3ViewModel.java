/*
 * Backs one question row in a wrong-question list owned by WrongTopicFragment3ViewModel. bindItem
 * builds the display strings from the bean and from the owner's list sizes at construction, so the
 * row's position and number depend on the order in which rows are created. Tapping the row opens
 * the answer detail screen. The collect tap writes this row's position and ids into the owner's
 * fields and posts the desired new state. collect and uncollect then update the icon, color and
 * count here and in the shared bean. The notes action opens either the notes viewer or the
 * note-taking screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAnswerDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes.WatchNotesActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes.WrongTopicDoNotesActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment3ViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.NumberUtils;

public class WrongTopicQuestionItemFragment3ViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<WrongTopicAllQuestionBean.ListDTO> item = new ObservableField<>();
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> collectedNumber = new ObservableField<>();
    public ObservableField<String> wrongRate = new ObservableField<>();
    /**
     * Starts at "0%" so the label has text even before bindItem runs.
     */
    public ObservableField<String> questionStubbornness = new ObservableField<>("0%");
    public ObservableField<Integer> collected = new ObservableField<>();
    public ObservableField<Integer> collectedColor = new ObservableField<>();
    /**
     * Index of this row in the owner's items list, taken when the row was built and not updated
     * afterwards.
     */
    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<Integer> existNotesImg = new ObservableField<>();
    public ObservableField<String> existNotesText = new ObservableField<>();
    public GuardedCall onItemClick;
    public GuardedCall onItemCollect;
    public GuardedCall onItemNotes;
    /**
     * The same bean object stored in item. collect and uncollect change it directly, so the count
     * and flag that item exposes stay in step.
     */
    private final WrongTopicAllQuestionBean.ListDTO questionBean;

    public WrongTopicQuestionItemFragment3ViewModel(BaseViewModel viewModel, WrongTopicAllQuestionBean.ListDTO listBean) {
        super(viewModel);
        this.questionBean = listBean;
        bindItem(listBean);
        onItemClick = new GuardedCall(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // The bean's id goes under both classWrongQuestionId and classListId. classType is
                // 0 when practiceType is 3 and 1 otherwise, e.g. practiceType 2 gives 1.
                bundle.putInt("selectSubjectType", 1);
                bundle.putInt("querySource", 2);
                bundle.putLong("classWrongQuestionId", questionBean.id);
                bundle.putLong("questionId", questionBean.questionId);
                bundle.putInt("practiceType", questionBean.practiceType);
                bundle.putInt("classType", questionBean.practiceType == 3 ? 0 : 1);
                bundle.putLong("classListId", questionBean.id);
                // The owner holds classId as a string, and it is parsed to long here, so it must
                // be a numeric string at tap time.
                bundle.putLong("classId", Long.parseLong(((WrongTopicFragment3ViewModel) viewModel).classId.get()));
                viewModel.startActivity(WrongTopicAnswerDetailActivity.class, bundle);
            }
        });
        onItemCollect = new GuardedCall(new Action() {

            // position is set synchronously, but isCollect uses LiveData postValue, which delivers
            // on a later main-thread pass. So practiceId and classListId, set just after it, are
            // already in place when isCollect observers run. The posted value is the inverse of
            // the current isCollected flag.
            @Override
            public void call() {
                ((WrongTopicFragment3ViewModel) viewModel).position.setValue(position.get());
                ((WrongTopicFragment3ViewModel) viewModel).questionId.set(item.get().questionId);
                ((WrongTopicFragment3ViewModel) viewModel).isCollect.postValue(!item.get().isCollected);
                ((WrongTopicFragment3ViewModel) viewModel).practiceId.set(item.get().practiceId);
                ((WrongTopicFragment3ViewModel) viewModel).classListId.set(item.get().id + "");
            }
        });

        onItemNotes = new GuardedCall(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // Unlike onItemClick, classId stays a string here, the bean id goes under both id
                // and classListId, and type is fixed at 1.
                bundle.putString("classId", ((WrongTopicFragment3ViewModel) viewModel).classId.get());
                bundle.putLong("id", item.get().id);
                bundle.putLong("questionId", questionBean.questionId);
                bundle.putInt("practiceType", questionBean.practiceType);
                bundle.putInt("classType", questionBean.practiceType == 3 ? 0 : 1);
                bundle.putInt("type", 1);
                bundle.putLong("classListId", questionBean.id);
                // An existing note opens the notes viewer; otherwise the note-taking screen opens.
                if (item.get().existNotes) {
                    viewModel.startActivity(WatchNotesActivity.class, bundle);
                } else {
                    viewModel.startActivity(WrongTopicDoNotesActivity.class, bundle);
                }
            }
        });
    }

    private void bindItem(WrongTopicAllQuestionBean.ListDTO listBean) {
        item.set(listBean);
        // position is the owner's items size, so the first row gets 0. index is dataList size plus
        // one, so a dataList of 4 gives "5.  ". Both values assume the owner's lists do not yet
        // include this row.
        position.set(((WrongTopicFragment3ViewModel) viewModel).items.size());
        collectedNumber.set(listBean.collectedNumber + "收藏");
        index.set(((WrongTopicFragment3ViewModel) viewModel).dataList.size() + 1 + ".  ");
        // The formatted rate gets a percent sign appended.
        wrongRate.set(NumberUtils.format(listBean.wrongRate) + "%");
        // The collected state selects the filled or empty collect icon and a matching color;
        // parseCssColor turns the hex string into an ARGB int.
        if (listBean.isCollected) {
            collected.set(R.mipmap.collect2);
            collectedColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#FF5D5D"));
        } else {
            collected.set(R.mipmap.collect1);
            collectedColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#A9B2C8"));
        }

        // A null stubbornness shows "0%" instead of formatting a missing value.
        if (listBean.questionStubbornness == null) {
            questionStubbornness.set("0%");
        } else {
            questionStubbornness.set(NumberUtils.format(listBean.questionStubbornness) + "%");
        }

        // existNotes selects both the icon resource and the label text, and onItemNotes later uses
        // the same flag to pick the screen.
        if (listBean.existNotes) {
            existNotesImg.set(R.mipmap.wrongtopic_icon_watch_notes);
            existNotesText.set("看笔记");
        } else {
            existNotesImg.set(R.mipmap.wrongtopic_icon_notes);
            existNotesText.set("做笔记");
        }
    }

    /**
     * Does not check the current state: each call subtracts one, e.g. a count of 3 becomes 2, and
     * a second call gives 1. It then clears isCollected on the shared bean.
     */
    public void uncollect() {
        collected.set(R.mipmap.collect1);
        collectedColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#A9B2C8"));
        questionBean.collectedNumber = questionBean.collectedNumber - 1;
        collectedNumber.set(questionBean.collectedNumber + "收藏");
        questionBean.isCollected = false;
    }

    /**
     * Each call adds one, e.g. 2 becomes 3, and it marks the shared bean as collected, mirroring
     * uncollect.
     */
    public void collect() {
        collected.set(R.mipmap.collect2);
        collectedColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#FF5D5D"));
        questionBean.collectedNumber = questionBean.collectedNumber + 1;
        collectedNumber.set(questionBean.collectedNumber + "收藏");
        questionBean.isCollected = true;
    }
}
