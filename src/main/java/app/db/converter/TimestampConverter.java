/*
 * Lets Room store a Calendar as epoch milliseconds in a long column, and rebuild a Calendar in the
 * default time zone from those milliseconds on read.
 */
package app.db.converter;

import androidx.annotation.NonNull;
import androidx.room.TypeConverter;

import java.util.Calendar;

/**
 * 时间戳转换器
 */
public final class TimestampConverter {

    @TypeConverter
    public final long toMillis(@NonNull Calendar calendar) {
        return calendar.getTimeInMillis();
    }

    @TypeConverter
    public final Calendar toCalendar(long value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);
        return calendar;
    }

}
