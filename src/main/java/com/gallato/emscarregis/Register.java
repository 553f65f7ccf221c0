/*
 * Holds the ids chosen for one registration: department, vehicle, doctor, nurse and three
 * employees. Each has its own getter and setter, and RegisterInsert replaces all seven in one
 * call.
 */
package com.gallato.emscarregis;

public class Register {

	private String _departmentSelectedID;
	private String _vehicleSelectedID;
	private String _doctorSelectedID;
	private String _nueseSelectedID;
	/**
	 * The three numbered slots are filled independently; nothing ties their order together or
	 * stops two of them from holding the same id.
	 */
	private String _employeeSelectedID_1;
	private String _employeeSelectedID_2;
	private String _employeeSelectedID_3;
	
	
	/**
	 * Constructor
	 */
	public Register(){
		// After the constructor, the department, vehicle and three employee ids are null, while
		// the doctor and nurse ids are empty strings, so a reader must handle both kinds of unset
		// value.
		_departmentSelectedID="";
		_vehicleSelectedID="";
		_doctorSelectedID="";
		_nueseSelectedID="";
		_employeeSelectedID_1="";
		_employeeSelectedID_2="";
		_employeeSelectedID_3="";
		
		//Clears these selected ids
		_departmentSelectedID=null;
		_employeeSelectedID_1=null;
		_employeeSelectedID_2=null;
		_employeeSelectedID_3=null;
		_vehicleSelectedID=null;
		
	}

	public String get_departmentSelectedID() {
		return _departmentSelectedID;
	}

	public void set_departmentSelectedID(String _departmentSelectedID) {
		this._departmentSelectedID = _departmentSelectedID;
	}

	public String get_vehicleSelectedID() {
		return _vehicleSelectedID;
	}

	public void set_vehicleSelectedID(String _vehicleSelectedID) {
		this._vehicleSelectedID = _vehicleSelectedID;
	}

	public String get_doctorSelectedID() {
		return _doctorSelectedID;
	}

	public void set_doctorSelectedID(String _doctorSelectedID) {
		this._doctorSelectedID = _doctorSelectedID;
	}

	public String get_nueseSelectedID() {
		return _nueseSelectedID;
	}

	public void set_nueseSelectedID(String _nueseSelectedID) {
		this._nueseSelectedID = _nueseSelectedID;
	}

	public String get_employeeSelectedID_1() {
		return _employeeSelectedID_1;
	}

	public void set_employeeSelectedID_1(String _employeeSelectedID_1) {
		this._employeeSelectedID_1 = _employeeSelectedID_1;
	}

	public String get_employeeSelectedID_2() {
		return _employeeSelectedID_2;
	}

	public void set_employeeSelectedID_2(String _employeeSelectedID_2) {
		this._employeeSelectedID_2 = _employeeSelectedID_2;
	}

	public String get_employeeSelectedID_3() {
		return _employeeSelectedID_3;
	}

	public void set_employeeSelectedID_3(String _employeeSelectedID_3) {
		this._employeeSelectedID_3 = _employeeSelectedID_3;
	}
	

	/**
	 * store the selected ids
	 * @return Rc, always 0
	 */
	public int RegisterInsert(String departmentSelectedID, String vehicleSelectedID, String doctorSelectedID,String nueseSelectedID, String employeeSelectedID_1, String employeeSelectedID_2 ,String employeeSelectedID_3){
		
		// Copies each argument as given, null included, and overwrites every earlier value. The
		// result is 0 on every call, so a caller learns nothing from it.
		int results;
		results=0;
		
		_departmentSelectedID =departmentSelectedID;
		_vehicleSelectedID=vehicleSelectedID;
		_doctorSelectedID=doctorSelectedID;
		_nueseSelectedID=nueseSelectedID;
		_employeeSelectedID_1=employeeSelectedID_1;
		_employeeSelectedID_2=employeeSelectedID_2;
		_employeeSelectedID_3=employeeSelectedID_3;
		
		return results;
	}
}
