package com.developer.whatsdelete.rxbus;

import m.a.f_2;
import m.a.x.a;

/**
 * Each object passed to send goes to whatever is observing the value returned by toObservable.
 */
public class RxBus
{
    private a<Object> bus;

    public RxBus()
    {
        bus = a.m();
    }

    public void send(Object o)
    {
        bus.onNext(o);
    }

    public f_2<Object> toObservable()
    {
        return bus;
    }

}
