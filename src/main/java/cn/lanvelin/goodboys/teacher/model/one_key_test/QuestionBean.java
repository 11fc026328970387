/*
 * Describes one question with its score, knowledge name, star and test site, and equality and
 * hashing use id only.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;
import java.util.Objects;

public class QuestionBean implements Serializable {

    public String content;

    /**
     * id : 123456
     * questionScore : 10
     * knowledgeName : 备注：
     * 1、句子划分后得到的 N 个词语，排序几种不同数值：
     * (1) 3 5 7：共 3 个词
     */

    public String questionScore;
    public String knowledgeName;
    public long id;
    public int star;
    public String testSite;
    public String questionTotalScore;


    /**
     * Each new question bean starts with this set to 2.
     */
    public int uploadDraftParam = 2;

    /** 序号 */
    public int index;


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof QuestionBean))
            return false;

        QuestionBean bean = (QuestionBean) obj;
        boolean result = true;
        // Only id is compared, so two beans with the same id but different scores count as equal
        // in lists and sets.
        if (id != bean.id) {
            result = false;
        }
        return  result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
