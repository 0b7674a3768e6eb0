/*
 * Holds one formatted_address string. It can be set in the constructor or after an empty
 * construction, and read back with the getter.
 */
package com.example.model;

public class Score {
	
	private String formatted_address;
	
	public Score(){
		
	}

	public Score(String formatted_address) {
		super();
		this.formatted_address = formatted_address;
	}

	public String getformatted_address() {
		return formatted_address;
	}

	public void setformatted_address(String formatted_address) {
		this.formatted_address = formatted_address;
	}
}
