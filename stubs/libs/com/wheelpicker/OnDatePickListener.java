/* Stand-in for the wheelpicker library, which the registry does not serve: told of a picked date. */
package com.wheelpicker;

public interface OnDatePickListener {
    void onDatePicked(IDateTimePicker picker);
}
