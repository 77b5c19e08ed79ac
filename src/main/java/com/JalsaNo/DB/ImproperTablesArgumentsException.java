/*
 * Checked exception thrown by the table-query builder when the column name, type and constraint
 * arrays differ in length. getMessage and toString both return fixed texts.
 */
package com.JalsaNo.DB;

public class ImproperTablesArgumentsException extends Exception
{
	private static final long serialVersionUID = 4032948070499723775L;
	public ImproperTablesArgumentsException()  
    {  
		super();
    }  
	public String getMessage()
	{
		return "names array, datatypes array and arguments array must have same number of elements in it"; 
	}
	
	public String toString()
	{
		return "com.celites.datautils.ImproperTablesArgumentsException: column names array, datatypes array and arguments array must have same number of elements in it"; 
	}
	
}
