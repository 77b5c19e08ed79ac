/*
 * Maps a mobile country code (MCC) and network code (MNC) to a server address. getServerConfigs
 * builds a fixed table of ServerConfig entries, each holding one MCC, a list of MNCs and a
 * ServerRecord, and fills the MNC lists through addCollection using the shared localMnc scratch
 * list. getServerInfo searches defaultServers for an MCC/MNC pair; nothing in this class assigns
 * that field, so it must be set from outside before any lookup.
 */
package com.JalsaNo.Main;

import java.util.ArrayList;

public class ServerConfig {	
	enum ELoginMethod	{		
		LOGIN_METHOD_USERNAME,
		LOGIN_METHOD_IMSI_AS_USERNAME
	}

	/**
	 * Non-static inner class, so each ServerRecord needs an enclosing ServerConfig instance; login
	 * method defaults to LOGIN_METHOD_USERNAME and the soft-key flag to false.
	 */
	public class ServerRecord{
		private String serverUrl ;
		private ELoginMethod loginMethod;
		private boolean configureSoftKey;
		
		public ServerRecord(String serverUrl) {
			super();
			this.serverUrl = serverUrl;
			this.loginMethod = ELoginMethod.LOGIN_METHOD_USERNAME;
			this.configureSoftKey = false;
		}
		public ServerRecord(String serverUrl, ELoginMethod loginMethod) {
			super();
			this.serverUrl = serverUrl;
			this.loginMethod = loginMethod;
			this.configureSoftKey = false;
		}
		public ServerRecord(String serverUrl, ELoginMethod loginMethod,
				boolean configureSoftKey) {
			super();
			this.serverUrl = serverUrl;
			this.loginMethod = loginMethod;
			this.configureSoftKey = configureSoftKey;
		}
		public String getServerUrl() {
			return serverUrl;
		}
		public void setServerUrl(final String serverUrl) {
			this.serverUrl = serverUrl;
		}
		public ELoginMethod getLoginMethod() {
			return loginMethod;
		}
		public void setLoginMethod(ELoginMethod loginMethod) {
			this.loginMethod = loginMethod;
		}
		public boolean isConfigureSoftKey() {
			return configureSoftKey;
		}
		public void setConfigureSoftKey(boolean configureSoftKey) {
			this.configureSoftKey = configureSoftKey;
		}	
	}	
	
	int mcc;
	ArrayList<Integer> mnc;
	ServerRecord server;
	/**
	 * Table searched by getServerInfo; it must be assigned and non-empty before that call.
	 */
	ArrayList<ServerConfig> defaultServers;

	
	// Scratch list of MNCs built up by addCollection()
	ArrayList<Integer> localMnc = new ArrayList<Integer>();
	
	public ServerConfig() {
		super();
		this.mcc = 0;
		this.mnc = null;
		this.server = null;
	}
		
	/**
	 * Stores the list reference as given, which is why getServerConfigs passes copies of localMnc
	 * rather than localMnc itself.
	 */
	public ServerConfig(final int mcc, final ArrayList<Integer> mnc, final ServerRecord server) {
		super();
		this.mcc = mcc;
		this.mnc = mnc;
		this.server = server;
	}



	public int getMcc() {
		return mcc;
	}
	
