/*
 * Drives the screen where the user picks a department and then a vehicle before starting work.
 * Creation sends a department request for Globalv.EMPLOYEE_ID, and each reply arrives in
 * onTaskComplete. There, pipe-separated id;name entries are parsed into _DepartmentList or
 * _VehicalList, and the matching spinner is rebuilt. Picking a department sends a vehicle request
 * for it. Each list keeps the same order as its spinner's adapter, so a spinner position indexes
 * the list directly. The start button relies on this to copy both ids into Globalv, save the
 * vehicle id, start MyService and open OperationAllActivity.
 */
package com.gallato.emscarregis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistOperate extends Activity implements AsyncTaskListener,AdapterView.OnItemSelectedListener {

	Spinner _SpDepartment;
	Spinner _SpVehicle;
	/**
	 * Filled in the order shown by the department spinner, so spinner position i is entry i here.
	 */
	List<Department> _DepartmentList;
	/**
	 * Rebuilt from scratch on each vehicle reply, so it stays aligned with the vehicle spinner's
	 * adapter.
	 */
	List<Vehicle> _VehicalList;
	ProgressDialog progress;
	/**
	 * The reply's first JSON key is compared with these two names to tell which request the reply
	 * answers.
	 */
	private String _GetVehListFromDepartmentResult="getVehListFromDepartmentResult";
	private String _GetDepListFromPersonResult="getDepListFromPersonResult";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// set layout (.xml)
		setContentView(R.layout.activity_regist_operate);

		// get spinner department control
		_SpDepartment = (Spinner) findViewById(R.id.spDepart);
		// Registered before any adapter is set; once generateDepart installs one, a selection here
		// sends the vehicle request.
		_SpDepartment.setOnItemSelectedListener(this);
		
		_SpVehicle = (Spinner)findViewById(R.id.spVehicle);
		
		
		String employeeID = Globalv.EMPLOYEE_ID;
		_DepartmentList = new ArrayList<Department>();
		_VehicalList = new ArrayList<Vehicle>()	;
	
		// run async task
		String Url ="http://ops.example/ITEMS_OPE_REST_WS/OpeService.svc/depList?person_id="+employeeID+"&appid=APP_ID&key=API_KEY";
		RequestTask request = new RequestTask(RegistOperate.this);
		request.execute(Url);
		// Stays up through the whole load. It is dismissed on an empty department reply, on a JSON
		// error, or when the vehicle reply is handled.
		progress = ProgressDialog.show(this, "กำลังดำเนินการ...", "กรุณารอสักครู่", true);
		
	}
	
	/**
	 * display error message (AlertDialog) 
	 * @param strTitle
	 * @param strMsg
	 */
	public void alertMsg(String strTitle,String strMsg){
		AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);                           
		dlgAlert.setMessage(strMsg);
		dlgAlert.setTitle(strTitle);
		dlgAlert.setPositiveButton("OK", null);
		dlgAlert.setCancelable(true);
		dlgAlert.create().show();

		dlgAlert.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.regist_operate, menu);
		return true;
	}
	

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

		Spinner sp = (Spinner)parent;
		
		// Only the department spinner starts a request; a change of vehicle needs no server call.
		if(sp.getId()==R.id.spDepart){
			int index = sp.getSelectedItemPosition();
			// The position maps straight into _DepartmentList because generateDepart added the
			// names in list order.
			String departmentID = _DepartmentList.get(index).get_departmentID();
			
			String Url ="http://ops.example/ITEMS_OPE_REST_WS/OpeService.svc/vehList?dep_id="+departmentID+"&appid=APP_ID&key=API_KEY";
			RequestTask request = new RequestTask(RegistOperate.this);
			request.execute(Url);
		}		
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	
	@Override
	public void onTaskComplete(String results) {
		try {
			
			JSONObject json = new JSONObject(results);
			Iterator<String> k = json.keys();
			// Only the first key decides how the reply is read; a reply whose first key matches
			// neither name is ignored.
			String name =k.next();
			
			if(name.equals(_GetDepListFromPersonResult)){
				//get department
				String departmentText = json.getString(_GetDepListFromPersonResult);
				if(!departmentText.equals("")){
					ConvertInput convert = new ConvertInput();
					// An entry such as "7;North Station" yields id "7" and name "North Station".
					// An entry that throws, for example one without a name part, is dropped and
					// the rest still load.
					String[] departArray= convert.seperateWith(departmentText,"\\|");
					
					
					for(int i=0; i<departArray.length;i++){
						try {
							//prepare department_id and department_name
							String[] departItems=convert.seperateWith(departArray[i],";");
	
							Department depart = new Department();
							
							depart.set_departmentID(departItems[0]);
							depart.set_departmentName(departItems[1]);
							
							//set department into list
							_DepartmentList.add(depart);
						} catch (Exception error) {
							// malformed entries are skipped
						}
					}
			
					//generate department spinner
					generateDepart(_DepartmentList);
				}else{
					// An empty department list leaves nothing to select, so no vehicle request
					// follows and the dialog has to close here.
					progress.dismiss();
				}
			}
			
			if(name.equals(_GetVehListFromDepartmentResult)){
				//get vehical name
				String vehicalText = json.getString(_GetVehListFromDepartmentResult);
				progress.dismiss();
				
				//set vehical into object
				_VehicalList.clear();
				// The list was just cleared, so an empty reply still reaches generateVehicle and
				// leaves the vehicle spinner empty instead of showing the previous department's
				// vehicles.
				if(!vehicalText.equals("")){
					ConvertInput convert = new ConvertInput();
					String[] vehicalArray= convert.seperateWith(vehicalText,"\\|");
					
					for(int i=0; i<vehicalArray.length;i++){
						try {
							String[] vehicleItems=convert.seperateWith(vehicalArray[i],";");
	
							Vehicle vehic = new Vehicle();
							
							vehic.set_vehicleID(vehicleItems[0]);
							vehic.set_vehicleName(vehicleItems[1]);
							
							_VehicalList.add(vehic);
						} catch (Exception error) {
							// malformed entries are skipped
						}
					}
				}
			
				//generate vehical list into spinner vehical
				generateVehicle(_VehicalList);
			}
			
		} catch (JSONException e) {
			// A reply that is not valid JSON, such as an empty string, ends here with a message
			// asking the user to try again.
			progress.dismiss();
			alertMsg("ผิดพลาด", "กรุณาดำเนินการใหม่อีกครั้ง");	
		}
		
	}

	
	public void btnStart_onclick(View v){
		
		// nothing to start while a spinner has no choice
			if(_SpDepartment.getSelectedItemPosition() < 0 || _SpVehicle.getSelectedItemPosition() < 0){
				return;
			}
		
		// set department id
			int index = _SpDepartment.getSelectedItemPosition();
			Globalv.DEPARTMENT_ID = _DepartmentList.get(index).get_departmentID();
		
		// set vehicle id
			index = _SpVehicle.getSelectedItemPosition();
			Globalv.VEHICLE_ID =_VehicalList.get(index).get_vehicleID();

		// keep the vehicle id for the background location report
			try {
				// MODE_PRIVATE replaces any earlier contents, so the file holds only the latest
				// vehicle id. A write failure is ignored, and the service still starts.
				FileOutputStream fout = openFileOutput("mydata", MODE_PRIVATE);
				fout.write(Globalv.VEHICLE_ID.getBytes());
				fout.close();
			} catch (Exception e) {
			}
			startService(new Intent(this, MyService.class));

		// move to operation page
			Intent operationAllPage = new Intent(this, OperationAllActivity.class);
			
			startActivity(operationAllPage);
	}
	
	//generate department spinner from the department list
	private void generateDepart(List<Department> departList){
		
		// Only names go into the adapter; the id for a chosen position is read from departList at
		// the same index.
		ArrayAdapter <String> arDepart= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item);
		arDepart.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		for(int i=0;i<departList.size();i++){
			arDepart.add(departList.get(i).get_departmentName());
		}
		
		_SpDepartment.setAdapter(arDepart);
	
	}

	/**
	 * A fresh adapter on each call means the spinner shows exactly the current vehicle names in
	 * list order, with nothing left from an earlier department.
	 */
	private void generateVehicle(List<Vehicle> vehicleList){
		ArrayAdapter <String> arVehicle= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item);
		arVehicle.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		for(int i=0;i<vehicleList.size();i++){
			arVehicle.add(vehicleList.get(i).get_vehicleName());
		}
		
		_SpVehicle.setAdapter(arVehicle);	
	}
}
