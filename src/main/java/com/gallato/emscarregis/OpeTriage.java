/*
 * Holds triage choices as strings, and every field starts empty. Only the level code can be read
 * back, so the main and color codes are write-only here. _ChooseLevelCode is a separate field that
 * is set only in the constructor.
 */
package com.gallato.emscarregis;

public class OpeTriage {
	private String _ChooseLevelCode;
	
	private String _strChooseMainCode;
	private String _strChooseLevelCode;
	private String _strChooseColorCode;
	
	
	public OpeTriage(){
		_ChooseLevelCode = "";
		_strChooseMainCode = "";
		_strChooseLevelCode = "";
		_strChooseColorCode = "";
		
	}
	
	public void set_strChooseMainCode(String _strChooseMainCode){
		this._strChooseMainCode = _strChooseMainCode;
	}
	
	public void set_strChooseColorCode(String _strChooseColorCode){
		this._strChooseColorCode = _strChooseColorCode;
	}
	
	public void set_strChooseLevelCode(String _strChooseLevelCode){
		this._strChooseLevelCode = _strChooseLevelCode;
	}
	
	public String get_strChooseLevelCode(){
		return _strChooseLevelCode;
	}
	
}
