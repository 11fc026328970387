/*
 * Turns one BarrageBean into display state for a single in-class message row: a text line, an
 * optional gift image, an icon drawable and two visibility flags. The constructor runs bind once;
 * bind picks a text template by msgType, and for emoji messages setIconByType maps bean.content to
 * a drawable. All state is held in data-binding observables, so each set call updates whatever
 * view is bound to the row.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.GiftData;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.base.ViewModelHolder;

public class InClassItemViewModel extends ViewModelHolder<InClassHomeViewModel> {

    /**
     * Built text of the row; left unset when msgType matches no case below.
     */
    public ObservableField<String> content = new ObservableField<>();

    //gift
    public ObservableField<String> giftImg = new ObservableField<>();

    //icon
    public ObservableField<Integer> icon = new ObservableField<>();

    /**
     * Gift and icon visibility start null and are set only by the msgType branches that need them;
     * cases -1, 1 and 5 touch neither.
     */
    public ObservableField<Boolean> showGift = new ObservableField<>();

    public ObservableField<Boolean> showIcon = new ObservableField<>();

    /**
     * Binding happens once here, so a row must be rebuilt to show a different bean.
     */
    public InClassItemViewModel(InClassHomeViewModel viewModel, BarrageBean bean) {
        super(viewModel);
        bind(bean);
    }

    private void bind(BarrageBean bean) {
        String fromName = bean.fromUserName;
        String toName = bean.toUserName;

        // Stays empty unless giftData is present; only the gift branch puts it into the text.
        String giftName = "";
        int msgType = bean.msgType;
        GiftData giftData = bean.giftData;

        // The gift image is set whenever gift data arrives, whatever the msgType, but it only
        // shows when showGift is true.
        if (giftData != null) {
            giftName = giftData.giftName;
            giftImg.set(giftData.giftIcon);
        }

        // Each template joins the sender name, AppTexts.userLabel() and, for messages not sent to
        // everyone, the recipient name plus the label again.
        switch (msgType) {
            // Shows the raw bean content as-is, with no sender prefix.
            case -1:
                content.set(bean.content);
                break;
            // A comment to everyone names only the sender; otherwise both sender and recipient are
            // named.
            case 1:
                if (bean.toAll) {
                    content.set(fromName + AppTexts.userLabel() + "发了一条评论");
                    return;
                }
                content.set(fromName + AppTexts.userLabel() + "给" + toName + AppTexts.userLabel() + "发了一条评论");
                return;

            // Emoji message: bean.content holds the emoji number, not text, and the text part ends
            // at the verb so the icon follows it.
            case 2:
                setIconByType(bean.content);
                showGift.set(false);
                showIcon.set(true);
                if (!bean.toAll) {
                    content.set(fromName + AppTexts.userLabel() + "给" + toName + AppTexts.userLabel() + "发了");
                } else {
                    content.set(fromName + AppTexts.userLabel() + "发了");
                }
                return;
            // Gift message: the count and gift name come from giftData, e.g. num 3 with name G
            // gives "...送了3个G".
            case 3:
                showGift.set(true);
                showIcon.set(false);
                content.set(fromName + AppTexts.userLabel() + "给" + toName + AppTexts.userLabel() + "送了" + giftData.num + "个" + giftName);
                return;
            // Question message: a fixed question drawable replaces any emoji icon.
            case 4:
                showIcon.set(true);
                icon.set(R.drawable.ic_question);
                content.set(fromName + AppTexts.userLabel() + "有问题");
                return;
            // Channel-dependent order: on the default channel the label follows the name (name A,
            // label L gives "A" + L), otherwise it precedes it (L + "A").
            case 5:
                if (bean.toAll) {
                    if (EnvConstant.isDefaultChannel()) {
                        content.set(fromName + AppTexts.userLabel() + "说：" + bean.content);
                    } else {
                        content.set(AppTexts.userLabel() + fromName + "说：" + bean.content);
                    }
                } else {
                    if (EnvConstant.isDefaultChannel()) {
                        content.set(fromName + AppTexts.userLabel() + "给" + toName + AppTexts.userLabel() +  "发了一条评论");
                    } else {
                        content.set(AppTexts.userLabel() + fromName + "给" + AppTexts.userLabel() + toName + "发了一条评论");
                    }
                }
                break;
        }
    }

    /**
     * Maps emoji numbers 1 to 20 to their drawables; any other number leaves icon unchanged.
     */
    private void setIconByType(String type) {
        try {
            // A null or non-numeric string throws here and is swallowed by the catch, so the icon
            // keeps its previous value.
            int iconType = Integer.valueOf(type);
            switch (iconType) {
                case 1:
                    icon.set(R.drawable.icon_emoji_1);
                    break;

                case 2:
                    icon.set(R.drawable.icon_emoji_2);
                    break;

                case 3:
                    icon.set(R.drawable.icon_emoji_3);
                    break;

                case 4:
                    icon.set(R.drawable.icon_emoji_4);
                    break;

                case 5:
                    icon.set(R.drawable.icon_emoji_5);
                    break;

                case 6:
                    icon.set(R.drawable.icon_emoji_6);
                    break;

                case 7:
                    icon.set(R.drawable.icon_emoji_7);
                    break;

                case 8:
                    icon.set(R.drawable.icon_emoji_8);
                    break;

                case 9:
                    icon.set(R.drawable.icon_emoji_9);
                    break;

                case 10:
                    icon.set(R.drawable.icon_emoji_10);
                    break;

                case 11:
                    icon.set(R.drawable.icon_emoji_11);
                    break;

                case 12:
                    icon.set(R.drawable.icon_emoji_12);
                    break;

                case 13:
                    icon.set(R.drawable.icon_emoji_13);
                    break;

                case 14:
                    icon.set(R.drawable.icon_emoji_14);
                    break;

                case 15:
                    icon.set(R.drawable.icon_emoji_15);
                    break;

                case 16:
                    icon.set(R.drawable.icon_emoji_16);
                    break;

                case 17:
                    icon.set(R.drawable.icon_emoji_17);
                    break;

                case 18:
                    icon.set(R.drawable.icon_emoji_18);
                    break;

                case 19:
                    icon.set(R.drawable.icon_emoji_19);
                    break;

                case 20:
                    icon.set(R.drawable.icon_emoji_20);
                    break;
            }
        } catch (Exception e) {
        }
    }

}
