/*
 * Helpers that parse or format dates with a SimpleDateFormat pattern and split strings on a
 * regular expression.
 */
package com.gallato.emscarregis;

import java.text.ParseException;
import java.util.Date;

public class ConvertInput {

	public Date stringToDateByFormat(String dateInput, String format)
	{
		java.text.DateFormat objDF = new java.text.SimpleDateFormat(format);
		Date dateCurrent = null;
		try {
			// A string that does not match the pattern leaves dateCurrent null, so callers get
			// null instead of an exception.
			dateCurrent = objDF.parse(dateInput);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dateCurrent;
	}
	
	public String dateToStringByFormat(Date dateInput,String format)
	{
		java.text.DateFormat objDF = new java.text.SimpleDateFormat(format);
		
        return objDF.format(dateInput);
        
	}
    /**
     * spitWord is a regex, so a literal pipe must be passed escaped.
     */
    public  String[] seperateWith(String jsonText,String spitWord){
    	return jsonText.split(spitWord);
    }

}
