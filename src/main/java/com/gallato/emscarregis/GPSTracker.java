/*
 * Reads the device's last known position once, in the constructor. It uses the GPS provider if
 * that is enabled, otherwise the network provider, and stores the result in fields that the
 * getters return. canGetLocation only records whether a provider was enabled. If the last fix is
 * null or location permission is denied, latitude and longitude stay 0.
 */
package com.gallato.emscarregis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * current location of the device from the GPS or network provider
 */
public class GPSTracker {

	private Context mContext;
	private boolean canGetLocation = false;
	/**
	 * Stays 0 when no fix was read, so the getters alone can't tell 0,0 apart from a real reading.
	 */
	private double latitude = 0;
	private double longitude = 0;

	public GPSTracker(Context context){
		mContext = context;
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		String provider = null;
		// GPS is checked first, so when both providers are on, the network provider is not used.
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			provider = LocationManager.GPS_PROVIDER;
		} else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			provider = LocationManager.NETWORK_PROVIDER;
		}
		canGetLocation = provider != null;

		if (canGetLocation) {
			try {
				Location location = locationManager.getLastKnownLocation(provider);
				if (location != null) {
					latitude = location.getLatitude();
					longitude = location.getLongitude();
				}
			} catch (SecurityException e) {
				// location permission not granted
			}
		}
	}

	public boolean canGetLocation(){
		return canGetLocation;
	}

	public double getLatitude(){
		return latitude;
	}

	public double getLongitude(){
		return longitude;
	}

	/**
	 * no provider is on: offer to open the location settings
	 */
	public void showSettingsAlert(){
		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mContext);

		dlgAlert.setTitle("ตั้งค่า GPS");
		dlgAlert.setMessage("GPS ไม่ได้เปิดใช้งาน ต้องการไปที่หน้าตั้งค่าหรือไม่?");
		dlgAlert.setPositiveButton("ตั้งค่า",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Opens the system location-settings screen from the context passed to the
						// constructor.
						mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					}
				});
		dlgAlert.setNegativeButton("ยกเลิก", null);
		dlgAlert.create().show();
	}
}
