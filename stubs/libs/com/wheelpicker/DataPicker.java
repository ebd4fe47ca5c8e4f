/* Stand-in for the wheelpicker library, which the registry does not serve: pickDate shows the
 * platform's DatePickerDialog at the given date and tells the listener the date the user confirms. */
package com.wheelpicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import java.util.Calendar;
import java.util.Date;

public class DataPicker {

    /** mode is the kind of picker asked for; this stand-in always picks a date (year, month, day). */
    public static void pickDate(Context context, Date initDate, int mode, PickOption option,
                                final OnDatePickListener listener) {
        Calendar start = Calendar.getInstance();
        if (initDate != null) {
            start.setTime(initDate);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            final long time = picked.getTimeInMillis();
            listener.onDatePicked(() -> time);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (option != null && option.rightTitleText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, option.rightTitleText, dialog);
        }
        dialog.show();
        if (option != null) {
            Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (ok != null) {
                ok.setTextColor(option.rightTitleColor);
            }
        }
    }
}