	public ArrayList<ServerConfig> getServerConfigs(){
		
		ArrayList<ServerConfig> vServerConfigs = new ArrayList<ServerConfig>();
		ArrayList<Integer> allMncs = new ArrayList<Integer>();
		allMncs.add((Integer)(-1)); //=> -1 matches all operators
		// One record shared by the MCC 310, 311, 316 and 704 entries, so a setter called on it
		// changes all four.
		ServerRecord servrec = new ServerRecord("us-relay.example");

		vServerConfigs.add(new ServerConfig(214, allMncs
				, new ServerRecord("203.0.113.10"))); //Spain
		// localMnc becomes [2, -1]; the entry takes a copy because the next addCollection call
		// clears and refills localMnc.
		this.addCollection(localMnc, true, 2);
		vServerConfigs.add(new ServerConfig(425, new ArrayList<Integer>(localMnc)
				,new ServerRecord("172.29.4.105", ELoginMethod.LOGIN_METHOD_IMSI_AS_USERNAME, true))); //Israel
		this.addCollection(localMnc, true, 777,1);
		vServerConfigs.add(new ServerConfig(425, new ArrayList<Integer>(localMnc)
				,new ServerRecord("192.168.4.5")));
		this.addCollection(localMnc, true, 2,4,9);
		vServerConfigs.add(new ServerConfig(262, new ArrayList<Integer>(localMnc)
				,new ServerRecord("192.168.2.31"))); //Germany
		this.addCollection(localMnc, true, 1,6);
		vServerConfigs.add(new ServerConfig(262, new ArrayList<Integer>(localMnc)
				, new ServerRecord("203.0.113.11"))); //Germany
		vServerConfigs.add(new ServerConfig(234, allMncs //UK
				,new ServerRecord("203.0.113.12")));
		this.addCollection(localMnc, true, 0);
		vServerConfigs.add(new ServerConfig(460, new ArrayList<Integer>(localMnc)
				,new ServerRecord("172.16.0.11"))); //China
		this.addCollection(localMnc, true, 1,6);
		vServerConfigs.add(new ServerConfig(460, new ArrayList<Integer>(localMnc)
				,new ServerRecord("203.0.113.13"))); //China
		this.addCollection(localMnc, true, 10);
		vServerConfigs.add(new ServerConfig(655, new ArrayList<Integer>(localMnc)
				,new ServerRecord("za-relay.example"))); //South Africa
		this.addCollection(localMnc, true, 1,10);
		vServerConfigs.add(new ServerConfig(655, new ArrayList<Integer>(localMnc)
				,new ServerRecord("192.168.171.50"))); //South Africa
		
		
		
		// Calls with addEmptyMnc false keep appending, so these fifteen calls clear the previous
		// [1, 10, -1] and build one list for MCC 310 ending in 999, -1.
		this.addCollection(localMnc, false, 12, 13, 15, 16, 20);
		this.addCollection(localMnc, false, 30, 32, 34, 40, 50);
		this.addCollection(localMnc, false, 60, 70, 80, 90, 100);
		this.addCollection(localMnc, false, 110, 120, 130, 140, 150);
		this.addCollection(localMnc, false, 170, 260, 311, 320, 340);
		this.addCollection(localMnc, false, 350, 380, 390, 400, 410);
		this.addCollection(localMnc, false, 420, 430, 440, 450, 460);
		this.addCollection(localMnc, false, 470, 480, 490, 500, 510);
		this.addCollection(localMnc, false, 520, 530, 540, 560, 570);
		this.addCollection(localMnc, false, 590, 610, 620, 630, 640);
		this.addCollection(localMnc, false, 650, 670, 680, 690, 710);
		this.addCollection(localMnc, false, 740, 760, 770, 780, 790);
		this.addCollection(localMnc, false, 830, 840, 850, 870, 880);
		this.addCollection(localMnc, false, 890, 900, 910, 940, 950);
		this.addCollection(localMnc, true, 960, 970, 999);
		vServerConfigs.add(new ServerConfig(310, new ArrayList<Integer>(localMnc)
				,servrec)); 
		
		
		// Same pattern for MCC 311: the 310 list ends in -1, so the first call clears it and five
		// calls build one list.
		this.addCollection(localMnc, false, 0, 10, 20, 30, 40);
		this.addCollection(localMnc, false, 50 , 70, 80, 90, 110);
		this.addCollection(localMnc, false, 120, 130, 140, 150, 160);
		this.addCollection(localMnc, false, 170, 180, 190, 200, 210, 250);
		this.addCollection(localMnc, true, 260, 270, 290, 330, 370);
		vServerConfigs.add(new ServerConfig(311, new ArrayList<Integer>(localMnc)
				,servrec));
		this.addCollection(localMnc, true, 10,11);
		vServerConfigs.add(new ServerConfig(316, new ArrayList<Integer>(localMnc)
				,servrec));
		this.addCollection(localMnc, true, 1,2,3,4);
		vServerConfigs.add(new ServerConfig(704, new ArrayList<Integer>(localMnc)
				,servrec)); //GUATEMALA
		vServerConfigs.add(new ServerConfig(404 /*INDIA */, allMncs
				,new ServerRecord("10.42.57.131")));
		vServerConfigs.add(new ServerConfig(405 /*INDIA*/, allMncs 
				,new ServerRecord("10.42.57.131")));
	return vServerConfigs;
	} 
	
	//=========================
	private void addCollection(ArrayList<Integer> xmnc,boolean addEmptyMnc,int... MNCs )
	{
		// Works on the localMnc field rather than the xmnc parameter; every caller passes
		// localMnc, so both are the same list. An empty list is left alone and simply appended to.
		if ((0 < localMnc.size()) &&
			 (((Integer)(-1)).equals(localMnc.get(localMnc.size()-1))))
		{
			//Previous record was closed with the match-all marker, start a new one
			localMnc.clear();
		}
		
		for(int i=0; i<MNCs.length; i++){
			localMnc.add((Integer)MNCs[i]);
		}
		// The trailing -1 closes the list, so the next call clears it before appending.
		if (addEmptyMnc)
		{
			localMnc.add((Integer)(-1));
		}
		
	}

	public void setMcc(int mcc) {
		this.mcc = mcc;
	}

	public ArrayList<Integer> getMnc() {
		return mnc;
	}

	public void setMnc(ArrayList<Integer> mnc) {
		this.mnc = mnc;
	}

	public ServerRecord getServer() {
		return server;
	}

	public void setServer(ServerRecord server) {
		this.server = server;
	}

	public String getServerInfo(int mcc, int mnc){
		String response=defaultServers.get(0).getServer().getServerUrl();
		for(int i=0;i<defaultServers.size();i++)
		{
			ServerConfig check = defaultServers.get(i);
			if(check.getMcc()== mcc)
			{
				ArrayList<Integer> pmlns = check.getMnc();
				for (int j=0;j<pmlns.size();j++){
					// Only a -1 in the first slot matches every MNC; the trailing -1 that
					// addCollection appends is compared like any other value.
					if ((j==0) && (pmlns.get(j)==-1)){
						response = check.getServer().getServerUrl();
							break;
					} else {
						if (pmlns.get(j)==mnc){
							response = check.getServer().getServerUrl() ;
							break;
						}
					}
				}
			}
		}			
		return response;		
	}
	
	//===============================

	@Override
	public String toString() {
		return String.valueOf(mcc) + "," + String.valueOf(mnc.size()) + "," + server.getServerUrl();
	}
	
}
