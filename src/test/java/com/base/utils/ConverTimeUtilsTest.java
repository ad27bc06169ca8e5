package com.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConverTimeUtilsTest {
    private static final long MINUTE = 60 * 1000;
    private static final long NOW = 1_700_000_000_000L;

    @Test
    public void eachRangeGetsItsText() {
        String future = new SimpleDateFormat("hh:mm dd/MM/yyyy").format(new Date(NOW + MINUTE));
        assertEquals(future, ConverTimeUtils.getTimeLine(NOW, NOW + MINUTE));
        assertEquals("minutes ago", ConverTimeUtils.getTimeLine(NOW, NOW - 5 * MINUTE));
        assertEquals("7 minutes ago", ConverTimeUtils.getTimeLine(NOW, NOW - 8 * MINUTE + 1000));
        assertEquals("5 hours ago", ConverTimeUtils.getTimeLine(NOW, NOW - 6 * 60 * MINUTE + 1000));
        String dayAgo = new SimpleDateFormat("hh:mm dd/MM/yyyy").format(new Date(NOW - 24 * 60 * MINUTE));
        assertEquals(dayAgo, ConverTimeUtils.getTimeLine(NOW, NOW - 24 * 60 * MINUTE));
    }
}
