package com.developer.whatsdelete.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Each object passed to send goes to whatever is observing the value returned by toObservable.
 */
public class RxBus
{
    private PublishSubject<Object> bus;

    public RxBus()
    {
        bus = PublishSubject.create();
    }

    public void send(Object o)
    {
        bus.onNext(o);
    }

    public Observable<Object> toObservable()
    {
        return bus;
    }

}
