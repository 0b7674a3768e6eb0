/*
 * A plain holder for a list of Score results and a status string, read and written through
 * lower-case accessors.
 */
package com.example.model;

import java.util.List;

public class ResultLocation {
	
	private List<Score> results;
	
	private String status;
	
	/**
	 * The empty constructor lets an instance be made first and filled through the setters
	 * afterwards.
	 */
	public ResultLocation(){
		
	}

	public ResultLocation(List<Score> results, String status) {
		super();
		// The list is stored by reference, so later changes to the caller's list show through
		// getresults.
		this.results = results;
		this.status = status;
	}

	public void setstatus(String status) {
		this.status = status;
	}

	public String getstatus() {
		return status;
	}

	public void setresults(List<Score> results) {
		this.results = results;
	}

	public List<Score> getresults() {
		return results;
	}
}
