/*
 * Holds one campus teacher's record and orders teachers for an alphabetical index. setPinyin
 * converts realName, not name, into pinyin and an index letter, and compareTo orders by those two
 * fields. setPinyin must be called on every entry before sorting, because compareTo reads
 * firstLetter and pinyin without checking them.
 */
package cn.lanvelin.goodboys.teacher.model.main.contact;

import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.util.PinyinUtil;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 联系家长->校区教师
 */
public class ContactTeacherBean extends BaseBean implements Comparable<ContactTeacherBean> {

    public String cover;
    public long id;
    public String name;
    public long schoolId;
    public long campusId;
    public Integer creatorId;
    public String password;
    public String realName;
    public String idCard;
    public String phone;
    public int type;
    public long loginTimes;
    public String lastLoginTime;
    public String lastLoginIp;
    public int status;
    public String email;
    public String contactPhone;
    public long createtime;
    public String creator;
    public String remark;
    public String roleNames;
    public boolean firstLabel;
    public String pinyin;
    public String firstLetter;
    public String invitationCode;
    public boolean lineVisible = true;

    /**
     * 排序方式
     */
    @Override
    public int compareTo(ContactTeacherBean o) {
        // Lettered entries come before '#' ones. For example, 'Z' compared with '#' returns -1.
        if (this.firstLetter.equals("#") && !o.firstLetter.equals("#")) {
            return 1;
        } else if (!this.firstLetter.equals("#") && o.firstLetter.equals("#")) {
            return -1;
        } else {
            // Within the same group the order is case-insensitive pinyin.
            return this.pinyin.compareToIgnoreCase(o.pinyin);
        }
    }

    public void setPinyin() {
        // A missing realName puts the teacher under '#' with empty pinyin, so they sort last.
        if (TextUtils.isEmpty(realName)) {
            pinyin = "";
            firstLetter = "#";
        } else {
            pinyin = PinyinUtil.toPinyin(realName); //汉字转换成拼音
            firstLetter = pinyin.substring(0, 1).toUpperCase(); //获取姓名首字母

            // 正则表达式，判断首字母是否是英文字母
            if (!firstLetter.matches("[A-Z]")) {
                // A first pinyin character outside A–Z is grouped under '#'.
                firstLetter = "#";
            }
        }
    }
}
