/*
 * A date dialog that opens on today's date and, when confirmed, writes the chosen date as
 * year-month-day into the text view given to setTarget.
 */
package com.draretro.system.android.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择，确定后把日期（yyyy-MM-dd）写进 setTarget 给的控件
 */
public class TimePickerView extends DatePickerDialog {
    private TextView target;

    public TimePickerView(Context context) {
        this(context, Calendar.getInstance());
    }

    private TimePickerView(Context context, Calendar calendar) {
        // No date-set listener is passed; the onClick override below does the writing.
        super(context, null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setTarget(TextView target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        if (which == BUTTON_POSITIVE && target != null) {
            DatePicker picker = getDatePicker();
            // DatePicker months count from 0, hence the +1: 9 August 2019 has month 7 and becomes
            // 2019-08-09.
            target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
        }
    }
}
