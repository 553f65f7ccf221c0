/*
 * Fetches a URL and returns the whole body as one UTF-8 string, with the line breaks that readLine
 * strips left out. On any IOException it returns an empty string instead.
 */
package com.gallato.emscarregis;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class RestConnection {
	
	
	public String getJsonRest(String URL){
		String results="";
		try {
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(new URL(URL).openStream(), "UTF-8"));
			StringBuilder body = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				body.append(line);
			}
			reader.close();
			results = body.toString();
		} catch (IOException e) {
			// no answer: the caller reads an empty result
		}
		
		return results;
	}
	
	

}
