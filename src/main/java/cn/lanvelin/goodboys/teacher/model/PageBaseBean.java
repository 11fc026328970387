package cn.lanvelin.goodboys.teacher.model;

import java.util.List;

/**
 * One page of a paged list as the server sends it: the rows, whether a next page exists, and the
 * total row count.
 */
public class PageBaseBean<T> {
    public List<T> list;
    public boolean hasNextPage;
    public int total;
}
