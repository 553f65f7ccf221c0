/*
 * Plain holder for a department: a string ID and a name, plus lists of its vehicles and employees
 * that are set from outside.
 */
package com.gallato.emscarregis;

import java.util.List;

public class Department {

    private String _departmentID="";
    private String _departmentName="";
    /**
     * Both lists start null and stay null until their setters run. The setters keep the caller's
     * list reference, so later changes to that list show here.
     */
    private List<Vehicle> _vehicle;
    private List<Employee> _employee;

    public String get_departmentID() {
        return _departmentID;
    }

    public void set_departmentID(String _departmentID) {
        this._departmentID = _departmentID;
    }

    public String get_departmentName() {
        return _departmentName;
    }

    public void set_departmentName(String _departmentName) {
        this._departmentName = _departmentName;
    }

    public List<Vehicle> get_vehicle() {
        return _vehicle;
    }

    public void set_vehicle(List<Vehicle> _vehicle) {
        this._vehicle = _vehicle;
    }

    public List<Employee> get_employee() {
        return _employee;
    }

    public void set_employee(List<Employee> _employee) {
        this._employee = _employee;
    }


    public List<Department> getListDepartment(String province){

        return null;
    }

}
