/*
 * Shows a list of either one group's members or all groups, chosen by the "LIST_TYPE" extra in the
 * launching intent. For type 1 it asks the main singleton for the members of the group given by
 * "GROUP_ID", turns the usable ones into RowData rows and binds them through a contacts adapter.
 * Any other type binds the shared group rows through a groups adapter. Nothing is bound when the
 * intent or its extras are absent.
 */
package com.JalsaNo.Main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.JalsaNo.Main.MTContactsAdapter;
import com.JalsaNo.Main.MTGroupsAdapter;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.RowData;
import com.JalsaNo.Main.instacom.R;
import com.JalsaNo.Util.MTJavaContact;

import java.util.Vector;

public class HelperActivity extends Activity 
{		
    private ListView list; 
    private ArrayAdapter<RowData> adapter;
    private Vector<RowData> vector;
    public static final int CONTACTS_TYPE = 5423;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.helper_layout);
        list = (ListView) findViewById(R.id.theList);
        
        Intent intent= getIntent();
		if (intent != null)
		{
			Bundle b = intent.getExtras();
			if (b != null)
			{
				// getInt yields 0 for a missing key, so an absent LIST_TYPE falls through to the
				// groups branch.
				int listType = b.getInt("LIST_TYPE");
				// GROUP_ID is used both to fetch the members and as the group index stored in each
				// row and given to the adapter.
				int rowIndex = b.getInt("GROUP_ID");
				if (listType == 1)
				{
					{
						if (JalsaNoMain.getInstance() != null)
						{
							MTJavaContact[] theContactArray = JalsaNoMain.getInstance().coreGetGroupMembers(rowIndex);
							vector = getRowDataVec(theContactArray, rowIndex);
						}
						
				        adapter = new MTContactsAdapter(JalsaNoMain.getInstance(), R.layout.contact_entry, R.id.mainListText, vector, rowIndex, true);
					}
				}
				else
				{
			        adapter = new MTGroupsAdapter(JalsaNoMain.getInstance(), R.layout.contact_entry_new ,R.id.mainListText, JalsaNoMain.groupRows);
				}
	    		list.setAdapter(adapter);
			}
		}
    }
    
    
    private Vector<RowData> getRowDataVec(MTJavaContact[]theContactArray, int groupIndex)
    {
        // Null or empty input gives an empty vector, never null.
        Vector<RowData> retVector = new Vector<RowData>();
    	if ((theContactArray != null) && 
    		 (theContactArray.length>0))
    	{
    	
			// i counts only accepted contacts, so row numbers stay contiguous: with three contacts
			// where the second has an empty name, the rows get 1 and 2.
			int i=0;
            for (MTJavaContact contact : theContactArray)
            {
            	// Contacts without a positive id or a non-empty display name are skipped.
            	if ((contact.ContactId > 0) &&
            		(contact.DisplayName != null) &&
            		(contact.DisplayName.length() > 0))
            	{
                	i++;
                    // IsSelected maps to true only when it equals 1; the running count i fills two
                    // positions.
                    RowData rd =
                            new RowData(groupIndex,i,i,contact.ContactId,
                            		contact.DisplayName,contact.State,  (contact.IsSelected==1? true:false), -1, getPhoneABImage(contact.ContactId));
                    retVector.add(rd);
            	}
            }
			
    	}

        return retVector;
    }
    
    /**
     * Every id yields null, so each row is built without an image.
     */
    private Bitmap getPhoneABImage(long phoneNumber)
    {
    	Bitmap retBmap = null;
    	return retBmap;
    }
}
