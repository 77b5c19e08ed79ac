/*
 * Mutable pair of a group number string and an allowed flag.
 */
package com.dream.api.bean;

public class GroupBean {
	String num;
	boolean isAllowed;
	

	/**
	 * The flag comes first, then the number.
	 */
	public GroupBean(boolean isAllowed,String num) {
		super();
		this.num = num;
		this.isAllowed = isAllowed;
	}



	public String getNum() {
		return num;
	}



	public boolean isAllowed() {
		return isAllowed;
	}



	public void setAllowed(boolean isAllowed) {
		this.isAllowed = isAllowed;
	}



	public void setNum(String num) {
		this.num = num;
	}
	
	

}
