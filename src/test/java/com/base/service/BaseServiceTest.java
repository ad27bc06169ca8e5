/*
 * Checks that BaseService runs onCommand on every start and returns START_STICKY or
 * START_NOT_STICKY according to isStartTicky. It also checks that onBind returns a MyBind whose
 * getService gives back the same service object.
 */
package com.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {

    public static class Worker extends BaseService {
        /**
         * Read on each start, so changing it between starts changes the next return value.
         */
        boolean sticky;
        int commands;

        @Override
        protected boolean isStartTicky() {
            return sticky;
        }

        @Override
        protected void onCommand() {
            commands++;
        }
    }

    @Test
    public void everyStartRunsOnCommandAndBindHandsBackTheService() {
        Worker worker = Robolectric.buildService(Worker.class).create().get();
        assertEquals(Service.START_NOT_STICKY, worker.onStartCommand(new Intent(), 0, 1));
        worker.sticky = true;
        assertEquals(Service.START_STICKY, worker.onStartCommand(new Intent(), 0, 2));
        // Two starts give two calls: onCommand runs whether the service is sticky or not.
        assertEquals(2, worker.commands);

        BaseService.MyBind bind = (BaseService.MyBind) worker.onBind(new Intent());
        assertSame(worker, bind.getService());
    }
}
