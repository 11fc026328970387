/*
 * Holds one result for LiveData delivery: a status plus either data on success or a throwable on
 * error. The status stays null until fail or succeed runs.
 */
package com.norbelix.app.library.livedata;

public class StateData<T> {

    public enum DataStatus {
        SUCCESS, ERROR
    }

    private DataStatus status;
    private T data;
    private Throwable error;

    /**
     * Mutates and returns this same instance so calls chain; fail clears data and succeed clears
     * error.
     */
    public StateData<T> fail(Throwable error) {
        this.status = DataStatus.ERROR;
        this.data = null;
        this.error = error;
        return this;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public DataStatus getStatus() {
        return status;
    }

    public StateData<T> succeed(T data) {
        this.status = DataStatus.SUCCESS;
        this.data = data;
        this.error = null;
        return this;
    }
}
