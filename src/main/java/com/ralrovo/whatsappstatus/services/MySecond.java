package com.ralrovo.whatsappstatus.services;

/** Status notifications every 6 hours. */
public class MySecond extends StatusNotifyService {
    @Override
    protected long getInterval() {
        return 6 * 60 * 60 * 1000L;
    }
}
