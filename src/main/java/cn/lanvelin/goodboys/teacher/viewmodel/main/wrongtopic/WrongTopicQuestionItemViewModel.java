/*
 * Backs one question row in a wrong-question list owned by WrongTopicFragment1ViewModel. The row's
 * display state comes from the bean, and its position and number come from the owner's list sizes
 * when the row is constructed. Tapping the row opens the answer detail screen with the question,
 * practice and class ids. The collect tap hands this row's position and ids to the owner and posts
 * the requested state. collect and uncollect then change the icon, color and count here and in the
 * shared bean. The notes action opens the notes viewer when notes exist and the note-taking screen
 * otherwise.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAnswerDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes.WatchNotesActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes.WrongTopicDoNotesActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment1ViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.NumberUtils;

public class WrongTopicQuestionItemViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<WrongTopicAllQuestionBean.ListDTO> item = new ObservableField<>();
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> collectedNumber = new ObservableField<>();
    public ObservableField<String> wrongRate = new ObservableField<>();
    /**
     * Preset to "0%" so the label shows a value before bindItem runs.
     */
    public ObservableField<String> questionStubbornness = new ObservableField<>("0%");
    public ObservableField<Integer> collected = new ObservableField<>();
    public ObservableField<Integer> collectedColor = new ObservableField<>();
    public ObservableField<Integer> existNotesImg = new ObservableField<>();
    public ObservableField<String> existNotesText = new ObservableField<>();
    /**
     * Row index within the owner's items list, recorded at construction. It is passed to the owner
     * when collect is tapped.
     */
    public ObservableField<Integer> position = new ObservableField<>();
    public GuardedCall onItemClick;
    public GuardedCall onItemCollect;
    public GuardedCall onItemNotes;

    /**
     * Same object as the one in item. collect and uncollect mutate it, so item's collectedNumber
     * and isCollected follow those calls.
     */
    private final WrongTopicAllQuestionBean.ListDTO questionBean;

    public WrongTopicQuestionItemViewModel(BaseViewModel viewModel, WrongTopicAllQuestionBean.ListDTO listBean) {
        super(viewModel);
        this.questionBean = listBean;
        bindItem(listBean);
        onItemClick = new GuardedCall(new Action() {

            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // The bean's id is sent as both classWrongQuestionId and classListId, and
                // practiceId is included. classType becomes 0 only for practiceType 3, e.g.
                // practiceType 1 gives classType 1.
                bundle.putInt("selectSubjectType", 1);
                bundle.putInt("querySource", 2);
                bundle.putLong("classWrongQuestionId", questionBean.id);
                bundle.putLong("questionId", questionBean.questionId);
                bundle.putInt("practiceType", questionBean.practiceType);
                bundle.putInt("classType", questionBean.practiceType == 3 ? 0 : 1);
                bundle.putLong("practiceId", questionBean.practiceId);
                bundle.putLong("classListId", questionBean.id);
                // The owner's classId string is parsed to long, so it must hold a numeric value
                // when the row is tapped.
                bundle.putLong("classId", Long.parseLong(((WrongTopicFragment1ViewModel) viewModel).classId.get()));
                viewModel.startActivity(WrongTopicAnswerDetailActivity.class, bundle);
            }
        });
        onItemCollect = new GuardedCall(new Action() {

            // position.setValue takes effect immediately, while isCollect.postValue is delivered
            // on a later main-thread pass. This lets practiceId and classListId, assigned
            // afterwards, be set before isCollect observers run. The posted state is the opposite
            // of the current isCollected.
            @Override
            public void call() {
                ((WrongTopicFragment1ViewModel) viewModel).position.setValue(position.get());
                ((WrongTopicFragment1ViewModel) viewModel).questionId.set(item.get().questionId);
                ((WrongTopicFragment1ViewModel) viewModel).isCollect.postValue(!item.get().isCollected);
                ((WrongTopicFragment1ViewModel) viewModel).practiceId.set(item.get().practiceId);
                ((WrongTopicFragment1ViewModel) viewModel).classListId.set(String.valueOf(item.get().id));
            }
        });
        onItemNotes = new GuardedCall(new Action() {

            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // classId is passed as a string here, unlike the long in onItemClick. The bean id
                // goes under id and classListId, and type is fixed at 1.
                bundle.putString("classId", ((WrongTopicFragment1ViewModel) viewModel).classId.get());
                bundle.putLong("id", item.get().id);
                bundle.putLong("questionId", questionBean.questionId);
                bundle.putInt("practiceType", questionBean.practiceType);
                bundle.putInt("classType", questionBean.practiceType == 3 ? 0 : 1);
                bundle.putLong("practiceId", questionBean.practiceId);
                bundle.putLong("classListId", questionBean.id);
                bundle.putInt("type", 1);

                // existNotes decides the target: an existing note is opened for viewing, and
                // otherwise the note-taking screen starts.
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
        // position takes the owner's items size, so the first row is 0. index takes dataList size
        // plus one, e.g. an empty dataList gives "1.  ". Rows therefore get their numbers from the
        // order in which they are created.
        position.set(((WrongTopicFragment1ViewModel) viewModel).items.size());
        collectedNumber.set(listBean.collectedNumber + "收藏");
        index.set(((WrongTopicFragment1ViewModel) viewModel).dataList.size() + 1 + ".  ");
        // Formats the bean's wrong rate and appends a percent sign.
        wrongRate.set(NumberUtils.format(listBean.wrongRate) + "%");
        // Picks the filled or empty collect icon and the color that goes with it; parseCssColor
        // converts the hex string to an ARGB int.
        if (listBean.isCollected) {
            collected.set(R.mipmap.collect2);
            collectedColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#FF5D5D"));
        } else {
            collected.set(R.mipmap.collect1);
            collectedColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#A9B2C8"));
        }

        // A null stubbornness falls back to "0%" instead of being formatted.
        if (listBean.questionStubbornness == null) {
            questionStubbornness.set("0%");
        } else {
            questionStubbornness.set(NumberUtils.format(listBean.questionStubbornness) + "%");
        }
        // The notes flag drives the icon and label here and the target screen in onItemNotes.
        if (listBean.existNotes) {
            existNotesImg.set(R.mipmap.wrongtopic_icon_watch_notes);
            existNotesText.set("看笔记");
        } else {
            existNotesImg.set(R.mipmap.wrongtopic_icon_notes);
            existNotesText.set("做笔记");
        }
    }

    /**
     * Does not check the current state: every call lowers the count by one, e.g. 5 becomes 4. It
     * then clears isCollected in the shared bean.
     */
    public void uncollect() {
        collected.set(R.mipmap.collect1);
        collectedColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#A9B2C8"));
        questionBean.collectedNumber = questionBean.collectedNumber - 1;
        collectedNumber.set(questionBean.collectedNumber + "收藏");
        questionBean.isCollected = false;
    }

    /**
     * Every call raises the count by one, e.g. 0 becomes 1, and sets isCollected in the shared
     * bean, the reverse of uncollect.
     */
    public void collect() {
        collected.set(R.mipmap.collect2);
        collectedColor.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#FF5D5D"));
        questionBean.collectedNumber = questionBean.collectedNumber + 1;
        collectedNumber.set(questionBean.collectedNumber + "收藏");
        questionBean.isCollected = true;
    }
}
