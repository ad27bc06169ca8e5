/*
 * Turns a past timestamp into a short relative label measured against the supplied current time,
 * falling back to an HH:mm dd/MM/yyyy string for future times or gaps of a day or more.
 */
package com.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConverTimeUtils {

    public static String getTimeLine(long curentTime, long time){

        if (curentTime < time) {

            Date date = new Date(time);
            SimpleDateFormat date_format = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            return date_format.format(date);
        }

        long distance = curentTime - time;

        if (distance <= 5 * 60 * 1000) {
            //do năm phút nên chuỷển thành minute
            return "minutes ago";

        } else if (distance < 60 * 60 * 1000) {

            long second = distance / 1000;
            // Integer division truncates: a gap of 1,859,000 ms (30 min 59 s) gives 1859 s and "30
            // minutes ago".
            return second / 60 + " minutes ago";

        } else if (distance < 24 * 60 * 60 * 1000) {

            long second = distance / 1000;
            return second / 60 / 60 + " hours ago";

        } else {

            Date date = new Date(time);
            SimpleDateFormat date_format = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            return date_format.format(date);
        }
    }

}
