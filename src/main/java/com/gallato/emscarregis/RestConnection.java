package com.gallato.emscarregis;

public class RestConnection {
	
	
	public String getJsonRest(String URL){
		String results="results";
		
		return results;
	}
	
	

}
