/*
 * Wraps a no-argument Action or a ValueConsumer behind an optional boolean condition.
 */
package com.norbelix.app.library.binding.command;

/**
 * 带守护条件的调用
 */
public class GuardedCall<T> {
    private Action action;
    private ValueConsumer<T> consumer;
    private Supplier<Boolean> condition;
    public GuardedCall(Action action) {
        this.action = action;
    }

    public GuardedCall(ValueConsumer<T> consumer) {
        this.consumer = consumer;
    }

    // 未设置条件时默认允许执行
    private boolean check() {
        // With no condition set, both run and dispatch proceed.
        if (condition == null) {
            return true;
        }
        return condition.call();
    }
    public void run() {
        // run only fires the Action and dispatch only the ValueConsumer, so each instance answers
        // to the method matching its constructor; the other is a no-op.
        if (action != null) {
            if (check()) {
                action.call();
            }
        }
    }
    public void dispatch(T t) {
        if (consumer != null) {
            if (check()) {
                consumer.accept(t);
            }
        }
    }
}
