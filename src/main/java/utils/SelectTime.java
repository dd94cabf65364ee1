/*
 * Opens a date picker preset to a stored date and writes the chosen date into the given TextView
 * as year-month-day, with month and day zero-padded.
 */
package utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public class SelectTime{

	/**
	 * Captured once when the object is created, so the picker starts at that moment, not at the
	 * time of the getTime call.
	 */
	private Calendar calender = Calendar.getInstance();
	private String dateStr;
	private TextView tv;
	private String day1;
	private String month1;

	private Context context;

	public SelectTime(Context context) {
		this.context = context;
	}

	public void getTime(final TextView tv) {
		DatePickerDialog dateDialog = new DatePickerDialog(context,new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						// DatePicker months start at 0, so one is added before padding. For
						// example, monthOfYear 8 becomes "09", while dayOfMonth 12 stays "12".
						if ((monthOfYear+1) <= 9) {
							month1 = "0" + (monthOfYear+1);
						} else {
							month1 = String.valueOf((monthOfYear+1));
						}
						if (dayOfMonth<= 9) {
							day1 = "0" + dayOfMonth;
						} else {
							day1 = String.valueOf(dayOfMonth);
						}
						
						dateStr = String.valueOf(year)+ "-"+ month1+ "-" + day1;
				
						tv.setText(dateStr);

					}

				},calender.get(Calendar.YEAR),calender.get(Calendar.MONTH),calender.get(Calendar.DAY_OF_MONTH));
		dateDialog.show();

	}
}
