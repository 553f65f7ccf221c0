/*
 * Reports the device's position to a web service on create and on each start. Each report builds a
 * GET URL from vehicleID, the latitudeS,longitudeS fields and Globalv.EMPLOYEE_ID, then sends it
 * on a new thread. On start, read runs first, so the request carries the vehicle id loaded from
 * the private file. Android calls onCreate before the first onStart, so that first request is
 * built before any read.
 */
package com.gallato.emscarregis;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import java.io.FileInputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MyService extends Service {

	public static final String MY_CONSTANT = Globalv.VEHICLE_ID;
	public double latitudeS, longitudeS;
	public String vehicleID = "";
	public String et;
	private String file = "mydata";
	String lasttime = null;

	public String read(View v) {
		// reload the stored vehicle id on every start
		vehicleID = "";
		try {
			FileInputStream fin = openFileInput(file);
			int c;
			while ((c = fin.read()) != -1) {
				// Each byte is turned into one char, so bytes "V12" give "V12".
				vehicleID = vehicleID + Character.toString((char) c);
			}
			fin.close();
		} catch (Exception e) {
		}
		return vehicleID;
	}

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public void onCreate() {
		getLocation();
	}

	@Override
	public void onStart(Intent intent, int startid) {
		read(null);
		getLocation();
		SimpleDateFormat sdfDateTime = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.US);
		lasttime = sdfDateTime.format(new Date());
	}

	@Override
	public void onDestroy() {
		// Stopping service

	}

	public void getLocation() {

		try {

			String URL_Loc;
			GPSTracker gps = new GPSTracker(this);

			// check if GPS enabled
			if (!gps.canGetLocation()) {
				// GPS or Network is not enabled
				// Ask user to enable GPS/network in settings
				gps.showSettingsAlert();
			}

			// The coordinates are read whether or not canGetLocation passed.
			latitudeS = gps.getLatitude();
			longitudeS = gps.getLongitude();

			// Only the two ids are URL-encoded; the coordinates are appended as doubles, so 13.75
			// and 100.5 give loc=13.75,100.5.
			URL_Loc = "http://ws.service.example/ITEMS_OPE_REST_WS/OpeService.svc/location?veh_id="
					+ URLEncoder.encode(vehicleID, "UTF-8")
					+ "&loc="
					+ latitudeS
					+ ","
					+ longitudeS
					+ "&per_id="
					+ URLEncoder.encode(Globalv.EMPLOYEE_ID, "UTF-8")
					+ "&appid=YOUR_APP_ID&key=YOUR_API_KEY";

			final HttpClient mClient = new DefaultHttpClient();
			final HttpGet getRequest = new HttpGet(URL_Loc);
			// the service runs on the main thread, where Android allows no network call
			new Thread(new Runnable() {
				public void run() {
					try {
						mClient.execute(getRequest);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The client is shut down after every attempt, failed or not, and each call
					// builds its own client.
					mClient.getConnectionManager().shutdown();
				}
			}).start();
		} catch (Exception e) {

		}

	}

}
