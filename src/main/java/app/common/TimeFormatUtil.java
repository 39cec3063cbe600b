/*
 * Formats epoch milliseconds with the given SimpleDateFormat pattern, using the default time zone
 * and locale, with a new formatter each call.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatUtil {

    public static String formatDate(long dateLong,String  format){
        Date date = new Date(dateLong);
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }
}
