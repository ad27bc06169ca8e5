/*
 * Service base in which every start request runs onCommand and returns START_STICKY or
 * START_NOT_STICKY as isStartTicky chooses. Each bind returns a new Binder that hands local
 * clients this service instance.
 */
package com.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

public abstract class BaseService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onCommand();
        return isStartTicky()?START_STICKY:START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBind();
    }

    public class MyBind extends Binder {
        public BaseService getService() {
            return BaseService.this;
        }
    }
    protected abstract boolean isStartTicky();

    protected abstract void onCommand();
}
