package app.task

/**
 * Receives the finish time picked in TaskCompleteTimePickerDialog: the zero-based index and the
 * text shown for it (index 4 is "5").
 */
interface TaskTimeSelectListener {
    fun onTimeSelected(index: Int, value: String)
}
