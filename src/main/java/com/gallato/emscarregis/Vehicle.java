/*
 * Holds one vehicle's id, name and current coordinates, all as strings set through setters.
 * RegistOperate fills only the id and name, from the vehicle reply.
 */
package com.gallato.emscarregis;

import java.util.List;

/**
 *  vehicle detail
 */
public class Vehicle {

	private String _vehicleID;
	private String _vehicleName;
	private String _currentLatitude;
	private String _currentLongitude;
	
	/**
	 * initialize vehicle detail with empty values
	 */
	public Vehicle(){
		// Every field starts as an empty string rather than null, so each getter returns "" until
		// its setter is called.
		_vehicleID="";
		_vehicleName="";
		_currentLatitude="";
		_currentLongitude="";
	}
	
	
	public String get_currentLatitude() {
		return _currentLatitude;
	}

	public void set_currentLatitude(String _currentLatitude) {
		this._currentLatitude = _currentLatitude;
	}

	public String get_currentLongitude() {
		return _currentLongitude;
	}

	public void set_currentLongitude(String _currentLongitude) {
		this._currentLongitude = _currentLongitude;
	}

	public String get_vehicleID() {
		return _vehicleID;
	}

	public void set_vehicleID(String _vehicleID) {
		this._vehicleID = _vehicleID;
	}

	public String get_vehicleName() {
		return _vehicleName;
	}

	public void set_vehicleName(String _vehicleName) {
		this._vehicleName = _vehicleName;
	}

	
	/**
	 * get vehicle detail (not implemented)
	 * @param province
	 * @param department
	 * @return  always null
	 */
	public List<Vehicle> getVehicle(String province,String department){
		// Returns null for any arguments, so a caller has to check for null before using the
		// result as a list.
		return null;
	}
}
