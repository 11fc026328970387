package cn.lanvelin.goodboys.teacher.model.main.contact;

import java.util.List;

/**
 * One page of a contacts list (admissions, outside students, overdue contacts) as the server sends
 * it: the rows and the total row count.
 */
public class ContactPageBean<T> {
    public List<T> list;
    public int total;
}
