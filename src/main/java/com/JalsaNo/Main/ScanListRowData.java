/*
 * Wraps a Vector of RowData items, which the constructor creates empty.
 */
package com.JalsaNo.Main;

import java.util.Vector;

public class ScanListRowData {

	public ScanListRowData() {
		scanListVector = new Vector<RowData>();	
	}

	// The item Vector
	public Vector<RowData> scanListVector;	
}
