/*
 * Manages the organization branding JSON kept as "org_config.json" under the app's external
 * "JalsaNo" files directory. The file is read from disk, compared with the bundled raw copy or
 * with values built from a server response, and rewritten when the decision method says so.
 * Deciding rests only on "last_updated" and "color". After a write, OrganizationBranding is
 * reinitialised and JalsaNoMain reapplies branding when it has an instance. The shared static
 * context must be set through getInstance before the methods that read resources are called.
 */
package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.Model.ClientInfo;
import com.JalsaNo.Main.ui.LocalImage;
import com.JalsaNo.branding.OrganizationBranding;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTPermissionManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the organization branding config, "org_config.json", in the app's external "JalsaNo"
 * files directory. It is seeded from the bundled raw resource and rewritten from server responses.
 */
public class MTBranding {

	/**
	 * Every getInstance call overwrites this, so raw and string resources are read through the
	 * most recent caller's context.
	 */
	private static Context mContext;
	private static MTBranding mtBranding = null;
	/**
	 * Returns the resource as a string through JalsaNoMain's resources, or null when JalsaNoMain
	 * has no instance; that null makes callers fall back to the server or stored value.
	 */
	@SuppressLint("ResourceType")
	private String getHexFromInt(int resourceId) {
		if(JalsaNoMain.getInstance()!=null)
			return JalsaNoMain.getInstance().getResources().getString(resourceId);
		return null;
	}
	
	private String getURLForResource (int resourceId) {
	    return Uri.parse("android.resource://"+R.class.getPackage().getName()+"/" +resourceId).toString();
	}
	
	public static boolean allowBranding = true;

	/**
	 * Creates the single instance lazily; the context is replaced on each call even when the
	 * instance already exists.
	 */
	public static MTBranding getInstance(Context context) {
		mContext = context;
		if (mtBranding == null) {
			mtBranding = new MTBranding();
		}
		return mtBranding;
	}
	
	/**
	 * Runs only with storage permission. The bundled config replaces the stored one only when the
	 * replace check returns true, and replaceJsonFile copies only if no file exists yet.
	 */
	public void checkForLocalReplace() {
		if(MTPermissionManager.INSTANCE.checkStoragePermission()) {
			try {
				JSONObject localJob = getLocalJson();
				JSONObject externalJson = getExternalJson();
				if (isNeedToReplaceJson (localJob, externalJson)) {
					replaceJsonFile (true);
					return;
				}
			} catch (IOException e) {
				Log.e ("PTT", "Exception: " + e, e);
			}
		}
	}
	
	/**
	 * Removes the stored config and "splash.png". If the directory is unavailable, the resulting
	 * exception is caught and logged, and nothing is deleted.
	 */
	public void deleteOldUserBrandingData(){
     	File externalJalsaNoDirectory = JalsaNoApplication.getAppContext().getExternalFilesDir ("JalsaNo");
     	try {
			if(externalJalsaNoDirectory.exists()){
				File configFile = new File(externalJalsaNoDirectory.getPath(), "org_config.json");
				if(configFile.exists())
					configFile.delete();
				File splashFile = new File(externalJalsaNoDirectory.getPath(), "splash.png");
				if(splashFile.exists())
					splashFile.delete();
				
			}
     	}
     	catch (Exception e) {
			Log.e("PTT", "Exception while deleting file "+e);
		}
     }
	
