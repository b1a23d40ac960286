/*
 * Wraps one boolean, is_jurisdiction, which is read through isIs_jurisdiction and stays false
 * until its setter runs.
 */
package com.tordetor.tordetor.Data.RequestData;

public class TaskJurisdictionInfo {
    
	private boolean is_jurisdiction;

	public boolean isIs_jurisdiction() {
		return is_jurisdiction;
	}

	public void setIs_jurisdiction(boolean is_jurisdiction) {
		this.is_jurisdiction = is_jurisdiction;
	}
	
	

}
