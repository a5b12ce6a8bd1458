package com.ralrovo.whatsappstatus.services;

/** Status notifications every 3 hours. */
public class MyFirst extends StatusNotifyService {
    @Override
    protected long getInterval() {
        return 3 * 60 * 60 * 1000L;
    }
}
