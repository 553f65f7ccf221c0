/*
 * Holds one step record from the step-record reply as fifteen strings. They are filled by index
 * through the setters and read back to decide which step buttons are enabled. Every field starts
 * as an empty string, so a reply too short to reach a setter leaves that field empty rather than
 * null.
 */
package com.gallato.emscarregis;

public class OperationStatus {
	/**
	 * A1_1_1 takes reply index 0, and A2_1_1 takes index 1.
	 */
	private String A1_1_1 = "";
	private String A2_1_1 = "";
	/**
	 * A2_1_2 to A2_1_7 take reply indexes 2 to 7. An empty value is what enables the step button
	 * sending the same number as its flag.
	 */
	private String A2_1_2 = "";
	private String A2_1_3 = "";
	private String A2_1_4 = "";
	private String A2_1_5 = "";
	private String A2_1_6 = "";
	private String A2_1_7 = "";
	/**
	 * The _LOC fields take reply indexes 8 to 14, in the same order as A2_1_1 to A2_1_7.
	 */
	private String A2_1_1_LOC = "";
	private String A2_1_2_LOC = "";
	private String A2_1_3_LOC = "";
	private String A2_1_4_LOC = "";
	private String A2_1_5_LOC = "";
	private String A2_1_6_LOC = "";
	private String A2_1_7_LOC = "";
	
	
	
	public String getA1_1_1() {
		return A1_1_1;
	}
	public void setA1_1_1(String a1_1_1) {
		A1_1_1 = a1_1_1;
	}
	public String getA2_1_1() {
		return A2_1_1;
	}
	public void setA2_1_1(String a2_1_1) {
		A2_1_1 = a2_1_1;
	}
	public String getA2_1_2() {
		return A2_1_2;
	}
	public void setA2_1_2(String a2_1_2) {
		A2_1_2 = a2_1_2;
	}
	public String getA2_1_3() {
		return A2_1_3;
	}
	public void setA2_1_3(String a2_1_3) {
		A2_1_3 = a2_1_3;
	}
	public String getA2_1_4() {
		return A2_1_4;
	}
	public void setA2_1_4(String a2_1_4) {
		A2_1_4 = a2_1_4;
	}
	public String getA2_1_5() {
		return A2_1_5;
	}
	public void setA2_1_5(String a2_1_5) {
		A2_1_5 = a2_1_5;
	}
	public String getA2_1_6() {
		return A2_1_6;
	}
	public void setA2_1_6(String a2_1_6) {
		A2_1_6 = a2_1_6;
	}
	public String getA2_1_7() {
		return A2_1_7;
	}
	public void setA2_1_7(String a2_1_7) {
		A2_1_7 = a2_1_7;
	}
	public String getA2_1_1_LOC() {
		return A2_1_1_LOC;
	}
	public void setA2_1_1_LOC(String a2_1_1_LOC) {
		A2_1_1_LOC = a2_1_1_LOC;
	}
	public String getA2_1_2_LOC() {
		return A2_1_2_LOC;
	}
	public void setA2_1_2_LOC(String a2_1_2_LOC) {
		A2_1_2_LOC = a2_1_2_LOC;
	}
	public String getA2_1_3_LOC() {
		return A2_1_3_LOC;
	}
	public void setA2_1_3_LOC(String a2_1_3_LOC) {
		A2_1_3_LOC = a2_1_3_LOC;
	}
	public String getA2_1_4_LOC() {
		return A2_1_4_LOC;
	}
	public void setA2_1_4_LOC(String a2_1_4_LOC) {
		A2_1_4_LOC = a2_1_4_LOC;
	}
	public String getA2_1_5_LOC() {
		return A2_1_5_LOC;
	}
	public void setA2_1_5_LOC(String a2_1_5_LOC) {
		A2_1_5_LOC = a2_1_5_LOC;
	}
	public String getA2_1_6_LOC() {
		return A2_1_6_LOC;
	}
	public void setA2_1_6_LOC(String a2_1_6_LOC) {
		A2_1_6_LOC = a2_1_6_LOC;
	}
	public String getA2_1_7_LOC() {
		return A2_1_7_LOC;
	}
	public void setA2_1_7_LOC(String a2_1_7_LOC) {
		A2_1_7_LOC = a2_1_7_LOC;
	}
	
}
