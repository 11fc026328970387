/*
 * Holds correct and error counts, their ratios as whole numbers, a join count and a knowledge name
 * for one numbered row.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;

public class SystemTestInfoBean implements Serializable {
    public int correctNum;
    public int errorNum;
    public int correctRatio;
    public int errorRatio;
    public int joinNum;
    public String knowledgeName;


    /** 序号 */
    public int index;
}
