/*
 * Checks two number-picker dialogs of the job editor by reading their wheels' displayed values,
 * moving a wheel and tapping confirm. Working hours run in half-hour steps from 1 to 18 hours,
 * which gives 35 entries. In the age dialog the end wheel is rebuilt from the chosen start, so the
 * test calls the scroll callback itself after setting the start.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.norvetra.worker.lib.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker dialogs of the job editor: the values they offer and the value they hand back on
 * confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void workingHoursOfferHalfHourStepsAndHandBackTheChosenOne() {
        List<String> picked = new ArrayList<>();
        WorkingHoursPickerDialog dialog = new WorkingHoursPickerDialog(activity);
        dialog.setListener((position, text) -> picked.add(position + ":" + text));
        // Preselects by text: "7.5小时" must land the wheel on index (7.5 − 1) × 2 = 13.
        dialog.setSelectedHours("7.5小时");
        dialog.show();

        NumberPickerView picker = dialog.findViewById(R.id.mWorkingHoursPicker);
        String[] hours = picker.getDisplayedValues();
        assertEquals(35, hours.length);
        assertEquals("1小时", hours[0]);
        assertEquals("1.5小时", hours[1]);
        assertEquals("18小时", hours[34]);
        assertEquals("7.5小时", hours[picker.getValue()]);

        // Index 14 is (8 − 1) × 2, so the listener gets position 14 with text "8小时", and
        // confirming also closes the dialog.
        picker.setValue(14);
        dialog.findViewById(R.id.mTvConfirm).performClick();

        assertEquals(List.of("14:8小时"), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ageRangeEndsStartAboveTheChosenStart() {
        List<String> picked = new ArrayList<>();
        AgeRequirementPickerDialog dialog = new AgeRequirementPickerDialog(activity);
        dialog.setListener(picked::add);
        dialog.show();

        NumberPickerView start = dialog.findViewById(R.id.mStartAgePicker);
        NumberPickerView end = dialog.findViewById(R.id.mEndAgePicker);
        // Ages 16 to 70 inclusive make 70 − 16 + 1 = 55 entries, indices 0 to 54.
        assertEquals(55, start.getDisplayedValues().length);
        assertEquals("16", start.getDisplayedValues()[0]);
        assertEquals("70", start.getDisplayedValues()[54]);

        start.setValue(4);
        // The dialog's scroll callback is called directly so the end wheel is rebuilt for start
        // index 4, which is age 20.
        dialog.onValueChangeInScrolling(start, 0, 4);
        assertEquals("21", end.getDisplayedValues()[0]);
        // The end wheel now begins at 21, one above the start, so end index 9 is 21 + 9 = 30 and
        // the handed-back text is "20-30".
        end.setValue(9);
        dialog.findViewById(R.id.mTvConfirm).performClick();

        assertEquals(List.of("20-30"), picked);
    }
}
