/*
 * Sends GET or POST requests through one Apache HttpClient per instance, with timeouts taken from
 * MTConstants and the system proxy applied when the client is built. Callers collect headers and
 * parameters, or a raw SOAP body, and then call Execute. Execute builds the request and hands it
 * to executeRequest, which runs it on an AsyncTask but waits for that task to finish. The response
 * body, status code and reason phrase end up in fields that the getters read. Headers and
 * parameters pile up across calls until Cleanup empties them.
 */
package com.JalsaNo.SelfRegister;

import android.net.Proxy;
import android.os.AsyncTask;

import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.logs.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;

import lombok.SneakyThrows;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;


public class SRSoapClient
{
	private HttpClient m_client = null ;
	private ArrayList <NameValuePair> params;
	private ArrayList <NameValuePair> headers;
	
	private String url;
	private String response;
	private int responseCode;
	private String message;
	private String strParam;
	/**
	 * Content-Length of the last response entity; convertStreamToString stops reading when its
	 * count reaches this value, and it is -1 when the length is unknown.
	 */
	private long response_lenght;

	public SRSoapClient()
	{
		// Set client parameters for connection and socket timeouts
		 final BasicHttpParams httpParams = new BasicHttpParams();
		 HttpConnectionParams.setConnectionTimeout(httpParams, MTConstants.HTTP_TIMEOUT_CONNECTION);
		 HttpConnectionParams.setSoTimeout(httpParams, MTConstants.HTTP_TIMEOUT_SOCKET);
		 m_client = new DefaultHttpClient(httpParams);

		//Check if client network is connected to proxy
		String proxyHost = Proxy.getDefaultHost();
		int proxyPort = Proxy.getDefaultPort(); 	
		// A proxy is set only when a host is present and the port is positive; with no system
		// proxy the port is negative.
		if (proxyHost != null && proxyPort > 0)
		{			
			 HttpHost proxy = new HttpHost(proxyHost, proxyPort);
			 m_client.getParams().setParameter(ConnRouteParams.DEFAULT_PROXY, proxy);
		}
		
		params = new ArrayList <NameValuePair>();
		headers = new ArrayList <NameValuePair>();
	}
    
    public void AddHeader(String name, String value)
    {
    	headers.add(new BasicNameValuePair(name, value));
    }

    /**
     * The index must lie between 0 and the current header count, or the list throws
     * IndexOutOfBoundsException.
     */
    public void AddHeaderIndex(String name, String value, int index) 
    {
    	headers.add(index, new BasicNameValuePair(name, value));
    }
    
    public void AddParam(String name, String value)
    {
    	params.add(new BasicNameValuePair(name, value));
    }
    
    /**
     * This raw body is sent only by POST, and only when no form parameters have been added.
     */
    public void AddStringParam(String parm)
    {
    	strParam = parm;
    }
    
    /**
     * Call this between requests, because headers and parameters otherwise carry over into the
     * next request.
     */
    public void Cleanup()
    {
    	headers.clear();
    	params.clear();
    	strParam = null;
    }
    
