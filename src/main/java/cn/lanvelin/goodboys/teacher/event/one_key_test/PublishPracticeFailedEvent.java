package cn.lanvelin.goodboys.teacher.event.one_key_test;

/**
 * Publishing a practice to the class failed.
 */
public class PublishPracticeFailedEvent {
}
