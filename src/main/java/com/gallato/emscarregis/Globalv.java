/*
 * Static employee, department, vehicle and operation IDs shared by activities, each starting
 * empty.
 */
package com.gallato.emscarregis;

public class Globalv {
    public static String EMPLOYEE_ID="";
    public static String DEPARTMENT_ID="";
    public static String VEHICLE_ID="";
    public static String OPERATION_ID="";
}
