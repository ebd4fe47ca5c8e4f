/* Stand-in for the wheelpicker library, which the registry does not serve: the picked moment. */
package com.wheelpicker;

public interface IDateTimePicker {
    /** The picked date, in milliseconds since the epoch (local midnight of that day). */
    long getTime();
}
