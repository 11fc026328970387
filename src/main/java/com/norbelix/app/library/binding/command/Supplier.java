/*
 * Value-returning callback; GuardedCall uses a Boolean one as its condition.
 */
package com.norbelix.app.library.binding.command;

public interface Supplier<T> {
   T call();
}
