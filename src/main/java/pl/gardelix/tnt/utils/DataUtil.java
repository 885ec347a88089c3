/*
 * Formats a millisecond duration as counts of time units from the largest to the smallest, using
 * the ordered table below and skipping any unit that comes to zero.
 */
package pl.gardelix.tnt.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataUtil {
    /**
     * LinkedHashMap keeps insertion order, and the loop relies on that order to go from 360-day
     * years down to seconds.
     */
    private final static LinkedHashMap<Integer, String> UNITS = new LinkedHashMap<>(6);

    static {
        UNITS.put(31104000, ChatUtil.decode("")); // 360 * 24 * 60 * 60
        UNITS.put(2592000, ChatUtil.decode("")); // 30 * 24 * 60 * 60
        UNITS.put(86400, ChatUtil.decode("")); // 24 * 60 * 60
        UNITS.put(3600, ChatUtil.decode("")); // 60 * 60
        UNITS.put(60, ChatUtil.decode("")); // 60
        UNITS.put(1, ChatUtil.decode("")); // 1
    }

    /**
     * The argument is in milliseconds; anything under 1000, or negative, appends no units.
     */
    public static String secondsToString(long time) {
        int seconds = (int) (time / 1000L);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, String> data : UNITS.entrySet()) {
            // Both operands are ints, so the division is already whole; for example 3725000 ms
            // gives 3725 s, then 1 of unit 3600 with 125 left, 2 of unit 60 with 5 left, and 5 of
            // unit 1.
            double result = seconds / data.getKey();
            if (result >= 1) {
                int floor = (int) Math.floor(result);
                sb.append(String.valueOf(floor) + data.getValue()).append("");
                seconds -= floor * data.getKey();
            }
        }
        return sb.toString();
    }
}
