package cn.lanvelin.goodboys.teacher.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list as the server pages it: the rows in records, with total, size, current and pages.
 */
public class PageBaseBean2<T> implements Serializable {
    public List<T> records;
    public int total;
    public int size;
    public int current;
    public int pages;
}
