/*
 * Value holder for one operation record. It keeps an ID, place fields (province, aumphur, tumbol,
 * details), the status strings _receiveOperation through _arriveBase, the patient's name and
 * phone, latitude and longitude as text, and the current Vehicle. OperationAllActivity creates one
 * Operation per list row and fills in the ID, creation date, province, aumphur and tumbol. Most
 * setters turn null into an empty string, so those getters never return null.
 */
package com.gallato.emscarregis;

import java.util.List;

public class Operation {
    private String _operationID = "";
    private String _operationIDC = "";
    private String _province = "";
    private String _aumphur = "";
    private String _tumbol = "";
    private String _placeDetail = "";
    private String _otherDetail = "";
    private String _dateCreate = "";
    private String _receiveOperation = "";
    private String _outOfBase = "";
    private String _arrivePoint = "";
    private String _outOfPoint = "";
    private String _arriveHospital = "";
    private String _arriveBase = "";
    private String _receiveCarOperation = "";
    private String _namePatient = "";
    private String _telephonePatient = "";
    private String _latitude = "";
    private String _longitude = "";
    /**
     * Starts null and the constructor keeps it null. Callers must check it before use, since
     * set_vehicleCurrent also accepts null.
     */
    private Vehicle _vehicleCurrent;
    /**
     * Resets fields to empty strings, matching their initializers. _operationIDC, _placeDetail,
     * _receiveCarOperation and the patient and coordinate fields rely on their initializers alone.
     */
    public Operation() {
        _operationID = "";
        _province = "";
        _aumphur = "";
        _tumbol = "";
        _otherDetail = "";
        _vehicleCurrent = null;
        _dateCreate = "";
        _receiveOperation = "";
        _outOfBase = "";
        _arrivePoint = "";
        _outOfPoint = "";
        _arriveHospital = "";
        _arriveBase = "";

    }

    public String get_receiveCarOperation() {
        return _receiveCarOperation;
    }

    public void set_receiveCarOperation(String _receiveCarOperation) {
        // Null becomes "", so callers can compare get_receiveCarOperation with equals without a
        // null check.
        this._receiveCarOperation = _receiveCarOperation == null ? "" : _receiveCarOperation;

    }

    public String get_namePatient() {
        return _namePatient;
    }

    public void set_namePatient(String _namePatient) {
        this._namePatient = _namePatient == null ? "" : _namePatient;
    }

    public String get_telephonePatient() {
        return _telephonePatient;
    }

    public void set_telephonePatient(String _telephonePatient) {
        this._telephonePatient = _telephonePatient == null ? "" : _telephonePatient;
    }

    public String get_latitude() {
        return _latitude;
    }

    /**
     * Coordinates are stored as text, not parsed, so a malformed value is kept as given.
     */
    public void set_latitude(String _latitude) {
        this._latitude = _latitude == null ? "" : _latitude;
    }

    public String get_longitude() {
        return _longitude;
    }

    public void set_longitude(String _longitude) {
        this._longitude = _longitude == null ? "" : _longitude;
    }

    public String get_operationID() {
        return _operationID;
    }

    public void set_operationID(String operationID) {
        // OperationAllActivity passes row field 0 here. A null arrives as "", so the ID added to
        // the list adapter is never null.
        this._operationID = operationID  == null ? "" : operationID;
    }

    public String get_province() {
        return _province;
    }

    public void set_province(String _province) {
       // Receives row field 2 from the list parser. If the field is missing, the parser throws
       // before calling this, and the initial empty string remains.
       this._province = _province == null ? "" : _province;

    }

    public String get_aumphur() {
        return _aumphur;
    }

    public void set_aumphur(String aumphur) {
        this._aumphur = aumphur == null ? "" : aumphur;
    }

    public String get_tumbol() {
        return _tumbol;
    }

    public void set_tumbol(String tumbol)
    {
        // Tumbol is field 4, the last one the list parser reads, so a four-field row leaves it
        // empty.
        this._tumbol = tumbol == null ? "" : tumbol;
    }

    public String get_otherDetail() {
        return _otherDetail;
    }

    public void set_otherDetail(String otherDetail) {
        this._otherDetail = otherDetail == null ? "" : otherDetail;
    }

    public Vehicle get_vehicleCurrent() {
        return _vehicleCurrent;
    }

    /**
     * Unlike the string setters, this does not turn null into anything else.
     */
    public void set_vehicleCurrent(Vehicle vehicleCurrent) {
        this._vehicleCurrent = vehicleCurrent;
    }

    public String get_dateCreate() {
        return _dateCreate;
    }

    public void set_dateCreate(String _dateCreate) {
        // Holds the row's creation date text as received. It is not parsed into a Date.
        this._dateCreate = _dateCreate == null ? "" : _dateCreate;
    }

    public String get_receiveOperation() {
        return _receiveOperation;
    }

    public void set_receiveOperation(String _receiveOperation) {
        this._receiveOperation = _receiveOperation == null ? "" : _receiveOperation;
    }

    public String get_outOfBase() {
        return _outOfBase;
    }

    public void set_outOfBase(String _outOfBase) {
        this._outOfBase = _outOfBase == null ? "" : _outOfBase;
    }

    public String get_arrivePoint() {
        return _arrivePoint;
    }

    public void set_arrivePoint(String _arrivePoint) {
        this._arrivePoint = _arrivePoint == null ? "" : _arrivePoint;
    }

    public String get_outOfPoint() {
        return _outOfPoint;
    }

    public void set_outOfPoint(String _outOfPoint) {
        this._outOfPoint = _outOfPoint == null ? "" : _outOfPoint;
    }

    public String get_arriveHospital() {
        return _arriveHospital;
    }

    public void set_arriveHospital(String _arriveHospital) {
        this._arriveHospital = _arriveHospital == null ? "" : _arriveHospital;
    }

    public String get_arriveBase() {
        return _arriveBase;
    }

    public void set_arriveBase(String _arriveBase) {
        this._arriveBase = _arriveBase == null ? "" : _arriveBase;
    }


    public void getOperation(String OperationID)
    {

    }
    public List<String> getListOperation(String Department,String Vehicle)
    {
        return null;
    }

    public String get_operationIDC() {
        return _operationIDC;
    }

    /**
     * Unlike most setters, this stores null as given, so get_operationIDC can return null.
     */
    public void set_operationIDC(String _operationIDC) {
        this._operationIDC = _operationIDC;
    }

    public String get_placeDetail() {
        return _placeDetail;
    }

    /**
     * As with _operationIDC, null is stored unchanged.
     */
    public void set_placeDetail(String _placeDetail) {
        this._placeDetail = _placeDetail;
    }
}
