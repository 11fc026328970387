/*
 * Turns one classroom barrage message into a one-line feed entry for InClassHomeViewModel2. The
 * constructor passes the BarrageBean to bindMessage, which switches on msgType to compose the
 * sentence and decide whether an icon or a gift image shows. setIconFromCode maps an emoji code
 * string to one of twenty drawables. For every type the word order depends on
 * EnvConstant.isDefaultChannel(): the default channel puts the name before AppTexts.nameLabel(),
 * other channels put the label first.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageInfoExtraData;
import cn.lanvelin.goodboys.teacher.websocket.bean.GiftData;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.base.ViewModelHolder;

public class InClassMessageItem extends ViewModelHolder<InClassHomeViewModel2> {
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> giftImg = new ObservableField<>();
    public ObservableField<Integer> icon = new ObservableField<>();
    /**
     * showGift and showIcon start null and are set only for types 2, 3 and 4 (type 4 sets showIcon
     * only), so the layout sees null for the other types.
     */
    public ObservableField<Boolean> showGift = new ObservableField<>();
    public ObservableField<Boolean> showIcon = new ObservableField<>();

    public InClassMessageItem(InClassHomeViewModel2 viewModel, BarrageBean bean) {
        super(viewModel);
        //根据消息类型获取不同格式
        bindMessage(bean);
    }

    private void bindMessage(BarrageBean bean) {
        String fromUserName = bean.fromUserName;
        String toUserName = bean.toUserName;
        String giftName="";
        GiftData giftData = bean.giftData;
        // giftImg is filled for any message that carries giftData, whatever its msgType, not only
        // for gift messages.
        if(giftData!=null){
            giftName=giftData.giftName;
            giftImg.set(giftData.giftIcon);
        }
        switch (bean.msgType) {
            // Type -1 shows the raw content unchanged, with no name or label.
            case -1:
                content.set(bean.content);
                break;
            case 1:
                // toAll picks the broadcast form "发了一条评论" (sent a comment) over the directed form
                // that names the recipient; the comment text itself is not shown. With sender X
                // and label L, the default channel gives "XL发了一条评论" and other channels give
                // "LX发了一条评论".
                if (bean.toAll) {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName+AppTexts.nameLabel() + "发了一条评论");
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName + "发了一条评论");
                    }
                } else {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName +AppTexts.nameLabel()+ "给" + toUserName + AppTexts.nameLabel() + "发了一条评论");
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName +  "给" + AppTexts.nameLabel() + toUserName + "发了一条评论");
                    }

                }
                break;
            case 2:
                // The emoji drawable comes from parsing content as a code. The sentence ends in
                // "发了" (sent), and the icon shown beside it completes it.
                setIconFromCode(bean.content);
                showGift.set(false);
                showIcon.set(true);
                if (bean.toAll) {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName+AppTexts.nameLabel() + "发了");
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName + "发了");
                    }

                } else {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName+AppTexts.nameLabel() +  "给" + toUserName + AppTexts.nameLabel() + "发了");
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName +  "给" + AppTexts.nameLabel() + toUserName + "发了");
                    }

                }
                break;
            case 3:
                showGift.set(true);
                showIcon.set(false);
                // Both toAll branches build the same directed sentence with recipient, count and
                // gift name. This type expects giftData to be set, since giftData.num is read
                // directly.
                if (bean.toAll) {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName+AppTexts.nameLabel() + "给" + toUserName +AppTexts.nameLabel() + "送了" + giftData.num + "个" + giftName);
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName + "给" +  AppTexts.nameLabel()+toUserName + "送了" + giftData.num + "个" + giftName);
                    }
                } else {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName+AppTexts.nameLabel() + "给" + toUserName +AppTexts.nameLabel() + "送了" + giftData.num + "个" + giftName);
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName + "给" +  AppTexts.nameLabel()+toUserName + "送了" + giftData.num + "个" + giftName);
                    }
                }
                break;
            case 4:
                showIcon.set(true);
                // Type 4 always uses the question icon. When extraData is present and isLeave is
                // true, the text adds "并留言" (and left a message); otherwise it ends at "有问题" (has
                // a question).
                icon.set(R.drawable.ic_question);
                BarrageInfoExtraData extraData = bean.extraData;
                if (extraData != null && extraData.isLeave) {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName +AppTexts.nameLabel()+ "有问题并留言");
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName + "有问题并留言");
                    }

                } else {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName +AppTexts.nameLabel()+ "有问题");
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName + "有问题");
                    }

                }
                break;
            case 5:
                // For type 5, a message to everyone shows its content after "说：" (said:). A
                // directed one hides the content and reads like a type-1 directed comment.
                if (bean.toAll) {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName+AppTexts.nameLabel() + "说：" + bean.content);
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName + "说：" + bean.content);
                    }
                } else {
                    if(EnvConstant.isDefaultChannel()){
                        content.set(fromUserName +AppTexts.nameLabel()+ "给" + toUserName + AppTexts.nameLabel() + "发了一条评论");
                    }else{
                        content.set(AppTexts.nameLabel()+fromUserName + "给" + AppTexts.nameLabel() + toUserName + "发了一条评论");
                    }

                }
                break;
            default:
                break;
        }
    }

    //设置emoji表情
    private void setIconFromCode(String code) {
        // Codes "1" to "20" map to ic_emoji_no1 to ic_emoji_no20, and any other number leaves icon
        // unset. A null or non-numeric code makes Integer.valueOf throw; the empty catch swallows
        // it, so the row is still built, just without an emoji.
        try {
            switch (Integer.valueOf(code)) {
                case 1:
                    icon.set(R.drawable.ic_emoji_no1);
                    break;
                case 2:
                    icon.set(R.drawable.ic_emoji_no2);
                    break;
                case 3:
                    icon.set(R.drawable.ic_emoji_no3);
                    break;
                case 4:
                    icon.set(R.drawable.ic_emoji_no4);
                    break;
                case 5:
                    icon.set(R.drawable.ic_emoji_no5);
                    break;
                case 6:
                    icon.set(R.drawable.ic_emoji_no6);
                    break;
                case 7:
                    icon.set(R.drawable.ic_emoji_no7);
                    break;
                case 8:
                    icon.set(R.drawable.ic_emoji_no8);
                    break;
                case 9:
                    icon.set(R.drawable.ic_emoji_no9);
                    break;
                case 10:
                    icon.set(R.drawable.ic_emoji_no10);
                    break;
                case 11:
                    icon.set(R.drawable.ic_emoji_no11);
                    break;
                case 12:
                    icon.set(R.drawable.ic_emoji_no12);
                    break;
                case 13:
                    icon.set(R.drawable.ic_emoji_no13);
                    break;
                case 14:
                    icon.set(R.drawable.ic_emoji_no14);
                    break;
                case 15:
                    icon.set(R.drawable.ic_emoji_no15);
                    break;
                case 16:
                    icon.set(R.drawable.ic_emoji_no16);
                    break;
                case 17:
                    icon.set(R.drawable.ic_emoji_no17);
                    break;
                case 18:
                    icon.set(R.drawable.ic_emoji_no18);
                    break;
                case 19:
                    icon.set(R.drawable.ic_emoji_no19);
                    break;
                case 20:
                    icon.set(R.drawable.ic_emoji_no20);
                    break;
            }
        } catch (Exception e) {

        }
    }
}
