package com.ralrovo.whatsappstatus.services;

/** Status notifications every 24 hours. */
public class MyFourth extends StatusNotifyService {
    @Override
    protected long getInterval() {
        return 24 * 60 * 60 * 1000L;
    }
}
