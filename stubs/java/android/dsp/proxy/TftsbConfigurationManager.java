// Stand-in for the radio DSP framework class android.dsp.proxy.TftsbConfigurationManager that the radio's system image provides (a device).
package android.dsp.proxy;

public class TftsbConfigurationManager {
    public int getTftsbNetMode() { return 0; }

    public int Tftsb_Get_E2EEType(int arg0) { return 0; }

    public int getTftsbE2EEMode(int arg0) { return 0; }

    public int TFTSB_T_Get_PABXEncryption() { return 0; }

    public int TFTSB_T_Get_PSTNEncryption() { return 0; }
}
