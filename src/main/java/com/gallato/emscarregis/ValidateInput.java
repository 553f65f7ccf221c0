package com.gallato.emscarregis;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class ValidateInput {
	
	/**
	 * check string whether it is empty
	 * @param value
	 * @return
	 */
	public boolean isEmpty(String value){
		
		// Whitespace-only counts as empty, so "  " gives true. A null value throws instead of
		// returning.
		if(value.trim().length()>0){
    		return false;
    	} else{
    		return true;
    	}
        
	}
	

	/**
	 * return true if connected with server
	 * @param serverIP
	 * @return
	 */
	public boolean  isConnectedWithServer(String serverIP){
		
		Socket sock = null;
		boolean results = false;
		
		 try {
			 // A completed TCP connect to port 80 is the whole check, and the socket is closed at
			 // once. It blocks, so on Android it must run off the main thread.
			 sock =  new Socket(serverIP,80); // if connected to the server (success) 
			 results=true;
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if (sock != null)
				try {
					sock.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		
		return results;
	}
	  
	
	
}