	/**
	 * Returns null when the file is absent or is not valid JSON. The whole file is memory-mapped
	 * read-only and decoded with the platform default charset. Errors from opening or mapping the
	 * file propagate as IOException.
	 */
	public JSONObject getExternalJson() throws IOException {
		File externalJalsaNoDirectory = JalsaNoApplication.getAppContext().getExternalFilesDir ("JalsaNo");
		File configFile = new File(externalJalsaNoDirectory.getPath(), "org_config.json");
		if (!configFile.exists())
			return null;
		FileInputStream stream = new FileInputStream  (configFile);

		String json = null;
		try {
			FileChannel fc = stream.getChannel();
			MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
			json = Charset.defaultCharset().decode(bb).toString();
		}
		finally 
		{
			stream.close();
		}
		try {
			return new JSONObject(json);
		} catch (JSONException e) {
			Log.e ("PTT", "Exception: " + e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * Reads the bundled raw config as UTF-8 in 1024-char chunks; any failure, including bad JSON,
	 * is logged and gives null.
	 */
	public JSONObject getLocalJson (){
		try {
			InputStream is = mContext.getResources ().openRawResource (R.raw.org_config);
			Writer writer = new StringWriter();

			char[] buffer = new char[1024];
			try {
				Reader reader = new BufferedReader(new InputStreamReader (is, "UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			}
			finally {
				is.close();
			}
			String jsonString = writer.toString();
			return new JSONObject (jsonString);
		}
		catch (Exception e) {
			Log.e ("PTT", "Exception: " + e, e);
		}
		return null;
	}
	
	/**
	 * Returns false only when both objects are present, their "last_updated" values match ignoring
	 * case, and a loaded config's color equals internalJson's "color" ignoring case. For example,
	 * equal timestamps but a null config still give true. A null argument, a missing key or any
	 * mismatch also gives true.
	 */
	public boolean isNeedToReplaceJson(JSONObject internalJson, JSONObject externalJson){
		try{
			if(internalJson!=null && externalJson!=null){
				String internalTime = internalJson.getString("last_updated");
				String externalTime = externalJson.getString("last_updated");
				if (internalTime.equalsIgnoreCase(externalTime)
						&& (OrganizationBranding.getInstance().getConfig()!=null && internalJson.getString("color").equalsIgnoreCase(OrganizationBranding.getInstance().getConfig().getColor()))) {
					Log.v("PTT", "update time is same so no need to replace json");
					return false;
				}
			}
		} catch (JSONException e) {
			Log.e ("PTT", "Exception: " + e.getMessage(), e);
		}
		return true;
	}
		

	/**
	 * An existing destination file is left as it is; the bundled copy is written only on first
	 * use. Branding is still reinitialised afterwards in both cases.
	 */
	public void replaceJsonFile(boolean refreshBranding) throws IOException {
	    File externalAppFilesDir = JalsaNoApplication.getAppContext().getExternalFilesDir ("JalsaNo");
	    if (externalAppFilesDir != null) {

	    	if (!externalAppFilesDir.exists())
	    		externalAppFilesDir.mkdirs ();

	    	String configName = "/org_config.json";
	    	String outFileName = externalAppFilesDir.getPath() + configName;
	    	File destFile = new File (outFileName);
	    	if (!destFile.exists()) {

	    		InputStream myInput = mContext.getResources().openRawResource(R.raw.org_config);
	    		FileOutputStream myOutput = new FileOutputStream(outFileName);
	    		byte[] buffer = new byte[1024];
	    		int length;
	    		try {
	    			// Copies in 1024-byte chunks until read reports end of stream.
	    			while ((length = myInput.read(buffer))>0) {
	    				myOutput.write(buffer, 0, length);
	    			}
	    		}
	    		finally {
	    			myInput.close();
	    			myOutput.close();
	    		}    
	    	}
			// Branding is reinitialized only when JalsaNoMain has an instance.
			// refreshBranding additionally reapplies it to the UI.
			if(JalsaNoMain.getInstance()!=null){
				OrganizationBranding.getInstance().init(JalsaNoMain.getInstance().getApplication());
				if (refreshBranding)
					JalsaNoMain.getInstance().setBranding();
			}
	    }
	}

	/**
	 * Builds a new config from the server response and writes it only when the replace check says
	 * so. Any exception, including one from a missing stored copy or a null server field, is
	 * logged and leaves the file unchanged.
	 */
	public void setBrandingFromServer(ClientInfo serverResponse){
		try {

			JSONObject oldJsonObj = getExternalJson();

			if (oldJsonObj==null)
				oldJsonObj = getLocalJson();

			JSONObject jsonObj = new JSONObject();
				
			// A server field counts as set when it has at least one non-whitespace character. For
			// example, a color of "  " falls back to the stored "color"; a set value is kept
			// untrimmed.
			String primaryColor 	= serverResponse.getColor().trim().length()>0 	? serverResponse.getColor():oldJsonObj.optString ("color");
			String secondaryColor	= serverResponse.getSec_color().trim().length()>0 	? serverResponse.getSec_color():oldJsonObj.optString ("sec_color");
			String name				= serverResponse.getName().trim().length()>0 	? serverResponse.getName():oldJsonObj.optString ("name");
			String updated_time		= serverResponse.getLast_updated();

			boolean has_custom_name			= serverResponse.override_branding_name; 
			boolean has_custom_color1		= serverResponse.override_branding_color1;	
			boolean has_custom_color2		= serverResponse.override_branding_color2;	
			boolean has_custom_image		= serverResponse.override_branding_image;
			
			// The image override flag goes to LocalImage before any JSON is written, so this
			// happens even when no write follows.
			LocalImage localImage = new LocalImage(mContext);
			localImage.setValue(has_custom_image);
			
			//setting color1
			if(has_custom_color1)
				jsonObj.put ("color",primaryColor);
			else {
				// Without the override flag, the resource color wins. The server or previous value
				// is used only when JalsaNoMain has no instance.
				jsonObj.put("color", getHexFromInt(R.color.actionBarTitleBGColor)!=null?getHexFromInt(R.color.actionBarTitleBGColor):primaryColor);
			}
			//setting sec_color
			if(has_custom_color2)
				jsonObj.put ("sec_color",secondaryColor);
			else {
				// Same rule as color: without the override, the resource string is used, and the
				// server or stored value is used only when JalsaNoMain has no instance.
				jsonObj.put("sec_color", getHexFromInt(R.color.new_design_bold)!=null?getHexFromInt(R.color.new_design_bold):secondaryColor);
			}

			//setting name
			if(has_custom_name)
				jsonObj.put ("name",name);
			else {
				// Without the override, the stored and server names are both ignored in favour of
				// the app name.
				jsonObj.put("name", mContext.getString(R.string.app_name));
			}
			// Taken from the server as is, with no fallback to the stored timestamp.
			jsonObj.put("last_updated",updated_time);
			
	        // Because only "last_updated" and "color" are compared, a change to "name" or
	        // "sec_color" alone is not written.
	        if (isNeedToReplaceJson(jsonObj, oldJsonObj)) {
	        	String content = jsonObj.toString();

	        	File externalJalsaNoDirectory = JalsaNoApplication.getAppContext().getExternalFilesDir ("JalsaNo");
	        	if (!externalJalsaNoDirectory.exists()) {
	        		if (!externalJalsaNoDirectory.mkdirs()) {
	        			Log.v ("PTT", "Archiver Not able to create the file");
	        		}
	        	}
	        	String path = externalJalsaNoDirectory.getPath() + "/org_config.json";
	        	// Opening the stream replaces any previous file contents; getBytes uses the
	        	// platform default charset.
	        	FileOutputStream fOut = new FileOutputStream (path);
	        	if (content!=null)
	        		fOut.write (content.getBytes());
	        	fOut.close ();
	        	OrganizationBranding.getInstance().init(JalsaNoMain.getInstance().getApplication());

	        	if(JalsaNoMain.getInstance()!=null){
	        		JalsaNoMain.getInstance().setBranding();
	        	}
	        }
			
		}catch (FileNotFoundException e) {
			Log.v("PTT", "Archiver Exception "+e.toString());
		}catch (Exception e) {
			Log.v("PTT", "Archiver Exception "+e.toString());
		}
	}
}
