package app.cache.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvetra.worker.lib.common.data.DeadlineData;

import org.junit.Test;

/**
 * Date rules of the tools that list rows, dialogs and the job editor rest on.
 */
public class FormatRulesTest {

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
}
