/*
 * Converts between date strings, timestamps and calendar fields with SimpleDateFormat in the
 * device's default locale and time zone; isSameDay instead uses a per-thread "yyyy-MM-dd"
 * formatter. Parse failures are caught and logged. Each method then falls back to a fixed value
 * such as 0, "", null or false instead of throwing. The hour-difference helpers all parse "HH:mm"
 * text through dateToStamp and keep only the part of the difference within one day, so only an end
 * later on the clock than the start gives positive hours.
 */
package app.cache.tools;

import android.text.TextUtils;

import com.norvetra.worker.lib.common.data.DeadlineData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @description 日期工具类
 */
public final class DateUtils {
    /**
     * 每个线程各自缓存一个日期格式化器
     */
    public static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();

    public static final DateUtils INSTANCE = new DateUtils();


    /**
     * Returns the epoch milliseconds of s parsed with format, or 0 when s is empty or does not
     * parse. A new formatter is built on each call, so no formatter state is shared between
     * callers. With "HH:mm" the result is that clock time on the epoch's first day in the default
     * time zone.
     */
    public static long dateToStamp(String s, String format) {
        // LogUtils.logDebug ignores its arguments, so this and the other trace calls in this class
        // produce no output.
        LogUtils.logDebug("DateUtils", "dateToStamp-s = " + s);

        if (TextUtils.isEmpty(s)) return 0L;

        if (TextUtils.isEmpty(s)) return 0L;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        long stamp = 0;
        try {
            Date date = simpleDateFormat.parse(s);
            stamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return stamp;
    }

    /**
     * Returns this thread's "yyyy-MM-dd" formatter, creating it on first use; SimpleDateFormat
     * keeps mutable parse state, so each thread gets its own instance.
     */
    public static SimpleDateFormat getDateFormatter() {
        if (formatCache.get() == null) {
            formatCache.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return formatCache.get();
    }

    /**
     * @param year  年份
     * @param month 月份
     * @return 计算month月份有多少天
     */
    public static int getMonthDays(int year, int month) {
        // month is 1-based, hence month - 1 below. Rolling day 1 back by one wraps to the last day
        // of the same month without changing the month, so the result is that month's length:
        // February of a leap year gives 29.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.roll(Calendar.DAY_OF_MONTH, -1);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Counts calendar days from startDate to endDate inclusive, both in "yyyy.MM.dd"; returns 0 if
     * either is empty.
     */
    public static int getDiffDay(String startDate, String endDate) {

        if (TextUtils.isEmpty(startDate)) return 0;

        if (TextUtils.isEmpty(endDate)) return 0;

        LogUtils.logDebug("DateUtils", "getDiffDay-startDate = " + startDate);
        LogUtils.logDebug("DateUtils", "getDiffDay-endDate = " + endDate);

        long stamp1 = dateToStamp(startDate, "yyyy.MM.dd");
        long stamp2 = dateToStamp(endDate, "yyyy.MM.dd");

        // Whole days between the two parsed midnights; division by 86 400 000 truncates toward
        // zero.
        long days = (stamp2 - stamp1) / (1000 * 60 * 60 * 24);

        LogUtils.logDebug("DateUtils", "getDiffDay-days = " + days);

        // Adding 1 counts both ends: the same date gives 1, and the 1st to the 3rd of one month
        // gives 3 (difference 2); an end before the start gives zero or less.
        return (int) days + 1;
    }

    /**
     * Formats end minus start, both "HH:mm", as hours and minutes in Chinese units, leaving out
     * any part that is not positive.
     */
    public static String getDiffHour(String startTime, String endTime) {

        LogUtils.logDebug("DateUtils", "getDiffHour-startTime = " + startTime);
        LogUtils.logDebug("DateUtils", "getDiffHour-endTime = " + endTime);

        long stamp1 = dateToStamp(startTime, "HH:mm");
        long stamp2 = dateToStamp(endTime, "HH:mm");

        long time = stamp2 - stamp1;
        long dayLong = 24 * 60 * 60 * 1000;
        long hourLong = 60 * 60 * 1000;
        long minuteLong = 60 * 1000;

        // Keeps the remainder after whole days; Java division keeps the sign of time, so an end
        // earlier than the start gives negative hours and minutes.
        long leftTime = time - dayLong * (time / dayLong);
        long hour = leftTime / hourLong;
        long leftMinute = leftTime - hour * hourLong;
        long minute = leftMinute / minuteLong;

        String res = "";

        // "08:30" to "10:45" gives 2 and 15, so "2小时15分钟"; "08:30" to "09:00" gives "30分钟"; equal
        // or reversed times give "".
        if (hour > 0) res += hour + "小时";

        if (minute > 0) res += minute + "分钟";

        LogUtils.logDebug("DateUtils", "getDiffHour-res = " + res);

        return res;
    }

    /**
     * @return 返回日期号
     */
    public static int getCurrentDay() {
        // Formats now as "dd" and parses it back to get the day of the month; 1 is returned if
        // that throws.
        int day = 1;
        try {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("dd");
            String yearStr = formatter.format(date);
            day = Integer.parseInt(yearStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    public static int getCurrentHour() {
        // Hour of day, 0 to 23, from "HH" in the default time zone; 0 if parsing fails.
        int hour = 0;
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        String today = formatter.format(date);
        try {
            hour = Integer.parseInt(today);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return hour;
    }

    /**
     * @return 返回月份
     */
    public static int getCurrentMonth() {
        // Month 1 to 12 from "MM"; 1 is the fallback if that throws.
        int month = 1;
        try {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("MM");
            String yearStr = formatter.format(date);
            month = Integer.parseInt(yearStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return month;
    }

    /**
     * @return 返回年份
     */
    public static int getCurrentYear() {
        // This starting value is returned only if formatting or parsing throws.
        int year = 2021;
        try {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            String yearStr = formatter.format(date);
            year = Integer.parseInt(yearStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return year;
    }

    /**
     * @param timeStamp 某个时间戳代表的时间
     * @param days      增量天数
     * @param formater  时间格式化
     * @return 返回timeStamp表示的时间 往后或往前days天后的时间
     */
    public static String addDaysToDate(long timeStamp, int days, String formater) {
        // Works in the default time zone; a negative days moves backwards.
        SimpleDateFormat sdf = new SimpleDateFormat(formater);

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(timeStamp));
        // Calendar is lenient by default, so an out-of-range day carries into the next or previous
        // month: day 30 plus 5 in a 31-day month becomes day 4 of the next month.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + days);

        Date date = null;
        try {
            // The format-then-parse round trip keeps only the fields in the pattern; formatting it
            // again yields that same text.
            date = sdf.parse(sdf.format(c.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sdf.format(date);
    }

    /**
     * Adds hours to a timestamp after first cutting it down to the fields shown in pattern;
     * returns "" on any failure.
     */
    public static String addHoursFromStamp(long timeStamp, int hours, String pattern) {
        SimpleDateFormat sdf;
        Date date;
        String res = "";
        try {
            sdf = new SimpleDateFormat(pattern);
            // With pattern "HH:mm" the parsed date lies on the epoch's first day and the output
            // shows only clock time, so "22:00" plus 3 hours gives "01:00".
            date = sdf.parse(formatStamp(timeStamp, pattern));
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.HOUR_OF_DAY, hours);
            res = sdf.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Same as addHoursFromStamp but starts from text already in pattern; "" if it does not parse.
     */
    public static String addHoursFromDate(String timeDate, int hours, String pattern) {
        SimpleDateFormat sdf;
        Date date;
        String res = "";
        try {
            sdf = new SimpleDateFormat(pattern);
            date = sdf.parse(timeDate);

            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.HOUR_OF_DAY, hours);

            res = sdf.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Epoch milliseconds of timeString in formater, or 0 when parsing fails.
     */
    public static long parseTimeMillis(String timeString, String formater) {
        SimpleDateFormat sdf = new SimpleDateFormat(formater);

        Date date = null;
        try {
            date = sdf.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (date != null ? date.getTime() : 0);
    }

    /**
     * Formats the current time with pattern in the default locale and time zone.
     */
    public static String getDateOfToday(String pattern) {

        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String today = formatter.format(date);

        LogUtils.logDebug("DateUtils", "getDateOfToday-today = " + today);

        return today;
    }

    /**
     * True only when end minus start, both "HH:mm", has more than 18 whole hours: 18 h 59 min
     * gives false and 19 h gives true. Empty input is not rejected here; dateToStamp turns it into
     * 0.
     */
    public static boolean isDiffOver18Hours(String startTime, String endTime) {

        LogUtils.logDebug("DateUtils", "isAfterDate3Hours-startTime = " + startTime);
        LogUtils.logDebug("DateUtils", "isAfterDate3Hours-endTime = " + endTime);

        long stamp1 = dateToStamp(startTime, "HH:mm");
        long stamp2 = dateToStamp(endTime, "HH:mm");

        long time = stamp2 - stamp1;
        long dayLong = 24 * 60 * 60 * 1000;
        long hourLong = 60 * 60 * 1000;

        // Same remainder step as getDiffHour, so an end earlier than the start gives negative
        // hours and false.
        long leftTime = time - dayLong * (time / dayLong);
        long hour = leftTime / hourLong;

        return hour > 18;
    }

    /**
     * True when end minus start has at least 3 whole hours: "09:00" to "11:59" gives false and
     * "09:00" to "12:00" gives true; empty input or an end before the start gives false.
     */
    public static boolean isDiffAtLeast3Hours(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime)) return false;

        if (TextUtils.isEmpty(endTime)) return false;

        LogUtils.logDebug("DateUtils", "isAfterDate3Hours-startTime = " + startTime);
        LogUtils.logDebug("DateUtils", "isAfterDate3Hours-endTime = " + endTime);

        long stamp1 = dateToStamp(startTime, "HH:mm");
        long stamp2 = dateToStamp(endTime, "HH:mm");

        long time = stamp2 - stamp1;
        long dayLong = 24 * 60 * 60 * 1000;
        long hourLong = 60 * 60 * 1000;

        long leftTime = time - dayLong * (time / dayLong);
        long hour = leftTime / hourLong;

        return hour >= 3;
    }

    /**
     * 具体日期 是否早于 期望日期
     * 具体日期 < 期望日期，返回true
     * 反之或解析失败返回false
     */
    public static boolean isBeforeDate(String expectDate, String specificDate, String formater) {

        // specificDate is parsed before expectDate; if either fails, the catch leads to false.
        DateFormat df = new SimpleDateFormat(formater);

        try {
            Date d2 = df.parse(specificDate);
            Date d1 = df.parse(expectDate);
            // diff < 0 means specificDate is strictly earlier; equal dates give false.
            long diff = d2.getTime() - d1.getTime();
            return diff < 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Whether date is after otherDate (both in the given format); false when either fails to
     * parse. The same test as isBeforeDate(date, otherDate, formater), read from the first date.
     */
    public static boolean isAfterDate(String date, String otherDate, String formater) {
        // Equal dates give false.
        return isBeforeDate(date, otherDate, formater);
    }

    /**
     * 具体日期 是否早于 期望日期或者同一时间
     * 具体日期 <= 期望日期，返回true
     * 反之或解析失败返回false
     */
    public static boolean isBeforeOrEqualDate(String expectDate, String specificDate, String formater) {

        DateFormat df = new SimpleDateFormat(formater);

        try {
            Date d2 = df.parse(specificDate);
            Date d1 = df.parse(expectDate);
            long diff = d2.getTime() - d1.getTime();
            // Equal dates give true here; that is the only difference from isBeforeDate.
            return diff <= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * @return 两个日期是否是同一天
     */
    public static boolean isSameDay(String date1, long timeStamp2) {
        // date1 is read as "yyyy-MM-dd" through the per-thread formatter and timeStamp2 is read in
        // the default time zone. They count as the same day when both year and day-of-year match.
        // A date1 that does not parse gives false.
        try {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(new Date(timeStamp2));

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(getDateFormatter().parse(date1));

            int year1 = calendar2.get(Calendar.YEAR);
            int year2 = calendar1.get(Calendar.YEAR);

            int day1 = calendar2.get(Calendar.DAY_OF_YEAR);
            int day2 = calendar1.get(Calendar.DAY_OF_YEAR);

            int dayOffset = day2 - day1;

            // Comparing the year as well keeps the same day-of-year in different years apart.
            boolean isSameDay = (year1 == year2) && (dayOffset == 0);

            if (isSameDay)
                return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Splits a duration in milliseconds into days, hours, minutes and seconds, dropping leftover
     * milliseconds: 90 061 000 ms gives 1 day, 1 hour, 1 minute and 1 second.
     */
    public static DeadlineData toDeadlineData(long timeMillis) {
        long oneDay = 24 * 60 * 60 * 1000;
        long day = timeMillis / oneDay;
        long afterSpendDay = timeMillis - day * oneDay;
        long oneHour = 60 * 60 * 1000;
        long hour = afterSpendDay / oneHour;
        long afterSpendHour = afterSpendDay - hour * oneHour;
        long oneMinute = 60 * 1000;
        long minute = afterSpendHour / oneMinute;
        long afterSpendMinute = afterSpendHour - minute * oneMinute;
        long oneSecond = 1000;
        long second = afterSpendMinute / oneSecond;

        DeadlineData data = new DeadlineData();
        data.setDay((int) day);
        data.setHour((int) hour);
        data.setMinute((int) minute);
        data.setSecond((int) second);
        return data;
    }

    /**
     * Formats timeStamp with pattern, or returns null if building the formatter or formatting
     * throws, for example on an invalid pattern.
     */
    public static String formatStamp(long timeStamp, String pattern) {
        String res = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            res = sdf.format(new Date(timeStamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Rewrites date from oldFormat into newFormat; empty input gives "".
     */
    public static String convertDateFormat(String date, String oldFormat, String newFormat) {
        if (TextUtils.isEmpty(date)) return "";

        SimpleDateFormat formatter = new SimpleDateFormat(oldFormat);
        Calendar c = Calendar.getInstance();


        try {
            // If parsing fails the calendar keeps the current time, so the result is now in
            // newFormat rather than an error value.
            c.setTime(formatter.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat newformatter = new SimpleDateFormat(newFormat);

        return newformatter.format(c.getTime());
    }
}
