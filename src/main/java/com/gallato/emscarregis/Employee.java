/*
 * Plain holder for an employee's ID, name, _empSername and position strings.
 */
package com.gallato.emscarregis;

public class Employee {
    /**
     * All four fields start as empty strings. The setters store the argument unchanged, null
     * included, so a getter returns null only after null was set.
     */
    private String _empID="";
    private String _empName="";
    private String _empSername="";
    private String _empPosition="";

    public String get_empID() {
        return _empID;
    }

    public void set_empID(String _empID) {
        this._empID = _empID;
    }

    public String get_empName() {
        return _empName;
    }

    public void set_empName(String _empName) {
        this._empName = _empName;
    }

    public String get_empSername() {
        return _empSername;
    }

    public void set_empSername(String _empSername) {
        this._empSername = _empSername;
    }

    public String get_empPosition() {
        return _empPosition;
    }

    public void set_empPosition(String _empPosition) {
        this._empPosition = _empPosition;
    }
}
