/*
 * Fixes the text that ConverTimeUtils.getTimeLine gives for each range between a fixed now and
 * another time: a later time, a few minutes, several minutes, hours and days.
 */
package com.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ConverTimeUtilsTest {
    private static final long MINUTE = 60 * 1000;
    private static final long NOW = 1_700_000_000_000L;

    @Test
    public void eachRangeGetsItsText() {
        long future = new GregorianCalendar(2030, Calendar.JUNE, 1, 15, 30).getTimeInMillis();
        // A time after now is shown as a clock time with day, month and year.
        assertEquals("15:30 01/06/2030", ConverTimeUtils.getTimeLine(NOW, future));
        // Exactly five minutes back still gives the words without a number.
        assertEquals("minutes ago", ConverTimeUtils.getTimeLine(NOW, NOW - 5 * MINUTE));
        // One second short of eight minutes gives 7, so the count is truncated, not rounded.
        assertEquals("7 minutes ago", ConverTimeUtils.getTimeLine(NOW, NOW - 8 * MINUTE + 1000));
        // One second short of six hours gives 5 hours, truncated the same way.
        assertEquals("5 hours ago", ConverTimeUtils.getTimeLine(NOW, NOW - 6 * 60 * MINUTE + 1000));
        long daysAgo = new GregorianCalendar(2023, Calendar.NOVEMBER, 10, 15, 30).getTimeInMillis();
        // Some days back, the text falls back to the full clock time and date.
        assertEquals("15:30 10/11/2023", ConverTimeUtils.getTimeLine(NOW, daysAgo));
    }
}
