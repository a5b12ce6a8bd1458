package com.ralrovo.whatsappstatus.services;

/** Status notifications every 12 hours. */
public class MyThird extends StatusNotifyService {
    @Override
    protected long getInterval() {
        return 12 * 60 * 60 * 1000L;
    }
}