    /**
     * Lets the checked UnsupportedEncodingException from URLEncoder escape without a throws
     * clause.
     */
    @SneakyThrows
    public void Execute(String URL, RequestMethod method)
    {
    	url = URL;
    	String combinedParams = "";
    	Log.v("PTT", this.getClass().getSimpleName() + "URL :" + url);
    	switch(method)
		{
			case GET:
			{
				//add get parameters to url
				if(!params.isEmpty())
				{
					// The string starts as "?", so a length above 1 means a pair has already been
					// added; values a=1 and b="x y" give "?a=1&b=x+y", and only the values are
					// URL-encoded, not the names.
					combinedParams = "?";
					for(NameValuePair p : params)
					{
						String paramString = p.getName() + "=" + URLEncoder.encode(p.getValue(),"UTF-8");
						if(combinedParams.length() > 1)
						{
							combinedParams  +=  "&" + paramString;
						}
						else
						{
							combinedParams += paramString;
						}
					}
				}
				
				HttpGet request = new HttpGet(url + combinedParams);
				
				//add headers
				for(NameValuePair h : headers)
				{
					request.addHeader(h.getName(), h.getValue());
				}	
				
				// executeRequest waits for the background task to finish, so by the time Execute
				// returns the response fields are already set.
				executeRequest(request, url);
				break;
			}
			case POST:
			{
				HttpPost request = new HttpPost(url);
					
				//add headers
		    	for(NameValuePair h : headers){
		    		request.addHeader(h.getName(), h.getValue());
		    	}
		    	
		    	// Set on the shared client parameters, so the Expect: 100-continue setting also
		    	// stays on for every later request from this instance.
		    	m_client.getParams().setBooleanParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE, true);
				
		    	// Form parameters win over strParam; if neither is set the POST goes out with no
		    	// body.
		    	if(!params.isEmpty()){
					request.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
				} else if(strParam != null) {
					StringEntity postParams = new StringEntity(strParam, HTTP.UTF_8);
					postParams.setContentType("application/soap+xml");
					request.setEntity(postParams);
				}				
				
				executeRequest(request, url);
				break;
			}
		}
 
    }

    /**
     * Builds a request but never sends it. With no parameters, the headers are encoded into the
     * query string and also added as headers; with neither, it returns null.
     */
    @SneakyThrows
    public HttpGet getRequest( String URL)
    {
    	String combinedParams = "";
    	HttpGet reqnew = null ;
		//add get parameters to url
		if(!params.isEmpty())
		{
			combinedParams = "?";
			for(NameValuePair p : params)
			{
				String paramString = p.getName() + "=" + URLEncoder.encode(p.getValue(),"UTF-8");
				if(combinedParams.length() > 1)
				{
					combinedParams  +=  "&" + paramString;
				}
				else
				{
					combinedParams += paramString;
				}
			}
			
			reqnew = new HttpGet(URL + combinedParams);
			
			//add headers
			for(NameValuePair h : headers)
			{
				reqnew.addHeader(h.getName(), h.getValue());
			}	
		} else if(!headers.isEmpty())	{
			combinedParams = "?";
			for(NameValuePair p : headers)
			{
				String paramString = p.getName() + "=" + URLEncoder.encode(p.getValue(),"UTF-8");
				if(combinedParams.length() > 1)
				{
					combinedParams  +=  "&" + paramString;
				}
				else
				{
					combinedParams += paramString;
				}
			}
			
			reqnew = new HttpGet(URL + combinedParams);

			//add headers
			for(NameValuePair h : headers)
			{
				reqnew.addHeader(h.getName(), h.getValue());
			}	
		}
		return reqnew;
    }
    
    
    /**
     * The task ignores its varargs argument and uses the captured request. Status code and message
     * are recorded before the body is read, so they can be set even when the body read fails; any
     * failure aborts the request and yields a null body.
     */
    private void executeRequest(HttpUriRequest request, String url)
    {
    	AsyncTask<HttpUriRequest, Void, String> taskRequest = new AsyncTask<HttpUriRequest, Void, String>()  
    	{
    		@Override
			protected String doInBackground(HttpUriRequest... mrequest)
    		{
	            InputStream inStream ;
	            String result = null;    
	            try
	            {
	            	Log.v("PTT", this.getClass().getSimpleName().concat("executeRequest initiated"));
	            	
	                HttpResponse httpResponse = m_client.execute(request);
	                Log.v("PTT", this.getClass().getSimpleName() + "executeRequest httpResponse:" +  httpResponse);
	               
	                setResponseCode(SRSoapClient.this, httpResponse.getStatusLine().getStatusCode());
	                setMessage(SRSoapClient.this, httpResponse.getStatusLine().getReasonPhrase());

		            HttpEntity entity = httpResponse.getEntity();	                
		            if (entity != null)
		            {		            	
		            	Log.v("PTT", this.getClass().getSimpleName().concat("executeRequest entity != null"));
		            	inStream = entity.getContent();
		            	setResponseLength(SRSoapClient.this, entity.getContentLength());
		            	result = streamToString(SRSoapClient.this, inStream);
		                inStream.close();
		                // With no entity, control falls through to the final return null.
		                return result;
		            }
	            }
	            catch (ClientProtocolException ex)
	            {
	            	Log.v("PTT", this.getClass().getSimpleName() + "executeRequest ClientProtocolException:" +  ex.toString());
					request.abort(); //close connection
	            }
	            catch (IOException ex)
	            {
	            	Log.v("PTT", this.getClass().getSimpleName() + "executeRequest IOException:" +  ex.toString());

	            	request.abort(); //close connection
	            }
	            catch (Exception ex)
	            {
	            	Log.v("PTT", this.getClass().getSimpleName() + "executeRequest Exception:" +  ex.toString());

	            	request.abort(); //close connection
	            }
	            return null;
			}
    	}; 
    	taskRequest.execute(new HttpUriRequest [] {request}); 
    	try
    	{
    		// get() blocks until doInBackground finishes; if it throws, response is not assigned
    		// and keeps the previous request's value.
    		response = taskRequest.get();
    	} catch (Throwable e)
    	{
    		Log.e("PTT", "Exception: " + e.getMessage(), e);
    	}
    }
 
    public String getErrorMessage()
    {
        return message;
    } 
    
    public String getResponse()
    {
        return response;
    }
    
    public int getResponseCode()
    {
        return responseCode;
    }
	
	/**
	 * The background task uses this and the static setters below to write results into the given
	 * instance.
	 */
	public static String streamToString(SRSoapClient client, InputStream stream)
	{
		return client.convertStreamToString(stream);
	}
    
	private String convertStreamToString(InputStream inStream)
	{
	    /*
	     * To convert the InputStream to String we use the
	     * BufferedReader.readLine() method. We iterate until the
	     * BufferedReader returns null, which means there is no more data to read,
	     * or until the counted length equals the response length.
	     */
	    BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
	    StringBuilder sb = new StringBuilder();

	    String line = null;
	    long total = 0;
	    boolean finish = false;
	    try
	    {	    	
	        // Reading stops at end of stream or when the counted characters exactly equal
	        // Content-Length. Line breaks are not counted, so for the body "ab\ncd" (length 5) the
	        // count reaches only 4 and reading ends at end of stream; with a length of -1 the
	        // count never matches.
	        while ( (finish == false ) && ((line = reader.readLine()) != null))
	        {
	            // Every line, including the last, gets a "\n", so the result can end with one more
	            // line break than the body had.
	            sb.append(line + "\n");
	            
	            total += line.length();	
	            if ( total == this.response_lenght )
	            {
	            	finish = true;
	            }
	        }
	    } catch (IOException e)
	    {
	        Log.e("PTT", "Exception: " + e.getMessage(), e);
	    } finally
	    {
	        try
	        {
	            // The stream is closed here, and executeRequest closes it again after this
	            // returns.
	            inStream.close();
	        } catch (IOException e)
	        {
	        	Log.e("PTT", "Exception: " + e.getMessage(), e);
	        }
	    }	
	    
	    return sb.toString();
	}
	
	public static HttpClient getClient(SRSoapClient client)
	{
		return client.m_client;
	}
	
	public static void setMessage(SRSoapClient client,String message)
	{
		client.message = message;
	}

	public static void setResponseCode(SRSoapClient client,int responseCode)
	{
		client.responseCode = responseCode;
	}
	
	public static void setResponseLength(SRSoapClient client,long responseLength)
	{
		client.response_lenght = responseLength;
	}
	
	public enum RequestMethod
	{
		GET,
		POST
	}
}
