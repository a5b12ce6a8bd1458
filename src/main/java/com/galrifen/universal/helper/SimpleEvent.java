/*
 * Carries one long id that receivers compare with the values they handle; setId can change it
 * after construction.
 */
package com.galrifen.universal.helper;

/**
 * An EventBus message: the id tells the receivers what happened (a reload, the end of a
 * download, selection mode on or off).
 */
public class SimpleEvent {
    private long id;

    public SimpleEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
