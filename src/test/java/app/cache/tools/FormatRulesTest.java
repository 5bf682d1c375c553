package app.cache.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetra.worker.lib.common.data.DeadlineData;

import org.junit.Test;

import java.util.Calendar;

/**
 * Money, price and date rules of the tools that list rows, dialogs and the job editor rest on.
 */
public class FormatRulesTest {

    @Test
    public void moneyIsRoundedHalfUpWithoutTrailingZeros() {
        assertEquals("12.5", PriceFormatter.format(12.50));
        assertEquals("3", PriceFormatter.MoneyFormatter.format(3.0));
        assertEquals("0.01", PriceFormatter.format(0.005));
        assertEquals("0", PriceFormatter.format(null));
        assertEquals("1234.57", PriceFormatter.format(1234.5678, 2));
        assertEquals("7.0", PriceFormatter.formatPrecision(7.0, 1));
        assertEquals(2.35, PriceFormatter.round(2.345, 2), 0.0);
        assertEquals("99.9", PriceFormatter.getActualPrice(99.9));
    }

    @Test
    public void dateRules() {
        assertEquals(29, DateUtils.getMonthDays(2024, 2));
        assertEquals(28, DateUtils.getMonthDays(2023, 2));
        // Both ends count: the 1st to the 31st is 31 days.
        assertEquals(31, DateUtils.getDiffDay("2024.01.01", "2024.01.31"));
        assertTrue(DateUtils.isAfterDate("2024.03.02", "2024.03.01", "yyyy.MM.dd"));
        assertFalse(DateUtils.isAfterDate("2024.03.01", "2024.03.01", "yyyy.MM.dd"));
        assertTrue(DateUtils.isBeforeOrEqualDate("2024.03.01", "2024.03.01", "yyyy.MM.dd"));

        DeadlineData left = DateUtils.toDeadlineData(90_061_000L);
        assertEquals(1, left.getDay());
        assertEquals(1, left.getHour());
        assertEquals(1, left.getMinute());
        assertEquals(1, left.getSecond());
    }

    @Test
    public void chatTimeLabelAndMaskedPhone() {
        Calendar now = Calendar.getInstance();
        now.set(2024, Calendar.MAY, 20, 15, 0, 0);
        Calendar at = (Calendar) now.clone();
        at.set(Calendar.HOUR_OF_DAY, 9);
        at.set(Calendar.MINUTE, 5);
        assertEquals("09:05", TimeFormatter.format(at.getTimeInMillis(), now.getTimeInMillis()));
        at.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天 09:05", TimeFormatter.format(at.getTimeInMillis(), now.getTimeInMillis()));
        at.add(Calendar.DAY_OF_YEAR, -30);
        assertEquals("04-19 09:05", TimeFormatter.format(at.getTimeInMillis(), now.getTimeInMillis()));
        at.add(Calendar.YEAR, -1);
        assertEquals("2023-04-19", TimeFormatter.format(at.getTimeInMillis(), now.getTimeInMillis()));

        assertEquals("138****5678", PhoneMasker.mask("13812345678"));
    }
}
